/*
 * Shows the rows of the lanlatix table whose obrisano is 0 and lets the user mark one as deleted,
 * open the adding screen or return to the menu. The constructor builds the table and buttons but
 * loads no rows, so PopuniTablu must be called afterwards, as main does. Deleting sets obrisano to
 * 1 for the selected row's place code and bar number, then empties the model and reloads it, so
 * that row drops out of the list. Each load opens its own connection and closes it when done.
 */
package lanlatix;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import login.Izbornik;
import login.Postavke;
import login.jezik;

import welritec.Spremanje;

public class PregledSankova extends JFrame {

	private JPanel contentPane;
	private JTable table;
	 // database URL
	 String DB_URL = Postavke.getDB_URL();
	 //  Database username and password
	 String USER = Postavke.getUSER();
	 String PASS = Postavke.getPASS();
	 /**
	  * Reassigned on each PopuniTablu call, and that connection is closed in its finally block.
	  */
	 Connection conn = null;
	 Statement stmt = null;
	
	

	private JButton obrisi;
	private JButton dodajsank;
	private JButton izlaz;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PregledSankova frame = new PregledSankova();
					frame.PopuniTablu();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Create the frame.
	 */
	public PregledSankova() {
		setTitle(jezik.getPregledSankova());
		// EXIT_ON_CLOSE ends the whole application when this window is closed, not only this
		// frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 827, 338);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(15, 16, 775, 134);
		contentPane.add(scrollPane);
		
		DefaultTableModel model = new DefaultTableModel(
			new String[] {
				jezik.getMjesto(),jezik.getBrojSanka(),jezik.getOpis(),jezik.getObrisano()
			},0
		){
			private static final long serialVersionUID = 1L;

			// Only cells in the selected row are editable. The table field is read at call time,
			// and it is assigned before any edit can happen.
			public boolean isCellEditable(int row, int column) {
				int rowCount = table.getRowCount();
				if (row == table.getSelectedRow()) { // only the currently selected row is editable
                    return true;
                }
                return false;
			}
		};
		
		table = new JTable();
		// Commits a pending cell edit when the table loses focus, for example when a button is
		// clicked, so the model holds the edited value before the handler reads it.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		table.setModel(model);
		scrollPane.setViewportView(table);
		
		obrisi = new JButton(jezik.getObrisiSank());
		obrisi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int i = table.getSelectedRow();
	             if(i>=0) // selected row is -1 when nothing is selected
	             {
	                 // Column 2 holds the description, which is shown in the confirmation text.
	                 String opis = (String)table.getValueAt(i, 2);
	                 int opcion = JOptionPane.showConfirmDialog(null, jezik.getBrisanjeSamkaUpozorenje() +opis ,jezik.getUpozorenje(),JOptionPane.YES_NO_OPTION);
	                 // OK_OPTION has the same value as YES_OPTION, so this branch runs when the
	                 // user answers yes.
	                 if(opcion == JOptionPane.OK_OPTION)	
	                 { 				
	                	  

	                    String brojSanka = (String)table.getValueAt(i, 1);
	                    String mjesto = (String)table.getValueAt(i, 0);
	                    String obrisano="1";
	                     // The row is marked deleted rather than removed, and it is identified by
	                     // bar number and place code. Both values are escaped, while obrisano is a
	                     // fixed 1 left unquoted.
	                     String sql ="UPDATE `LANLATIX` SET `obrisano`="+obrisano+" WHERE brojsanka='"+escapeSql(brojSanka)+"' AND siframjesta ='"+escapeSql(mjesto)+"'";
	                	Spremanje spr = new Spremanje();
		            	spr.Spremi(sql);
	                    // Clearing first is needed because PopuniTablu only appends, so without it
	                    // every remaining row would appear twice.
	                    ObrisiSveRedove(model);
	                    PopuniTablu();
			
	                 }
	             }
	             
						
			}
		});
		obrisi.setFont(new Font("Tahoma", Font.BOLD, 16));
		obrisi.setBounds(15, 183, 220, 50);
		contentPane.add(obrisi);
		
		dodajsank = new JButton(jezik.getDodajSank());
		dodajsank.setFont(new Font("Tahoma", Font.BOLD, 16));
		dodajsank.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				
				IzborMjesta MJESTA = new IzborMjesta();
		        MJESTA.setVisible(true);	
		        // The frame is hidden rather than disposed, so it and its table stay in memory.
		        setVisible(false);
			}
		});
		dodajsank.setBounds(238, 183, 220, 50);
		contentPane.add(dodajsank);
		
		izlaz = new JButton(jezik.getIzlaz());
		izlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Izbornik izb = new Izbornik();
				izb.setVisible(true);
				setVisible(false);				
			}
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		izlaz.setBounds(466, 183, 220, 50);
		contentPane.add(izlaz);
		
		
	}
	// escapes a value for use inside a quoted SQL string literal
	private static String escapeSql(String value) {
		// Example: O'Neil becomes O''Neil and a\b becomes a\\b. A null value stays null and is
		// then concatenated into the SQL as the text null.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}
	/**
	 * Appends every row whose obrisano is 0 to the model through Ubacivrijednost, without clearing
	 * the model first. Any exception is only printed, and the rows added before it remain.
	 */
	public void PopuniTablu(){
		try{
		    
		    String sql = "SELECT `siframjesta`, `brojsanka`, `opis`, `obrisano` FROM `lanlatix` WHERE obrisano =0";
		    // Loads the MySQL driver class so that DriverManager can find it.
		    Class.forName("com.mysql.jdbc.Driver");
		    conn = DriverManager.getConnection(DB_URL, USER, PASS);
            stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            while(rs.next()){
                String mjesto = rs.getString("siframjesta");
                String brojSanka = rs.getString("brojsanka");
                String opis = rs.getString("opis");
                String obrisano=rs.getString("obrisano");
                // Values are stored as Strings, which is why the delete handler can cast them back
                // with (String).
                Ubacivrijednost(mjesto,brojSanka,opis,obrisano);  
                   
            }
		}catch(Exception e){e.printStackTrace();}
		finally { try { if (conn != null) conn.close(); } catch (Exception e) { e.printStackTrace(); } }
	
	}
	public void Ubacivrijednost(String mjesto,String brojSanka,String opis,String obrisano){
		 DefaultTableModel model1 = (DefaultTableModel) table.getModel();
		 model1.addRow(new Object[]{mjesto,brojSanka,opis,obrisano});//dodavanje reda u tablu
	}
	/**
	 * Removes rows from the last index down, so each removal leaves the lower indices still to be
	 * removed unchanged. An empty model is left as it is.
	 */
	public static void ObrisiSveRedove(DefaultTableModel model)
	{
	    for(int i = model.getRowCount()-1; i>=0; i--)
	    {
	         model.removeRow(i);
	    }
	}
}

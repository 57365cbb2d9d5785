/*
 * Shows the non-deleted articles of one per-location table in an editable Swing table and lets the
 * user add, soft-delete or leave. The table name is "artikli" followed by Postavke.getBrojMjesta()
 * and Postavke.getBrojSanka(), and PopuniTablu and the delete handler both build it this way. The
 * constructor only lays out the window, so PopuniTablu must be called afterwards to load rows.
 * Deleting sets obrisano to 1 for the chosen sifra, then empties the model and reloads it, so the
 * row disappears from view. The conn field is shared, but each method opens and closes its own
 * connection in it.
 */
package obroto;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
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

import login.Artikli;
import login.Postavke;
import login.PostavkeIzbornik;
import login.jezik;

import welritec.Spremanje;

public class PregledSkladista extends JFrame {

	private JPanel contentPane;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PregledSkladista frame = new PregledSkladista();
					frame.setVisible(true);

					// Without this call the window would open with an empty table.
					frame.PopuniTablu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Field initializers run before the constructor body, so these settings are read once per
	 * frame.
	 */
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection conn = null;
	Statement stmt = null;

	/**
	 * Create the frame.
	 */
	public PregledSkladista() {
		setTitle("PREGLED SKLADIŠTA");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 801, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(15, 0, 749, 454);
		contentPane.add(scrollPane);

		
		// Four columns and no rows; Ubacivrijednost adds values in the same order: sifra, naziv,
		// cijena, kolicina.
		DefaultTableModel model1 = new DefaultTableModel(new String[] {"Sifra.", "NAZIV", "CIJENA", "KOLIČINA"}, 0)
				 {
					private static final long serialVersionUID = 1L;
				
					// only the currently selected row can be edited
					@Override
					public boolean isCellEditable(int row, int column) {
					table.getRowCount();
					// With nothing selected getSelectedRow returns -1, so no cell can be edited.
					if (row == table.getSelectedRow()) {
				 		return true;}
					return false;}};
		
			table = new JTable();
		// Ends any cell edit in progress when focus leaves the table.
		table.putClientProperty("terminateEditOnFocusLost", true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		
		table.setModel(model1);
		scrollPane.setViewportView(table);
		
		JButton dodajArtikl = new JButton("DODAJ ARTIKL");
		dodajArtikl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e_1) {
					Artikli artikli = new Artikli();
					artikli.setLocationRelativeTo(null);
					artikli.setVisible(true);	
					// NovSifra is called after the Artikli window is shown; this frame is only
					// hidden, not disposed.
					artikli.NovSifra();
					setVisible(false);
							
			}
		});
		dodajArtikl.setFont(new Font("Tahoma", Font.BOLD, 16));
		dodajArtikl.setBounds(15, 469, 200, 40);
		contentPane.add(dodajArtikl);
		
		JButton btnNewButton = new JButton("OBRIŠI ARTIKL");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// For example, if the two Postavke values are 2 and 1, the table is artikli21.
				String tabla = "artikli" + Postavke.getBrojMjesta()+ Postavke.getBrojSanka();		
				
				
				int i=table.getSelectedRow();
				// When no row is selected i is -1 and the click does nothing.
				if(i >=0) {
				// Column 1 (naziv) is shown in the question; column 0 (sifra) is the key for the
				// update.
				String artikl = (String)table .getValueAt(i, 1);
				String sql = null;
                int opcion = JOptionPane.showConfirmDialog(null, "Želite li stvarno obrisati artikl "+artikl,"UPOZORENJE", JOptionPane.YES_NO_OPTION);
				
                        if (opcion == JOptionPane.YES_OPTION) {
							String  sifra = (String)table.getValueAt(i, 0);
							String obrisano = "1";
							// The row stays in the table and only obrisano changes to 1; PopuniTablu
							// lists just rows where it is 0.
							sql = "UPDATE `" + tabla + "` SET `obrisano`=?"
									+ " WHERE sifra=?";
							try {
								Class.forName("com.mysql.jdbc.Driver");
								conn = DriverManager.getConnection(DB_URL, USER, PASS);
								PreparedStatement pstmt = conn.prepareStatement(sql);
								pstmt.setString(1, obrisano);
								pstmt.setString(2, sifra);
								pstmt.executeUpdate();
								pstmt.close();
							} catch (Exception ex) {
								ex.printStackTrace();
							} finally {
								try { if (conn != null) conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
							}
	        				// PopuniTablu only appends, so without clearing first every row would
	        				// appear twice.
	        				ObrisiSveRedove(model1);
	        				PopuniTablu();
							
						
		          }
	          else
	            System.out.print("no");
			}	
				
}			
	
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(235, 469, 200, 40);
		contentPane.add(btnNewButton);
		
		JButton btnIzlaz = new JButton(jezik.getIzlaz());
		btnIzlaz.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Goes back to the settings menu and hides this window.
				PostavkeIzbornik pos = new PostavkeIzbornik();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				setVisible(false);
			}
		});
		
		btnIzlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnIzlaz.setBounds(450, 469, 200, 40);
		contentPane.add(btnIzlaz);
		
		
		
		
	}
	
	
		
	
		
/**
 * Reads sifra, naziv, cijena and kolicina as strings for rows with obrisano 0 and appends each row
 * through Ubacivrijednost. If an exception occurs it is printed, and the rows added before it stay
 * in the table.
 */
public void PopuniTablu() {
		String Artikli = "artikli" + Postavke.getBrojMjesta()+ Postavke.getBrojSanka();
		try {
			String sql = "SELECT sifra,naziv,cijena,kolicina FROM " + Artikli + " WHERE obrisano =0";
			Class.forName("com.mysql.jdbc.Driver");
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
					
			while (rs.next()) {
		// Retrieve by column name
			String Sifra	= rs.getString("sifra");
			String Naziv  = rs.getString("naziv");
			String Cijena   = rs.getString("cijena");
			String kolicina = rs.getString("kolicina");
		

			Ubacivrijednost( Sifra, Naziv, Cijena, kolicina);
		}
	} catch (Exception e) {
		e.printStackTrace();
	} finally {
		// The connection is closed whether or not the query succeeded.
		try { if (conn != null) conn.close(); } catch (Exception e) { e.printStackTrace(); }
	}

	}

/**
 * Appends one row to the end of the table's current model.
 */
public void Ubacivrijednost(String sifra, String naziv, String cijena, String kolicina) {
	DefaultTableModel model1 = (DefaultTableModel) table.getModel();

	model1.addRow(new Object[] { sifra, naziv, cijena, kolicina});	
	
}
	public static void ObrisiSveRedove(DefaultTableModel model){
	    // Removes rows from the last to the first, so the indexes of the rows still to be removed
	    // stay valid.
	    for(int i = model.getRowCount() - 1; i >= 0; i--){
	        model.removeRow(i);
	    }
	}
	
	
	
	
}

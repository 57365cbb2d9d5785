/*
 * Shows the non-deleted articles of the artikli00 table as a read-only list of codes and names,
 * and opens a per-article chart for a chosen row. Construction only builds the empty table, so
 * PopuniOstatak must be called next to query the database and append each row through
 * Ubacivrijednost. A double-click stores that row's code in GrafPregledPrometa and opens a
 * GrafPregledPrometa frame titled with the article name. The date range and pretraga value that
 * GrafPregled stored before opening this list stay set in GrafPregledPrometa alongside the code.
 */
package jalletec;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import login.Postavke;
import login.jezik;

import org.jfree.ui.RefineryUtilities;

import evvevio.TroskoviEvvevio;

public class GrafPregledPica extends JFrame {

	private JPanel contentPane;
	private JTable table;
	private int red;
	private int stupac;
	private int row=5;
	private int column=5;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					GrafPregledPica frame = new GrafPregledPica();
					frame.PopuniOstatak();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	//データベース接続のための定数
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection conn = null;
	Statement stmt = null;
	private JButton help;


	/******RowListenerクラス*********************************/
	public class RowListener implements ListSelectionListener{

		/**
		 * Records the selected row only while the selection is still adjusting, such as during a
		 * mouse press or drag. The final, non-adjusting event is ignored.
		 */
		public void valueChanged(ListSelectionEvent event) {
			if (event.getValueIsAdjusting()){
				red=table.getSelectedRow();
			}   	
		}
	}
	/**********ColumnListenerクラス**********************************************/
	public class ColumnListener implements ListSelectionListener{

		/**
		 * Works like RowListener, but stores the selected column in stupac.
		 */
		public void valueChanged(ListSelectionEvent event) {
			if (event.getValueIsAdjusting()){
				stupac=table.getSelectedColumn();
			}   	
		}
	}
	/**
	 * Create the frame.
	 */
	public GrafPregledPica() throws ParseException {
		GrafPregled  go = new GrafPregled();
		setTitle("Pregled po artiklima");
		// Closing this window with the title bar ends the whole application, while IZLAZ only
		// hides it.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 321, 630);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(12, 13, 275, 433);
		contentPane.add(scrollPane);
		 //テーブルの定義
		final DefaultTableModel model = new DefaultTableModel(
			new String[] {
					jezik.getSifra(), jezik.getNaziv()}, 0
		) {
			private static final long serialVersionUID = 1L;

			// Both branches return false, so no cell can be edited and a double-click opens a
			// chart instead of an editor.
			public boolean isCellEditable(int row, int column) {
				int selRow = table.getRowCount();
				if(row == table.getSelectedRow()){
					return false;
				}else{
					return false;
				}

			}
	
		};
		table = new JTable();
		
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The first click of a double-click has already selected the row, so
				// getSelectedRow names the clicked article. The String casts hold because
				// PopuniOstatak adds the values as Strings.
				if(e.getClickCount() == 2) {
					int row = table.getSelectedRow();
					String sifra = (String)table.getValueAt(row, 0);
					String naziv = (String)table.getValueAt(row, 1);
					GrafPregledPrometa.setSifra(sifra);
					// Only the name goes into the title. The code reaches the chart through the
					// static setSifra call above.
					GrafPregledPrometa  demo = new GrafPregledPrometa("pregled po artiklima  " + naziv );
					demo.pack();
					RefineryUtilities.centerFrameOnScreen(demo);
					demo.setVisible(true);
				}

			}
			
		});
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		table.setModel(model);
		scrollPane.setViewportView(table);
		
		JButton Izlazbtn = new JButton("IZLAZ");
		Izlazbtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				setVisible(false);
			}
		});
		Izlazbtn.setFont(new Font("Tahoma", Font.BOLD, 16));
		Izlazbtn.setBounds(12, 447, 275, 50);
		contentPane.add(Izlazbtn);
		//OVO ĆE BITI TEXT U HELP-U
		String text="Dvoklikom na određeni artikl pojavljuje se grafikon \n"
				+ "grafikon zatvarajte na dugme IZLAZ inaće gasite cijeli program \n";
		JButton help = new JButton(new ImageIcon("helpbtn1.png"));
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		help.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
				TroskoviEvvevio upu = new TroskoviEvvevio();
				
				upu .UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
			}
		});
		help.setBounds(26, 527, 85, 45);
		contentPane.add(help);
		final DefaultTableModel artikliLista = new DefaultTableModel(
			new String[] {
					jezik.getSifra(), jezik.getNaziv()}, 0
		) {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
					int selRow = table.getRowCount();
					if(row == table.getSelectedRow()){
						return false;
					}else{
						return false;
					}

				}
	
		};
		
	}
	/**
     * Puni tablicu šiframa i nazivima neobrisanih artikala
     */		
	public void PopuniOstatak(){
		String artikli = "artikli00";
		
		try {
			String sql;			
			sql = "SELECT sifra,naziv,cijena,kolicina,brojcanik FROM " + artikli + " WHERE obrisano =0";
			// Loads the MySQL JDBC driver class before the connection is opened. Of the five
			// selected columns, only sifra and naziv are read.
			Class.forName("com.mysql.jdbc.Driver");
		
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			
			// Rows are appended without clearing the table first, so calling this method twice
			// lists every article twice. After an exception, the rows added so far stay in the
			// table.
			while (rs.next()) {
				String Sifra = rs.getString("sifra");
				String Naziv = rs.getString("naziv");
				Ubacivrijednost(Sifra,Naziv);			
			}				
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				// Under JDBC rules, closing the statement also closes its ResultSet. The statement
				// is closed before the connection.
				if (stmt != null) stmt.close();
			} catch (SQLException se2) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		
	}
	
	public void Ubacivrijednost(String sifra,String naziv){
		// Appends to the model set on the table in the constructor, the one with the code and name
		// columns.
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		model.addRow(new Object[]{
			sifra,naziv
		});
	}
}

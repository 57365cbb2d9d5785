/*
 * Lists saved settlements from the obracuniznosi table for the current place and bar, and lets the
 * user open one as a PDF, print it on a POS printer, or delete the most recent one. main builds
 * the frame, then calls PopuniTablu, which reads the rows and adds each one to the table model
 * through Ubacivrijednost. The PDF button first calls IdPromjenjeni, which stores the settlement's
 * employee id in Postavke and KreatePdfObracun.iddjel, and only then builds the PDF. The conn and
 * stmt fields are shared: PopuniTablu and IdPromjenjeni open a new connection into conn, and the
 * PDF handler's finally block closes whatever conn and stmt hold at that moment.
 */
package login;

import telneRio.KreatePdfObracun;

import evroTra.EvroTra;
import evroTra.IzborIspisaPort;
import evroTra.PostavkeIspis;
import evroTra.Putanje;
import evroTra.kreirajObracun;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import welritec.Spremanje;
import welritec.VracanjeStanja;

import evvevio.TroskoviEvvevio;

public class PregledObracuna extends JFrame {

	
	private static final long serialVersionUID = 1L;
	private JTable table;
	/**
	 * Model column indexes checked by isCellEditable: OmoguciDonos is editable only in the
	 * selected row, while OmoguciOstatak is compared against the column in every row.
	 */
	private int OmoguciDonos=3;
	private int OmoguciOstatak=6;
	


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// PopuniTablu has to run after the constructor, because it writes into the model that the
		// constructor attaches to table.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PregledObracuna frame = new PregledObracuna();
					frame.setLocationRelativeTo(null);
					frame.PopuniTablu();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * These field initializers run when the frame is constructed, so a later change in Postavke
	 * does not reach this frame's connection settings.
	 */
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection  conn = null;
	Statement stmt = null;
	JButton BrisanjeObracuna = new JButton("OBRIŠI ZADNJI OBRAČUN");
	public PregledObracuna() {
		// The delete button stays visible only when Postavke.getOvlast() returns 999. PopuniTablu
		// uses the same test to decide whether to list every employee's settlements.
		if(Postavke.getOvlast()!=999)
			BrisanjeObracuna.setVisible(false);
		
		setTitle(jezik.getPregledObracuna());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 800, 600);
		getContentPane().setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(12, 13, 597, 449);
		getContentPane().add(scrollPane);
		// The header order must match the column order of the SELECT in PopuniTablu and the array
		// built in Ubacivrijednost.
		DefaultTableModel model = new DefaultTableModel(
				new String[] {
					 jezik.getBrojObracuna(), jezik.getDatumTable(), jezik.getIznosTable(),jezik.getTroskoviTable(), "razlika","ID Djelatnika"
				}, 0) {
			private static final long serialVersionUID = 1L;
			@Override
			public boolean isCellEditable(int row, int column) {
				// The selection is read at edit time. A click on column 3 of an unselected row is
				// refused, while the same column in the selected row can be edited.
				if(((row==table.getSelectedRow())&&(column== OmoguciDonos))
				||(column == OmoguciOstatak))
					return true;
				else
				return false;
			}
		};
		
		table = new JTable();
		// Ends an open cell edit when the table loses focus, so a typed value is committed before
		// a button handler reads the model.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		table.setModel(model);
		table.getColumnModel().getColumn(0).setPreferredWidth(20);
		table.getColumnModel().getColumn(1).setPreferredWidth(30);
		table.getColumnModel().getColumn(2).setPreferredWidth(100);
		table.getColumnModel().getColumn(3).setPreferredWidth(46);
		table.getColumnModel().getColumn(4).setPreferredWidth(54);
		table.getColumnModel().getColumn(5).setPreferredWidth(51);
		scrollPane.setViewportView(table);
		
		JButton pregledajObracun = new JButton("PREGLEDAJ OBRAČUN");
		pregledajObracun.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int selectedRow= table.getSelectedRow();
				try {
				// With no selection, selectedRow is -1 and getValueAt throws, so the outer catch
				// shows the "no settlement chosen" message. The cast holds because Ubacivrijednost
				// stores every cell as a String.
				String BrojObracuna = (String) table.getValueAt(selectedRow, 0);
				// Has to run before the PDF is built, because it sets KreatePdfObracun.iddjel for
				// the selected settlement number.
				IdPromjenjeni(BrojObracuna);
				String datum=(String) table.getValueAt(selectedRow, 1);
				
				KreatePdfObracun pdf = new KreatePdfObracun();
				pdf.NapraviPregledObracunaPf(BrojObracuna,Putanje.getTelneRio() ,datum);	
				
				// cmd /c with a file path makes Windows open the PDF in its associated viewer. The
				// file name is the settlement number plus ".pdf", inside the Putanje.getTelneRio()
				// folder.
				String[] cmds = { "cmd", "/c", Putanje.getTelneRio()+BrojObracuna+".pdf" };

				try {
					Runtime.getRuntime().exec(cmds);
				} catch (Exception ex) {
		            JOptionPane.showMessageDialog(null, "NIJE USPJELO OTVARANJE PDF FILEA PROBAJTE SAMI OTVORITI \n file  SE NALAZI U MAPI C:/Inof/print/A4");
				}
				}catch(Exception a){
		            JOptionPane.showMessageDialog(null, "NISTE IZABRALI OBRAČUN");
				}finally{
					//finally block used to close resources
					try {
						if (stmt != null)
						
						stmt.close();
					} catch (SQLException se2) {
					}// nothing we can do
					try {
						if (conn != null)
							conn.close();
					} catch (SQLException se) {
						se.printStackTrace();
					}// end finally try
				}
			}
		});
		pregledajObracun.setFont(new Font("Tahoma", Font.BOLD, 16));
		pregledajObracun.setBounds(12, 475, 240, 41);
		getContentPane().add(pregledajObracun);
		
		JButton izlaz = new JButton("IZLAZ");
		izlaz.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Shows the menu frame and only hides this one, so the frame and its table stay in
				// memory.
				Izbornik izbor = new Izbornik();
				izbor.setLocationRelativeTo(null);
				izbor.setVisible(true);
				setVisible(false);
				
			}
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		izlaz.setBounds(497, 475, 240, 41);
		getContentPane().add(izlaz);
		
		JButton ispisiNaPos = new JButton("ISPIS POS PRINTER");
		ispisiNaPos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int selectedRow= table.getSelectedRow();
				String BrojObracuna=null;
				try {
					kreirajObracun obra = new kreirajObracun();
					BrojObracuna = (String) table.getValueAt(selectedRow, 0);
					// The table name is the prefix plus the place and bar numbers, the same
					// pattern used for every table name in this file.
					String Obracuni= "obracun"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
					obra.posTxtObracun(Putanje.getObracunEvroTra(), Obracuni, BrojObracuna);
				
					
					// Which printer path is used depends on the mode string. Any other mode still
					// writes the text file through posTxtObracun but prints nothing.
					if(PostavkeIspis.getModPrintanja().equals("Direktni print"))
					{
					IzborIspisaPort izbor = new IzborIspisaPort();
					izbor.ispisi(Putanje.getObracunEvroTra());
					}
					else if(PostavkeIspis.getModPrintanja().equals("IzborPrintera"))
					{
					EvroTra natermal = new EvroTra();
					String putanja =Putanje.getObracunEvroTra();
					natermal.ispisNaPosTermal(putanja, "");
					}
				 
				}catch(Exception a){
		            JOptionPane.showMessageDialog(null, "NISTE IZABRALI OBRAČUN");
					}
			}
		});
		ispisiNaPos.setFont(new Font("Tahoma", Font.BOLD, 16));
		ispisiNaPos.setBounds(255, 475, 240, 41);
		getContentPane().add(ispisiNaPos);
		
		
		
		BrisanjeObracuna.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The bottom row is the last settlement, as PopuniTablu orders by number. With an
				// empty table, index -1 makes both reads throw; the outer catch prints the trace
				// and nothing is deleted.
				int brojredova= table.getRowCount();
				int brojObracuna=0;
				int input = JOptionPane.showConfirmDialog(null, "Jeste li sigurni da želite obrisati obračun,\n ako"
				+ " jeste pritisnite  yes ");				//dialog offers yes, no and cancel; 0 is yes
				if( input==0)
				{
				try{
					try{
					// The model holds Strings, so this cast throws ClassCastException and the
					// fallback parses the text instead. For example, "42" becomes 42.
					brojObracuna = (Integer) table.getValueAt(brojredova-1, 0);
					}catch(Exception c)
					{
						String broj = (String) table.getValueAt(brojredova-1, 0);
						brojObracuna=Integer.valueOf(broj);
					}
					//metoda za vraćanje stanja artikala iz obračuna
					VracanjeStanja vracanje = new VracanjeStanja();
					// Stock is restored from the settlement first, before its rows are deleted
					// from the tables below.
					vracanje.VratiZadnjeStanje(brojObracuna);
					
					String obracun= "obracun"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
					String troskovi = "troskovi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
					String iznosi = "obracuniznosi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
					//sql za brisanjie redova sa ukupnim zbrojevima da se ne povlače
					String ObrisiObracun="DELETE FROM `"+obracun+"` WHERE brojobracuna ="+brojObracuna;
					String trosak ="DELETE FROM `"+troskovi+"` WHERE brojobracuna ="+brojObracuna;
					String iznos ="DELETE FROM `"+iznosi+"` WHERE brojobracuna ="+brojObracuna;
					String prihod="DELETE FROM Prihod  WHERE BrojObracuna ="+brojObracuna;
					//creone varijable objekta spremanje
					Spremanje spre = new Spremanje();
					spre.Spremi(ObrisiObracun);
					spre.Spremi(trosak);
					spre.Spremi(iznos);
					spre.Spremi(prihod);
					//uklanjanje iz tablice u javi
					DefaultTableModel model1 = (DefaultTableModel) table.getModel();
					// Removes the same bottom row whose number was read, so the view matches what
					// was deleted.
					model1.removeRow(brojredova-1);
					
				}catch (Exception q)
				{
					q.printStackTrace();
				}
				}
			}	
		});
		BrisanjeObracuna.setFont(new Font("Tahoma", Font.BOLD, 16));
		BrisanjeObracuna.setBounds(12, 514, 240, 41);
		getContentPane().add(BrisanjeObracuna);
		// Help text shown in a TroskoviEvvevio window when the help icon is clicked.
		String text=" Ukoliko je djelatnik napravio pogrešno obračun \n i spremio ga. Ovdje  može obrisati zadnji obračun samo \n vlasnik  ili osoba sa adminovim ovlastima";
		JButton help = new JButton(new ImageIcon("helpbtn1.png"));
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		help.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TroskoviEvvevio upu = new TroskoviEvvevio();
				upu.UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
			}
		});
		help.setBounds(652, 28, 97, 86);
		getContentPane().add(help);
	}
	
	public void PopuniTablu(){
			String artikli= "obracuniznosi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
			
			String sql = null;
			try{
				// When getOvlast() is 999, all settlements are listed. Otherwise only rows whose
				// iddjelatnika equals Postavke.getIdDjelatnika() are listed, and both cases are
				// ordered by number.
				if(Postavke.getOvlast()==999)
					sql = "SELECT brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika FROM "+artikli+" ORDER BY brojobracuna";
				else
					sql = "SELECT brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika FROM "+artikli +" WHere iddjelatnika="+Postavke.getIdDjelatnika()+" ORDER BY brojobracuna";
				Class.forName(Postavke.getClassForName());
				conn = DriverManager.getConnection(DB_URL, USER, PASS);
				stmt = conn.createStatement();
				ResultSet rs = stmt.executeQuery(sql);
				while (rs.next()) {
					String BrojObracuna = rs.getString("brojobracuna");
					
					String datum =rs.getString("datum");
					String delims = "[-]";//[-] is a Regex , split function
					// A value of the form yyyy-MM-dd hh:mm:ss splits into three pieces. The third
					// piece starts with the two-digit day, and substring(0,2) drops the time,
					// giving dd.MM.yyyy.
					String[] red= datum.split(delims);
					String godina=null;
					String mjesec=null;
					String dan=null;
					String trenutni=null;
					// trenutni is set only when a third piece exists, so a date with fewer pieces
					// shows as null. A day piece shorter than two characters makes substring
					// throw, and the catch below then stops loading the remaining rows.
					for(int i=0;i<red.length; i++)
					{
						
						switch(i)
						{
						case 0: godina = red[i];
								break;
						case 1: mjesec=red[i];
								break;
						case 2: dan =red[i];
								dan=dan.substring(0,2);
								trenutni=dan+"."+mjesec+"."+godina;
								break;
						}
						
					}
					
					String IznosOb = rs.getString("iznosobracuna");
					String TroskoviOb = rs.getString("troskoviobracuna");
					String razlika =  rs.getString("razlika");	
					String IdDjelatnika = rs.getString("iddjelatnika");
					// Every value is read with getString, which is why the handlers cast cells to
					// String.
					Ubacivrijednost(BrojObracuna,trenutni,IznosOb,TroskoviOb,razlika ,IdDjelatnika);	
				}
			}catch(Exception c)
			{
				c.printStackTrace();
			}finally{
				try {
					if (stmt != null)
						stmt.close();
					if (conn != null)
						conn.close();
				} catch (SQLException se) {
					se.printStackTrace();
				}
			}
		
	}
			
	/**
	 * Appends one row at the end of the model. The argument order must match the header order set
	 * in the constructor.
	 */
	public void Ubacivrijednost(String brojObracuna, String datum,String iznos,
			String troskovi, String razlika, String idDjelatnika){
		
		DefaultTableModel model1=(DefaultTableModel)table.getModel();
		
		model1.addRow(new Object[]{brojObracuna,datum,iznos,troskovi,razlika, idDjelatnika });
		
	}
//metoda koja vraća ime promjenjenog djelatnika na djelatnika kojeg je smjena vodio
	public void IdPromjenjeni(String BrojObracuna){
		// Selects the rows of the obracun table with pokusaj 0 for this number. Each match
		// overwrites Postavke's id and KreatePdfObracun.iddjel, so with several matches the last
		// row wins, and with none both keep their earlier values.
		String tabla = "obracun"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
		int pokusaj= 0;
		// This local stmt hides the field, so the finally block here closes this statement along
		// with the shared conn field.
		Statement stmt = null;
		
		// Any failure while connecting or querying is caught without a message, and the PDF is
		// then built with whatever iddjel already held.
		try{
		Class.forName(Postavke.getClassForName());
		conn = DriverManager.getConnection(DB_URL,USER,PASS);
	      stmt = conn.createStatement();
	      String sql="SELECT djelatnik,brojobracuna,pokusaj FROM "+tabla+" WHERE pokusaj ='"+pokusaj+"' and brojobracuna ='"+BrojObracuna+"'";
		ResultSet rs = stmt.executeQuery(sql);
		int iddjelatnika=0;
		while (rs.next()) {
			//Retrieve by column name
			 iddjelatnika = rs.getInt("djelatnik");
			Postavke.setIdPromjenjeni(iddjelatnika);
			String idString=String.valueOf(iddjelatnika);
			KreatePdfObracun.iddjel=idString;
			
		}
		}catch(Exception s)
		{
		}finally{
			//finally block used to close resources
			try {
				if (stmt != null)
				
				stmt.close();
			} catch (SQLException se2) {
			}// nothing we can do
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}//end finally try
			}
	}
		

}

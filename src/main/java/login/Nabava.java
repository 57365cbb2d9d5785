/*
 * Shows a stock table and prints a list of shortfalls and surpluses from it. The constructor fills
 * the table in three passes that must run in order. PopuniTablu loads code, name and quantity from
 * the stock database. izracunajr1 sums the matching quantities from a second database into column
 * 3 as text. razlika compares column 2 with column 3 and writes the gap into column 4 or 5. The
 * print button turns the table into a text file through kreirajpopisArtikala and podaciRacun, then
 * sends that file to the printer in the configured mode. The loading methods share the connection,
 * statement and credential fields.
 */
package login;

import evroTra.EvroTra;
import evroTra.IzborIspisaPort;
import evroTra.PostavkeIspis;
import evroTra.Putanje;
import evroTra.WriteFile;
import evroTra.postavkeNoz;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import pokretanjeSistema.DizanjeSistema;

public class Nabava extends JFrame {

	private JPanel contentPane;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Nabava frame = new Nabava();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * These are start values only; each loading method overwrites them before it connects, so
	 * after the constructor they hold the values set by izracunajr1.
	 */
	String DB_URL = Postavke.getDB_URL();
  	String USER = Postavke.getUSER();
  	String PASS = Postavke.getPASS();
	/**
	 * Shared by PopuniTablu and izracunajr1; each of them closes both in its finally block.
	 */
	Connection conn = null;
  	Statement stmt = null;
	private JButton btnNewButton;
	private JButton btnNewButton_1;
	/**
	 * Create the frame.
	 */
	public Nabava() {
		// Closing this window ends the whole program, not only this view.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 776, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(10, 11, 740, 448);
		contentPane.add(scrollPane);
		
		
		// Six columns: 0 code, 1 name, 2 stock quantity, 3 summed quantity as text, 4 R1
		// shortfall, 5 surplus; most labels come from jezik. The table starts with no rows.
		DefaultTableModel model = 
				  new DefaultTableModel(
						   new Object[]{jezik.getSifra(),jezik.getNaziv(),jezik.getKolicina(),
								   "obrac", jezik.getNabavaR1(), jezik.getVisak()}, 0){
					private static final long serialVersionUID = 1L;
				  }; 
		table = new JTable();	
		// Commits an open cell edit when the table loses focus, so a typed value is in the model
		// before it is read.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		table.setModel(model);
		table.getColumnModel().getColumn(0).setPreferredWidth(10);
		table.getColumnModel().getColumn(1).setPreferredWidth(100);
		table.getColumnModel().getColumn(2).setPreferredWidth(40);
		table.getColumnModel().getColumn(3).setPreferredWidth(10);
		table.getColumnModel().getColumn(4).setPreferredWidth(40);
		table.getColumnModel().getColumn(5).setPreferredWidth(40);
		scrollPane.setViewportView(table);
		
		btnNewButton = new JButton("IZLAZ");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Returns to Pregledi; this frame is only hidden, not disposed.
				Pregledi preg = new Pregledi();
				preg.setLocationRelativeTo(null);
				preg.setVisible(true);
				setVisible(false);
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(400, 470, 350, 60);
		contentPane.add(btnNewButton);
		
		btnNewButton_1 = new JButton("ISPIŠI");
		btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The printer is set up before the file is built. An IOException while building is
				// shown and nothing is printed.
				DizanjeSistema diz = new DizanjeSistema();
				diz.InicirajPrinter();
				try {
					kreirajpopisArtikala();
				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(null, "Greška ispis popisa nije napravljen " + e1.getMessage());
					return;
				}
				// Only these two named modes print. With any other setting the file is still built
				// but not printed.
				if(PostavkeIspis.getModPrintanja().equals("Direktni print")){
					IzborIspisaPort izbor = new IzborIspisaPort();
					izbor.ispisi(Putanje.getPopisArtikala());
				}else if(PostavkeIspis.getModPrintanja().equals("IzborPrintera")){
					EvroTra natermal = new EvroTra();
					String putanja = Putanje.getPopisArtikala();
					natermal.ispisNaPosTermal(putanja, "");
				}
						
			}
		});
		btnNewButton_1.setBounds(20, 470, 350, 60);
		
		contentPane.add(btnNewButton_1);
		
		
		// Order matters: izracunajr1 needs the codes in column 0, and razlika needs columns 2 and
		// 3 filled first.
		PopuniTablu(); //izvlačim kolonu šifra i količine 
		izracunajr1();//dohvatim kolonu artikl šifra pa ih namjestim u obracune	
		razlika();	
	}
	
	public void PopuniTablu(){
		// The stock database file name comes from settings; user and password are empty for it.
		DB_URL = "jdbc:ucanaccess://C:/EXAMPLEPOS/EPOS/01/"+Postavke.getImebaze();
		USER = "";
	    PASS = "";
		String artikli= "SkladisteMP1";
		String sql = null;
		// Only rows whose Normativ is 0 are listed.
		sql = "SELECT ABCSifra,Artikl,Kol FROM "+artikli+" WHERE Normativ = 0";
		try {			    		   
			// A missing driver class is only printed, and loading goes on to the connect.
			Class.forName(Postavke.getClassForName());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		try {
			// A failed connect, statement or query each shows a dialog and returns, leaving the
			// table without rows.
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
		} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška nemogućnost spajanja na bazu skladišta "+DB_URL);
			return;
		}	
		try {
			stmt = conn.createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška nemogućnost čitanja skladišta "+artikli);
			return;
		}	
		ResultSet rs = null;
		
		try {
			rs = stmt.executeQuery(sql);
		} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška nemogućnost čitanja skladišta "+artikli);
			return;
		}
		try {
				// Rows read before a read error stay in the table. From here on, the finally block
				// closes both the statement and the connection.
				while (rs.next()) {
					//Retrieve by column name
					String Sifra = rs.getString("ABCSifra");
					String Naziv = rs.getString("Artikl");
					double kolicina =  rs.getDouble("Kol");
					Ubacivrijednost(Sifra,Naziv,kolicina);
				}
			} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška nemogućnost čitanja skladišta "+artikli);
		} finally {
			try {
				stmt.close();
				conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}	
	}
	/**
	 * Fills only columns 0 to 2; columns 3 to 5 stay null until izracunajr1 and razlika set them.
	 * The quantity is stored as a Double, and razlika relies on this when it casts column 2.
	 */
	public void Ubacivrijednost(String sifra,String naziv,Double kolicina){
		DefaultTableModel model1 = (DefaultTableModel)table.getModel();
		model1.addRow(new Object[]{sifra,naziv,kolicina});
	}
	
	/**
	 * Opens a new connection for each table row and sums kolicina over all rows whose VeznaSifra
	 * equals that row's code. It writes the sum into column 3 as text. For example, matching
	 * quantities 2 and 1.5 give "3.5", and a code with no match gets "0.0".
	 */
	public void izracunajr1() {
		DB_URL = "jdbc:ucanaccess://C:/Info/01/obracuni2018.mdb";
		USER = "root";
	    PASS = "<PASSWORD>";
		String artikli= "artikli00";
		String sql = null;
		
		 int brojredova = table.getRowCount();
		     for (int i = 0; i < brojredova; i++) {//dohvatim šifre u tabli
		    	 	
		    	 String sifra = (String) table.getValueAt(i, 0);//dohvatim šifre u tabli
		    	 // The code goes into the query as it stands, without quotes, so a code that is
		    	 // not a valid literal makes the query fail and ends the pass.
		    	 sql = "SELECT VeznaSifra,kolicina FROM "+artikli+" WHERE VeznaSifra = "+sifra;
		    	 double razlika = 0;
		    	 // A failure for a row is shown and ends the pass, leaving column 3 null from that row on.
		    	 try {			    		   
		 			Class.forName(Postavke.getClassForName());
		 			try {
		 				// A failed connect is only printed. createStatement then fails on the old
		 				// or null connection, and the outer catch ends the pass.
		 				conn = DriverManager.getConnection(DB_URL, USER, PASS);
		 			} catch (Exception e) {
		 				e.printStackTrace();
		 			}	
		 			stmt = conn.createStatement();
		 			ResultSet rs = null;
		 			rs = stmt.executeQuery(sql);
		 			while (rs.next()) {
		 				double podaci =  rs.getDouble("kolicina");
		 				razlika +=podaci;
		 			}
		 			
		 			//izračunate obracune upišem u table u kolonu3
		 			String raz = String.valueOf(razlika);
		 			table.setValueAt(raz, i, 3);
		 			razlika = 0;
		     	}catch(Exception e) {
		     		JOptionPane.showMessageDialog(null, "Greška nemogućnost zbrajanja količina za šifru "+sifra);
		     		return;
		     	}finally {
		     		// Finally block to close resources
		     		
		     		try {
		     			if (stmt != null)
		     				stmt.close();
		     		} catch (SQLException e2) {
		     		} 
		     		try {
		     			if (conn != null)
		     				conn.close();
		     		} catch (SQLException se) {
		     			se.printStackTrace();
		     		} 
		     	}
		     }	
	}
	/**
	 * For each row, subtracts the summed quantity in column 3 from the stock quantity in column 2.
	 * A negative gap goes to column 4 without its sign, a positive one goes to column 5, and an
	 * equal pair leaves both empty. Any other exception stops the loop and is only printed.
	 */
	public void razlika(){
		
		 int brojredova = table.getRowCount();
		 try {	
			
			for (int i = 0; i < brojredova; i++) {
				// A row with no summed quantity gets no result; the later rows still do.
				String obracun = (String) table.getValueAt(i, 3);
				if (obracun == null) continue;
			    // Sums from izracunajr1 use a dot, but a comma is accepted too, so Double.valueOf
			    // can parse either.
			    obracun = obracun.replace(",", ".");
			    double bl = (double) table.getValueAt(i, 2);
				double ob = Double.valueOf(obracun);
				double rezultat = bl-ob;
				
				// Example: 2 in stock and 5 summed give -3. That is formatted in the default
				// locale with at least two decimals, such as "-3.00" or "-3,00", and dropping the
				// first character removes the minus sign.
				if(bl<ob){
					String r1 = String.valueOf(rezultat);
					NumberFormat nf = NumberFormat.getInstance();
					nf.setMinimumFractionDigits(2);
					String formatiranString = nf.format(rezultat);
					int duzina = formatiranString.length();
					formatiranString = formatiranString.substring(1, duzina);
					table.setValueAt(formatiranString, i, 4);
					
				}
				// Example: 7 in stock and 4 summed give 3, written as "3.00" or "3,00" by locale.
				if(bl>ob){
					String kess = String.valueOf(rezultat);
					NumberFormat nf = NumberFormat.getInstance();
					nf.setMinimumFractionDigits(2);				
					table.setValueAt(nf.format(rezultat), i, 5);
				}
						
						
			}
		 } catch (Exception e1) {
				e1.printStackTrace();
			}
	}
	
	/**
	 * Builds the list file from scratch. It deletes the old file and writes a header with date,
	 * time and employee ID. podaciRacun then appends the rows, followed by the configured number
	 * of empty lines and the cutter sequence.
	 */
	public void kreirajpopisArtikala() throws IOException{
		Putanje pth = new Putanje();
		String path = Putanje.getPopisArtikala();
		PostavkeIspis PosIspi = new PostavkeIspis();
		PosIspi.obrisi(path);
		WriteFile pisi = new WriteFile(path);	
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		Calendar calendar =  new GregorianCalendar();
		String trenutni = sdf.format(calendar.getTime());
		pisi.WritetoFile("DATUM:"+trenutni);
		pisi.WritetoFile("DJELATNIK ID:"+Postavke.getIdDjelatnika());
		pisi.WritetoFile("__________________________________________");
		pisi.WritetoFile("==========================================");
		pisi.WritetoFile("Naziv robe      R1 SKLONIT         KEŠ                 ");
		pisi.WritetoFile("==========================================");
				
		podaciRacun();
		PostavkeIspis ispis = new PostavkeIspis();
		int prazniredovi = ispis.getBrojPraznihRedova();
		for(int i = 0;i<prazniredovi;i++){
			pisi.WritetoFile("");
		}
		EscSekvence(path);
	}
	
	/**
	 * Writes a cutter sequence only when cutting is set to "Da". The configured name picks one of
	 * four sequences from postavkeNoz, and any other name writes nothing.
	 */
	private void EscSekvence(String path) throws IOException{
    	WriteFile pisi = new WriteFile(path);
    	if(PostavkeIspis.getNozDaNe().equals("Da")){
    		String noz = PostavkeIspis.getNoz();
    		switch (noz) {
    		case "NozEscV1":
    			pisi.WritetoFile(postavkeNoz.getNozEscV1());
    			break;
    		case "NozEsdo":
    			pisi.WritetoFile(postavkeNoz.getNozEsdo());
        		break;
      		case "NozESCi":
    			pisi.WritetoFile(postavkeNoz.getNozESCi());
        		break;
      		case "NozESCm":
    			pisi.WritetoFile(postavkeNoz.getNozESCm());
        		break;
    		}
    	}
    }
	
	/**
	 * Appends two lines per row to the list file, reopening it each time: the name cut to 16
	 * characters and padded to 22, then the R1 and KEŠ values, with "-" for an empty value. Then
	 * comes a rule line. Any exception ends the list with an IOException.
	 */
	public void podaciRacun() throws IOException{
		 int brojredova = table.getRowCount();
		 for (int i = 0; i < brojredova; i++) {
		String artikl = (String) table.getValueAt(i, 1);
		int razmak = 0;
		String r1 = (String) table.getValueAt(i, 4);
		String kess = (String) table.getValueAt(i, 5);
		int r1lengt = 0;
		// A missing R1 keeps length 0 but prints as "-". After "-" come 12 spaces, so KEŠ starts
		// at column 35 instead of 34.
		if(table.getValueAt(i, 4)!=null){
			 r1lengt = r1.length();
		}else{
			r1 = "-";
		}
		if(table.getValueAt(i, 5)!=null){
			int kesslengt = kess.length();
		}else{
			kess = "-";
		}
		Putanje pth = new Putanje();
		String path = Putanje.getPopisArtikala();
		// Opened in append mode, so each row follows the header and the earlier rows.
		try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(path, true));
			BufferedWriter fbw = new BufferedWriter(writer)) {
			int duzina = artikl.length();
			// Short names are padded to column 22, and the space after R1 fills up to column 34 so
			// KEŠ lines up. Example: "Sok" (3 chars) gets 19 spaces; R1 "3,00" is then followed by
			// 8 spaces, so KEŠ starts at column 34.
			if(duzina<16){
				fbw.write(artikl);
				for(; duzina < 22; duzina++){
					fbw.write(" ");
					}
				fbw.write(r1);
				razmak = (34 - r1lengt);
				for(int j = 22 ; j <razmak ; j++ ){
					fbw.write(" ");
				}
				fbw.write(kess);
					
			}else{
				// Names of 16 or more characters are cut to 16 and followed by six spaces. R1 is
				// then followed by a fixed 12 spaces whatever its length, so KEŠ starts at column
				// 34 plus the length of R1.
				artikl = artikl.substring(0, 16);
				fbw.write(artikl);
    			for(duzina = 16; duzina < 22; duzina++){
    				fbw.write(" ");
    			}
    			fbw.write(r1);
    			for(int j = 22 ; j <34 ; j++ ){
					fbw.write(" ");
    			}
    			fbw.write(kess);
			}
			fbw.newLine();
			fbw.write("__________________________________________");
			fbw.newLine();
			fbw.close();	
				 }
				catch(Exception e) {
					// The row's name goes into the message, so the print button's dialog shows
					// which row stopped the list.
					throw new IOException("redak " + artikl, e);
				}
			}	
	}
	
	
}

/*
 * Shows an editable form for the company record (name, address, place, OIB, owner, e-mail, phone)
 * and saves it in three places. The constructor prefills the fields from Postavke, and main then
 * overwrites them with database row red=1 through PopuniPodatkeKorisnika. On SPREMI, provjeri
 * validates the fields and, if they all pass, updates that row and sets provjera to 0. The handler
 * then writes the same data, plus computer name, IP and serials, to a local XML file and to the
 * FTP upload file, calls FtpFunkcije.posalji, opens Izbornik and hides this frame.
 */
package pelmeNex;

import evroTra.Putanje;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import login.Izbornik;
import login.Postavke;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pokretanjeSistema.DizanjeSistema;

import welritec.Spremanje;

public class PodaciOKorisniku extends JFrame {
 
	 
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * The text fields below hold the seven values. provjeri checks them, PopuniPodatkeKorisnika
	 * fills them from the database, and NapraviXmlPodaci copies them into the XML.
	 */
	private JTextField naziv;
	private JTextField adresa;
	private JTextField mjesto;
	private JTextField oib;
	private JTextField vlasnik;
	private JTextField mail;
	private JTextField telefon;
	/**
	 * Result of the most recent provjeri call, shared with the SPREMI handler: 0 means every field
	 * passed and the UPDATE was issued, 1 means a field failed. provjeri resets it to 0 on each
	 * call, so an earlier failure does not persist.
	 */
	public int provjera=0;
	
 

	public static void main(String[] args) {
		
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PodaciOKorisniku frame = new PodaciOKorisniku();
					 
					// Runs after the constructor, so database values replace the Postavke prefill.
					// If the query fails, an error dialog is shown and the prefilled values stay.
					frame.PopuniPodatkeKorisnika();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}

	 
	public PodaciOKorisniku() {
		// DizanjeSistema.PodaciOkorisniku is called before any Postavke getter below is read for
		// the initial field text.
		DizanjeSistema diz=new DizanjeSistema();
		diz.PodaciOkorisniku();
		

		 
		
		setTitle("PODACI O FIRMI");
		// Closing this window ends the whole application, not just the form.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 530, 359);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, every component stays at its fixed setBounds pixel position and
		// does not reflow when the window is resized.
		contentPane.setLayout(null);
		
		JLabel lblNaziv = new JLabel("NAZIV :");
		lblNaziv.setBounds(15, 16, 99, 20);
		contentPane.add(lblNaziv);
		
		JLabel lblAdresa = new JLabel("ADRESA :");
		lblAdresa.setBounds(15, 45, 99, 20);
		contentPane.add(lblAdresa);
		
		JLabel lblMjesto = new JLabel("MJESTO :");
		lblMjesto.setBounds(15, 75, 99, 20);
		contentPane.add(lblMjesto);
		
		JLabel lblOib = new JLabel("OIB:");
		lblOib.setBounds(15, 105, 99, 20);
		contentPane.add(lblOib);
		
		JLabel lblVlasnik = new JLabel("VLASNIK :");
		lblVlasnik.setBounds(15, 135, 99, 20);
		contentPane.add(lblVlasnik);
		
		JLabel lblEmail = new JLabel("E-MAIL :");
		lblEmail.setBounds(15, 165, 99, 20);
		contentPane.add(lblEmail);
		
		JLabel lblTelefon = new JLabel("TELEFON :");
		lblTelefon.setBounds(15, 195, 99, 20);
		contentPane.add(lblTelefon);
		
		naziv = new JTextField();
		naziv.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent arg0) {
				
			}
		});
		naziv.setBounds(105, 13, 389, 26);
		contentPane.add(naziv);
		naziv.setColumns(10);
		naziv.setText(Postavke.getNazivKorisnik());
		
		adresa = new JTextField();
		adresa.setBounds(105, 42, 389, 26);
		contentPane.add(adresa);
		adresa.setColumns(10);
		adresa.setText(Postavke.getAdresaKorisnik());
		
        mjesto = new JTextField();
		mjesto.setBounds(105, 72, 389, 26);
		contentPane.add(mjesto);
		mjesto.setColumns(10);
		mjesto.setText(Postavke.getMjestoKorisnik());
		
		oib = new JTextField();
		oib.setBounds(105, 102, 389, 26);
		contentPane.add(oib);
		oib.setColumns(10);
		oib.setText(Postavke.getOibKorisnik());
		
		vlasnik = new JTextField();
		vlasnik.setBounds(105, 132, 389, 26);
		contentPane.add(vlasnik);
		vlasnik.setColumns(10);
		vlasnik.setText(Postavke.getVlasnikKorisnik());
		
		 
		mail = new JTextField();
		mail.setBounds(105, 162, 389, 26);
		contentPane.add(mail);
		mail.setColumns(10);
		mail.setText(Postavke.getMailKorisnik());
		
		 
		telefon = new JTextField();
		telefon.setBounds(105, 192, 389, 26);
		contentPane.add(telefon);
		telefon.setColumns(10);
		telefon.setText(Postavke.getTelefonKorisnik());
		
		 
		JButton spremi = new JButton("SPREMI");
		
		
		spremi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				CompName imepc=new CompName();
				
				// Validation and the database write happen together here, so the row is already
				// updated before either XML file is written. A later XML failure therefore does
				// not roll back the database.
				provjeri();
				if(provjera==0){
					
					// Created before the static getPutanjaFileaZaUpload is read two lines below.
					FtpPostavke ftppodaci=new FtpPostavke();
				
				// NapraviXmlPodaci shows its own error dialog and returns false on failure;
				// returning here leaves the form open and skips the FTP send and the menu. If only
				// the second write fails, the local file has already been written.
				if (!NapraviXmlPodaci(Putanje.getPostavkeXml()+"PodaciOKorisniku.xml")) return;
				
				//spremanje u xml od ftp nadogradnji
				if (!NapraviXmlPodaci(FtpPostavke.getPutanjaFileaZaUpload())) return;
				
				//spremanje od info monitora
                 InfoKorisnikaPopis pelmenex =new InfoKorisnikaPopis();
				
		//za ifo servis
				FtpFunkcije ftpf=new FtpFunkcije();
				// Runs only after both XML files were written successfully.
				ftpf.posalji();
				
				DizanjeSistema dizanje=new DizanjeSistema();
				dizanje.PodaciOkorisniku();
			 
				// Centers the main menu on screen and hides this form instead of closing it, so
				// EXIT_ON_CLOSE is not triggered.
				Izbornik gl=new Izbornik();
				gl.setLocationRelativeTo(null);
				gl.setVisible(true);
				
			    
				 setVisible(false);
			
				 
				}
			}
		});
		
		spremi.setFont(new Font("Tahoma", Font.BOLD, 16));
		spremi.setBounds(15, 231, 479, 69);
		contentPane.add(spremi);
		
		
	}

	
	
	
	/**
	 * Checks the fields in a fixed order and stops at the first failure: it shows one message,
	 * focuses that field and sets provjera to 1. OIB must be non-empty and exactly 11 characters
	 * long; a 10-character value such as 1234567890 passes the empty check but fails the length
	 * check. Only length is tested, so spaces count and digits are not checked.
	 */
	public void provjeri(){
		 provjera=0;
		if(naziv.getText().length()<1){
		JOptionPane.showMessageDialog(null, "Greška , naziv mora imati vrijednost");
		naziv.grabFocus();
		provjera=1;
		}
		else
		if(adresa.getText().length()<1){
		JOptionPane.showMessageDialog(null, "Greška , adresa mora imati vrijednost");
		adresa.grabFocus();
		provjera=1;
		}
		
		else
		if(mjesto.getText().length()<1){
			JOptionPane.showMessageDialog(null, "Greška , mjesto mora imati vrijednost");
			mjesto.grabFocus();
			provjera=1;
		}
		else
		if(oib.getText().length()<1){
			JOptionPane.showMessageDialog(null, "Greška , oib mora imati vrijednost");
			oib.grabFocus();
			provjera=1;
		}
		else
			if(oib.getText().length()!=11){
				JOptionPane.showMessageDialog(null, "Greška , neispravan oib oib mora biti točan");
				oib.grabFocus();
				provjera=1;
			}
			else
		if(vlasnik.getText().length()<1){
			JOptionPane.showMessageDialog(null, "Greška , vlasnik mora imati vrijednost");
			vlasnik.grabFocus();
			provjera=1;
		}
		else
		if(mail.getText().length()<1){
			JOptionPane.showMessageDialog(null, "Greška , mail mora imati vrijednost");
			mail.grabFocus();
			provjera=1;
		}
		else
		if(telefon.getText().length()<1){
			JOptionPane.showMessageDialog(null, "Greška , telefon mora imati vrijednost");
			telefon.grabFocus();
			provjera=1;
		}
		
		// Reached only when every field passed. The UPDATE always targets the single row with
		// red=1.
		if(provjera==0){
			
			int id=1;
			String nazi=escapeSql(naziv.getText());
			String adres=escapeSql(adresa.getText());
			String mjest=escapeSql(mjesto.getText());
			String oi=escapeSql(oib.getText());
			String vlasni=escapeSql(vlasnik.getText());
			String mai=escapeSql(mail.getText());
			String telefo=escapeSql(telefon.getText());
			 
			// Text values are quoted and escaped by escapeSql; id is numeric and concatenated
			// unquoted.
			String sql = "UPDATE `podaciofirmi` SET `naziv`='" + nazi + "',`ulicaibroj`='" + adres + "',`mjesto`='" + mjest + "',`oib`='" + oi + "',`vlasnik`='" + vlasni + "',`mail`='" + mai + "',`telefon`='" + telefo +  "' WHERE red="+ id + "";
		    Spremanje sp = new Spremanje();
		    sp.Spremi(sql);
		        
			
			
		}
		
	}
	
	// escaping a value for use inside a quoted SQL string literal
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes are doubled and each single quote becomes two, so the value cannot end the
		// quoted literal early. For example, O'Brien becomes O''Brien and a\b becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	
	//upisivanje pc info u xml
	public boolean NapraviXmlPodaci(String putanja) {

		// The raw field text is copied first, without SQL escaping, because the XML serializer
		// escapes characters such as & and < itself. The copy also has to happen before the try
		// block, because local element variables named naziv, oib, mail and telefon shadow the
		// fields there.
		String nazi=naziv.getText();
		String adres=adresa.getText();
		String mjest=mjesto.getText();
		String oi=oib.getText();
		String vlasni=vlasnik.getText();
		String mai=mail.getText();
		String telefo=telefon.getText();

		CompName komp = new CompName();

		// The computer name and IP from CompName are stored in an InfoKorisnikaPopis instance and
		// read back from it, together with that instance's serial.
		InfoKorisnikaPopis pcinfomonitor = new InfoKorisnikaPopis();
		pcinfomonitor.setPcime(komp.ime());
		pcinfomonitor.setIpPc(komp.ipAdrres());
		String pcIme = pcinfomonitor.getPcime();
		String ipkorisnika = pcinfomonitor.getIpPc();
		String serial=pcinfomonitor.getSerial();
		
		// The hardware serial comes directly from CompName and is written to its own element,
		// serijskibrojhard.
		String serialhard=komp.serial();
		//kod za upis dokument u xml
		try {
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			// root elements
			Document doc = docBuilder.newDocument();
			// The document has the root PodaciOKorisniku with one korisnik child (id="1"). That
			// child holds eleven text elements in the order appended below.
			Element rootElement = doc.createElement("PodaciOKorisniku");
			doc.appendChild(rootElement);

			// korisnik element
			Element korisnik = doc.createElement("korisnik");
			rootElement.appendChild(korisnik);

			// set attribute to korisnik element
			Attr attr = doc.createAttribute("id");
			attr.setValue("1");

			korisnik.setAttributeNode(attr);

			// naziv elements
			Element naziv = doc.createElement("naziv");
			naziv.appendChild(doc.createTextNode(nazi));
			korisnik.appendChild(naziv);
			
			// adresa elements
			Element Adresa = doc.createElement("Adresa");
			Adresa.appendChild(doc.createTextNode(adres));
			korisnik.appendChild(Adresa);

			// mjesto elements
			Element Mjesto = doc.createElement("Mjesto");
			Mjesto.appendChild(doc.createTextNode(mjest));
			korisnik.appendChild(Mjesto);

			// oib elements
			Element oib = doc.createElement("oib");
			oib.appendChild(doc.createTextNode(oi));
			korisnik.appendChild(oib);

			// vlasnik elements
			Element Vlasnik = doc.createElement("Vlasnik");
			Vlasnik.appendChild(doc.createTextNode(vlasni));
			korisnik.appendChild(Vlasnik);

			// mail elements
			Element mail = doc.createElement("mail");
			mail.appendChild(doc.createTextNode(mai));
			korisnik.appendChild(mail);

			// telefon elements
			Element telefon = doc.createElement("telefon");
			telefon.appendChild(doc.createTextNode(telefo));
			korisnik.appendChild(telefon);

			// ime kompjutera elements
			Element kompjuterime = doc.createElement("kompjuterime");
			kompjuterime.appendChild(doc.createTextNode(pcIme));
			korisnik.appendChild(kompjuterime);

			// ip adresa elements
			Element ipadresa = doc.createElement("ipadresa");
			ipadresa.appendChild(doc.createTextNode(ipkorisnika));
			korisnik.appendChild(ipadresa);

			
			// serial kompjutera elements
			Element serijskibroj = doc.createElement("serijskibroj");
			serijskibroj.appendChild(doc.createTextNode(serial));
			korisnik.appendChild(serijskibroj);
			
//hard                     
Element serijskibrojhard = doc.createElement("serijskibrojhard");
serijskibrojhard.appendChild(doc.createTextNode(serialhard));
korisnik.appendChild(serijskibrojhard);

			       
			// write the content into xml file
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			// Any existing file at putanja is overwritten; a missing directory or write error
			// surfaces as a TransformerException.
			StreamResult result = new StreamResult(new File(putanja));

			transformer.transform(source, result);

		} catch (ParserConfigurationException pce) {
			// Both failure paths show the target path and return false, which the SPREMI handler
			// uses to stop.
			JOptionPane.showMessageDialog(null, "Greška podaci nisu spremljeni u "+putanja);
			pce.printStackTrace();
			return false;
		} catch (TransformerException tfe) {
			JOptionPane.showMessageDialog(null, "Greška podaci nisu spremljeni u "+putanja);
			tfe.printStackTrace();
			return false;
		}
		return true;
	}
	
	
	
     /**
      * Reads row red=1 from podaciofirmi over JDBC, using the URL and credentials from Postavke,
      * and copies its seven columns into the fields. With no matching row the fields keep their
      * text; with several rows the last one read wins.
      */
     public String PopuniPodatkeKorisnika() throws IOException {
		
		
		Postavke baza=new Postavke();
		String DB_URL=Postavke.getDB_URL();
		String USER=Postavke.getUSER();
		String PASS=Postavke.getPASS();
		Connection conn = null;
		Statement stmt = null;
		{
			try {
				
				// Loads the MySQL JDBC driver class by name before a connection is requested.
				Class.forName("com.mysql.jdbc.Driver");
				conn = DriverManager.getConnection(DB_URL, USER, PASS);
				stmt = conn.createStatement();
				String sql;
				sql = "SELECT naziv,ulicaibroj,mjesto,oib,vlasnik,mail,telefon FROM podaciofirmi WHERE red=1";
				ResultSet rs = stmt.executeQuery(sql);
				
				while (rs.next()) {
					//Retrieve by column name
				    String naziva = rs.getString("naziv");
					String ulicaibroja = rs.getString("ulicaibroj");
					String mjestoa = rs.getString("mjesto");
					String oiba = rs.getString("oib");
					String vlasnika = rs.getString("vlasnik");
					String maila = rs.getString("mail");
					String telefona = rs.getString("telefon");
					naziv.setText(naziva);
					adresa.setText(ulicaibroja);
					mjesto.setText(mjestoa);
					oib.setText(oiba);
					vlasnik.setText(vlasnika);
					mail.setText(maila);
					telefon.setText(telefona);
				}
				
				stmt.close();
				
			} catch (Exception e) {
				
				// Any failure, including a missing driver or a connection error, is reported with
				// one dialog and the stack trace.
				JOptionPane.showMessageDialog(null, "Greška u sql osnovni lista");
				e.printStackTrace();
			}
			// Closing DB Connection
			finally {
				// The statement and connection are closed in finally whether or not the query
				// succeeded.
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException ignored) {
				}
				try {
					if (conn != null)
						conn.close();
				} catch (SQLException se) {
					se.printStackTrace();
				}
			}
		}
		// The method always returns null; its effect is only the field updates.
		return null;
	}

	
	
	 
	
}

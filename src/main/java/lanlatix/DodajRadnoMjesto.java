/*
 * A Swing form for adding a work place. The read-only id field is prefilled by BrojMjesta with the
 * next free id. The save button inserts the typed name, address, place and description into
 * radnomjesto. After a successful insert it may create an artikli<id> table through kopiranje,
 * then NapraviXmlradnoMjesto writes the id to the XML file named by Putanje, and Postavke records
 * the id as the current place number. The other two buttons hide this frame and open IzborMjesta
 * or Izbornik.
 */
package lanlatix;

import evroTra.Putanje;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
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
import login.jezik;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import welritec.Spremanje;
import welritec.kopiranje;

public class DodajRadnoMjesto extends JFrame {

	private JPanel contentPane;
	private JTextField nazivmjesta;
	private JTextField ulicaIbroj;
	private JTextField mjesto;
	/**
	 * Shows the id from BrojMjesta and is neither enabled nor editable, so the save handler always
	 * inserts that computed value; it is empty when BrojMjesta returns null.
	 */
	private JTextField id;
	private JTextField opis;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					DodajRadnoMjesto frame = new DodajRadnoMjesto();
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
	public DodajRadnoMjesto() {
		setTitle(jezik.getRadnaMjesta());
		// Closing this window ends the whole application, not just the form.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 679, 423);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, each component sits exactly where its setBounds coordinates put
		// it.
		contentPane.setLayout(null);
			
		JLabel lblNazivMjesta = new JLabel(jezik.getNazivMjesta());
		lblNazivMjesta.setBounds(15, 56, 134, 20);
		contentPane.add(lblNazivMjesta);
		
		JLabel lblUlicaIBroj = new JLabel(jezik.getUlicaibROJ());
		lblUlicaIBroj.setBounds(15, 97, 134, 20);
		contentPane.add(lblUlicaIBroj);
		
		JLabel lblMjesto = new JLabel(jezik.getMjesto());
		lblMjesto.setBounds(15, 133, 134, 20);
		contentPane.add(lblMjesto);
		
		nazivmjesta = new JTextField();
		nazivmjesta.setFont(new Font("Tahoma", Font.BOLD, 16));
		nazivmjesta.setBounds(154, 53, 415, 26);
		contentPane.add(nazivmjesta);
		nazivmjesta.setColumns(10);
		
		ulicaIbroj = new JTextField();
		ulicaIbroj.setFont(new Font("Tahoma", Font.BOLD, 16));
		ulicaIbroj.setBounds(154, 94, 415, 26);
		contentPane.add(ulicaIbroj);
		ulicaIbroj.setColumns(10);
		
		mjesto = new JTextField();
		mjesto.setFont(new Font("Tahoma", Font.BOLD, 16));
		mjesto.setBounds(154, 130, 415, 26);
		contentPane.add(mjesto);
		mjesto.setColumns(10);
		
		JButton spremiRadnoMjesto = new JButton("SPREMI RADNO MJESTO"); //$NON-NLS-1$
		
		spremiRadnoMjesto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The fields are read when the button is clicked, so the id is whatever BrojMjesta
				// produced when the frame was built.
				String ID =id.getText();
				String naziv = nazivmjesta.getText();
				String ulica = ulicaIbroj.getText();
				String Mjesto =mjesto.getText();
				String Opis = opis.getText();
				// Bound to the obrisano column as "0", which is the value IzborMjesta filters on,
				// so the new place appears in that list.
				String obr = "0";				
				String sql = ("INSERT INTO radnomjesto (id,nazivmjesta,adresa,mjesto,opis,obrisano"+")VALUES (?,?,?,?,?,?)");				
				Connection veza = null;
				PreparedStatement ps = null;
				try {
					// Each click opens its own connection from the Postavke settings, and the
					// finally block closes it on both success and failure.
					veza = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
					ps = veza.prepareStatement(sql);
					ps.setString(1, ID);
					ps.setString(2, naziv);
					ps.setString(3, ulica);
					ps.setString(4, Mjesto);
					ps.setString(5, Opis);
					ps.setString(6, obr);
					ps.executeUpdate();
				} catch (SQLException ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(null, "Greška radno mjesto nije spremljeno");
					// On a failed insert this return skips table creation, the XML write and the
					// Postavke update; the finally block still runs and closes ps and veza.
					return;
				} finally {
					try {
						if (ps != null) ps.close();
						if (veza != null) veza.close();
					} catch (SQLException ex) {
						ex.printStackTrace();
					}
				}
				// Reached only when the insert succeeded. Text that is not a whole number throws
				// NumberFormatException out of the listener, so the table, XML and Postavke steps
				// are then skipped.
				int id = Integer.valueOf(ID);
				// Place 1 gets no table here; for example, id 3 creates artikli3 and id 1 creates
				// nothing.
				if(id >1){
				String artikli = "artikli"+ID;
				// The table name is the raw ID text appended to "artikli". IF NOT EXISTS leaves an
				// existing table with that name and its rows unchanged.
				String Artikli1 = "CREATE TABLE IF NOT EXISTS `"+ artikli +"` ("+
						  "`sifra` int(15) NOT NULL,"+
						  "`naziv` varchar(50) NOT NULL,"+
						  "`jedmjere` varchar(3) NOT NULL DEFAULT 'KOM',"+
						  "`cijena` decimal(19,0) DEFAULT NULL,"+
						  "`obrisano` tinyint(4) NOT NULL DEFAULT '0',"+
						  "`brojcanik` tinyint(4) NOT NULL DEFAULT '0',"+
						  "`kolicina` decimal(19,0) DEFAULT NULL,"+
						  "`brojmjesta` int(11) DEFAULT '1',"+
						  "`brojsanka` int(11) NOT NULL DEFAULT '1',"+
						  "PRIMARY KEY (`sifra`)"+
						") ENGINE=MyISAM DEFAULT CHARSET=utf8;";
				kopiranje kop = new kopiranje();
				// The DDL text is passed to kopiranje.Spremi; nothing it returns is used here.
				kop.Spremi(Artikli1);
				}
				//upisivanje u xml	
				NapraviXmlradnoMjesto();
				   // Makes the new place the current one, so later screens such as IzborSanka read
				   // this id from Postavke.
				   Postavke.setBrojMjesta(ID);
				JOptionPane.showMessageDialog(null, jezik.getRadnoMjestoDodano()); 
				// Disabled after one successful save because the id field is never recomputed, so
				// a second click would insert the same id again.
				spremiRadnoMjesto.setEnabled(false);
				
			}
		});
		spremiRadnoMjesto.setFont(new Font("Tahoma", Font.BOLD, 16));
		spremiRadnoMjesto.setBounds(15, 227, 627, 48);
		contentPane.add(spremiRadnoMjesto);
		
		JLabel lblIdMjesta = new JLabel(jezik.getIDmjesta());
		lblIdMjesta.setBounds(15, 16, 134, 20);
		contentPane.add(lblIdMjesta);
		
		id = new JTextField();
		id.setFont(new Font("Tahoma", Font.BOLD, 16));
		id.setEnabled(false);
		// BrojMjesta opens a connection and runs its query while the frame is being constructed,
		// before it is shown.
		id.setText(BrojMjesta());
		id.setEditable(false);
		id.setBounds(154, 11, 146, 26);
		contentPane.add(id);
		id.setColumns(10);
		
		JButton dodajsank = new JButton(jezik.getDodajSank());
		dodajsank.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				IzborMjesta mjesto = new IzborMjesta();
				mjesto.setVisible(true);
				// Hides this frame rather than disposing it.
				setVisible(false);
			}
		});
		dodajsank.setFont(new Font("Tahoma", Font.BOLD, 16));
		dodajsank.setBounds(15, 277, 627, 48);
		contentPane.add(dodajsank);
		
		JButton izlaz = new JButton(jezik.getIzlaz());
		izlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Izbornik izb = new Izbornik();
				// Passing null centres the menu on the screen.
				izb.setLocationRelativeTo(null);
				izb.setVisible(true);
				setVisible(false);			}
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		izlaz.setBounds(15, 327, 627, 41);
		contentPane.add(izlaz);
		
		JLabel lblOpis = new JLabel(jezik.getOpis());
		lblOpis.setBounds(15, 169, 134, 20);
		contentPane.add(lblOpis);
		
		opis = new JTextField();
		opis.setFont(new Font("Tahoma", Font.BOLD, 16));
		opis.setBounds(154, 166, 415, 26);
		contentPane.add(opis);
		opis.setColumns(10);
	}
	/**
	 * Returns max(id)+1 from radnomjesto as text, e.g. max 4 gives "5". On an empty table MAX
	 * yields one NULL row and getInt reads NULL as 0, giving "1". Returns null when the connection
	 * or the query throws SQLException.
	 */
	public String BrojMjesta(){
		String broj = null;
		String DB_URL = Postavke.getDB_URL();
		String USER = Postavke.getUSER();
		String PASS = Postavke.getPASS();
		Connection conn = null;
		Statement stmt = null;
		 try {
			// A missing driver class is only printed; the connection attempt below still goes
			// ahead.
			Class.forName("com.mysql.jdbc.Driver");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		//BAZA PODATAKA									      
		//Otvaranje baze
		try {
			conn = DriverManager.getConnection(DB_URL,USER,PASS);
		} catch (SQLException e1) {
			e1.printStackTrace();
			// No connection means no id; the caller's id field then shows empty text.
			return broj;
		}
		
		try {
			stmt = conn.createStatement();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		
		String sql = "SELECT max(`id`)as id FROM radnomjesto";
		try {
			 int brojmjesta = 1;					
				ResultSet rs = stmt.executeQuery(sql);
				while(rs.next()){
					// The MAX query returns one row, so this loop body runs once; for example, max
					// 4 gives brojmjesta 5.
					brojmjesta = rs.getInt("id")+1;		
					broj =  String.valueOf(brojmjesta);
					       
				}
				
				return broj;
				
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Also runs after the return inside the try, so the connection is closed on the normal
			// path too.
			try { conn.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return broj;
	}
	
	/**
	 * Returns the id field's current text, which is the value BrojMjesta produced at construction.
	 */
	public String brojid(){
		 String br = id.getText();
		 return br;
	 }
	 /**
	  * Builds <radnomjesto><mjesto id="1"><RadnoMjesto>id</RadnoMjesto></mjesto></radnomjesto> and
	  * writes it to the Putanje path. The file holds only the latest place id, and the attribute
	  * is always "1".
	  */
	 public void NapraviXmlradnoMjesto(){
			String nazi = id.getText();  
   	   try { 					
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
	 
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
	 
			// root element
			Document doc = docBuilder.newDocument();
			Element rootElement = doc.createElement("radnomjesto");
			doc.appendChild(rootElement);
	 
			// mjesto element
			Element mjesto = doc.createElement("mjesto");
			rootElement.appendChild(mjesto);
	 
			// set attribute to <mjesto> element
			Attr attr = doc.createAttribute("id");
			attr.setValue("1");
			mjesto.setAttributeNode(attr);
			
	 
			Element RadnoMjesto = doc.createElement("RadnoMjesto");
			RadnoMjesto.appendChild(doc.createTextNode(nazi));
			mjesto.appendChild(RadnoMjesto);
   
	 
			// write the content into xml file
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			// The file is written from scratch, so it ends up containing only this document.
			StreamResult result = new StreamResult(new File(Putanje.getRadnoMjestoXml()));
	 
			transformer.transform(source, result);
 
		  } catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		  } catch (TransformerException tfe) {
			tfe.printStackTrace();
		  }
		
	}
	

}

/*
 * Provides a Swing form for adding articles to a per-location table whose name is "artikli"
 * followed by the location and bar numbers from Postavke. The code field cannot be edited;
 * NovSifra fills it with the highest stored code plus one, and main calls NovSifra once the frame
 * is visible. Pressing Enter in the code, name and price fields moves focus to the next field, and
 * the combo box records the yes/no counter choice. The save button calls SpremiArtikl, which
 * parses the inputs, inserts one row, clears the form and asks NovSifra for the next code. The
 * exit button opens the warehouse overview and hides this frame.
 */
package login;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import obroto.PregledSkladista;

import evvevio.TroskoviEvvevio;

public class Artikli extends JFrame {

	

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField sifra;
	private JTextField naziv;
	private JTextField cijena;
	private JComboBox brojcanik;
	private JButton spremi;
	private JButton izlaz;
	/**
	 * Values cached by the Enter-key handlers. SpremiArtikl reads the code, name and price fields
	 * itself, so these caches only hold what was there at the last Enter press.
	 */
	String Sifra;
	String Naziv;
	String Cjena;
	/**
	 * Holds the combo's selected label text. SpremiArtikl compares it with jezik.getNe() and
	 * jezik.getDa(), and if it matches neither, the stored counter code stays "0".
	 */
	String Brojcanik = "NE";
	private JTextField minimalna;
	private JLabel lblMinimalnaKoliina;
	private JTextField NabavnaTxt;
	private JButton help;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Artikli frame = new Artikli();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
					
					// Fills the code field. The first save reads the code from this field, so
					// without this call it would insert an empty code.
					frame.NovSifra();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Artikli() {
		setTitle(jezik.getDodavanjeArtikla());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 474);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JLabel lblifra = new JLabel(jezik.getSifra());
		lblifra.setBounds(26, 21, 64, 14);
		contentPane.add(lblifra);
		
		JLabel lblNaziv = new JLabel(jezik.getNaziv());
		lblNaziv.setBounds(26, 46, 64, 14);
		contentPane.add(lblNaziv);
		
		JLabel lblCijena = new JLabel(jezik.getCijena());
		lblCijena.setBounds(26, 71, 86, 14);
		contentPane.add(lblCijena);
		
		JLabel lblBrojanik = new JLabel(jezik.getBrojcanik());
		lblBrojanik.setBounds(27, 125, 100, 14);
		contentPane.add(lblBrojanik);
		
		sifra = new JTextField();
		// Read-only because the code is meant to come only from NovSifra, not from the user.
		sifra.setEditable(false);
		sifra.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();     
				switch( keyCode ) { 
				    case KeyEvent.VK_ENTER:
				    	Sifra = sifra.getText();
				         naziv.grabFocus();
				    break;	       
				}
			}
		});
		sifra.setBounds(188, 18, 220, 20);
		contentPane.add(sifra);
		sifra.setColumns(10);
		
		naziv = new JTextField();
		naziv.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();     
				switch( keyCode ) { 
				    case KeyEvent.VK_ENTER:
				    	 Naziv = naziv.getText();
				        cijena.grabFocus();
				    break;
				}
			}
		});
		naziv.setBounds(188, 43, 220, 20);
		contentPane.add(naziv);
		naziv.setColumns(10);
		
		cijena = new JTextField();
		cijena.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();     
				switch( keyCode ) { 
				    case KeyEvent.VK_ENTER:
				    
				    	String text = cijena.getText();
				    	// Accepts a decimal comma, so "2,50" becomes "2.50".
				    	text = text.replaceAll(",", ".");
				    	// throws if the price is not a number
				    	Double.valueOf(text);
				    	
				    	// Reached only if parsing succeeded. A NumberFormatException leaves the
				    	// listener before this line, so Cjena keeps its old value and focus stays
				    	// on the price field.
				    	Cjena = text;
				        minimalna.grabFocus();
				    break;
				}
			}
		});
		cijena.setBounds(188, 68, 220, 20);
		contentPane.add(cijena);
		cijena.setColumns(10);
		String[] brojacDaNe = { jezik.getNe(), jezik.getDa() };
		brojcanik = new JComboBox<String>(brojacDaNe);
		brojcanik.setBounds(188, 122, 220, 20);
		brojcanik.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    // Runs on every selection change and copies the visible label text, not an index.
			    JComboBox cb = (JComboBox)e.getSource();
			    String odabrano = (String)cb.getSelectedItem();
			    Brojcanik = odabrano;
			    
			}
		});
		contentPane.add(brojcanik);
		
		spremi = new JButton(jezik.getDodajArtikl());
		spremi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try
				{
					// Any exception, such as a non-numeric price or a failed insert, goes to the
					// catch and shows the invalid-data message with the form left as it was.
					// SpremiArtikl clears only the code, name and price fields, so the
					// minimum-quantity and purchase-price fields are cleared here.
					SpremiArtikl();
					minimalna.setText(""); 
					NabavnaTxt.setText("");
					naziv.grabFocus();
				}
				catch(Exception e)
				{
					 JOptionPane.showMessageDialog(null,jezik.getNeispravniPodaci());
				} 
			}
		});
		spremi.setFont(new Font("Tahoma", Font.BOLD, 14));
		spremi.setBounds(26, 211, 382, 47);
		contentPane.add(spremi);
		
		izlaz = new JButton(jezik.getIzlaz());
		izlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Opens the warehouse overview and fills its table, then hides this frame rather
				// than disposing it.
				PregledSkladista sklad = new PregledSkladista();
				sklad.setLocationRelativeTo(null);
				sklad.setVisible(true);
				sklad.PopuniTablu();
				setVisible(false);
			}
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 14));
		izlaz.setBounds(26, 271, 382, 47);
		contentPane.add(izlaz);
		
		minimalna = new JTextField();
		minimalna.setBounds(188, 95, 220, 22);
		contentPane.add(minimalna);
		minimalna.setColumns(10);
		
		lblMinimalnaKoliina = new JLabel("MINIMALNA KOLIČINA");
		lblMinimalnaKoliina.setBounds(26, 98, 150, 16);
		contentPane.add(lblMinimalnaKoliina);
		
		JLabel lblNabavnaCijena = new JLabel("NABAVNA CIJENA :");
		lblNabavnaCijena.setBounds(26, 152, 129, 16);
		contentPane.add(lblNabavnaCijena);
		
		NabavnaTxt = new JTextField();
		NabavnaTxt.setBounds(188, 149, 220, 22);
		contentPane.add(NabavnaTxt);
		NabavnaTxt.setColumns(10);
		
		String text = "Kod upisa artikala samo kod artikala koji se računaju preko brojčanika \n"
				+"na primjer kava izabirete BROJČANIK DA za ostale izabirete NE \n"
				+"upišite i minimalnu količinu to će biti u upotrebi u narednim verzijama \n"
				+"VAŽNO ako želite da imate izračun dohohka i troška nabave robe upišite nabavnu cijenu \n";
		
		// The icon is loaded from "helpbtn1.png" by a relative path. Clicking opens a
		// TroskoviEvvevio window showing the fixed help text.
		JButton help = new JButton(new ImageIcon("helpbtn1.png"));
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		help.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TroskoviEvvevio upu = new TroskoviEvvevio();
				upu.UnesiText("Kod upisa artikala samo kod artikala koji se računaju preko brojčanika \n"
					+"na primjer kava izabirete BROJČANIK DA za ostale izabirete NE \n"
					+"upišite i minimalnu količinu to će biti u upotrebi u narednim verzijama \n"
					+"VAŽNO ako želite da imate izračun dohohka i troška nabave robe upišite nabavnu cijenu \n");
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
			}
		});
		help.setBounds(26, 361, 86, 55);
		contentPane.add(help);
		
		
	}
  /**
   * Only the sale price is mandatory: Double.valueOf throws on it and aborts before any database
   * work. Purchase price and minimum quantity fall back to 0 on any parse failure; for example, an
   * empty purchase field gives NumberFormatException and stores 0.
   */
  private void SpremiArtikl() throws SQLException
  {
	  double nabavaDouble = 0;
	  String sif = sifra.getText();
	  
	  Cjena = cijena.getText();
	  Naziv = naziv.getText();
	  Cjena = Cjena.replaceAll(",", ".");
	  double textd = Double.valueOf(Cjena);
	  
	  try {
		String Nabavna = NabavnaTxt.getText();
		Nabavna = Nabavna.replaceAll(",", ".");
		nabavaDouble = Double.valueOf(Nabavna);
	} catch (Exception e1) {
		
		e1.printStackTrace();
		nabavaDouble = 0;
	}
	  
	  String brojcanikCode = "0";
	  // Maps the chosen label to the stored counter flag: "no" becomes "0" and "yes" becomes "1".
	  if(Brojcanik.equals(jezik.getNe()))
	  {
		  brojcanikCode="0";
	  }
	  else if(Brojcanik.equals(jezik.getDa())) 
	  {
		  brojcanikCode="1";
	  }
	  if(minimalna.getText().length() < 0)
	  {
		  minimalna.setText("0");
	  }
	  DecimalFormat df = new DecimalFormat("#.00");
	  String minimalac = minimalna.getText();
	  minimalac = minimalac.replace(",", ".");
	  // Stays 0 when the minimum quantity is empty or not a number, because the exception below is
	  // swallowed.
	  double min = 0;
	  try {
		min = Double.valueOf(minimalac);
	} catch (Exception e) {
		
	}
	  
	  
	String table ="artikli";
	// The table suffix comes from Postavke. If getBrojMjesta and getBrojSanka yield 1 and 2, the
	// insert targets artikli12.
	table = table+Postavke.getBrojMjesta()+Postavke.getBrojSanka();	  
	  // The values go in as bound parameters, while the table name is concatenated into the SQL.
	  String sql = "INSERT INTO "+ table +" (sifra,naziv,cijena,brojcanik,minimalnakol,nabavna)" + "VALUES (?,?,?,?,?,?)";
	    
	   
      // Try-with-resources closes the statement and connection even on failure. An SQLException
      // propagates to the save button's handler.
      try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
    		  PreparedStatement ps = conn.prepareStatement(sql)) {
    	  ps.setString(1, sif);
    	  ps.setString(2, Naziv);
    	  ps.setDouble(3, textd);
    	  ps.setString(4, brojcanikCode);
    	  ps.setDouble(5, min);
    	  ps.setDouble(6, nabavaDouble);
    	  ps.executeUpdate();
      }
      // Runs only after a successful insert. NovSifra then re-reads the maximum code, so the field
      // now shows the code just inserted plus one.
      sifra.setText(null);
  	  naziv.setText(null);
  	  cijena.setText(null);
  	NovSifra();
  	sifra.grabFocus();
  	  
  	  
  }
/**
 * Queries the highest code in the same suffixed table through provjerilogin.BrojSifre, parses it
 * with Integer.valueOf and adds one; for example, a stored maximum of 41 gives 42. A result that
 * is not an integer string makes Integer.valueOf throw. The new code is written into the code
 * field and also returned.
 */
public String NovSifra()
	{
		
		
		String sql;
		provjerilogin vise = new provjerilogin();
		String tabla = "artikli";
		tabla = tabla+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
		sql = "SELECT max(`sifra`)as sifra FROM "+ tabla + "";
		int NoviBrojRAC = Integer.valueOf(vise.BrojSifre(sql));
		NoviBrojRAC = NoviBrojRAC + 1;
		String BrojRacunaStr = String.valueOf(NoviBrojRAC);
		String novasifra = String.valueOf(NoviBrojRAC);
		sifra.setText(novasifra);
		return BrojRacunaStr;
		
	}
}

/*
 * Builds the startup login window, but first prepares the local environment. Before the window
 * exists, it runs an online version check when the network answers, creates the C:/Info folder
 * tree (offering a database restore on first run), checks the database, and loads whichever
 * settings files exist through one DizanjeSistema instance. Pressing Enter in the name field moves
 * to the password field. Every key press in the password field copies its text into pass, and
 * Enter there calls provjeri. provjeri queries with that name and pass, stores the result in
 * Radniid and, when it is non-null, may send a file by FTP and opens Izbornik.
 */
package login;

import alroNia.BackupPostavke;
import alroNia.MetodeBakupa;

import pelmeNex.CompName;
import pelmeNex.FtpFunkcije;
import pelmeNex.FtpPostavke;
import pelmeNex.InfoKorisnikaPopis;
import pelmeNex.ProvjeraVerzije;
import pelmeNex.vrijeme;

import evroTra.Putanje;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;

import pokretanjeSistema.DizanjeSistema;

import welritec.DatabaseExist;

import evvevio.TroskoviEvvevio;

public class Login {
	/**
	 * Filled only by the password field's key listener, so it stays null until a key is pressed
	 * there; provjeri reads this copy, never txtSifra directly.
	 */
	private String pass =null;
	public Label lblKorisnikoIme,lblifra;
	public Button btnok, btnizlaz;			
	/**
	 * Value returned by provjerilogin.spoji on the last provjeri call; null drives the
	 * failed-login branch.
	 */
	public String Radniid;
	private JFrame frmLogin;
	private JTextField korisnik;
	public JPasswordField txtSifra;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Runs on the Swing event thread; the constructor does all startup checks and dialogs
		// inside initialize, so the window is shown and centred only after they finish.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					try {
						Login window = new Login();
						window.frmLogin.setVisible(true);
						window.frmLogin.setLocationRelativeTo(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	//escapiranje vrijednosti koje se umecu u SQL string
	private static String escapeSql(String s) {
		// Backslashes are doubled first, then single quotes, e.g. a\b' becomes a\\b''. A null
		// input stays null, and string concatenation in provjeri then writes the text null into
		// the query.
		return s == null ? null : s.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Returns Radniid so a caller can tell success from failure. On failure it shows the
	 * unknown-user message and clears and refocuses the name field. On success it may upload, then
	 * opens the Izbornik window.
	 */
	public String  provjeri() {
		String a=korisnik.getText();
		String b=pass;
		provjerilogin p=new provjerilogin();
		// The name comes from the text field and the password from pass; both pass through
		// escapeSql and sit inside quoted literals.
		String sql="SELECT ID,Ime,Prezime,Korisnik,Sifra,Ovlast FROM korisnici WHERE Korisnik ='"+escapeSql(a)+"' and Sifra ='"+escapeSql(b)+"'";
		Radniid=p.spoji(a,b,sql);
		if (Radniid ==null) {
		JOptionPane.showMessageDialog(null,jezik.getNepoznatoKorisnickoIme());
		
		korisnik.grabFocus();
		korisnik.setText(null);
		}
		else if (Radniid !=null){
			//provjera za ftp
			SimpleDateFormat sdf = new SimpleDateFormat("dd");
			Calendar calendar = new GregorianCalendar();
			vrijeme vrijeme1=new vrijeme();
			vrijeme1.godina();
			String trenutni = sdf.format(calendar.getTime());
			CompName comp=new CompName();
		
			// Upload is tried only on days 02, 15 and 21, and only if the upload path is an
			// existing regular file; any exception from sending is caught with no message, so
			// login goes on to the menu.
			if (trenutni.equals("02") || trenutni.equals("15") || trenutni.equals("21")) {
				new FtpPostavke();
				File f=new File(FtpPostavke.getPutanjaFileaZaUpload());
				if (f.exists() && !f.isDirectory()) {
					try {
						FtpFunkcije ftpo=new FtpFunkcije();
						ftpo.posalji();
					} catch (Exception hh) {
					}
				}	
			}	
			//zaprimanje naziva racunala potrebno za naziv datoteke postavki korisnika
			//-----------------------------------------------------------------------------------------------------------------
			new InfoKorisnikaPopis();
			// Per-computer settings file name is the settings folder path plus comp.serial() plus
			// .xml, e.g. a serial X1 gives the folder path followed by X1.xml, and that name is
			// stored back in Putanje.
			String ime=comp.serial();
			Putanje.setKorisnikPostavkeXml(Putanje.getPostavkeXml()+ime+".xml");
			File f = new File(Putanje.getKorisnikPostavkeXml());
			boolean internet=Login.netIsAvailable();
			// The empty statement handles the normal case; the update message appears only when
			// the network check fails and the per-computer settings file is also missing.
			if (internet==true || f.exists());
			else {JOptionPane.showMessageDialog(null,jezik.getPorukaOAzuriranju());}
			// Opens after every non-null id, whether or not the message above was shown.
			Izbornik izb= new Izbornik();
			izb.setLocationRelativeTo(null);
			izb.setVisible(true);
		}
		
		return Radniid;
	}
	
	
	
	/**
	 * Create the application.
	 */
	public Login() {
		// Constructing Login blocks on initialize, including the network check and any confirm
		// dialogs from NapraviDirektorije.
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		// Version check is attempted only when a connection succeeds; an interruption is printed
		// and startup continues.
		boolean internet=netIsAvailable();
		if (internet==true) {
			try {
				ProvjeraVerzije.provjeri();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
	
		
		 // Must run before the settings loading below, since the Smail.xml path read there lies
		 // under C:/Info/postavke_xml, which this method creates.
		 NapraviDirektorije();
		 
		 //provjera baze
		DatabaseExist exi=new DatabaseExist();
		 exi.ProvjeriBazu();

		 //stvara se ime za prebacivanje putem FTP
		FtpPostavke.StvoriIme();
		
		
		 
		 // Each optional settings file is loaded only if present, so a first run with empty
		 // folders skips them, while PodaciOMailu below always runs.
		 DizanjeSistema diz=new DizanjeSistema();
		 File kori = new File(Putanje.getPodacoOKorisnikuXml());
		 if (kori.exists()) {
			 diz.PodaciOkorisniku();
		}
		 File Smail = new File("C:/Info/postavke_xml/Smail.xml");
		 if (Smail.exists()) {
			 diz.OmoguciSlanjeMaila();
		}
		 
		 
		 //----------dizanje raznih postavki iz xml datoteka------------------------------------------------------------------------
		 File mjesto = new File(Putanje.getRadnoMjestoXml());
		 if (mjesto.exists()) {
			 diz.PodaciORadnimMjestima();
			
		}
		 File sank = new File(Putanje.getRadSaMjestimaSankovimaXml());
		 if (sank .exists()) {
			 diz.PodaciORadnimMjestimaSankovima();
			
		}
		 File ini = new File(Putanje.getPrinterPostavkeXml());
		 if (ini .exists()) {
			 diz.InicirajPrinter();
		}
		 File f = new File(Putanje.getPodacioGodinama());
		if (f .exists()) {
		 diz.GodineDizanje();
		}
		 diz.PodaciOMailu();
		 
		 InfoKorisnikaPopis info=new InfoKorisnikaPopis();
		 info.PopuniPelmeNex(); 
		 
		 boolean bool =false;
		 f=new File(FtpPostavke.getPutanjaFileaZaUpload());
		 f.exists();
		
		
		// Null layout means every component is placed by setBounds at fixed pixel coordinates
		// inside a non-resizable 326 by 213 frame, so moving one control means editing its numbers
		// by hand.
		frmLogin = new JFrame();
		frmLogin.getContentPane().setBackground(Color.PINK);
		frmLogin.setForeground(Color.BLACK);
		frmLogin.setTitle("LOGIN -stable "+Postavke.getVerzija());
		frmLogin.setResizable(false);
		frmLogin.setBounds(100, 100, 326, 213);
		// Closing the login window ends the whole program.
		frmLogin.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmLogin.getContentPane().setLayout(null);
		
		
		korisnik = new JTextField();
		korisnik.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				
				int a=e.getKeyCode();
				
				String k=korisnik.getText();
			
				switch (a) {
				case KeyEvent.VK_ENTER:
					
					// Enter advances to the password field only when a name was typed; with an
					// empty name focus stays in place.
					if (k.length()>0) {
						txtSifra.grabFocus();	
					}
					else korisnik.grabFocus();
					break;

				default:
					break;
				}
			}
		});
		korisnik.setBounds(119, 44, 86, 20);
		frmLogin.getContentPane().add(korisnik);
		korisnik.setColumns(10);
		
		txtSifra = new JPasswordField();
		txtSifra.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// pass is refreshed on every key press before the key is inspected; keyPressed
				// fires before a typed character reaches the field, so pass lags one character
				// while typing but holds the full password by the time Enter arrives.
				String k=korisnik.getText();
				char[] sifrapass= txtSifra.getPassword();
				pass=String.valueOf(sifrapass);
				int a=e.getKeyCode();
				switch (a) {
				case KeyEvent.VK_ENTER:
						// Both fields are cleared after every attempt, successful or not, so the
						// next login starts from empty fields.
						provjeri();
					    korisnik.setText("");
					    txtSifra.setText("");
					 break;
				default:
					break;
				}
			}
		});
		
		
		txtSifra.setBounds(119, 97, 86, 20);
		frmLogin.getContentPane().add(txtSifra);
		txtSifra.setColumns(20);
		
		JLabel lblKorisnikoIme = new JLabel("Korisničko ime");
		lblKorisnikoIme.setBounds(12, 47, 93, 14);
		frmLogin.getContentPane().add(lblKorisnikoIme);
		
		JLabel lblifra = new JLabel("\u0160ifra");
		lblifra.setBounds(33, 100, 46, 14);
		frmLogin.getContentPane().add(lblifra);
		
		JLabel lblPcInformatika = new JLabel("PC INFORMATIKA");
		lblPcInformatika.setHorizontalAlignment(SwingConstants.CENTER);
		lblPcInformatika.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblPcInformatika.setBounds(12, 151, 296, 16);
		frmLogin.getContentPane().add(lblPcInformatika);
		
		JLabel lblPrijavaKorisnika = new JLabel("PRIJAVA KORISNIKA");
		lblPrijavaKorisnika.setHorizontalAlignment(SwingConstants.CENTER);
		lblPrijavaKorisnika.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPrijavaKorisnika.setBounds(12, 13, 296, 16);
		frmLogin.getContentPane().add(lblPrijavaKorisnika);
		//----------------help btn za evvevio
	  	String text="upisujete svoje korisničko ime "
	  			+ "\nza radnika je default r a za admina v "
	  			+ "\npritisnete ENTER "
	  			+ "\nupisujete šifru "
	  			+ "\nza radnika default je r a za admina v"
	  			+ "\nnakon unosa pritisnite ENTER i sačekajte\n";
	  	// Icon is loaded from helpbtn1.png relative to the working directory; removing border and
	  	// fill leaves only the image visible.
	  	JButton help = new JButton(new ImageIcon("helpbtn1.png"));
	  	help.setBorder(BorderFactory.createEmptyBorder());
	  	help.setContentAreaFilled(false);
	  	// Each click creates a new TroskoviEvvevio window filled with the help text above.
	  	help.addMouseListener(new MouseAdapter() {
	  		@Override
	  		public void mouseClicked(MouseEvent e) {
	  				TroskoviEvvevio upu=new TroskoviEvvevio();
	  				upu.UnesiText(text);
	  				upu.setLocationRelativeTo(null);
					upu.setVisible(true);
				}
		});
	  	help.setBounds(223, 42, 97, 58);
	  	frmLogin.getContentPane().add(help);
	}

	  /**
	   * Returns true when a connection to a fixed web address opens and false on any IOException.
	   * A malformed address is rethrown unchecked. The caller's thread waits for the attempt,
	   * including during initialize.
	   */
	  public static boolean netIsAvailable() {
		    try {
		      final URL url = new URL("http://www.google.com");
		      final URLConnection conn = url.openConnection();
		      conn.connect();
		      return true;
		    } catch (MalformedURLException e) {
		      throw new RuntimeException(e);
		    } catch (IOException e) {
		      return false;
		    }
		  }


	  public void ProvjeraGodine() {
		  
		   Calendar calendar = new GregorianCalendar();
		   int godina = calendar.get(Calendar.YEAR);
			    
		    String godme=("obracuni")+String.valueOf(godina);
		   	Boolean bo=Postavke.getNapravljenaNovaBaza().equals("0");
		   	if (bo) {
		   		
		   	}
		   	else {
		   	
		   	}
		   	
		   }	
	  	  
	  /**
	   * Reads the whole file at the backup source path as UTF-8, replaces every obracuni with
	   * obracuni2018, and writes it back in place. Since the replacement itself contains obracuni,
	   * a second call yields obracuni20182018. A read failure propagates, while a write failure is
	   * only printed.
	   */
	  public void zamjeni() throws IOException {
		  
		   	   Path path = Paths.get(BackupPostavke.getBazaSourcePrva());
				Charset charset = StandardCharsets.UTF_8;

				String content =null;
		
					content = new String(Files.readAllBytes(path), charset);
					content=content.replaceAll("obracuni", "obracuni2018");
					try {
						Files.write(path, content.getBytes(charset));
					} catch (IOException e) {
						e.printStackTrace();
					}
		  
	  }  
	  

	  /**
	   * Creates the C:/Info folder tree one folder at a time, each step checking existence first
	   * and showing a message when creation returns false. Parents come before children because
	   * mkdir, unlike mkdirs, does not create missing parents; e.g. print/2018/A4 needs print and
	   * then print/2018 to exist first.
	   */
	  public void NapraviDirektorije() {
		  File f=null;
		  boolean bool=false;
		
		  f = new File("C:/Info");

		  boolean exists = f.exists();
			if (exists==false) {
			// A missing C:/Info is treated as a first run: answering YES (option 0) restores the
			// database from the backup source with the configured user and password, and any
			// exception shows a message while startup continues.
			int input =JOptionPane.showConfirmDialog(null,"AKO PRVI PUT POKREČETE PROGRAM MORATE STVORITI BAZU PODATAKA,UKOLIKO ŽELITE NAPRAVITI BAZU PODATAKA PRITISNITE YES");
			if (input == 0) {
				 try {
					  MetodeBakupa bakap=new MetodeBakupa();
					  bakap.VratiBazu(Postavke.getUSER(),Postavke.getPASS(),BackupPostavke.getBazaSourcePrva());
				 }catch (Exception d) {
					 JOptionPane.showMessageDialog(null, "niste napravili bazu ,provjerite dali je pokrenut wamp server, obrišite folder c:/Info i ponovite radnju");
				}
			}

			}
			//------------------------------------------------------------------------------------------------------
			//ako ne postoji direktorij c:/Info kreira se
			//------------------------------------------------------------------------------------------------------
			if (!exists) {
		  try{
		    // mkdirs here, so the root folder is created together with any missing parents.
		    bool = f.mkdirs();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  
		}
		  //------------------------------------------------------------------------------------------------------
		  //ako ne postoji direktorij c:info/arhiv kreira se
		  //------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/arhiv");
		   exists = f.exists();
			if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  
			}
		  //------------------------------------------------------------------------------------------------------
		  //ako ne postoji direktorij c:info/ini kreira se
		  //------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/ini");
		   exists = f.exists();
		   if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}
		 

		}
		   
		   //------------------------------------------------------------------------------------------------------
		   //ako ne postoji direktorij c:info/postavke_xml kreira se
		   //------------------------------------------------------------------------------------------------------
		   f = new File("C:/Info/postavke_xml");
		   exists = f.exists();
		   if (exists==false) {
		  
		  try{
			  //ako je uspjesno napravljen direktorij kopiraju se interne postavke printera
			  bool = f.mkdir();
		    if(bool){
		    	// Source is relative to the working directory; a missing source or an existing
		    	// target makes the copy throw, which the surrounding catch absorbs without a
		    	// message.
		    	File Source = new File("./postavke_xml/PrinterPostavke.xml");
		    	File Dest = new File("C:/Info/postavke_xml//PrinterPostavke.xml");
		  		KopirajFile(Source,Dest);
		 
		    }else if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  
 

		}
		   //------------------------------------------------------------------------------------------------------
			// ako ne postoji direktorij c:info/print kreira se
		   //------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/print");
		   exists = f.exists();
		if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  


		}
		//------------------------------------------------------------------------------------------------------
		// ako ne postoji direktorij c:info/print/2018 kreira se
		//------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/print/2018");
		   exists = f.exists();
		   if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  
 
		}
		   //------------------------------------------------------------------------------------------------------
			// ako ne postoji direktorij c:info/print/2018/A4 kreira se
		   //------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/print/2018/A4");
		   exists = f.exists();
		   if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  
 
		}	  
		   //------------------------------------------------------------------------------------------------------
		    //ako ne postoji direktorij  c:info/print/2018/A4 kreira se
		  //------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/print/2018/A4");
		   exists = f.exists();
		   if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  


		}
		   //------------------------------------------------------------------------------------------------------
		   // ako ne postoji direktorij c:info/print/A4 kreira se
		  //------------------------------------------------------------------------------------------------------
		   f = new File("C:/Info/print/A4");
		   exists = f.exists();
		   if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  


		}
		  //------------------------------------------------------------------------------------------------------
		   // ako ne postoji direktorij c:/info/print/pos kreira se
		  //------------------------------------------------------------------------------------------------------
		  f = new File("C:/Info/print/pos");
		   exists = f.exists();
		   if (exists==false) {
		  try{
		    bool = f.mkdir();
		    if (!bool) {
				JOptionPane.showMessageDialog(null,  "direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  "+f);
			}
		  }catch (Exception e) {
		}	  

		}
		 
	  }

	  
	  //---metoda za kopiranje fileova-----------------------------------------------------
		private static void KopirajFile(File source, File dest) throws IOException {
			// No copy options are given, so an existing dest causes FileAlreadyExistsException
			// instead of overwriting; all IOExceptions go to the caller.
			Files.copy(source.toPath(),dest.toPath());
					}

	  
}

/*
 * Builds a fixed-layout settings window for a receipt printer and writes each choice into
 * PostavkeIspis as soon as a combo box fires. Printer settings are initialised before the getters
 * are read, so most combo boxes can append the stored value as their last entry and preselect it.
 * SPREMIPOSTAVKE creates a test receipt, stores the blank-line count from the text field, calls
 * Printer_postavke.PrinterPostavke and then runs printer initialisation again. TESTIRAJ prints the
 * test file along the path chosen by the stored print mode, and IZLAZ hides this window and opens
 * PostavkeIzbornik.
 */
package evroTra;

import Jezik.JezikPostavke;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import login.PostavkeIzbornik;

import pokretanjeSistema.DizanjeSistema;

import postavke.xml.Printer_postavke;

import evvevio.TroskoviEvvevio;

//OVDJE SE ODABIRAJU POSTAVKE PRINTERA
//NOZ LADICA PRAZNE LINIJE PORT STO SE SALJE ZA SJECENJE PAPIRA
//VODITI RACUNA DA JE NOZ OMOGUCEN U NO/DA IZBORNIKU
//MORAJU SE SPREMITI POSTAVKE PA SE METNE TESTIRAJ
public class PostavkePrinter extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * Kept as a field, unlike the other controls, because the save button's listener reads its
	 * text long after the constructor has returned.
	 */
	private JTextField txtBrojPraznihLinija;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Initialisation and frame creation run on the Swing event thread; any exception while
		// loading printer data or building the window is only printed, and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					//pokrenuti inicijaciju printera
					evroTra.InicirajPrinter InicirajPrinterPos=new evroTra.InicirajPrinter();
					// Printer data is loaded before the frame is built, and the constructor runs
					// initialisation again through DizanjeSistema before reading any PostavkeIspis
					// getter.
					InicirajPrinterPos.uzmipodatke();
					PostavkePrinter frame = new PostavkePrinter();
					 frame.setLocationRelativeTo(null);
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
	public PostavkePrinter() {
		setTitle(Jezik.JezikPostavke.getPrinterPostavke());
		setResizable(false);
		//pokrenemo inicijsalizaciju printera
		pokretanjeSistema.DizanjeSistema diz=new pokretanjeSistema.DizanjeSistema();
		// Must run before the getters below, because the values read next become the preselected
		// last entry of each combo box; read earlier, they would be whatever PostavkeIspis held
		// before initialisation.
		diz.InicirajPrinter();
		//uzimanje podataka iz postavki 
		//za naziv noza
		String NozIzabran=PostavkeIspis.getNoz();
		//varijabla za dali je noz ukljucen
		String NozDaNe=PostavkeIspis.getNozDaNe();
		//za ladicu
		String LadicaDaNe=PostavkeIspis.getLadicaDaNe();
		
	    //SIRINA PAPIRA I PRAZNE LINIJE NA KRAJU ISPISA
		int IntSirinaPapirai=PostavkeIspis.getSirinaPapira();
		// Converted to text because it is appended to the paper-width combo box, whose entries are
		// strings that its listener parses back to an int.
		String SirinaPapira=String.valueOf(IntSirinaPapirai);
		int BrojPraznihRedova=PostavkeIspis.getBrojPraznihRedova();
		
		
		//IZABRANI PORT
		PostavkeIspis get_Port=new PostavkeIspis();
		String izabrani=get_Port.getPortOdaberi();
		String LadicaIzab=PostavkeIspis.getLadicaIzabrana();
		
				
		// Closing the window with the title-bar button ends the whole application, whereas IZLAZ
		// only hides it and returns to PostavkeIzbornik.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 800, 598);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));

		setContentPane(contentPane);
		// With a null layout every control below is placed by absolute setBounds coordinates
		// inside the 800 by 598 frame, so moving one control means editing its numbers by hand.
		contentPane.setLayout(null);
		
		

//COMBOBOX ZA IZBOR PORTA PRINTERA
		String[] Portovi={"COM1","COM2","COM3","COM4","Lpt1",izabrani};
	// The stored port is appended after the five fixed ports, so it can appear twice, for example
	// COM2 at index 1 and again at index 5.
	JComboBox Port = new JComboBox(Portovi);
	// Each selection is written to PostavkeIspis at once, before SPREMIPOSTAVKE is pressed, so a
	// choice stays in effect even if saving later stops on a refused blank-line count.
	Port.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String port1 = (String)cb.getSelectedItem();
           
          PostavkeIspis set_Port=new PostavkeIspis();
          set_Port.setPortOdaberi(port1);
          
		}
	});
	Port.setBounds(149, 164, 149, 20);
	contentPane.add(Port);
	// Index 5 is the appended stored port; because the listener is already attached, this
	// selection fires it and writes the same port back.
	Port.setSelectedIndex(5);		
	


	
	JButton btnSpremiPostavke = new JButton("SPREMIPOSTAVKE");
	btnSpremiPostavke.setFont(new Font("Tahoma", Font.BOLD, 12));
	// The action listener does nothing; saving happens in the mouse listener below, so it responds
	// only to mouse clicks and not to keyboard activation of the button.
	btnSpremiPostavke.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			
		}
	});
	btnSpremiPostavke.addMouseListener(new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			//metoda koja sadrzi tekst te kreira testno racun na folderu
			evroTra.KreirajPopis popis=new evroTra.KreirajPopis();
			// The test receipt is created first, so it is written even when the blank-line count
			// below is refused; an IOException is only printed and the save continues.
			try {
				popis.kreirajTest();
			} catch (IOException i) {
				i.printStackTrace();
			}
			
			//uzimanje broj praznih redaka da se upise u definituvna
			String a=(txtBrojPraznihLinija.getText());
			// Empty or non-numeric text is refused with a message, and nothing is saved.
			int b;
			try {
				b=Integer.parseInt(a);
			} catch (NumberFormatException n) {
				JOptionPane.showMessageDialog(null, "BROJ PRAZNIH LINIJA mora biti broj");
				return;
			}
			 // Reached only with a parsed int: for example "4" stores 4, " 4" with a leading space
			 // fails parseInt and is refused, and "-3" parses and is stored as given.
			 PostavkeIspis.setBrojPraznihRedova(b);
			 
			 //opet se pokrene inicijalizacija
			Printer_postavke pos=new Printer_postavke();
			// Runs after the blank-line count is set, so it sees every value already written by
			// the combo boxes and the text field; the same printer initialisation used at startup
			// then runs again.
			pos.PrinterPostavke();
			
			pokretanjeSistema.DizanjeSistema diz=new pokretanjeSistema.DizanjeSistema();
			diz.InicirajPrinter();
		}
	});
	btnSpremiPostavke.setBounds(12, 400, 286, 38);
	contentPane.add(btnSpremiPostavke);		

	
	JLabel lblNewLabel = new JLabel("IZABERI  PORT");
	lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 12));
	lblNewLabel.setBounds(12, 164, 105, 20);
	contentPane.add(lblNewLabel);
	
	JLabel lblNewLabel_1 = new JLabel("NOŽ UKLJUČEN");
	lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 12));
	lblNewLabel_1.setBounds(12, 197, 105, 20);
	contentPane.add(lblNewLabel_1);
	
	
	String[] nozukljucen={"Da","Ne",NozDaNe};
	// Entries are Da, Ne and the stored value; index 2 below preselects the stored one, and since
	// the listener is attached first it writes that value back unchanged.
	JComboBox cmbNozUkljucen = new JComboBox(nozukljucen);
	cmbNozUkljucen.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String nozukljucen = (String)cb.getSelectedItem();
           
          PostavkeIspis set_Noz_Din=new PostavkeIspis();
          set_Noz_Din.setNozDaNe(nozukljucen);
          
		}
	});
	cmbNozUkljucen.setBounds(149, 197, 149, 20);
	contentPane.add(cmbNozUkljucen);
	cmbNozUkljucen.setSelectedIndex(2);	


	//IZABERI NOZ
	
	String[] nozevi={"NozESCi", "NozEsdo", "NozESCm", "NozEscV1",NozIzabran};
	
	
	
	// Cutter codes are chosen by name, and the selected name string is what setNoz receives.
	JComboBox cmbNoz = new JComboBox(nozevi);
	cmbNoz.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String NozIzabran = (String)cb.getSelectedItem();
           
          PostavkeIspis set_NozEsc=new PostavkeIspis();
          set_NozEsc.setNoz(NozIzabran);
          
		}
	});
	cmbNoz.setBounds(149, 230, 149, 20);
	contentPane.add(cmbNoz);
	// Index 4 is the stored cutter name appended after the four fixed ones; selecting it fires the
	// listener and stores the same name again.
	cmbNoz.setSelectedIndex(4);	
	

	
	
	JLabel lblNewLabel_2 = new JLabel("IZABERI NOŽ");
	lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 12));
	lblNewLabel_2.setBounds(12, 230, 105, 20);
	contentPane.add(lblNewLabel_2);
	
	
	JLabel lblNewLabel_3 = new JLabel("LADICA");
	lblNewLabel_3.setFont(new Font("Tahoma", Font.PLAIN, 12));
	lblNewLabel_3.setBounds(12, 263, 105, 14);
	contentPane.add(lblNewLabel_3);
	
	

	
	
	String[] Ladice={"LadicaBel","LadicaEscp1","LadicaESCp","LadicaESCpNULdd","LadicaESCp0dd","LadicaESCpSohdd","LadicaESCp1dd",LadicaIzab};
	

		JComboBox cmbLadica = new JComboBox(Ladice);
		// Selected before the listener is attached, so this first call writes nothing; the
		// identical call after the listener is added fires it and stores the current drawer value
		// again.
		cmbLadica.setSelectedIndex(7);
		cmbLadica.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
 
	          JComboBox cb = (JComboBox)e.getSource();
	          String LadicaIzab = (String)cb.getSelectedItem();

	          PostavkeIspis set_Ladica=new PostavkeIspis();
	          set_Ladica.setLadicaIzabrana(LadicaIzab);
	          
			}
		});
		cmbLadica.setBounds(149, 260, 149, 20);
		contentPane.add(cmbLadica);
		cmbLadica.setSelectedIndex(7);	
	
	
	//TEST PRINTANJA
	
	JButton btnTestiraj = new JButton("TESTIRAJ");
	// The stored print mode decides the path: Direktni print sends the test file through
	// IzborIspisaPort, IzborPrintera sends it through EvroTra.ispisNaPosTermal with an empty
	// second argument, and any other mode string prints nothing. The mode is read at click time,
	// so a mode just picked in the combo box applies even without saving.
	btnTestiraj.addMouseListener(new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			//nadji u postavkama dali je port printera ili odabir printera
			//DIREKTNI PRINT: IZABERI PORT
			if(PostavkeIspis.getModPrintanja().equals("Direktni print")) {
				evroTra.IzborIspisaPort izbor=new evroTra.IzborIspisaPort();
				izbor.ispisi(Putanje.getTestIspis());
			}
			//IZBOR PRINTERA
			else if(PostavkeIspis.getModPrintanja().equals("IzborPrintera")) {
				EvroTra natermal=new EvroTra();
				String putanja=Putanje.getTestIspis();
				natermal.ispisNaPosTermal(putanja, "");
			}
		}
	});
	btnTestiraj.setFont(new Font("Tahoma", Font.BOLD, 12));
	btnTestiraj.setBounds(12, 451, 286, 38);
	contentPane.add(btnTestiraj);
	
	
	
	
	
	
	//JCOMBOBOX za IZBOR DALI JE LADICA UKLJUCENA
	
	
	
	
	String[] LadicaUkljucena={"Da","Ne",LadicaDaNe};
	// Same pattern as the cutter switch: Da, Ne and the stored drawer switch, with index 2
	// preselecting the stored value and firing the listener once.
	JComboBox cmbLadicaDaNe = new JComboBox(LadicaUkljucena);
	cmbLadicaDaNe.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String LadicaUkljucena = (String)cb.getSelectedItem();

          PostavkeIspis set_LadicaUkljuceno=new PostavkeIspis();
          set_LadicaUkljuceno.setLadicaDaNe(LadicaUkljucena);
          
		}
	});
	
	cmbLadicaDaNe.setBounds(149, 290, 149, 20);
	contentPane.add(cmbLadicaDaNe);
	cmbLadicaDaNe.setSelectedIndex(2);	
	

	
	
	JLabel lblNewLabel_4 = new JLabel("LADICA UKLJUČENA");
	lblNewLabel_4.setFont(new Font("Tahoma", Font.PLAIN, 11));
	lblNewLabel_4.setBounds(12, 290, 127, 22);
	contentPane.add(lblNewLabel_4);
	
	
	//TEST INICIJALIZACIJE (skriveno)
	JButton btnproba = new JButton("test inici");
	// Hidden, so it cannot be clicked, but it stays on the panel with its listener; made visible,
	// it reloads printer data through uzmipodatke.
	btnproba.setVisible(false);
	btnproba.addMouseListener(new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			//ponovno ucitavanje podataka printera
			evroTra.InicirajPrinter in=new evroTra.InicirajPrinter();
			in.uzmipodatke();
		}
	});
	btnproba.setBounds(517, 489, 242, 38);
	contentPane.add(btnproba);
	
	
	//JTEXT za linije
	
	JLabel lblNewLabel_5 = new JLabel("BROJ PRAZNIH LINIJA");
	lblNewLabel_5.setBounds(12, 323, 127, 20);
	contentPane.add(lblNewLabel_5);
	
	txtBrojPraznihLinija = new JTextField();
	txtBrojPraznihLinija.setBounds(149, 323, 149, 20);
	contentPane.add(txtBrojPraznihLinija);
	txtBrojPraznihLinija.setColumns(10);
	// Filled from the value read at startup; the text is parsed only when SPREMIPOSTAVKE is
	// clicked, so typing alone changes nothing in PostavkeIspis.
	txtBrojPraznihLinija.setText(String.valueOf(BrojPraznihRedova));
	
	
	//SIRINA PAPIRA
	
	String[] Sirina={"58","76","80",SirinaPapira};
	JComboBox cmbSirinaPapira = new JComboBox(Sirina);
	cmbSirinaPapira.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String SirinaPapira = (String)cb.getSelectedItem();
          // Parsing cannot fail here: the fixed entries are numerals and the appended one comes
          // from String.valueOf of an int, so for instance picking 80 stores the int 80.
          int SirinaPapira1=Integer.parseInt(SirinaPapira);

          PostavkeIspis set_Sirina=new PostavkeIspis();
          set_Sirina.setSirinaPapira(SirinaPapira1);
          
		}
	});
	cmbSirinaPapira.setBounds(149, 353, 149, 20);
	contentPane.add(cmbSirinaPapira);
	// Index 3 is the stored width; with 76 stored the list is 58, 76, 80, 76 and the last 76 is
	// selected.
	cmbSirinaPapira.setSelectedIndex(3);	
	

	
	JLabel lblNewLabel_6 = new JLabel("ŠIRINA PAPIRA");
	lblNewLabel_6.setBounds(12, 356, 127, 14);
	contentPane.add(lblNewLabel_6);
		
	JButton btnIzlas = new JButton("IZLAZ");
	// Opens a new PostavkeIzbornik and hides this frame without disposing it; setVisible here
	// refers to the enclosing frame, not the anonymous listener.
	btnIzlas.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			PostavkeIzbornik izb=new PostavkeIzbornik();
			 izb.setLocationRelativeTo(null);
			izb.setVisible(true);
			setVisible(false);
		}
	});
	btnIzlas.setFont(new Font("Tahoma", Font.BOLD, 12));
	btnIzlas.setBounds(12, 502, 286, 38);
	contentPane.add(btnIzlas);
	
	JLabel lblNewLabel_7 = new JLabel("MOD PRINTANJA");
	lblNewLabel_7.setFont(new Font("Tahoma", Font.PLAIN, 12));
	lblNewLabel_7.setBounds(12, 106, 127, 16);
	contentPane.add(lblNewLabel_7);
	
	//MOD PRINTANJA
	String ModTrenutni=PostavkeIspis.getModPrintanja();
	String[] Modprintera={"Direktni print","IzborPrintera",ModTrenutni};
	// Unlike the other boxes, no index is selected here and the listener is attached after
	// construction, so the box opens showing its first entry Direktni print and the stored mode
	// changes only when the user picks an entry.
	JComboBox ModPrintanja= new JComboBox(Modprintera);
	ModPrintanja.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String opcija = (String)cb.getSelectedItem();
          
         PostavkeIspis.setModPrintanja(opcija);
          
		}
	});
	ModPrintanja.setBounds(149, 100, 149, 22);
	contentPane.add(ModPrintanja);
	
	
	//NAZIV PRINTERA PRINT SERVICES
	evroTra.PrintPosVarijable pposvar=new evroTra.PrintPosVarijable();
	// Asks the print system for every installed print service, with no flavor or attribute filter.
	PrintService[] printServices =
		        PrintServiceLookup.lookupPrintServices(null, null);
	// Nine slots; each unused slot keeps the placeholder No Printer. With three installed
	// services, slots 0 to 2 hold their names and 3 to 8 stay No Printer; from the tenth service
	// on, the loop stops.
	String printers[]=new String[]{"No Printer","No Printer","No Printer","No Printer","No Printer","No Printer","No Printer","No Printer","No Printer"};
	int i=0;
	for (PrintService printer: printServices){
		//ima mjesta samo za toliko printera koliko je polje veliko
		if(i>=printers.length) {
			break;
		}
		printers[i]=printer.getName();
		i=i+1;
		
	}

	// No stored printer is appended or preselected, so the first slot shows and a printer name is
	// stored only after the user picks; choosing a placeholder stores the text No Printer.
	JComboBox NazivPrintera = new JComboBox(printers);
	NazivPrintera.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String opcija = (String)cb.getSelectedItem();
          PostavkeIspis.setPosIzabraniPrinter(opcija);

		}
	});
	NazivPrintera.setBounds(149, 129, 149, 22);
	contentPane.add(NazivPrintera);
	
	JLabel lblIzaberiPrinter = new JLabel("IZABERI PRINTER");
	lblIzaberiPrinter.setBounds(12, 135, 127, 16);
	contentPane.add(lblIzaberiPrinter);
	
	
	
	JLabel lblNewLabel_8 = new JLabel("POSTAVKE POS PRINTER");
	lblNewLabel_8.setHorizontalAlignment(SwingConstants.CENTER);
	lblNewLabel_8.setFont(new Font("Tahoma", Font.BOLD, 14));
	lblNewLabel_8.setBounds(12, 57, 256, 31);
	contentPane.add(lblNewLabel_8);
	
	JLabel lblNewLabel_9 = new JLabel("POSTAVKE A4 PRINTER");
	lblNewLabel_9.setFont(new Font("Tahoma", Font.BOLD, 14));
	lblNewLabel_9.setHorizontalAlignment(SwingConstants.CENTER);
	lblNewLabel_9.setBounds(503, 57, 256, 31);
	lblNewLabel_9.setVisible(false);
	contentPane.add(lblNewLabel_9);
	
	//IZABERI A4 PRINTER
	JComboBox IzaberiA4Print= new JComboBox(printers);
	// Shares the same printers array as the POS printer box, so both offer the same names; this
	// box and its labels are hidden, but their listeners stay attached.
	IzaberiA4Print.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String opcija = (String)cb.getSelectedItem();
           PostavkeIspis.setA4IzabraniPrinter(opcija);

          
		}
	});
	
	IzaberiA4Print.setBounds(610, 103, 133, 22);
	IzaberiA4Print.setVisible(false);
	contentPane.add(IzaberiA4Print);
	
	
	JLabel lblNewLabel_10 = new JLabel("IZABERI A4 PRINTER");
	lblNewLabel_10.setBounds(436, 106, 149, 16);
	contentPane.add(lblNewLabel_10);
	
	
	//KOD NA STRANICI
	
	String[] kodnastranica={"cp437","cp852","cp1250",PostavkeIspis.getKodnastranica()};
	// The stored code page is appended as the fourth entry but never preselected, so cp437 shows
	// first; the box is hidden along with its labels.
	JComboBox IzaberKodnuStranicu = new JComboBox(kodnastranica);
	IzaberKodnuStranicu.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
 
          JComboBox cb = (JComboBox)e.getSource();
          String opcija = (String)cb.getSelectedItem();
          PostavkeIspis.setKodnastranica(opcija);

          
		}
	});
	
	IzaberKodnuStranicu.setBounds(610, 163, 133, 22);
	lblNewLabel_10.setVisible(false);
	IzaberKodnuStranicu.setVisible(false);
	contentPane.add(IzaberKodnuStranicu);
	
	JLabel lblNewLabel_11 = new JLabel("IZABERI KODNU STRANICU");
	lblNewLabel_11.setBounds(436, 166, 162, 16);
	lblNewLabel_11.setVisible(false);
	contentPane.add(lblNewLabel_11);
	
	
	//TEXT ZA POMOC

	
	
	
	String text="Najvažnije izabrati dali je ispis DIREKTNI PRINT na printer ili IZBOR PRINTERA \n u mod printanja \n"
			+ "Ako označite da je ispis DIREKT onda combobox sa izborom printera nije važan \n "
			+ "i tu ne izabirete ništa \n"
			+ "Kad je označen DIREKTANI PRINT ispis morate izabrati na kojem priključku je printer \n U IZABERI PORT \n"
			+ "dali je to Lpt (25 iglica konektor) ili com (9 iglica konektor. \n"
			+ "I to je to za izbor printanja\n"
			+ "Ako na printeru imate nož morate omogućiti nož sa  DA u NOŽ UKLJUČEN \n"
			+ "Morate izabrati i kod koji se šalje za sječenje papira u comboboxu izaberi nož\n"
			+ "Ako ste izabrali IZBOR PRINTERA onda u padajućem meniju ispod \n izaberite printer koji je instaliran\n"
			+ "I za ovu opciju morate izabrati šta se šalje za sječenje papira \n"
			+ "Sve morate potvrditi sa SPREMI POSTAVKE \n"
			+ "Nakon toga kliknite TESTIRAJ i ako je sve pravilno izabrano \n"
			+ "trebalo bi da isprinta testnu traku i odreže ju. \n"
			+ "Ako traka izlazi a nož ne reže pair samo izaberite drugi kod za nož \n"
			+ "pa tipka SPREMI POSTAVKE pa tipka TESTIRAJ \n"
			+ "Kod nekih računala potrebno je izaći iz postavki i ući ponovo u postavke \n"
			+ "da bi program prihvatio izmjene";

	// The icon is loaded from helpbtn1.png by file name, relative to the working directory; with
	// no border and no filled area, only the image is drawn.
	JButton help = new JButton(new ImageIcon("helpbtn1.png"));
	help.setBorder(BorderFactory.createEmptyBorder());
	help.setContentAreaFilled(false);
	help.addMouseListener(new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			evvevio.TroskoviEvvevio upu=new evvevio.TroskoviEvvevio();
		// Each click creates a new TroskoviEvvevio window and hands it the help text, so repeated
		// clicks open separate windows.
		upu.UnesiText(text);
			 upu.setLocationRelativeTo(null);
			upu.setVisible(true);
		}
	});
	help.setBounds(646, 387, 97, 65);
	contentPane.add(help);
	
	
	}
}

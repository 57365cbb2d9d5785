/*
 * Collects a start and an end date as dd.MM.yyyy text and opens reports on that range: an overall
 * turnover chart, an article list that leads to per-article charts, a turnover table and an
 * income/expense summary. The dates are never passed as arguments. Each report handler writes both
 * converted dates through static setters on GrafPregledPrometa before building its frame, and
 * PrihodRashod later reads them back from there. Enter moves focus from the start field to the end
 * field and then to the chart button, and Enter on that button opens the chart. The two chart
 * buttons also set GrafPregledPrometa's pretraga value, 1 for the overall chart and 0 before the
 * article list.
 */
package jalletec;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.MaskFormatter;

import login.PregledPrometa;
import login.Pregledi;

import org.jfree.ui.RefineryUtilities;

import evvevio.TroskoviEvvevio;

/**
 * Lets the user pick a date range and open one of four reports. Every report button first stores
 * the range in GrafPregledPrometa, converted by formatDatum.
 */
public class GrafPregled extends JFrame {

	private JPanel contentPane;
	private JFormattedTextField pocetnitxt;
	private JFormattedTextField zavrsnitxt;
	private JButton  pokreni;
	private JButton btnNewButton;
	private JButton btnNewButton_1;
	private JButton btnNewButton_2;
	private JButton help;
	private JButton btnPrihodRashod;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event thread. A ParseException from the mask
		// setup is only printed, and then no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					GrafPregled frame = new GrafPregled();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Create the frame.
	 * @throws ParseException 
	 */
	public GrafPregled() throws ParseException {
		// MaskFormatter's constructor declares ParseException for a malformed pattern, which is
		// why this constructor declares it as well.
		setTitle("PREGLED ");
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		Calendar calendar = new GregorianCalendar(); 
		String dateNowStr = sdf.format(calendar.getTime());
		
		
		
		// Closing this window ends the whole application. IZLAZ instead hides it and returns to
		// the Pregledi menu.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 367, 507);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component is placed by the absolute setBounds rectangles below,
		// so resizing the frame does not move them.
		contentPane.setLayout(null);
		// Each field has its own formatter of this mask. Because the placeholder is '.', an untouched
		// field reads as all dots. Splitting that gives an empty array, so formatDatum reports the error.
		MaskFormatter mf1=new MaskFormatter("##.##.####");
		mf1.setPlaceholderCharacter('.');
		pocetnitxt = new JFormattedTextField(mf1);
		pocetnitxt.setFont(new Font("Tahoma", Font.BOLD, 16));
		// Prefills from the start date currently held in GrafPregledPrometa rather than from
		// today's date.
		pocetnitxt.setText(GrafPregledPrometa.getPocetniDatum());
		pocetnitxt.setBounds(128, 34, 116, 22);
		contentPane.add(pocetnitxt);
		pocetnitxt.setColumns(10);
		pocetnitxt.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				switch( keyCode ) { 
		        case KeyEvent.VK_ENTER:// Enter 
		        	// Enter here jumps to the end date, and Enter there jumps to the chart button,
		        	// which gives a keyboard-only path to the report.
		        	zavrsnitxt.grabFocus();
		          break;
		          default:
						break;
				}
			}
		});
		
		MaskFormatter mf2=new MaskFormatter("##.##.####");
		mf2.setPlaceholderCharacter('.');
		zavrsnitxt = new JFormattedTextField(mf2);
		zavrsnitxt.setText(GrafPregledPrometa.getZavrsnidatum());
		zavrsnitxt.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				switch( keyCode ) { 
		        case KeyEvent.VK_ENTER:// Enter 
		        	pokreni.grabFocus();
		          break;
		          
					default:
						break;
				}
			}
		});
	
		zavrsnitxt.setFont(new Font("Tahoma", Font.BOLD, 16));
		zavrsnitxt.setBounds(128, 74, 116, 22);
		contentPane.add(zavrsnitxt);
		zavrsnitxt.setColumns(10);
		
		 pokreni = new JButton("GRAF. PREGLEDAJ PROMETE");
		pokreni.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
		
			}
		});
		pokreni.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				
				int keyCode = e.getKeyCode();
				switch( keyCode ) { 
					
		        case KeyEvent.VK_ENTER:
		        	// Same steps as the mouse handler below. Both dates are converted before the
		        	// null check, so if both fields are empty the error message appears twice.
		        	GrafPregledPrometa.setPocetniDatum(formatDatum(pocetnitxt.getText()));
					GrafPregledPrometa.setZavrsnidatum(formatDatum(zavrsnitxt.getText()));
					// break leaves the switch without opening the chart when either date failed to
					// convert.
					if (GrafPregledPrometa.getPocetniDatum() == null || GrafPregledPrometa.getZavrsnidatum() == null) break;
					GrafPregledPrometa.setPretraga(1);
					GrafPregledPrometa demo = new GrafPregledPrometa("pregled po ");
					demo.pack();
					RefineryUtilities.centerFrameOnScreen(demo);
					demo.setVisible(true);
		          break;
				default:
					break;
				}
				
			}
		});
		pokreni.setFont(new Font("Tahoma", Font.BOLD, 16));
		// A click runs the same sequence as Enter on this button, including pretraga set to 1.
		pokreni.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				GrafPregledPrometa.setPocetniDatum(formatDatum(pocetnitxt.getText()));
				GrafPregledPrometa.setZavrsnidatum(formatDatum(zavrsnitxt.getText()));
				if (GrafPregledPrometa.getPocetniDatum() == null || GrafPregledPrometa.getZavrsnidatum() == null) return;
				GrafPregledPrometa.setPretraga(1);	
				GrafPregledPrometa demo = new GrafPregledPrometa("pregled po ");
				demo.pack();
				RefineryUtilities.centerFrameOnScreen(demo);
				demo.setVisible(true);	
			}
		});
		pokreni.setBounds(12, 109, 325, 59);
		contentPane.add(pokreni);
		JLabel lblPoetniDatum = new JLabel("Početni datum :");
		lblPoetniDatum.setFont(new Font("Tahoma", Font.PLAIN, 16));
		lblPoetniDatum.setBounds(12, 34, 125, 22);
		contentPane.add(lblPoetniDatum);
		
		JLabel lblZavrniDatum = new JLabel("Završni datum:");
		lblZavrniDatum.setFont(new Font("Tahoma", Font.PLAIN, 16));
		lblZavrniDatum.setBounds(12, 76, 127, 18);
		contentPane.add(lblZavrniDatum);
		
		 btnNewButton = new JButton("GRAF. PREGLED PO PIČIMA");
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Sets pretraga to 0 and then opens the article list. The per-article chart is
				// opened later from that list by a double-click, while the range stored here stays
				// in GrafPregledPrometa.
				GrafPregledPrometa.setPocetniDatum(formatDatum(pocetnitxt.getText()));
				GrafPregledPrometa.setZavrsnidatum(formatDatum(zavrsnitxt.getText()));
				if (GrafPregledPrometa.getPocetniDatum() == null || GrafPregledPrometa.getZavrsnidatum() == null) return;
				GrafPregledPrometa.setPretraga(0);	
				GrafPregledPica pica = null;
				try {
					// The constructor only builds an empty table. PopuniOstatak must be called
					// afterwards to load the articles.
					pica = new GrafPregledPica();
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				pica.PopuniOstatak();
				pica.setVisible(true);
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(12, 173, 325, 59);
		contentPane.add(btnNewButton);
		
		btnNewButton_1 = new JButton("PREGLED PROMETA");
		btnNewButton_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// This report does not touch pretraga, so that value stays as the last chart
				// button set it.
				GrafPregledPrometa.setPocetniDatum(formatDatum(pocetnitxt.getText()));
				GrafPregledPrometa.setZavrsnidatum(formatDatum(zavrsnitxt.getText()));
				if (GrafPregledPrometa.getPocetniDatum() == null || GrafPregledPrometa.getZavrsnidatum() == null) return;
				PregledPrometa promet = new PregledPrometa();
				promet.PopuniTablu();
				promet.IzracunajUkupno();
				promet.setLocationRelativeTo(null);
				promet.setVisible(true);
			}
		});
		btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_1.setBounds(12, 243, 325, 59);
		contentPane.add(btnNewButton_1);
		
		btnNewButton_2 = new JButton("IZLAZ");
		btnNewButton_2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {				
				// Returns to the Pregledi menu and only hides this frame, so the typed dates are
				// still there if the frame is shown again.
				Pregledi izbornik = new Pregledi();
				izbornik.setLocationRelativeTo(null);
				izbornik.setVisible(true);
				setVisible(false);
				
			}
		});
		btnNewButton_2.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_2.setBounds(12, 392, 325, 66);
		contentPane.add(btnNewButton_2);
		
		//OVO ĆE BITI TEXT U HELP-U
		String text="pripazite da vam datum bude ispravno upisan sa točkama \n"
				+ "format dauma je dan,mjesec,godina primjer:01.01.2018 \n";
		JButton help = new JButton(new ImageIcon("helpbtn1.png"));
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		help.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
				// Shows the help text in a TroskoviEvvevio window through UnesiText.
				TroskoviEvvevio upu = new TroskoviEvvevio();
				
				upu .UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
			}
		});
		help.setBounds(252, 13, 85, 53);
		contentPane.add(help);
		
		btnPrihodRashod = new JButton("PRIHOD RASHOD");
		btnPrihodRashod.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				GrafPregledPrometa.setPocetniDatum(formatDatum(pocetnitxt.getText()));
				GrafPregledPrometa.setZavrsnidatum(formatDatum(zavrsnitxt.getText()));
				if (GrafPregledPrometa.getPocetniDatum() == null || GrafPregledPrometa.getZavrsnidatum() == null) return;
				// setVisible runs before popuni, so the window first appears with empty fields.
				// popuni then fills them from three sum queries over the stored range and shows
				// its own message if one fails.
				PrihodRashod prih = new PrihodRashod();
				prih.setLocationRelativeTo(null);
				prih.setVisible(true);
				prih.popuni();
			}
		});
		btnPrihodRashod.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnPrihodRashod.setBounds(12, 315, 325, 59);
		contentPane.add(btnPrihodRashod);
		
	}

	/**
	 * Turns the masked "dd.MM.yyyy" text into "MM/dd/yyyy", the form PrihodRashod.datumZaUpit
	 * parses. For example "05.03.2018" becomes "03/05/2018". On failure it shows a message and
	 * returns null, and the button opens no report.
	 */
	private String formatDatum(String datum) {
		// On its own a '.' in a regex matches any character, so the character class makes split
		// cut only at literal dots.
		String delims = "[.]";
		try {
			String[] red;
			red = datum.split(delims);
			// Only the number of parts is checked. Fewer than three parts throws
			// ArrayIndexOutOfBoundsException and lands in the catch: an untouched field, or a
			// partly typed one such as "05.03....." that splits into two. "05.03.20.." splits into
			// three parts and returns "03/05/20".
			datum = red[1] + "/" + red[0] + "/" + red[2] ;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Greška Morate unijeti datum");
			return null;
		}
		return datum;
		
		
	}

	
	
	

}

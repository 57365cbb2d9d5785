/*
 * Builds the main menu window, a fixed-layout frame of buttons. Each button logs the press through
 * one shared ZapisiODogadjajima instance, opens another window centered on screen and hides this
 * one. The constructor first initialises the printer through DizanjeSistema, then hides or
 * disables the settings, user-data, overview and workplace buttons unless Postavke.getOvlast()
 * returns 999. The new-calculation button picks its next window from the code that
 * Provjere.ProvjeraMJiSankova returns. The list-print button writes the article list and then
 * sends it to a printer according to the print mode setting.
 */
package login;

import pelmeNex.PodaciOKorisniku;

import evroTra.EvroTra;
import evroTra.IzborIspisaPort;
import evroTra.PostavkeIspis;
import evroTra.Putanje;
import evroTra.kreirajObracun;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import pokretanjeSistema.DizanjeSistema;

import lanlatix.DodajRadnoMjesto;
import lanlatix.IzborMjesta;
import lanlatix.IzborSanka;

import evvevio.TroskoviEvvevio;

import zapisi.ZapisiODogadjajima;

public class Izbornik extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is built on the event dispatch thread, and a failure during construction is
		// only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Izbornik frame = new Izbornik();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Field initializers run before the constructor body, so these buttons already exist when the
	 * constructor's authority check hides or disables them; their labels are read from jezik once,
	 * at construction.
	 */
	JButton noviobracun = new JButton(jezik.getNoviObracun());
	JButton btnPostavke = new JButton(jezik.getPostavkePrograma());
	private final JButton btnRadnoMjesto = new JButton(jezik.getDodajRadnoMjesto());
	private final JButton pregledobracunabtn = new JButton(jezik.getPregledObracuna());
	private final JButton podacikorisnik = new JButton("PODACI O KORISNIKU");
	private final JButton btnUsporedba = new JButton("PREGLEDI");

	/**
	 * Create the frame.
	 */
	public Izbornik() {

		// One logger is created per menu and captured by every handler below that records a button
		// press.
		ZapisiODogadjajima zapis = new ZapisiODogadjajima();

		setTitle(jezik.getIzbornik() + " " + Postavke.getVerzija());
		DizanjeSistema dizanje = new DizanjeSistema();
		// The printer is initialised each time a new menu frame is constructed, before any button
		// exists.
		dizanje.InicirajPrinter();

		// Any value other than exactly 999 applies these restrictions; the overview button is only
		// hidden, and the workplace button is only disabled.
		if (Postavke.getOvlast() != 999) {

			podacikorisnik.setEnabled(false);
			podacikorisnik.setVisible(false);
			btnPostavke.setEnabled(false);
			btnPostavke.setVisible(false);
			btnUsporedba.setVisible(false);
			btnRadnoMjesto.setEnabled(false);
		}
		// Closing this window ends the whole application.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 683);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component is placed only by its setBounds call; all buttons
		// share x 48 and width 340.
		contentPane.setLayout(null);

		noviobracun.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				zapis.StisnutoDugme("Novi obračun cmb");
				Provjere provjer = new Provjere();

				String provjera = provjer.ProvjeraMJiSankova();
				obracun obr = new obracun();
				// Code "0" opens the calculation window directly, "1" and "3" open the place
				// selection, "2" opens the bar selection; any other string does nothing, and the
				// menu stays visible.
				switch (provjera) {
				case "0":
					// The calculation window is filled and a new calculation is started before it
					// is shown.
					obr.PopuniOstatak();
					obr.NovObracun();
					obr.setLocationRelativeTo(null);
					obr.setVisible(true);
					obr.ModRada();
					setVisible(false);
					break;

				case "1":
					IzborMjesta mjesto = new IzborMjesta();
					mjesto.setLocationRelativeTo(null);
					mjesto.setVisible(true);
					setVisible(false);
					obr.ModRada();
					break;

				case "2":
					IzborSanka sank = new IzborSanka();
					sank.setLocationRelativeTo(null);
					sank.setVisible(true);
					setVisible(false);
					obr.ModRada();
					break;

				case "3":
					IzborMjesta mjesto2 = new IzborMjesta();
					mjesto2.setLocationRelativeTo(null);
					mjesto2.setVisible(true);
					setVisible(false);
					obr.ModRada();
					break;

				}

			}
		});
		noviobracun.setFont(new Font("Tahoma", Font.BOLD, 16));
		noviobracun.setBounds(48, 32, 340, 63);
		contentPane.add(noviobracun);

		btnPostavke.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Authority is read again at click time, not only when the constructor ran.
				if (Postavke.getOvlast() == 999) {
					zapis.StisnutoDugme("PostavkeIzbornik cmb");
					PostavkeIzbornik pos = new PostavkeIzbornik();

					pos.setLocationRelativeTo(null);
					pos.setVisible(true);
					setVisible(false);
				}

			}
		});
		btnPostavke.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnPostavke.setBounds(48, 351, 340, 63);
		contentPane.add(btnPostavke);

		btnRadnoMjesto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (Postavke.getOvlast() == 999) {
					DodajRadnoMjesto san = new DodajRadnoMjesto();

					san.setLocationRelativeTo(null);
					san.setVisible(true);
					setVisible(false);

				}
			}
		});
		btnRadnoMjesto.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnRadnoMjesto.setVisible(false);
		btnRadnoMjesto.setBounds(48, 538, 340, 63);
		contentPane.add(btnRadnoMjesto);

		pregledobracunabtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				zapis.StisnutoDugme("Pregled obračuna cmb");
				PregledObracuna obrac = new PregledObracuna();
				obrac.setLocationRelativeTo(null);
				// The table is filled after positioning and before the window becomes visible.
				obrac.PopuniTablu();
				obrac.setVisible(true);
				setVisible(false);

			}
		});
		pregledobracunabtn.setFont(new Font("Tahoma", Font.BOLD, 16));
		pregledobracunabtn.setBounds(48, 159, 340, 63);
		contentPane.add(pregledobracunabtn);

		JButton btnIzlaz = new JButton("IZLAZ");
		btnIzlaz.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Exits at once, without logging the press as the other buttons do.
				System.exit(0);

			}
		});
		btnIzlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnIzlaz.setBounds(48, 412, 340, 63);
		contentPane.add(btnIzlaz);

		JButton popisispis = new JButton("ISPIŠI POPIS");
		popisispis.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});
		popisispis.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				kreirajObracun kreiraj = new kreirajObracun();

				// An IOException is shown and nothing is printed.
				try {
					zapis.StisnutoDugme("ispiši popis cmb ");
					kreiraj.PopisArtikala();

				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(null, "Greška ispis popisa nije napravljen " + e1.getMessage());
					return;
				}

				// Modes are matched as exact strings; with any other value the list file is
				// written but not sent to a printer.
				if (PostavkeIspis.getModPrintanja().equals("Direktni print")) {
					IzborIspisaPort izbor = new IzborIspisaPort();

					izbor.ispisi(Putanje.getPopisArtikala());
				} else if (PostavkeIspis.getModPrintanja().equals("IzborPrintera")) {
					EvroTra natermal = new EvroTra();

					// Both print paths take the file location from Putanje; the thermal path
					// passes an empty string as the second argument.
					String putanja = Putanje.getPopisArtikala();

					natermal.ispisNaPosTermal(putanja, "");
				}

			}
		});
		popisispis.setFont(new Font("Tahoma", Font.BOLD, 16));
		popisispis.setBounds(48, 96, 340, 63);
		contentPane.add(popisispis);

		podacikorisnik.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});
		podacikorisnik.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				zapis.StisnutoDugme("PodaciOKorisniku cmb");
				// Unlike the other target windows, this one is shown without being centered.
				PodaciOKorisniku pod = new PodaciOKorisniku();
				pod.setVisible(true);
				setVisible(false);

			}
		});

		podacikorisnik.setFont(new Font("Tahoma", Font.BOLD, 16));
		podacikorisnik.setBounds(48, 289, 340, 63);

		contentPane.add(podacikorisnik);

		btnUsporedba.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Pregledi pregl = new Pregledi();
				pregl.setLocationRelativeTo(null);
				pregl.setVisible(true);
				setVisible(false);
			}
		});
		btnUsporedba.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

			}
		});

		btnUsporedba.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnUsporedba.setBounds(48, 231, 340, 59);
		contentPane.add(btnUsporedba);

		// When the configured user name equals this literal, an instruction window asking for user
		// data opens on top of the menu.
		if (Postavke.getNazivKorisnik().equals("Pc info12054")) {
			String text = "Molimo kliknite na  PODACI O KORISNIKU\n" + "Unesite svoje podatke ,ovo je bitno jer ćete tako moći dobivati nadogradnje\n"
					+ "nakon toga kliknite spremi i to je to \n" + "Važno je da podaci budu točni \n";
			TroskoviEvvevio upu = new TroskoviEvvevio();
			upu.UnesiText(text);
			upu.setLocationRelativeTo(null);
			upu.setVisible(true);
		}
	}
}

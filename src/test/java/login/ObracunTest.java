/*
 * Drives a whole settlement through the Swing windows against a fresh database, then checks the
 * grid, the tables, the shared Postavke values and the files written. Each test starts from baza,
 * which loads four articles and creates the Prihod table, and ends with zatvori, which disposes
 * every window so that the window lookups find only new ones. The helpers run Swing calls on the
 * event thread with invokeAndWait and then wait for the program. spremi and troskovi make one
 * fixed sequence: open Novi obracun, type the counts, press Izračunaj, then enter expenses. The
 * later tests reuse that sequence and build on it.
 */
package login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import podrska.TestPodrska;
import telneRio.KreatePdfObracun;
import welritec.Spremanje;

/** The settlement: login.obracun, UpisTroskova, the PDF, the mail hand-over and the POS file. */
class ObracunTest {

	/**
	 * The settlement window and its grid, both set by otvori; a test must call otvori (directly or
	 * through spremi) before using them.
	 */
	private obracun obr;
	private JTable tablica;

	@BeforeEach
	void baza() throws Exception {
		TestPodrska.novaBaza();
		// Mail sending is switched off in the shared settings before any settlement runs.
		Postavke.setSlanjeMaila("NE");
		Spremanje s = new Spremanje();
		// a normal article, a coffee counter and a counter near its top
		s.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena,nabavna,kolicina,brojcanik) VALUES (1,'Pivo',15,8,20,0)");
		// brojcanik 1 marks a counter article: its OSTATAK is a five-digit reading, and what was
		// sold is that reading minus kolicina, so 500 to 00530 sells 30.
		s.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena,nabavna,kolicina,brojcanik) VALUES (2,'Kava',10,0,500,1)");
		// At 9950 this counter is near its top, so a reading of 00030 is taken as rolled over:
		// 10000 - 9950 + 30 = 80 sold.
		s.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena,nabavna,kolicina,brojcanik) VALUES (3,'Caj',8,0,9950,1)");
		// obrisano 1 keeps this article out of the grid, which therefore has three rows, yet it
		// stays in artikli00 with kolicina 0.
		s.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena,obrisano) VALUES (4,'Staro',5,1)");
		// NADOGRADNJE makes Prihod
		klik(TestPodrska.gumb(new Nadogranje().getContentPane(), "NAPRAVI TABLU PRIHOD"));
		TestPodrska.odgovaraj(JOptionPane.YES_OPTION);
	}

	@AfterEach
	void zatvori() throws Exception {
		// Disposing every window keeps one test's leftovers out of the window lookups of the next.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/** Opens Novi obracun from the menu as the program does. */
	private void otvori() throws Exception {
		// A fresh menu is built and only its button is clicked; the obracun window that click
		// opens is then looked up among the showing windows.
		SwingUtilities.invokeAndWait(() -> TestPodrska.gumb(new Izbornik().getContentPane(), jezik.getNoviObracun()).doClick());
		obr = (obracun) prozor(obracun.class);
		// The predicate accepts any JTable, so the first one nadji reaches is taken as the
		// settlement grid.
		tablica = TestPodrska.nadji(obr.getContentPane(), JTable.class, t -> true);
	}

	/**
	 * Returns the first showing window of the given type, or null when none is showing; hidden
	 * windows are passed over.
	 */
	private Window prozor(Class<?> tip) {
		for (Window w : Window.getWindows()) {
			if (tip.isInstance(w) && w.isShowing()) return w;
		}
		return null;
	}

	/** Types into a cell as the user does (the answerer closes the messages). */
	private void upisi(int red, int stupac, String tekst) throws Exception {
		// The value goes in through setValueAt, and the cells read afterwards show the program
		// recalculating from it; pricekaj waits for that before anything is read.
		SwingUtilities.invokeAndWait(() -> tablica.setValueAt(tekst, red, stupac));
		TestPodrska.pricekaj();
	}

	private String celija(int red, int stupac) {
		// Cells are read as strings; a refused row's IZNOS reads as the empty string, as the
		// refused-entry checks expect.
		return (String) tablica.getValueAt(red, stupac);
	}

	private void gumb(JFrame f, String tekst) throws Exception {
		SwingUtilities.invokeAndWait(() -> TestPodrska.gumb(f.getContentPane(), tekst).doClick());
		TestPodrska.pricekaj();
	}

	/** A mouse click for the buttons the program binds to mouseClicked. */
	private static void klik(AbstractButton b) throws Exception {
		// The event is built by hand and handed straight to each listener, because these buttons
		// act on mouseClicked, not on doClick; it is one click at point (1,1).
		MouseEvent e = new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
		SwingUtilities.invokeAndWait(() -> {
			for (MouseListener l : b.getMouseListeners()) l.mouseClicked(e);
		});
	}

	private static List<String> upit(String sql) throws Exception {
		List<String> redovi = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			while (rs.next()) {
				StringBuilder r = new StringBuilder();
				// Columns are joined with | as getString returns them, so decimal columns appear
				// with four places, e.g. 20.0000.
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) r.append(i > 1 ? "|" : "").append(rs.getString(i));
				redovi.add(r.toString());
			}
		}
		return redovi;
	}

	/** Pivo: donos 10, ostatak 5; Kava: 500 -> 530; Caj: 9950 -> 30 (rolled over); then Izračunaj. */
	private void spremi() throws Exception {
		otvori();
		// Row 0 is Pivo: a DONOS (column 3) of 10 on a stock of 20 gives 30, and an OSTATAK
		// (column 6) of 5 leaves 25 sold.
		upisi(0, 3, "10");
		upisi(0, 6, "5");
		// Counter readings are typed with five digits; a shorter one only warns, as
		// pravilaRacunanja shows.
		upisi(1, 6, "00530");
		upisi(2, 6, "00030");
		// The button's text is the two language strings joined, and that is the text gumb finds it
		// by.
		gumb(obr, jezik.getIzracunaj() + jezik.getDodajTroskove());
	}

	/** The employee row from the combo and a free row, with their amounts; then IZRAČUNAJ. */
	private UpisTroskova troskovi() throws Exception {
		// The expenses window is the one Izračunaj opened after a valid save.
		UpisTroskova upis = (UpisTroskova) prozor(UpisTroskova.class);
		JTable t = TestPodrska.nadji(upis.getContentPane(), JTable.class, x -> true);
		// Choosing index 1 fills row 0, which is saved as idradnika 2 with the text Sanka.
		SwingUtilities.invokeAndWait(() -> TestPodrska.nadji(upis.getContentPane(), JComboBox.class, x -> true).setSelectedIndex(1));
		// SLOBODAN UNOS adds row 1, which is saved with idradnika 0 and the typed description.
		klik(TestPodrska.gumb(upis.getContentPane(), "SLOBODAN UNOS"));
		SwingUtilities.invokeAndWait(() -> {
			// Column 2 holds the amount, so 30 and 20 make expenses of 50.
			t.setValueAt("30", 0, 2);
			t.setValueAt("Led", 1, 1);
			t.setValueAt("20", 1, 2);
		});
		gumb(upis, "IZRAČUNAJ");
		return upis;
	}

	@Test
	void obracunDoTroskovaPdfaIMaila() throws Exception {
		// The log is removed first so that the lines checked below come only from this run.
		Files.deleteIfExists(Paths.get("ZapisDog00"));
		spremi();
		// A valid save raises no message at all.
		assertEquals(List.of(), TestPodrska.poruke());
		// 25 Pivo x 15 + 30 Kava x 10 + 80 Caj x 8
		assertEquals("UKUPNO 1315.00", TestPodrska.nadji(obr.getContentPane(), JLabel.class,
				l -> l.getText().startsWith(jezik.getUkupno())).getText());
		// Each row keeps ukupno = stanje + donos, prodano, and iznos = prodano x cijena; for Caj,
		// prodano is 80 although the stock went from 9950 to 30.
		assertEquals(List.of("1|Pivo|20.0000|10.0000|30.0000|25.0000|5.0000|15.0000|375.0000|1|0|0|0",
				"2|Kava|500.0000|0.0000|500.0000|30.0000|530.0000|10.0000|300.0000|1|0|0|0",
				"3|Caj|9950.0000|0.0000|9950.0000|80.0000|30.0000|8.0000|640.0000|1|0|0|0"),
				upit("SELECT sifra,naziv,stanje,donos,ukupno,prodano,ostatak,cijena,iznos,djelatnik,pokusaj,radnomjesto,brojsanka"
						+ " FROM obracun00 WHERE brojobracuna=1 ORDER BY sifra"));
		// Both tables store today's date at midnight.
		String danas = new java.sql.Date(System.currentTimeMillis()).toString();
		assertEquals(List.of(danas + " 00:00:00.000000|" + danas + " 00:00:00.000000"), upit("SELECT DISTINCT o.datum, i.datum FROM obracun00 o, obracuniznosi00 i"));
		// kolicina becomes the counted OSTATAK, while the hidden article stays at 0.
		assertEquals(List.of("1|5.0000", "2|530.0000", "3|30.0000", "4|0.0000"), upit("SELECT sifra,kolicina FROM artikli00 ORDER BY sifra"));
		assertEquals(List.of("1|1315.0000|1"), upit("SELECT brojobracuna,iznosobracuna,iddjelatnika FROM obracuniznosi00"));
		// Only Pivo has a purchase price: 25 x 8 = 200, so Prihod = 1315 - 200 = 1115.
		assertEquals(List.of("1|200.0000|1315.0000|1115.0000"), upit("SELECT BrojObracuna,NabavniIznos,ProdajniIznos,Prihod FROM Prihod"));
		assertEquals("1315.00", Postavke.getIznosObracuna());
		assertEquals("1", Postavke.getBrojObracuna());
		assertEquals(1, Postavke.getZaustavi());

		troskovi();
		// Expenses are saved under settlement 1, the employee row first and then the free row.
		assertEquals(List.of("1|2|Sanka|30.0000", "1|0|Led|20.0000"), upit("SELECT brojobracuna,idradnika,opis,iznos FROM troskovi00"));
		// razlika = 1315 - (30 + 20) = 1265.
		assertEquals(List.of("1315.0000|50.0000|1265.0000"), upit("SELECT iznosobracuna,troskoviobracuna,razlika FROM obracuniznosi00"));
		// The PDF is named after the settlement number and written in the A4 print folder.
		String pdf = PdfTextExtractor.getTextFromPage(new PdfReader("C:/Info/print/A4/1.pdf"), 1);
		for (String s : new String[] { "Pivo", "Kava", "Caj", "375.00", "Sanka", "Led", "1315.00", "50.00", "1265.00" }) {
			assertTrue(pdf.contains(s), s + " in\n" + pdf);
		}
		// The mail hand-over file names that same PDF, although sending is switched off.
		String mail = Files.readString(Paths.get("C:/Info/postavke_xml/SlanjeObracuna.xml"));
		assertTrue(mail.contains("<pdf>C:/Info/print/A4/1.pdf</pdf>"), mail);
		String zapis = Files.readString(Paths.get("ZapisDog00"));
		assertTrue(zapis.contains("izračunaj obračun cmb") && zapis.contains("izračunaj upis troškova cmb"), zapis);

		// the next settlement gets the next number
		SwingUtilities.invokeAndWait(() -> obr.dispose());
		// Disposing and reopening starts a new settlement: the number moves to 2, and Caj's stock
		// column shows the saved remainder of 30.
		otvori();
		assertEquals("2", Postavke.getBrojObracuna());
		assertEquals("30", celija(2, 2));
	}

	@Test
	void pravilaRacunanja() throws Exception {
		otvori();
		// The three visible articles show their name in column 1 and their stock in column 2.
		assertEquals(List.of("Pivo", "20", "Kava", "500", "Caj", "9950"),
				List.of(celija(0, 1), celija(0, 2), celija(1, 1), celija(1, 2), celija(2, 1), celija(2, 2)));
		assertEquals(3, tablica.getRowCount());
		// normal article: ukupno = stanje + donos, prodano = ukupno - ostatak, iznos = prodano x cijena
		upisi(0, 3, "2,5");
		upisi(0, 6, "12.5");
		assertEquals(List.of("22.5", "10", "150.00"), List.of(celija(0, 4), celija(0, 5), celija(0, 8)));
		// counter: the reading minus the old one; near the top it rolls over at 10000
		upisi(1, 6, "00612");
		upisi(2, 6, "00030");
		assertEquals(List.of("112", "1120.00", "80", "640.00"), List.of(celija(1, 5), celija(1, 8), celija(2, 5), celija(2, 8)));
		assertEquals(List.of(), TestPodrska.poruke());
		// a reading of the wrong length only warns
		upisi(1, 6, "612");
		assertEquals(List.of(jezik.getProvjeriBrojcanik() + "Kava"), TestPodrska.poruke());
		assertEquals("112", celija(1, 5));

		// each refused entry tells its message and leaves the row without a result
		String[][] krivo = { { "0", "3", "abc", jezik.getNeispravanZnak() + "Pivo" },
				{ "0", "3", "-3", jezik.getUnosDonosa() + "Pivo" },
				{ "0", "6", "1x", jezik.getPonoviteObracun() + "Pivo" },
				{ "0", "6", "-1", jezik.getPonoviteObracun() + "Pivo" },
				{ "0", "6", "30", jezik.getVeciOstatak() + "Pivo" },
				{ "1", "6", "0061a", jezik.getNijeBrojBrojac() + "Kava" },
				{ "1", "6", "00400", jezik.getNeMozeBitiMinus() + "Kava" } };
		// Each pass first resets Pivo to donos 0 and ostatak 5 and gives Kava a good reading, so
		// only the bad entry can raise a message. With donos 0, Pivo's total is 20, which is why
		// an ostatak of 30 is refused as too large. 00400 is below Kava's 500 and not near the
		// top, so it counts as negative rather than as a rollover.
		for (String[] k : krivo) {
			int red = Integer.parseInt(k[0]);
			upisi(0, 3, "0");
			upisi(0, 6, "5");
			upisi(1, 6, "00612");
			// The OK answer is set before the bad entry so that the message it raises gets closed.
			TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
			upisi(red, Integer.parseInt(k[1]), k[2]);
			assertEquals(List.of(k[3]), TestPodrska.poruke(), k[2]);
			// Column 8 is IZNOS, and it is left empty for the refused row.
			assertEquals("", celija(red, 8));
		}

		// Izračunaj with a wrong entry or an empty OSTATAK saves nothing
		upisi(1, 6, "00612");
		upisi(2, 6, "");
		upisi(0, 6, "30");
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		gumb(obr, jezik.getIzracunaj() + jezik.getDodajTroskove());
		assertEquals(List.of(jezik.getOstatakNeMozeBitiVeci(), jezik.getNijeBrojBrojac() + "Caj"), TestPodrska.poruke());
		assertEquals(List.of(), upit("SELECT * FROM obracun00"));
		assertEquals(List.of(), upit("SELECT * FROM obracuniznosi00"));
		// A stock still at 20 shows that the save stopped before touching artikli00, and no
		// expenses window was opened.
		assertEquals(List.of("20.0000"), upit("SELECT kolicina FROM artikli00 WHERE sifra=1"));
		assertNull(prozor(UpisTroskova.class));
	}

	@Test
	void ponoviObracun() throws Exception {
		spremi();
		troskovi();
		// saved: the window takes nothing until PONOVI OBRAČUN
		assertFalse(tablica.isCellEditable(0, 6));
		gumb(obr, jezik.getIzracunaj() + jezik.getDodajTroskove());
		assertEquals(List.of(jezik.getPonoviObracun()), TestPodrska.poruke());

		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		gumb(obr, "PONOVI OBRAČUN");
		assertTrue(tablica.isCellEditable(0, 6));
		// Only Pivo changes: 30 - 8 = 22, x 15 = 330, and with 300 and 640 the total is 1270.
		upisi(0, 6, "8");
		gumb(obr, jezik.getIzracunaj() + jezik.getDodajTroskove());
		assertEquals(List.of(), TestPodrska.poruke());
		// the same number, each row once, the stock from the old one, expenses to enter again
		assertEquals(List.of("1|1|20.0000|8.0000", "1|2|500.0000|530.0000", "1|3|9950.0000|30.0000"),
				upit("SELECT brojobracuna,sifra,stanje,ostatak FROM obracun00 ORDER BY sifra"));
		assertEquals(List.of("1|8.0000", "2|530.0000", "3|30.0000"), upit("SELECT sifra,kolicina FROM artikli00 WHERE obrisano=0 ORDER BY sifra"));
		assertEquals(List.of("1|1270.0000|0.0000"), upit("SELECT brojobracuna,iznosobracuna,troskoviobracuna FROM obracuniznosi00"));
		assertEquals(List.of("1|1270.0000"), upit("SELECT BrojObracuna,ProdajniIznos FROM Prihod"));
		assertEquals(List.of(), upit("SELECT * FROM troskovi00"));
		assertEquals("1270.00", Postavke.getIznosObracuna());
		assertNotNull(prozor(UpisTroskova.class));
	}

	@Test
	void pdfKojiNijeDovrsenNeOstaje() throws Exception {
		// a bar whose tables are not in the database: the queries fail
		Postavke.setBrojSanka("1");
		try {
			// iddjel is a static field, so it is set before either method is called.
			KreatePdfObracun.iddjel = "1";
			new KreatePdfObracun().NapraviPdfObracun("1", "C:/Info/print/A4/");
			new KreatePdfObracun().NapraviPregledObracunaPf("2", "C:/Info/print/A4/", "10.12.2026");
		} finally {
			Postavke.setBrojSanka("0");
		}
		// A PDF whose queries failed leaves no file behind, and each failure reports its own
		// number.
		assertFalse(Files.exists(Paths.get("C:/Info/print/A4/1.pdf")));
		assertFalse(Files.exists(Paths.get("C:/Info/print/A4/2.pdf")));
		assertEquals(List.of("Greška PDF obračuna 1 nije napravljen", "Greška PDF obračuna 2 nije napravljen"), TestPodrska.poruke());
	}

	@Test
	void posDatotekaObracuna() throws Exception {
		spremi();
		UpisTroskova upis = troskovi();
		gumb(upis, "ISPIŠI NA POS PRINTER");
		// The POS file is read with the platform's default charset.
		List<String> redovi = Files.readAllLines(Paths.get("C:/Info/print/pos/obracun.txt"), Charset.defaultCharset());
		String crta = "__________________________________________";
		// every article: its name, its figures, a separator; the figures right-aligned in fixed columns
		for (String[] a : new String[][] { { "Pivo", "    20.0   10.0   30.0   25.0      5.0     15    375.0" },
				{ "Kava", "   500.0    0.0  500.0   30.0    530.0     10    300.0" },
				{ "Caj", "  9950.0    0.0 9950.0   80.0     30.0      8    640.0" } }) {
			// Each article's name has a line of its own, followed by the figures line and a
			// separator; the figures are stanje, donos, ukupno, prodano, ostatak, cijena and
			// iznos, right-aligned.
			int i = redovi.indexOf(a[0]);
			assertEquals(List.of(a[1], crta), redovi.subList(i + 1, i + 3), a[0]);
		}
		// the expenses, then the totals, each 42 columns, each separator a line of its own
		int i = redovi.indexOf("TROŠKOVI==================================");
		// Every line fills 42 columns: 27 spaces + "Sanka  30.0000 " (15), 29 + "Led  20.0000 "
		// (13), and "IZNOS UKUPNO" (12) + 21 dashes + "1315.0000" (9).
		assertEquals(List.of(" ".repeat(27) + "Sanka  30.0000 ", crta, " ".repeat(29) + "Led  20.0000 ", crta,
				"IZNOS UKUPNO" + "-".repeat(21) + "1315.0000", crta,
				"TROŠKOVI" + "-".repeat(27) + "50.0000", crta,
				"RAZLIKA" + "-".repeat(26) + "1265.0000", crta), redovi.subList(i + 1, i + 11));
		// An underscore may appear only in a full separator line, so no separator is joined to
		// text.
		for (String r : redovi) {
			assertTrue(!r.contains("_") || r.equals(crta), r);
		}
	}
}

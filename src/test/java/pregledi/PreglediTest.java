/*
 * Checks the settlement review windows against a small seeded database. Before each test, the
 * Nadogranje button adds the Prihod table, two articles are inserted and two settlements are saved
 * with obracun and iznosi. The stock of 42 and 30 is what remains after the second settlement. The
 * tests cover the worker and admin views of PregledObracuna and deleting the last settlement. They
 * also cover the totals in PregledPrometa, the daily and per-article charts, the PrihodRashod sums
 * and typing into the date fields. The windows are found after each click with prozor, their
 * fields by position with polje, and clicks go straight to the mouse listeners.
 */
package pregledi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import jalletec.GrafPregled;
import jalletec.GrafPregledPica;
import jalletec.GrafPregledPrometa;
import jalletec.PrihodRashod;
import login.Nadogranje;
import login.Postavke;
import login.PregledObracuna;
import login.PregledPrometa;
import podrska.TestPodrska;

/**
 * Reviews of saved settlements: two settlements (as login.obracun and UpisTroskova leave them) on
 * 10.12.2026 by the worker (ID 2) and on 12.12.2026 by the admin (ID 1).
 * Kava (1): cijena 10, nabavna 4; Pivo (2): cijena 20, nabavna 12.
 * No 1: Kava 50 -> 45 (5 sold), Pivo 30 + 10 -> 36 (4): 130, troškovi 20, nabava 68.
 * No 2: Kava 45 -> 42 (3), Pivo 36 -> 30 (6): 150, troškovi 10, nabava 84.
 */
class PreglediTest {

	@BeforeEach
	void baza() throws Exception {
		TestPodrska.novaBaza();
		TestPodrska.odgovaraj(JOptionPane.YES_OPTION);
		// Seeding runs as the admin with ID 1 and authority 999. The first test later switches to
		// the worker and back.
		Postavke.setOvlast(999);
		Postavke.setIdDjelatnika("1");
		klik(TestPodrska.gumb(new Nadogranje().getContentPane(), "NAPRAVI TABLU PRIHOD"));
		// Kava 42 and Pivo 30 are the leftovers of settlement No 2, so deleting that settlement is
		// expected to bring back No 1's leftovers of 45 and 36.
		sql("INSERT INTO artikli00 (sifra,naziv,cijena,nabavna,kolicina) VALUES (1,'Kava',10,4,42)");
		sql("INSERT INTO artikli00 (sifra,naziv,cijena,nabavna,kolicina) VALUES (2,'Pivo',20,12,30)");
		// Dates are passed month first, so these two are the 10th and the 12th.
		obracun(1, "12/10/2026", "2", 1, "Kava", 50, 0, 45, 10);
		obracun(1, "12/10/2026", "2", 2, "Pivo", 30, 10, 36, 20);
		iznosi(1, "12/10/2026", "2", 130, 20, 68);
		obracun(2, "12/12/2026", "1", 1, "Kava", 45, 0, 42, 10);
		obracun(2, "12/12/2026", "1", 2, "Pivo", 36, 0, 30, 20);
		iznosi(2, "12/12/2026", "1", 150, 10, 84);
	}

	@AfterEach
	void zatvori() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	@Test
	void pregledObracunaListaIBrisanjeZadnjeg() throws Exception {
		// The worker (authority 1, ID 2) must see only his own settlement, No 1, and not the
		// delete button.
		Postavke.setOvlast(1);
		Postavke.setIdDjelatnika("2");
		PregledObracuna radnik = new PregledObracuna();
		radnik.PopuniTablu();
		JTable t = TestPodrska.nadji(radnik.getContentPane(), JTable.class, x -> true);
		assertEquals(1, t.getRowCount());
		assertEquals("10.12.2026", t.getValueAt(0, 1));
		assertEquals(false, TestPodrska.gumb(radnik.getContentPane(), "OBRIŠI ZADNJI OBRAČUN").isVisible());
		klik(TestPodrska.gumb(radnik.getContentPane(), "PREGLEDAJ OBRAČUN"));
		// With no table row selected, PREGLEDAJ OBRAČUN must answer with a message instead of
		// opening a settlement.
		assertEquals("NISTE IZABRALI OBRAČUN", TestPodrska.poruke().get(0));

		Postavke.setOvlast(999);
		Postavke.setIdDjelatnika("1");
		PregledObracuna admin = new PregledObracuna();
		admin.PopuniTablu();
		t = TestPodrska.nadji(admin.getContentPane(), JTable.class, x -> true);
		assertEquals(2, t.getRowCount());
		// Row 1 is No 2, whose total of 150 is shown with four decimals.
		assertEquals("150.0000", t.getValueAt(1, 2));
		klik(TestPodrska.gumb(admin.getContentPane(), "OBRIŠI ZADNJI OBRAČUN"));
		assertEquals(1, t.getRowCount());
		assertEquals("45.0000 36.0000", upit("SELECT kolicina FROM artikli00 ORDER BY sifra"));
		// The deleted settlement's rows must be gone from all four tables its saving fills.
		// brojobracuna is compared as the string '2'.
		for (String tabla : new String[] { "obracun00", "obracuniznosi00", "troskovi00", "Prihod" })
			assertEquals("0", upit("SELECT count(*) FROM " + tabla + " WHERE brojobracuna = '2'"), tabla);
		// Only No 1's two article rows remain in obracun00.
		assertEquals("2", upit("SELECT count(*) FROM obracun00"));
	}

	@Test
	void pregledPrometaZbrojevi() throws Exception {
		GrafPregled graf = datumi("10.12.2026", "12.12.2026");
		klik(TestPodrska.gumb(graf.getContentPane(), "PREGLED PROMETA"));
		PregledPrometa p = prozor(PregledPrometa.class);
		assertEquals(2, TestPodrska.nadji(p.getContentPane(), JTable.class, x -> true).getRowCount());
		// Total sales 130 + 150 = 280, costs 20 + 10 = 30 and their difference 250. In the second
		// column, purchase value 68 + 84 = 152 and income 280 - 152 = 128.
		assertEquals("280.0", polje(p, 617, 369));
		assertEquals("30.0", polje(p, 617, 404));
		assertEquals("250.0", polje(p, 617, 442));
		assertEquals("152.0", polje(p, 211, 374));
		assertEquals("128.0", polje(p, 211, 409));

		// totals of ten million and more: Kava 2,500,000 sold at 10 (nabavna 4) on the 11th
		obracun(3, "12/11/2026", "1", 1, "Kava", 2500000, 0, 0, 10);
		iznosi(3, "12/11/2026", "1", 25000000, 0, 10000000);
		p.dispose();
		klik(TestPodrska.gumb(graf.getContentPane(), "PREGLED PROMETA"));
		p = prozor(PregledPrometa.class);
		// Adds 25,000,000 to 280, and the value is expected in plain digits, not in the exponent
		// form Double.toString gives from ten million up.
		assertEquals("25000280.0", polje(p, 617, 369));
		assertEquals("10000152.0", polje(p, 211, 374));
		// Income becomes 25,000,280 - 10,000,152 = 15,000,128.
		assertEquals("15000128.0", polje(p, 211, 409));
	}

	@Test
	void grafPrometaPoDanimaIPoArtiklu() throws Exception {
		// a second settlement on the 12th adds to that day's point; the 13th is outside the range
		iznosi(3, "12/12/2026", "1", 5, 0, 0);
		obracun(4, "12/13/2026", "1", 2, "Pivo", 30, 0, 29, 20);
		iznosi(4, "12/13/2026", "1", 20, 0, 12);
		GrafPregled graf = datumi("10.12.2026", "12.12.2026");
		klik(TestPodrska.gumb(graf.getContentPane(), "GRAF. PREGLEDAJ PROMETE"));
		TimeSeries s = serija(prozor(GrafPregledPrometa.class));
		assertEquals(2, s.getItemCount());
		assertEquals(130.0, s.getValue(dan("12/10/2026")).doubleValue());
		assertEquals(155.0, s.getValue(dan("12/12/2026")).doubleValue());
		GrafPregledPrometa g = prozor(GrafPregledPrometa.class);
		klik(TestPodrska.gumb(g.getContentPane(), "IZLAZ"));
		assertTrue(!g.isVisible());

		// The per-article chart counts sold pieces of Pivo: 30 + 10 - 36 = 4 on the 10th and 36 -
		// 30 = 6 on the 12th.
		klik(TestPodrska.gumb(graf.getContentPane(), "GRAF. PREGLED PO PIČIMA"));
		GrafPregledPica pica = prozor(GrafPregledPica.class);
		JTable t = TestPodrska.nadji(pica.getContentPane(), JTable.class, x -> true);
		assertEquals("Pivo", t.getValueAt(1, 1));
		SwingUtilities.invokeAndWait(() -> {
			// The row is selected first, because the double click (click count 2) opens the chart
			// for the selected article.
			t.changeSelection(1, 1, false, false);
			for (MouseListener l : t.getMouseListeners())
				l.mouseClicked(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
		});
		s = serija(prozor(GrafPregledPrometa.class));
		assertEquals(2, s.getItemCount());
		assertEquals(4.0, s.getValue(dan("12/10/2026")).doubleValue());
		assertEquals(6.0, s.getValue(dan("12/12/2026")).doubleValue());
	}

	@Test
	void prihodRashodZbrojeviIKriviDatum() throws Exception {
		// The range covers only the 12th, so only No 2 counts: sales 150, purchase value 84 and
		// income 150 - 84 = 66.
		GrafPregled graf = datumi("11.12.2026", "12.12.2026");
		klik(TestPodrska.gumb(graf.getContentPane(), "PRIHOD RASHOD"));
		PrihodRashod p = prozor(PrihodRashod.class);
		assertEquals("150.00", polje(p, 10, 36));
		assertEquals("84.00", polje(p, 228, 36));
		assertEquals("66.00", polje(p, 468, 36));
		p.dispose();

		// a range with no settlements sums to zero
		graf = datumi("01.12.2026", "09.12.2026");
		klik(TestPodrska.gumb(graf.getContentPane(), "PRIHOD RASHOD"));
		p = prozor(PrihodRashod.class);
		assertEquals("0.00 0.00 0.00", polje(p, 10, 36) + " " + polje(p, 228, 36) + " " + polje(p, 468, 36));
		assertEquals(List.of(), TestPodrska.poruke());
		p.dispose();

		graf = datumi("", "12.12.2026");
		klik(TestPodrska.gumb(graf.getContentPane(), "PRIHOD RASHOD"));
		// The error dialog is closed by the background answerer, so the test waits before reading
		// its text.
		TestPodrska.pricekaj();
		assertEquals("Greška Morate unijeti datum", TestPodrska.poruke().get(0));
	}

	/**
	 * Typing only the eight digits at the start of each field must yield the dotted day-month-year
	 * text, and each field must receive only its own keys.
	 */
	@Test
	void datumiSeTipkajuSvakiUSvojePolje() throws Exception {
		GrafPregled g = new GrafPregled();
		g.setVisible(true);
		JFormattedTextField[] polja = new JFormattedTextField[2];
		SwingUtilities.invokeAndWait(() -> {
			int i = 0;
			for (Component k : g.getContentPane().getComponents())
				if (k instanceof JFormattedTextField) polja[i++] = (JFormattedTextField) k;
			String[] znamenke = { "10122026", "12122026" };
			for (i = 0; i < 2; i++) {
				polja[i].setCaretPosition(0);
				for (char c : znamenke[i].toCharArray())
					polja[i].dispatchEvent(new KeyEvent(polja[i], KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			}
		});
		assertEquals("10.12.2026", polja[0].getText());
		assertEquals("12.12.2026", polja[1].getText());
	}

	// --- seeding in the shape the settlement window saves ---

	private static void obracun(int broj, String datum, String djelatnik, int sifra, String naziv, double stanje,
			double donos, double ostatak, double cijena) throws Exception {
		// Sold is stock plus delivery minus leftover, and the amount is sold × price. For Pivo in
		// No 1 that is 30 + 10 - 36 = 4 and 4 × 20 = 80.
		double prodano = stanje + donos - ostatak;
		sql("INSERT INTO obracun00 (sifra,naziv,stanje,donos,ukupno,prodano,ostatak,cijena,iznos,djelatnik,datum,brojobracuna,pokusaj,radnomjesto,brojsanka)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,0,0,0)", sifra, naziv, stanje, donos, stanje + donos, prodano, ostatak,
				cijena, prodano * cijena, djelatnik, datum(datum), broj);
	}

	private static void iznosi(int broj, String datum, String djelatnik, double iznos, double troskovi, double nabava)
			throws Exception {
		// razlika is the total minus costs, for example 130 - 20 = 110 for No 1. The costs are
		// also stored as one troskovi00 row.
		sql("INSERT INTO obracuniznosi00 (brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika,brojmjesta,brojsanka)"
				+ " VALUES (?,?,?,?,?,?,0,0)", broj, datum(datum), iznos, troskovi, iznos - troskovi, djelatnik);
		sql("INSERT INTO troskovi00 (brojobracuna,radnomjesto,brojsanka,idradnika,opis,iznos) VALUES (?,0,0,?,'led',?)",
				broj, djelatnik, troskovi);
		// Prihod stores the number as text and the income as total minus purchase value, for
		// example 130 - 68 = 62.
		sql("INSERT INTO Prihod (Datum,BrojObracuna,NabavniIznos,ProdajniIznos,Prihod,IdDjelatnika) VALUES (?,?,?,?,?,?)",
				datum(datum), String.valueOf(broj), nabava, iznos, iznos - nabava, djelatnik);
	}

	private static java.sql.Date datum(String mmddyyyy) throws Exception {
		// Parses month/day/year in the default time zone into a SQL date.
		return new java.sql.Date(new SimpleDateFormat("MM/dd/yyyy").parse(mmddyyyy).getTime());
	}

	private static Day dan(String mmddyyyy) throws Exception {
		// Builds the chart key from the same date value that was seeded, so the Day lookups match
		// the series.
		return new Day(datum(mmddyyyy));
	}

	private static void sql(String sql, Object... v) throws Exception {
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				PreparedStatement ps = c.prepareStatement(sql)) {
			// JDBC parameters are numbered from 1, in the order the placeholders appear.
			for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
			ps.executeUpdate();
		}
	}

	/** The first column of all rows, joined by spaces. */
	private static String upit(String sql) throws Exception {
		StringBuilder sb = new StringBuilder();
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			while (rs.next()) sb.append(sb.length() > 0 ? " " : "").append(rs.getString(1));
		}
		return sb.toString();
	}

	// --- driving the windows ---

	/** The GrafPregled window with its two dates typed in (dd.MM.yyyy). */
	private static GrafPregled datumi(String od, String doo) throws Exception {
		GrafPregled g = new GrafPregled();
		g.setVisible(true);
		// The first formatted field on the content pane gets the from date and the second gets the
		// to date.
		SwingUtilities.invokeAndWait(() -> {
			int i = 0;
			for (Component k : g.getContentPane().getComponents())
				if (k instanceof JFormattedTextField) ((JFormattedTextField) k).setText(i++ == 0 ? od : doo);
		});
		return g;
	}

	/** A mouse click: most of these buttons listen to mouseClicked, not to their action. */
	private static void klik(Component c) throws Exception {
		// Fails at once, with a clear assertion, when gumb found no button with that text.
		assertNotNull(c);
		SwingUtilities.invokeAndWait(() -> {
			// The listeners are called directly on the event thread with a single click, so
			// buttons that react only to mouseClicked fire.
			for (MouseListener l : c.getMouseListeners())
				l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
	}

	private static <T extends Window> T prozor(Class<T> tip) throws Exception {
		// Waits first, so a window opened by the preceding click is already showing.
		TestPodrska.pricekaj();
		for (Window w : Window.getWindows())
			if (tip.isInstance(w) && w.isShowing()) return tip.cast(w);
		// tip is never null, so this assertion always fails with "no window" when no matching
		// window is showing.
		assertNull(tip, "no window");
		return null;
	}

	private static String polje(Window w, int x, int y) {
		// The field is found by its position within its parent. If no field sits there, getText is
		// called on null and throws.
		return TestPodrska.nadji(w, JTextField.class, f -> f.getLocation().equals(new Point(x, y))).getText();
	}

	private static TimeSeries serija(GrafPregledPrometa g) {
		ChartPanel cp = TestPodrska.nadji(g.getContentPane(), ChartPanel.class, x -> true);
		// The chart is expected to hold a TimeSeriesCollection, and its first series is the one
		// checked.
		return ((TimeSeriesCollection) cp.getChart().getXYPlot().getDataset()).getSeries(0);
	}
}

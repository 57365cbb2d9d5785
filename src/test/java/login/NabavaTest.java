/*
 * Tests the drink overview, which compares the stock database with this program's articles. One
 * test removes that database and expects a connection error message. The other fills both
 * databases, opens the overview from Pregledi, and checks the table row by row and then the
 * printed list. Every window is disposed after each test.
 */
package login;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import evroTra.Putanje;
import net.ucanaccess.jdbc.DBReferenceSingleton;
import podrska.TestPodrska;
import skladiste.PraznoSkladiste;

/** PREGLED PIĆA: the other program's stock (stand-in file) against this program's articles. */
class NabavaTest {

	@AfterEach
	void zatvori() throws Exception {
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	private static void upisi(Connection c, String sql, Object[]... redovi) throws Exception {
		// The connection is listed in try-with-resources too, so it is closed after all rows are
		// inserted.
		try (c;
				PreparedStatement ps = c.prepareStatement(sql)) {
			for (Object[] red : redovi) {
				for (int i = 0; i < red.length; i++) ps.setObject(i + 1, red[i]);
				ps.executeUpdate();
			}
		}
	}

	@Test
	void bezSkladistaPoruka() throws Exception {
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		TestPodrska.novaBaza();
		TestPodrska.obrisi(Paths.get("C:/EXAMPLEPOS"));
		// UCanAccess keeps a database in memory after its last connection: forget the one deleted
		DBReferenceSingleton.getInstance().remove(new File(PraznoSkladiste.MAPA + Postavke.getImebaze()).getAbsolutePath());
		SwingUtilities.invokeAndWait(() -> TestPodrska.gumb(new Pregledi().getContentPane(), "PREGLED PIĆA").doClick());
		assertTrue(TestPodrska.poruke().get(0).startsWith("Greška nemogućnost spajanja na bazu skladišta"), TestPodrska.poruke().toString());
	}

	@Test
	void pregledPicaUsporedujeIIspisuje() throws Exception {
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		TestPodrska.novaBaza();
		TestPodrska.obrisi(Paths.get("C:/EXAMPLEPOS"));
		upisi(DriverManager.getConnection(PraznoSkladiste.napravi(), "", ""), "INSERT INTO SkladisteMP1 (ABCSifra, Artikl, Kol, Normativ) VALUES (?, ?, ?, ?)",
				new Object[] { "101", "Pivo", 10.0, 0 }, new Object[] { "102", "Sok od naranče", 3.0, 0 },
				new Object[] { "103", "Kava", 5.0, 0 }, new Object[] { "104", "Koktel", 1.0, 1 });
		upisi(DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS()), "INSERT INTO artikli00 (sifra, naziv, kolicina, VeznaSifra) VALUES (?, ?, ?, ?)",
				new Object[] { 1, "Pivo 0,5", 8, "101" }, new Object[] { 2, "Pivo 0,3", 4, "101" },
				new Object[] { 3, "Sok", 1, "102" }, new Object[] { 4, "Kava", 5, "103" });

		AtomicReference<Nabava> prozor = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			Pregledi preg = new Pregledi();
			TestPodrska.gumb(preg.getContentPane(), "PREGLED PIĆA").doClick();
			for (Window w : Window.getWindows()) {
				// The overview window is found among the open windows by its type, because the
				// button creates it without returning it.
				if (w instanceof Nabava && w.isShowing()) prozor.set((Nabava) w);
			}
		});
		Nabava nab = prozor.get();
		JTable t = TestPodrska.nadji(nab.getContentPane(), JTable.class, x -> true);
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(2);
		// The difference 2, formatted for the default locale with two decimals, the same way the
		// table and the print show it.
		String dva = nf.format(2.0);
		List<List<Object>> redovi = new ArrayList<>();
		for (int i = 0; i < t.getRowCount(); i++) {
			List<Object> red = new ArrayList<>();
			for (int j = 0; j < 6; j++) red.add(t.getValueAt(i, j));
			redovi.add(red);
		}
		// Column 4 holds the difference when this program's total is higher (Pivo 12 - 10 = 2),
		// and column 5 when the stock is higher (Sok 3 - 1 = 2). Equal amounts (Kava) leave both
		// null.
		assertEquals(List.of(
				Arrays.asList("101", "Pivo", 10.0, "12.0", dva, null),
				Arrays.asList("102", "Sok od naranče", 3.0, "1.0", null, dva),
				Arrays.asList("103", "Kava", 5.0, "5.0", null, null)), redovi);

		SwingUtilities.invokeAndWait(() -> TestPodrska.gumb(nab.getContentPane(), "ISPIŠI").doClick());
		List<String> ispis = Files.readAllLines(Paths.get(Putanje.getPopisArtikala()));
		// name padded to 22, R1 from 22, KEŠ from 34 (an empty R1 "-" gets 12 spaces after it)
		assertTrue(ispis.contains("Pivo" + " ".repeat(18) + dva + " ".repeat(12 - dva.length()) + "-"), ispis.toString());
		assertTrue(ispis.contains("Sok od naranče" + " ".repeat(8) + "-" + " ".repeat(12) + dva), ispis.toString());
		assertTrue(ispis.contains("Kava" + " ".repeat(18) + "-" + " ".repeat(12) + "-"), ispis.toString());
	}
}

/*
 * Drives the new-year form on a machine without mysqldump, clicking NAPRAVI NOVU GODINU twice and
 * checking the messages each time. The first click has no dump file and the second has last year's
 * dump. In both cases the current and working firm must stay obracuni2018. The test then checks
 * that the exit button builds the current firm from the base name and the current year. The
 * after-each hook resets the shared static Postavke and disposes every window, so later tests
 * start from known settings.
 */
package pelmeNex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import evroTra.Putanje;
import login.Postavke;
import login.jezik;
import podrska.TestPodrska;

/** OTVARANJE NOVE GODINE on a machine without the MySQL client tools. */
class OtvaranjeNoveGodineTest {

	@AfterEach
	void vrati() throws Exception {
		// The exit button rewrites trenutnaFirma and the test changes osnovniNaziv, so these
		// static settings are put back for the tests that follow.
		Postavke.setOsnovniNaziv("obracuni");
		Postavke.setTrenutnaFirma("obracuni2018");
		Postavke.setRadnaFirma("obracuni2018");
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	@Test
	void bezDumpaIVracanjaBazaOstajeAIzlazUzimaOsnovniNaziv() throws Exception {
		TestPodrska.novaRadnaMapa();
		// With g as the current year, the form is expected to work on the database named for g -
		// 1.
		int g = Calendar.getInstance().get(Calendar.YEAR);
		// A one-element array lets the lambda on the event thread hand the new form back to the
		// test thread.
		OtvaranjeNoveGodine[] f = new OtvaranjeNoveGodine[1];
		SwingUtilities.invokeAndWait(() -> { f[0] = new OtvaranjeNoveGodine(); f[0].setVisible(true); });
		Path dump = Paths.get(Putanje.getMjestoNovaGodina() + "obracuni" + (g - 1) + ".sql");
		String dumpPoruka = "nisam mogao napraviti backup .sql mysqldump Backup forma";

		// odgovaraj also clears the collected texts, so poruke() afterwards holds only the dialogs
		// from this click.
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		SwingUtilities.invokeAndWait(() -> TestPodrska.gumb(f[0].getContentPane(), "NAPRAVI NOVU GODINU").doClick());
		assertEquals(List.of(dumpPoruka, "nije zamijenjen naziv baze u " + dump), TestPodrska.poruke());
		assertEquals("obracuni2018", Postavke.getTrenutnaFirma());

		// last year's dump is there, the restore fails
		Files.writeString(dump, "CREATE DATABASE obracuni" + (g - 1) + ";");
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		SwingUtilities.invokeAndWait(() -> TestPodrska.gumb(f[0].getContentPane(), "NAPRAVI NOVU GODINU").doClick());
		assertEquals(List.of(dumpPoruka, "baza nije vraćena iz " + dump), TestPodrska.poruke());
		// The dump's database name is expected to move from year g - 1 to year g even though the
		// restore then fails.
		assertEquals("CREATE DATABASE obracuni" + g + ";", Files.readString(dump));
		assertEquals("obracuni2018", Postavke.getTrenutnaFirma());
		assertEquals("obracuni2018", Postavke.getRadnaFirma());
		assertTrue(f[0].isVisible());

		Postavke.setOsnovniNaziv("racuni");
		// The exit button reacts only to mouseClicked, so it is clicked with klikniMisem from the
		// test thread rather than with doClick.
		TestPodrska.klikniMisem(TestPodrska.gumb(f[0].getContentPane(), jezik.getIzlaz()));
		assertEquals("racuni" + g, Postavke.getTrenutnaFirma());
	}
}

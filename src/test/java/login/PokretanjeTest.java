/*
 * Checks the program's first start: building a Login on an empty working folder creates the
 * C:/Info folders, the settings XML and a database that holds users v and r. A single Login made
 * in prviStart is shared by the log-in test, which logs in through it several times in turn. A
 * third test writes the year settings with GodinaPodaci and reads them back with DizanjeSistema.
 */
package login;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import podrska.TestPodrska;
import pokretanjeSistema.DizanjeSistema;
import postavke.xml.GodinaPodaci;
import postavke.xml.PostavkeGodina;

/** Start-up on a fresh working directory, log-in, a start-up loader. */
class PokretanjeTest {

	static Login login;

	@BeforeAll
	static void prviStart() throws Exception {
		TestPodrska.novaRadnaMapa();
		// Removes the C: tree so that Login has to build everything from nothing.
		TestPodrska.obrisi(new File("C:").toPath());
		TestPodrska.odgovaraj(JOptionPane.NO_OPTION);
		SwingUtilities.invokeAndWait(() -> login = new Login());
	}

	@Test
	void prviStartNapraviMapeIBazuSKorisnicima() throws Exception {
		for (String d : new String[] { "C:/Info/ini", "C:/Info/arhiv", "C:/Info/print/A4", "C:/Info/print/pos",
				"C:/Info/postavke_xml/PrinterPostavke.xml", "C:/Info/01/obracuni2018.mdb" }) {
			assertTrue(new File(d).exists(), d);
		}
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				ResultSet rs = c.createStatement().executeQuery("SELECT Korisnik, Ovlast FROM korisnici ORDER BY ID")) {
			// Users come in ID order: v with access 999, then r with access 1.
			assertTrue(rs.next());
			assertEquals("v", rs.getString(1));
			assertEquals(999, rs.getInt(2));
			assertTrue(rs.next());
			assertEquals("r", rs.getString(1));
			assertEquals(1, rs.getInt(2));
			// Each table only needs to exist; an empty result passes, while a missing table
			// throws.
			for (String t : new String[] { "artikli00", "obracun00", "obracuniznosi00", "troskovi00", "podaciofirmi", "radnomjesto", "lanlatix" }) {
				c.createStatement().executeQuery("SELECT * FROM " + t).close();
			}
		}
	}

	private Frame prijava(String korisnik, String sifra) throws Exception {
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		// The user-name field is private, so reflection is used to reach it; the password field is
		// reached directly.
		Field f = Login.class.getDeclaredField("korisnik");
		f.setAccessible(true);
		JTextField polje = (JTextField) f.get(login);
		SwingUtilities.invokeAndWait(() -> {
			polje.setText(korisnik);
			login.txtSifra.setText(sifra);
			// Enter goes straight to the password field's key listeners, and that starts the
			// log-in.
			KeyEvent enter = new KeyEvent(login.txtSifra, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
			for (KeyListener l : login.txtSifra.getKeyListeners()) l.keyPressed(enter);
		});
		TestPodrska.pricekaj();
		// A showing Izbornik means the log-in went through, and null means it was refused.
		return Arrays.stream(Frame.getFrames()).filter(w -> w instanceof Izbornik && w.isShowing()).findFirst().orElse(null);
	}

	@Test
	void prijavaIspravnaIPogresna() throws Exception {
		Frame izbornik = prijava("v", "pogresno");
		assertNull(izbornik);
		assertTrue(TestPodrska.poruke().contains(jezik.getNepoznatoKorisnickoIme()), TestPodrska.poruke().toString());
		// pinki/pinki is refused too, so only users in the database can log in.
		assertNull(prijava("pinki", "pinki"), "no built-in pair past the database");
		assertTrue(TestPodrska.poruke().contains(jezik.getNepoznatoKorisnickoIme()), TestPodrska.poruke().toString());

		izbornik = prijava("v", "v");
		assertNotNull(izbornik);
		assertEquals("1", Postavke.getIdDjelatnika());
		assertEquals(999, Postavke.getOvlast());
		// Only access 999 sees PODACI O KORISNIKU.
		assertTrue(TestPodrska.gumb(izbornik, "PODACI O KORISNIKU").isVisible());
		izbornik.dispose();

		izbornik = prijava("r", "r");
		assertNotNull(izbornik);
		assertEquals("2", Postavke.getIdDjelatnika());
		assertFalse(TestPodrska.gumb(izbornik, "PODACI O KORISNIKU").isVisible());
		izbornik.dispose();
	}

	@Test
	void ucitavanjeGodinaIzDatotekeKojuPisacNapravi() {
		PostavkeGodina.setTrenutnaGodnia("2025");
		PostavkeGodina.setRadnaGodnia("2026");
		new GodinaPodaci().Godine();
		// Overwriting both values with x means the assertions prove the loader read them from the
		// file.
		PostavkeGodina.setTrenutnaGodnia("x");
		PostavkeGodina.setRadnaGodnia("x");
		new DizanjeSistema().GodineDizanje();
		assertEquals("2025", PostavkeGodina.getTrenutnaGodnia());
		assertEquals("2026", PostavkeGodina.getRadnaGodnia());
	}
}

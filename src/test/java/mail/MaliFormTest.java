/*
 * Checks that the mail on/off choice made in MaliForm is written to Smail.xml and restored by the
 * start-up loaders. The form is opened from the settings menu with a mouse click; the menu is
 * hidden while the form shows and comes back when the form exits. The shared Postavke values are
 * then reset and DizanjeSistema reads them back from the file, and a new MaliForm opens on the
 * saved choice.
 */
package mail;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import login.PostavkeIzbornik;
import login.Postavke;
import login.jezik;
import podrska.TestPodrska;
import pokretanjeSistema.DizanjeSistema;

/** E-MAIL POSTAVKE: the DA/NE switch is saved to Smail.xml and read back at the next start. */
class MaliFormTest {

	@AfterEach
	void zatvori() throws Exception {
		// SlanjeMaila is shared, so DA is restored for the tests that follow.
		Postavke.setSlanjeMaila("DA");
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	@Test
	void slanjeMailaOstajeNakonPonovnogPokretanja() throws Exception {
		TestPodrska.novaRadnaMapa();
		AtomicReference<MaliForm> forma = new AtomicReference<>();
		AtomicReference<PostavkeIzbornik> izbornik = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> izbornik.set(new PostavkeIzbornik()));
		PostavkeIzbornik pos = izbornik.get();
		TestPodrska.klikniMisem(TestPodrska.gumb(pos.getContentPane(), "E-MAIL POSTAVKE"));
		// The checks run on the event thread, so each doClick has taken effect before the next
		// line runs.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof MaliForm && w.isShowing()) forma.set((MaliForm) w);
			}
			assertFalse(pos.isVisible());
			MaliForm f = forma.get();
			@SuppressWarnings("unchecked")
			JComboBox<String> cmb = TestPodrska.nadji(f.getContentPane(), JComboBox.class, x -> true);
			assertEquals("DA", cmb.getSelectedItem());
			cmb.setSelectedItem("NE");
			TestPodrska.gumb(f.getContentPane(), jezik.getSpremi()).doClick();
			TestPodrska.gumb(f.getContentPane(), jezik.getIzlaz()).doClick();
			assertFalse(f.isVisible());
			boolean natrag = false;
			for (Window w : Window.getWindows()) natrag |= w instanceof PostavkeIzbornik && w.isShowing();
			assertTrue(natrag);
		});
		// Spremi has already written NE to the file by this point.
		assertTrue(Files.readString(Paths.get("C:/Info/postavke_xml/Smail.xml")).contains("<SlanjeMaila>NE</SlanjeMaila>"));

		// next start: Login's loaders
		Postavke.setSlanjeMaila("DA");
		Postavke.setRazlikaSlanja(null);
		DizanjeSistema diz = new DizanjeSistema();
		diz.OmoguciSlanjeMaila();
		diz.PodaciOMailu();
		assertEquals("NE", Postavke.getSlanjeMaila());
		// The loaders also set the sending date to today and the difference to 0.
		assertEquals(LocalDate.now().toString(), Postavke.getDatumSlanja());
		assertEquals("0", Postavke.getRazlikaSlanja());

		// the form opens on the saved choice
		SwingUtilities.invokeAndWait(() -> {
			@SuppressWarnings("unchecked")
			JComboBox<String> cmb = TestPodrska.nadji(new MaliForm().getContentPane(), JComboBox.class, x -> true);
			assertEquals("NE", cmb.getSelectedItem());
		});
	}
}

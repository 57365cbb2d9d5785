/*
 * Tests printing through the printer settings window, the main menu, and the port and POS printing
 * classes. Each test starts with a fresh database, no port files in the working folder and message
 * boxes answered with OK. Print mode, port and POS printer are set as they are before any settings
 * file is read. Output sent to a port lands in a file named after it, which the tests read back
 * and compare with the print file.
 */
package ispis;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import evroTra.EvroTra;
import evroTra.IzborIspisaPort;
import evroTra.PostavkeIspis;
import evroTra.PostavkePrinter;
import evroTra.Putanje;
import login.Izbornik;
import login.Postavke;
import podrska.TestPodrska;

/** Printing: printer settings, test strip, the article list, ports and named printers. */
public class IspisTest {

	/**
	 * The five port names the tests use; each is also a file name in the working folder.
	 */
	private static final String[] PORTOVI = { "COM1", "COM2", "COM3", "COM4", "Lpt1" };

	@BeforeEach
	void priprema() throws Exception {
		TestPodrska.novaBaza();
		for (String p : PORTOVI) TestPodrska.obrisi(Paths.get(p));
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		// what the program holds before any settings file is read
		PostavkeIspis.setModPrintanja("Da");
		PostavkeIspis.setPortOdaberi("");
		PostavkeIspis.setPosIzabraniPrinter("");
	}

	@Test
	void postavkeSpremljeneVrijedeINakonPonovnogPokretanja() throws Exception {
		JFrame f = naEdt(PostavkePrinter::new);
		// a cleared blank-line count is refused with a message
		SwingUtilities.invokeAndWait(() -> polje(f, "BROJ PRAZNIH LINIJA", JTextField.class).setText(""));
		klikni(f, "SPREMIPOSTAVKE");
		assertEquals(List.of("BROJ PRAZNIH LINIJA mora biti broj"), TestPodrska.poruke());
		SwingUtilities.invokeAndWait(() -> {
			polje(f, "MOD PRINTANJA", JComboBox.class).setSelectedItem("Direktni print");
			polje(f, "IZABERI  PORT", JComboBox.class).setSelectedItem("COM2");
			polje(f, "NOŽ UKLJUČEN", JComboBox.class).setSelectedItem("Da");
			polje(f, "IZABERI NOŽ", JComboBox.class).setSelectedItem("NozESCm");
			polje(f, "ŠIRINA PAPIRA", JComboBox.class).setSelectedItem("80");
			polje(f, "IZABERI PRINTER", JComboBox.class).setSelectedItem("No Printer");
			polje(f, "BROJ PRAZNIH LINIJA", JTextField.class).setText("2");
		});
		klikni(f, "SPREMIPOSTAVKE");
		// The saved XML is checked for the mode and the count before the window is used further.
		String xml = Files.readString(Paths.get(Putanje.getPrinterPostavkeXml()));
		assertTrue(xml.contains("<ModPrintanja>Direktni print</ModPrintanja>"), xml);
		assertTrue(xml.contains("<BrojPraznihRedova>2</BrojPraznihRedova>"), xml);

		klikni(f, "TESTIRAJ");
		byte[] traka = Files.readAllBytes(Paths.get(Putanje.getTestIspis()));
		// TESTIRAJ writes the test strip to the print file and sends those same bytes to port
		// COM2.
		assertArrayEquals(traka, Files.readAllBytes(Paths.get("COM2")));
		assertTrue(new String(traka).contains("KNJIGA ŠANKA"));
		// NozESCm was picked with the knife switched on, so the strip ends with that knife's
		// sequence.
		assertTrue(new String(traka).trim().endsWith("\u001Bm"), "rez noža na kraju trake");
		SwingUtilities.invokeAndWait(f::dispose);

		// restart: the defaults again, then the window reads the file as Login does at start-up
		Files.delete(Paths.get("COM2"));
		// The settings are set back to other values, so the asserts below can pass only if the new
		// window reads them from the saved file.
		PostavkeIspis.setModPrintanja("Da");
		PostavkeIspis.setPortOdaberi("");
		PostavkeIspis.setNoz("NozEsdo");
		PostavkeIspis.setBrojPraznihRedova(5);
		PostavkeIspis.setSirinaPapira(0);
		PostavkeIspis.setPosIzabraniPrinter("");
		JFrame f2 = naEdt(PostavkePrinter::new);
		assertEquals("COM2", polje(f2, "IZABERI  PORT", JComboBox.class).getSelectedItem());
		assertEquals("2", polje(f2, "BROJ PRAZNIH LINIJA", JTextField.class).getText());
		assertEquals("Direktni print", PostavkeIspis.getModPrintanja());
		assertEquals("NozESCm", PostavkeIspis.getNoz());
		assertEquals(80, PostavkeIspis.getSirinaPapira());
		assertEquals("No Printer", PostavkeIspis.getPosIzabraniPrinter());
		klikni(f2, "TESTIRAJ");
		assertTrue(Files.exists(Paths.get("COM2")), "nakon ponovnog pokretanja ispis ide na isti port");
		SwingUtilities.invokeAndWait(f2::dispose);
	}

	@Test
	void ispisiPopisIspisujeArtikleNaPort() throws Exception {
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				PreparedStatement ps = c.prepareStatement("INSERT INTO artikli00 (sifra, naziv, kolicina, obrisano) VALUES (?, ?, ?, ?)")) {
			// The third article has obrisano 1 and must not appear in the printed list.
			Object[][] artikli = { { 1, "Kava", 12.5, 0 }, { 2, "Pivo točeno", 30, 0 }, { 3, "Stari sok", 4, 1 } };
			for (Object[] a : artikli) {
				for (int i = 0; i < 4; i++) ps.setObject(i + 1, a[i]);
				ps.executeUpdate();
			}
		}
		PostavkeIspis.setModPrintanja("Direktni print");
		PostavkeIspis.setPortOdaberi("Lpt1");
		PostavkeIspis.setNozDaNe("Da");
		PostavkeIspis.setNoz("NozEscV1");
		PostavkeIspis.setBrojPraznihRedova(3);
		Izbornik izb = naEdt(Izbornik::new);
		klikni(izb, "ISPIŠI POPIS");
		SwingUtilities.invokeAndWait(izb::dispose);

		byte[] ispis = Files.readAllBytes(Paths.get("Lpt1"));
		assertArrayEquals(Files.readAllBytes(Paths.get(Putanje.getPopisArtikala())), ispis);
		List<String> redovi = List.of(new String(ispis, Charset.defaultCharset()).split("\\R"));
		assertTrue(redovi.contains("               KNJIGA ŠANKA                "), redovi.toString());
		assertTrue(redovi.contains("Kava    12.50"), redovi.toString());
		assertTrue(redovi.contains("Pivo točeno    30.00"), redovi.toString());
		assertFalse(String.join("\n", redovi).contains("Stari sok"), "obrisani artikl se ne ispisuje");
		int n = redovi.size();
		// BrojPraznihRedova 3 gives three blank lines, then the NozEscV1 sequence closes the list.
		assertEquals(List.of("", "", "", "\u001DV1"), redovi.subList(n - 4, n));
	}

	@Test
	void svakiPortDobivaSvojIspisNepoznatiNista() throws Exception {
		Path dat = Paths.get(Putanje.getTestIspis());
		// Each port in turn gets its own text. Afterwards every port file must hold only its own
		// text, which shows no print went to a different port.
		for (String port : PORTOVI) {
			Files.writeString(dat, "ispis za " + port);
			PostavkeIspis.setPortOdaberi(port);
			new IzborIspisaPort().ispisi(dat.toString());
		}
		for (String port : PORTOVI) {
			assertEquals("ispis za " + port, Files.readString(Paths.get(port)), "port drži samo zadnji ispis");
		}
		for (String p : PORTOVI) TestPodrska.obrisi(Paths.get(p));
		PostavkeIspis.setPortOdaberi("");
		// An empty port name prints nowhere, so no port file may appear.
		new IzborIspisaPort().ispisi(dat.toString());
		for (String port : PORTOVI) assertFalse(Files.exists(Paths.get(port)), port);
	}

	@Test
	void neuspjeliIspisJaviPoruku() throws Exception {
		Path dat = Paths.get(Putanje.getTestIspis());
		Files.writeString(dat, "test");
		PostavkeIspis.setPosIzabraniPrinter("Nepostojeci POS");
		// ispisNaPosTermal runs on the event thread with a printer name that does not exist, and
		// the first message must name that printer.
		SwingUtilities.invokeAndWait(() -> new EvroTra().ispisNaPosTermal(dat.toString(), ""));
		TestPodrska.pricekaj();
		assertTrue(TestPodrska.poruke().get(0).contains("Nepostojeci POS"), TestPodrska.poruke().toString());

		// a port that cannot be opened
		Files.createDirectory(Paths.get("COM1"));
		PostavkeIspis.setPortOdaberi("COM1");
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		SwingUtilities.invokeAndWait(() -> new IzborIspisaPort().ispisi(dat.toString()));
		TestPodrska.pricekaj();
		assertEquals(List.of("Greška pri ispisu na port COM1"), TestPodrska.poruke());
	}

	private interface Tvornica<T> {
		T napravi();
	}

	private static <T> T naEdt(Tvornica<T> t) throws Exception {
		// A one-element array carries the result out of the lambda run by invokeAndWait, because a
		// lambda cannot assign a local variable.
		Object[] r = new Object[1];
		SwingUtilities.invokeAndWait(() -> r[0] = t.napravi());
		@SuppressWarnings("unchecked")
		T rez = (T) r[0];
		return rez;
	}

	/** The field that stands in the label's row (the window's null layout). */
	private static <T extends JComponent> T polje(Container c, String labela, Class<T> tip) {
		JLabel l = TestPodrska.nadji(c, JLabel.class, x -> labela.equals(x.getText()));
		// The field is the component more than 100 pixels right of the label and within 8 pixels
		// of its y position. Labels must match exactly, including the double space in IZABERI
		// PORT.
		return TestPodrska.nadji(c, tip, x -> x.getX() > l.getX() + 100 && Math.abs(x.getY() - l.getY()) <= 8);
	}

	/** The window's buttons act on a mouse click. */
	private static void klikni(Container c, String gumb) throws Exception {
		Component b = TestPodrska.gumb(c, gumb);
		// A MOUSE_CLICKED event is sent because these buttons act on mouse clicks; doClick fires
		// only action events and would not reach them.
		SwingUtilities.invokeAndWait(() -> b.dispatchEvent(
				new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
		TestPodrska.pricekaj();
	}
}

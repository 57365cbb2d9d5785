/*
 * Starts an embedded Apache FTP server on the loopback address and points FtpPostavke at it. The
 * server is shared by all tests in this class, and FtpPostavke is static. Each test opens PODACI O
 * KORISNIKU from the main menu, types the seven fields and presses SPREMI. A valid save must write
 * the podaciofirmi row and the local XML, upload an identical file and close the form. That file
 * must then fill the form again after DizanjeSistema reloads it. An OIB that is one digit short
 * must save and send nothing. A failed FTP send must only show a message.
 */
package pelmeNex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import login.Izbornik;
import login.Postavke;
import podrska.TestPodrska;
import pokretanjeSistema.DizanjeSistema;

/** PODACI O KORISNIKU: SPREMI saves the firm data, uploads it to a real FTP server on 127.0.0.1. */
class PodaciOKorisnikuTest {

	private static FtpServer server;
	private static Path ftpDom;

	@BeforeAll
	static void ftpServer() throws Exception {
		// The server's home is ./ftp in the working directory, and it is wiped so that files from
		// an earlier run cannot satisfy the existence checks.
		ftpDom = Paths.get("ftp").toAbsolutePath();
		TestPodrska.obrisi(ftpDom);
		// The klijenti folder must exist before the upload, because naServeru looks for the file
		// there.
		Files.createDirectories(ftpDom.resolve("klijenti"));
		FtpServerFactory sf = new FtpServerFactory();
		ListenerFactory lf = new ListenerFactory();
		lf.setServerAddress("127.0.0.1");
		// Port 0 lets the system pick a free port, and the real port is read back from the started
		// listener below.
		lf.setPort(0);
		sf.addListener("default", lf.createListener());
		BaseUser korisnik = new BaseUser();
		korisnik.setName("kafic");
		korisnik.setPassword("tajna");
		korisnik.setHomeDirectory(ftpDom.toString());
		// Without WritePermission the user could log in but not store files, and the upload would
		// fail.
		korisnik.setAuthorities(List.of(new WritePermission()));
		sf.getUserManager().save(korisnik);
		server = sf.createServer();
		server.start();
		FtpPostavke.setHostname("127.0.0.1");
		FtpPostavke.setPort(sf.getListener("default").getPort());
		FtpPostavke.setUsername("kafic");
		FtpPostavke.setPassword("tajna");
	}

	@AfterAll
	static void stani() {
		server.stop();
	}

	@AfterEach
	void zatvori() throws Exception {
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	/** Opens the form from the main menu as the program does (that button reacts to mouse clicks). */
	private static PodaciOKorisniku otvori() throws Exception {
		Izbornik izb = na(() -> new Izbornik());
		TestPodrska.klikniMisem(TestPodrska.gumb(izb.getContentPane(), "PODACI O KORISNIKU"));
		for (Window w : Window.getWindows()) {
			if (w instanceof PodaciOKorisniku && w.isShowing()) return (PodaciOKorisniku) w;
		}
		throw new AssertionError("PODACI O FIRMI nije otvoren");
	}

	private static <T> T na(java.util.concurrent.Callable<T> c) throws Exception {
		AtomicReference<T> r = new AtomicReference<>();
		// Callable may throw checked exceptions but Runnable may not, so they are wrapped, and
		// invokeAndWait reports them to the test as an InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> { try { r.set(c.call()); } catch (Exception e) { throw new RuntimeException(e); } });
		return r.get();
	}

	/** naziv, adresa, mjesto, oib, vlasnik, mail, telefon, in the order of the form. */
	private static void upisi(PodaciOKorisniku f, String... vrijednosti) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			int i = 0;
			// Only direct children of the content pane are filled, in component order. vrijednosti
			// needs at least as many entries as there are text fields, or the index overflows.
			for (java.awt.Component k : f.getContentPane().getComponents()) {
				if (k instanceof JTextField) ((JTextField) k).setText(vrijednosti[i++]);
			}
			TestPodrska.gumb(f.getContentPane(), "SPREMI").doClick();
		});
		// Gives the dialog closer time to close and record any message SPREMI raised before the
		// test reads poruke().
		TestPodrska.pricekaj();
	}

	private static String[] firma() throws Exception {
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				ResultSet rs = c.createStatement().executeQuery("SELECT naziv, oib FROM podaciofirmi WHERE red=1")) {
			// The row with red=1 must exist, which the database made by novaBaza provides.
			rs.next();
			return new String[] { rs.getString(1), rs.getString(2) };
		}
	}

	private static Path naServeru() {
		return ftpDom.resolve("klijenti").resolve(FtpPostavke.getPodaciOKorisniku());
	}

	@Test
	void spremiSpremaSaljeNaFtpIVracaSeNaIducemStartu() throws Exception {
		// The first answerer handles dialogs raised while the database is built. The second, just
		// before the form opens, clears those texts so only the form's messages are checked.
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		TestPodrska.novaBaza();
		Files.deleteIfExists(naServeru());
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		PodaciOKorisniku f = otvori();
		upisi(f, "Caffe Bar Luka", "Obala 3", "Split", "12345678901", "Ana Anić", "ana@luka.hr", "021123456");

		assertEquals(List.of(), TestPodrska.poruke());
		assertArrayEquals(new String[] { "Caffe Bar Luka", "12345678901" }, firma());
		Path lokalno = Paths.get(FtpPostavke.getPutanjaFileaZaUpload());
		assertTrue(Files.readString(lokalno).contains("<naziv>Caffe Bar Luka</naziv>"));
		// Byte-for-byte equality with the local file shows the whole upload arrived, not just a
		// file with the same name.
		assertArrayEquals(Files.readAllBytes(lokalno), Files.readAllBytes(naServeru()));
		assertFalse(f.isVisible());

		// next start: Login loads PodaciOKorisniku.xml into the settings the form shows
		Postavke.setNazivKorisnik("");
		Postavke.setOibKorisnik("");
		new DizanjeSistema().PodaciOkorisniku();
		PodaciOKorisniku iduci = otvori();
		List<String> polja = new java.util.ArrayList<>();
		for (java.awt.Component k : iduci.getContentPane().getComponents()) {
			if (k instanceof JTextField) polja.add(((JTextField) k).getText());
		}
		assertEquals(List.of("Caffe Bar Luka", "Obala 3", "Split", "12345678901", "Ana Anić", "ana@luka.hr", "021123456"), polja);
	}

	@Test
	void neispravanOibNeSpremaNiSalje() throws Exception {
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		TestPodrska.novaBaza();
		Files.deleteIfExists(naServeru());
		String[] prije = firma();
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		PodaciOKorisniku f = otvori();
		// The OIB here has ten digits against eleven in the valid case, which the form must
		// refuse.
		upisi(f, "Caffe Bar Mala", "Obala 3", "Split", "1234567890", "Ana Anić", "ana@luka.hr", "021123456");

		assertEquals(List.of("Greška , neispravan oib oib mora biti točan"), TestPodrska.poruke());
		assertArrayEquals(prije, firma());
		assertFalse(Files.exists(naServeru()));
		assertTrue(f.isVisible());
	}

	@Test
	void neuspjehFtpaDajeSamoPoruku() throws Exception {
		TestPodrska.novaRadnaMapa();
		Files.writeString(Paths.get(FtpPostavke.getPutanjaFileaZaUpload()), "<PodaciOKorisniku/>");
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		// The real port is kept and restored in finally, so later tests still reach the running
		// server even if a send throws.
		int port = FtpPostavke.getPort();
		try {
			// A wrong password makes the login fail while the server is up.
			FtpPostavke.setPassword("kriva");
			SwingUtilities.invokeAndWait(() -> new FtpFunkcije().posalji());
			FtpPostavke.setPassword("tajna");
			// A freshly bound ephemeral port is closed again at once, so the second send is aimed
			// at a port where nothing listens.
			try (ServerSocket s = new ServerSocket(0)) {
				FtpPostavke.setPort(s.getLocalPort());
			}
			SwingUtilities.invokeAndWait(() -> new FtpFunkcije().posalji());
		} finally {
			FtpPostavke.setPassword("tajna");
			FtpPostavke.setPort(port);
		}
		List<String> poruke = TestPodrska.poruke();
		// Each failed send must give exactly one message, so two sends give two.
		assertEquals(2, poruke.size(), poruke.toString());
		for (String p : poruke) assertTrue(p.startsWith("Greška podaci nisu poslani na FTP server"), p);
	}
}

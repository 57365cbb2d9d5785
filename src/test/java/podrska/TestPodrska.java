package podrska;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import login.Postavke;
import net.ucanaccess.jdbc.DBReferenceSingleton;
import welritec.DatabaseExist;

/**
 * Test helpers: a fresh working directory (surefire runs in target/radni), the program's database
 * made as at first start, and an answerer that closes the program's message dialogs and keeps
 * their text.
 */
public class TestPodrska {

	private static final List<String> poruke = new ArrayList<>();
	private static volatile Object odgovor = JOptionPane.YES_OPTION;
	private static Thread zatvarac;

	/** Deletes ./C:, copies the files the program reads from the project root. */
	public static void novaRadnaMapa() throws IOException {
		// UCanAccess keeps a database in memory after its last connection: forget it, the file is made anew
		DBReferenceSingleton.getInstance().remove(new File(Postavke.getDB_URL().substring(Postavke.getDB_URL().indexOf("//") + 2)).getAbsolutePath());
		obrisi(Paths.get("C:"));
		Path izvor = Paths.get(System.getProperty("basedir", "../.."));
		for (String f : new String[] { "SQL/obracuni2018.sql", "postavke_xml/PrinterPostavke.xml", "helpbtn1.png" }) {
			Path cilj = Paths.get(f);
			if (cilj.getParent() != null) Files.createDirectories(cilj.getParent());
			Files.copy(izvor.resolve(f), cilj, StandardCopyOption.REPLACE_EXISTING);
		}
		for (String d : new String[] { "C:/Info/ini", "C:/Info/arhiv", "C:/Info/postavke_xml", "C:/Info/print/A4", "C:/Info/print/pos" }) {
			Files.createDirectories(Paths.get(d));
		}
	}

	/** A fresh working directory with the database made as at first start. */
	public static void novaBaza() throws IOException {
		novaRadnaMapa();
		new DatabaseExist().ProvjeriBazu();
	}

	public static void obrisi(Path p) throws IOException {
		if (!Files.exists(p)) return;
		try (Stream<Path> s = Files.walk(p)) {
			s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	/** Starts closing message dialogs; each answers with the given option. */
	public static synchronized void odgovaraj(Object opcija) {
		odgovor = opcija;
		poruke.clear();
		if (zatvarac != null) return;
		zatvarac = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(50);
					SwingUtilities.invokeAndWait(TestPodrska::zatvoriDijaloge);
				} catch (Exception e) {
					return;
				}
			}
		}, "zatvarac-dijaloga");
		zatvarac.setDaemon(true);
		zatvarac.start();
	}

	private static void zatvoriDijaloge() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				JOptionPane pane = nadji((JDialog) w, JOptionPane.class, x -> true);
				if (pane != null) {
					synchronized (poruke) {
						poruke.add(String.valueOf(pane.getMessage()));
					}
					pane.setValue(odgovor);
					w.dispose();
				}
			}
		}
	}

	/** The texts of the dialogs closed since odgovaraj. */
	public static List<String> poruke() {
		synchronized (poruke) {
			return new ArrayList<>(poruke);
		}
	}

	/** Waits until the dialogs shown so far are closed. */
	public static void pricekaj() throws Exception {
		Thread.sleep(200);
		SwingUtilities.invokeAndWait(() -> { });
	}

	public static <T extends Component> T nadji(Container c, Class<T> tip, Predicate<T> uvjet) {
		for (Component k : c.getComponents()) {
			if (tip.isInstance(k) && uvjet.test(tip.cast(k))) return tip.cast(k);
			if (k instanceof Container) {
				T t = nadji((Container) k, tip, uvjet);
				if (t != null) return t;
			}
		}
		return null;
	}

	/**
	 * Clicks a button that reacts only to mouseClicked (a MouseAdapter). Call it from the test
	 * thread: the event is made there, as MouseEvent's first load on the event thread can deadlock
	 * with the X toolkit.
	 */
	public static void klikniMisem(AbstractButton b) throws Exception {
		MouseEvent e = new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
		SwingUtilities.invokeAndWait(() -> b.dispatchEvent(e));
	}

	/** The button whose text is this one. */
	public static AbstractButton gumb(Container c, String tekst) {
		return nadji(c, AbstractButton.class, b -> tekst.equals(b.getText()));
	}
}

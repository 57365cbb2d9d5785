/*
 * Tests the settings menu on a fresh database. It covers adding, changing and deleting users,
 * adding and hiding articles, the read-only stock list, the two initialization deletions and how
 * the next ID and article code are chosen. pocetak opens the menu before each test, and kraj
 * disposes every window afterwards. The helpers click buttons both ways, find the last shown
 * window of a class, pick text fields by position and read database rows as space-joined strings,
 * so the assertions compare plain text.
 */
package login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static podrska.TestPodrska.gumb;
import static podrska.TestPodrska.nadji;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import evvevio.TroskoviEvvevio;
import obroto.PregledSkladista;
import podrska.TestPodrska;
import welritec.Spremanje;

/** The settings menu's users, articles, stock list and initialization. */
class PostavkeProgramaTest {

	private PostavkeIzbornik izbornik;

	@BeforeEach
	void pocetak() throws Exception {
		TestPodrska.novaBaza();
		TestPodrska.odgovaraj(JOptionPane.YES_OPTION);
		SwingUtilities.invokeAndWait(() -> {
			izbornik = new PostavkeIzbornik();
			izbornik.setVisible(true);
		});
	}

	@AfterEach
	void kraj() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	@Test
	void korisniciListaDodavanjePromjenaBrisanje() throws Exception {
		klik(gumb(izbornik, jezik.getKorisnici()));
		Korisnici lista = okno(Korisnici.class);
		JTable tabla = nadji(lista, JTable.class, t -> true);
		assertTrue(tabla.getTableHeader().isShowing(), "column names shown");
		assertEquals("Ime", tabla.getColumnName(1));
		// The fresh database holds two users.
		assertEquals(2, tabla.getRowCount());

		klik(gumb(lista, jezik.getDodavanjeKorisnika()));
		Korisnik novi = okno(Korisnik.class);
		// The access combo starts at 1, the same value the new user is saved with.
		assertEquals("1", nadji(novi, JComboBox.class, c -> true).getSelectedItem(), "the access shown is the one saved");
		upisi(novi, "ana", "tajna", "Ana", "Kos", "123");
		klik(gumb(novi, jezik.getDodavanjeKorisnika()));
		// The new user gets ID 3, one above the largest existing ID.
		assertEquals(List.of("3 ana tajna Ana Kos 1"), redovi("SELECT ID,Korisnik,Sifra,Ime,Prezime,Ovlast FROM korisnici WHERE ID=3"));
		// spoji finds the user by name and password and returns the user's ID.
		assertEquals("3", new provjerilogin().spoji("ana", "tajna",
				"SELECT ID,Ime,Prezime,Korisnik,Sifra,Ovlast FROM korisnici WHERE Korisnik ='ana' and Sifra ='tajna'"));

		// The list is looked up again after each step, because okno returns the last window shown.
		lista = okno(Korisnici.class);
		odaberiRed(lista, 2);
		klik(gumb(lista, jezik.getPromjenaPdataka()));
		Korisnik promjena = okno(Korisnik.class);
		// Only the password and surname are retyped, and ImePrezime is rebuilt as Ana Horvat.
		upisi(promjena, "ana", "nova", null, "Horvat", null);
		klik(gumb(promjena, jezik.getPromjenaPdataka()));
		assertEquals(List.of("nova Ana Horvat"), redovi("SELECT Sifra,ImePrezime FROM korisnici WHERE ID=3"));

		// a change that retypes nothing keeps the user name, password and access
		odaberiRed(okno(Korisnici.class), 0);
		klik(gumb(okno(Korisnici.class), jezik.getPromjenaPdataka()));
		klik(gumb(okno(Korisnik.class), jezik.getPromjenaPdataka()));
		assertEquals(List.of("v v 999"), redovi("SELECT Korisnik,Sifra,Ovlast FROM korisnici WHERE ID=1"));

		lista = okno(Korisnici.class);
		odaberiRed(lista, 2);
		// Deleting goes through a Korisnik window opened on the selected row, using that window's
		// own delete button.
		klik(gumb(lista, jezik.getIzbrisiKorisnik()));
		klik(gumb(okno(Korisnik.class), jezik.getObrisiKorisnika()));
		assertEquals(List.of("1", "2"), redovi("SELECT ID FROM korisnici ORDER BY ID"));
		assertEquals(2, nadji(okno(Korisnici.class), JTable.class, t -> true).getRowCount());
	}

	@Test
	void artikliDodavanjeIBrisanje() throws Exception {
		klik(gumb(izbornik, jezik.getArtikl()));
		klik(gumb(okno(PregledSkladista.class), "DODAJ ARTIKL"));
		Artikli artikli = okno(Artikli.class);
		// The code field is filled with the next free code, which is 1 on an empty table.
		assertEquals("1", polje(artikli, 0).getText());
		polje(artikli, 1).setText("Kava");
		// The price is typed with a comma and saved as 1.2.
		polje(artikli, 2).setText("1,20");
		SwingUtilities.invokeAndWait(() -> nadji(artikli, JComboBox.class, c -> true).setSelectedItem(jezik.getDa()));
		klik(gumb(artikli, jezik.getDodajArtikl()));
		// After a save, the code field moves on to 2.
		assertEquals("2", polje(artikli, 0).getText());

		polje(artikli, 1).setText("Sok");
		polje(artikli, 2).setText("1,2a");
		klik(gumb(artikli, jezik.getDodajArtikl()));
		// 1,2a is refused with one message and nothing is saved, as the later row list shows.
		assertEquals(List.of(jezik.getNeispravniPodaci()), TestPodrska.poruke());
		SwingUtilities.invokeAndWait(() -> nadji(artikli, JComboBox.class, c -> true).setSelectedItem(jezik.getNe()));
		polje(artikli, 2).setText("2,5");
		klik(gumb(artikli, jezik.getDodajArtikl()));
		assertEquals(List.of("1 Kava 1.2 1 0", "2 Sok 2.5 0 0"),
				redovi("SELECT sifra,naziv,cijena,brojcanik,obrisano FROM artikli00 ORDER BY sifra"));
		// the help window's close button closes only the help
		klik(nadji(artikli, AbstractButton.class, b -> b.getIcon() != null));
		TroskoviEvvevio pomoc = okno(TroskoviEvvevio.class);
		SwingUtilities.invokeAndWait(() -> pomoc.dispatchEvent(new WindowEvent(pomoc, WindowEvent.WINDOW_CLOSING)));
		assertFalse(pomoc.isShowing());
		assertTrue(artikli.isShowing());

		klik(gumb(artikli, jezik.getIzlaz()));
		PregledSkladista sklad = okno(PregledSkladista.class);
		JTable tabla = nadji(sklad, JTable.class, t -> true);
		// The stock list shows code, name, price and quantity, the numbers with four decimal
		// places.
		assertEquals(List.of("1", "Kava", "1.2000", "0.0000", "2", "Sok", "2.5000", "0.0000"), celije(tabla));
		SwingUtilities.invokeAndWait(() -> tabla.setRowSelectionInterval(0, 0));
		TestPodrska.odgovaraj(JOptionPane.YES_OPTION);
		klik(gumb(sklad, "OBRIŠI ARTIKL"));
		// The confirmation names the article being deleted.
		assertTrue(TestPodrska.poruke().get(0).contains("Kava"));
		// Deleting only sets obrisano, so Sok remains the one visible article.
		assertEquals(List.of("Sok"), redovi("SELECT naziv FROM artikli00 WHERE obrisano=0"));
		assertEquals(List.of("2", "Sok", "2.5000", "0.0000"), celije(tabla));
		// each deleted article gets the same marker, whatever its code
		SwingUtilities.invokeAndWait(() -> tabla.setRowSelectionInterval(0, 0));
		klik(gumb(sklad, "OBRIŠI ARTIKL"));
		assertEquals(List.of("1 1", "2 1"), redovi("SELECT sifra,obrisano FROM artikli00 ORDER BY sifra"));
		assertEquals(0, tabla.getRowCount());

		// in another language the counter choice is read in that language's words
		jezik.setDa("YES");
		Artikli en = new Artikli();
		// NovSifra sets the next code on this form before the fields are filled.
		en.NovSifra();
		polje(en, 1).setText("Kakao");
		polje(en, 2).setText("2");
		SwingUtilities.invokeAndWait(() -> nadji(en, JComboBox.class, c -> true).setSelectedItem("YES"));
		klik(gumb(en, jezik.getDodajArtikl()));
		jezik.setDa("DA");
		assertEquals(List.of("1"), redovi("SELECT brojcanik FROM artikli00 WHERE naziv='Kakao'"));
	}

	@Test
	void pregledSkladistaPoslijeObracuna() throws Exception {
		Spremanje sp = new Spremanje();
		sp.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena) VALUES (1,'Kava',1.2)");
		sp.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena) VALUES (2,'Sok',2.5)");
		// Pivo is hidden and must not appear in the list.
		sp.Spremi("INSERT INTO artikli00 (sifra,naziv,cijena,obrisano) VALUES (3,'Pivo',3,1)");
		// what a settlement leaves: the stock is the counted remainder
		sp.Spremi("UPDATE artikli00 SET kolicina=14 WHERE sifra=1");
		sp.Spremi("UPDATE artikli00 SET kolicina=7.5 WHERE sifra=2");

		klik(gumb(izbornik, "PREGLED SKLADIŠTA"));
		PregledArtikala pregled = okno(PregledArtikala.class);
		JTable tabla = nadji(pregled, JTable.class, t -> true);
		assertEquals(List.of(jezik.getSifra(), jezik.getNaziv(), jezik.getCijena(), jezik.getKolicina()),
				List.of(tabla.getColumnName(0), tabla.getColumnName(1), tabla.getColumnName(2), tabla.getColumnName(3)));
		assertEquals(List.of("1", "Kava", "1.2000", "14.0000", "2", "Sok", "2.5000", "7.5000"), celije(tabla));
		// The quantity cell cannot be edited.
		SwingUtilities.invokeAndWait(() -> assertFalse(tabla.editCellAt(0, 3), "a list only"));
		assertTrue(izbornik.isVisible(), "the settings menu stays open");

		// Izlaz hides only the stock list and leaves the settings menu open.
		klik(gumb(pregled, jezik.getIzlaz()));
		assertFalse(pregled.isVisible());
		assertTrue(izbornik.isVisible());
	}

	@Test
	void inicijalizacijaBriseTekNaDa() throws Exception {
		Spremanje sp = new Spremanje();
		sp.Spremi("INSERT INTO artikli00 (sifra,naziv) VALUES (1,'Kava')");
		sp.Spremi("INSERT INTO obracun00 (sifra,brojobracuna) VALUES (1,1)");
		sp.Spremi("INSERT INTO obracuniznosi00 (brojobracuna) VALUES (1)");
		sp.Spremi("INSERT INTO troskovi00 (brojobracuna,opis) VALUES (1,'led')");
		// The four counts are joined into one string, and the query gives one row for each row of
		// podaciofirmi, which is one here.
		String broj = "SELECT (SELECT count(*) FROM artikli00)||' '||(SELECT count(*) FROM obracun00)||' '"
				+ "||(SELECT count(*) FROM obracuniznosi00)||' '||(SELECT count(*) FROM troskovi00) FROM podaciofirmi";

		klik(gumb(izbornik, "INICIJALIZACIJA"));
		IniciranjeObracuna ini = okno(IniciranjeObracuna.class);
		// With NO, both buttons change nothing, and the fourth message recorded is the no-change
		// notice.
		TestPodrska.odgovaraj(JOptionPane.NO_OPTION);
		klik(gumb(ini, "BRISANJE OBRAČUNA"));
		klik(gumb(ini, "BRISANJE ARTIKALA"));
		assertEquals("Nisu izvršene nikakve promjene i brisanja", TestPodrska.poruke().get(3));
		assertEquals(List.of("1 1 1 1"), redovi(broj));

		TestPodrska.odgovaraj(JOptionPane.YES_OPTION);
		// With YES, the settlement deletion empties obracun00, obracuniznosi00 and troskovi00 and
		// leaves the article in place.
		klik(gumb(ini, "BRISANJE OBRAČUNA"));
		assertEquals(List.of("1 0 0 0"), redovi(broj));
		klik(gumb(ini, "BRISANJE ARTIKALA"));
		assertEquals(List.of("0 0 0 0"), redovi(broj));
		assertEquals("Artikli su izbrisani", TestPodrska.poruke().get(3));
	}

	@Test
	void sljedeciIdISifraSuNajveciPlusJedan() throws Exception {
		Spremanje sp = new Spremanje();
		sp.Spremi("DELETE FROM korisnici");
		provjerilogin prov = new provjerilogin();
		// With no users the next ID is 1; after ID 5 it is 6, so it is the largest ID plus one,
		// not the count.
		assertEquals("1", prov.IDDjelatnikaNovi());
		sp.Spremi("INSERT INTO korisnici (ID,Korisnik) VALUES (5,'x')");
		assertEquals("6", prov.IDDjelatnikaNovi());

		Artikli artikli = new Artikli();
		assertEquals("1", artikli.NovSifra());
		sp.Spremi("INSERT INTO artikli00 (sifra,naziv,obrisano) VALUES (7,'Stari',1)");
		assertEquals("8", artikli.NovSifra(), "a hidden article keeps its code");
	}

	@Test
	void radSaMjestimaISankovimaPokazujeSpremljeno() throws Exception {
		// RadSasankovima is shared, so the form reads it when built, and 0 is restored afterwards.
		Postavke.setRadSasankovima("1");
		List<Object> izbor = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			// Only combos placed directly on the content pane are collected, in component order.
			for (java.awt.Component c : new PostavkeObracuna().getContentPane().getComponents())
				if (c instanceof JComboBox) izbor.add(((JComboBox<?>) c).getSelectedItem());
		});
		Postavke.setRadSasankovima("0");
		assertEquals(List.of("Ne", "Da"), izbor);
	}

	// --- helpers ---

	private static List<Object> celije(JTable t) {
		// The values go row by row, left to right, into one flat list.
		List<Object> c = new ArrayList<>();
		for (int r = 0; r < t.getRowCount(); r++)
			for (int s = 0; s < t.getColumnCount(); s++) c.add(t.getValueAt(r, s));
		return c;
	}

	/** A real click: the action (doClick) and the mouse-clicked event some buttons listen to. */
	private static void klik(AbstractButton b) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// doClick(0) fires the action listeners with no press delay, and the dispatched click
			// reaches buttons that listen only for mouseClicked.
			b.doClick(0);
			b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false,
					MouseEvent.BUTTON1));
		});
		TestPodrska.pricekaj();
	}

	/** The last shown window of that class. */
	private static <T extends JFrame> T okno(Class<T> tip) {
		// Later matches replace earlier ones, so the last showing window wins; when none is
		// showing, the test fails.
		T nadjen = null;
		for (Window w : Window.getWindows()) {
			if (tip.isInstance(w) && w.isShowing()) nadjen = tip.cast(w);
		}
		assertTrue(nadjen != null, tip.getSimpleName() + " shown");
		return nadjen;
	}

	private static JTextField polje(Container c, int i) {
		List<JTextField> polja = new ArrayList<>();
		// List.add returns true, so the predicate is always false and every text field nadji tests
		// is collected in the order it is met; i indexes that order.
		nadji(c, JTextField.class, p -> !polja.add(p));
		return polja.get(i);
	}

	/** Korisnik's fields in screen order: user name, password, name, surname, OIB (null: left as is). */
	private static void upisi(Korisnik k, String... vrijednosti) {
		// On screen, field 1 is the user name and field 0 the password, so the first two are
		// swapped.
		JTextField[] polja = { polje(k, 1), polje(k, 0), polje(k, 2), polje(k, 3), polje(k, 4) };
		for (int i = 0; i < vrijednosti.length; i++) {
			if (vrijednosti[i] != null) polja[i].setText(vrijednosti[i]);
		}
	}

	/** A row picked with the mouse: the list records it while the selection is adjusting. */
	private static void odaberiRed(Korisnici k, int red) throws Exception {
		JTable t = nadji(k, JTable.class, x -> true);
		SwingUtilities.invokeAndWait(() -> {
			// Setting adjusting true and then false fires one selection event with the adjusting
			// flag set and one without it.
			t.getSelectionModel().setValueIsAdjusting(true);
			t.setRowSelectionInterval(red, red);
			t.getSelectionModel().setValueIsAdjusting(false);
		});
	}

	/** Each row as its values joined by spaces (numbers without trailing zeros). */
	private static List<String> redovi(String sql) throws Exception {
		List<String> r = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			while (rs.next()) {
				StringBuilder s = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					Object o = rs.getObject(i);
					// Decimals lose trailing zeros, so 1.2000 becomes 1.2 and 999 stays 999, and
					// toPlainString keeps 10 as 10 rather than 1E+1.
					if (o instanceof java.math.BigDecimal) o = ((java.math.BigDecimal) o).stripTrailingZeros().toPlainString();
					s.append(i > 1 ? " " : "").append(o);
				}
				r.add(s.toString());
			}
		}
		return r;
	}
}

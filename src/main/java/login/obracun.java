package login;

import java.awt.Font;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

import welritec.VracanjeStanja;

import zapisi.ZapisiODogadjajima;

/**
 * The settlement (obračun) of one shift: every article with its old stock, what was brought in
 * (DONOS) and what is left (OSTATAK); a counter article (brojcanik 1) takes the meter reading as
 * OSTATAK. Izračunaj saves the rows, the new stock and the totals, then opens UpisTroskova. The
 * constructor only builds the window; the callers fill it.
 */
public class obracun extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTable table;
	private int OmoguciDonos = 3;
	private int OmoguciOstatak = 6;
	private static final int UKUPNO = 4, PRODANO = 5, CIJENA = 7, IZNOS = 8;
	/** Per row, as PopuniTablu read them: brojcanik and nabavna cijena. */
	private List<Boolean> brojcanici = new ArrayList<>();
	private List<String> nabavne = new ArrayList<>();
	/** Set after a save: nothing can be entered until PONOVI OBRAČUN. */
	private boolean zakljucano = false;
	/** Set by PONOVI OBRAČUN: the next save first undoes the earlier one of the same number. */
	private boolean ponovi = false;
	private String brojObracuna;
	private UpisTroskova troskovi;
	private JLabel lblBroj;
	private JLabel lblMjesto;
	private JLabel lblSank;
	private JLabel lblUkupno;
	private JButton ponoviObracun;

	String artikli = "artikli" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
	String obracunTbl = "obracun" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
	String obracunIznosi = "obracuniznosi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
	String troskoviTbl = "troskovi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();

	private static final DecimalFormatSymbols TOCKA = DecimalFormatSymbols.getInstance(Locale.US);

	public obracun() {
		setTitle(jezik.getNoviObracun());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 1000, 700);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		lblMjesto = Natpis(jezik.getObracunNazivMjesta(), 15, 5, 470);
		lblSank = Natpis(jezik.getNazivSanka(), 15, 30, 470);
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		Calendar calendar = new GregorianCalendar();
		Natpis(jezik.getDatum() + " " + sdf.format(calendar.getTime()), 500, 5, 300);
		lblBroj = Natpis(jezik.getBrojObracuna(), 500, 30, 300);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(15, 60, 955, 470);
		contentPane.add(scrollPane);

		DefaultTableModel model = new DefaultTableModel(new String[] { jezik.getSifra(), jezik.getNaziv(),
				jezik.getOstatakOdJucer(), jezik.getDonos(), jezik.getUkupno(), jezik.getProdano(), jezik.getOstatak(),
				jezik.getCijena(), jezik.getIznosTable() }, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				// DONOS only in the selected row, OSTATAK in any row; nothing once saved.
				return !zakljucano && (((row == table.getSelectedRow()) && (column == OmoguciDonos))
						|| (column == OmoguciOstatak));
			}
		};
		table = new JTable();
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		table.setModel(model);
		table.getColumnModel().getColumn(1).setPreferredWidth(200);
		scrollPane.setViewportView(table);
		// A typed DONOS or OSTATAK computes its row at once and tells of a wrong entry.
		model.addTableModelListener(e -> {
			int stupac = e.getColumn();
			if (e.getType() == TableModelEvent.UPDATE && (stupac == OmoguciDonos || stupac == OmoguciOstatak)) {
				String poruka = IzracunajRed(e.getFirstRow(), false);
				if (poruka != null) {
					JOptionPane.showMessageDialog(null, poruka);
				}
				Zbroji();
			}
		});

		lblUkupno = new JLabel(jezik.getUkupno());
		lblUkupno.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblUkupno.setBounds(650, 540, 320, 30);
		contentPane.add(lblUkupno);

		JButton izracunaj = new JButton(jezik.getIzracunaj() + jezik.getDodajTroskove());
		izracunaj.addActionListener(e -> {
			new ZapisiODogadjajima().StisnutoDugme("izračunaj obračun cmb");
			Izracunaj();
		});
		izracunaj.setFont(new Font("Tahoma", Font.BOLD, 16));
		izracunaj.setBounds(15, 580, 320, 50);
		contentPane.add(izracunaj);

		ponoviObracun = new JButton("PONOVI OBRAČUN");
		ponoviObracun.setEnabled(false);
		ponoviObracun.addActionListener(e -> {
			new ZapisiODogadjajima().StisnutoDugme("ponovi obračun cmb");
			zakljucano = false;
			ponovi = true;
			ponoviObracun.setEnabled(false);
		});
		ponoviObracun.setFont(new Font("Tahoma", Font.BOLD, 16));
		ponoviObracun.setBounds(335, 580, 320, 50);
		contentPane.add(ponoviObracun);

		JButton izlaz = new JButton(jezik.getIzlaz());
		izlaz.addActionListener(e -> {
			new ZapisiODogadjajima().StisnutoDugme("izlaz obračun cmb");
			Izbornik izbor = new Izbornik();
			izbor.setLocationRelativeTo(null);
			izbor.setVisible(true);
			setVisible(false);
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		izlaz.setBounds(655, 580, 315, 50);
		contentPane.add(izlaz);
	}

	/** A header line of the window. */
	private JLabel Natpis(String tekst, int x, int y, int sirina) {
		JLabel natpis = new JLabel(tekst);
		natpis.setFont(new Font("Tahoma", Font.BOLD, 14));
		natpis.setBounds(x, y, sirina, 22);
		contentPane.add(natpis);
		return natpis;
	}

	/** The article list and their old stock in one go. */
	public void PopuniOstatak() {
		PopuniTablu();
		PuniObracun1();
	}

	/** The articles not deleted: code, name, price; also the place and bar names in the header. */
	public void PopuniTablu() {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		model.setRowCount(0);
		brojcanici.clear();
		nabavne.clear();
		try (Connection conn = Spoji();
				ResultSet rs = conn.createStatement()
						.executeQuery("SELECT sifra,naziv,cijena,kolicina,brojcanik,nabavna FROM " + artikli + " WHERE obrisano =0")) {
			while (rs.next()) {
				model.addRow(new Object[] { rs.getString("sifra"), rs.getString("naziv"), "", "", "", "", "",
						Oblik(rs.getDouble("cijena"), "0.00"), "" });
				brojcanici.add(rs.getInt("brojcanik") == 1);
				nabavne.add(rs.getString("nabavna"));
			}
			lblMjesto.setText(jezik.getObracunNazivMjesta() + " "
					+ Naziv(conn, "SELECT nazivmjesta FROM radnomjesto WHERE id=?", Postavke.getBrojMjesta()));
			lblSank.setText(jezik.getNazivSanka() + " " + Naziv(conn,
					"SELECT opis FROM lanlatix WHERE siframjesta=? AND brojsanka=?", Postavke.getBrojMjesta(), Postavke.getBrojSanka()));
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška ne mogu učitati artikle");
		}
	}

	/** OSTATAK STARI of every row: the article's stock (kolicina). */
	public void PuniObracun1() {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		try (Connection conn = Spoji();
				PreparedStatement ps = conn.prepareStatement("SELECT kolicina FROM " + artikli + " WHERE sifra=?")) {
			for (int red = 0; red < model.getRowCount(); red++) {
				ps.setString(1, (String) model.getValueAt(red, 0));
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						model.setValueAt(Oblik(rs.getDouble("kolicina"), "0.####"), red, 2);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška ne mogu učitati artikle");
		}
	}

	/** The next settlement number, the highest saved one plus one. */
	public void NovObracun() {
		provjerilogin p = new provjerilogin();
		brojObracuna = String.valueOf(Long.parseLong(p.BrojSifre("SELECT max(brojobracuna) FROM " + obracunIznosi)) + 1);
		Postavke.setBrojObracuna(brojObracuna);
		lblBroj.setText(jezik.getBrojObracuna() + " : " + brojObracuna);
	}

	/** Work mode "0", Postavke's (nothing changes it): DONOS and OSTATAK are entered. */
	public void ModRada() {
		if (Postavke.getModRada().equals("0")) {
			OmoguciDonos = 3;
			OmoguciOstatak = 6;
		}
	}

	/**
	 * Checks the row's DONOS and OSTATAK and fills UKUPNO, PRODANO and IZNOS. Gives the message of
	 * a wrong entry, or null. An empty OSTATAK is wrong only when saving (spremanje).
	 */
	private String IzracunajRed(int red, boolean spremanje) {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		String naziv = (String) model.getValueAt(red, 1);
		boolean brojcanik = brojcanici.get(red);
		model.setValueAt("", red, PRODANO);
		model.setValueAt("", red, IZNOS);
		String donosTxt = Tekst(model.getValueAt(red, 3));
		if (donosTxt.contains("-")) {
			return jezik.getUnosDonosa() + naziv;
		}
		if (!donosTxt.isEmpty() && !JeBroj(donosTxt)) {
			return jezik.getNeispravanZnak() + naziv;
		}
		double stanje = Double.parseDouble(Tekst(model.getValueAt(red, 2)));
		double ukupno = stanje + (donosTxt.isEmpty() ? 0 : Double.parseDouble(donosTxt));
		model.setValueAt(Oblik(ukupno, "0.####"), red, UKUPNO);
		String ostatakTxt = Tekst(model.getValueAt(red, 6));
		if (ostatakTxt.isEmpty() && !spremanje) {
			return null;
		}
		if (!JeBroj(ostatakTxt)) {
			return (brojcanik ? jezik.getNijeBrojBrojac() : jezik.getPonoviteObracun()) + naziv;
		}
		double ostatak = Double.parseDouble(ostatakTxt);
		double prodano;
		if (brojcanik) {
			// the meter reading: sold is new minus old; below the old one near the top it rolled over
			if (!spremanje && ostatakTxt.length() != Postavke.getBrojacDuzina()) {
				JOptionPane.showMessageDialog(null, jezik.getProvjeriBrojcanik() + naziv);
			}
			prodano = ostatak - stanje;
			if (ostatak < stanje) {
				if (stanje <= Postavke.getMaxVelicinaBrojacaPrije()) {
					return jezik.getNeMozeBitiMinus() + naziv;
				}
				prodano = Postavke.getMaximalnaVelicinaBrojaca() - stanje + ostatak;
			}
		} else {
			if (ostatak > ukupno) {
				return spremanje ? jezik.getOstatakNeMozeBitiVeci() : jezik.getVeciOstatak() + naziv;
			}
			prodano = ukupno - ostatak;
		}
		double cijena = Double.parseDouble(Tekst(model.getValueAt(red, CIJENA)));
		model.setValueAt(Oblik(prodano, "0.####"), red, PRODANO);
		model.setValueAt(Oblik(prodano * cijena, "0.00"), red, IZNOS);
		return null;
	}

	/** The total of IZNOS over the rows computed so far. */
	private double Zbroji() {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		double ukupno = 0;
		for (int red = 0; red < model.getRowCount(); red++) {
			String iznos = Tekst(model.getValueAt(red, IZNOS));
			if (!iznos.isEmpty()) {
				ukupno += Double.parseDouble(iznos);
			}
		}
		lblUkupno.setText(jezik.getUkupno() + Oblik(ukupno, "0.00"));
		return ukupno;
	}

	/**
	 * Izračunaj: checks every row; with no wrong entry saves the settlement (after undoing the
	 * earlier save of the same number on a redo) and opens UpisTroskova.
	 */
	private void Izracunaj() {
		if (zakljucano) {
			JOptionPane.showMessageDialog(null, jezik.getPonoviObracun());
			return;
		}
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		boolean ispravno = true;
		for (int red = 0; red < table.getRowCount(); red++) {
			String poruka = IzracunajRed(red, true);
			if (poruka != null) {
				JOptionPane.showMessageDialog(null, poruka);
				ispravno = false;
			}
		}
		double ukupno = Zbroji();
		if (!ispravno) {
			return;
		}
		if (ponovi) {
			if (troskovi != null) {
				troskovi.dispose();
			}
			PonistiObracun(brojObracuna);
		}
		if (!Spremi(ukupno)) {
			return;
		}
		Postavke.setIznosObracuna(Oblik(ukupno, "0.00"));
		Postavke.setBrojObracuna(brojObracuna);
		Postavke.setZaustavi(1);
		zakljucano = true;
		ponovi = false;
		ponoviObracun.setEnabled(true);
		troskovi = new UpisTroskova();
		troskovi.setLocationRelativeTo(null);
		troskovi.setVisible(true);
	}

	/** Saves the rows, the new stock, the obracuniznosi row and, where the table exists, Prihod. */
	private boolean Spremi(double ukupno) {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		java.sql.Date danas = java.sql.Date.valueOf(java.time.LocalDate.now());
		BigDecimal nabavni = BigDecimal.ZERO;
		try (Connection conn = Spoji();
				PreparedStatement red = conn.prepareStatement("INSERT INTO " + obracunTbl
						+ " (sifra,naziv,stanje,donos,ukupno,prodano,ostatak,cijena,iznos,djelatnik,datum,brojobracuna,pokusaj,radnomjesto,brojsanka)"
						+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,0,?,?)");
				PreparedStatement stanje = conn.prepareStatement("UPDATE " + artikli + " SET kolicina=? WHERE sifra=?")) {
			for (int i = 0; i < model.getRowCount(); i++) {
				red.setString(1, (String) model.getValueAt(i, 0));
				red.setString(2, (String) model.getValueAt(i, 1));
				for (int stupac = 2; stupac <= IZNOS; stupac++) {
					String vrijednost = Tekst(model.getValueAt(i, stupac));
					red.setBigDecimal(stupac + 1, new BigDecimal(vrijednost.isEmpty() ? "0" : vrijednost));
				}
				red.setString(10, Postavke.getIdDjelatnika());
				red.setDate(11, danas);
				red.setString(12, brojObracuna);
				red.setString(13, Postavke.getBrojMjesta());
				red.setString(14, Postavke.getBrojSanka());
				red.executeUpdate();
				stanje.setBigDecimal(1, new BigDecimal(Tekst(model.getValueAt(i, 6))));
				stanje.setString(2, (String) model.getValueAt(i, 0));
				stanje.executeUpdate();
				String nabavna = nabavne.get(i);
				nabavni = nabavni.add(new BigDecimal(nabavna == null ? "0" : nabavna)
						.multiply(new BigDecimal(Tekst(model.getValueAt(i, PRODANO)))));
			}
			BigDecimal prodajni = new BigDecimal(Oblik(ukupno, "0.00"));
			try (PreparedStatement iznosi = conn.prepareStatement("INSERT INTO " + obracunIznosi
					+ " (brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika,brojmjesta,brojsanka) VALUES (?,?,?,0,?,?,?,?)")) {
				iznosi.setString(1, brojObracuna);
				iznosi.setDate(2, danas);
				iznosi.setBigDecimal(3, prodajni);
				iznosi.setBigDecimal(4, prodajni);
				iznosi.setString(5, Postavke.getIdDjelatnika());
				iznosi.setString(6, Postavke.getBrojMjesta());
				iznosi.setString(7, Postavke.getBrojSanka());
				iznosi.executeUpdate();
			}
			if (PostojiPrihod(conn)) {
				try (PreparedStatement prihod = conn.prepareStatement(
						"INSERT INTO Prihod (Datum,BrojObracuna,NabavniIznos,ProdajniIznos,Prihod,IdDjelatnika) VALUES (?,?,?,?,?,?)")) {
					prihod.setDate(1, danas);
					prihod.setString(2, brojObracuna);
					prihod.setBigDecimal(3, nabavni);
					prihod.setBigDecimal(4, prodajni);
					prihod.setBigDecimal(5, prodajni.subtract(nabavni));
					prihod.setString(6, Postavke.getIdDjelatnika());
					prihod.executeUpdate();
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška obračun nije spremljen");
			return false;
		}
	}

	/** Undoes the save of this number: the stock back as it was, its rows deleted. */
	private void PonistiObracun(String broj) {
		new VracanjeStanja().VratiZadnjeStanje(Integer.parseInt(broj));
		try (Connection conn = Spoji()) {
			List<String> tablice = new ArrayList<>(List.of(obracunTbl, obracunIznosi, troskoviTbl));
			if (PostojiPrihod(conn)) {
				tablice.add("Prihod");
			}
			for (String tablica : tablice) {
				try (PreparedStatement ps = conn.prepareStatement("DELETE FROM " + tablica + " WHERE brojobracuna=?")) {
					ps.setString(1, broj);
					ps.executeUpdate();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška obračun nije spremljen");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Prihod is made only by NADOGRADNJE, so not every database has it. */
	private boolean PostojiPrihod(Connection conn) throws SQLException {
		try (ResultSet rs = conn.getMetaData().getTables(null, null, null, null)) {
			while (rs.next()) {
				if (rs.getString("TABLE_NAME").equalsIgnoreCase("Prihod")) {
					return true;
				}
			}
		}
		return false;
	}

	/** The first column of the first row, or "" when there is none. */
	private String Naziv(Connection conn, String sql, String... parametri) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < parametri.length; i++) {
				ps.setString(i + 1, parametri[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : "";
			}
		}
	}

	private Connection Spoji() throws Exception {
		Class.forName(Postavke.getClassForName());
		return DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
	}

	/** Digits with at most one decimal point (a comma is taken as the point). */
	private static boolean JeBroj(String tekst) {
		return tekst.matches("[0-9]+([.][0-9]*)?|[.][0-9]+");
	}

	private static String Tekst(Object vrijednost) {
		return vrijednost == null ? "" : vrijednost.toString().trim().replace(",", ".");
	}

	private static String Oblik(double broj, String uzorak) {
		return new DecimalFormat(uzorak, TOCKA).format(broj);
	}
}

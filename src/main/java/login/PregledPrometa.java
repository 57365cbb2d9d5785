/*
 * Shows a read-only table of the obracuniznosi records whose datum falls in the date range taken
 * from GrafPregledPrometa, with totals of IZNOS, TROŠAK and RAZLIKA, and derives a purchase cost
 * and a net income. The constructor counts non-deleted articles and loads their codes and nabavna
 * prices into parallel arrays sized by that count. It multiplies each price by the quantity sold
 * in the range and subtracts that cost from the income that razlika sums. main then fills the
 * table with PopuniTablu and sums its columns with IzracunajUkupno. Every query method opens its
 * own connection into the shared conn and stmt fields and closes both in its finally block.
 */
package login;

import jalletec.GrafPregledPrometa;
import jalletec.PrihodRashod;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import welritec.ImeDjelatnika;

public class PregledPrometa extends JFrame {

	private JPanel contentPane;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PregledPrometa frame = new PregledPrometa();
					// Filling must come before IzracunajUkupno, which sums only the rows already
					// in the model; the constructor does not fill the table itself.
					frame.PopuniTablu();
					frame.IzracunajUkupno();
					// Recomputes ukupanprihod, which the constructor already used; txtPrihod is
					// not refreshed from this call.
					frame.razlika();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Field initializers run before the constructor body, so these settings are in place when
	 * BrojArtikala runs at the top of the constructor.
	 */
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	/**
	 * Shared by every query method: each assigns a new connection and statement here and closes
	 * them in its finally, so cleanup closes whatever the fields hold at that moment.
	 */
	Connection conn = null;
	Statement stmt = null;
	private JTextField ukupnoIznosTxt;
	private JTextField UkupnoTrosakTxt;
	private JTextField RazlikaTxt;
	/**
	 * Count of rows with obrisano=0 from the last BrojArtikala call; it sizes Sifre and
	 * CijenaNabavna.
	 */
	private int BrojSifri;
	/**
	 * Parallel with CijenaNabavna: Sifre[i] is an article code and CijenaNabavna[i] is its nabavna
	 * price, in query order.
	 */
	String[] Sifre;
	double[] CijenaNabavna;
	/**
	 * Running purchase total; nabavniIznosUkupno adds to it and never resets it, so each call adds
	 * on top.
	 */
	double NabavaCijenaUkupno;
	double ukupanprihod;
	double PrihodBezNabave;
	private JTextField txtNabava;
	private JTextField txtPrihod;
	private JLabel lblPrihod;

	/**
	 * Create the frame.
	 */
	public PregledPrometa() {

		// Must precede IzracunajNabavu, which allocates its arrays with getBrojSifri().
		BrojArtikala();

		setTitle("Pregled prometa");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 800, 597);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(12, 13, 758, 347);
		contentPane.add(scrollPane);

		DefaultTableModel model = new DefaultTableModel(new String[] { "BROJ OBRAC.", "DATUM", "DJELATNIK", "IZNOS",
				"TROŠAK", "RAZLIKA" }, 0) {
			private static final long serialVersionUID = 1L;

			// Returns false for every cell, so the table is read-only; the row count and the
			// selected-row test do not change the result.
			@Override
			public boolean isCellEditable(int row, int column) {
				table.getRowCount();
				if (row == table.getSelectedRow()) {
					return false;
				} else
					return false;

			}

		};
		table = new JTable();
		table.putClientProperty("terminateEditOnFocusLost", true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);

		table.setModel(model);

		scrollPane.setViewportView(table);

		ukupnoIznosTxt = new JTextField();
		ukupnoIznosTxt.setFont(new Font("Tahoma", Font.BOLD, 16));
		ukupnoIznosTxt.setBounds(617, 369, 150, 25);
		contentPane.add(ukupnoIznosTxt);
		ukupnoIznosTxt.setColumns(10);

		JLabel lblNewLabel = new JLabel("UKUPNO IZNOS :");
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblNewLabel.setBounds(460, 373, 150, 25);
		contentPane.add(lblNewLabel);

		UkupnoTrosakTxt = new JTextField();
		UkupnoTrosakTxt.setFont(new Font("Tahoma", Font.BOLD, 16));
		UkupnoTrosakTxt.setBounds(617, 404, 150, 25);
		contentPane.add(UkupnoTrosakTxt);
		UkupnoTrosakTxt.setColumns(10);

		JLabel lblNewLabel_1 = new JLabel("UKUPNO TROŠAK :");
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_1.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblNewLabel_1.setBounds(440, 404, 171, 25);
		contentPane.add(lblNewLabel_1);

		RazlikaTxt = new JTextField();
		RazlikaTxt.setFont(new Font("Tahoma", Font.BOLD, 16));
		RazlikaTxt.setBounds(617, 442, 150, 25);
		contentPane.add(RazlikaTxt);
		RazlikaTxt.setColumns(10);

		JLabel lblNewLabel_2 = new JLabel("RAZLIKA :");
		lblNewLabel_2.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_2.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblNewLabel_2.setBounds(460, 443, 150, 25);
		contentPane.add(lblNewLabel_2);

		JLabel lblUkupnoNabavniIznos = new JLabel("UKUPNO NAB. IZNOS :");
		lblUkupnoNabavniIznos.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblUkupnoNabavniIznos.setBounds(22, 377, 187, 20);
		contentPane.add(lblUkupnoNabavniIznos);

		txtNabava = new JTextField();
		txtNabava.setFont(new Font("Tahoma", Font.BOLD, 16));
		txtNabava.setBounds(211, 374, 179, 20);
		contentPane.add(txtNabava);
		txtNabava.setColumns(10);

		txtPrihod = new JTextField();
		txtPrihod.setFont(new Font("Tahoma", Font.BOLD, 16));
		txtPrihod.setBounds(211, 409, 179, 20);
		contentPane.add(txtPrihod);
		txtPrihod.setColumns(10);

		lblPrihod = new JLabel("PRIHOD  :");
		lblPrihod.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblPrihod.setBounds(22, 412, 169, 20);
		contentPane.add(lblPrihod);

		// Loads codes and prices, recounts so the bound in nabavniIznosUkupno reflects the current
		// count, then sums sold quantity times price over the date range.
		IzracunajNabavu();
		BrojArtikala();
		nabavniIznosUkupno();
		// Truncates the total to two decimals and stores it back, so the net income below uses the
		// shown value: 1234.5678 becomes 1234.56.
		String formatNabavna = String.valueOf(NabavaCijenaUkupno);
		formatNabavna = formatBroj(formatNabavna);
		NabavaCijenaUkupno = Double.valueOf(formatNabavna);
		txtNabava.setText(formatBroj(String.valueOf(NabavaCijenaUkupno)));

		razlika();
		// Net income is the summed iznosobracuna in the range minus the truncated purchase total,
		// e.g. 500.0 - 120.75 gives 379.25.
		PrihodBezNabave = ukupanprihod - NabavaCijenaUkupno;
		String p = String.valueOf(PrihodBezNabave);
		p = formatBroj(p);
		txtPrihod.setText(p);

		JButton btnNewButton = new JButton("IZLAZ");
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
				// Only hides this frame; the window's close button exits the application.
				PregledPrometa.this.setVisible(false);
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(22, 498, 748, 50);
		contentPane.add(btnNewButton);

	}

	/**
	 * Sums iznosobracuna over the date range into ukupanprihod. Both bounds are inclusive and are
	 * bound as dates.
	 */
	public void razlika() {
		double izracun = 0;
		// Table name is obracuniznosi followed directly by the two Postavke values, with no
		// separator.
		String artikli = "obracuniznosi" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		try {

			String sql = "SELECT brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika FROM " + artikli
					+ " WHERE datum >= ? and datum <= ?";

			Class.forName(Postavke.getClassForName());

			conn = DriverManager.getConnection(DB_URL, USER, PASS);

			PreparedStatement ps = conn.prepareStatement(sql);
			stmt = ps;
			// The same two bounds are bound in PopuniTablu and IzracunajProdanoKolicinu, so the
			// table, the income and the sold quantities cover one range.
			ps.setDate(1, PrihodRashod.datumZaUpit(GrafPregledPrometa.getPocetniDatum()));
			ps.setDate(2, PrihodRashod.datumZaUpit(GrafPregledPrometa.getZavrsnidatum()));

			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// Only iznosobracuna feeds the sum; the other selected columns are not read here.
				double IznosOb = rs.getDouble("iznosobracuna");
				izracun = izracun + IznosOb;
				String IdDjelatnika = rs.getString("iddjelatnika");
				ImeDjelatnika ime = new ImeDjelatnika();
				IdDjelatnika = ime.ImePrezime(IdDjelatnika);

			}
			// Set only after the whole loop, so if the query fails ukupanprihod keeps its previous
			// value (0.0 on the first call).
			ukupanprihod = izracun;

		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {

			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}

		}

	}

	/**
	 * Runs the same range query as razlika and adds one table row per record, reformatting datum
	 * and replacing iddjelatnika with the string ImeDjelatnika.ImePrezime returns.
	 */
	public void PopuniTablu() {
		String artikli = "obracuniznosi" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		try {

			String sql = "SELECT brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika FROM " + artikli
					+ " WHERE datum >= ? and datum <= ?";

			Class.forName(Postavke.getClassForName());

			conn = DriverManager.getConnection(DB_URL, USER, PASS);

			PreparedStatement ps = conn.prepareStatement(sql);
			stmt = ps;
			ps.setDate(1, PrihodRashod.datumZaUpit(GrafPregledPrometa.getPocetniDatum()));
			ps.setDate(2, PrihodRashod.datumZaUpit(GrafPregledPrometa.getZavrsnidatum()));

			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				String trenutni = null;
				String godina = null;
				String mjesec = null;
				String dan = null;
				String BrojObracuna = rs.getString("brojobracuna");
				String Datum = rs.getString("datum");
				String delims = "[-]";
				// Splitting on '-' gives year, month and day; the day part is cut to two
				// characters to drop anything after the day, and the value is rebuilt as
				// day.month.year. With fewer than three parts trenutni stays null and the DATUM
				// cell is empty; a day part shorter than two characters throws and the outer catch
				// ends the filling.
				String[] red = Datum.split(delims);

				for (int i = 0; i < red.length; i++) {

					switch (i) {
					case 0:
						godina = red[i];
						break;
					case 1:
						mjesec = red[i];
						break;
					case 2:
						dan = red[i];
						dan = dan.substring(0, 2);
						trenutni = dan + "." + mjesec + "." + godina;
						break;
					default:
						break;
					}
				}

				// Amounts go into the model as the strings the driver returns; IzracunajUkupno
				// parses them back.
				String IznosOb = rs.getString("iznosobracuna");
				String TroskoviOb = rs.getString("troskoviobracuna");
				String razlika = rs.getString("razlika");
				String IdDjelatnika = rs.getString("iddjelatnika");
				ImeDjelatnika ime = new ImeDjelatnika();
				IdDjelatnika = ime.ImePrezime(IdDjelatnika);
				Ubacivrijednost(BrojObracuna, trenutni, IdDjelatnika, IznosOb, TroskoviOb, razlika);
			}

		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {

			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}

		}

	}

	/**
	 * Counts rows with obrisano=0, stores the count through setBrojSifri and returns it; on a
	 * query failure the count reached so far is stored.
	 */
	public int BrojArtikala() {
		int BrojArtikale = 0;
		String artikli = "artikli" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		String obracuni = "obracuni" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		try {

			String sql = "SELECT sifra,nabavna,obrisano FROM " + artikli + " Where obrisano=0";

			Class.forName(Postavke.getClassForName());

			conn = DriverManager.getConnection(DB_URL, USER, PASS);

			stmt = conn.createStatement();

			ResultSet rs = stmt.executeQuery(sql);
			while (rs.next()) {
				String sifra = rs.getString("sifra");
				BrojArtikale++;

			}

		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {

			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}

		}

		setBrojSifri(BrojArtikale);
		return BrojArtikale;

	}

	/**
	 * Reads the same non-deleted rows as BrojArtikala into Sifre and CijenaNabavna at matching
	 * indexes. If more rows come back than the stored count allows, the array store throws and the
	 * arrays keep only the rows read so far.
	 */
	public void IzracunajNabavu() {
		double Zbir = 0;
		String artikli = "artikli" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		String obracuni = "obracuni" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		try {

			String sql = "SELECT sifra,nabavna,obrisano FROM " + artikli + " Where obrisano=0";

			Class.forName(Postavke.getClassForName());

			conn = DriverManager.getConnection(DB_URL, USER, PASS);

			stmt = conn.createStatement();

			ResultSet rs = stmt.executeQuery(sql);

			int i = 0;
			// Allocated before the loop, so even with no rows both arrays exist with length
			// getBrojSifri().
			Sifre = new String[getBrojSifri()];
			CijenaNabavna = new double[getBrojSifri()];
			while (rs.next()) {
				String sifra = null;
				double cijenaNabavna = 0;

				sifra = rs.getString("sifra");
				cijenaNabavna = rs.getDouble("nabavna");

				Sifre[i] = sifra;
				CijenaNabavna[i] = cijenaNabavna;
				i++;

			}

		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {

			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}

		}
	}

	/**
	 * For each loaded article, adds quantity sold in the range times its purchase price: 3 sold at
	 * 1.5 adds 4.5. The bound checks both the count and the array length, so a count that grew
	 * since loading cannot index past the arrays.
	 */
	public void nabavniIznosUkupno() {
		for (int i = 0; i < getBrojSifri() && i < Sifre.length; i++) {
			double kol = IzracunaProdanoKolicinu(Sifre[i]);
			double c = CijenaNabavna[i];

			double u = kol * c;
			NabavaCijenaUkupno += u;
		}

	}

	/**
	 * Sums prodano for one code over the date range, from the obracun table (singular, unlike the
	 * other table names).
	 */
	public double IzracunaProdanoKolicinu(String sifra) {
		double Zbir = 0;
		
		String obracuni = "obracun" + Postavke.getBrojMjesta() + "" + Postavke.getBrojSanka();
		try {

			String sql = "select sum(prodano) from " + obracuni +" where sifra = ? and datum >= ? and datum <= ?";

			Class.forName(Postavke.getClassForName());

			conn = DriverManager.getConnection(DB_URL, USER, PASS);

			PreparedStatement ps = conn.prepareStatement(sql);
			stmt = ps;
			ps.setString(1, sifra);
			ps.setDate(2, PrihodRashod.datumZaUpit(GrafPregledPrometa.getPocetniDatum()));
			ps.setDate(3, PrihodRashod.datumZaUpit(GrafPregledPrometa.getZavrsnidatum()));

			ResultSet rs = ps.executeQuery();

			// SUM yields one row; with no matching rows it is SQL NULL, getString returns null,
			// Double.valueOf throws, and the catch leaves Zbir at 0 after printing the trace.
			rs.next();
			String sum = rs.getString(1);
			double a = Double.valueOf(sum);
			Zbir = a;

		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {

			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}

		}
		return Zbir;
		
	}

	/**
	 * Appends one row in the model's column order: number, date, employee, amount, cost,
	 * difference.
	 */
	public void Ubacivrijednost(String brojObracuna, String datum, String djelatnik, String iznos, String trosak,
			String razlika) {

		DefaultTableModel model1 = (DefaultTableModel) table.getModel();
		model1.addRow(new Object[] { brojObracuna, datum, djelatnik, iznos, trosak, razlika });
	}

	/**
	 * Sums the IZNOS, TROŠAK and RAZLIKA columns of the rows now in the table and shows each sum
	 * truncated to two decimals.
	 */
	public void IzracunajUkupno() {

		int red = table.getRowCount();
		double iznos = 0;
		double trosak = 0;
		double razlika = 0;

		for (int i = 0; i < red; i++) {

			try {
				String izn = (String) table.getValueAt(i, 3);
				// Decimal commas become dots before parsing, so "12,50" reads as 12.5.
				izn = izn.replace(",", ".");
				String tro = (String) table.getValueAt(i, 4);
				// A missing cost counts as 0; a missing amount or difference throws and is caught.
				if (tro == null) {
					tro = "0";
				}
				tro = tro.replace(",", ".");

				String raz = (String) table.getValueAt(i, 5);
				raz = raz.replace(",", ".");

				double iz = Double.valueOf(izn);
				double tr = Double.valueOf(tro);
				double ra = Double.valueOf(raz);

				// Totals change only after all three values parse, so a row that fails contributes
				// nothing to any sum.
				iznos = iznos + iz;
				trosak = trosak + tr;
				razlika = razlika + ra;

			} catch (Exception e) {
				e.printStackTrace();

			} finally {

				// No query runs here; this closes whatever conn and stmt the last query method
				// left, which that method already closed, and closing them again has no effect
				// under JDBC.
				try {
					if (stmt != null)
						stmt.close();
				} catch (SQLException se) {
				}
				try {
					if (conn != null)
						conn.close();
				} catch (SQLException se) {
					se.printStackTrace();
				}

			}

		}

		String a = String.valueOf(iznos);
		a = formatBroj(a);
		String b = String.valueOf(trosak);
		b = formatBroj(b);
		String c = String.valueOf(razlika);
		c = formatBroj(c);

		ukupnoIznosTxt.setText(a);
		UkupnoTrosakTxt.setText(b);
		RazlikaTxt.setText(c);
	}

	// Cuts the decimal part down to at most two digits.
	private String formatBroj(String broj) {
		// Takes String.valueOf(double), written out without an exponent first (1.2E7 is
		// 12000000, which has no decimal part). The value is cut, not rounded.
		broj = new BigDecimal(broj).toPlainString();
		String delims = "[.]";
		String[] red = broj.split(delims);
		// With no decimal part the fraction becomes "0", giving e.g. 12000000.0.
		broj = red.length > 1 ? red[1] : "0";
		try {
			// A one-digit fraction makes substring(0, 2) throw, so the fallback keeps that single
			// digit and 12.5 stays 12.5. Negatives are cut toward zero, so -3.456 gives -3.45.
			broj = broj.substring(0, 2);
		} catch (Exception e) {
			broj = broj.substring(0, 1);
		}
		broj = red[0] + "." + broj;
		return broj;
	}

	public int getBrojSifri() {
		return BrojSifri;
	}

	public void setBrojSifri(int brojSifri) {
		BrojSifri = brojSifri;
	}
}

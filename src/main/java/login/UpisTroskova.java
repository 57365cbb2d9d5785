/*
 * Lets an operator enter cost lines against a calculation total, work out the difference, save the
 * results to the database and then print or open the calculation. The constructor fills an
 * employee combo box from the korisnici table. Picking an employee, or pressing SLOBODAN UNOS,
 * appends a row to the three-column table. IZRAČUNAJ then validates, sums, subtracts and saves the
 * rows and totals, in that order. Only after that do SetEnable and the PDF and mail steps run. The
 * table model, the three text fields and the table names built from Postavke values are shared by
 * every step.
 */
package login;

import alroNia.ExeDaliJePokrenut;

import telneRio.KreatePdfObracun;

import evroTra.EvroTra;
import evroTra.IzborIspisaPort;
import evroTra.PostavkeIspis;
import evroTra.Putanje;
import evroTra.kreirajObracun;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import mail.MailSlanje;

import welritec.Spremanje;

import evvevio.TroskoviEvvevio;

import zapisi.ZapisiODogadjajima;

/**
 * Frame holding the cost table and the total, costs and difference fields. The print, exit and
 * correction buttons start disabled and are switched on only by SetEnable.
 */
public class UpisTroskova extends JFrame {

	private JPanel contentPane;
	private JTable table;

	private JButton ispisPos;
	private JButton btnIzlaz;

	private JButton btnGotovo;
	private JButton PonoviObracun;
	private JButton Obrisiredbtn;
	private JButton telneRio;
	private int zaustavi = 1;
	String Prezime = null;
	String Id = null;
	/**
	 * Column indexes that isCellEditable compares against: 2 is the amount column and 1 is the
	 * name/description column.
	 */
	private int OmoguciIznos = 2;
	private int OmoguciPrezime = 1;
	/**
	 * Running total used only inside ZbrojiTroskove, which sets it back to 0 after each pass.
	 * ProvjeriTroskove also zeroes it on a parse failure, so a repeated calculation never adds to
	 * an old sum.
	 */
	private double SumaTroskova = 0;
	public String obracunukupno1;
	/**
	 * Table names are built by plain concatenation of place number and bar number; for place "1"
	 * and bar "2" these give "troskovi12" and "obracuniznosi12".
	 */
	String troskovi = "troskovi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
	String obracunIznosi = "obracuniznosi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event dispatch thread; any exception thrown by
		// the constructor is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					UpisTroskova frame = new UpisTroskova();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * These initialisers run before the constructor body, so the connection settings are ready
	 * when the constructor queries the employee list.
	 */
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();

	Connection conn = null;
	Statement stmt = null;
	private JTextField obracunukupno;
	private JTextField troskovitxt;
	private JTextField razlikatxt;
	private JButton help;

	/**
	 * Create the frame.
	 */
	public UpisTroskova() {
		setUndecorated(true);
		// Used only to show the calculation total with at most two decimals, e.g. 1234.567 becomes
		// "1234.57". The separator follows the default locale and may be a comma, which is why
		// later parsing replaces "," with ".".
		DecimalFormat df = new DecimalFormat("#.##");
		setTitle("UPIS TROŠKOVA");

		setBounds(100, 100, 761, 592);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(15, 101, 598, 220);
		contentPane.add(scrollPane);

		DefaultTableModel model1 = new DefaultTableModel(new String[] { "ID DJELATNIKA", "NAZIV TROŠKA", "IZNOS" }, 0) {
			private static final long serialVersionUID = 1L;

			// Column 2 is editable in every row. Column 1 is editable only in the selected row
			// whose id is "0", the kind added by SLOBODAN UNOS, and column 0 never is. For
			// example, an employee row "5" allows only the amount, while a selected free row "0"
			// also allows the description.
			public boolean isCellEditable(int row, int column) {
				int BrojRedova = table.getRowCount();
				String id = (String) table.getValueAt(row, 0);
				Integer idBroj = Integer.valueOf(id);

				if ((row == table.getSelectedRow()) && ((id).equals("0"))
						&& (column == OmoguciPrezime || column == OmoguciIznos)) {
					return true;
				} else {
					if ((column == OmoguciIznos)) {
						return true;
					} else {
						return false;
					}

				}
			}
		};

		table = new JTable();

		table.setModel(model1);
		table.getColumnModel().getColumn(0).setPreferredWidth(5);
		table.getColumnModel().getColumn(1).setPreferredWidth(150);
		table.getColumnModel().getColumn(2).setPreferredWidth(10);
		// Commits a cell that is still being edited when focus leaves the table, so an amount
		// typed just before clicking IZRAČUNAJ is in the model when it is read.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setColumnSelectionAllowed(true);
		table.setCellSelectionEnabled(true);
		table.setModel(model1);
		scrollPane.setViewportView(table);

		ispisPos = new JButton("ISPIŠI NA POS PRINTER");
		// Stays disabled until a calculation has been saved and SetEnable has run.
		ispisPos.setEnabled(false);
		ispisPos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ZapisiODogadjajima zapis = new ZapisiODogadjajima();
				zapis.StisnutoDugme("ispis pos unos troškova cmb");
				kreirajObracun obra = new kreirajObracun();
				try {
					// The receipt file name is built the same way as the table names: "obracun"
					// plus place number plus bar number.
					String Obracuni = "obracun" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
					// If the text receipt cannot be written, the handler reports it and returns,
					// so no print is attempted.
					obra.posTxtObracun(Putanje.getObracunEvroTra(), Obracuni, Postavke.getBrojObracuna());
				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(null, "Greška ispis obračuna nije napravljen " + e1.getMessage());
					return;
				}
				// The print mode string chooses the path: "Direktni print" sends the file through
				// IzborIspisaPort, and "IzborPrintera" goes through EvroTra. Any other value
				// prints nothing.
				if (PostavkeIspis.getModPrintanja().equals("Direktni print")) {
					IzborIspisaPort izbor = new IzborIspisaPort();
					izbor.ispisi(Putanje.getObracunEvroTra());
				} else {
					if (PostavkeIspis.getModPrintanja().equals("IzborPrintera")) {
						EvroTra natermal = new EvroTra();
						String putanja = Putanje.getObracunEvroTra();
						natermal.ispisNaPosTermal(putanja, "");
					}
				}
			}
		});
		ispisPos.setFont(new Font("Tahoma", Font.BOLD, 16));
		ispisPos.setBounds(15, 392, 300, 50);
		contentPane.add(ispisPos);

		btnGotovo = new JButton("IZRAČUNAJ");
		btnGotovo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ZapisiODogadjajima zapis = new ZapisiODogadjajima();
				zapis.StisnutoDugme("izračunaj upis troškova cmb");
				if (troskovitxt.getText().equals(null)) {
					String tr = "0";
					troskovitxt.setText(tr);
				}
				// The whole validate-and-save sequence runs only when Postavke.getZaustavi()
				// returns 1; otherwise the handler just hides the two buttons below.
				if (Postavke.getZaustavi() == 1) {
					// The order matters. Null amounts are first replaced with "0" so that
					// ProvjeriTroskove can call replace on them. ProvjeriTroskove normalises the
					// text so Double.valueOf in ZbrojiTroskove succeeds. ZbrojiTroskove fills
					// troskovitxt, which RazlikaSuma reads, and SpremiObracun saves both fields.
					provjeriDaliJePopunjeno();
					// Stops on the first amount that cannot be parsed, before anything is summed
					// or written to the database.
					if (!ProvjeriTroskove())
						return;
					ZbrojiTroskove();
					RazlikaSuma();
					SpremiTrosak(troskovi);
					SpremiObracun(obracunIznosi);
					Postavke.setZaustavi(1);
					SetEnable();
					File f = new File("c:/Info/print/A4/" + Postavke.getBrojObracuna() + ".pdf");
					String idprijavljenog = Postavke.getIdDjelatnika();
					// The logged-in employee id reaches the PDF builder through a static field, so
					// it has to be set before NapraviPdfObracun is called.
					KreatePdfObracun.iddjel = idprijavljenog;
					KreatePdfObracun pdf = new KreatePdfObracun();
					pdf.NapraviPdfObracun(Postavke.getBrojObracuna(), Putanje.getTelneRio());

					MailSlanje napraviParametarZaSlanje = new MailSlanje();
					// The path of the PDF just built is handed to MailSlanje. Mail.jar is launched
					// only when Postavke.getSlanjeMaila() returns "DA", and a launch failure is
					// only printed.
					napraviParametarZaSlanje.ZaBrojObracunaXml(Putanje.getTelneRio() + Postavke.getBrojObracuna() + ".pdf");
					if (Postavke.getSlanjeMaila().equals("DA")) {
						try {
							ExeDaliJePokrenut.runApplication("C:/Info/Mail.jar");
						} catch (IOException | InterruptedException ex) {
							ex.printStackTrace();
						}
					}
				}
				// Runs whether or not the save branch ran, so after the first press rows can no
				// longer be deleted or recalculated from this frame.
				Obrisiredbtn.setVisible(false);
				btnGotovo.setVisible(false);
			}
		});
		btnGotovo.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnGotovo.setBounds(313, 392, 300, 50);
		contentPane.add(btnGotovo);

		JComboBox izaberidjelatnika = new JComboBox();

		try {
			// Each combo item is built as surname, "-  -", id; the selection listener splits that
			// string apart again.
			String sql = "SELECT id,Prezime FROM korisnici";
			Class.forName(Postavke.getClassForName());
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			while (rs.next()) {
				izaberidjelatnika.addItem(rs.getString("Prezime") + "-  -" + rs.getString("ID"));
			}

			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška ne mogu učitati djelatnike");
		} finally {
			try {
				if (stmt != null)
					stmt.close();
				if (conn != null)
					conn.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		izaberidjelatnika.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox) e.getSource();
				String djelatnik = (String) cb.getSelectedItem();
				String delims = "[-]";

				// Splitting on "-" gives three parts, e.g. "Novak-  -7" becomes ["Novak", "  ",
				// "7"]. Index 0 is therefore the surname and index 2 the id.
				String[] red = djelatnik.split(delims);

				// Only parts 0 and 2 are taken and any others are ignored; if fewer parts come
				// back, Id keeps the value from the previous selection.
				for (int i = 0; i < red.length; i++) {
					switch (i) {
					case 0:
						Prezime = red[i];
						break;

					case 2:
						Id = red[i];
						break;
					}
				}
				// Appends a row with id and surname; its amount stays null until typed, and
				// provjeriDaliJePopunjeno later turns that null into "0".
				Ubacivrijednost(Id, Prezime);
			}
		});
		izaberidjelatnika.setBounds(15, 71, 218, 28);
		contentPane.add(izaberidjelatnika);

		JButton slobodanunos = new JButton("SLOBODAN UNOS");
		slobodanunos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The id "0" marks a free-entry row, which isCellEditable uses to unlock the
				// description column for that row.
				String id = "0";
				String unos = "";
				DefaultTableModel model1 = (DefaultTableModel) table.getModel();
				model1.addRow(new Object[] { id, unos });
			}
		});
		slobodanunos.setFont(new Font("Tahoma", Font.BOLD, 14));
		slobodanunos.setBounds(15, 13, 218, 45);
		contentPane.add(slobodanunos);

		JLabel lblObraunUkupno = new JLabel("OBRAČUN UKUPNO");
		lblObraunUkupno.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblObraunUkupno.setBounds(259, 13, 151, 28);
		contentPane.add(lblObraunUkupno);

		obracunukupno = new JTextField();
		obracunukupno.setFont(new Font("Tahoma", Font.BOLD, 14));
		// Double.valueOf throws if the stored total is not numeric, which aborts construction;
		// main then only prints the stack trace.
		double ukupnoObracun = Double.valueOf(Postavke.getIznosObracuna());
		String ukup = String.valueOf(df.format(ukupnoObracun));
		obracunukupno.setText(ukup);
		obracunukupno.setBounds(412, 13, 201, 22);
		contentPane.add(obracunukupno);
		obracunukupno.setColumns(10);
		troskovitxt = new JTextField();
		troskovitxt.setFont(new Font("Tahoma", Font.BOLD, 14));
		troskovitxt.setBounds(412, 43, 201, 22);
		contentPane.add(troskovitxt);
		troskovitxt.setColumns(10);

		JLabel lblTrokovi = new JLabel("TROŠKOVI");
		lblTrokovi.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblTrokovi.setBounds(259, 43, 141, 20);
		contentPane.add(lblTrokovi);

		razlikatxt = new JTextField();
		razlikatxt.setFont(new Font("Tahoma", Font.BOLD, 14));
		razlikatxt.setBounds(412, 74, 201, 22);
		contentPane.add(razlikatxt);
		razlikatxt.setColumns(10);

		JLabel lblRazlika = new JLabel("RAZLIKA");
		lblRazlika.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblRazlika.setBounds(259, 77, 141, 22);
		contentPane.add(lblRazlika);

		btnIzlaz = new JButton("IZLAZ");
		btnIzlaz.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int input = JOptionPane.showConfirmDialog(null,
						"Jeste li sigurni da želite završiti sa radom ,\n spremljeni obračun se ne može mjenjati ,ako želite završiti sa radmo pritisnite yes ,\n ako želite još jednom provjeriti obračun pritinite no \n i ispišite i provjerite obračun");
				// showConfirmDialog returns 0 for yes, 1 for no and 2 for cancel. Yes ends the
				// JVM, and the other two store 1 in Postavke.setZaustavi, the value IZRAČUNAJ
				// checks before saving.
				if (input == 0) {
					System.exit(0);
				}
				if (input == 1) {
					Postavke.setZaustavi(1);
				}
				if (input == 2) {
					Postavke.setZaustavi(1);
				}

			}
		});
		btnIzlaz.setFont(new Font("Dialog", Font.BOLD, 16));
		btnIzlaz.setEnabled(true);
		btnIzlaz.setBounds(15, 491, 598, 50);
		// The earlier setEnabled(true) is overridden here, so exit stays disabled until SetEnable
		// runs after a save.
		btnIzlaz.setEnabled(false);
		contentPane.add(btnIzlaz);

		telneRio = new JButton("ISPIS PDF A4");
		telneRio.setFont(new Font("Tahoma", Font.BOLD, 16));
		telneRio.setEnabled(false);
		telneRio.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				ZapisiODogadjajima zapis = new ZapisiODogadjajima();
				zapis.StisnutoDugme("ispis pdf cmb");
				String idprijavljenog = Postavke.getIdDjelatnika();
				KreatePdfObracun.iddjel = idprijavljenog;
				KreatePdfObracun pdf = new KreatePdfObracun();
				// The PDF is rebuilt before opening. "cmd /c" followed by a file path makes
				// Windows open the file with its associated program, and if cmd cannot be started
				// the message shows the folder instead.
				pdf.NapraviPdfObracun(Postavke.getBrojObracuna(), Putanje.getTelneRio());
				String[] cmds = { "cmd", "/c", Putanje.getTelneRio() + Postavke.getBrojObracuna() + ".pdf" };
				try {
					Runtime.getRuntime().exec(cmds);
				} catch (Exception e1) {
					JOptionPane.showMessageDialog(null, "NIJE USPJELO OTVARANJE PDF FILEA PROBAJTE SAMI OTVORITI \n file  SE NALAZI U MAPI " + Putanje.getTelneRio());
				}

			}
		});
		telneRio.setBounds(15, 442, 300, 50);
		contentPane.add(telneRio);

		PonoviObracun = new JButton("ISPRAVI OBRAČUN");
		PonoviObracun.setEnabled(false);
		PonoviObracun.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				final ZapisiODogadjajima zapis = new ZapisiODogadjajima();
				zapis.StisnutoDugme("ipravi obračun cmb");
				int input = JOptionPane.showConfirmDialog(null,
						"Jeste li sigurni da želite izmjeniti obračun ,Budite oprezni sa nastavkom rada sve radnje se snimaju ,ako želite izmjeniti obračun pritisnite yes ,ako ne pritisnite no i ispišite i provjerite obračun");
				// Yes only hides this frame rather than disposing it; no and cancel are logged and
				// store 1 through Postavke.setZaustavi.
				if (input == 0) {
					zapis.StisnutoDugme("ispravi obračun da cmb");
					setVisible(false);
					zaustavi = 1;
				}
				if (input == 1) {
					zapis.StisnutoDugme("ispravi obračun ne cmb");
					Postavke.setZaustavi(1);
				}
				if (input == 2) {
					zapis.StisnutoDugme("ispravi obračun ne cmb");
					Postavke.setZaustavi(1);
				}

			}
		});
		PonoviObracun.setFont(new Font("Tahoma", Font.BOLD, 16));
		PonoviObracun.setBounds(313, 442, 300, 50);
		contentPane.add(PonoviObracun);

		Obrisiredbtn = new JButton("OBRIŠI SELEKTIRANI UNOS");
		Obrisiredbtn.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// The row count is read before anything is removed so the fallback below can
				// target the last row.
				int brojredova = table.getRowCount();
				int brojObracuna = 0;
				int input = JOptionPane.showConfirmDialog(null,
						"Jeste li sigurni da želite obrisati zapis ,\n\n ako jeste pritisnite  yes ");
				if (input == 0) {
					try {
						// With no selection getSelectedRow returns -1, and removeRow(-1) throws,
						// which triggers the fallback; on an empty table nothing is removed.
						try {
							((DefaultTableModel) table.getModel()).removeRow(table.getSelectedRow());
						} catch (Exception e2) {
							// nothing selected: remove the last row instead
							if (brojredova != 0) {
								((DefaultTableModel) table.getModel()).removeRow(brojredova - 1);
							}
						}

					} catch (Exception e2) {
						e2.printStackTrace();
					}

				}
			}
		});
		Obrisiredbtn.setFont(new Font("Tahoma", Font.BOLD, 16));
		Obrisiredbtn.setBounds(15, 334, 598, 45);
		contentPane.add(Obrisiredbtn);
		// Help text shown in a TroskoviEvvevio window; the listener below captures it.
		String text = "Prvo upisujete troškove \n" + "Ako je djelatnik imao trošak izaberete ga iz comboboxa i unesete iznos \n"
				+ "Ako je trošak drugačiji npr plačanje računa ili nešto drugo \n"
				+ "pritisnete SLOBODAN UNOS te upišete naziv i iznos troška \n" + "Nakon završetka unosa troškova pritinite IZRAČUNAJ \n"
				+ "Sada vam je omogučen ispis na pos printer ili u pdf format\n" + "ukoliko ste našli grešku i trebate ispraviti obračun pritisnite \n"
				+ "PONOVI OBRAČUN na upit dali ste sigurni kliknite yes \n" + "zatim kad se upis troškova zatvori kliknite PONOVI OBRAČUN \n"
				+ "nakon toga će vam biti omogučen unos i sve tipke na formi \n" + "te ispravite greške i ponovite IZRAČUN I UPIS TROŠKOVA";

		// The icon file name is relative, so it is looked up against the process working
		// directory.
		help = new JButton(new ImageIcon("helpbtn1.png"));
		help.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TroskoviEvvevio upu = new TroskoviEvvevio();
				upu.UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
			}
		});
		help.setBounds(635, 77, 78, 56);
		contentPane.add(help);

	}

	/**
	 * Walks every row and, for each null amount, shows a message with the row id and writes "0"
	 * into it. Non-null amounts, including empty text, are left for ProvjeriTroskove to judge.
	 */
	public void provjeriDaliJePopunjeno() {
		int brred = table.getRowCount();
		for (int i = 0; i < brred; i++) {
			String iznos = (String) table.getValueAt(i, 2);
			String naziv = (String) table.getValueAt(i, 1);
			try {

				if (iznos == null) {
					JOptionPane.showMessageDialog(null, jezik.getNeispravniPodaci() + table.getValueAt(i, 0));
					table.setValueAt("0", i, 2);
				}

			} catch (Exception e) {

			}
		}
	}

	/**
	 * Appends an employee row; the amount cell is left unset for the operator to type.
	 */
	public void Ubacivrijednost(String id, String prezime) {

		DefaultTableModel model1 = (DefaultTableModel) table.getModel();

		model1.addRow(new Object[] { id, prezime });

	}

	/**
	 * Normalises each amount by turning commas into points and deleting "/", "*", "-" and "+",
	 * then writes the cleaned text back into the table. For example, "12,50" becomes "12.50" and
	 * "-5" becomes "5". Text that still will not parse, such as an empty cell, shows a message
	 * naming the row's description and returns false.
	 */
	private boolean ProvjeriTroskove() {
		int BrojRedova = table.getRowCount();
		for (int i = 0; i < BrojRedova; i++) {
			String iznos = (String) table.getValueAt(i, 2);
			iznos = iznos.replace(",", ".");
			iznos = iznos.replace("/", "");
			iznos = iznos.replace("*", "");
			iznos = iznos.replace("-", "");
			iznos = iznos.replace("+", "");

			try {
				double broj = Double.valueOf(iznos);
				table.setValueAt(iznos, i, 2);
			} catch (Exception e) {
				SumaTroskova = 0;
				JOptionPane.showMessageDialog(null, jezik.getNeispravniPodaci() + table.getValueAt(i, 1));
				return false;
			}

		}
		return true;
	}

	/**
	 * Relies on ProvjeriTroskove having already made every amount parseable. For example, amounts
	 * "12.50" and "7" put "19.5" into troskovitxt, since String.valueOf writes the double in full.
	 */
	private void ZbrojiTroskove() {
		int BrojRedova = table.getRowCount();
		for (int i = 0; i < BrojRedova; i++) {
			String iznos = (String) table.getValueAt(i, 2);

			double broj = Double.valueOf(iznos);

			SumaTroskova += broj;
		}
		String troskovi = String.valueOf(SumaTroskova);
		troskovitxt.setText(troskovi);
		SumaTroskova = 0;
	}

	/**
	 * Parses the total and cost fields after swapping commas for points and shows their
	 * difference; a total of "100,5" and costs of "19.5" give "81.0".
	 */
	private void RazlikaSuma() {

		String obracun = obracunukupno.getText();
		obracun = obracun.replace(",", ".");
		String troskovi = troskovitxt.getText();
		troskovi = troskovi.replace(",", ".");
		double obr = Double.valueOf(obracun);
		double tro = Double.valueOf(troskovi);
		double razlika = obr - tro;
		obracun = String.valueOf(razlika);
		razlikatxt.setText(obracun);
	}

	/**
	 * Inserts one row per table line into the given cost table, tagged with the current
	 * calculation number, place number and bar number. The amount column is stored as the text
	 * ProvjeriTroskove left in the cell.
	 */
	private void SpremiTrosak(String tros) {
		int BrojRedova = table.getRowCount();
		for (int i = 0; i < BrojRedova; i++) {
			String ID = (String) table.getValueAt(i, 0);
			String opis = (String) table.getValueAt(i, 1);
			// free-text description: double single quotes so they stay inside the SQL literal
			opis = String.valueOf(opis).replace("'", "''");
			String cijena = (String) table.getValueAt(i, 2);
			String sql = "INSERT INTO " + tros + " (brojobracuna,radnomjesto,brojsanka,idradnika,opis,iznos)"
					+ "VALUES ('" + Postavke.getBrojObracuna() + "','" + Postavke.getBrojMjesta() + "','" + Postavke.getBrojSanka()
					+ "','" + ID + "','" + opis + "','" + cijena + "')";
			Spremanje sprem = new Spremanje();
			sprem.Spremi(sql);
		}

	}

	/**
	 * Writes the current date, formatted with Postavke.getFormatDatuma(), together with total,
	 * costs, difference, employee, place and bar into the calculation row whose number matches.
	 */
	private void SpremiObracun(String iznosi) {

		String iznosObracuna = obracunukupno.getText();
		iznosObracuna = iznosObracuna.replace(",", ".");
		String troskovi = troskovitxt.getText();
		troskovi = troskovi.replace(",", ".");
		String razlika = razlikatxt.getText();
		razlika = razlika.replace(",", ".");

		SimpleDateFormat sdf = new SimpleDateFormat(Postavke.getFormatDatuma());

		Calendar calendar = new GregorianCalendar();
		String trenutni = sdf.format(calendar.getTime());

		String sql1 = "UPDATE "+iznosi+" (brojobracuna,datum,iznosobracuna,troskoviobracuna,razlika,iddjelatnika,brojmjesta,brojsanka)"
			      + "VALUES ('" + Postavke.getBrojObracuna() + "',#" + trenutni + "#,'" + iznosObracuna + "','" + troskovi + "','"
			      + razlika + "','" + Postavke.getIdDjelatnika() + "','"+Postavke.getBrojMjesta() + "','"+ Postavke.getBrojSanka() + "' WHERE brojobracuna="+ Postavke.getBrojObracuna()+"')";
		
		
		// This is an UPDATE, so it changes nothing unless a row with this calculation number
		// already exists in the table.
		String sql = "UPDATE `"+iznosi+"` SET `datum`=#"+trenutni+"#,`iznosobracuna`='"+iznosObracuna+"',`troskoviobracuna`='"+troskovi+"',`razlika`='"+razlika+"',"
				     +"`iddjelatnika`='" + Postavke.getIdDjelatnika() + "',`brojmjesta`='"+Postavke.getBrojMjesta()+"',`brojsanka`='"+Postavke.getBrojSanka()+"' WHERE brojobracuna="+ Postavke.getBrojObracuna(); 
		
		Spremanje sprem = new Spremanje();
		sprem.Spremi(sql);
	}

	/**
	 * Called only after both saves in the IZRAČUNAJ handler; it unlocks POS printing, exit,
	 * correction and PDF output.
	 */
	private void SetEnable() {
		ispisPos.setEnabled(true);
		btnIzlaz.setEnabled(true);
		PonoviObracun.setEnabled(true);
		telneRio.setEnabled(true);

	}

}

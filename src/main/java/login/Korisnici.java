/*
 * Shows the users in a table and lets the operator add or change a user, or return to the settings
 * menu. The table stays empty until the caller invokes PopuniTablu, which loads Id, Ime, Prezime
 * and OIB from korisnici. Selection listeners keep the chosen row and column in red and stupac.
 * The edit handler reads the selected row by column position, stores the id in Postavke, hands the
 * names to a Korisnik window and then disposes this frame. Adding asks provjerilogin for a new id
 * and opens Korisnik for a new user.
 */
package login;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.proteanit.sql.DbUtils;

public class Korisnici extends JFrame {
	private static final long serialVersionUID = -3037679126530769994L;
	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Korisnici frame = new Korisnici();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private JTable table;
	/**
	 * red starts at 0, so the edit handler acts on the first row if no selection event has been
	 * recorded yet.
	 */
	int red = 0;
	int stupac = 1;

	/**
	 * Connection settings are read once, when the frame is created, so later changes in Postavke
	 * do not reach this frame.
	 */
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	/**
	 * Both are replaced on every PopuniTablu call and closed at the end of that call.
	 */
	Connection conn = null;
	Statement stmt = null;

	public class RowListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent event) {
			// The index is recorded only while the selection is still adjusting; events whose
			// adjusting flag is false leave red unchanged.
			if (event.getValueIsAdjusting()) {
				red = table.getSelectedRow();

			}
		}
	}

	public class ColumnListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent event) {

			if (event.getValueIsAdjusting()) {
				stupac = table.getSelectedColumn();
			}
		}
	}

	/**
	 * Create the frame.
	 */
	public Korisnici() {

		setTitle(jezik.getKorisnici());
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(121, 32, 696, 593);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JScrollPane scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(121, 32, 464, 121);
		contentPane.add(scrollPane_1);

		table = new JTable();
		table.getSelectionModel().addListSelectionListener(new RowListener());
		table.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnListener());
		// Each time the table gains focus, its current row count is stored in Postavke.
		table.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				int rows = table.getRowCount();
				Postavke.setBrojRedKorisnika(rows);

			}
		});

		scrollPane_1.setViewportView(table);

		JButton btnDodaj = new JButton(jezik.getDodavanjeKorisnika());
		btnDodaj.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				provjerilogin prov = new provjerilogin();
				// The new id is stored through the same Postavke setter that the focus handler
				// uses for the row count.
				int idnovi = Integer.valueOf(prov.IDDjelatnikaNovi());
				Postavke.setBrojRedKorisnika(idnovi);

				Korisnik kor = new Korisnik();
				kor.setLocationRelativeTo(null);
				kor.setVisible(true);
				// The new-user mode is set after the window is already visible.
				kor.NoviKorisnik(idnovi);
				setVisible(false);

			}
		});
		btnDodaj.setBounds(121, 160, 464, 50);
		contentPane.add(btnDodaj);

		JButton btnIzmjeniKorisnika = new JButton(jezik.getPromjenaPdataka());
		btnIzmjeniKorisnika.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// getSelectedRow gives -1 when nothing is selected; with 3 rows only red values 0
				// to 2 pass, so -1 or 3 do nothing.
				if (red >= 0 && red < table.getRowCount()) {
					stupac = 0;
					// Indices follow the select order Id, Ime, Prezime, OIB in PopuniTablu, so the
					// two must change together. The cast needs the Id column to hold Integer
					// values.
					int id = (int) table.getValueAt(red, 0);
					String ime = (String) table.getValueAt(red, 1);
					String prezime = (String) table.getValueAt(red, 2);
					String oib = (String) table.getValueAt(red, 3);

					Postavke.setIdPromjenjeni(id);

					Korisnik kor = new Korisnik();
					kor.setLocationRelativeTo(null);
					kor.setVisible(true);
					kor.PopuniKorisnika(ime, prezime, oib);
					// Walks up from the button's container to the first JFrame, which is this
					// frame. The Korisnik window is already shown when this frame is disposed.
					Container frame = btnIzmjeniKorisnika.getParent();
					do
						frame = frame.getParent();
					while (!(frame instanceof JFrame));
					((JFrame) frame).dispose();
				}
			}
		});
		btnIzmjeniKorisnika.setBounds(121, 210, 464, 50);
		contentPane.add(btnIzmjeniKorisnika);

		JButton btnIzbrisiKorisnika = new JButton(jezik.getIzbrisiKorisnik());
		btnIzbrisiKorisnika.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (red >= 0 && red < table.getRowCount()) {
					stupac = 0;
					int id = (int) table.getValueAt(red, 0);
					String ime = (String) table.getValueAt(red, 1);
					String prezime = (String) table.getValueAt(red, 2);
					String oib = (String) table.getValueAt(red, 3);

					Postavke.setIdPromjenjeni(id);

					Korisnik kor = new Korisnik();
					kor.setLocationRelativeTo(null);
					kor.setVisible(true);
					kor.PopuniKorisnika(ime, prezime, oib);
					Container frame = btnIzmjeniKorisnika.getParent();
					do
						frame = frame.getParent();
					while (!(frame instanceof JFrame));
					((JFrame) frame).dispose();
				}

			}
		});
		btnIzbrisiKorisnika.setBounds(121, 260, 464, 50);
		contentPane.add(btnIzbrisiKorisnika);

		JButton btnIzlaz = new JButton(jezik.getIzlaz());
		btnIzlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The settings menu is opened before this frame is hidden and disposed, so one
				// window stays open.
				PostavkeIzbornik pos = new PostavkeIzbornik();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				setVisible(false);
				Container frame = btnIzlaz.getParent();
				do
					frame = frame.getParent();
				while (!(frame instanceof JFrame));
				((JFrame) frame).dispose();
			}
		});
		btnIzlaz.setBounds(121, 310, 464, 50);
		contentPane.add(btnIzlaz);

	}

	/**
	 * The constructor leaves the table empty, so callers fill it by calling this after creating
	 * the frame. Any failure, including loading the driver class, is shown as a message, and the
	 * previous model stays.
	 */
	public void PopuniTablu() {
		try {

			String sql;

			// This column order fixes the positions that the edit handler reads from each row.
			sql = "Select Id,Ime,Prezime,OIB from korisnici";

			// The driver class named in Postavke is loaded before connecting.
			Class.forName(Postavke.getClassForName());

			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			stmt = conn.createStatement();
			// The model is set while the result set is still open; afterwards the result set,
			// statement and connection are closed in reverse order, including the ones held in
			// fields.
			try (Connection c = conn; Statement s = stmt; ResultSet rs = stmt.executeQuery(sql)) {
				table.setModel(DbUtils.resultSetToTableModel(rs));
			}

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, jezik.getNeSpajanjeNaBzu());
		}

	}

}

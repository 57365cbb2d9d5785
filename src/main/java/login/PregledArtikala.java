package login;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * PREGLED SKLADIŠTA: the stock of the non-deleted articles. Opened over the settings menu, which
 * stays open; IZLAZ only hides this window.
 */
public class PregledArtikala extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTable table;

	public PregledArtikala() {
		setTitle("PREGLED SKLADIŠTA");
		setBounds(100, 100, 801, 600);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(15, 0, 749, 454);
		contentPane.add(scrollPane);

		table = new JTable(new DefaultTableModel(
				new String[] { jezik.getSifra(), jezik.getNaziv(), jezik.getCijena(), jezik.getKolicina() }, 0));
		// a list only: nothing typed in it would be saved
		table.setDefaultEditor(Object.class, null);
		scrollPane.setViewportView(table);

		JButton btnIzlaz = new JButton(jezik.getIzlaz());
		btnIzlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		btnIzlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnIzlaz.setBounds(15, 469, 200, 40);
		contentPane.add(btnIzlaz);
	}

	/**
	 * Fills the list with code, name, price and stock quantity of artikli plus place and bar number.
	 */
	public void PopuniOstatak() {
		String artikli = "artikli" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
		String sql = "SELECT sifra,naziv,cijena,kolicina FROM " + artikli + " WHERE obrisano =0";
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		try {
			Class.forName(Postavke.getClassForName());
			try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
					Statement stmt = conn.createStatement();
					ResultSet rs = stmt.executeQuery(sql)) {
				while (rs.next()) {
					model.addRow(new Object[] { rs.getString("sifra"), rs.getString("naziv"), rs.getString("cijena"),
							rs.getString("kolicina") });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

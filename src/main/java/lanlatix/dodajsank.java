/*
 * Form that adds a row to the lanlatix table for the place code taken from Postavke. The place
 * code and the next bar number are filled in at construction and cannot be edited, so only the
 * description is typed. Saving inserts the row with obrisano 0 and creates an obracun table for
 * that place and bar if none exists. It then asks the database for the next number again and
 * clears the description for the next entry. BrojSanka computes that number as the current maximum
 * for the place plus one.
 */
package lanlatix;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import login.Izbornik;
import login.Postavke;
import login.jezik;

import welritec.Spremanje;
import welritec.kopiranje;

public class dodajsank extends JFrame {

	private JPanel contentPane;
	public JTextField brojmjesta;
	private JTextField brojsanka;
	private JTextField opis;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					dodajsank frame = new dodajsank();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public dodajsank() {
		// Closing this window ends the whole application.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 695, 346);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JLabel lblBrojMjesta = new JLabel("BROJ MJESTA :");
		lblBrojMjesta.setBounds(15, 16, 135, 20);
		contentPane.add(lblBrojMjesta);
		
		JLabel lblBrojanka = new JLabel("BROJ ŠANKA :");
		lblBrojanka.setBounds(15, 52, 135, 20);
		contentPane.add(lblBrojanka);
		
		JLabel lblOpis = new JLabel("OPIS :");
		lblOpis.setBounds(15, 88, 135, 20);
		contentPane.add(lblOpis);
		
		brojmjesta = new JTextField();
		brojmjesta.setText(Postavke.getBrojMjesta());
		// Disabled and read-only, so the value always comes from Postavke.
		brojmjesta.setEnabled(false);
		brojmjesta.setEditable(false);
			
		brojmjesta.setBounds(178, 13, 146, 26);
		contentPane.add(brojmjesta);
		brojmjesta.setColumns(10);
		
		brojsanka = new JTextField();
		brojsanka.setEnabled(false);
		brojsanka.setEditable(false);
		// Queries the database during construction. If the connection fails, a dialog is shown and
		// the field gets null, which displays as empty.
		brojsanka.setText(BrojSanka());
		brojsanka.setBounds(178, 49, 146, 26);
		contentPane.add(brojsanka);
		brojsanka.setColumns(10);
		
		opis = new JTextField();
		opis.setBounds(178, 85, 480, 26);
		contentPane.add(opis);
		opis.setColumns(10);
		
		JButton spremi = new JButton("DODAJ ŠANK");
		spremi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String brojmj = brojmjesta.getText();
				String brojsa = brojsanka.getText();
				String op = opis.getText();
				// New rows are stored as not deleted, which matches the obrisano = 0 filter used
				// when listing.
				String obr ="0";
				// escape the values for the quoted SQL literals
				String brojmjSql = brojmj == null ? null : brojmj.replace("\\", "\\\\").replace("'", "''");
				String brojsaSql = brojsa == null ? null : brojsa.replace("\\", "\\\\").replace("'", "''");
				String opSql = op == null ? null : op.replace("\\", "\\\\").replace("'", "''");
				// Each value is single-quoted after escaping, so Bar 'A' is sent as Bar ''A''.
				String sql = "INSERT INTO lanlatix (siframjesta ,brojsanka,opis ,obrisano)"
						+ "VALUES ('"+brojmjSql+"','"+brojsaSql+"','"+opSql+"','"+obr+"')";
				Spremanje sp = new Spremanje();
				sp.Spremi(sql);				
				// both values must be numeric
				int mjestoBroj = Integer.valueOf(brojmj);
				int sankBroj = Integer.valueOf(brojsa);	
				// The name joins the two strings, so place 2 and bar 5 give obracun25.
				String obracun ="obracun"+brojmj+brojsa;
				// IF NOT EXISTS makes a repeat save for an existing name do nothing instead of
				// failing.
				String obracun11 ="CREATE TABLE IF NOT EXISTS `"+obracun+"` ("+
				  "`sifra` varchar(15) NOT NULL,`naziv` varchar(50) NOT NULL,"+
				  "`stanje` double NOT NULL,`donos` double NOT NULL,`ukupno` double NOT NULL,`prodano` double NOT NULL,"+
				  "`ostatak` double NOT NULL,`cijena` double NOT NULL,`iznos` double NOT NULL,`djelatnik` varchar(100) NOT NULL,"+
				  "`datum` date NOT NULL,`brojobracuna` int(11) NOT NULL,`radnomjesto` int(10) DEFAULT NULL,"+
				  "`brojsanka` int(10) DEFAULT NULL) ENGINE=MyISAM DEFAULT CHARSET=utf8;";
				kopiranje kop = new kopiranje();
				kop.Spremi(obracun11);
				// Rereads the maximum after the insert, so the field moves on to the next number,
				// for example from 5 to 6.
				brojsanka.setText(BrojSanka());
				opis.setText(null);
				opis.grabFocus();
				
				
			}
		});
		spremi.setFont(new Font("Tahoma", Font.BOLD, 16));
		spremi.setBounds(15, 136, 643, 52);
		contentPane.add(spremi);
		
		JButton izlaz = new JButton("IZLAZ");
		izlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 Izbornik izb = new Izbornik();
		         DodajRadnoMjesto sank = new DodajRadnoMjesto();
		         sank.setVisible(false);
				izb.setVisible(true);
				setVisible(false);
			}
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		izlaz.setBounds(15, 204, 643, 52);
		contentPane.add(izlaz);
	}

	/**
	 * Returns the next bar number for the configured place as text, or null when the connection or
	 * the query fails.
	 */
	public String BrojSanka() {
		String broj = null;
		
		String DB_URL = Postavke.getDB_URL();
		String USER = Postavke.getUSER();
		String PASS = Postavke.getPASS();
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
		} catch (SQLException e1) {
			e1.printStackTrace();
			// Returning here skips the finally block further down, since no connection was opened.
			JOptionPane.showMessageDialog(null, jezik.getNeSpajanjeNaBzu());
			return broj;
		}
		// next brojsanka is the current max plus one
		String sifmj = Postavke.getBrojMjesta();
		// MAX always yields exactly one row, and its value is NULL when the place has no rows yet.
		String sql ="SELECT max(`brojsanka`)as brojsanka FROM lanlatix WHERE siframjesta = ?";
		try {
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, sifmj);
		} catch (SQLException e1) {
			e1.printStackTrace();
		}

		try {
			int brojmjesta = 1;
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				// getInt turns NULL into 0, so a place with no rows gets 1, and a maximum of 3
				// gives 4.
				brojmjesta = rs.getInt("brojsanka");
				brojmjesta = brojmjesta + 1;
				broj = String.valueOf(brojmjesta);
			}
			return broj;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Closes the connection on both the success and the SQLException path.
			try { conn.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return broj;
	}
}

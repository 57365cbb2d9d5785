package welritec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import login.Postavke;

/**
 * Runs one SQL statement (INSERT, UPDATE, DELETE, CREATE) on the program's database.
 */
public class Spremanje {

	public void Spremi(String sql) {
		Izvrsi(Postavke.getClassForName(), Postavke.getDB_URL(), sql, "Greška podaci nisu unešeni Spremanje.class");
	}

	/** Runs the statement on that database; a database error shows the message. */
	static void Izvrsi(String driver, String url, String sql, String poruka) {
		try {
			Class.forName(driver);
			try (Connection conn = DriverManager.getConnection(url, Postavke.getUSER(), Postavke.getPASS());
					Statement stmt = conn.createStatement()) {
				stmt.executeUpdate(sql);
			}
		} catch (SQLException se) {
			se.printStackTrace();
			JOptionPane.showMessageDialog(null, poruka);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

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
		Connection conn = null;
		Statement stmt = null;
		try {
			Class.forName(Postavke.getClassForName());
			conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
			stmt = conn.createStatement();
			stmt.executeUpdate(sql);
		} catch (SQLException se) {
			se.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška podaci nisu unešeni Spremanje.class");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (stmt != null) stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
	}
}

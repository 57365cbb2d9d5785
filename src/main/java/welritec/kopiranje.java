package welritec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import login.Postavke;

/**
 * Runs a MySQL statement (the table DDL of a new place or bar) on the MySQL database that
 * Postavke.getDB_URL_PoIzboru() and getTrenutnaFirma() name.
 */
public class kopiranje {

	public void Spremi(String sql) {
		Connection conn = null;
		Statement stmt = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");
			conn = DriverManager.getConnection(Postavke.getDB_URL_PoIzboru() + Postavke.getTrenutnaFirma() + Postavke.getUtf8(),
					Postavke.getUSER(), Postavke.getPASS());
			stmt = conn.createStatement();
			stmt.executeUpdate(sql);
		} catch (SQLException se) {
			se.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška podaci nisu unešeni kopiranje.class");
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

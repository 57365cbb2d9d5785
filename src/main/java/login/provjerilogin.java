package login;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import welritec.Spremanje;

/**
 * Log-in check and the small queries the windows need: next user ID, next article code.
 */
public class provjerilogin {

	/**
	 * Runs Login's SELECT; a matching row gives its ID and sets the employee and their rights in
	 * Postavke. No row gives null.
	 */
	public String spoji(String user, String pass, String sql) {
		String id = null;
		try {
			Class.forName(Postavke.getClassForName());
			try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
					ResultSet rs = conn.createStatement().executeQuery(sql)) {
				if (rs.next()) {
					id = rs.getString("ID");
					Postavke.setIdDjelatnika(id);
					Postavke.setOvlast(rs.getInt("Ovlast"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, jezik.getNeSpajanjeNaBzu());
		}
		return id;
	}

	public void Sql(String sql) {
		new Spremanje().Spremi(sql);
	}

	public String IDDjelatnikaNovi() {
		return String.valueOf(Integer.parseInt(BrojSifre("SELECT max(ID) FROM korisnici")) + 1);
	}

	/**
	 * The first column of the first row as a whole number, "0" when it is NULL or there is no row.
	 */
	public String BrojSifre(String sql) {
		String broj = "0";
		try {
			Class.forName(Postavke.getClassForName());
			try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
					ResultSet rs = conn.createStatement().executeQuery(sql)) {
				if (rs.next() && rs.getObject(1) != null) {
					broj = String.valueOf(rs.getLong(1));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return broj;
	}
}

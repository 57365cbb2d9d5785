package welritec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import login.Postavke;

public class RacunanjeSumeArtikala {
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection conn = null;
	Statement stmt = null;
	
	/**
	 * Sums kolicina over non-deleted rows with brojcanik 0 whose VeznaSifra matches, e.g. rows of
	 * 2.5 and 1.5 give 4.0.
	 */
	public double  kolicina(String sifra) {
	
		String artikli = "artikli" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
		double kol= 0;
		double kolicina = 0;
		
		try {
			// STVARANJE UPIT ZA PRETRAGU
			String sql = "SELECT VeznaSifra,kolicina,brojcanik,obrisano FROM " + artikli + " WHERE VeznaSifra = ? and brojcanik =0 and obrisano = 0";
			Class.forName(Postavke.getClassForName());
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			PreparedStatement pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, sifra);
			stmt = pstmt;
			ResultSet rs = pstmt.executeQuery();
	
	
			while (rs.next()) {
				
				 kolicina	 = rs.getDouble("kolicina");
				 kol = kol+kolicina;
	
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška pri zbrajanju količine artikala");
		} finally {
			// Closing the statement also closes its result set.
			try {
				if (stmt != null) stmt.close();
			} catch (SQLException se2) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		 
		 // Returns 0 when nothing matches; after an error, shown in a message, it returns
		 // whatever was summed up to that point.
		 return kol;
		
	}
}

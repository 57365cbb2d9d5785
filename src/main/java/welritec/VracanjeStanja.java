/*
 * Restores article quantities from a saved settlement. For the given settlement number it reads
 * each sifra and stanje row from this location's obracun table. It then writes that stanje into
 * kolicina of the matching row in the artikli table, one update per row, through provjerilogin.
 */
package welritec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import login.Postavke;
import login.provjerilogin;

public class VracanjeStanja {

	
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection connection1 = null;
	Statement stmt = null;
	
	public void VratiZadnjeStanje(int BrojObracuna) {
		
		String artikli = "artikli" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
		String obracun = "obracun" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
		
		
		
		
		String sql = "SELECT brojobracuna,sifra,stanje FROM " + obracun  + " WHERE brojobracuna =" + BrojObracuna;
		// These locals shadow the fields of the same names, and only the locals are used below.
		String DB_URL = Postavke.getDB_URL();
		String USER = Postavke.getUSER();
		String PASS = Postavke.getPASS();
		Connection conn = null;
		Statement stmt = null;
		try {
			Class.forName(Postavke.getClassForName());
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
	
			// restore each article's quantity from the saved stock of this settlement
	
			int i = 0;
			while (rs.next()) {
			
				String siftaSt = rs.getString("sifra");
				// A non-numeric sifra throws here and is caught below, which stops the loop;
				// updates already made are kept.
				int SifraInt = Integer.valueOf(siftaSt);
				
				double kolicina = rs.getDouble("Stanje");
				
				// For example, stanje 12.5 for sifra 7 gives SET `kolicina`='12.5' WHERE sifra=7.
				String sqlUpdate = "UPDATE `" + artikli + "` SET `kolicina`='" + kolicina + "'" + " WHERE sifra="
						+ SifraInt;

				provjerilogin p = new provjerilogin();
				p.Sql(sqlUpdate);
		
				i++;
			}
    
		} catch (SQLException se) {
			JOptionPane.showMessageDialog(null, "Greška podaci nisu unešeni Spremanje.class");
			se.printStackTrace();
			
		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
			
		} finally {
	
			// Closing the statement also closes its result set.
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se2) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}

	
		
	}

}

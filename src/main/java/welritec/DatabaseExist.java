package welritec;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JOptionPane;

import alroNia.BackupPostavke;
import login.Postavke;

/**
 * Makes the program's Access database on first start: where the file of Postavke.getDB_URL() is
 * missing, it is created with the tables and first data of BackupPostavke.getBazaSourcePrva().
 * An existing database is left alone.
 */
public class DatabaseExist {

	public void ProvjeriBazu() {
		String url = Postavke.getDB_URL();
		File baza = new File(url.substring(url.indexOf("//") + 2));
		if (baza.exists()) {
			return;
		}
		baza.getParentFile().mkdirs();
		try {
			Class.forName(Postavke.getClassForName());
			try (Connection conn = DriverManager.getConnection(url + ";newdatabaseversion=V2010", Postavke.getUSER(), Postavke.getPASS());
					Statement stmt = conn.createStatement()) {
				for (String red : Files.readAllLines(Paths.get(BackupPostavke.getBazaSourcePrva()), StandardCharsets.UTF_8)) {
					String sql = red.trim();
					// the first two lines are for the MySQL restore only
					if (sql.isEmpty() || sql.startsWith("CREATE DATABASE") || sql.startsWith("USE ")) {
						continue;
					}
					stmt.execute(sql.substring(0, sql.length() - 1));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška baza nije napravljena " + baza + " : " + e.getMessage());
		}
	}
}

package welritec;

import login.Postavke;

/**
 * Runs a MySQL statement (the table DDL of a new place or bar) on the MySQL database that
 * Postavke.getDB_URL_PoIzboru() and getTrenutnaFirma() name.
 */
public class kopiranje {

	public void Spremi(String sql) {
		Spremanje.Izvrsi("com.mysql.jdbc.Driver", Postavke.getDB_URL_PoIzboru() + Postavke.getTrenutnaFirma() + Postavke.getUtf8(),
				sql, "Greška podaci nisu unešeni kopiranje.class");
	}
}

package welritec;

import evroTra.kreirajObracun;

/**
 * First and last name of an employee (korisnici.ID).
 */
public class ImeDjelatnika {

	public String ImePrezime(String id) {
		return new kreirajObracun().ImeDjelatnika(id);
	}
}

/*
 * Builds, at construction, a statement creating a utf8 database named "obracuni" plus the current
 * year; kreirajBazu passes it to Spremanje.Spremi.
 */
package welritec;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NapraviBazu {

	Spremanje	spr = new Spremanje();
	Calendar calendar = new GregorianCalendar();
	
	int godina = calendar.get(Calendar.YEAR);
	int mjesec = calendar.get(Calendar.MONTH) + 1;
	int dan = calendar.get(Calendar.DAY_OF_MONTH);
	
	String ImeBaze = "obracuni" + String.valueOf(godina);
	
	/**
	 * IF NOT EXISTS lets repeated calls succeed when the database already exists.
	 */
	String CreateDatabase = "CREATE DATABASE IF NOT EXISTS "+ImeBaze+" DEFAULT CHARACTER SET utf8 COLLATE utf8_general_ci;";

	public void kreirajBazu() {	
		
		spr.Spremi(CreateDatabase);
		
	}

	
}

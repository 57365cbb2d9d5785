/*
 * Records one event per call as a single text line: the employee id from Postavke, the full name
 * ImeDjelatnika resolves for it, the given description and the current time, joined by " : ". Any
 * exception is printed and swallowed, so a failed lookup or write never reaches the caller.
 */
package zapisi;

import evroTra.WriteFile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import login.Postavke;

import welritec.ImeDjelatnika;

public class ZapisiODogadjajima {

	public void StisnutoDugme(String Opis) {
		try {
			
			String PutanjaIzvjestaja = new StringBuilder("ZapisDog")
					.append(Postavke.getBrojMjesta())
					.append(Postavke.getBrojSanka()).toString();
			
			String IdDjelatnika = Postavke.getIdDjelatnika();
			
			ImeDjelatnika ime = new ImeDjelatnika();
			String Djelatnik = ime.ImePrezime(IdDjelatnika);
					
			// Day.month.year with a 24-hour clock to the second, in the default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			Calendar calendar = new GregorianCalendar();
			String trenutni = sdf.format(calendar.getTime());
			
			

			// Entries are written to a file in the working directory named from the place and
			// counter numbers, e.g. "ZapisDog00".
			WriteFile pisieror = new WriteFile(PutanjaIzvjestaja);
			String zapis = new StringBuilder(String.valueOf(IdDjelatnika))
			.append(" : ")
			.append(Djelatnik)
			.append(" : ")
			.append(Opis)
			.append(" : ")
			.append(trenutni).toString();
			
			pisieror.WritetoFile(zapis);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
}

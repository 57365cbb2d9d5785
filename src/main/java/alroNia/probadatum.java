/*
 * Inserts today's date, formatted dd/MM/yyyy and wrapped in # signs, into table datum through
 * provjerilogin.Sql.
 */
package alroNia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import login.provjerilogin;

public class probadatum {

	public static void main(String[] args) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Calendar calendar = new GregorianCalendar();
		String trenutni = sdf.format(calendar.getTime());
		
		String sql="INSERT INTO datum (datum)"
				+"VALUES (#"+trenutni+"#)";
		provjerilogin p=new provjerilogin();
		p.Sql(sql);
		

	}

}

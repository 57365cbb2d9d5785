package pelmeNex;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import login.Postavke;

public class RacunanjeVremena {
	
	
public void VrijemeprethodnogSlanja (){
	
	
	 
	
	
}
public void razlika(){
	
	    String god=null;
		String mjese=null;
		String dan=null;
		Calendar calendar = new GregorianCalendar();
		 
		
		//datum za ifo servis
		//vraća početnji datum slanja
		String  datumpocetka=Postavke.getDatumSlanja();
		 
		String delims = "[-]";
		String[] red = datumpocetka.split(delims);
		for (int i = 0; i < red.length; i++) {

			switch (i) {
			case 0:
				god = red[i];
				break;
			case 1:
				mjese = red[i];
				break;
			case 2:
				dan = red[i];
				break;

			}

		}
		
		SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
		String dateStart = mjese+"-"+dan + "-" + god; 
		
		String dateStop = format.format(calendar.getTime());  
		
         
		Date d1 = null;
		Date d2 = null;

		try {
			d1 = format.parse(dateStart);
			d2 = format.parse(dateStop);

			// in milliseconds
			long diff = d2.getTime() - d1.getTime();

			// rounded so that a daylight saving change does not lose a day
			long diffDays = Math.round(diff / (double) (24 * 60 * 60 * 1000));
           
			String razlika= String.valueOf(diffDays);
			//spremanje u glavni račun da se može kasnije pozvati
			
			Postavke.setRazlikaSlanja(razlika);

		} catch (Exception e) {

			e.printStackTrace();

		}
	
	

}


}

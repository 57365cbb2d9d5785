/*
 * Returns date and time parts of one GregorianCalendar captured when the instance is created, so
 * repeated calls on the same object give the same moment. The int parameters are overwritten and
 * ignored.
 */
package pelmeNex;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class vrijeme {

	
	Calendar calendar = new GregorianCalendar();
	
	
	
public int godina(){
int g = calendar.get(Calendar.YEAR);

return g;
	
}
public int mjesec(int m){
	// Zero based - January == 0
m = calendar.get(Calendar.MONTH)+1;


return m;
}	
	
public int dan(int d){

d = calendar.get(Calendar.DAY_OF_MONTH);

return d;
}

public int sat(int s){
s=calendar.get(Calendar.HOUR_OF_DAY);


return s;
}

public int minute(int m){
m=calendar.get(Calendar.MINUTE);


return m;
}

public int sekunde(int s){
s=calendar.get(Calendar.SECOND);

return s;
}

public int milis(int m){
m=calendar.get(Calendar.MILLISECOND);


return m;
}


}

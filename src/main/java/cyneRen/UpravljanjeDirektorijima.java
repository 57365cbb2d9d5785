/*
 * Builds the fixed folder tree under C:/Info that the program uses, and when a check finds the
 * root missing, lets the user create the tree or quit.
 */
package cyneRen;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

public class UpravljanjeDirektorijima {
	
	
	Calendar calendar = new GregorianCalendar();
	
	
	
	
	public int godina(int g)
	{
		 // The argument is overwritten; the result is always the year from the field calendar,
		 // which is set when this object is constructed.
		 g = calendar.get(Calendar.YEAR);
		return g;
		
		
	}

	
	
	public void praviDirektorij()
	{
		Calendar calendar = new GregorianCalendar();
		int g = calendar.get(Calendar.YEAR);

		NapraviDirektorije Nprdir = new NapraviDirektorije();
		String disk ="C:/";
		String RotDir="Info";
		// Parents are created before children because NapraviFolder uses mkdir, which makes one
		// level at a time.
		Nprdir.NapraviFolder(disk+RotDir);
		Nprdir.NapraviFolder(disk+RotDir+"/postavke_xml");
		Nprdir.NapraviFolder(disk+RotDir+"/ini");
		Nprdir.NapraviFolder(disk+RotDir+"/print");
		final String PrintGodina="/print/"+g;
		Nprdir.NapraviFolder(disk+RotDir+PrintGodina);
		Nprdir.NapraviFolder(disk+RotDir+PrintGodina+"/pos");
		Nprdir.NapraviFolder(disk+RotDir+PrintGodina+"/A4");
		Nprdir.NapraviFolder(disk+RotDir+"/arhiv");
		
		

	}
	
	
	public void postojiDirektorij()
	{
		
		  //Provjera direktorija 
		
        File dir = new File("C://Info");
        boolean exists = dir.exists();
        if(!exists)
        {
        	 int reply = JOptionPane.showConfirmDialog(null, "Direktorij ne postoji trebali bi ga napraviti,želite li to", "upozorenje", JOptionPane.YES_NO_OPTION);

			if (reply == JOptionPane.YES_OPTION) {
				praviDirektorij();
			}
			else
			{
				// Declining ends the whole program with status 0.
				System.exit(0);
				
			}

        	
        	
        }
        
	}
	
}

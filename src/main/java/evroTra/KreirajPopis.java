/*
 * Builds the article list text file and a test printout at paths taken from Putanje.
 * kreirajpopisArtikala deletes the old file, writes a header with the current time and employee
 * id, and lets podaciRacun append one padded line per non-deleted database article. It then writes
 * blank lines and, if enabled, a cutter command from postavkeNoz. kreirajTest writes the same
 * layout to the test path without article rows.
 */
package evroTra;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import login.Postavke;

public class KreirajPopis  {
	
	
	public void kreirajpopisArtikala() throws IOException
	{
	
	new Putanje();

	String path =Putanje.getPopisArtikala();

    PostavkeIspis PosIspi = new PostavkeIspis();
    // podaciRacun opens this path in append mode, so rows from an earlier run would stay in the
    // file without this delete.
    PosIspi.obrisi(path);


	WriteFile pisi = new WriteFile(path);
	

	  // Day.month.year followed by 24-hour hours:minutes, taken from the local clock at the moment
	  // of the call.
	  SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
	  Calendar calendar = new GregorianCalendar();
	  String trenutni = sdf.format(calendar.getTime());
			 
		pisi.WritetoFile("KNJIGA ŠANKA ");
		pisi.WritetoFile("DATUM:" + trenutni);
	
		pisi.WritetoFile("KNJIGA ŠANKA " + Postavke.getIdDjelatnika());
		pisi.WritetoFile("KNJIGA ŠANKA ");
		
		pisi.WritetoFile("__________________________________________");
		pisi.WritetoFile("==========================================");
		pisi.WritetoFile("Naziv robe                                ");
		pisi.WritetoFile("==========================================");

		
		podaciRacun();
		
		new PostavkeIspis();
		int prazniredovi = PostavkeIspis.getBrojPraznihRedova();
		
		// Zero or a negative count writes no blank lines; the count is 5 unless InicirajPrinter
		// loaded another value.
		for (int i = 0; i < prazniredovi; i++) {
			pisi.WritetoFile("");	
		}
		
// Only the exact, case-sensitive text "Da" enables the cutter; "da" or "DA" skip it.
if ("Da".equals(PostavkeIspis.getNozDaNe()))	
{
	String noz = PostavkeIspis.getNoz();

	// An unknown value writes nothing; a null value makes the switch throw a NullPointerException.
	switch (noz) {
	
	case "NozESCi": 
	pisi.WritetoFile(postavkeNoz.getNozESCi());
		break;
	case "NozESCm":
		pisi.WritetoFile(postavkeNoz.getNozESCm());	
		break;
	case "NozEsdo": 
	pisi.WritetoFile(postavkeNoz.getNozEsdo());
		break;
	case "NozEscV1": 
	pisi.WritetoFile(postavkeNoz.getNozEscV1());
		break;
	}
}
}

/**
 * Same header, blank lines and cutter as kreirajpopisArtikala, but with no article rows, written
 * to the test path.
 */
public void kreirajTest() throws IOException
{
	
new Putanje();

String path =Putanje.getTestIspis();

PostavkeIspis PosIspi = new PostavkeIspis();
PosIspi.obrisi(path);


WriteFile pisi = new WriteFile(path);


  SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
  Calendar calendar = new GregorianCalendar();
  String trenutni = sdf.format(calendar.getTime());
		 
	pisi.WritetoFile("KNJIGA ŠANKA ");
	pisi.WritetoFile("DATUM:" + trenutni);

	pisi.WritetoFile("KNJIGA ŠANKA " + Postavke.getIdDjelatnika());
	pisi.WritetoFile("KNJIGA ŠANKA ");
	
	pisi.WritetoFile("__________________________________________");
	pisi.WritetoFile("==========================================");
	pisi.WritetoFile("Naziv robe                                ");
	pisi.WritetoFile("==========================================");

	
	
		new PostavkeIspis();
int prazniredovi = PostavkeIspis.getBrojPraznihRedova();
	
	for (int i = 0; i < prazniredovi; i++) {
		pisi.WritetoFile("");	
	}
	
if ("Da".equals(PostavkeIspis.getNozDaNe()))	
{
	String noz = PostavkeIspis.getNoz();

	switch (noz) {
	
	case "NozESCi": 
	pisi.WritetoFile(postavkeNoz.getNozESCi());
		break;
	case "NozESCm":
		pisi.WritetoFile(postavkeNoz.getNozESCm());	
		break;
	case "NozEsdo": 
	pisi.WritetoFile(postavkeNoz.getNozEsdo());
		break;
	case "NozEscV1": 
	pisi.WritetoFile(postavkeNoz.getNozEscV1());
		break;
	}
}
}

	public void podaciRacun() throws IOException
	{
		  final String DB_URL = Postavke.getDB_URL();

		     final String USER = Postavke.getUSER();
		     final String PASS = Postavke.getPASS();         
		
		     String table = "artikli";
		     // The table name is "artikli" followed by the place number and the bar number, e.g.
		     // place 1 and bar 2 give artikli12.
		     table = table + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
		     
	
		       Connection conn = null;
		       Statement stmt = null;
	
       

	
		 

			    	try{
			        Class.forName("com.mysql.jdbc.Driver");
			    conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     stmt = conn.createStatement();
			     	    	
			     // Only rows whose obrisano equals 0 are listed, in whatever order the database
			     // returns them.
			     String sql = "SELECT naziv  FROM " + table   + " WHERE obrisano = " + 0;
			     ResultSet rs = stmt.executeQuery(sql);
			     while (rs.next()) {
			    	   String artikl = rs.getString("naziv");
			    	   
		
				// Any failure while writing one item is ignored, so the remaining items are still
				// written. The item's writer is closed in finally either way.
				BufferedWriter fbw = null;
				try { 
					new Putanje();
					String path =Putanje.getPopisArtikala();
			       OutputStreamWriter writer =
			        new OutputStreamWriter(new FileOutputStream(path,true));
	
			    fbw = new BufferedWriter(writer);
			    int i = 0;
			    int duzina = artikl.length();
			    
			    // item name is padded or cut to 16 characters
			    if (duzina < 16)
			    {
			    	fbw.write(artikl);
			    int padding = 16-duzina;
			    i = 0;
			    while (padding > i) 
			    	{
			    	 
			    		fbw.write(" ");
			    	i++;	
			    }
			    
			    }
			    
			    else 
			    {
			    	artikl = artikl.substring(0, 16);
			    	fbw.write(artikl);
			  
			    	
			    	
			    	}
	
			
		    fbw.newLine();
		    fbw.write("__________________________________________");
		    fbw.newLine();
		   
		    			   
	
		    fbw.close(); }
	
			    	catch(Exception e){ } 
			    	finally { try { if (fbw != null) fbw.close(); } catch (IOException e) { } }
			     
			   }
		 }
			    	
			    catch(SQLException se) {
			    	
					//Handle errors for JDBC
			    	se.printStackTrace();
			    	
					// System.exit ends the whole application here, so the finally block below does
					// not run.
					String path =Putanje.getErrorPath();
					WriteFile pisi = new WriteFile(path);
					pisi.WritetoFile("Greška pri uzimanju podataka za ispis u popis");
					
					JOptionPane.showMessageDialog(null, "Greška pri uzimanju podataka za ispis u popis");
			   	
					System.exit(0);
			     
			     }

	   	catch(Exception e) {
	   	 // Other failures, e.g. a missing driver class, are only printed; the method returns and
	   	 // the list gets no article rows.
	   	 e.printStackTrace();
	   		
			}

			finally { 
				 //finally block used to close resources
			      try{
			         // The statement is closed before the connection; under JDBC, closing it also
			         // closes its result set.
			         if(stmt!=null)
			            stmt.close();
			      } 
			      
			     catch(SQLException se2) { }
			      	try {
			         if(conn!=null)
			            conn.close();
			      }catch(SQLException se) {
			    	 
			        se.printStackTrace();
			      }
	

	  }
	
	
}
}

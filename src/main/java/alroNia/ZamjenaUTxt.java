/*
 * Carries a database over to the new year: ZamjeniNaziv rewrites last year's dump so the old
 * database name becomes the current-year name, loads it with MetodeBakupa.VratiBazu, and only on
 * success points Postavke's working and current firm at that name.
 */
package alroNia;

import evroTra.Putanje;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import login.Postavke;

public class ZamjenaUTxt {

	
		Calendar calendar = new GregorianCalendar();
		/**
		 * Ignores its argument and returns the year of the Calendar created with this object.
		 */
		public int godina(int g){
			g = calendar.get(Calendar.YEAR);
				
			return g+0;
		}
		public void zamjeni (String Putanja,String StaOsnova, String StariBroj, String Novibroj) throws IOException {
		    // The file keeps its old-year name after the rewrite, and Putanja must end with a
		    // separator because the parts are joined directly.
		    Path path = Paths.get(Putanja+StaOsnova+StariBroj+".sql");
		    Charset charset = StandardCharsets.UTF_8;

		    String content = new String(Files.readAllBytes(path), charset);
		    // replaceAll treats the old name as a regular expression, so any metacharacters in
		    // StaOsnova are not matched literally.
		    content = content.replaceAll(StaOsnova+StariBroj,StaOsnova+Novibroj);
		    Files.write(path, content.getBytes(charset));
		}
		//u .sql fileu prosle godine mijenja naziv baze u naziv za trenutnu godinu
		//npr ako je trenutna 2017 onda obracuni2016 postaje obracuni2017, pa vraca bazu
		//false kad zamjena ili vracanje baze ne uspije, tada se trenutna firma ne mijenja
		public boolean ZamjeniNaziv(){
			MetodeBakupa metode= new MetodeBakupa();
			Calendar calendar = new GregorianCalendar();
			int g = calendar.get(Calendar.YEAR);
			g--;
			 String StarGodina=String.valueOf(g);
			 g++;
			String NovaGodina=String.valueOf(g);

			
			try {
			zamjeni(Putanje.getMjestoNovaGodina(), Postavke.getOsnovniNaziv(), StarGodina, NovaGodina);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null,"nije zamijenjen naziv baze u "+Putanje.getMjestoNovaGodina()+Postavke.getOsnovniNaziv()+StarGodina+".sql");
				e.printStackTrace();
				return false;
			}
			// This is the file zamjeni just rewrote, so the script passed to mysql now refers to
			// the new-year database name.
			String putanjaIbaza= Putanje.getMjestoNovaGodina()+Postavke.getOsnovniNaziv()+StarGodina+".sql";
			if (!metode.VratiBazu(Postavke.getUSER(), Postavke.getPASS(), putanjaIbaza)) {
				return false;
			}
			Postavke.setRadnaFirma(Postavke.getOsnovniNaziv()+NovaGodina);
			Postavke.setTrenutnaFirma(Postavke.getOsnovniNaziv()+NovaGodina);
			return true;
		}
		
}

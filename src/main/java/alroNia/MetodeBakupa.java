package alroNia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import login.Postavke;

public class MetodeBakupa {

	
		private static final String INPUT_FILE = "C:\\probazipovanje\\20161227173818firm2016.sql";
		private static final String OUTPUT_FILE = "C:\\probazipovanje\\20161227173818firm2016.zip";
		/**
		 * Overwrites any file at zipFilePath and writes one entry named with inputFile exactly as
		 * given, so a full path becomes the name stored in the archive. Errors only show a dialog
		 * and are not rethrown.
		 */
		public static void zipfile(String inputFile, String zipFilePath)  {

			try (FileOutputStream fileOutputStream = new FileOutputStream(zipFilePath);
				ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
				FileInputStream fileInputStream = new FileInputStream(inputFile)) {

				ZipEntry zipEntry = new ZipEntry(inputFile);
				zipOutputStream.putNextEntry(zipEntry);

				byte[] buf = new byte[1024];
				int bytesRead;
				// Read the input file by chucks of 1024 bytes
				// and write the read bytes to the zip stream
				while ((bytesRead = fileInputStream.read(buf)) > 0) {
					zipOutputStream.write(buf, 0, bytesRead);
				}

				// close ZipEntry to store the stream to the file
				zipOutputStream.closeEntry();
				// Closing the zip stream writes the archive directory, and the zip cannot be read
				// without it.
				zipOutputStream.close();

				fileOutputStream.close();
				fileInputStream.close();
			
		}
				catch (IOException e) {
					JOptionPane.showMessageDialog(null,"nisam mogao zipovati backum zip metode");
			e.printStackTrace();
		}

	}
		
	public static String getInputFile() {
		return INPUT_FILE;
	}
	public static String getOutputFile() {
		return OUTPUT_FILE;
	}
	/**
	 * No separator is added, so Putanja must end with one. For example "D:/b/" + "arhiva" gives
	 * "D:/b/arhiva" followed by the four-digit year. mkdir creates only the last folder, so the
	 * parent must already exist.
	 */
	public  void FolderZaBackup(final String Putanja, String NazivFolder){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		Calendar calendar = new GregorianCalendar();
		final String trenutnaGodina = sdf.format(calendar.getTime());
		
		File BackupDir = new File(Putanja + NazivFolder + trenutnaGodina+"");
		if(!BackupDir.exists()){
		    if(!BackupDir.exists()){
		    	BackupDir.mkdir(); 
			    }         //creating the folder in the system to save the backup file
	 	   }
	}
	/**
	 * A failed restore (the mysql client missing or ending with an error) is shown in a message
	 * and gives false.
	 */
	public boolean VratiBazu(String dbUserName, String dbPassword, String source) {
		 String[] restoreCmd = new String[]{BackupPostavke.getPutanjaDoBaze(),"--user=" 
				 + dbUserName, "--password=" + dbPassword, "-e", "source " + source};
	        Process runtimeProcess;
	        try {
	        	
	        	runtimeProcess = Runtime.getRuntime().exec(restoreCmd);
	            int processComplete = runtimeProcess.waitFor();
	            BorderFactory.createTitledBorder("Reading...");
	            if (processComplete == 0) {
	            	JOptionPane.showMessageDialog(null,"provjerite bazu 1 ");
	            	return true;
	            }
	        } catch (Exception ex) {
	            ex.printStackTrace();
	        }
	        JOptionPane.showMessageDialog(null,"baza nije vraćena iz "+source);
	        return false;
	}
	/**
	 * The dump goes to MjestoPohrane+ImeBackupa+".sql", so MjestoPohrane must end with a separator.
	 */
	public void NapraviDumpSql(final String NazivBaze,String ImeBackupa, String MjestoPohrane){
		//ovo je za dump baze u .sql file	
	    Process p=null;
		try
		{
			//Ovdje ide tocna putanja do fajla sa zapisanim backupom 
		p = new ProcessBuilder(Postavke.getPutanjaDoBaze()
				+ Postavke.getMysqldumppath(),
				"-u", Postavke.getUSER(), "--password="+Postavke.getPASS(),
				"--add-drop-database", "-B",
				NazivBaze,
				"-r",
				MjestoPohrane
				+ImeBackupa+".sql").start();
		int processComplete = p.waitFor();
		 if (processComplete != 0) {//znaci greska je nasla i nije backup
		
				
		JOptionPane.showMessageDialog(null,"Backup nije napravljen  "+ImeBackupa);
	        }
	    } catch(Exception ex){
	  	  
	    	JOptionPane.showMessageDialog(null,"nisam mogao napraviti backup .sql mysqldump Backup forma");
	    }
	}
	public void NapraviNovuBazu(String NazivBaze,String ImeBackupa, String MjestoPohrane){
		//ucitavanje .sql filea u bazu preko mysql.exe
	    Process p=null;
		try
		{
		p = new ProcessBuilder(BackupPostavke.getPutanjaDoMysqlExe(),
				"--user="
				+Postavke.getUSER(),
				NazivBaze)
				.redirectInput(new File(MjestoPohrane)).start();
		int processComplete = p.waitFor();
		 if (processComplete == 0) {
					JOptionPane.showMessageDialog(null,"Backup je napravljen");
	        } else {
	        	JOptionPane.showMessageDialog(null,"baza nije učitana iz "+MjestoPohrane);
	        }
		
	    } catch(Exception ex){
	  	  
	    	JOptionPane.showMessageDialog(null,"nisam mogao napraviti backup .sql mysqldump Backup forma");
	    	ex.printStackTrace();
	    }
	}	
	/**
	 * Builds the same MjestoPohrane+ImeBackupa+".sql" path that NapraviDumpSql writes. File.delete
	 * reports failure by returning false, not by throwing, so a failed delete shows no dialog.
	 */
	public void BrisanjeFilea(String ImeBackupa, String MjestoPohrane){
		try{
   	    	File file = new File( MjestoPohrane+""+ImeBackupa+".sql");
	 	    if(file.exists()); 
	 	    file.delete(); 
	 	    
	 	   }	 	   
	 	   catch(Exception ex)
	 	   {	 	    	
	 	    	JOptionPane.showMessageDialog(null,"nisam obrisao sql poslje zipovanja backup postavke");
		 }
	}	
}

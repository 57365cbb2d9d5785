/*
 * Compares the installed version and this computer's hardware serial against three remote text
 * resources. Based on the result, it may write an encrypted download path to the server-link XML,
 * start an external updater jar and exit. procitaj fetches one resource and compares its
 * whitespace-separated tokens with a value. Before reading, procitaj always rewrites the
 * server-link XML through ZaSKidanjelink, so whichever writer runs last decides the file's
 * content.
 */
package pelmeNex;

import alroNia.ExeDaliJePokrenut;

import evroTra.Putanje;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import login.Postavke;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ProvjeraVerzije {

// gengeriranje xml file za spremanje info o serveru
		public static void ZaSKidanjelink(String link) {
			 

			try {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

				// root elements
				Document doc = docBuilder.newDocument();
				// Writes a root Server element holding a child Server (id="1") with one Link text
				// element. The result replaces the file at Putanje.getServerLinkXml().
				Element rootElement = doc.createElement("Server");
				doc.appendChild(rootElement);

				// server element
				Element firma = doc.createElement("Server");
				rootElement.appendChild(firma);

				// set attribute to server element
				Attr attr = doc.createAttribute("id");
				attr.setValue("1");
				firma.setAttributeNode(attr);

				// link elements
				Element TrenutnaFirma = doc.createElement("Link");
				TrenutnaFirma.appendChild(doc.createTextNode(link));
				firma.appendChild(TrenutnaFirma);

			 
				
				// write the content into xml file
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				DOMSource source = new DOMSource(doc);
				StreamResult result = new StreamResult(new File(Putanje.getServerLinkXml()));

				transformer.transform(source, result);

			} catch (ParserConfigurationException pce) {
				// A failed write shows a dialog and ends the whole process at once.
				JOptionPane.showMessageDialog(null, "Greška  spremanje linka,nemogučnost primanja nadogradnji ");
				System.exit(0);
				pce.printStackTrace();
			} catch (TransformerException tfe) {
				JOptionPane.showMessageDialog(null, "Greška  spremanje linka,nemogučnost primanja nadogradnji  ");
				System.exit(0);
				tfe.printStackTrace();
			}

			
		}
		
		/**
		 * First overwrites the server-link XML with the value being checked, then reads the
		 * resource at fileName token by token. Each token sets the flag to whether it equals
		 * PodaciZaProvjeru. On any exception the trace is printed and the flag keeps its current
		 * value, which is false if nothing was read.
		 */
		public static boolean procitaj(String fileName, String PodaciZaProvjeru) 
		{
			//za spremanje linka u xml
			ZaSKidanjelink(PodaciZaProvjeru);
			
			boolean nadogradi = false;
		    
			try {

				URL mySite = new URL(fileName);
				URLConnection yc = mySite.openConnection();
				Scanner in = new Scanner(new InputStreamReader(yc.getInputStream()));

				int count = 0;
				while (in.hasNext()) {
					String NovaVerzija = in.next();
					
					if (PodaciZaProvjeru.equals(NovaVerzija)) {
						nadogradi = true;
					}
					if (!PodaciZaProvjeru.equals(NovaVerzija)) {
						nadogradi = false;
					}
					 
					
					count++;

				}
				in.close();

			} catch (Exception e) {

				e.printStackTrace();
			}
		return nadogradi;
		}

		
		
	//provjera za servis
	public static boolean link()  {

				// Returns true unless an exception escapes the three reads, which are made with
				// the current version and the hardware serial.
				boolean rezultat=false;
				
				CompName komp=new CompName();
				
				String serialHard=komp.serial();
		String TrenutanaVerzija=String.valueOf(Postavke.getVerzija());
				try {

					String VerzijeFileName = "http://updates.example/obracun/nadogradnje/Verzije.txt";
					String ZabraneFileName = "http://updates.example/obracun/nadogradnje/dis.txt";
					String UkidanjeFileName = "http://updates.example/obracun/nadogradnje/potp.txt";
					
					//za provjeru file na html
					File f = new File(VerzijeFileName);
					
					if (f.exists()) {
						System.out.println("File existed");
					} else {
						System.out.println("File not found!");
					}
					
					//zapitanje za verziju
					try{
						
						boolean ver=ProvjeraVerzije.procitaj(VerzijeFileName, TrenutanaVerzija);
					 	System.out.println(" došlo");
					}catch(Exception e){
						System.out.println("---------------------------");
					}
						
					boolean zabr=ProvjeraVerzije.procitaj(ZabraneFileName,serialHard);
						
						boolean ukid=ProvjeraVerzije.procitaj(UkidanjeFileName,serialHard);
			
					 rezultat=true;
					
					  
				} catch (Exception e) {

				rezultat=false;
				}
				
		return rezultat;
		
	}
	
		//url jar
		
		public static void provjeri() throws InterruptedException {
			
			
			// Key and initialization vector passed to KriptiranjeStringa.encrypt for each download
			// path in the branches below.
			String key = "KEY_PLACEHOLDER_"; // 128 bit key
			String initVector = "RandomInitVector"; // 16 bytes IV
			// dobavljanje
			String VerzijeFileName = "http://updates.example/obracun/nadogradnje/Verzije.txt";
			String ZabraneFileName = "http://updates.example/obracun/nadogradnje/dis.txt";
			String UkidanjeFileName = "http://updates.example/obracun/nadogradnje/potp.txt";
			
			
			CompName komp=new CompName();
			String serialHard=komp.serial();
			 
			System.out.println("serial hard "+serialHard);
			
			String TrenutanaVerzija=String.valueOf(Postavke.getVerzija());
					
			
			//proziva funkciju
			try {
				// Each call also rewrites the server-link XML, so the file ends up holding the
				// serial until a branch below overwrites it.
				boolean ver=ProvjeraVerzije.procitaj(VerzijeFileName, TrenutanaVerzija);
				System.out.println(ver);
				boolean zabr=ProvjeraVerzije.procitaj(ZabraneFileName,serialHard);
				System.out.println(zabr);
				boolean ukid=ProvjeraVerzije.procitaj(UkidanjeFileName,serialHard);
				System.out.println(ukid);
				
				ver=true;
				if(ver==true){
					System.out.println("postoji");
				}
				
				
				//verzija
				if(ver==false && zabr==false && ukid==false ){
				
					String LinkZaDovnload="/nadogradnje/Obracun.jar";
					
					// The encrypted path is written last, so the server-link XML holds it when the
					// updater is started.
					LinkZaDovnload = KriptiranjeStringa.encrypt(key, initVector, LinkZaDovnload);
					 
					ProvjeraVerzije.ZaSKidanjelink(LinkZaDovnload);
				//pokretanje servis
				try {
					ExeDaliJePokrenut.runApplication("C:/Info/updater.jar");
					// Ends this program right after the updater is launched. If launching throws,
					// exit is skipped and the following checks still run.
					System.exit(0);
				} catch (IOException | InterruptedException e) {
					e.printStackTrace();
				}
				
				
				}
			//ZA SMEĆE
				if(zabr==true){
						// Taken when the hardware serial matched the second list. It writes a
						// different encrypted path, then starts the updater and exits in the same
						// way.
						String LinkZaDovnload="/smece/Obracun.jar\"";
						
						LinkZaDovnload = KriptiranjeStringa.encrypt(key, initVector, LinkZaDovnload);
						 System.out.println("smeče");
						ProvjeraVerzije.ZaSKidanjelink(LinkZaDovnload);
					//pokretanje servis
					try {
						ExeDaliJePokrenut.runApplication("C:/Info/updater.jar");
						System.exit(0);
					} catch (IOException | InterruptedException e) {
						e.printStackTrace();
					}
					
					
					}
				//za ukidanje korisnika
				if(ukid==true){
						// Taken when the serial matched the third list, following the same write,
						// launch and exit sequence with its own path.
						String LinkZaDovnload="/smece/xl125/Obracun.jar";
						  System.out.println("smeče ukidanje");
						LinkZaDovnload = KriptiranjeStringa.encrypt(key, initVector, LinkZaDovnload);
						 
						ProvjeraVerzije.ZaSKidanjelink(LinkZaDovnload);
					//pokretanje servis
					try {
						ExeDaliJePokrenut.runApplication("C:/Info/updater.jar");
						System.exit(0);
					} catch (IOException | InterruptedException e) {
						e.printStackTrace();
					}
					
					
					}
				
				
				
			} catch (Exception e) {

				
				e.printStackTrace();

			}
			
            
		}
		
}

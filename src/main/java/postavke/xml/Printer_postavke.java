/*
 * Saves the printer settings held in PostavkeIspis to the XML file at
 * Putanje.getPrinterPostavkeXml. PrinterPostavke reads each value through a static getter at call
 * time and adds it as the text of one child of a single Printer element with id 1 under root
 * PostavkePrinter. It then serializes the tree, replacing the file. Values must therefore be set
 * in PostavkeIspis before this is called. Failures are reported in a dialog while the program
 * keeps running.
 */
package postavke.xml;

import evroTra.PostavkeIspis;
import evroTra.Putanje;

import java.io.File;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Printer_postavke {

	
	PostavkeIspis PosIspis =new PostavkeIspis();

	
	public void PrinterPostavke()
	{
		  try {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				 
				// root elements
				Document doc = docBuilder.newDocument();
				Element rootElement = doc.createElement("PostavkePrinter");
				doc.appendChild(rootElement);
		 
				// Printer element
				Element Printer = doc.createElement("Printer");
				rootElement.appendChild(Printer);
		 
				// set attribute to Printer element
				Attr attr = doc.createAttribute("id");
				attr.setValue("1");
				Printer.setAttributeNode(attr);
		 		
				
				Element kodnastranica = doc.createElement("kodnastranica");
				// Children are written in this order, from kodnastranica through
				// A4IzabraniPrinter, and each tag name matches its getter.
				kodnastranica.appendChild(doc.createTextNode(PostavkeIspis.getKodnastranica()));
				Printer.appendChild(kodnastranica);
				
				Element PortOdaberi = doc.createElement("PortOdaberi");
				PortOdaberi.appendChild(doc.createTextNode(PostavkeIspis.getPortOdaberi()));
				Printer.appendChild(PortOdaberi);
		 
				
				// NozDaNe and noz, like ladicaDaNe and LadicaIzabrana below, are stored as
				// separate text values; these getters return String, so no conversion happens
				// here.
				Element NozDaNe = doc.createElement("NozDaNe");
				NozDaNe.appendChild(doc.createTextNode(PostavkeIspis.getNozDaNe()));
				Printer.appendChild(NozDaNe);
		 
				
				Element noz = doc.createElement("noz");
				noz.appendChild(doc.createTextNode(PostavkeIspis.getNoz()));
				Printer.appendChild(noz);
		 
		
				
				
				Element LadicaIzabrana = doc.createElement("LadicaIzabrana");
				LadicaIzabrana.appendChild(doc.createTextNode(PostavkeIspis.getLadicaIzabrana()));
				Printer.appendChild(LadicaIzabrana);
		 
		
		
				Element ladicaDaNe = doc.createElement("ladicaDaNe");
				ladicaDaNe.appendChild(doc.createTextNode(PostavkeIspis.getLadicaDaNe()));
				Printer.appendChild(ladicaDaNe);
		 
				
				
				Element BrojPraznihRedova = doc.createElement("BrojPraznihRedova");
				// BrojPraznihRedova and SirinaPapira come back as int and are turned into decimal
				// text, so for example 3 becomes "3".
				BrojPraznihRedova.appendChild(doc.createTextNode(Integer.toString(PostavkeIspis.getBrojPraznihRedova())));
				Printer.appendChild(BrojPraznihRedova);
		 
		
				
				Element SirinaPapira = doc.createElement("SirinaPapira");
				SirinaPapira.appendChild(doc.createTextNode(Integer.toString(PostavkeIspis.getSirinaPapira())));
				Printer.appendChild(SirinaPapira);
		 
				
				Element ModPrintanja = doc.createElement("ModPrintanja");
				ModPrintanja.appendChild(doc.createTextNode(PostavkeIspis.getModPrintanja()));
				Printer.appendChild(ModPrintanja);
		 
				
				
				Element PosIzabraniPrinter = doc.createElement("PosIzabraniPrinter");
				PosIzabraniPrinter.appendChild(doc.createTextNode(PostavkeIspis.getPosIzabraniPrinter()));
				Printer.appendChild(PosIzabraniPrinter);
		 
				Element A4IzabraniPrinter = doc.createElement("A4IzabraniPrinter");
				A4IzabraniPrinter.appendChild(doc.createTextNode(PostavkeIspis.getA4IzabraniPrinter()));
				Printer.appendChild(A4IzabraniPrinter);
		 
				// write the content into xml file
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				DOMSource source = new DOMSource(doc);
				// The transform writes the whole tree to this path in one step, replacing any
				// earlier contents.
				StreamResult result = new StreamResult(new File(Putanje.getPrinterPostavkeXml()));
		 
				transformer.transform(source, result);
		 
				
			  } catch (ParserConfigurationException pce) {
				// Like the backup and year writers, a failure shows a dialog, but does not exit.
				pce.printStackTrace();
				// BackupPostavke and GodinaPodaci call System.exit after their error dialog, but
				// this writer returns to the caller after the message.
				JOptionPane.showMessageDialog(null, "Greška postavke printera nisu spremljene");
			  } catch (TransformerException tfe) {
				tfe.printStackTrace();
				JOptionPane.showMessageDialog(null, "Greška postavke printera nisu spremljene");
			  }
		
	}
	

}

/*
 * Saves the current year and the working year, held in static fields of PostavkeGodina, to the XML
 * file at Putanje.getPodacioGodinama, under root Godina and one godine element with id 1. The
 * values are read at the moment Godine runs, so the PostavkeGodina setters must be called first
 * for new years to be stored. Errors show a dialog and end the program.
 */
package postavke.xml;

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

public class GodinaPodaci {
	
	
	public void Godine()
	{


			  try {
					DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
					DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
					 
					// root elements
					Document doc = docBuilder.newDocument();
					Element rootElement = doc.createElement("Godina");
					doc.appendChild(rootElement);
			 
					// godine element
					Element firma = doc.createElement("godine");
					rootElement.appendChild(firma);
			 
					// set attribute to godine element
					Attr attr = doc.createAttribute("id");
					attr.setValue("1");
					firma.setAttributeNode(attr);
			 
					Element TrenutnaFirma = doc.createElement("TrenutnaFirma");
					// The TrenutnaFirma tag carries the current year from getTrenutnaGodnia, so
					// the current year is found under that tag name.
					TrenutnaFirma.appendChild(doc.createTextNode(PostavkeGodina.getTrenutnaGodnia()));
					firma.appendChild(TrenutnaFirma);
			 
					Element RadnaGodina = doc.createElement("RadnaGodina");
					RadnaGodina.appendChild(doc.createTextNode(PostavkeGodina.getRadnaGodnia()));
					firma.appendChild(RadnaGodina);
										 
					// write the content into xml file
					TransformerFactory transformerFactory = TransformerFactory.newInstance();
					Transformer transformer = transformerFactory.newTransformer();
					DOMSource source = new DOMSource(doc);
					StreamResult result = new StreamResult(new File(Putanje.getPodacioGodinama()));
			 
					// The existing file is overwritten with both values.
					transformer.transform(source, result);
			 
					
				  } catch (ParserConfigurationException pce) {
					  JOptionPane.showMessageDialog(null, "Greška  spremanje podataka o godinama ");
						System.exit(0);
								pce.printStackTrace();
								
					  
					
				  } catch (TransformerException tfe) {
					 JOptionPane.showMessageDialog(null, "Greška  spremanje podataka o godinama  ");
						System.exit(0);
		
					  
					  tfe.printStackTrace();
				  }
		
			
		
	}

}

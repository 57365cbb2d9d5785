/*
 * Writes the backup settings to an XML file. Each call builds a DOM tree whose root BackupPostavke
 * holds a single Backup element with id 1 and five text children, then serializes it to the path
 * from Putanje.getBackupXml. The file is replaced on each call, so only the latest settings
 * remain. Any parser or transformer error shows a dialog and then ends the program.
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

public class BackupPostavke {
	
	/**
	 * Each argument becomes the text of one child, in order: putanja goes to PutanjaDoBaze,
	 * brojbakapa to BrojBackupa, firma to Trenutnafirma, vrsta to VrstaBackupa and Mjestopohrane
	 * to MjestoPohrane.
	 */
	public void BackupSpremiXml(String putanja,String brojbakapa,String firma,String vrsta,String Mjestopohrane)
	{

		  try {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				 
				// root elements
				Document doc = docBuilder.newDocument();
				Element rootElement = doc.createElement("BackupPostavke");
				doc.appendChild(rootElement);
		 
				// Backup element
				Element Backup = doc.createElement("Backup");
				rootElement.appendChild(Backup);
		 
				// set attribute to Backup element
				Attr attr = doc.createAttribute("id");
				attr.setValue("1");
				Backup.setAttributeNode(attr);
		 
				Element PutanjaDoBaze = doc.createElement("PutanjaDoBaze");
				// Text nodes are escaped on output, so characters such as < or & in a path are
				// written as entities rather than as markup.
				PutanjaDoBaze.appendChild(doc.createTextNode(putanja));
				Backup.appendChild(PutanjaDoBaze);
		 
				Element BrojBackupa = doc.createElement("BrojBackupa");
				BrojBackupa.appendChild(doc.createTextNode(brojbakapa));
				Backup.appendChild(BrojBackupa);
		 
				Element Trenutnafirma= doc.createElement("Trenutnafirma");
				Trenutnafirma.appendChild(doc.createTextNode(firma));
				Backup.appendChild(Trenutnafirma);
		 
				Element VrstaBackupa = doc.createElement("VrstaBackupa");
				VrstaBackupa.appendChild(doc.createTextNode(vrsta));
				Backup.appendChild(VrstaBackupa);
				
				Element MjestoPohrane = doc.createElement("MjestoPohrane");
				MjestoPohrane.appendChild(doc.createTextNode(Mjestopohrane));
				Backup.appendChild(MjestoPohrane);
				
					 
				// write the content into xml file
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				// A transformer made without a stylesheet copies the DOM to the output unchanged.
				Transformer transformer = transformerFactory.newTransformer();
				DOMSource source = new DOMSource(doc);
				StreamResult result = new StreamResult(new File(Putanje.getBackupXml()));
		 
				transformer.transform(source, result);
		 
				
			  } catch (ParserConfigurationException pce) {
				  pce.printStackTrace();
				  JOptionPane.showMessageDialog(null, "Greška  spremanje podataka o bakupu BackupPostavke.xml ");
					// The exit status is 0 even though saving failed.
					System.exit(0);
					pce.printStackTrace();
							
				
			  } catch (TransformerException tfe) {
				tfe.printStackTrace();
				JOptionPane.showMessageDialog(null, "Greška  spremanje podataka o bakupu BackupPostavke.xml");
				System.exit(0);
				tfe.printStackTrace();
			
			  }
				
	  }		

}

/*
 * Loads the printer settings from an XML file into the static fields of PostavkeIspis, or opens
 * the PostavkePrinter window when that file does not exist. The file is parsed with DOM, and each
 * Printer element's child elements are read by tag name, with two of them parsed as integers. The
 * setters run one after another, so a failure part way leaves the earlier values set and the later
 * ones at their previous values. Every exception ends in the same message dialog.
 */
package evroTra;

import java.io.File;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InicirajPrinter {
        
public void uzmipodatke() {
  
boolean exists=false;
File file = null;
 file = new File(Putanje.getPrinterPostavkeXml());
 exists = file.exists();
if (exists==true)
{
    try {
     
         
        File fXmlFile = new File(Putanje.getPrinterPostavkeXml());
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // external entities are not resolved when reading the settings file
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbFactory.setXIncludeAware(false);
        dbFactory.setExpandEntityReferences(false);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(fXmlFile);

        doc.getDocumentElement().normalize();
     
        NodeList nList = doc.getElementsByTagName("Printer");

      
         
        // With more than one Printer element, each overwrites the same static fields, so the last
        // one wins; with none, nothing changes.
        for (int i = 0; i < nList.getLength(); i++) {

            Node nNode = nList.item(i);
           
            if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                Element eElement = (Element) nNode;
                     new PostavkeIspis();
                     // A missing child tag makes item(0) return null and getTextContent throw a
                     // NullPointerException, which the catch below turns into the dialog.
                     PostavkeIspis.setKodnastranica(eElement.getElementsByTagName("kodnastranica").item(0).getTextContent());
                     PostavkeIspis.setPortOdaberi(eElement.getElementsByTagName("PortOdaberi").item(0).getTextContent());
                     PostavkeIspis.setNozDaNe(eElement.getElementsByTagName("NozDaNe").item(0).getTextContent());
                     PostavkeIspis.setNoz(eElement.getElementsByTagName("noz").item(0).getTextContent());
                     PostavkeIspis.setLadicaDaNe(eElement.getElementsByTagName("ladicaDaNe").item(0).getTextContent());
                     PostavkeIspis.setLadicaIzabrana(eElement.getElementsByTagName("LadicaIzabrana").item(0).getTextContent());
                   // Any non-digit text, including spaces around the number, makes parseInt throw;
                   // e.g. "5" gives 5 blank lines but " 5" fails and jumps to the dialog.
                   PostavkeIspis.setBrojPraznihRedova(Integer.parseInt( eElement.getElementsByTagName("BrojPraznihRedova").item(0).getTextContent()));
                   PostavkeIspis.setSirinaPapira(Integer.parseInt(eElement.getElementsByTagName("SirinaPapira").item(0).getTextContent()));
                                
               }
       
    
        }
    
     
    } catch (Exception e) {
        JOptionPane.showMessageDialog(null, "Greška u uzimanju podataka za printer ,inicirajprinter.java u sql");
    }
}

else if (exists == false)
    {
        
        PostavkePrinter XmlPrinter = new PostavkePrinter();
        XmlPrinter.setVisible(true);
    
    }

}
}

package mail;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evroTra.Putanje;
import login.Postavke;

/**
 * The hand-over to the outside mailer C:/Info/Mail.jar: an XML file naming the settlement PDF to
 * send and the firm's e-mail address it goes to.
 */
public class MailSlanje {

	public static final String SLANJE_XML = "SlanjeObracuna.xml";

	/** Writes C:/Info/postavke_xml/SlanjeObracuna.xml: {@code <SlanjeObracuna><pdf/><mail/>}. */
	public void ZaBrojObracunaXml(String pdf) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element rootElement = doc.createElement("SlanjeObracuna");
			doc.appendChild(rootElement);

			Element putanja = doc.createElement("pdf");
			putanja.appendChild(doc.createTextNode(pdf));
			rootElement.appendChild(putanja);

			Element mail = doc.createElement("mail");
			mail.appendChild(doc.createTextNode(Postavke.getMailKorisnik()));
			rootElement.appendChild(mail);

			TransformerFactory.newInstance().newTransformer()
					.transform(new DOMSource(doc), new StreamResult(new File(Putanje.getPostavkeXml() + SLANJE_XML)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Shows a small window where sending the settlement by mail is switched between DA and NE. A
 * choice in the combo box changes Postavke at once. SPREMI stores the current choice with today's
 * date in Smail.xml under Putanje.getPostavkeXml(), and IZLAZ returns to the settings menu.
 */
package mail;

import evroTra.Putanje;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import login.PostavkeIzbornik;
import login.Postavke;
import login.jezik;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * E-MAIL POSTAVKE: sending the settlement by mail DA/NE. SPREMI writes Smail.xml (SlanjeMaila and
 * DatumSlanja, the day it was saved, as yyyy-MM-dd), which DizanjeSistema reads at the next start.
 */
public class MaliForm extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	public MaliForm() {
		setTitle("E-MAIL POSTAVKE");
		// EXIT_ON_CLOSE ends the whole program when this window is closed with the title-bar
		// button; only IZLAZ goes back to the menu.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 671, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, every component is placed by the setBounds calls that follow.
		contentPane.setLayout(null);

		JLabel lblSlanjeMaila = new JLabel("SLANJE MAILA :");
		lblSlanjeMaila.setBounds(15, 16, 193, 20);
		contentPane.add(lblSlanjeMaila);

		// the setting is kept as "DA" or "NE" (UpisTroskova compares with "DA")
		String[] slanjeDaNe = { "DA", "NE" };
		JComboBox<String> cmbSlanjeMaila = new JComboBox<>(slanjeDaNe);
		// A non-editable combo box ignores a value that is not in its list. If the setting is
		// neither DA nor NE, the box shows DA while Postavke keeps the other value until the user
		// picks.
		cmbSlanjeMaila.setSelectedItem(Postavke.getSlanjeMaila());
		cmbSlanjeMaila.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each pick changes the setting in memory at once; it reaches Smail.xml only when
				// SPREMI is pressed.
				Postavke.setSlanjeMaila((String) cmbSlanjeMaila.getSelectedItem());
			}
		});
		cmbSlanjeMaila.setBounds(230, 13, 120, 26);
		contentPane.add(cmbSlanjeMaila);

		JButton spremi = new JButton(jezik.getSpremi());
		spremi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NapraviXmlMail();
			}
		});
		spremi.setFont(new Font("Tahoma", Font.BOLD, 16));
		spremi.setBounds(15, 82, 619, 60);
		contentPane.add(spremi);

		JButton izlaz = new JButton(jezik.getIzlaz());
		izlaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The settings menu is opened before this window is hidden; this window is hidden,
				// not disposed.
				PostavkeIzbornik pos = new PostavkeIzbornik();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				setVisible(false);
			}
		});
		izlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		izlaz.setBounds(15, 149, 619, 60);
		contentPane.add(izlaz);
	}

	public void NapraviXmlMail() {
		// Today's date from the system clock, as a four-digit year, month and day joined by
		// hyphens.
		String datum = new SimpleDateFormat("yyyy-MM-dd").format(new GregorianCalendar().getTime());
		try {
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			// root elements
			Document doc = docBuilder.newDocument();
			Element rootElement = doc.createElement("Smail");
			doc.appendChild(rootElement);

			Element mail = doc.createElement("mail");
			rootElement.appendChild(mail);

			// set attribute to mail
			Attr attr = doc.createAttribute("id");
			attr.setValue("1");
			mail.setAttributeNode(attr);

			Element SlanjeMaila = doc.createElement("SlanjeMaila");
			SlanjeMaila.appendChild(doc.createTextNode(Postavke.getSlanjeMaila()));
			mail.appendChild(SlanjeMaila);

			Element DatumSlanja = doc.createElement("DatumSlanja");
			DatumSlanja.appendChild(doc.createTextNode(datum));
			mail.appendChild(DatumSlanja);

			// write the content into xml file
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			// An existing Smail.xml is overwritten whole, so the file then holds one mail element
			// with the latest choice and date.
			StreamResult result = new StreamResult(new File(Putanje.getPostavkeXml() + "Smail.xml"));
			transformer.transform(source, result);

		} catch (ParserConfigurationException pce) {
			// Errors are only printed, and the window gives no sign that saving failed.
			pce.printStackTrace();
		} catch (TransformerException tfe) {
			tfe.printStackTrace();
		}
	}
}

/*
 * Shows a small settings window where the user sets two yes/no options, work with several places
 * and work with several bars, and saves them to an XML file. The constructor reads both current
 * values from Postavke and shows each in a combo box. Picking an entry writes "1" or "0" back into
 * Postavke. The save button then calls NapraviXmlMjestaLanlatix, which reads those values again
 * and rewrites the file named by Putanje. The exit button returns to PostavkeIzbornik, and the
 * help button opens a TroskoviEvvevio window with instructions.
 */
package login;

import pelmeNex.CompName;
import pelmeNex.InfoKorisnikaPopis;

import evroTra.Putanje;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evvevio.TroskoviEvvevio;

public class PostavkeObracuna extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event dispatch thread; any exception during
		// construction is only printed to the console.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PostavkeObracuna frame = new PostavkeObracuna();
					// Passing null centres the window on the screen.
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public PostavkeObracuna() {
		setTitle(jezik.getRadnaMjesta());
		// Closing this window with the title bar ends the whole program, while the exit button
		// only disposes this frame and opens the menu.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 671, 346);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component is placed by its own setBounds pixel values, so the
		// controls do not move when the window is resized.
		contentPane.setLayout(null);
		
		JLabel lblNewLabel = new JLabel(jezik.getRadSaViseNjesta());
		lblNewLabel.setBounds(15, 16, 193, 20);
		contentPane.add(lblNewLabel);
		
		// Any stored value other than "0" or "1" passes through unchanged and becomes the third
		// list entry as it is.
		String radSaviseMjesta=Postavke.getRadSaMjestima();
		if(radSaviseMjesta.equals("0")){ radSaviseMjesta="Ne";}
		else if(radSaviseMjesta.equals("1")){ radSaviseMjesta="Da";}
			// The list holds "Da", "Ne" and then the stored setting as "Da" or "Ne" ("0" and "1"
			// read as such), and the box opens on that last entry.
			String[] mjestaDaNe = {"Da","Ne",radSaviseMjesta };
			JComboBox cmbRadSaViseMjesta = new JComboBox<>(mjestaDaNe);
			// The selection is set before the listener is attached, so opening the window does not
			// write anything back to Postavke.
			cmbRadSaViseMjesta.setSelectedIndex(2);
			// Choosing "Da" stores "1" and "Ne" stores "0". Any other entry, such as a raw
			// stored value, leaves the setting unchanged. Only the in-memory Postavke value
			// changes here; nothing reaches the file until Spremi is clicked.
			cmbRadSaViseMjesta.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JComboBox cb = (JComboBox) e.getSource();
					String Vrijednost = (String) cb.getSelectedItem();
					if (Vrijednost.equals("Da")) {Postavke.setRadSaMjestima("1");
													}
					else if (Vrijednost.equals("Ne")) {Postavke.setRadSaMjestima("0");  }
				
					
					
				}
			});
			cmbRadSaViseMjesta.setBounds(230, 13, 120, 26);
			contentPane.add(cmbRadSaViseMjesta);

		
		JLabel lblNewLabel_1 = new JLabel(jezik.getRadSaviseSankova());
		lblNewLabel_1.setBounds(15, 67, 185, 20);
		contentPane.add(lblNewLabel_1);
		
		
		// Same mapping as for places. For example, a stored "0" gives the list {"Da","Ne","Ne"},
		// opened on the last "Ne".
		String radSaviseSankova=Postavke.getRadSasankovima();
		if(radSaviseSankova.equals("0")){ radSaviseSankova="Ne";}
		else if(radSaviseSankova.equals("1")){ radSaviseSankova="Da";}
		String[] LanlatixDaNe = {"Da","Ne",radSaviseSankova };
		JComboBox comboBox = new JComboBox<>(LanlatixDaNe);
		// As with the first box, no listener exists yet, so this initial selection does not call
		// the setter.
		comboBox.setSelectedIndex(2);
				// "Da" stores "1" and "Ne" stores "0" for bars; other entries leave the in-memory
				// setting unchanged.
				comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox) e.getSource();
				String Vrijednost = (String) cb.getSelectedItem();
				if (Vrijednost.equals("Da")) {Postavke.setRadSasankovima("1");
												}
				else if (Vrijednost.equals("Ne")) {Postavke.setRadSasankovima("0");  }
			
				
				
			}});
		comboBox.setBounds(230, 64, 120, 26);
		contentPane.add(comboBox);
			
		JButton spremi = new JButton(jezik.getSpremi());
		spremi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Saves whatever Postavke holds now, so if neither box was changed the file gets
				// back the values read at startup.
				NapraviXmlMjestaLanlatix();
								
			}
		});
		spremi.setFont(new Font("Tahoma", Font.BOLD, 16));
		spremi.setBounds(15, 152, 619, 60);
		contentPane.add(spremi);
		
		JButton btnNewButton = new JButton(jezik.getIzlaz());
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		// This reacts to mouse clicks only, not keyboard activation. It opens the settings menu
		// and disposes this frame.
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				PostavkeIzbornik pos = new PostavkeIzbornik();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				dispose();
			}
		});
		btnNewButton.setBounds(15, 219, 619, 60);
		contentPane.add(btnNewButton);
		String text="Ako koristite program i prenašate ga na primjer na laptopu \n" + 
				" a pravite obračun za više poslovnih jedinica \n" + 
				"izaberite rad sa više mjesta DA \n" + 
				"ako u jednoj poslovnoj jedinici imate više šankova  \n" + 
				"izaberite rad sa više šankova DA \n";		
		// The icon path is relative, so it is resolved against the working directory; if the file
		// is missing, the button shows no picture.
		JButton help = new JButton(new ImageIcon("helpbtn1.png"));
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		// Like the exit button, only a mouse click opens help. The text is handed to the help
		// window before it is made visible.
		help.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TroskoviEvvevio upu=new TroskoviEvvevio();
				upu.UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);

			}
		});
		help.setBounds(533, 13,97, 60);
		contentPane.add(help);
	}

	/**
	 * Rewrites the whole settings file on each call. For example, places "1" and bars "0" give
	 * MultiRad/radSaMjestimaSankovima id="1" with mjesta "1" and Lanlatix "0".
	 */
	public void NapraviXmlMjestaLanlatix(){
		String RadSaMjestima = Postavke.getRadSaMjestima();
		String RadSaSankovima=Postavke.getRadSasankovima();

		CompName comp=new CompName();
		InfoKorisnikaPopis kor=new InfoKorisnikaPopis();

		
		
		try {
			 
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
	 
			// root elements
			Document doc = docBuilder.newDocument();
			// The resulting tree is MultiRad > radSaMjestimaSankovima(id) > mjesta and Lanlatix,
			// each child holding one setting as text.
			Element rootElement = doc.createElement("MultiRad");
			doc.appendChild(rootElement);
			
			Element MultiRad = doc.createElement("radSaMjestimaSankovima");
			rootElement.appendChild(MultiRad);
	 
			// set attribute to MultiRad
			Attr attr = doc.createAttribute("id");
			// The id is fixed at "1", so the file always holds exactly one record.
			attr.setValue("1");
			MultiRad.setAttributeNode(attr);

	 
			// mjesta
			Element mjesta = doc.createElement("mjesta");

			mjesta.appendChild(doc.createTextNode(RadSaMjestima));
			MultiRad.appendChild(mjesta);
	 
			// lanlatix
			Element Lanlatix = doc.createElement("Lanlatix");
			Lanlatix.appendChild(doc.createTextNode(RadSaSankovima));
			MultiRad.appendChild(Lanlatix);
	 
			// write the content into xml file
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// A Transformer made with no stylesheet copies the DOM to the output as it is.
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			// The target file is replaced as a whole; nothing from its earlier content is kept.
			StreamResult result = new StreamResult(new File(Putanje.getRadSaMjestimaSankovimaXml()));			
			transformer.transform(source, result);
	 
			
	 
		  } catch (ParserConfigurationException pce) {
			// A parser setup failure is only printed, so the user sees no message and the file is
			// not written.
			pce.printStackTrace();
		  } catch (TransformerException tfe) {
			tfe.printStackTrace();
			// A write failure is both printed and reported to the user in a dialog with no parent
			// window.
			JOptionPane.showMessageDialog(null, "Greška  spremanje podataka o radu sa više mjesta i šankova ");
		  }
		
	}



}

/*
 * Builds a Swing form that adds, changes or deletes one row of the korisnici table: login name,
 * password, first name, surname, OIB and an ovlast level of 999 or 1. The row id sits in a hidden
 * text field. The constructor fills it from Postavke.getIdPromjenjeni(), and NoviKorisnik or
 * ProvjeraKorisnika can replace it. PopuniKorisnika reads that id to prefill the form, so the id
 * must be set first. Each of the update, insert and delete buttons builds SQL text from the
 * fields, passes it to Spremanje.Spremi, opens a fresh Korisnici window, calls PopuniTablu on it
 * and hides this one.
 */
package login;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import welritec.Spremanje;

import evvevio.TroskoviEvvevio;

public class Korisnik extends JFrame {


	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField txtKorSifra;
	private JTextField txtKorIme;
	private JTextField txtIme;
	private JTextField txtPrezime;
	private JTextField txtOib;
	private JTextField textId;
	private JButton btnDodaj;
	private JButton btnObrisiKorisnika;
	/**
	 * Raw JComboBox holding the strings "999" and "1"; its listener parses the chosen string into
	 * OvlastInt, which the update and insert handlers read.
	 */
	private JComboBox ovlastcmb;
	/**
	 * Starts at 1, which the combo box shows first, and follows each selection made in the box.
	 */
	private int OvlastInt=1;
	private JButton help;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event thread; an exception during construction
		// is only printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Korisnik frame = new Korisnik();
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
	public Korisnik() {
		setTitle(jezik.getDodavanjeKorisnika());
		// Closing this window ends the whole JVM, not just this form.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 609, 446);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Null layout, so every component is placed by its absolute setBounds rectangle and does
		// not move when the frame is resized.
		contentPane.setLayout(null);
		
		JLabel lblNewLabel = new JLabel(jezik.getKorisnickoIme());
		lblNewLabel.setBounds(10, 11, 133, 20);
		contentPane.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel(jezik.getSifra());
		lblNewLabel_1.setBounds(10, 42, 97, 20);
		contentPane.add(lblNewLabel_1);
		
		txtKorSifra = new JTextField();
		// Enter moves focus along the chain user name, password, first name, surname, OIB; the OIB
		// field has no such listener, so the chain stops there.
		txtKorSifra.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				switch (keyCode) {
				case KeyEvent.VK_ENTER:
					txtIme.grabFocus();
					break;
				}
				
			}
		});
		txtKorSifra.setBounds(144, 42, 315, 20);
		contentPane.add(txtKorSifra);
		txtKorSifra.setColumns(10);
		
		txtKorIme = new JTextField();
		txtKorIme.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				switch (keyCode) {
				case KeyEvent.VK_ENTER:
					txtKorSifra.grabFocus();
					break;
				}
				
			}
		});
		txtKorIme.setBounds(144, 11, 315, 20);
		contentPane.add(txtKorIme);
		txtKorIme.setColumns(10);
		
		JLabel lblNewLabel_2 = new JLabel(jezik.getIme());
		lblNewLabel_2.setBounds(10, 73, 97, 20);
		contentPane.add(lblNewLabel_2);
		
		txtIme = new JTextField();
		txtIme.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				switch (keyCode) {
				case KeyEvent.VK_ENTER:
					txtPrezime.grabFocus();
					break;
				}
				
			}
		});
		txtIme.setBounds(144, 73, 315, 20);
		contentPane.add(txtIme);
		txtIme.setColumns(10);
		
		JLabel lblNewLabel_3 = new JLabel(jezik.getPrezime());
		lblNewLabel_3.setBounds(10, 104, 97, 20);
		contentPane.add(lblNewLabel_3);
		
		txtPrezime = new JTextField();
		txtPrezime.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				switch (keyCode) {
				case KeyEvent.VK_ENTER:
					txtOib.grabFocus();
					break;
				}
				
			}
		});
		txtPrezime.setBounds(144, 104, 315, 20);
		contentPane.add(txtPrezime);
		txtPrezime.setColumns(10);
		
		JLabel lblNewLabel_4 = new JLabel(jezik.getOIB());
		lblNewLabel_4.setBounds(10, 135, 97, 20);
		contentPane.add(lblNewLabel_4);
		
		txtOib = new JTextField();
		txtOib.setBounds(144, 135, 315, 20);
		contentPane.add(txtOib);
		txtOib.setColumns(10);
		
		JButton btnIzmjeniKorisnika = new JButton(jezik.getPromjenaPdataka());
		btnIzmjeniKorisnika.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String ID = textId.getText();
				// textId is only ever set from String.valueOf of an int, so this parse succeeds; a
				// non-number would throw NumberFormatException before any SQL is built.
				int id = Integer.parseInt(ID);
				String oib = escapeSql(txtOib.getText());
				String ime = escapeSql(txtIme.getText());
				String prezime = escapeSql(txtPrezime.getText());
				String sifra = escapeSql(txtKorSifra.getText());
				String user = escapeSql(txtKorIme.getText());
				// ImePrezime is rebuilt from the escaped first name and surname joined by one
				// space, so Ana and Horvat give 'Ana Horvat'. ID is written back with the same
				// value the WHERE clause matches, so the key stays the same.
				String sql = "UPDATE `korisnici` SET `ImePrezime`='" + ime + " " + prezime + "',`ID`='" + id
						+ "',`Ime`='" + ime + "',`Prezime`='" + prezime + "',`OIB`='" + oib + "',`Ovlast`='"
						+ OvlastInt + "',`Korisnik`='" + user + "',`Sifra`='" + sifra + "' WHERE ID=" + id;
				Spremanje sp = new Spremanje();
				sp.Spremi(sql);
				JOptionPane.showMessageDialog(null, "KORISNIK JE IZMJENJEN");
				// Opens a new list window and refills its table so the change shows, then only
				// hides this form rather than disposing it.
				Korisnici kor = new Korisnici();
				kor.setLocationRelativeTo(null);
				kor.setVisible(true);
				kor.PopuniTablu();
				setVisible(false);
			}
		});
		btnIzmjeniKorisnika.setFont(new Font("Tahoma", Font.BOLD, 12));
		btnIzmjeniKorisnika.setBounds(10, 197, 449, 42);
		contentPane.add(btnIzmjeniKorisnika);
		
		JButton btnOdustani = new JButton(jezik.getIzlaz());
		btnOdustani.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Korisnici kor = new Korisnici();
				kor.setLocationRelativeTo(null);
				kor.setVisible(true);
				kor.PopuniTablu();
				setVisible(false);
			}
		});
		btnOdustani.setFont(new Font("Tahoma", Font.BOLD, 12));
		btnOdustani.setBounds(10, 357, 449, 42);
		contentPane.add(btnOdustani);
		
		textId = new JTextField();
		textId.setBounds(10, 166, 86, 20);
		contentPane.add(textId);
		textId.setColumns(10);
		textId.setVisible(false);
		// Seeds the hidden id that all three buttons and PopuniKorisnika use.
		int idint = Postavke.getIdPromjenjeni();
		String idstring = String.valueOf(idint);
		textId.setText(idstring);
		
		
		btnDodaj = new JButton(jezik.getDodavanjeKorisnika());
		btnDodaj.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String ID = textId.getText();
				int id = Integer.parseInt(ID);
				String oib = escapeSql(txtOib.getText());
				String ime = escapeSql(txtIme.getText());
				String prezime = escapeSql(txtPrezime.getText());
				String sifra = escapeSql(txtKorSifra.getText());
				String user = escapeSql(txtKorIme.getText());
				// Writes seven columns in the listed order and sets no ImePrezime value; the id
				// comes from the hidden field, not from the database.
				String sql = "INSERT INTO korisnici (ID,Korisnik,Sifra,Ovlast,OIB,Ime,Prezime)" + "VALUES ('"
						+ id +"','"
						 + user + "'," + "'" + sifra + "'," + "'" + OvlastInt + "'," + "'" 
						+ oib + "','"
						+ ime + "','" 
						+ prezime + "'"+ ")";
				Spremanje sp = new Spremanje();
				sp.Spremi(sql);
				JOptionPane.showMessageDialog(null, "KORISNIK JE DODAN");
				Korisnici kor = new Korisnici();
				kor.setLocationRelativeTo(null);
				kor.setVisible(true);
				kor.PopuniTablu();
				setVisible(false);
			}
		});
		btnDodaj.setFont(new Font("Tahoma", Font.BOLD, 12));
		btnDodaj.setBounds(10, 250, 449, 42);
		contentPane.add(btnDodaj);
		
		btnObrisiKorisnika = new JButton(jezik.getObrisiKorisnika());
		btnObrisiKorisnika.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String ID =textId.getText();
				int id = Integer.parseInt(ID);
				// The id is an int, so this WHERE clause holds no typed text and targets only the
				// row with that id.
				String sql = "delete from korisnici where ID ='"+id +"'";
				Spremanje sp = new Spremanje();
				sp.Spremi(sql);
				JOptionPane.showMessageDialog(null, jezik.getKorisnikJeObrisan());
				Korisnici kor = new Korisnici();
				kor.setLocationRelativeTo(null);
				kor.setVisible(true);
				kor.PopuniTablu();
				setVisible(false);
			}
		});
		btnObrisiKorisnika.setFont(new Font("Tahoma", Font.BOLD, 12));
		btnObrisiKorisnika.setBounds(10, 301, 449, 42);
		contentPane.add(btnObrisiKorisnika);
		
		// The box would first show 999, the first item; the setSelectedItem call below switches it
		// to match OvlastInt.
		String[] ovlastOpcije = {"999", "1"};
		ovlastcmb = new JComboBox(ovlastOpcije);
		ovlastcmb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				JComboBox cb = (JComboBox)e.getSource();
				String OvlastBroj = (String)cb.getSelectedItem();
				// The box is not editable and both items are digit strings, so Integer.valueOf
				// cannot fail here.
				OvlastInt =  Integer.valueOf(OvlastBroj);
			}
		});
		// Changing the selection from 999 to 1 fires the listener above, which sets OvlastInt to 1
		// again, so the box and the field agree from the start.
		ovlastcmb.setSelectedItem(String.valueOf(OvlastInt));
		ovlastcmb.setFont(new Font("Tahoma", Font.BOLD, 16));
		ovlastcmb.setBounds(144, 168, 315, 22);
		contentPane.add(ovlastcmb);
		
		// Help text for the help button. It says ovlast 1 is for a worker and 999 for an admin who
		// can change the calculation settings.
		String text =  "upisujete korisni\u010Dko ime i \u0161ifu \n"
				+ "korisni\u010Dko ime mora biti univerzalno \n"
				+ "\u0161ifra je svejedno  \n"
				+"obratite pa\u017Enju na ovlast ako je radnik ovlast je 1\n"
				+"ako je admin ovlas je 999 \n"
				+"OBRATITE PA\u017DNJU AKO NEKOME DATE OVLAST 999 ON \u0106E MO\u0106I MJENJATI\n"
				+"POSTAVKE OBRA\u010CUNA \n"
				;
		
		// The icon is loaded from helpbtn1.png relative to the working directory; removing the
		// border and the fill leaves only the image visible.
		JButton help = new JButton((new ImageIcon("helpbtn1.png")));
	
		
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		// Each click opens a new TroskoviEvvevio window filled with the help text.
		help.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TroskoviEvvevio upu = new TroskoviEvvevio();
				upu.UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);;
				

			}
		});
		help.setBounds(482, 9, 97, 67);
		contentPane.add(help);
	}
	
	// Escapes backslashes and single quotes so user input stays inside the SQL string literal.
	private static String escapeSql(String value) {
		// For example, O'Neil becomes O''Neil and a\b becomes a\\b, so a typed quote cannot end
		// the literal.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Fills the first name, surname and OIB, and the stored user name, password and ovlast of the
	 * row whose id the form holds, so a change keeps what is not retyped.
	 */
	public void PopuniKorisnika(String ime, String prezime, String oib){
		txtIme.setText(ime);
		txtPrezime.setText(prezime);
		txtOib.setText(oib);
		// Uses the connection settings from Postavke and a bound parameter for the id.
		// Try-with-resources closes the statement and connection, and closing the statement also
		// closes its result set.
		try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				PreparedStatement ps = conn.prepareStatement("SELECT Korisnik,Sifra,Ovlast FROM korisnici WHERE ID=?")) {
			ps.setInt(1, Integer.parseInt(textId.getText()));
			ResultSet rs = ps.executeQuery();
			// When no row has that id, the login fields and ovlast keep their current values.
			if (rs.next()) {
				txtKorIme.setText(rs.getString(1));
				txtKorSifra.setText(rs.getString(2));
				// A non-editable JComboBox ignores an item it does not contain, so a stored value
				// other than 999 or 1 leaves the selection, and OvlastInt, as they were.
				ovlastcmb.setSelectedItem(String.valueOf(rs.getInt(3)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces the hidden id that all three buttons and PopuniKorisnika use.
	 */
	public void NoviKorisnik(int id){
		String noviid = String.valueOf(id);
		textId.setText(noviid);

	}
	
	/**
	 * Does the same as NoviKorisnik and only replaces the hidden id.
	 */
	public void ProvjeraKorisnika(int id){
		String noviid = String.valueOf(id);
		textId.setText(noviid);
		
	}
	

}

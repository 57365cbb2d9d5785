/*
 * Shows a fixed-size window for opening the new year. The create button dumps last year's database
 * into the new-year folder, then has ZamjenaUTxt rename and restore it, and on success switches
 * the current and working firm to the current-year name before hiding the window. The exit button
 * only switches the current firm and hides the window.
 */
package pelmeNex;

import alroNia.MetodeBakupa;
import alroNia.ZamjenaUTxt;

import evroTra.Putanje;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

import login.Postavke;
import login.jezik;

public class OtvaranjeNoveGodine extends JFrame {

	private JPanel contentPane;


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					OtvaranjeNoveGodine frame = new OtvaranjeNoveGodine();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	Calendar calendar = new GregorianCalendar();
	/**
	 * Ignores its argument and returns the year of the calendar created with the frame.
	 */
	public int godina(int g){
		g = calendar.get(Calendar.YEAR);
			
		return g+0;
	}

	@SuppressWarnings("deprecation")
	public OtvaranjeNoveGodine() {
		setResizable(false);
		setTitle(jezik.getOtvaranjeNoveGod());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 687, 417);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, every component is placed by the pixel bounds set below.
		contentPane.setLayout(null);
	    
		final JTextPane textPane = new JTextPane();
		textPane.setBounds(39, 29, 6, 26);
		contentPane.add(textPane);
		
		JTextPane txtpnDdd = new JTextPane();
		txtpnDdd.setText(jezik.getNovaGodina());
		txtpnDdd.setFont(new Font("Tahoma", Font.BOLD, 16));
		txtpnDdd.setBounds(15, 16, 635, 187);
		contentPane.add(txtpnDdd);
		
		JButton btnNapraviGodinu = new JButton("NAPRAVI NOVU GODINU");
		btnNapraviGodinu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				Calendar calendar = new GregorianCalendar();
				int g = calendar.get(Calendar.YEAR);
				g--;
				String imebaze=Postavke.getOsnovniNaziv()+g;
				MetodeBakupa metode= new MetodeBakupa();
				
				// This must run before ZamjeniNaziv, which reads the file this dump writes;
				// NapraviDumpSql returns nothing, so the flow goes on even after a failed dump.
				metode.NapraviDumpSql(imebaze, imebaze, Putanje.getMjestoNovaGodina());
				ZamjenaUTxt text= new ZamjenaUTxt();
				// On failure a message has already been shown, and the window stays open with the
				// firm settings unchanged.
				if (!text.ZamjeniNaziv()) {
					return;
				}
				g++;
				Postavke.setTrenutnaFirma(Postavke.getOsnovniNaziv()+g);
				Postavke.setRadnaFirma(Postavke.getOsnovniNaziv()+g);				
			// Hiding the window does not trigger the close operation, so the program keeps
			// running.
			setVisible(false);
				
				
			}
				
		});		
		btnNapraviGodinu.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNapraviGodinu.setBounds(27, 240, 303, 60);
		contentPane.add(btnNapraviGodinu);
	

		JButton btnNewButton = new JButton(jezik.getIzlaz());
		// A mouse listener instead of an action listener, so only a mouse click runs this, not
		// keyboard activation.
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Calendar calendar = new GregorianCalendar();
				int godina = calendar.get(Calendar.YEAR);
				int mjesec =calendar.get(Calendar.MONTH)+1;
				int dan =calendar.get(Calendar.DATE);
				// Unlike the create button, this leaves the working firm as it was.
				String ImeBaze=Postavke.getOsnovniNaziv()+String.valueOf(godina);
				Postavke.setTrenutnaFirma(ImeBaze);
				
				setVisible(false);
				
			}
				
		});		
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(333, 240, 303, 60);
		contentPane.add(btnNewButton);
		
	}
}

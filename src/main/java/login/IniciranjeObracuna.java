/*
 * Provides a settings window with buttons that wipe stored data for the current location. One
 * button deletes the rows of the calculation, calculation-amounts and expenses tables, and another
 * deletes the article table. Each table name is its base name followed by the location and bar
 * numbers from Postavke, and each deletion runs only after a YES answer in a confirmation dialog.
 * The remaining buttons return to PostavkeIzbornik or open a help window.
 */
package login;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import welritec.Spremanje;

import evvevio.TroskoviEvvevio;

public class IniciranjeObracuna extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					IniciranjeObracuna frame = new IniciranjeObracuna();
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
	public IniciranjeObracuna() {
		setTitle("INICIRANJE OBRAČUNA");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JButton BrisanjeObracuna = new JButton("BRISANJE OBRAČUNA");
		BrisanjeObracuna.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Builds the three table names with the same suffix used elsewhere. With suffix
				// values 1 and 2, this gives obracun12, obracuniznosi12 and troskovi12.
				String obracunTbl = "obracun";
				obracunTbl = obracunTbl+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				String obracuniznosi = "obracuniznosi";
				obracuniznosi = obracuniznosi+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				String troskovi = "troskovi";
				troskovi = troskovi+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				
				
				// showConfirmDialog returns 0 for YES, 1 for NO and 2 for CANCEL. Closing the
				// dialog returns -1, which matches none of the branches below, so no message
				// appears.
				int input = JOptionPane.showConfirmDialog(null, "Jeste li sigurni da želite obrisati obračune ,\n ova opcija se ne može poništiti ,ako želite obrisati obračune pritisnite YES ,\n ako želite još jednom provjeriti pritisnite NO");
				if(input==0)
				{
					try {
						
						
						
                        // Each table is cleared by a separate Spremanje.Spremi call in the order
                        // shown. If any call throws, the later ones and the success message are
                        // skipped and only a stack trace is printed.
                        String sql = "DELETE * FROM "+obracunTbl+";"; 
                        String sql1 = "DELETE * FROM "+obracuniznosi+";"; 
                        String sql2 = "DELETE * FROM "+troskovi+";";    
                        Spremanje sprem = new Spremanje();
                        sprem.Spremi(sql);
                        sprem.Spremi(sql1);
                        sprem.Spremi(sql2);
                        JOptionPane.showMessageDialog(null, "Obračuni su izbrisani");
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
				// NO and CANCEL show the same "no changes" message.
				if(input==1)
				{
					JOptionPane.showMessageDialog(null, "Nisu izvršene nikakve promjene i brisanja");
				}
				if(input==2)
				{
					JOptionPane.showMessageDialog(null, "Nisu izvršene nikakve promjene i brisanja");
				}
				
				
			}
		});
		BrisanjeObracuna.setFont(new Font("Tahoma", Font.BOLD, 16));
		BrisanjeObracuna.setBounds(12, 13, 408, 47);
		contentPane.add(BrisanjeObracuna);
		
		JButton BrisanjeArtikala = new JButton("BRISANJE ARTIKALA");
		BrisanjeArtikala.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Uses the same table suffix as Artikli, so this deletes the rows the article form
				// inserts.
				String artikli = "artikli";
				artikli = artikli+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				int input = JOptionPane.showConfirmDialog(null, "Jeste li sigurni da želite obrisati Artikle ,\n ova opcija se ne može poništiti ,ako želite obrisati obračune pritisnite YES ,\n ako želite još jednom provjeriti pritisnite NO");
				if(input==0)
				{
					try {
						
						
						
                        // A single statement for the article table goes through the same Spremanje
                        // path as the calculation deletion.
                        String sql = "DELETE * FROM "+artikli+";";    
                        Spremanje sprem = new Spremanje();
                        sprem.Spremi(sql);
                        JOptionPane.showMessageDialog(null, "Artikli su izbrisani");
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
				if(input==1)
				{
					JOptionPane.showMessageDialog(null, "Nisu izvršene nikakve promjene i brisanja");
				}
				if(input==2)
				{
					JOptionPane.showMessageDialog(null, "Nisu izvršene nikakve promjene i brisanja");
				}
				
			}
		});
		BrisanjeArtikala.setFont(new Font("Tahoma", Font.BOLD, 16));
		BrisanjeArtikala.setBounds(12, 62, 408, 47);
		contentPane.add(BrisanjeArtikala);
		
		JButton btnNewButton = new JButton("IZLAZ");
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Returns to the settings menu and hides this frame rather than disposing it.
				PostavkeIzbornik pos = new PostavkeIzbornik();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				setVisible(false);
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(12, 110, 408, 47);
		contentPane.add(btnNewButton);
		
		String text = "Ako ponovo počinjete praviti obračune i smetaju vam stari obračuni \n"
				+"pritisnite obriši obračune \n"
				+"ako vam ne odgovara ni popis artikala obrišite i njih \n";
		
		// The icon is loaded from "helpbtn1.png" by a relative path. Clicking shows the fixed help
		// text in a TroskoviEvvevio window.
		JButton help = new JButton(new ImageIcon("helpbtn1.png"));
		help.setBorder(BorderFactory.createEmptyBorder());
		help.setContentAreaFilled(false);
		help.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TroskoviEvvevio upu = new TroskoviEvvevio();
				upu.UnesiText("Ako ponovo počinjete praviti obračune i smetaju vam stari obračuni \n"
						+"pritisnite obriši obračune \n"
						+"ako vam ne odgovara ni popis artikala obrišite i njih \n");
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
			}
		});
		help.setBounds(22, 170, 75, 47);
		contentPane.add(help);
	}
}

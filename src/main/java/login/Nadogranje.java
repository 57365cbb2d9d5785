/*
 * Opens a small upgrade window with two buttons. The first sends a CREATE TABLE statement for a
 * Prihod table with seven columns to Spremanje.Spremi; its three amount columns are DECIMAL(19,4)
 * with a default of 0. The second button returns to PostavkeIzbornik.
 */
package login;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import welritec.Spremanje;

public class Nadogranje extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Nadogranje frame = new Nadogranje();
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
	public Nadogranje() {
		setTitle("NADOGRADNJE");
		// Closing this window ends the whole program.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 549);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JButton btnNewButton = new JButton("NAPRAVI TABLU PRIHOD");
		// Handled on mouseClicked, so only a mouse click runs it, not activation from the
		// keyboard. Each click sends the same statement again.
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				String sql = "CREATE TABLE Prihod (`RedniBroj` INTEGER DEFAULT 0,  `Datum` DATETIME,  `BrojObracuna` VARCHAR(50),  `NabavniIznos` DECIMAL(19,4) DEFAULT 0,  `ProdajniIznos` DECIMAL(19,4) DEFAULT 0,  `Prihod` DECIMAL(19,4) DEFAULT 0,  `IdDjelatnika` VARCHAR(50))";
				// The statement is also printed to standard output.
				System.out.println(sql);
				Spremanje sp = new Spremanje();
				sp.Spremi(sql);
				
				
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnNewButton.setBounds(0, 11, 424, 42);
		contentPane.add(btnNewButton);
		
		JButton btnNewButton_1 = new JButton("IZLAZ");
		btnNewButton_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// PostavkeIzbornik is shown centred, and this frame is only hidden.
				PostavkeIzbornik pos = new PostavkeIzbornik();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				setVisible(false);
			}
		});
		btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_1.setBounds(0, 463, 424, 37);
		contentPane.add(btnNewButton_1);
	}
}

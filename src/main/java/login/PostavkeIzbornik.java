/*
 * Shows the settings menu as a Swing frame of fixed-position buttons, and each visible button
 * opens another program window. Most handlers build a new window, centre it, show it and then hide
 * this frame rather than dispose of it. Leaving the menu works the same way: the exit button opens
 * a new Izbornik instead of returning to an earlier one. Closing this frame with the window
 * control ends the whole JVM.
 */
package login;

import evroTra.PostavkePrinter;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import mail.MaliForm;

import obroto.PregledSkladista;

public class PostavkeIzbornik extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// invokeLater builds and shows the frame on the event dispatch thread. An exception during
		// construction is only printed, and the frame is then never shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PostavkeIzbornik frame = new PostavkeIzbornik();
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
	public PostavkeIzbornik() {
		setTitle(jezik.getPostavkePrograma());
		// EXIT_ON_CLOSE ends the process when this frame is closed, even while other program
		// windows are open or hidden.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 806, 497);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, every button is placed by setBounds. There are two 300-pixel columns
		// at x 10 and 312, with 60-pixel rows at y 16, 83, 145 and 206, and the exit button sits
		// alone at y 388.
		contentPane.setLayout(null);
		
		JButton korisnici = new JButton(jezik.getKorisnici());
		korisnici.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Korisnici kor = new Korisnici();
				kor.setLocationRelativeTo(null);
				kor.setVisible(true);
				// PopuniTablu is called only after the window is visible, so the table fills on an
				// already displayed window.
				kor.PopuniTablu();
				setVisible(false);
				
			}
		});
		korisnici.setFont(new Font("Tahoma", Font.BOLD, 16));
		korisnici.setBounds(10, 145, 300, 60);
		contentPane.add(korisnici);
		
		JButton artikli = new JButton(jezik.getArtikl());
		artikli.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PregledSkladista sklad=new PregledSkladista();
				sklad.setLocationRelativeTo(null);
				sklad.setVisible(true);
				sklad.PopuniTablu();
				setVisible(false);
				
			}
		});
		artikli.setFont(new Font("Tahoma", Font.BOLD, 16));
		artikli.setBounds(10, 16, 300, 60);
		contentPane.add(artikli);
		
		JButton radnamjesta = new JButton(jezik.getRadnaMjesta());
		radnamjesta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
			}
		});
		// The button is added but hidden, so its slot in the second column, third row, stays empty
		// on screen. Its click handler runs only if the button is made visible again.
		radnamjesta.setVisible(false);
		radnamjesta.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				PostavkeObracuna pos=new PostavkeObracuna();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
				setVisible(false);
			}
		});
		radnamjesta.setFont(new Font("Tahoma", Font.BOLD, 16));
		radnamjesta.setBounds(312, 145, 300, 60);
		contentPane.add(radnamjesta);
		
		JButton posprinter = new JButton(jezik.getPrinterPostavke());
		// A mouseClicked handler reacts only to a mouse click, not to keyboard activation of a
		// focused button. The Korisnici, artikli and Nadogradnje buttons instead use
		// ActionListener and respond to both.
		posprinter.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				setVisible(false);
				PostavkePrinter pos=new PostavkePrinter();
				pos.setLocationRelativeTo(null);
				pos.setVisible(true);
			}
		});
		posprinter.setFont(new Font("Tahoma", Font.BOLD, 16));
		posprinter.setBounds(10, 206, 300, 60);
		contentPane.add(posprinter);
		
		JButton btnNewButton = new JButton(jezik.getIzlaz());
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A new Izbornik is created on every click, and this frame is only hidden.
				Izbornik izb=new Izbornik();
		    	izb.setLocationRelativeTo(null);
		    	izb.setVisible(true);
		    	setVisible(false);
		    
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(10, 388, 300, 60);
		contentPane.add(btnNewButton);
		
		JButton pregledSkladista = new JButton("PREGLED SKLADIŠTA");
		pregledSkladista.setFont(new Font("Tahoma", Font.BOLD, 16));
		pregledSkladista.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
				PregledArtikala sklad=new PregledArtikala();
				sklad.setLocationRelativeTo(null);
				sklad.setVisible(true);
				// Unlike the other handlers, this one does not hide the menu, so both windows stay
				// on screen. PopuniOstatak runs after the window is shown.
				sklad.PopuniOstatak();
							}
		});
		pregledSkladista.setBounds(10, 83, 300, 60);
		contentPane.add(pregledSkladista);
		
		JButton Inicializacija = new JButton("INICIJALIZACIJA");
				Inicializacija.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						// Opens IniciranjeObracuna and hides the menu, so the menu comes back only
						// if that window or another one shows it.
						IniciranjeObracuna ino=new IniciranjeObracuna();
						ino.setLocationRelativeTo(null);
						ino.setVisible(true);
						setVisible(false);
					}
				});
				Inicializacija.setFont(new Font("Tahoma", Font.BOLD, 16));
				Inicializacija.setBounds(312, 16, 300, 60);
				contentPane.add(Inicializacija);
				
				JButton btnNewButton_1 = new JButton("E-MAIL POSTAVKE");
				btnNewButton_1.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						MaliForm mail=new MaliForm();
						mail.setLocationRelativeTo(null);
						mail.setVisible(true);
						setVisible(false);
					}
				});
				btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 16));
				btnNewButton_1.setBounds(312, 83, 300, 60);
				contentPane.add(btnNewButton_1);
				
				JButton btnNadogradnje = new JButton("NADOGRADNJE");
				btnNadogradnje.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Uses an ActionListener, so the Nadogranje window also opens when the
						// button is triggered from the keyboard.
						Nadogranje nad=new  Nadogranje();
						nad.setLocationRelativeTo(null);
						nad.setVisible(true);
						setVisible(false);
					}
				});
				btnNadogradnje.setFont(new Font("Tahoma", Font.BOLD, 16));
				btnNadogradnje.setBounds(312, 206, 300, 60);
				contentPane.add(btnNadogradnje);
	}
}

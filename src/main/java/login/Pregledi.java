/*
 * Shows a menu frame whose three buttons each open another frame centered on screen and hide this
 * one: PREGLED PIĆA opens Nabava, GRAF. PREGLED PROMETA opens GrafPregled, and IZLAZ opens
 * Izbornik.
 */
package login;

import jalletec.GrafPregled;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class Pregledi extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Pregledi frame = new Pregledi();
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
	public Pregledi() {
		setTitle("PREGLEDI");
		// Closing this window exits the application, while the buttons only hide it.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 562, 451);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JButton btnPregledNabave = new JButton("PREGLED PIĆA");
		btnPregledNabave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new Nabava frame is created on every click, not reused.
				Nabava naba = new Nabava();
				naba.setLocationRelativeTo(null);
				naba.setVisible(true);
				// The menu is hidden, not disposed, after the new frame is shown.
				setVisible(false);
			}
		});
		btnPregledNabave.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnPregledNabave.setBounds(86, 11, 350, 55);
		contentPane.add(btnPregledNabave);
		
		JButton btnNewButton = new JButton("IZLAZ");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Returns to Izbornik by creating a fresh instance each time.
				Izbornik izb = new Izbornik();
				izb.setLocationRelativeTo(null);
				izb.setVisible(true);
				setVisible(false);
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(86, 312, 350, 55);
		contentPane.add(btnNewButton);
		
		JButton btnNewButton_1 = new JButton("GRAF. PREGLED PROMETA");
		btnNewButton_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// A ParseException from GrafPregled's constructor is reported in a dialog
					// instead of showing the chart frame.
					GrafPregled preg = new GrafPregled();
					preg.setLocationRelativeTo(null);
					preg.setVisible(true);
				} catch (ParseException e1) {
					e1.printStackTrace();
					// The dialog has no parent frame, so it is centered on screen.
					JOptionPane.showMessageDialog(null, "Greška, pregled se ne može otvoriti");
					return;
				}
				// Reached only when the chart frame opened, so the menu stays when it did not.
				setVisible(false);
			}
		});
		btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_1.setBounds(86, 77, 350, 55);
		contentPane.add(btnNewButton_1);
	}
}

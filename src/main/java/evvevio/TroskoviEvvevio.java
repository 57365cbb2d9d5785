package evvevio;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class TroskoviEvvevio extends JFrame {

	private JPanel contentPane;
	private JTextArea textArea;

	
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					TroskoviEvvevio frame = new TroskoviEvvevio();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	public void UnesiText(String unos) {
		textArea.setText(unos);
	}

	/**
	 * Create the frame.
	 */
	public TroskoviEvvevio() {
		// Closing the window, like the ZATVORI button below, closes only this help frame.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 800, 557);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, every component relies on its absolute bounds, which must fit inside
		// the 800x557 frame.
		contentPane.setLayout(null);
		
		textArea = new JTextArea();
		textArea.setFont(new Font("Tahoma", Font.BOLD, 16));
		textArea.setBounds(12, 13, 758, 432);
		contentPane.add(textArea);
		
		JButton btnNewButton = new JButton("ZATVORI");
		// mouseClicked fires only on a mouse press and release; activating the button from the
		// keyboard does not close the frame.
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				dispose();
			}
		});
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(12, 458, 758, 41);
		contentPane.add(btnNewButton);
	}


	public JTextArea getTextArea() {
		return textArea;
	}


	public void setTextArea(JTextArea textArea) {
		this.textArea = textArea;
	}

	
}

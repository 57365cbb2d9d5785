package login;

import javax.swing.JFrame;

public class PregledArtikala extends JFrame {

	public void PopuniOstatak() {
	}
}

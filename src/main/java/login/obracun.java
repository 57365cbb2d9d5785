package login;

import javax.swing.JFrame;

public class obracun extends JFrame {

	public void PopuniOstatak() {
	}

	public void NovObracun() {
	}

	public void ModRada() {
	}

	public void PopuniTablu() {
	}

	public void PuniObracun1() {
	}
}

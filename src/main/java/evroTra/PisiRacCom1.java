package evroTra;

public class PisiRacCom1 {

	public void VidiPort() {
	}

	public void IspisNaCom1(String path) {
	}
}

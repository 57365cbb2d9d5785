package mail;

public class MailSlanje {

	public void ZaBrojObracunaXml(String pdf) {
	}
}

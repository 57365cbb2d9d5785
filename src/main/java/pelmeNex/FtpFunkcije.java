/*
 * Uploads the user's settings file to the FTP server over one connection: connect with a
 * ten-second timeout, log in, switch to passive binary transfer, store the file, then log out. A
 * refused login or store becomes an IOException carrying the server's reply, which is shown to the
 * user. The finally block closes any open connection in every case.
 */
package pelmeNex;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JOptionPane;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * Sends the user's settings file FtpPostavke.getPutanjaFileaZaUpload() to the FTP server of
 * FtpPostavke as getDirektorij()+getPodaciOKorisniku(). A failure is only shown as a message.
 */
public class FtpFunkcije {

	public void posalji() {
		FTPClient ftpClient = new FTPClient();
		try {
			ftpClient.setConnectTimeout(10000);
			ftpClient.connect(FtpPostavke.getHostname(), FtpPostavke.getPort());
			if (!ftpClient.login(FtpPostavke.getUsername(), FtpPostavke.getPassword())) {
				throw new IOException(ftpClient.getReplyString());
			}
			ftpClient.enterLocalPassiveMode();
			// Binary mode sends the file's bytes unchanged, with no line-ending conversion.
			ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
			try (InputStream inputStream = new FileInputStream(FtpPostavke.getPutanjaFileaZaUpload())) {
				if (!ftpClient.storeFile(FtpPostavke.getDirektorij() + FtpPostavke.getPodaciOKorisniku(), inputStream)) {
					throw new IOException(ftpClient.getReplyString());
				}
			}
			ftpClient.logout();
		} catch (IOException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška podaci nisu poslani na FTP server: " + ex.getMessage());
		} finally {
			try {
				if (ftpClient.isConnected()) ftpClient.disconnect();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}

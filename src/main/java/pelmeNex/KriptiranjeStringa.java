/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the cipher bytes as Base64
 * text.
 */
package pelmeNex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of the update link handed to the updater, as Base64 text.
 */
public class KriptiranjeStringa {

	public static String encrypt(String key, String initVector, String value) {
		try {
			// Key and IV are the UTF-8 bytes of the given strings. The IV must be 16 bytes and the
			// key 16, 24 or 32, otherwise init throws and encrypt returns null.
			IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
			return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}

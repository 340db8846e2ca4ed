/*
 * Encrypts text with AES/CBC/PKCS5Padding and returns the ciphertext as Base64. The string method
 * encodes the text and key as UTF-8 and passes both to the byte method, which wraps any
 * cryptographic failure in a RuntimeException.
 */
package app.telemetry;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    public static String encryptToBase64(String toEncrypt, String key) {
        // NO_WRAP keeps the Base64 output on one line, with no newline characters.
        return Base64.encodeToString(encrypt(toEncrypt.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static byte[] encrypt(byte[] input, byte[] keySource) {
        try {
            byte[] keyFinalBytes = new SecretKeySpec(keySource, "AES").getEncoded();
            SecretKeySpec keySpec = new SecretKeySpec(keyFinalBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes are also the IV. CBC needs a 16-byte IV, so only a 16-byte key gets
            // past init.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(keySource));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Decrypts Base64 text with a key derived from a passphrase. The passphrase is hashed with a
 * MessageDigest into key bytes, the payload is Base64-decoded and run through a Cipher with the
 * fixed zeroIv array, and the bytes are turned back into a String. The transformation, charset,
 * digest and key algorithm names all come from StringDecoder. When the static debug flag is set,
 * every intermediate value is written to Log.d with its length and its text or hex form.
 */
package com.welnenia.player.app;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public final class CryptoUtils {
    private static final String TAG = StringDecoder.decode("");

    private static final String cipherTransformation = StringDecoder.decode("");
    private static final String charsetName = StringDecoder.decode("");
    private static final String digestAlgorithm = StringDecoder.decode("");

    /**
     * Passed as the IV on every decrypt call, so equal payloads under the same passphrase always
     * produce equal output.
     */
    private static final byte[] zeroIv = {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };

    /**
     * Gates every log call in this class, and is off by default.
     */
    public static boolean debug = false;

    /**
     * Decrypts a Base64 payload with a key derived from the passphrase
     */
    public static String decrypt(String passPhrase, String b64payload) throws GeneralSecurityException {
        // Only UnsupportedEncodingException is wrapped here. Digest, cipher and padding exceptions
        // already extend GeneralSecurityException and pass through unchanged.
        try {
            SecretKeySpec skeySpec = deriveKey(passPhrase);
            logString(StringDecoder.decode(""), b64payload);
            // Android's Base64 decoder throws the unchecked IllegalArgumentException on malformed
            // input, and that escapes this method unwrapped.
            byte[] encrypted = Base64.decode(b64payload, Base64.NO_WRAP);
            logBytes(StringDecoder.decode(""), encrypted);
            byte[] decrypted = decryptBytes(skeySpec, zeroIv, encrypted);
            logBytes(StringDecoder.decode(""), decrypted);
            // Uses the same charset that deriveKey used to turn the passphrase into bytes.
            String plainText = new String(decrypted, charsetName);
            logString(StringDecoder.decode(""), plainText);
            return plainText;
        } catch (UnsupportedEncodingException e) {
            if (debug) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * Decrypts the data with the given key and IV
     */
    public static byte[] decryptBytes(SecretKeySpec key, byte[] iv, byte[] encrypted) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // A new Cipher is created per call, so no cipher state is shared between calls or threads.
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        // doFinal processes the whole buffer in one step and removes any padding the
        // transformation defines.
        byte[] decrypted = cipher.doFinal(encrypted);
        logBytes(StringDecoder.decode(""), decrypted);
        return decrypted;
    }

    /**
     * Derive key by hashing the passphrase
     */
    private static SecretKeySpec deriveKey(String passPhrase) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The key is the full digest output, so its length equals the digest length, and that
        // length must suit the key algorithm named on the return line.
        MessageDigest digester = MessageDigest.getInstance(digestAlgorithm);
        byte[] passphraseBytes = passPhrase.getBytes(charsetName);
        digester.update(passphraseBytes, 0, passphraseBytes.length);
        byte[] key = digester.digest();
        logBytes(StringDecoder.decode(""), key);
        return new SecretKeySpec(key, StringDecoder.decode(""));
    }

    /**
     * Get a hexadecimal string representation of data
     *
     * @param data byte[]
     * @return String (hex)
     */
    private static String toHex(byte[] data) {
        char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[data.length * 2];
        int v;
        for (int j = 0; j < data.length; j++) {
            // Masking with 0xFF stops sign extension, so a byte of -1 becomes 255 rather than a
            // negative index.
            v = data[j] & 0xFF;
            // The high nibble becomes the first character and the low nibble the second. For
            // example, 0x3A gives "3" then "A", and 255 gives "FF".
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * When debug is on, string.length() is evaluated, so a null string throws
     * NullPointerException, while with debug off nothing is touched.
     */
    private static void logString(String heading, String string) {
        if (debug) {
            Log.d(TAG, new StringBuilder(String.valueOf(heading))
                    .append(StringDecoder.decode(""))
                    .append(string.length())
                    .append(StringDecoder.decode("")).append(string).append(StringDecoder.decode(""))
                    .toString());
        }
    }

    private static void logBytes(String heading, byte[] bytes) {
        if (debug) {
            Log.d(TAG, new StringBuilder(String.valueOf(heading)).append(StringDecoder.decode("")).append(bytes.length)
                    .append(StringDecoder.decode("")).append(toHex(bytes)).append(StringDecoder.decode(""))
                    .toString());
        }
    }
}

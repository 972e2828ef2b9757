/*
 * Decrypts a Base64 text payload with a key derived from a pass phrase and returns the plain text.
 * decrypt is the entry point: it hashes the pass phrase in deriveKey, Base64-decodes the payload,
 * hands the bytes to aesDecrypt with a fixed IV, and turns the result back into a string using
 * CHARSET_NAME. The static debugEnabled flag is the only shared mutable state. When it is true,
 * each stage's input or output is logged, with byte arrays shown as hex by toHex.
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

public final class AesCrypto {
    private static final String TAG = StringDecoder.decode("");
    private static final String TRANSFORMATION = StringDecoder.decode("");
    private static final String CHARSET_NAME = StringDecoder.decode("");
    private static final String DIGEST_ALGORITHM = StringDecoder.decode("");
    /**
     * Sixteen bytes, which Java fills with zeros when the array is created; decrypt passes this
     * same array as the IV on every call.
     */
    private static final byte[] ZERO_IV = new byte[16];
    /**
     * Public and static, so any caller can switch logging on for all later calls; it gates both
     * the debug dumps and the error log in decrypt.
     */
    public static boolean debugEnabled = false;

    private static String toHex(byte[] data) {
        char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // Each byte becomes two hex digits, so an empty array yields an empty string.
        char[] result = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking maps the signed byte into 0..255; without it a byte such as 0xAB (-85) would
            // shift to an index far past the table. With the mask, 171 >>> 4 = 10 gives 'A' and
            // 171 & 0x0F = 11 gives 'B'.
            int value = data[i] & 0xFF;
            result[i * 2] = hexChars[value >>> 4];
            result[i * 2 + 1] = hexChars[value & 0x0F];
        }
        return new String(result);
    }

    /**
     * The key bytes are the digest of the pass phrase encoded in CHARSET_NAME, so the same phrase
     * always yields the same key, and the key length is the digest's output length.
     */
    private static SecretKeySpec deriveKey(String passPhrase) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digester = MessageDigest.getInstance(DIGEST_ALGORITHM);
        byte[] bytes = passPhrase.getBytes(CHARSET_NAME);
        digester.update(bytes, 0, bytes.length);
        return new SecretKeySpec(digester.digest(), StringDecoder.decode(""));
    }

    public static byte[] aesDecrypt(SecretKeySpec key, byte[] iv, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        logBytes(StringDecoder.decode(""), decrypted);
        return decrypted;
    }

    public static String decrypt(String passPhrase, String b64payload) throws GeneralSecurityException {
        try {
            SecretKeySpec key = deriveKey(passPhrase);
            logString(StringDecoder.decode(""), b64payload);
            byte[] encrypted = Base64.decode(b64payload, Base64.NO_WRAP);
            logBytes(StringDecoder.decode(""), encrypted);
            byte[] decrypted = aesDecrypt(key, ZERO_IV, encrypted);
            logBytes(StringDecoder.decode(""), decrypted);
            String plainText = new String(decrypted, CHARSET_NAME);
            logString(StringDecoder.decode(""), plainText);
            return plainText;
        } catch (UnsupportedEncodingException e) {
            if (debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            throw new GeneralSecurityException(e);
        }
    }

    private static void logBytes(String heading, byte[] bytes) {
        if (debugEnabled) {
            Log.d(TAG, heading + StringDecoder.decode("") + bytes.length + StringDecoder.decode("") + toHex(bytes)+ StringDecoder.decode(""));
        }
    }

    private static void logString(String heading, String string) {
        if (debugEnabled) {
            Log.d(TAG, heading + StringDecoder.decode("") + string.length() + StringDecoder.decode("") + string+ StringDecoder.decode(""));
        }
    }
}

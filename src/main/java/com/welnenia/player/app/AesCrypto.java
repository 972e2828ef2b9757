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
    private static final byte[] ZERO_IV = new byte[16];
    public static boolean debugEnabled = false;

    private static String toHex(byte[] bArr) {
        char[] cArr = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] cArr2 = new char[(bArr.length * 2)];
        for (int i2 = 0; i2 < bArr.length; i2++) {
            int i3 = bArr[i2] & 255;
            int i4 = i2 * 2;
            cArr2[i4] = cArr[i3 >>> 4];
            cArr2[i4 + 1] = cArr[i3 & 15];
        }
        return new String(cArr2);
    }

    private static SecretKeySpec deriveKey(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance(DIGEST_ALGORITHM);
        byte[] bytes = str.getBytes(CHARSET_NAME);
        instance.update(bytes, 0, bytes.length);
        byte[] digest = instance.digest();
        return new SecretKeySpec(digest, StringDecoder.decode(""));
    }

    public static byte[] aesDecrypt(SecretKeySpec secretKeySpec, byte[] bArr, byte[] bArr2) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
        Cipher instance = Cipher.getInstance(TRANSFORMATION);
        instance.init(2, secretKeySpec, ivParameterSpec);
        byte[] doFinal = instance.doFinal(bArr2);
        logBytes(StringDecoder.decode(""), doFinal);
        return doFinal;
    }

    public static String decrypt(String str, String str2) throws GeneralSecurityException {
        try {
            SecretKeySpec deriveKey = deriveKey(str);
            logString(StringDecoder.decode(""), str2);
            byte[] decode = Base64.decode(str2, 2);
            logBytes(StringDecoder.decode(""), decode);
            byte[] aesDecrypt = aesDecrypt(deriveKey, ZERO_IV, decode);
            logBytes(StringDecoder.decode(""), aesDecrypt);
            String str3 = new String(aesDecrypt, CHARSET_NAME);
            logString(StringDecoder.decode(""), str3);
            return str3;
        } catch (UnsupportedEncodingException e) {
            if (debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            throw new GeneralSecurityException(e);
        }
    }

    private static void logBytes(String str, byte[] bArr) {
        if (debugEnabled) {
            Log.d(TAG, str + StringDecoder.decode("") + bArr.length + StringDecoder.decode("") + toHex(bArr)+ StringDecoder.decode(""));
        }
    }

    private static void logString(String str, String str2) {
        if (debugEnabled) {
            Log.d(TAG, str + StringDecoder.decode("") + str2.length() + StringDecoder.decode("") + str2+ StringDecoder.decode(""));
        }
    }
}

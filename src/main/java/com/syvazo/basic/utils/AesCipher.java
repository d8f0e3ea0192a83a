/*
 * Decrypts Base64 or raw AES/CBC/PKCS5Padding ciphertext into UTF-8 text, using a key and IV
 * derived by hashing strings. The constructor hashes the key string with SHA-256 (32-byte key)
 * when keyLength is 256, and with MD5 (16-byte key) otherwise. The IV is the MD5 of the IV string,
 * or sixteen zero bytes when none is given. The Cipher object is created once and re-initialised
 * on every decryption. decryptDefault builds a 128-bit instance from RequestSigner values and
 * turns any failure into an empty string.
 */
package com.syvazo.basic.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密处理
 */

public class AesCipher {

    /**
     * Sixteen zero bytes, matching the 16-byte AES block that CBC needs as an IV, used when the
     * constructor gets a null IV string.
     */
    public static final IvParameterSpec zeroIv = new IvParameterSpec(new byte[16]);

    /**
     * Created by initCipher in the constructor; decryptBytes re-inits it on each call, so one
     * instance can decrypt many inputs one after another.
     */
    public Cipher cipher;

    public final Key key;

    public final IvParameterSpec iv;

    /**
     * Only 256 is told apart: 128, 192 or any other value all take the MD5 branch and yield a
     * 16-byte AES-128 key.
     */
    public AesCipher(String key, int keyLength, String iv) {
        if (keyLength == 256) {
            this.key = new SecretKeySpec(digestString("SHA-256", key), "AES");
        } else {
            this.key = new SecretKeySpec(digestString("MD5", key), "AES");
        }

        // MD5 output is 16 bytes, exactly the IV length CBC requires.
        if (iv != null) {
            this.iv = new IvParameterSpec(digestString("MD5", iv));
        } else {
            this.iv = zeroIv;
        }
        // Must run last, after key and iv are assigned.
        initCipher();
    }

    /**
     * Hashes the UTF-8 bytes, so the same text gives the same key on every device; a null string
     * throws inside the try and comes out as a RuntimeException carrying only the message.
     */
    public static byte[] digestString(String algorithm, String data) {
        try {
            return digestBytes(algorithm, data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static byte[] digestBytes(String algorithm, byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public final void initCipher() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Base64.DEFAULT tolerates line breaks; malformed Base64, a wrong key or bad padding all end
     * as a RuntimeException.
     */
    public String decryptBase64(String data) {
        try {
            return decryptBytes(Base64.decode(data, Base64.DEFAULT));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }


    public String decryptBytes(byte[] data) {
        try {
            // Re-initialising restarts the CBC chain from the stored IV, so each call decrypts an
            // independent ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 解密初始化传参
     */

    public static String decryptDefault(String data) {
        // The empty default is also what callers get on any failure, so a failure looks the same
        // as empty plaintext.
        String decodeString = "";
        try {
            // getSignParams supplies the key and getSecretKey the IV; 128 selects the MD5 key
            // path.
            decodeString = new AesCipher(RequestSigner.getSignParams(), 128, RequestSigner.getSecretKey()).decryptBase64(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeString;
    }
}

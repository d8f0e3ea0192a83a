package com.syvazo.basic.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 Util class for getting md5 hash digest for a String or
 * {@link InputStream}
 */
public class Md5Util {

    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    public final char[] hexChars = new char[]{'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static Md5Util instance;

    /**
     * Makes a new instance on every call, replacing the static one.
     */
    public static Md5Util getInstance() {
        try {
            instance = new Md5Util();
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    /**
     * Get string of the md5 sum.
     */
    public static String md5Of(String original) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(original.getBytes());
            // Zero-padded to 32 hex digits because BigInteger drops leading zero bytes; a digest
            // starting 0x0a would otherwise print 31 digits. Signum 1 keeps the value
            // non-negative.
            return String.format("%1$032x", new BigInteger(1, md.digest()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get md5sum of input stream
     *
     * @param inputStream input stream
     * @return md5sum for the input stream
     */
    public String md5Stream(final InputStream inputStream) {
        MessageDigest md5 = null;
        byte data[] = new byte[1024];
        int count;
        BufferedInputStream bis = null;

        try {
            md5 = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(inputStream);
            // Reads 1024-byte chunks until read returns -1. The caller's stream is closed here on
            // both success and failure.
            while ((count = bis.read(data)) > 0) {
                md5.update(data, 0, count);
            }
            bis.close();
            return toHex(md5.digest());
        } catch (Exception e) {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        }
        // null means hashing failed.
        return null;
    }

    /**
     * Get md5 for a String object
     *
     * @param str input String object
     * @return md5sum for the input String object
     */
    public String md5OfString(String str) {
        String md5sum = null;
        try {
            // Bytes come from the platform default charset, so non-ASCII text hashes under that
            // encoding.
            InputStream in = new ByteArrayInputStream(str.getBytes());
            md5sum = md5Stream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5sum;
    }

    /**
     * Convert a bytes[] into hex string.
     *
     * @param data the bytes[] to be converted
     * @return hex string of the input data
     */
    public final String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking avoids sign extension; for example, byte -1 (0xff) gives "ff" and 0x0a gives
            // "0a".
            sb.append(hexChars[(b & 0xf0) >>> 4]);
            sb.append(hexChars[b & 0x0f]);
        }
        return sb.toString();
    }

}

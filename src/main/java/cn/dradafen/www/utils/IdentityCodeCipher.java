/*
 * Builds an encrypted identity code plus helper timestamp and random strings. encrypt joins the
 * three fields with "|" and encrypts the UTF-8 bytes with AES in CBC mode with PKCS5 padding,
 * using a fixed key and IV. It returns the result as lowercase hex.
 */
package cn.dradafen.www.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES128 encryption for identity verification.
 * Payload format before encryption: acct|pw|ts
 */
public final class IdentityCodeCipher {

    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String IV  = "YOUR_AES_IV_16BY";

    private IdentityCodeCipher() {}

    public static String encrypt(String acct, String pw, String ts) throws Exception {
        // Fields are not escaped, so a "|" inside any field shifts where the fields appear to
        // split.
        String payload = acct + "|" + pw + "|" + ts;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // Padding rounds up to whole 16-byte blocks, so a 20-byte payload becomes 32 bytes, or 64
        // hex characters. A payload that is an exact multiple of 16 gains a full extra block.
        byte[] encrypted = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
        // hex encode
        StringBuilder sb = new StringBuilder(encrypted.length * 2);
        for (byte b : encrypted) {
            // The & 0xff stops sign extension, so each byte prints as exactly two hex digits, e.g.
            // -1 as "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Returns current timestamp as milliseconds string.
     */
    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Generates a random 16-char hex string (64-bit).
     */
    public static String random() {
        // Eight random bytes give 16 hex characters.
        byte[] buf = new byte[8];
        new SecureRandom().nextBytes(buf);
        StringBuilder sb = new StringBuilder(16);
        for (byte b : buf) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

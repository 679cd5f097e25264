/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a caller-supplied
 * key and a fixed initialisation vector, and carries ciphertext as Base64 text. Both methods
 * return null instead of throwing when anything fails.
 */
package com.dordanor.jqtmtv.Util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String AES = "AES";
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    /**
     * Its 16 bytes match the AES block size that CBC needs for the IV; both methods must use the
     * same value, so changing it makes earlier ciphertext undecryptable.
     */
    private static final String iv = "1234567890123456";

    /**
     * 加密
     *
     * @param key       加密秘钥
     * @param plainText 需要加密的内容
     * @return 加密后的内容进行base64转码
     */
    public static String encrypt(String key, String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            // key.getBytes() uses the platform default charset and must yield 16, 24 or 32 bytes,
            // or init throws and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), AES),
                    new IvParameterSpec(iv.getBytes()));
            byte[] encrypted = cipher.doFinal(plainText.getBytes());
            // Base64.DEFAULT wraps longer output across lines and ends it with a newline.
            return new String(Base64.encode(encrypted, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解密
     *
     * @param cipherText base64转码后的密文
     */
    public static String decrypt(String key, String cipherText) {
        byte[] cipherByte;
        try {
            // The decoder accepts the line-wrapped output of encrypt; a wrong key or altered text
            // makes doFinal throw in most cases, giving null.
            cipherByte = Base64.decode(cipherText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), AES),
                    new IvParameterSpec(iv.getBytes()));
            byte[] decyptedByte = cipher.doFinal(cipherByte);
            // Decoded with the platform default charset, matching the getBytes call in encrypt.
            String decrypted = new String(decyptedByte);
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}

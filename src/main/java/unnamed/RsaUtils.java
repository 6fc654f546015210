/*
 * Decrypts Base64 text with an RSA private key held in the class and returns the plaintext as a
 * UTF-8 string.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA解密
 */


public class RsaUtils {
    private static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY_BASE64";

    /**
     * 使用私钥对字符串进行解密
     *
     */
    public static String decryptRsa(String data) {
        try {
            // The key is rebuilt from its Base64 PKCS#8 form on every call; nothing is kept
            // between calls.
            byte[] keyBytes = RsaUtils.decodeBase64(PRIVATE_KEY);
            byte[] bytes = RsaUtils.decodeBase64(data);
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // PKCS#1 v1.5 padding under ECB takes a single RSA block, so oversized or badly padded
            // input throws here, as bad Base64, a bad key or null data do earlier; every such
            // failure makes the method return null.
            byte[] decryptData = cipher.doFinal(bytes);
            return new String(decryptData, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decodeBase64(String content) {
        // Uses the NO_WRAP flag; null content throws NullPointerException here, which decryptRsa
        // catches.
        return Base64.decode(content.getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
    }

}

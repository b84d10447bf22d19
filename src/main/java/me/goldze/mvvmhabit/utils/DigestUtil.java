/*
 * Hashes a password and salt with SHA-256 and encodes the 32-byte digest as a 64-character
 * lowercase hex string using a fixed lookup table.
 */
package me.goldze.mvvmhabit.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要：加盐的 SHA-256
 */
public class DigestUtil {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 对“密码 + 盐值”（UTF-8）做 SHA-256，返回 64 位小写十六进制串。
     * 登录、注册、改密与找回密码都用它，服务端按同一规则校验。
     *
     * @param pwd  明文密码
     * @param salt 盐值（服务端下发或本地随机生成的六位数字串）
     */
    public static String getSHA256(String pwd, String salt) {
        // A null password or salt counts as an empty string. Only the concatenation is hashed, so
        // "ab"+"c" and "a"+"bc" give the same digest.
        String source = (pwd == null ? "" : pwd) + (salt == null ? "" : salt);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // The bytes are taken as UTF-8, so non-ASCII passwords hash the same way on every
            // device.
            byte[] digest = messageDigest.digest(source.getBytes(Charset.forName("UTF-8")));
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            // 每个 Java 平台都必须提供 SHA-256
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0x0f masks undo sign extension: byte 0xff is -1, and -1 >> 4 stays -1, but &
            // 0x0f gives 15, which maps to 'f'. The high nibble is written first.
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}

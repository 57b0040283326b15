/*
 * Computes the MD5 digest of a string and renders it as 32 uppercase hexadecimal characters; toHex
 * writes two characters for each byte, high nibble first.
 */
package com.selvaro.app.tkgj.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 将字符串进行MD5加密。
     *
     * @param str
     *            需要加密的字符串
     * @return 将字符串转换为MD5摘要，表示为一个32字节的十六进制字符串
     */
    public static String md5(String str) {
        // Stays empty if the MD5 algorithm is unavailable.
        String retStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed as encoded
            // by that charset.
            messageDigest.update(str.getBytes());
            retStr = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return retStr;

    }

    /** 将一个字节数组转换为十六进制字符串表示 */
    public static String toHex(byte[ ] bytes) {
        final char[ ] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        char[ ] str = new char[bytes.length * 2];
        int k = 0;
        for (int i = 0; i < bytes.length; i++) {
            byte byte0 = bytes[i];
            // The mask after the unsigned shift keeps only the high nibble of the sign-extended
            // byte; byte 0xA5 (-91) gives 'A' and then '5'.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf];
            str[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(str);
    }

}

/*
 * Builds an uppercase hex MD5 signature of a string plus a fixed suffix, and offers a comparator
 * for natural string-key order. sign digests the input and hands the 16 bytes to bytesToHex, which
 * maps each nibble through hexDigits.
 */
package com.lorvonix.map.mapsdk.util;

import java.security.MessageDigest;
import java.util.Comparator;

/**
 * ymm map 签名工具类
 */
public final class MD5Util {
    private MD5Util() {
    }

    /**
     * 生成签名
     *
     * @param targetString 待签名的原始信息
     * @return 大写十六进制的 MD5 签名
     * @throws Exception
     */
    public static String sign(String targetString)
            throws Exception {
        String encryKey = targetString + "YOUR_SIGN_SALT";
        byte[] bt = encryKey.getBytes();
        MessageDigest mdInst = MessageDigest.getInstance("MD5");
        mdInst.update(bt);
        byte[] md = mdInst.digest();
        return bytesToHex(md);
    }

    /**
     * Writes two characters per byte, high nibble first. Masking with 0xf after the shift drops
     * the sign-extension bits, so byte 0xAB yields "AB" and a 16-byte digest becomes 32
     * characters.
     */
    private static String bytesToHex(byte[] md) {
        int j = md.length;
        char str[] = new char[j * 2];
        int k = 0;
        for (byte byte0 : md) {
            str[k++] = hexDigits[byte0 >>> 4 & 0xf]; //高4位
            str[k++] = hexDigits[byte0 & 0xf];       //低4位
        }
        return new String(str);
    }

    private static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static final class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}

/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hexadecimal characters.
 */
package com.weather.lowaltitude.toc.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String md5(String text){
        try {
            // 获取 MD5 实例
            MessageDigest md = MessageDigest.getInstance("MD5");

            // 计算 MD5 摘要
            byte[] md5Bytes = md.digest(text.getBytes());

            // 将字节转换为十六进制字符串
            StringBuilder sb = new StringBuilder();
            for (byte b : md5Bytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, which gives "ff". A
                // byte of 10 gives "a", which the next step pads to "0a".
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return  sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}

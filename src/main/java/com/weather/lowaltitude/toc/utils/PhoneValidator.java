/*
 * Checks whether a string is a mainland China mobile number, a landline number, or either, by
 * trimming it and matching it against a precompiled regex.
 */
package com.weather.lowaltitude.toc.utils;

import java.util.regex.Pattern;

/**
 * 中国手机和电话号码校验工具类
 */
public class PhoneValidator {

    // 中国手机号正则（支持13x、14x、15x、16x、17x、18x、19x开头）
    private static final String CHINA_MOBILE_PATTERN =
            "^1[3-9]\\d{9}$";

    // 中国固定电话号码正则（区号-号码格式，连字符可选，号码7-8位）
    private static final String CHINA_LANDLINE_PATTERN =
            "^0\\d{2,3}-?\\d{7,8}$";

    // 编译Pattern对象提高匹配效率
    private static final Pattern MOBILE_PATTERN = Pattern.compile(CHINA_MOBILE_PATTERN);
    private static final Pattern LANDLINE_PATTERN = Pattern.compile(CHINA_LANDLINE_PATTERN);

    /**
     * 判断是否为有效的中国手机号
     * @param phone 待校验的手机号
     * @return true-有效手机号，false-无效
     */
    public static boolean isMobile(String phone) {
        // Null and blank input return false before any matching. Surrounding spaces are trimmed,
        // so " 13812345678 " passes, but "138 1234 5678" fails because inner spaces are not
        // allowed.
        if (phone == null || phone.trim().isEmpty()) {
            return false;
        }
        return MOBILE_PATTERN.matcher(phone.trim()).matches();
    }

    /**
     * 判断是否为有效的中国固定电话号码
     * @param phone 待校验的固话号码
     * @return true-有效固话号码，false-无效
     */
    public static boolean isLandline(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return false;
        }
        // For example, "010-12345678" and "075512345678" match, but "10-1234567" fails because the
        // area code must start with 0.
        return LANDLINE_PATTERN.matcher(phone.trim()).matches();
    }

    /**
     * 判断是否为有效的中国电话号码（包含手机和固话）
     * @param phone 待校验的电话号码
     * @return true-有效电话号码，false-无效
     */
    public static boolean isPhone(String phone) {
        return isMobile(phone) || isLandline(phone);
    }
}

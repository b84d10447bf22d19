/*
 * Validates phone, ID-card, login-name and password formats by whole-string regex matching, and
 * scans text for emoji-like code points. Every regex check goes through isMatch, which rejects
 * null and empty input before matching.
 */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/**
 * 常用的格式校验
 */
public final class RegexUtils {

    /**
     * 简单手机号：1 开头的 11 位数字
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";

    /**
     * 15 位身份证号：全数字
     */
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}$";

    /**
     * 18 位身份证号：17 位数字加一位数字或 X
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    /**
     * 用户名：4-16 位字母，或字母加数字（至少含一个字母）
     */
    private static final String REGEX_LOGIN_NAME = "^(?=.*[A-Za-z])[A-Za-z0-9]{4,16}$";

    /**
     * 密码：8-16 位，同时含数字、小写字母、大写字母和符号（不含空白）
     */
    private static final String REGEX_PWD = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9])[\\x21-\\x7e]{8,16}$";

    /**
     * Throwing in the private constructor also blocks instantiation through reflection.
     */
    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    /**
     * Both ID patterns check layout only. For example, a month field of 00 matches, and so does a
     * day of 31 in any month. The 18-digit form accepts a digit, X or x as its last character.
     */
    public static boolean isIDCard15(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    /**
     * The lookahead demands at least one letter: "abcd" and "a123" pass, "1234" fails, and so does
     * anything shorter than 4 or longer than 16.
     */
    public static boolean isLoginName(CharSequence input) {
        return isMatch(REGEX_LOGIN_NAME, input);
    }

    /**
     * The allowed characters are printable ASCII 0x21 to 0x7E, so spaces and non-ASCII letters
     * fail. For example, "Abcdef1!" passes, while "abcdef1!" lacks an uppercase letter.
     */
    public static boolean isPwd(CharSequence input) {
        return isMatch(REGEX_PWD, input);
    }

    /**
     * 是否含有表情符号：辅助平面字符（绝大多数 emoji）、杂项符号与装饰符号、
     * 变体选择符与零宽连接符
     */
    public static boolean isEmoji(CharSequence input) {
        if (input == null) {
            return false;
        }
        String text = input.toString();
        int i = 0;
        // Walks the text by code point rather than by char, so a surrogate pair is read as one
        // value at or above 0x10000, not as two halves.
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        // Any supplementary-plane character counts, including non-emoji ones such as rare CJK
        // ideographs. The BMP ranges add symbol blocks, variation selectors, the zero-width joiner
        // and single marks such as © and ™.
        return codePoint >= 0x10000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2190 && codePoint <= 0x21FF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D
                || codePoint == 0x20E3
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x3297 || codePoint == 0x3299
                || codePoint == 0x00A9 || codePoint == 0x00AE
                || codePoint == 0x2122;
    }

    /**
     * 整个输入是否匹配正则
     */
    public static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches compiles the regex on each call and succeeds only when the whole input
        // matches.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}

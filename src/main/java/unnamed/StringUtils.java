/*
 * Static string helpers for rewriting image URL sizes, null-tolerant comparison and number
 * parsing, display-length and formatting work, reading a stream into text and pattern-based
 * cleanup. The methods do not depend on each other and share only the three precompiled patterns.
 * Many of them return the input, "" or 0 instead of throwing on null or unparseable input, and
 * each method's null handling differs, so check it before passing null.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /** 链接网址匹配正则 */
    public static final Pattern URL_PATTERN = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
    /** 空白字符正则表达式(空格、\t、\r、\n) */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s*|\t|\r|\n");
    /**
     * Matches one ASCII uppercase letter; used by toSnakeCase.
     */
    public static Pattern UPPER_CASE_PATTERN = Pattern.compile("[A-Z]");

    /**
     * 图片尺寸替换，仅当当前尺寸大于传入尺寸时替换
     */
    public static String replaceImageSizeIfLarger(String originImageUrl, int width, int height) {
        // An empty URL or a non-positive target size leaves the URL as it is.
        if (TextUtils.isEmpty(originImageUrl) || width <= 0 || height <= 0) {
            return originImageUrl;
        }

        // Example: ".../image/772_430/a.jpg" with 400 x 300 becomes ".../image/400_300/a.jpg", but
        // with a width of 800 it is returned unchanged because 772 is not larger.
        String regexSearch = "image/[0-9]{0,9}?_[0-9]{0,9}?/";
        String regexKey = "_";
        try {
            Pattern pattern = Pattern.compile(regexSearch);
            Matcher matcher = pattern.matcher(originImageUrl);
            if (matcher.find()) {
                //eg: image/772_430/, 772_430
                String[] imagePaths = matcher.group().split("/");
                if(imagePaths.length > 0) {
                    //772_430
                    String sizeString = imagePaths[1];
                    String[] sizes = sizeString.split(regexKey);
                    if(sizes.length == 2) {
                        try {
                            int oldWidth = Integer.parseInt(sizes[0]);
                            int oldHeight = Integer.parseInt(sizes[1]);
                            // The URL is rewritten only when its current size is strictly larger
                            // than the target in both dimensions.
                            if (oldWidth <= width || oldHeight <= height) {
                                return originImageUrl;
                            }

                            String regexReplace = "image/" + width + "_" + height + "/";
                            // replaceAll rewrites every "image/W_H/" segment in the URL, not only
                            // the one found first.
                            return matcher.replaceAll(regexReplace);
                        } catch (Exception e) {
                            // Example: "image/_430/" splits into ["", "430"], and parsing ""
                            // throws, so the original URL is returned after logging.
                            ThrowableLogger.printIfDebug(e);
                        }
                    }else{
                        return originImageUrl;
                    }
                }else{
                    return originImageUrl;
                }
            }else{
                return originImageUrl;
            }
        } catch (Exception e) {
            ThrowableLogger.printIfDebug(e);
        }
        return originImageUrl;
    }

    /**
     * 图片路径的尺寸替换，包括宽度和高度
     */
    public static String replaceImageSize(String originImageUrl, int width, int height) {
        // Unlike replaceImageSizeIfLarger, a size of 0 is accepted here; only negative targets are
        // rejected.
        if (TextUtils.isEmpty(originImageUrl) || width < 0 || height < 0) {
            return originImageUrl;
        }

        // Matches any "/W_H/" path segment with no "image/" prefix, e.g. "/cdn/100_200/x.png" with
        // 50 x 60 becomes "/cdn/50_60/x.png" whatever the old size.
        String regexSearch = "/[0-9]{0,9}?_[0-9]{0,9}?/";
        String regexKey = "_";
        try {
            Pattern pattern = Pattern.compile(regexSearch);
            Matcher matcher = pattern.matcher(originImageUrl);
            if (matcher.find()) {
                //eg: /772_430/, 772_430
                String[] imagePaths = matcher.group().split("/");
                if(imagePaths.length > 0) {
                    //772_430
                    String sizeString = imagePaths[1];
                    String[] sizes = sizeString.split(regexKey);
                    if(sizes.length == 2) {
                        try {
                            int oldWidth = Integer.parseInt(sizes[0]);
                            int oldHeight = Integer.parseInt(sizes[1]);
                            if (oldWidth < 0 || oldHeight < 0) {
                                return originImageUrl;
                            }

                            String regexReplace = "/" + width + "_" + height + "/";
                            // Replaces every matching segment with the target size, whether that
                            // size is larger or smaller.
                            return matcher.replaceAll(regexReplace);
                        } catch (Exception e) {
                            ThrowableLogger.printIfDebug(e);
                        }
                    }else{
                        return originImageUrl;
                    }
                }else{
                    return originImageUrl;
                }
            }else{
                return originImageUrl;
            }
        } catch (Exception e) {
            ThrowableLogger.printIfDebug(e);
        }
        return originImageUrl;
    }

    /**
     * Null-safe equality: two nulls are equal, and null against a non-null is false.
     */
    public static boolean isEqual(Object o1, Object o2) {
        if (o1 == o2) {
            return true;
        }
        return o1 != null && o1.equals(o2);
    }
    /**
     * Null is treated as "", so null equals "" and isEqualAsString(5, "5") is true.
     */
    public static boolean isEqualAsString(Object o1, Object o2) {
        return (o1 == null ? "" : o1.toString()).equals(o2 == null ? "" : o2.toString());
    }

    /**
     * compare two String ignoring '_', '-' and case
     */
    public static boolean isSameIgnoringUnderscoreDash(String s1, String s2) {
        // Two nulls count as the same; one null alone does not.
        if (s1 == null) {
            return s2 == null;
        }
        if (s2 == null) {
            return false;
        }
        // Example: "Flash_Sale" and "flash-sale" both become "flashsale" and compare equal.
        s1 = s1.replaceAll("_|-", "").toLowerCase();
        s2 = s2.replaceAll("_|-", "").toLowerCase();
        return s1.equals(s2);
    }

    /**
     * format two digits
     */
    public static String formatTwoDigits(Long t) {
        // Examples: 7 gives "07", 42 gives "42", and 123 gives "12", its first two digits. A null
        // argument throws NullPointerException on unboxing.
        if (t < 10) {
            return "0" + t;
        } else if (t < 100) {
            return t.toString();
        } else {
            return t.toString().substring(0, 2);
        }
    }

    /**
     * Null is not numeric; anything else is judged by NumberUtils on its toString.
     */
    public static boolean isNumeric(Object obj) {
        if (obj == null) {
            return false;
        }
        return NumberUtils.isNumeric(obj.toString());
    }

    /**
     * round two Decimals
     */
    public static String roundToTwoDecimals(double d) {
        // Rounds to hundredths as a double, with no zero padding: 3.14159 gives "3.14" and 2.5
        // gives "2.5".
        return String.valueOf(((double)Math.round(d * 100)) / 100);
    }

    /**
     * 转int
     */
    public static int toIntSafe(Object obj) {
        try {
            // BigDecimal accepts decimals, and intValue drops the fraction, so "3.9" gives 3; null
            // or unparseable text gives 0.
            return obj != null ? new BigDecimal(obj.toString()).intValue() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取显示字符长度
     */
    public static int getDisplayLength(String text) {
        // Characters in U+4E00 to U+9FA5 count twice, so "ab中" measures 4. A null text throws.
        int counts = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                counts++;
            }
        }
        return text.length() + counts;
    }

    /**
     * 去掉首尾各一个字符
     */
    public static String trimEdgeChars(@Nullable String str) {
        // Null and strings shorter than 2 give ""; "[x]" gives "x" and "ab" gives "".
        if (str == null || str.length() < 2) {
            return "";
        }
        return str.substring(1, str.length() - 1);
    }

    public static SpannableString buildLeadingMarginSpan(int marginFirstLine, String text) {
        SpannableString ss = new SpannableString(text);
        // Indents only the first line by marginFirstLine; the span covers the whole text.
        LeadingMarginSpan sp = new LeadingMarginSpan.Standard(marginFirstLine, 0);
        ss.setSpan(sp, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static String removeSpaces(String text) {
        // Only the plain space character is removed; tabs and newlines stay, and null gives "".
        return text == null ? "" : text.replaceAll(" ","");
    }

    public static String toSnakeCase(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Each uppercase letter becomes "_" plus its lowercase form, e.g. "userName" gives
        // "user_name" and "UserID" gives "_user_i_d". The final replaceAll then collapses runs
        // such as "a_B" → "a__b" into "a_b"; a leading underscore is kept.
        Matcher matcher = UPPER_CASE_PATTERN.matcher(str);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String letter = matcher.group(0);
            if (letter != null) {
                String repl = "_" + letter.toLowerCase();
                // appendReplacement treats "$" and "\" specially, but the replacement is only "_"
                // and a letter.
                matcher.appendReplacement(result, repl);
            }
        }
        matcher.appendTail(result);
        return result.toString().replaceAll("_+", "_");
    }

    /**
     * Read stream to string
     */
    public static String readStreamToString(InputStream inputStream) {
        // A null stream gives "", while a read or decode failure gives null, so callers must
        // handle both.
        if (inputStream == null) {
            return "";
        }

        ByteArrayOutputStream result = null;
        String rst = null;
        try {
            result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            // Bytes are collected in 1 KB chunks and decoded as UTF-8 only once the stream is
            // exhausted, so multi-byte characters split across chunks still decode correctly.
            rst = result.toString("UTF-8");
        } catch (Exception e) {
            // The finally block still closes the stream before null is returned.
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                ThrowableLogger.printIfDebug(e);
            }
        }
        return rst;
    }

    /**
     * true for null or ""
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * check if the string is not blank
     */
    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * check if the string is blank
     */
    public static boolean isBlank(CharSequence str) {
        // Blank means null or empty, made only of plain spaces, or the literal text "null": "   "
        // and "null" are blank, but "\t" is not.
        return TextUtils.isEmpty(str)
                || TextUtils.isEmpty(str.toString().replace(" ", ""))
                || "null".contentEquals(str);
    }

    /**
     * check if the string is url
     */
    public static boolean isUrl(String str) {
        // The whole string must match, with an http, https, ftp or file scheme; a URL ending in
        // "." fails because the last character class excludes it.
        return !TextUtils.isEmpty(str) && URL_PATTERN.matcher(str).matches();
    }

    /**
     * String to Unicode escapes
     */
    public static String escapeUnicode(String str) {
        if (str == null) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int len = str.length();
        char c;
        for (int i = 0; i < len; i++) {
            c = str.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * BigDecimal转Double
     */
    public static Double parseDoubleSafe(String str) {
        try {
            // Input is trimmed first; null or invalid text gives 0.0, because the exception is
            // caught.
            return new BigDecimal(str.trim()).doubleValue();
        } catch (Exception e) {
            return 0d;
        }
    }

    public static double parseDoubleRounded(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                // The value is parsed as a double and rounded half-up to two decimals, e.g.
                // "3.14159" gives 3.14; empty or invalid text gives 0.
                return new BigDecimal(Double.parseDouble(str)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
                return 0d;
            }
        }
        return 0d;
    }


    /**
     * 转int
     */
    public static Integer parseIntSafe(String str) {
        try {
            // There is no trimming or decimal support, so " 5", "5.0" and null all give 0.
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 剔除字符串中的空白字符(空格、\t、\r、\n)
     */
    public static String stripWhitespace(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The "\s*" alternative removes every whitespace run, so "a b\tc" becomes "abc".
            Matcher matcher = WHITESPACE_PATTERN.matcher(content);
            return matcher.replaceAll("").trim();
        } else {
            return "";
        }
    }

    /**
     * remove chinese characters
     */
    public static String removeChineseChars(String s) {
        if (s == null) {
            return "";
        }
        // Removes every char in U+4E00 to U+9FA5, the same range getDisplayLength counts twice;
        // null gives "".
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("");
    }
}

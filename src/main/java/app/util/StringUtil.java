package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String helpers of the pinyin engine.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String join(List<String> list, String separator) {
        return String.join(separator == null ? "" : separator, list);
    }

    /** Splits a comma-separated dictionary value ("zhōng,zhòng") into its parts. */
    public static List<String> splitToList(String s) {
        return isEmpty(s) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    /** Each character (code point) of the text as its own string. */
    public static List<String> toCharStringList(String s) {
        List<String> list = new ArrayList<>();
        s.codePoints().forEach(cp -> list.add(new String(Character.toChars(cp))));
        return list;
    }
}

package app.formatters;

import app.pinyinapi.PinyinFormatter;
import app.tone.Tone;
import app.tonetable.ToneTable;

/**
 * The pinyin formatters: with tone marks as the dictionary writes them, or the first letter alone.
 */
public final class PinyinFormatters {
    private static final PinyinFormatter DEFAULT = pinyin -> pinyin;
    private static final PinyinFormatter FIRST_LETTER = pinyin -> {
        if (pinyin == null || pinyin.isEmpty()) {
            return "";
        }
        Tone tone = ToneTable.lookup(pinyin.charAt(0));
        return String.valueOf(tone != null ? tone.getLetter() : pinyin.charAt(0));
    };

    private PinyinFormatters() {
    }

    public static PinyinFormatter defaultFormatter() {
        return DEFAULT;
    }

    public static PinyinFormatter firstLetter() {
        return FIRST_LETTER;
    }
}

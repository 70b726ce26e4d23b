package app.pinyinconfig;

import app.pinyinapi.PinyinFormatter;

/**
 * How a conversion is written: the syllables' formatter and the separator between them.
 */
public final class PinyinConfig {
    private final PinyinFormatter formatter;
    private final String separator;

    public PinyinConfig(PinyinFormatter formatter, String separator) {
        this.formatter = formatter;
        this.separator = separator;
    }

    public PinyinFormatter getFormatter() {
        return formatter;
    }

    public String getSeparator() {
        return separator;
    }
}

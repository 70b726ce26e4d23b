package app.pinyinapi;

/**
 * Turns a dictionary syllable (written with tone marks) into the form a caller wants.
 */
public interface PinyinFormatter {
    String format(String pinyin);
}

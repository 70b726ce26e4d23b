package app.pinyinapi;

import java.util.List;
import java.util.Set;

import app.pinyinconfig.PinyinConfig;

/**
 * Chinese to pinyin.
 */
public interface PinyinEngine {
    /** The pinyin of a text, formatted and separated as the config says. */
    String convert(String input, PinyinConfig config);

    /** Every reading of one character, formatted as the config says. */
    List<String> getCandidates(String word, PinyinConfig config);

    /** The phrases the dictionary knows. */
    Set<String> getKeys();

    /** The tone number of a syllable written with tone marks. */
    int getToneType(String pinyin);
}

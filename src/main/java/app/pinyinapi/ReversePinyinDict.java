package app.pinyinapi;

import java.util.List;

/**
 * From a pinyin syllable to the characters read that way.
 */
public interface ReversePinyinDict {
    List<String> getCandidates(String key);
}

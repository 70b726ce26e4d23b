/*
 * Reverse dictionary from formatted pinyin to characters, built once in a static initialiser from
 * the same two character resources that PinyinConverter reads. Every reading of every character
 * goes through the default formatter, and the character is appended to that key's list. Readings
 * that format to the same string therefore share one list.
 */
package app.pinyin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.concurrency.ThreadSafe;
import app.container.Containers;
import app.formatters.PinyinFormatters;
import app.pinyinapi.PinyinFormatter;
import app.pinyinapi.ReversePinyinDict;
import app.resource.ResourceReader;
import app.util.StringUtil;

/**
 * 拼音到汉字的反查字典
 */
@ThreadSafe
public class CharPinyinDict implements ReversePinyinDict {
    public static final Map<String, List<String>> charDict;

    static {
        List<String> dictText = ResourceReader.readAllLines("/pinyin_dict_char.txt");
        dictText.addAll(ResourceReader.readAllLines("/pinyin_dict_char_define.txt"));
        charDict = Containers.newHashMap(dictText.size());
        PinyinFormatter convertor = PinyinFormatters.defaultFormatter();
        for (String line : dictText) {
            String[] array = line.split(":");
            List<String> pinyins = StringUtil.splitToList(array[1]);
            String word = array[0];
            for (String pinyin : pinyins) {
                pinyin = convertor.format(pinyin);
                List<String> words = charDict.get(pinyin);
                if (words == null) {
                    words = new ArrayList<String>();
                }
                // Characters are appended in file order. A character listed under the same
                // formatted reading in both files, or twice on one line, appears twice.
                words.add(word);
                charDict.put(pinyin, words);
            }
        }
    }

    public CharPinyinDict() {
    }

    @Override
    public List<String> getCandidates(String key) {
        // Returns the stored list itself, or null for an unknown key. The key must already be in
        // the default formatter's form to match.
        return charDict.get(key);
    }
}

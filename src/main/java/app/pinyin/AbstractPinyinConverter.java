/*
 * Partial Chinese-to-pinyin engine: subclasses supply single-character, phrase and candidate
 * lookups, and this class chains them with fallbacks. convert first tries the whole input as one
 * dictionary phrase joined by the config's separator. If that fails, it converts each character
 * alone and keeps any character that has no translation. Candidate queries fall back to a
 * one-element list holding the word itself.
 */
package app.pinyin;

import java.util.Collections;
import java.util.List;

import app.collection.CollectionUtil;
import app.function.Handler;
import app.pinyinapi.PinyinEngine;
import app.pinyinapi.PinyinFormatter;
import app.pinyinconfig.PinyinConfig;
import app.util.StringUtil;

/**
 * 汉字拼音转换抽象实现
 */
public abstract class AbstractPinyinConverter implements PinyinEngine {

    @Override
    public List<String> getCandidates(String word, PinyinConfig convertMode) {
        return getCandidatesOrSelf(word, convertMode.getFormatter());
    }

    @Override
    public String convert(String input, PinyinConfig convertMode) {
        int len = input.length();
        PinyinFormatter dict = convertMode.getFormatter();
        String sep = convertMode.getSeparator();

        if (len == 1) translateOrKeep(input, dict);

        // 1. 全文内容匹配拼音
        String allPhrase = translatePhrase(input, dict, sep);
        // A non-empty phrase result is returned as is, and an empty or null one moves on to
        // per-character conversion.
        if (StringUtil.isNotEmpty(allPhrase)) return allPhrase;

        // 2. 逐个字内容匹配拼音
        List<String> words = StringUtil.toCharStringList(input);
        List<String> contents = CollectionUtil.toList(words, new Handler<String, String>() {
            @Override
            public String handle(String s) {
                return translateWith(AbstractPinyinConverter.this, s, dict);
            }
        });
        // Per-character results are always joined with a single space, not the configured
        // separator: two characters translating to X and Y give "X Y".
        return StringUtil.join(contents, " ");
    }


    // Utils

    public final String translateOrKeep(String content, PinyinFormatter dict) {
        String word = translateWord(content, dict);
        // An empty or null lookup keeps the original character, so input with no dictionary entry
        // passes through unchanged.
        return StringUtil.isNotEmpty(word) ? word : content;
    }

    public final List<String> getCandidatesOrSelf(String word, PinyinFormatter dict) {
        List<String> words = findCandidates(word, dict);
        // A null or empty candidate list becomes an immutable singleton of the word, so this
        // method never returns an empty list.
        return CollectionUtil.isNotEmpty(words) ? words : Collections.singletonList(word);
    }

    /**
     * Static bridge used by the anonymous handler in convert; it forwards to translateOrKeep on
     * the given instance.
     */
    public static String translateWith(AbstractPinyinConverter instance, String word, PinyinFormatter dict) {
        return instance.translateOrKeep(word, dict);
    }

    // Override

    /**
     * 将单个字翻译成拼音
     *
     * @param word      字
     * @param tranToPin 转换为拼音
     * @return 拼音
     */
    public abstract String translateWord(String word, PinyinFormatter tranToPin);

    /**
     * 将短语翻译成拼音
     *
     * @param input     内容
     * @param tranToPin 转换拼音
     * @param sep       间隔
     * @return 合拼音并使用间隔符拼接起来
     */
    public abstract String translatePhrase(String input, PinyinFormatter tranToPin, String sep);

    /**
     * 获取单个字的候选拼音
     *
     * @param word      字
     * @param tranToPin 转换为拼音
     * @return 拼音候选
     */
    public abstract List<String> findCandidates(String word, PinyinFormatter tranToPin);
}

/*
 * Dictionary-backed pinyin engine. One static map links a character to its readings, and another
 * links a phrase to a space-separated pinyin string. Each map is loaded lazily on first use from
 * two classpath resources, a base file followed by a define file, and is shared by all instances.
 * Lookups pass raw dictionary syllables through the caller's PinyinFormatter, and getToneType
 * scans a syllable for the first character the tone table recognises.
 */
package app.pinyin;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collection.CollectionUtil;
import app.concurrency.ThreadSafe;
import app.container.Containers;
import app.function.Handler;
import app.pinyinapi.PinyinFormatter;
import app.resource.ResourceReader;
import app.tone.Tone;
import app.tone.ToneMatch;
import app.tonetable.ToneTable;
import app.tonetype.ToneType;
import app.util.ObjectUtil;
import app.util.StringUtil;

/**
 * 汉字拼音实现
 */
@ThreadSafe
public class PinyinConverter extends AbstractPinyinConverter {
    /**
     * Volatile, because the loaders read these maps without the lock on their fast path; each
     * stays null until its first load.
     */
    public volatile static Map<String, List<String>> charDict;
    public volatile static Map<String, String> phraseDict;

    public PinyinConverter() {
    }

    @Override
    public int getToneType(String pinyin) {
        if (StringUtil.isNotEmpty(pinyin)) {
            ToneMatch pair = parseTones(pinyin);
            // If no tone character is found (index -1), the result is ToneType.FIVE's number,
            // otherwise the matched tone's number. Empty or null input gives UN_KNOWN.
            return (pair.getIndex() < 0) ? ToneType.FIVE.num() : pair.getTone().getNum();
        }
        return ToneType.UN_KNOWN.num();
    }

    @Override
    public String translateWord(String word, PinyinFormatter tranToPin) {
        List<String> words = loadCharDict().get(word);
        // Uses only the first listed reading. The result is null when the character has no entry
        // or an empty list, which translateOrKeep turns back into the character.
        return CollectionUtil.isNotEmpty(words) ? tranToPin.format(words.get(0)) : null;
    }

    @Override
    public List<String> findCandidates(String word, final PinyinFormatter tranToPin) {
        // Every reading of the character is formatted, in the order its dictionary line lists
        // them.
        return CollectionUtil.toList(loadCharDict().get(word),
                new Handler<String, String>() {

                    @Override
                    public String handle(String s) {
                        return tranToPin.format(s);
                    }
                });
    }

    @Override
    public String translatePhrase(String input, PinyinFormatter tranToPin, String sep) {
        // Only an exact match on the whole input counts. A missing entry returns "", which sends
        // convert to per-character work.
        String pinyin = loadPhraseDict().get(input);
        if (StringUtil.isEmpty(pinyin)) {
            return "";
        }
        // Dictionary values separate syllables with single spaces, and each syllable is formatted
        // and rejoined with sep. For example, the entry "a b" with sep "-" gives format(a) + "-" +
        // format(b).
        String[] array = pinyin.split(" ");
        List<String> pinyins = Containers.newArrayList(array.length);
        for (String syllable : array) {
            pinyins.add(tranToPin.format(syllable));
        }
        return StringUtil.join(pinyins, sep);
    }

    @Override
    public Set<String> getKeys() {
        // Forces the phrase dictionary to load, then returns the key set of the shared map.
        return loadPhraseDict().keySet();
    }

    // utils

    /**
     * 加载字的数据
     *
     * @return 加载一份拼音字典数据到内存
     */
    public final Map<String, List<String>> loadCharDict() {
        if (ObjectUtil.isNotNull(charDict)) {
            return charDict;
        }
        // Double-checked locking on the class object. loadPhraseDict locks the same object, so the
        // two loads never run at the same time.
        synchronized (PinyinConverter.class) {
            if (ObjectUtil.isNull(charDict)) {
                List<String> dictText = ResourceReader.readAllLines("/pinyin_dict_char.txt");
                // Define-file lines come after base-file lines, so when a character appears in
                // both, the later put replaces the earlier reading list.
                dictText.addAll(ResourceReader.readAllLines("/pinyin_dict_char_define.txt"));
                charDict = Containers.newHashMap(dictText.size());
                for (String line : dictText) {
                    // Each line must have the form key:readings. A line without a colon throws
                    // ArrayIndexOutOfBoundsException at array[1], and any text after a second
                    // colon is ignored.
                    String[] array = line.split(":");
                    List<String> words = StringUtil.splitToList(array[1]);
                    String key = array[0];
                    charDict.put(key, words);
                }
            }
        }
        return charDict;
    }

    public ToneMatch parseTones(String pinyin) {
        ToneMatch pair = new ToneMatch();
        // An index of -1 means no toned character was found, and getToneType relies on it.
        pair.setIndex(-1);
        int len = pinyin.length();
        for (int i = 0; i < len; i++) {
            char c = pinyin.charAt(i);
            Tone tones = ToneTable.lookup(c);
            if (ObjectUtil.isNotNull(tones)) {
                pair.setTone(tones);
                pair.setIndex(i);
                // The scan stops at the first recognised character, so only one tone is reported
                // per syllable.
                break;
            }
        }
        return pair;

    }

    /**
     * 加载词语的数据
     *
     * @return 加载一个词语字典到内存中
     */
    public final Map<String, String> loadPhraseDict() {
        if (ObjectUtil.isNotNull(phraseDict)) {
            return phraseDict;
        }
        synchronized (PinyinConverter.class) {
            if (ObjectUtil.isNull(phraseDict)) {
                List<String> dictText = ResourceReader.readAllLines("/pinyin_dict_phrase.txt");
                dictText.addAll(ResourceReader.readAllLines("/pinyin_dict_phrase_define.txt"));
                phraseDict = Containers.newHashMap(dictText.size());
                for (String line : dictText) {
                    // Same key:value line format as the character file, with the value kept as the
                    // raw space-separated pinyin.
                    String[] array = line.split(":");
                    String key = array[0];
                    phraseDict.put(key, array[1]);
                }
            }
        }
        return phraseDict;
    }
}

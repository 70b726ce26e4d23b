package app.tonetable;

import java.util.HashMap;
import java.util.Map;

import app.tone.Tone;

/**
 * The tone-marked vowels of pinyin.
 */
public final class ToneTable {
    private static final String PLAIN = "aeiouü";
    private static final String[] MARKED = {"āáǎà", "ēéěè", "īíǐì", "ōóǒò", "ūúǔù", "ǖǘǚǜ"};
    private static final Map<Character, Tone> TABLE = new HashMap<>();

    static {
        for (int i = 0; i < MARKED.length; i++) {
            for (int tone = 0; tone < 4; tone++) {
                TABLE.put(MARKED[i].charAt(tone), new Tone(PLAIN.charAt(i), tone + 1));
            }
        }
    }

    private ToneTable() {
    }

    /** The tone of a marked vowel, or null for any other character. */
    public static Tone lookup(char c) {
        return TABLE.get(c);
    }
}

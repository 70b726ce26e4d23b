/*
 * Hands out the single PinyinConverter kept by Instances, so all callers share its loaded
 * dictionaries.
 */
package app.pinyin;

import app.instance.Instances;
import app.pinyinapi.PinyinEngine;

public final class PinyinConverterFactory {
    public static PinyinEngine create() {
        return Instances.singleton(PinyinConverter.class);
    }
}

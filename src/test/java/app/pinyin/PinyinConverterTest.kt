package app.pinyin

import app.formatters.PinyinFormatters
import app.pinyinconfig.PinyinConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job S11: Chinese to pinyin through the engine's dictionaries. */
class PinyinConverterTest {
    private val engine = PinyinConverterFactory.create()
    private val marks = PinyinConfig(PinyinFormatters.defaultFormatter(), "-")

    @Test
    fun phraseAndCharactersBecomePinyin() {
        // A known phrase takes its own readings (行 as háng) and the configured separator.
        assertEquals("yín-háng", engine.convert("银行", marks))
        // Otherwise each character's first reading, space-separated; a non-Chinese one stays.
        assertEquals("zhōng guó A", engine.convert("中国A", marks))
        assertEquals("z g", engine.convert("中国", PinyinConfig(PinyinFormatters.firstLetter(), "")))
    }

    @Test
    fun candidatesAndTones() {
        val readings = engine.getCandidates("行", marks)
        assertTrue(readings.containsAll(listOf("xíng", "háng")))
        assertEquals(listOf("A"), engine.getCandidates("A", marks))
        assertEquals(1, engine.getToneType("zhōng"))
        assertEquals(4, engine.getToneType("lǜ"))
        assertEquals(5, engine.getToneType("ma"))
        assertEquals(-1, engine.getToneType(""))
        assertTrue(CharPinyinDict().getCandidates("zhōng").containsAll(listOf("中", "忠")))
    }
}

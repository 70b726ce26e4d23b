/*
 * Runs with Robolectric and AppApplication, one test per small package: the clock, parsing of
 * track rules and storing the tid rule, the healthy-report precondition, stepping and comparing
 * ranks, a parcel round trip and router lookup. Each test builds what it needs; only the tid rule
 * touches shared state, through SpUtils preferences.
 */
package app

import android.os.Bundle
import android.os.Parcel
import app.clock.Clocks
import app.context.ReportContext
import app.health.HealthReport
import app.health.HealthStatus
import app.parcel.SignInOptionsExtension
import app.rules.RuleType
import app.rules.TrackRule
import com.ai.util.SpUtils
import com.peldavex.ai.app.AppApplication
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ranking.Rank
import routing.Route
import routing.Router
import routing.resolve

/** Job S13: the small infrastructure packages through their public calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SmallInfraTest {
    @Test
    fun clocksTellTheTime() {
        val before = System.currentTimeMillis()
        assertTrue(Clocks.getSystemClock().currentTime >= before)
        // Allows a second of slack below the earlier reading, so a value that is not read fresh
        // still passes.
        assertTrue(Clocks.getCurrentTimeMillis() >= before - 1000)
        // The system clock is one shared instance across calls.
        assertSame(Clocks.getSystemClock(), Clocks.getSystemClock())
    }

    @Test
    fun trackRulesAreParsedAndTheTidRuleIsStored() {
        // From a ';'-separated text, the empty piece between the two semicolons and the piece
        // "junk", which has no call form, are dropped, leaving two rules.
        val rules = TrackRule.parseRules(JSONObject().put("name", "set('tid', 'k1', 'v1');;junk;x('a')"))
        assertEquals(listOf("set('tid', 'k1', 'v1')", "x('a')"), rules.map { it.name })
        assertEquals(RuleType.Call, rules[0].type)
        // Arguments come back without their quotes or surrounding spaces.
        assertArrayEquals(arrayOf("tid", "k1", "v1"), rules[0].args)

        // Stores the rule's third argument under its second as key, so "k1" then reads back "v1".
        TrackRule.handleTidRule(rules[0])
        assertEquals("v1", SpUtils.getInstance(RuntimeEnvironment.getApplication()).get("k1", ""))
    }

    @Test(expected = IllegalArgumentException::class)
    fun healthyReportTakesNoException() {
        // A HEALTHY report given an exception is refused with IllegalArgumentException, which the
        // expected attribute makes the passing result.
        HealthReport<String, ReportContext>("db", HealthStatus.HEALTHY, Exception(), 1L, null)
    }

    @Test
    fun ranksStepAndCompare() {
        assertSame(Rank.LOW_ALT, Rank.LOW.next())
        // next() from LOW_ALT answers LOW_ALT itself instead of moving on, while previous() steps
        // back to LOW.
        assertSame(Rank.LOW_ALT, Rank.LOW_ALT.next())
        assertSame(Rank.LOW, Rank.LOW_ALT.previous())
        assertTrue(Rank.MID.precedes(Rank.HIGH))
        assertFalse(Rank.HIGH.precedes(Rank.MID))
    }

    @Test
    fun signInExtensionSurvivesAParcel() {
        val parcel = Parcel.obtain()
        SignInOptionsExtension(1, 7, Bundle().apply { putString("scope", "email") }).writeToParcel(parcel, 0)
        // Rewinds to the start; without it createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0)
        val read = SignInOptionsExtension.CREATOR.createFromParcel(parcel)
        assertEquals(1, read.versionCode)
        assertEquals(7, read.type)
        assertEquals("email", read.bundle.getString("scope"))
        // Hands the parcel back to the platform pool once it has been read.
        parcel.recycle()
    }

    @Test
    fun routerResolvesARoute() {
        val home = object : Route {}
        val answer = object : Router.Resolution {}
        // Resolves by identity (===), so only the very object home gets an answer.
        val router = Router { if (it === home) answer else null }
        assertSame(answer, router.resolve(home))
        // A new anonymous Route is a different object, so resolve returns null.
        assertEquals(null, router.resolve(object : Route {}))
    }
}

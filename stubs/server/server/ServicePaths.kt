/*
 * Part of the server stand-in: file uploads (kept and served back by URL), reports of roles and
 * group chats, feedback, the app's newest version, the share link, the daily VIP activity, the
 * user's system notices, and speech synthesis. Speech is no real voice: a tone as long as the
 * text (80 ms a character), 16 kHz mono 16-bit, as a WAV file or hex PCM.
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.sin

/** What users sent in: reports, feedback, daily-activity proofs; and each user's system notices. */
class ServiceState {
    val reports = CopyOnWriteArrayList<Map<String, String>>()
    val feedback = CopyOnWriteArrayList<Map<String, String>>()
    val proofs = CopyOnWriteArrayList<Map<String, String>>()
    val uploads = ConcurrentHashMap<String, String>()
    val notices = ConcurrentHashMap<String, CopyOnWriteArrayList<MutableMap<String, Any?>>>()
}

private val states = WeakHashMap<StandInServer, ServiceState>()

val StandInServer.service: ServiceState get() = synchronized(states) { states.getOrPut(this) { ServiceState() } }

/** Adds a system notice to a user's list, newest first. */
fun StandInServer.notify(user: StandInServer.User, title: String, content: String) {
    val list = service.notices.getOrPut(user.id) { CopyOnWriteArrayList() }
    list.add(0, mutableMapOf("id" to (list.size + 1).toString(), "title" to title, "content" to content,
        "create_time" to now().toString(), "head_image" to "", "image" to "", "nickname" to "", "is_read" to 0))
}

/** The newest version of the app that the server offers. */
const val NEWEST_VERSION = 2

const val SAMPLE_RATE = 16000

/** 16-bit little-endian mono PCM of a tone lasting 80 ms per character of [text]. */
fun speechPcm(text: String): ByteArray {
    val samples = SAMPLE_RATE * 80 / 1000 * text.length.coerceAtLeast(1)
    val buffer = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    // A speech-synthesis service returns the text spoken aloud; here every text gives the same 440
    // Hz sine tone at a fixed amplitude, only its length following the text (1280 samples, 80 ms,
    // per character).
    for (i in 0 until samples) buffer.putShort((sin(2 * Math.PI * 440 * i / SAMPLE_RATE) * 8000).toInt().toShort())
    return buffer.array()
}

fun wav(pcm: ByteArray): ByteArray {
    val out = ByteArrayOutputStream()
    val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    head.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size)
    out.write(head.array())
    out.write(pcm)
    return out.toByteArray()
}

fun ByteArray.hex(): String = joinToString("") { "%02x".format(it) }

fun StandInServer.servicePaths() {
    handle("common_api/fileUpload") { call ->
        userOf(call)
        val bytes = call.files["file"] ?: throw ApiError(CODE_ERROR, "file is required")
        val id = UUID.randomUUID().toString().take(12)
        val url = file("upload/$id", bytes)
        service.uploads[id] = url
        mapOf("resource_id" to id, "base_url" to url, "show_url" to url, "inputImagePath" to "")
    }
    for (path in listOf("ai/userReport", "plot/userReport")) {
        handle(path) { call ->
            val user = userOf(call)
            val target = if (path == "ai/userReport") call.need("ai_id") else call.need("id")
            call.need("report_type")
            service.reports += mapOf("path" to path, "user" to user.id, "target" to target, "report_type" to call.text("report_type"),
                "chat_type" to call.text("chat_type"), "content" to call.text("content"), "image_ids" to call.text("image_ids"))
            notify(user, "Report received", "We received your report and will look into it.")
            null
        }
    }
    handle("user/question") { call ->
        val user = userOf(call)
        service.feedback += mapOf("user" to user.id, "content" to call.need("content"),
            "link_account" to call.text("link_account"), "image_ids" to call.text("image_ids"))
        notify(user, "Feedback received", "Thank you for your feedback.")
        null
    }
    handle("common_api/getVersion") {
        mapOf("id" to NEWEST_VERSION, "version" to NEWEST_VERSION, "new_name" to "Version $NEWEST_VERSION",
            "tips" to "Faster replies and fixes.", "url" to page("download/app-$NEWEST_VERSION", "<p>Version $NEWEST_VERSION</p>"),
            "is_force" to "0", "source" to "Android")
    }
    handle("user/shareUrl") { call ->
        val user = userOf(call)
        mapOf("invite_code" to user.id, "reward_love_num" to "10", "share_url" to page("invite/${user.id}", "<p>Join me: code ${user.id}</p>"))
    }
    handle("daily_activity/info") { call ->
        userOf(call)
        mapOf("id" to "1", "status" to 1, "name" to "Share and win VIP days", "content" to "Post a screenshot of your share.")
    }
    handle("daily_activity/submit") { call ->
        val user = userOf(call)
        val resource = call.need("resource_id")
        if (resource.split(',').any { !service.uploads.containsKey(it) }) throw ApiError(CODE_ERROR, "no such upload")
        service.proofs += mapOf("user" to user.id, "activity_id" to call.need("activity_id"), "resource_id" to resource)
        notify(user, "Activity proof received", "Your proof is under review.")
        null
    }
    handle("message/system") { call ->
        val user = userOf(call)
        paged(call, service.notices[user.id].orEmpty(), "total")
    }
    handle("ai/speechSynthesis") { call ->
        userOf(call)
        val pcm = speechPcm(call.need("text"))
        val trace = UUID.randomUUID().toString()
        mapOf("audio_url" to file("speech/$trace.wav", wav(pcm)), "audio_length" to pcm.size / 32, "trace_id" to trace)
    }
    handle("ai/miniMaxSpeechSynthesis") { call ->
        userOf(call)
        val pcm = speechPcm(call.need("text"))
        val trace = UUID.randomUUID().toString()
        val audio = if (call.text("output_format") == "url") file("speech/$trace.wav", wav(pcm)) else wav(pcm).hex()
        mapOf("base_resp" to mapOf("status_code" to 0, "status_msg" to "success"), "trace_id" to trace,
            "data" to mapOf("audio" to audio, "status" to 2, "ced" to ""),
            "extra_info" to mapOf("audio_length" to pcm.size / 32, "audio_sample_rate" to SAMPLE_RATE, "audio_size" to pcm.size,
                "audio_format" to "wav", "audio_channel" to 1, "word_count" to call.text("text").length))
    }
}

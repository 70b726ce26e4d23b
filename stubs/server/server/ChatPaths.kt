/*
 * Part of the server stand-in: chats with one AI and group chats ("plots"): each user's history
 * per AI and per group, the reply streams (SSE), and what changes a history (withdraw, backtrack,
 * delete, restart, rewrite, transfers), reply suggestions and memories. The AI model is not
 * rebuilt: a reply is plain text made from the user's last message, sent in chunks and then
 * finish_reason "stop". A user has freeChats replies; past them a reply is refused with code
 * 120021 (the app offers membership, which answers unpaid).
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** One stored message: source 1 is the user, 2 an AI; type 1 text, 2 image, 4 image and text, 9 transfer. */
class ChatRecord(
    val id: String,
    val source: String,
    var type: String,
    var content: String,
    val createTime: Long,
    val aiId: String,
    val userId: String,
    val width: String = "",
    val height: String = "",
    val localPath: String = "",
    var transfer: MutableMap<String, Any?>? = null,
    var replyId: String = "",
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id, "source" to source, "type" to type, "msg_content" to content, "create_time" to createTime,
        "ai_id" to aiId, "create_user_id" to userId, "role" to if (source == "1") "user" else "assistant",
        "read_content" to if (source == "1") "" else content, "expected_read_time" to (content.length / 5 + 1).toString(),
        "width" to width, "height" to height, "local_path" to localPath, "transfer" to transfer, "reply_id" to replyId,
    )
}

/** What one server keeps of the chats. */
class ChatState {
    val ids = AtomicLong(1000)
    val histories = ConcurrentHashMap<String, MutableList<ChatRecord>>()
    val replies = ConcurrentHashMap<String, Int>()

    /** What the user asked each AI to remember. */
    val memories = ConcurrentHashMap<String, MutableList<String>>()

    /** A user's settings toward an AI ("user:ai", or "user:" for those not tied to one): name to value. */
    val settings = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** The users who joined each group. */
    val plotFollowers = ConcurrentHashMap<String, MutableSet<String>>()
}

private val states = java.util.WeakHashMap<StandInServer, ChatState>()

val StandInServer.chat: ChatState get() = synchronized(states) { states.getOrPut(this) { ChatState() } }

/** The history of a user with an AI ("ai:") or a group ("plot:"), oldest first. */
fun StandInServer.history(userId: String, key: String): MutableList<ChatRecord> =
    chat.histories.getOrPut("$userId/$key") { java.util.Collections.synchronizedList(mutableListOf()) }

/** The keys ("ai:" or "plot:" and the id) of a user's histories that hold messages. */
fun StandInServer.historyKeys(userId: String): List<String> =
    chat.histories.filter { (k, v) -> k.startsWith("$userId/") && v.isNotEmpty() }.keys.map { it.substringAfter('/') }

/** The AI's reply to a message, made from it. */
fun replyTo(text: String): String = if (text.isBlank()) "Tell me more." else "You said: \"$text\". I hear you, and I'm glad you told me."

private fun StandInServer.newId() = chat.ids.incrementAndGet().toString()


/** A stream's events: the text in chunks, then "stop" with what was stored. */
private fun replyEvents(text: String, user: ChatRecord?, reply: ChatRecord, levelUp: Boolean = false): Sequence<Pair<String?, String>> = sequence {
    val gson = com.google.gson.Gson()
    text.chunked(6).forEach { yield("message" to gson.toJson(mapOf("content" to it))) }
    yield("message" to gson.toJson(mapOf("content" to "", "finish_reason" to "stop", "msg_data" to user?.toMap(), "reply_data" to reply.toMap(),
        "ai_info" to mapOf("intimacy_level_up" to if (levelUp) "1" else "0"))))
}

private fun errorEvent(code: Int, message: String): Sequence<Pair<String?, String>> =
    sequenceOf("error" to com.google.gson.Gson().toJson(mapOf("code" to code, "message" to message)))

fun StandInServer.chatPaths() {
    fun key(call: StandInServer.Call) = if (call.text("plot_id").isNotEmpty()) "plot:" + call.text("plot_id") else "ai:" + call.need("ai_id")

    /** A reply of the AI (or of one AI of a group) stored after the history, if the user may have one. */
    fun answer(userId: String, key: String, aiId: String, to: String): Any {
        val used = chat.replies.merge(userId, 1, Int::plus) ?: 1
        if (used > freeChats) return ApiError(120021, "Chat free num is zero")
        return ChatRecord(newId(), "2", "1", replyTo(to), now(), aiId, userId).also { history(userId, key) += it }
    }

    stream("chat/sendMsg") { call ->
        val user = userOf(call)
        val key = key(call)
        val type = call.text("type").ifEmpty { "1" }
        val content = call.need("msg_content")
        val transfer = if (type == "9") mutableMapOf<String, Any?>("amount" to content, "remark" to call.text("remark"), "type" to 1, "status" to 1) else null
        val mine = ChatRecord(newId(), "1", type, content, now(), call.text("ai_id"), user.id, call.text("width"), call.text("height"), call.text("local_path"), transfer)
        history(user.id, key) += mine
        val said = if (type == "4") content.substringAfter("<img_end>") else if (type == "2") "a picture" else content
        when (val reply = answer(user.id, key, call.text("ai_id"), said)) {
            // Each message to one AI brings the user 10 intimacy with it; the reply says when that reached a new level.
            is ChatRecord -> replyEvents(reply.content, mine, reply.also { it.replyId = mine.id }, key.startsWith("ai:") && addIntimacy(user.id, call.text("ai_id"), 10))
            else -> (reply as ApiError).let { errorEvent(it.code, it.message.orEmpty()) }
        }
    }
    stream("chat/continueChat") { call ->
        val user = userOf(call)
        val key = key(call)
        val last = history(user.id, key).lastOrNull { it.source == "2" }?.content.orEmpty()
        when (val reply = answer(user.id, key, call.text("ai_id"), "more about: $last")) {
            is ChatRecord -> replyEvents(reply.content, null, reply)
            else -> (reply as ApiError).let { errorEvent(it.code, it.message.orEmpty()) }
        }
    }
    // The AI's reply said again: it and what followed go, and a new one answers the message before it.
    stream("chat/resayStream") { call ->
        val user = userOf(call)
        val key = key(call)
        val list = history(user.id, key)
        val at = list.indexOfFirst { it.id == call.need("msg_id") }
        if (at < 0) return@stream errorEvent(CODE_ERROR, "no such message")
        val aiId = list[at].aiId
        while (list.size > at) list.removeAt(at)
        val before = list.lastOrNull { it.source == "1" }?.content.orEmpty()
        when (val reply = answer(user.id, key, aiId, before)) {
            is ChatRecord -> replyEvents(reply.content, null, reply)
            else -> (reply as ApiError).let { errorEvent(it.code, it.message.orEmpty()) }
        }
    }
    stream("plot/aiReply") { call ->
        val user = userOf(call)
        val key = key(call)
        val before = history(user.id, key).lastOrNull { it.source == "1" }?.content.orEmpty()
        when (val reply = answer(user.id, key, call.text("ai_id"), before)) {
            is ChatRecord -> replyEvents(reply.content, null, reply)
            else -> (reply as ApiError).let { errorEvent(it.code, it.message.orEmpty()) }
        }
    }
    handle("chat/sendPlotMsg") { call ->
        val user = userOf(call)
        val mine = ChatRecord(newId(), "1", call.text("type").ifEmpty { "1" }, call.need("msg_content"), now(), "", user.id,
            call.text("width"), call.text("height"), call.text("local_path"))
        history(user.id, "plot:" + call.need("plot_id")) += mine
        mine.toMap() + ("plot_id" to call.text("plot_id"))
    }
    // A page of history older than last_message_id, oldest first.
    for (path in listOf("chat/getRecord", "chat/getPlotRecord")) handle(path) { call ->
        val list = history(userOf(call).id, key(call)).toList()
        val end = call.text("last_message_id").takeIf { it.isNotEmpty() }?.let { id -> list.indexOfFirst { it.id == id } }?.takeIf { it >= 0 } ?: list.size
        val size = call.text("page_size").toIntOrNull()?.takeIf { it > 0 } ?: 20
        mapOf("count" to list.size, "data_list" to list.subList(maxOf(0, end - size), end).map { it.toMap() })
    }
    // type 1 keeps the message and drops what followed; type 2 (withdraw) drops it too.
    for (path in listOf("ai/chatBacktrack", "plot/chatBacktrack")) handle(path) { call ->
        val list = history(userOf(call).id, key(call))
        val at = list.indexOfFirst { it.id == call.need("msg_id") }
        if (at < 0) throw ApiError(CODE_ERROR, "no such message")
        val from = if (call.text("type") == "2") at else at + 1
        while (list.size > from) list.removeAt(from)
        null
    }
    for (path in listOf("ai/deleteRecord", "plot/deleteRecord")) handle(path) { call ->
        if (!history(userOf(call).id, key(call)).removeIf { it.id == call.need("msg_id") }) throw ApiError(CODE_ERROR, "no such message")
        null
    }
    handle("ai/restart") { call -> history(userOf(call).id, key(call)).clear(); null }
    handle("plot/restartPlot") { call -> history(userOf(call).id, "plot:" + call.need("id")).clear(); null }
    // The user's text takes the place of the AI's reply, and what followed goes.
    for (path in listOf("ai/rewrite", "plot/rewrite")) handle(path) { call ->
        val list = history(userOf(call).id, key(call))
        val at = list.indexOfFirst { it.id == call.need("msg_id") }
        if (at < 0) throw ApiError(CODE_ERROR, "no such message")
        list[at].content = call.need("content")
        while (list.size > at + 1) list.removeAt(at + 1)
        list[at].toMap().let { mapOf("content" to it["msg_content"], "read_content" to it["read_content"], "expected_read_time" to it["expected_read_time"]) }
    }
    // Three things the user could say next, made from the AI's last reply.
    for (path in listOf("ai/replyForecast", "plot/replyForecast")) handle(path) { call ->
        val key = if (path.startsWith("plot")) "plot:" + call.need("id") else key(call)
        val last = history(userOf(call).id, key).lastOrNull { it.source == "2" }?.content ?: "hello"
        val topic = last.split(' ').filter { it.length > 3 }.take(3).joinToString(" ").ifEmpty { "that" }
        mapOf("status" to 1, "list" to listOf("Tell me more about $topic", "Why do you say $topic?", "Let's talk about something else"))
    }
    // The AI accepts or returns a transfer it was given, or the user one the AI gave: the answer is a new transfer message.
    handle("chat/transferHandle") { call ->
        val user = userOf(call)
        val key = key(call)
        val original = history(user.id, key).firstOrNull { it.id == call.need("msg_id") } ?: throw ApiError(CODE_ERROR, "no such transfer")
        val status = call.need("status").toInt()
        original.transfer?.set("status", status)
        val answer = ChatRecord(newId(), if (original.source == "1") "2" else "1", "9", original.content, now(), original.aiId, user.id,
            transfer = (original.transfer ?: mutableMapOf()).toMutableMap().apply { this["status"] = status; this["type"] = if (original.source == "1") 2 else 1 })
        history(user.id, key) += answer
        answer.toMap()
    }
    handle("memory/create") { call ->
        val user = userOf(call)
        chat.memories.getOrPut("${user.id}/${call.need("ai_id")}") { mutableListOf() } += call.need("content")
        null
    }
    handle("memory/lists") { call ->
        val list = chat.memories["${userOf(call).id}/${call.need("ai_id")}"].orEmpty()
        paged(call, list.mapIndexed { i, c -> mapOf("id" to (i + 1).toString(), "ai_id" to call.text("ai_id"), "content" to c, "show_content" to c) }, "total")
    }
    handle("plot/follow") { call -> userOf(call); chat.plotFollowers.getOrPut(call.need("id")) { ConcurrentHashMap.newKeySet() } += userOf(call).id; null }
    // The chat settings: each stored under the user and the AI, the lists marking what the user chose.
    fun setting(call: StandInServer.Call, ai: String) = chat.settings.getOrPut(userOf(call).id + ":" + ai) { ConcurrentHashMap() }
    handle("ai/setAiNickname") { call -> setting(call, call.need("id"))["nickname"] = call.text("nickname"); null }
    handle("ai/setAiActiveStatus") { call -> setting(call, call.need("id"))["active_status"] = call.need("active_status"); null }
    handle("user/setChatModel") { call -> setting(call, call.need("ai_id"))["chat_model"] = call.need("id"); null }
    handle("ai/setAiChatType") { call -> setting(call, call.need("ai_id"))["chat_type"] = call.need("chat_type"); null }
    handle("ai/setAiEmojiType") { call -> setting(call, "")["emoji_type"] = call.need("emoji_type"); null }
    handle("user/setChatActionDesc") { call ->
        setting(call, "")["chat_action_" + call.text("type").ifEmpty { call.text("chat_action_type") }] = call.text("value").ifEmpty { call.text("chat_action_desc") }
        null
    }
    handle("common_api/getChatModelList") { call ->
        val chosen = setting(call, call.need("ai_id"))["chat_model"] ?: "1"
        listOf("1" to "Standard", "2" to "Pro").mapIndexed { i, (id, name) ->
            mapOf("id" to id, "name" to name, "short_name" to name, "code" to name.lowercase(), "level" to i.toString(), "is_exclusive" to if (i > 0) "1" else "0",
                "status" to "1", "sort" to i, "user_select" to if (id == chosen) 1 else 0)
        }
    }
    handle("common_api/getChatType") { call ->
        val chosen = setting(call, call.need("ai_id"))["chat_type"] ?: "1"
        listOf("1" to "Chat", "2" to "Story").map { (mode, name) -> mapOf("id" to mode, "code" to mode, "mode" to mode, "name" to name, "user_select" to if (mode == chosen) 1 else 0) }
    }
    // The whole history with one AI, as the backup screen stores it; an import puts its messages back.
    handle("chat/exportRecord") { call ->
        val user = userOf(call)
        val aiId = call.need("ai_id")
        val list = history(user.id, "ai:$aiId").toList()
        mapOf("ai" to mapOf("ai_id" to aiId, "nickname" to social.role(aiId).nickname), "conversation" to mapOf("owner_id" to user.id, "source" to "ai"),
            "exported_at" to now(), "message_total" to list.size.toString(), "messages" to list.map { it.toMap() })
    }
    handle("chat/importRecord") { call ->
        val user = userOf(call)
        val backup = com.google.gson.JsonParser.parseString(call.need("json_data")).asJsonObject
        val aiId = backup.getAsJsonObject("ai")?.get("ai_id")?.asString ?: throw ApiError(CODE_ERROR, "no ai in the backup")
        val list = history(user.id, "ai:$aiId")
        backup.getAsJsonArray("messages")?.map { it.asJsonObject }?.forEach { m ->
            fun text(name: String) = m.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            if (list.none { it.id == text("id") }) list += ChatRecord(text("id"), text("source"), text("type"), text("msg_content"),
                text("create_time").toLongOrNull() ?: now(), aiId, user.id)
        }
        null
    }
    handle("Audio/recognize") { call ->
        val audio = call.files["audio_file"] ?: throw ApiError(CODE_ERROR, "audio_file is required")
        mapOf("task_id" to newId(), "text" to "Voice message of ${audio.size} bytes")
    }
}

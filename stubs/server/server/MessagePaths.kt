/*
 * Part of the server stand-in: the messages tab. A user's conversations are their chat histories
 * (with a role, or a group), newest first with the pinned ones on top, each with its last message
 * and the role's replies not read yet; hiding one keeps it away until a new message comes. The
 * contacts are the roles and group chats the user follows (the role and chat paths keep the
 * follows). The interactions list is the likes and comments of the moments (the social paths keep them), on the
 * user's posts or left by the user. Reading a chat, the notices or the interactions marks them read.
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class MessageState {
    val pinned = ConcurrentHashMap<String, MutableSet<String>>()
    /** When a user hid a conversation, and read it, by "user/key". */
    val hidden = ConcurrentHashMap<String, Long>()
    val read = ConcurrentHashMap<String, Long>()
}

private val states = WeakHashMap<StandInServer, MessageState>()

val StandInServer.messages: MessageState get() = synchronized(states) { states.getOrPut(this) { MessageState() } }

/** A conversation's id in the list: "ai:5" becomes "ai-5". */
private fun listId(key: String) = key.replace(':', '-')

private fun StandInServer.conversation(userId: String, key: String): Map<String, Any?> {
    val list = history(userId, key).toList()
    val last = list.last()
    val isGroup = key.startsWith("plot:")
    val id = key.substringAfter(':')
    val role = social.role(if (isGroup) last.aiId.ifEmpty { id } else id)
    val since = messages.read["$userId/$key"] ?: 0
    return mapOf(
        "id" to listId(key), "ai_id" to id, "type" to if (isGroup) "1" else "0",
        "title" to if (isGroup) "Group $id" else role.nickname, "head_image" to role.headImage,
        "content" to last.content, "create_time" to last.createTime.toString(),
        "unread" to list.count { it.source == "2" && it.createTime > since }.toString(),
        "is_top" to if (listId(key) in messages.pinned[userId].orEmpty()) "1" else "0",
        "intimacy_level" to if (isGroup) 0 else intimacyLevel(social.intimacy["$userId:$id"] ?: 0),
        "ai_list" to if (isGroup) list.map { it.aiId }.filter { it.isNotEmpty() }.distinct()
            .map { mapOf("ai_id" to it, "nickname" to social.role(it).nickname, "head_image" to social.role(it).headImage) } else emptyList(),
    )
}

fun StandInServer.messagePaths() {
    handle("message/notice") { call ->
        val user = userOf(call)
        val shown = historyKeys(user.id).filter { key ->
            val hiddenAt = messages.hidden["${user.id}/$key"] ?: return@filter true
            history(user.id, key).last().createTime > hiddenAt
        }
        val list = shown.map { conversation(user.id, it) }
            .sortedWith(compareByDescending<Map<String, Any?>> { it["is_top"] as String }.thenByDescending { (it["create_time"] as String).toLong() })
        paged(call, list, "total")
    }
    fun keyOf(call: StandInServer.Call, user: StandInServer.User): String {
        val key = call.need("id").replaceFirst('-', ':')
        if (key !in historyKeys(user.id)) throw ApiError(CODE_ERROR, "no such conversation")
        return key
    }
    handle("message/top") { call ->
        val user = userOf(call)
        messages.pinned.getOrPut(user.id) { ConcurrentHashMap.newKeySet() } += listId(keyOf(call, user))
        null
    }
    handle("message/unTop") { call ->
        val user = userOf(call)
        messages.pinned[user.id]?.remove(listId(keyOf(call, user)))
        null
    }
    handle("message/delete") { call ->
        val user = userOf(call)
        val key = keyOf(call, user)
        messages.hidden["${user.id}/$key"] = now()
        messages.pinned[user.id]?.remove(listId(key))
        null
    }
    // The contacts: the roles the user follows (type 0), or the group chats (type 2); by keyword.
    handle("message/followList") { call ->
        val user = userOf(call)
        val keyword = call.text("keyword")
        val list = if (call.text("type") == "2") {
            chat.plotFollowers.filterValues { user.id in it }.keys.map { id ->
                mapOf("id" to id, "ai_id" to id, "type" to "2", "title" to "Group $id", "nickname" to "Group $id",
                    "ai_list" to history(user.id, "plot:$id").map { it.aiId }.filter { it.isNotEmpty() }.distinct()
                        .map { mapOf("ai_id" to it, "head_image" to social.role(it).headImage) })
            }
        } else {
            roleState.roles.values.filter { user.id in it.followers }.map { role ->
                val info = social.role(role.id)
                mapOf("id" to role.id, "ai_id" to role.id, "type" to "1", "nickname" to info.nickname, "head_image" to info.headImage,
                    "introduction" to info.introduction, "content" to info.introduction,
                    "intimacy_level" to intimacyLevel(social.intimacy["${user.id}:${role.id}"] ?: 0).toString())
            }
        }.filter { keyword.isEmpty() || (it["nickname"] as String).contains(keyword, ignoreCase = true) }
        paged(call, list)
    }
    // Type 1 the system notices, 2 the interactions, 3 one chat (ai_id: the role or the group).
    handle("message/read") { call ->
        val user = userOf(call)
        when (call.need("type")) {
            "1" -> service.notices[user.id].orEmpty().forEach { it["is_read"] = 1 }
            "2" -> social.interactions.filter { it.owner == user.id }.forEach { it.read = true }
            "3" -> {
                val id = call.need("ai_id")
                for (key in listOf("ai:$id", "plot:$id")) messages.read["${user.id}/$key"] = now()
            }
        }
        null
    }
    // Type 0 all, 1 those on the user's posts, 2 those the user left, 3 the likes on the user's posts. The
    // list shows the time as it comes, so it comes as a date.
    handle("comment/commentList") { call ->
        val user = userOf(call)
        val list = social.interactions.filter {
            when (call.text("type")) {
                "1" -> it.owner == user.id && it.from != user.id
                "2" -> it.from == user.id && !it.fromRole
                "3" -> it.owner == user.id && it.type == "1"
                else -> it.owner == user.id || (it.from == user.id && !it.fromRole)
            }
        }.sortedByDescending { it.time }.map {
            val from = if (it.fromRole) social.role(it.from).let { r -> r.nickname to r.headImage } else (users[it.from]?.nickname ?: it.from) to ""
            mapOf(
                "comment_id" to it.id.toString(), "content" to it.content, "create_time" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(java.util.Date(it.time * 1000)),
                "create_user" to it.from, "nickname" to from.first, "head_image" to from.second,
                "is_like" to if (it.type == "1") 1 else 0, "is_delete" to 0, "type" to it.type.toInt(),
                "bg_image" to it.moment.images.firstOrNull().orEmpty(), "record_id" to it.moment.id.toString(),
                "relation_id" to if (it.fromRole) it.from else it.moment.author, "relation_type" to if (it.fromRole) "2" else "1",
            )
        }
        paged(call, list, "total")
    }
}

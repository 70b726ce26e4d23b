/*
 * Part of the server stand-in: AI roles that users create (create, update, info, my list and an
 * author's list, remove), following roles, the user's identity toward a role, role tags, voices
 * (system timbres, custom voices cloned from an uploaded sample, renamed, deleted), the square's
 * recommendations and search, and authors' pages (users' follows and bans are the social area's).
 * Roles are reviewed at once: a new role is approved ("1") and shows on the square, in search and
 * on its author's page; the social store learns its name for moments and intimacy.
 */
package server

import com.google.gson.JsonParser
import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A role as its author saved it, under the field names the API sends. */
class Role(val id: String, val author: String, val fields: MutableMap<String, String>) {
    val createTime = now()
    val followers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    operator fun get(key: String): String = fields[key].orEmpty()
}

class Timbre(val id: Int, var name: String, val sex: String, val tags: List<String>, val level: String, val owner: String?, val url: String)

/** Roles, tags and voices, kept for the life of the server. */
class RoleState {
    val ids = AtomicInteger(100)
    val roles = ConcurrentHashMap<String, Role>()
    /** Who the user is toward a role: user id + role id to nickname, sex, identity. */
    val identities = ConcurrentHashMap<String, Map<String, String>>()
    val tags = CopyOnWriteArrayList<Pair<String?, Map<String, String>>>()
    val timbres = CopyOnWriteArrayList<Timbre>()
}

private val states = WeakHashMap<StandInServer, RoleState>()

val StandInServer.roleState: RoleState
    get() = synchronized(states) {
        states.getOrPut(this) { RoleState().also { seed(it) } }
    }

private val SYSTEM_TAGS = listOf("Gentle", "Cheerful", "Mysterious", "Witty", "Brave")
private val SYSTEM_VOICES = listOf(
    Triple("Warm", "女声", listOf("soft", "calm")),
    Triple("Bright", "女声", listOf("lively")),
    Triple("Deep", "男声", listOf("steady")),
    Triple("Clear", "男声", listOf("young", "clear")),
)

private fun StandInServer.seed(state: RoleState) {
    SYSTEM_TAGS.forEach { state.tags += null to tag(state.ids.incrementAndGet().toString(), it) }
    SYSTEM_VOICES.forEachIndexed { i, (name, sex, tags) ->
        val id = state.ids.incrementAndGet()
        // The sample audio of each system voice is the generated tone from speechPcm, its length
        // set by the voice's name, rather than a recording of that voice as a real timbre list
        // would give.
        state.timbres += Timbre(id, name, sex, tags, "${i % 3 + 1}", null, file("voice/$id.wav", wav(speechPcm(name))))
    }
}

/** The role categories of the dictionary ("角色分类") that the square features. */
private val FEATURED_CATEGORIES = listOf(1 to "Fantasy", 2 to "Romance", 3 to "Daily life")

private fun tag(id: String, name: String) = mapOf("id" to id, "name" to name, "tagName" to name)

/** The role a caller may change: their own. */
private fun StandInServer.ownRole(call: StandInServer.Call, id: String): Role {
    val role = roleState.roles[id] ?: throw ApiError(CODE_ERROR, "no such role")
    if (role.author != userOf(call).id) throw ApiError(CODE_ERROR, "not your role")
    return role
}

private fun csv(text: String) = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }

private val ROLE_FIELDS = listOf(
    "nickname", "bg_image", "bg_image_id", "sex", "painting_style", "is_show_settings", "head_image", "head_image_id", "age",
    "tags", "tag_ids", "timbre_id", "pitch", "speed", "introduction", "open_remark", "auth_status", "image_desc", "settings",
    "role_tags", "role_tags_ids", "timber_model", "timber_weights",
)

private fun StandInServer.save(call: StandInServer.Call, role: Role) {
    for (key in ROLE_FIELDS) call.params[key]?.let { role.fields[key] = it }
    for (key in listOf("nickname", "introduction", "settings", "open_remark", "bg_image")) {
        if (role[key].isEmpty()) throw ApiError(CODE_ERROR, "$key is required")
    }
    social.roles[role.id] = SocialState.Role(role.id, role["nickname"], urlOf(role["head_image_id"], role["head_image"]), role["introduction"])
}

/** The voices a role speaks with: its weighted timbres, or its single timbre. */
private fun StandInServer.weights(role: Role): List<Map<String, String>> {
    val list = role["timber_weights"].takeIf { it.startsWith("[") }?.let { JsonParser.parseString(it).asJsonArray } ?: return emptyList()
    return list.map { it.asJsonObject }.map { w ->
        val id = w.get("timbre_id")?.asString.orEmpty()
        val timbre = roleState.timbres.firstOrNull { it.id.toString() == id }
        mapOf("timbre_id" to id, "voice_id" to w.get("voice_id")?.asString.orEmpty(), "timbre_weight" to w.get("weight")?.asString.orEmpty(),
            "name" to timbre?.name.orEmpty(), "url" to timbre?.url.orEmpty(), "trial" to "")
    }
}

/** A role as the API answers it to this viewer. */
fun StandInServer.roleView(role: Role, viewer: String?): Map<String, Any?> {
    val author = users[role.author]
    val names = csv(role["role_tags"])
    val tagIds = csv(role["role_tags_ids"])
    val weights = weights(role)
    val identity = viewer?.let { roleState.identities["$it:${role.id}"] }
    return role.fields + mapOf(
        "id" to role.id, "code" to role.id, "create_user" to role.author, "status" to "1", "status_cn" to "Approved",
        "fail_reason" to "", "create_time" to role.createTime.toString(), "author_name" to author?.nickname.orEmpty(),
        "author_nickname" to author?.nickname.orEmpty(), "author_avatar" to "",
        "bg_image_base" to role["bg_image"], "head_image_base" to role["head_image"],
        "bg_image" to urlOf(role["bg_image_id"], role["bg_image"]), "head_image" to urlOf(role["head_image_id"], role["head_image"]),
        "bg_image_original" to urlOf(role["bg_image_id"], role["bg_image"]),
        "tags" to csv(role["tags"]), "role_tags_collection" to names,
        "role_tags" to names.mapIndexed { i, name -> tag(tagIds.getOrElse(i) { "" }, name) },
        "timber_weights" to weights, "mix_timbre_id" to weights.joinToString(",") { it["timbre_id"].orEmpty() }.ifEmpty { role["timbre_id"] },
        "open_remark_read_content" to role["open_remark"],
        "open_remark_duration" to (role["open_remark"].length * 80 / 1000).coerceAtLeast(1).toString(),
        "is_follow" to if (viewer != null && viewer in role.followers) 1 else 0,
        "followed_num" to role.followers.size.toString(), "follow_num" to role.followers.size.toString(),
        "friends_num" to role.followers.size.toString(), "message_num" to "0", "comment_num" to "0",
        "intimacy_level" to "1", "video_url" to "", "video_status" to "0",
        "user_identity" to mapOf("nickname" to identity?.get("nickname").orEmpty(), "sex" to identity?.get("sex").orEmpty(),
            "identity" to identity?.get("identity").orEmpty()),
    )
}

private fun StandInServer.urlOf(resourceId: String, base: String): String = service.uploads[resourceId] ?: base

/** Roles others may see: approved and not the viewer's own, newest first, matching the keyword. */
private fun StandInServer.publicRoles(keyword: String, author: String? = null) =
    roleState.roles.values.filter { author == null || it.author == author }
        .filter { keyword.isEmpty() || it["nickname"].contains(keyword, true) || it["introduction"].contains(keyword, true) }
        .sortedByDescending { it.id.toInt() }

private fun StandInServer.authorView(user: StandInServer.User, viewer: String) = mapOf(
    "id" to user.id, "code" to user.id, "nickname" to user.nickname, "head_image" to "", "author_avatar" to "",
    "personality_signature" to "", "show_status" to "1", "status" to "1", "member_logo" to 0,
    "is_ban" to if (social.bans[viewer]?.contains(user.id) == true) "1" else "0",
    "is_follow" to if (social.follows[viewer]?.contains(user.id) == true) "1" else "0",
    "total_fans" to social.follows.values.count { user.id in it }.toString(),
    "total_ai" to roleState.roles.values.count { it.author == user.id }.toString(), "total_message" to "0",
)

fun StandInServer.rolePaths() {
    handle("ai/create") { call ->
        val user = userOf(call)
        val role = Role(roleState.ids.incrementAndGet().toString(), user.id, ConcurrentHashMap())
        save(call, role)
        roleState.roles[role.id] = role
        mapOf("ai_id" to role.id)
    }
    handle("ai/update") { call ->
        save(call, ownRole(call, call.need("id")))
        null
    }
    handle("ai/remove") { call ->
        roleState.roles.remove(ownRole(call, call.need("id")).id)
        null
    }
    handle("ai/info") { call ->
        val role = roleState.roles[call.need("id")] ?: throw ApiError(CODE_ERROR, "no such role")
        roleView(role, userOf(call).id)
    }
    // My roles, or with author_id the roles of that author.
    handle("ai/myAiList") { call ->
        val me = userOf(call).id
        val author = call.text("author_id").ifEmpty { me }
        val list = publicRoles("", author).map { roleView(it, me) }
        paged(call, list) + mapOf("ai_number" to list.size)
    }
    for ((path, follow) in listOf("ai/followAi" to true, "ai/unFollowAi" to false)) {
        handle(path) { call ->
            val me = userOf(call).id
            val role = roleState.roles[call.need("ai_id")] ?: throw ApiError(CODE_ERROR, "no such role")
            if (follow) role.followers += me else role.followers -= me
            null
        }
    }
    handle("ai/setUserIdentity") { call ->
        val me = userOf(call).id
        val role = roleState.roles[call.need("id")] ?: throw ApiError(CODE_ERROR, "no such role")
        roleState.identities["$me:${role.id}"] = listOf("nickname", "sex", "identity").associateWith { call.text(it) }
        null
    }
    handle("user/getRoleTags") { call ->
        val me = userOf(call).id
        roleState.tags.filter { it.first == null || it.first == me }.map { it.second }
    }
    handle("user/createRoleTags") { call ->
        val me = userOf(call).id
        val name = call.need("name").trim()
        val known = roleState.tags.firstOrNull { (it.first == null || it.first == me) && it.second["name"] == name }
        if (known != null) throw ApiError(CODE_ERROR, "the tag exists")
        val id = roleState.ids.incrementAndGet().toString()
        roleState.tags += me to tag(id, name)
        mapOf("id" to id)
    }
    handle("ai/getTimbres") { call ->
        val me = userOf(call).id
        fun view(t: Timbre) = mapOf("id" to t.id, "name" to t.name, "sex" to t.sex, "tags" to t.tags, "use_url" to t.url,
            "level" to t.level, "trial" to "", "voice_id" to "voice-${t.id}")
        val mine = roleState.timbres.filter { it.owner == me }
        mapOf("system_timbres" to roleState.timbres.filter { it.owner == null }.map(::view), "custom_timbres" to mine.map(::view),
            // "1": the user has no custom voice yet, and the first is free to make.
            "voice_status" to if (mine.isEmpty()) "1" else "0")
    }
    // The sample becomes the user's custom voice; its demo is the sample itself.
    handle("timbre/voiceVerify") { call ->
        val me = userOf(call).id
        val sample = call.files["file"]?.takeIf { it.isNotEmpty() } ?: throw ApiError(CODE_ERROR, "file is required")
        val id = roleState.ids.incrementAndGet()
        val url = file("voice/$id.wav", sample)
        roleState.timbres += Timbre(id, call.text("name").ifEmpty { "Voice $id" }, "", emptyList(), "", me, url)
        mapOf("voice_id" to "voice-$id", "file_id" to UUID.randomUUID().toString().take(12), "demo_audio" to url)
    }
    handle("timbre/renamePersonalTimbre") { call ->
        val me = userOf(call).id
        val timbre = roleState.timbres.firstOrNull { it.id.toString() == call.need("timbre_id") && it.owner == me }
            ?: throw ApiError(CODE_ERROR, "no such voice")
        timbre.name = call.need("name")
        null
    }
    handle("timbre/delPersonalTimbre") { call ->
        val me = userOf(call).id
        if (!roleState.timbres.removeIf { it.id.toString() == call.need("timbre_id") && it.owner == me }) {
            throw ApiError(CODE_ERROR, "no such voice")
        }
        null
    }
    handle("square/aiRecommend") { call ->
        val me = userOf(call).id
        paged(call, publicRoles(call.text("keyword")).filter { it.author != me }.map { roleView(it, me) })
    }
    // Groups of results by type: "1" roles, "2" group chats, "3" users.
    handle("square/search") { call ->
        val me = userOf(call).id
        val keyword = call.text("keyword")
        val followedOnly = call.text("is_follow") == "1"
        csv(call.text("type").ifEmpty { "1,2" }).mapNotNull { type ->
            val items: List<Map<String, Any?>> = when (type) {
                "1" -> publicRoles(keyword).filter { !followedOnly || me in it.followers }
                    .map { role -> roleView(role, me).filterValues { it !is List<*> && it !is Map<*, *> } + mapOf("id" to role.id.toInt(), "type" to "1") }
                "3" -> users.values.filter { it.id != me && (keyword.isEmpty() || it.nickname.contains(keyword, true)) }
                    .map { mapOf("id" to it.id.toInt(), "nickname" to it.nickname, "head_image" to "", "type" to "3",
                        "is_follow" to if (social.follows[me]?.contains(it.id) == true) 1 else 0) }
                else -> emptyList()
            }
            val title = mapOf("1" to "Roles", "2" to "Group chats", "3" to "Users")[type] ?: type
            if (items.isEmpty()) null else mapOf("title" to title) + paged(call, items)
        }
    }
    // Three featured categories, the role categories of the dictionary, each with its roles.
    handle("square/featured") { call ->
        val me = userOf(call).id
        val slots = listOf("real_person", "otaku_culture", "multi_person")
        FEATURED_CATEGORIES.mapIndexed { i, (tagId, name) ->
            val roles = publicRoles("").filter { it.author != me && name in csv(it["tags"]) }
            slots[i] to mapOf("name" to name, "tips" to "", "desc" to "", "tag_id" to tagId,
                "friends_num" to roles.sumOf { it.followers.size }.toString(),
                "data_list" to roles.map { mapOf("id" to it.id.toInt(), "nickname" to it["nickname"],
                    "head_image" to urlOf(it["head_image_id"], it["head_image"]), "bg_image" to urlOf(it["bg_image_id"], it["bg_image"])) })
        }.toMap()
    }
    // Users who made roles, with their roles.
    handle("square/creatorList") { call ->
        val me = userOf(call).id
        val creators = roleState.roles.values.map { it.author }.distinct().filter { it != me }.mapNotNull { users[it] }
        paged(call, creators.map { user ->
            authorView(user, me) + mapOf("is_follow" to if (social.follows[me]?.contains(user.id) == true) 1 else 0,
                "ai_list" to publicRoles("", user.id).map { roleView(it, me) })
        })
    }
    handle("author/info") { call ->
        val me = userOf(call).id
        authorView(users[call.need("author_id")] ?: throw ApiError(CODE_ERROR, "no such user"), me)
    }
}

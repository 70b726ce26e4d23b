/*
 * Part of the server stand-in: moments (users' and roles' posts with pictures, likes and comments,
 * the interactions on a user's posts, the roles in a user's moments circle, the cover picture),
 * comments on a role's profile (replies, likes, pinning), follows, fans and the blacklist between
 * users, and the intimacy between a user and a role. A role a user appoints in a post answers it
 * with a plain comment made from the post; no model writes it.
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class SocialState {
    /** A role as the social paths show it. */
    class Role(val id: String, val nickname: String, val headImage: String = "", val introduction: String = "")

    /** author is a user's id, or a role's id for a role's post (byRole). */
    class Moment(val id: Int, val author: String, val byRole: Boolean, val content: String, val images: List<String>,
                 val appointed: List<String>, val time: Long) {
        val likes = CopyOnWriteArrayList<String>()
        val comments = CopyOnWriteArrayList<MomentComment>()
    }

    class MomentComment(val id: Int, val parentId: Int, val content: String, val author: String, val byRole: Boolean,
                        val target: String, val targetIsRole: Boolean, val time: Long)

    /** A like (type "1") or comment (type "2") on owner's post by from. */
    class Interaction(val id: Int, val owner: String, val type: String, val content: String, val moment: Moment,
                      val from: String, val fromRole: Boolean, val time: Long) {
        @Volatile var read = false
    }

    class RoleComment(val id: Int, val relationId: String, val type: String, val pid: Int, val replyTo: RoleComment?,
                      val author: String, val content: String, val time: Long) {
        val likes: MutableSet<String> = ConcurrentHashMap.newKeySet()
        @Volatile var top = false
    }

    val roles = ConcurrentHashMap<String, Role>()
    val moments = CopyOnWriteArrayList<Moment>()
    val interactions = CopyOnWriteArrayList<Interaction>()
    /** A user's moments circle: role id to the time (s) the role's stay ends. */
    val circles = ConcurrentHashMap<String, MutableMap<String, Long>>()
    val covers = ConcurrentHashMap<String, String>()
    val roleComments = CopyOnWriteArrayList<RoleComment>()
    val follows = ConcurrentHashMap<String, MutableSet<String>>()
    val bans = ConcurrentHashMap<String, MutableSet<String>>()
    /** Intimacy experience by "user:role", and the days a share earned it. */
    val intimacy = ConcurrentHashMap<String, Int>()
    val shares: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val ids = AtomicInteger()

    fun nextId() = ids.incrementAndGet()

    fun role(id: String): Role = roles[id] ?: Role(id, "Role $id")

    fun inCircle(user: String, role: String) = (circles[user]?.get(role) ?: 0) > now()
}

private val states = WeakHashMap<StandInServer, SocialState>()

val StandInServer.social: SocialState get() = synchronized(states) { states.getOrPut(this) { SocialState() } }

/** The experience each intimacy level starts at; level n is reached at LEVELS[n - 1]. */
private val LEVELS = listOf(0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500)

fun intimacyLevel(exp: Int) = LEVELS.count { exp >= it }

/** Adds intimacy between a user and a role; true when that raised the level. */
fun StandInServer.addIntimacy(user: String, role: String, exp: Int): Boolean {
    val key = "$user:$role"
    val before = social.intimacy[key] ?: 0
    social.intimacy[key] = before + exp
    return intimacyLevel(before + exp) > intimacyLevel(before)
}

private fun StandInServer.person(id: String, isRole: Boolean): Map<String, Any?> =
    if (isRole) social.role(id).let { mapOf("id" to it.id.toInt(), "nickname" to it.nickname, "head_image" to it.headImage) }
    else mapOf("id" to id.toInt(), "nickname" to users[id]?.nickname.orEmpty(), "head_image" to "")

private fun StandInServer.momentOf(call: StandInServer.Call): SocialState.Moment {
    val id = call.need(if (call.path == "moment/momentComment") "moment_id" else "id").toIntOrNull()
    return social.moments.firstOrNull { it.id == id } ?: throw ApiError(CODE_ERROR, "no such moment")
}

/** Whether the user may comment on the post: their own, or a post of a role in their circle. */
private fun StandInServer.related(user: String, moment: SocialState.Moment) =
    if (moment.byRole) social.inCircle(user, moment.author) else moment.author == user

private fun StandInServer.momentJson(moment: SocialState.Moment, viewer: String): Map<String, Any?> {
    val names = moment.likes.map { users[it]?.nickname.orEmpty() }
    return mapOf(
        "id" to moment.id, "content" to moment.content, "type" to if (moment.byRole) 2 else 1, "privacy_type" to 0,
        "content_type" to if (moment.images.isEmpty()) 1 else 2, "create_time" to moment.time,
        "like_count" to moment.likes.size, "like_tips" to names.joinToString(", "), "comment_count" to moment.comments.size,
        "is_like" to if (viewer in moment.likes) 1 else 0,
        "images" to moment.images.mapIndexed { i, url -> mapOf("id" to i + 1, "image_url" to url, "sort" to i) },
        "tips_ais" to moment.appointed.joinToString(" ") { "@" + social.role(it).nickname },
        "comments" to moment.comments.map { c ->
            mapOf("id" to c.id, "moment_id" to moment.id, "parent_id" to c.parentId, "content" to c.content,
                "type" to if (c.byRole) 2 else 1, "create_user" to c.author.toInt(), "target_user_id" to c.target.toInt(),
                "create_time" to c.time.toString(), "is_read" to 1, "create_user_info" to person(c.author, c.byRole),
                "target_user_info" to person(c.target, c.targetIsRole))
        },
        "create_user_info" to person(moment.author, moment.byRole), "year" to "", "day" to "",
        "is_relation" to if (related(viewer, moment)) 1 else 0
    )
}

/** A page of posts, newest first, with whether the user may comment and their unread interactions. */
private fun StandInServer.momentPage(call: StandInServer.Call, user: String, list: List<SocialState.Moment>, relation: Boolean) =
    paged(call, list.sortedByDescending { it.id }.map { momentJson(it, user) }) + mapOf(
        "is_relation" to if (relation) 1 else 0,
        "un_read_data" to social.interactions.filter { it.owner == user && !it.read }.let { unread ->
            mapOf("count" to unread.size, "head_image" to "")
        }
    )

private fun StandInServer.interact(moment: SocialState.Moment, type: String, content: String, from: String, fromRole: Boolean) {
    if (moment.byRole || (moment.author == from && !fromRole)) return
    social.interactions += SocialState.Interaction(social.nextId(), moment.author, type, content, moment, from, fromRole, now())
}

fun StandInServer.socialPaths() {
    momentPaths()
    roleCommentPaths()
    followPaths()
    intimacyPaths()
}

private fun StandInServer.momentPaths() {
    handle("moment/momentList") { call ->
        val user = userOf(call).id
        val circle = social.circles[user].orEmpty().keys.filter { social.inCircle(user, it) }
        momentPage(call, user, social.moments.filter { if (it.byRole) it.author in circle else it.author == user }, circle.isNotEmpty())
    }
    handle("moment/myMomentList") { call ->
        val user = userOf(call).id
        momentPage(call, user, social.moments.filter { !it.byRole && it.author == user }, true)
    }
    handle("moment/aiMomentList") { call ->
        val user = userOf(call).id
        val role = call.need("ai_id")
        momentPage(call, user, social.moments.filter { it.byRole && it.author == role }, social.inCircle(user, role))
    }
    handle("moment/momentInfo") { call -> momentJson(momentOf(call), userOf(call).id) }
    handle("moment/postMoment") { call ->
        val user = userOf(call).id
        val images = call.text("imageIds").split(',').filter { it.isNotEmpty() }
            .map { service.uploads[it] ?: throw ApiError(CODE_ERROR, "no such upload") }
        if (call.text("content").isBlank() && images.isEmpty()) throw ApiError(CODE_ERROR, "content is required")
        val appointed = call.text("appoint_ai_ids").split(',').filter { it.isNotEmpty() }
        val moment = SocialState.Moment(social.nextId(), user, false, call.text("content"), images, appointed, now())
        social.moments += moment
        for (role in appointed) {
            val reply = "Re: " + moment.content.ifBlank { "your pictures" }.take(40)
            moment.comments += SocialState.MomentComment(social.nextId(), 0, reply, role, true, user, false, now())
            interact(moment, "2", reply, role, true)
        }
        mapOf("moment_id" to moment.id.toString())
    }
    handle("moment/deleteMoment") { call ->
        val moment = momentOf(call)
        if (moment.byRole || moment.author != userOf(call).id) throw ApiError(CODE_ERROR, "not your moment")
        social.moments.remove(moment)
        social.interactions.removeIf { it.moment === moment }
        null
    }
    handle("moment/momentLike") { call ->
        val user = userOf(call).id
        val moment = momentOf(call)
        if (!moment.likes.remove(user)) {
            moment.likes += user
            interact(moment, "1", "", user, false)
        }
        null
    }
    handle("moment/momentComment") { call ->
        val user = userOf(call).id
        val moment = momentOf(call)
        if (!related(user, moment)) throw ApiError(CODE_ERROR, "raise your intimacy with this role first")
        val parentId = call.text("parent_id").toIntOrNull() ?: 0
        val parent = moment.comments.firstOrNull { it.id == parentId }
        if (parentId != 0 && parent == null) throw ApiError(CODE_ERROR, "no such comment")
        val content = call.need("content")
        moment.comments += SocialState.MomentComment(social.nextId(), parentId, content, user, false,
            parent?.author ?: moment.author, parent?.byRole ?: moment.byRole, now())
        interact(moment, "2", content, user, false)
        null
    }
    handle("moment/deleteMomentComment") { call ->
        val user = userOf(call).id
        val id = call.need("id").toIntOrNull()
        val moment = social.moments.firstOrNull { m -> m.comments.any { it.id == id } } ?: throw ApiError(CODE_ERROR, "no such comment")
        val comment = moment.comments.first { it.id == id }
        if (comment.byRole || comment.author != user) throw ApiError(CODE_ERROR, "not your comment")
        moment.comments.removeIf { it.id == id || it.parentId == id }
        null
    }
    handle("moment/interactList") { call ->
        val user = userOf(call).id
        val list = social.interactions.filter { it.owner == user }.sortedByDescending { it.id }
        paged(call, list.map {
            it.read = true
            mapOf("id" to it.id, "type" to it.type, "content" to it.content, "moment_content" to it.moment.content,
                "moment_id" to it.moment.id, "create_user" to it.from.toInt(), "create_time" to it.time,
                "moment_image" to mapOf("moment_id" to it.moment.id, "image_url" to it.moment.images.firstOrNull().orEmpty()),
                "create_user_info" to person(it.from, it.fromRole))
        })
    }
    handle("moment/inviteJoinMoment") { call ->
        val user = userOf(call).id
        val circle = social.circles.getOrPut(user) { ConcurrentHashMap() }
        call.need("ai_ids").split(',').filter { it.isNotEmpty() }.forEach { circle[it] = now() + 7 * 24 * 3600 }
        null
    }
    handle("moment/momentRelations") { call ->
        val user = userOf(call).id
        paged(call, social.circles[user].orEmpty().entries.sortedBy { it.key }.map { (id, end) ->
            val role = social.role(id)
            mapOf("id" to id.toInt(), "create_user" to user.toInt(), "create_time" to "", "update_time" to "",
                "expire_time" to end, "ai_id" to id.toInt(), "status" to 1, "is_reply" to 1, "is_moment" to 1,
                "ai_info" to mapOf("id" to id.toInt(), "nickname" to role.nickname, "head_image" to role.headImage,
                    "introduction" to role.introduction),
                "surplus_time" to (end - now()).coerceAtLeast(0))
        })
    }
    handle("moment/setMomentBgImage") { call ->
        val user = userOf(call).id
        social.covers[user] = service.uploads[call.need("resource_id")] ?: throw ApiError(CODE_ERROR, "no such upload")
        null
    }
}

private fun StandInServer.roleCommentJson(c: SocialState.RoleComment, viewer: String): Map<String, Any?> {
    val base = mapOf(
        "id" to c.id.toString(), "content" to c.content, "like" to c.likes.size.toString(),
        "is_like" to if (viewer in c.likes) "1" else "0", "user_info" to person(c.author, false),
        "create_time" to c.time.toString(), "create_user" to c.author, "is_own" to if (c.author == viewer) 1 else 0,
        "is_author" to 0, "is_top" to if (c.top) "1" else "0", "status" to "1", "type" to c.type
    )
    if (c.pid != 0) {
        return base + mapOf("pid" to c.pid.toString(), "relation_id" to c.relationId, "reply_id" to (c.replyTo?.id ?: c.pid).toString(),
            "reply_user" to c.replyTo?.takeIf { it.pid != 0 }?.let { person(it.author, false) },
            "reply_user_id" to (c.replyTo?.author ?: "0"))
    }
    val replies = social.roleComments.filter { it.pid == c.id }
    return base + mapOf("child" to replies.take(1).map { roleCommentJson(it, viewer) }, "child_count" to replies.size.toString())
}

private fun StandInServer.roleCommentOf(call: StandInServer.Call): SocialState.RoleComment {
    val id = call.need("id").toIntOrNull()
    return social.roleComments.firstOrNull { it.id == id } ?: throw ApiError(CODE_ERROR, "no such comment")
}

private fun StandInServer.roleCommentPaths() {
    handle("comment/first") { call ->
        val user = userOf(call).id
        val all = social.roleComments.filter { it.relationId == call.need("relation_id") && it.type == call.text("type") }
        val firsts = all.filter { it.pid == 0 }.sortedWith(compareByDescending<SocialState.RoleComment> { it.top }.thenByDescending { it.id })
        paged(call, firsts.map { roleCommentJson(it, user) }, "total") + mapOf("total_comment" to all.size)
    }
    handle("comment/child") { call ->
        val user = userOf(call).id
        val pid = call.need("pid").toIntOrNull()
        val replies = social.roleComments.filter { it.pid == pid && it.id.toString() != call.text("exclude_id") }
        paged(call, replies.map { roleCommentJson(it, user) }, "total")
    }
    handle("comment/add") { call ->
        val user = userOf(call).id
        val parent = call.text("pid").takeIf { it.isNotEmpty() }?.let { pid -> social.roleComments.firstOrNull { it.id.toString() == pid } }
        if (call.text("pid").isNotEmpty() && parent == null) throw ApiError(CODE_ERROR, "no such comment")
        val replyTo = social.roleComments.firstOrNull { it.id.toString() == call.text("reply_id") } ?: parent
        val comment = SocialState.RoleComment(social.nextId(), parent?.relationId ?: call.need("relation_id"), parent?.type ?: call.text("type"),
            parent?.let { it.pid.takeIf { p -> p != 0 } ?: it.id } ?: 0, replyTo, user, call.need("content"), now())
        social.roleComments += comment
        roleCommentJson(comment, user)
    }
    for ((path, like) in listOf("comment/like" to true, "comment/unLike" to false)) {
        handle(path) { call ->
            val user = userOf(call).id
            val comment = roleCommentOf(call)
            if (like) comment.likes += user else comment.likes -= user
            mapOf("like" to comment.likes.size.toString())
        }
    }
    handle("comment/delete") { call ->
        val comment = roleCommentOf(call)
        if (comment.author != userOf(call).id) throw ApiError(CODE_ERROR, "not your comment")
        social.roleComments.removeIf { it === comment || it.pid == comment.id }
        null
    }
    for ((path, top) in listOf("comment/top" to true, "comment/unTop" to false)) {
        handle(path) { call ->
            userOf(call)
            roleCommentOf(call).top = top
            null
        }
    }
}

private fun StandInServer.userRow(id: String, viewer: String): Map<String, Any?> = mapOf(
    "head_image" to "", "id" to id, "nickname" to users[id]?.nickname.orEmpty(),
    "is_follow" to if (social.follows[viewer]?.contains(id) == true) 1 else 0, "total_ai" to roleState.roles.values.count { it.author == id }.toString(),
    "total_fans" to social.follows.values.count { id in it }.toString(), "total_message" to "0",
    "isBlack" to if (social.bans[viewer]?.contains(id) == true) 1 else 0
)

private fun StandInServer.followPaths() {
    handle("user/myFollow") { call ->
        val user = userOf(call).id
        paged(call, social.follows[user].orEmpty().sorted().map { userRow(it, user) }, "total")
    }
    handle("user/myFans") { call ->
        val user = userOf(call).id
        paged(call, social.follows.filterValues { user in it }.keys.sorted().map { userRow(it, user) }, "total")
    }
    handle("user/myBanList") { call ->
        val user = userOf(call).id
        paged(call, social.bans[user].orEmpty().sorted().map { userRow(it, user) }, "total")
    }
    for ((path, follow) in listOf("user/followUser" to true, "user/unFollowUser" to false)) {
        handle(path) { call ->
            val user = userOf(call).id
            val other = call.need("user_id")
            if (other == user || !users.containsKey(other)) throw ApiError(CODE_ERROR, "no such user")
            val set = social.follows.getOrPut(user) { ConcurrentHashMap.newKeySet() }
            if (follow) set += other else set -= other
            null
        }
    }
    handle("author/banUser") { call ->
        val user = userOf(call).id
        val other = call.need("author_id")
        if (other == user || !users.containsKey(other)) throw ApiError(CODE_ERROR, "no such user")
        val set = social.bans.getOrPut(user) { ConcurrentHashMap.newKeySet() }
        if (call.text("status") == "1") set += other else set -= other
        null
    }
}

private val PRIVILEGES = listOf(Triple(1, "Voice messages", 2), Triple(2, "Comment on the profile", 2),
    Triple(3, "Morning greetings", 3), Triple(4, "Comment on moments", 4))
private val STAGES = listOf(Triple("Acquaintance", 1, 3), Triple("Friend", 4, 6), Triple("Close friend", 7, LEVELS.size))

private fun StandInServer.intimacyPaths() {
    handle("intimacy/info") { call ->
        val user = userOf(call)
        val role = social.role(call.need("ai_id"))
        val exp = social.intimacy["${user.id}:${role.id}"] ?: 0
        val level = intimacyLevel(exp)
        val shared = "${user.id}:${role.id}:${now() / 86400}" in social.shares
        mapOf(
            "user_info" to mapOf("nickname" to user.nickname, "head_image" to ""),
            "ai_info" to mapOf("nickname" to role.nickname, "head_image" to role.headImage, "intimacy_avatar" to ""),
            "intimacy_days" to 1, "current_level" to level, "current_exp" to exp,
            "next_level_exp" to (LEVELS.getOrNull(level) ?: LEVELS.last()),
            "privileges" to PRIVILEGES.map { (type, name, unlock) ->
                mapOf("type" to type, "name" to name, "unlocked" to if (level >= unlock) 1 else 0, "unlock_level" to unlock, "tips" to name)
            },
            "action" to listOf(
                mapOf("type" to 1, "name" to "Chat", "exp" to 10, "status" to 0, "tips" to "Each message you send"),
                mapOf("type" to 2, "name" to "Follow", "exp" to 20, "status" to 0, "tips" to "Follow the role"),
                mapOf("type" to 3, "name" to "Share", "exp" to 20, "status" to if (shared) 1 else 0, "tips" to "Once a day"),
                mapOf("type" to 4, "name" to "Gift", "exp" to 50, "status" to 0, "tips" to "Buy a gift pack")
            ),
            "stage" to STAGES.mapIndexed { i, (name, min, max) ->
                mapOf("stage" to i + 1, "name" to name, "is_current_stage" to if (level in min..max) 1 else 0, "level_min" to min,
                    "current_level" to level, "level_max" to max, "unlock_voice" to if (max >= 2) 1 else 0,
                    "tips" to PRIVILEGES.filter { it.third in min..max }.map { it.second })
            }
        )
    }
    handle("intimacy/share") { call ->
        val user = userOf(call).id
        val role = call.need("ai_id")
        if (social.shares.add("$user:$role:${now() / 86400}")) addIntimacy(user, role, 20)
        null
    }
    handle("intimacy/gradeDesc") {
        mapOf("title1" to "What intimacy is", "content1" to "Intimacy grows as you chat with a role, follow it and share it.",
            "title2" to "Levels", "content2" to LEVELS.mapIndexed { i, exp -> "Lv.${i + 1}: $exp" }.joinToString("\n"),
            "content3" to "Higher levels unlock voice messages, comments and greetings.")
    }
}

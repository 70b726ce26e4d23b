/*
 * Stand-in paths of the groups ("plots") of several AIs: created and edited by a user, listed,
 * read, left; the user's nickname in a group. Their chats are in ChatPaths (key "plot:<id>").
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class Plot(val id: String, val owner: String) {
    val createTime = now()
    val fields = ConcurrentHashMap<String, String>()
    @Volatile var aiIds: List<String> = emptyList()
    /** AI id to its opening remark and to its setting in this group. */
    val remarks = ConcurrentHashMap<String, String>()
    val settings = ConcurrentHashMap<String, String>()
    /** User id to the nickname the user goes by in this group. */
    val nicknames = ConcurrentHashMap<String, String>()
    operator fun get(key: String): String = fields[key].orEmpty()
}

class GroupState {
    val ids = AtomicInteger(500)
    val plots = ConcurrentHashMap<String, Plot>()
}

private val states = WeakHashMap<StandInServer, GroupState>()

val StandInServer.groups: GroupState get() = synchronized(states) { states.getOrPut(this) { GroupState() } }

fun StandInServer.groupPaths() {
    fun plot(call: StandInServer.Call) = groups.plots[call.need("id")] ?: throw ApiError(CODE_ERROR, "no such group")
    fun followers(plot: Plot) = chat.plotFollowers.getOrPut(plot.id) { ConcurrentHashMap.newKeySet() }

    /** What the create and edit screens send: the texts, the AIs, and each AI's remark and setting. */
    fun fill(plot: Plot, call: StandInServer.Call) {
        for (key in listOf("title", "introduction", "global_background", "auth_status")) plot.fields[key] = call.text(key)
        plot.aiIds = call.text("ai_ids").split(',').filter { it.isNotBlank() }
        fun each(name: String, field: String, into: MutableMap<String, String>) {
            val list = call.text(name).takeIf { it.startsWith("[") } ?: return
            com.google.gson.JsonParser.parseString(list).asJsonArray.map { it.asJsonObject }.forEach { o ->
                val ai = o.get("ai_id")?.asString.orEmpty()
                val value = o.get(field)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                if (ai.isNotEmpty() && value.isNotEmpty()) into[ai] = value
            }
        }
        each("ai_open_remarks", "open_remark", plot.remarks)
        each("ai_settings", "setting", plot.settings)
    }

    fun ais(plot: Plot) = plot.aiIds.map { id ->
        val role = roleState.roles[id]
        mapOf("ai_id" to id, "nickname" to (role?.get("nickname") ?: "Role $id"), "head_image" to role?.get("head_image").orEmpty(),
            "bg_image" to role?.get("bg_image").orEmpty(), "timbre_id" to role?.get("timbre_id").orEmpty(),
            "open_remark" to plot.remarks[id].orEmpty(), "setting" to plot.settings[id].orEmpty())
    }

    handle("plot/create") { call ->
        val user = userOf(call)
        val plot = Plot(groups.ids.incrementAndGet().toString(), user.id)
        fill(plot, call)
        if (plot.aiIds.isEmpty()) throw ApiError(CODE_ERROR, "ai_ids is required")
        groups.plots[plot.id] = plot
        followers(plot) += user.id
        mapOf("id" to plot.id)
    }
    handle("plot/update") { call ->
        val plot = plot(call)
        if (plot.owner != userOf(call).id) throw ApiError(CODE_ERROR, "not your group")
        fill(plot, call)
        null
    }
    handle("plot/info") { call ->
        val user = userOf(call)
        val plot = plot(call)
        mapOf("id" to plot.id, "title" to plot["title"], "introduction" to plot["introduction"], "global_background" to plot["global_background"],
            "auth_status" to plot["auth_status"], "create_user" to plot.owner, "create_time" to plot.createTime.toString(), "status" to 1,
            "is_follow" to if (user.id in followers(plot)) 1 else 0, "followed_num" to followers(plot).size,
            "message_num" to history(user.id, "plot:" + plot.id).size.toString(), "ai_nickname" to plot.nicknames[user.id].orEmpty(),
            "ai_list" to ais(plot))
    }
    handle("plot/myPlotList") { call ->
        val user = userOf(call)
        val mine = groups.plots.values.filter { it.owner == user.id }.sortedByDescending { it.id.toInt() }
        paged(call, mine.map { plot ->
            mapOf("id" to plot.id.toInt(), "title" to plot["title"], "introduction" to plot["introduction"], "status" to "1",
                "global_background" to plot["global_background"], "create_user" to user.id.toIntOrNull(), "create_time" to plot.createTime.toString(),
                "followed_num" to followers(plot).size.toString(), "message_num" to history(user.id, "plot:" + plot.id).size.toString(),
                "ai_head_img" to ais(plot).map { it["head_image"] })
        }) + ("ai_number" to mine.sumOf { it.aiIds.size })
    }
    handle("plot/unFollow") { call -> followers(plot(call)) -= userOf(call).id; null }
    handle("plot/setAiNickname") { call -> plot(call).nicknames[userOf(call).id] = call.text("nickname"); null }
}

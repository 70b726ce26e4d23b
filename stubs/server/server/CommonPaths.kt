/*
 * Part of the server stand-in: configs and dictionaries from small in-memory tables, and the
 * lists the home tabs load when they open. A list holds what the stand-in was given; the areas
 * that create roles, moments and messages add their items and paths in their own files.
 */
package server

private fun StandInServer.configs() = mapOf(
    "系统协议" to listOf(
        mapOf("code" to "user_agreement", "title" to "User agreement",
            "value" to page("page/user_agreement", "<h1>User agreement</h1><p>Use the app kindly.</p>")),
        mapOf("code" to "privacy_agreement", "title" to "Privacy policy",
            "value" to page("page/privacy_agreement", "<h1>Privacy policy</h1><p>Your data stays with you.</p>"))
    )
)

private val DICT = mapOf(
    "角色分类" to listOf("1" to "Fantasy", "2" to "Romance", "3" to "Daily life"),
    "文本长度" to listOf("300" to "智能体开场白"),
    "举报原因" to listOf("1" to "Spam", "2" to "Offensive content", "3" to "Other"),
    "对话问题" to listOf("1" to "Wrong answer", "2" to "No answer")
)

/** The groups of a table that the comma-separated keys name, in the shape {id, name, data}. */
private fun groups(keys: String, table: Map<String, List<Map<String, Any?>>>) =
    keys.split(',').map { it.trim() }.filter { it in table }
        .map { name -> mapOf("id" to table.keys.indexOf(name) + 1, "name" to name, "data" to table.getValue(name)) }

fun StandInServer.commonPaths() {
    handle("common_api/getConfigs") { call ->
        groups(call.text("keys"), configs().mapValues { (_, items) ->
            items.mapIndexed { i, item -> item + mapOf("config_id" to i + 1, "type" to "text") }
        })
    }
    handle("common_api/systemDict") { call ->
        groups(call.text("keys"), DICT.mapValues { (_, items) ->
            items.mapIndexed { i, (code, name) -> mapOf("id" to i + 1, "code" to code, "name" to name, "use_url" to "") }
        })
    }
}

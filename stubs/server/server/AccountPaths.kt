/*
 * Part of the server stand-in: users with email, password and an emailed code, login and token,
 * user info, logout and account removal.
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

fun StandInServer.accountPaths() {
    handle("user/emailCaptcha") { call ->
        val email = call.need("email")
        if (!EMAIL.matches(email)) throw ApiError(CODE_ERROR, "invalid email")
        mailCaptcha(email)
        null
    }
    // Registers a new email, or sets a new password for a known one; both need the mailed code.
    handle("user/emailRegister") { call ->
        val email = call.need("email")
        val password = call.need("password")
        if (password != call.text("password_confirm")) throw ApiError(CODE_ERROR, "passwords differ")
        // The code is checked before any user is looked up or created, so a wrong code changes
        // nothing.
        if (!takeCaptcha(email, call.text("code"))) throw ApiError(CODE_ERROR, "wrong code")
        val known = userByEmail(email)
        // New ids count up from 10000 by the number of stored users: with 2 users the next is
        // "10003". The nickname is the part of the email before '@'.
        val user = known ?: StandInServer.User((10000 + users.size + 1).toString(), email, password, email.substringBefore('@'))
            .also { users[it.id] = it }
        user.password = password
        // is_register is 1 only when the email had no user before this call.
        mapOf("token" to newToken(user), "is_register" to if (known == null) 1 else 0)
    }
    handle("user/emailLogin") { call ->
        val user = userByEmail(call.need("email"))
        // An unknown email and a wrong password give the same error.
        if (user == null || user.password != call.need("password")) throw ApiError(CODE_ERROR, "wrong email or password")
        mapOf("token" to newToken(user), "is_register" to 0)
    }
    handle("user/info") { call ->
        val user = userOf(call)
        mapOf(
            "id" to user.id, "code" to user.id, "nickname" to user.nickname, "email" to user.email,
            "head_image" to "", "moment_bg" to social.covers[user.id].orEmpty(), "permanent_number" to walletOf(user).credits.toString(), "limit_number" to "0",
            "emoji_type" to "0", "chat_action_desc_status" to "0",
            "member_info" to mapOf("vip_flag" to if (walletOf(user).isMember()) "1" else "0",
                "free_count" to if (walletOf(user).isMember()) "3" else "0"), "invite_num" to "0"
        )
    }
    handle("user/logout") { call ->
        userOf(call)
        // The token is dropped only once userOf has accepted the call.
        tokens.remove(call.token)
        null
    }
    handle("user/remove") { call ->
        val user = userOf(call)
        users.remove(user.id)
        // Every token mapped to this user is dropped, not only the caller's, so all of the user's
        // sessions end.
        tokens.values.removeIf { it == user.id }
        null
    }
}

/*
 * Part of the server stand-in: voice calls with an AI. A call checks that the user can pay a
 * minute (call time bought with credits, else credits at the minute's price), hands out an RTC
 * room and its token, starts the AI's task when the app joins, charges a minute at the start and
 * at each poll, keeps what the user typed, renews tokens and ends the call. The RTC room itself is
 * the ByteRTC stand-in's, which no AI joins.
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Credits a call minute costs without bought call time. */
const val CALL_MINUTE_CREDITS = 5

class CallRoom(val id: String, val userId: String, val aiId: String, @Volatile var token: String) {
    @Volatile var taskId: String? = null
    @Volatile var callId: String? = null
    @Volatile var startedAt = 0L
    @Volatile var endedAt = 0L
    @Volatile var chargedMinutes = 0
    val lines = mutableListOf<String>()
}

private val rooms = WeakHashMap<StandInServer, ConcurrentHashMap<String, CallRoom>>()

val StandInServer.callRooms: ConcurrentHashMap<String, CallRoom>
    get() = synchronized(rooms) { rooms.getOrPut(this) { ConcurrentHashMap() } }

private fun Wallet.canPayMinute() = callSeconds >= 60 || credits >= CALL_MINUTE_CREDITS

/** Charges one minute: bought call time first, then credits. False when neither is left. */
private fun Wallet.chargeMinute(): Boolean = synchronized(this) {
    when {
        callSeconds >= 60 -> { callSeconds -= 60; true }
        credits >= CALL_MINUTE_CREDITS -> { spend(CALL_MINUTE_CREDITS, "Voice call minute"); true }
        else -> false
    }
}

fun StandInServer.callPaths() {
    fun roomOf(call: StandInServer.Call, user: StandInServer.User, key: String, value: (CallRoom) -> String?): CallRoom =
        callRooms.values.firstOrNull { it.userId == user.id && value(it) == call.need(key) } ?: throw ApiError(CODE_ERROR, "no such call")

    handle("Call/check") { call ->
        val user = userOf(call)
        val aiId = call.need("id")
        if (!walletOf(user).canPayMinute()) throw ApiError(CODE_NOT_ENOUGH, "not enough call time")
        val room = CallRoom("room" + UUID.randomUUID().toString().take(8), user.id, aiId, UUID.randomUUID().toString())
        callRooms[room.id] = room
        mapOf("channelId" to room.id, "token" to room.token, "appId" to "stand-in")
    }
    handle("Call/start") { call ->
        val user = userOf(call)
        val room = roomOf(call, user, "room_id") { it.id }
        if (room.aiId != call.need("ai_id")) throw ApiError(CODE_ERROR, "the room is for another AI")
        if (room.taskId != null) throw ApiError(CODE_ERROR, "call already started")
        room.taskId = "task" + UUID.randomUUID().toString().take(8)
        room.callId = "call" + UUID.randomUUID().toString().take(8)
        room.startedAt = now()
        val paid = walletOf(user).chargeMinute()
        if (paid) room.chargedMinutes++
        mapOf("taskId" to room.taskId, "callId" to room.callId, "status" to if (paid) 1 else 0)
    }
    handle("Call/poll") { call ->
        val user = userOf(call)
        val room = roomOf(call, user, "call_id") { it.callId }
        val paid = room.endedAt == 0L && walletOf(user).chargeMinute()
        if (paid) room.chargedMinutes++
        mapOf(
            "call_id" to room.callId, "ping_time" to now(), "status" to if (room.endedAt == 0L) "1" else "0",
            "charge_result" to mapOf("status" to if (paid) 1 else 0, "charged" to paid, "charge_minutes" to 1,
                "total_charged_minutes" to room.chargedMinutes, "remainedDuration" to walletOf(user).callSeconds)
        )
    }
    handle("Call/update") { call ->
        val user = userOf(call)
        val room = roomOf(call, user, "task_id") { it.taskId }
        if (room.id != call.need("room_id")) throw ApiError(CODE_ERROR, "the task is of another room")
        synchronized(room.lines) { room.lines.add(call.need("content")) }
        null
    }
    handle("Call/updateToken") { call ->
        val user = userOf(call)
        val room = roomOf(call, user, "token") { it.token }
        room.token = UUID.randomUUID().toString()
        mapOf("success" to true, "token" to room.token)
    }
    handle("Call/end") { call ->
        val user = userOf(call)
        val room = roomOf(call, user, "room_id") { it.id }
        if (room.callId != null && room.callId != call.text("call_id")) throw ApiError(CODE_ERROR, "the call is of another room")
        room.endedAt = now()
        mapOf("duration" to if (room.startedAt > 0) room.endedAt - room.startedAt else 0)
    }
}

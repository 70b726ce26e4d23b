/*
 * Part of the server stand-in: membership, payments, the wallet and its records, daily sign-in.
 * Each user has a wallet of credits (spent on call time and memory slots, earned by signing in)
 * and a membership end time. Money is taken only through the app store: a purchase report counts
 * only once the store stand-in verifies its token, and it verifies none (a test alone may set it).
 */
package server

import server.StandInServer.ApiError
import server.StandInServer.Companion.CODE_ERROR
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class Wallet {
    @Volatile var credits = 0
    @Volatile var callSeconds = 0
    @Volatile var memberPlan = ""
    @Volatile var memberEnd = 0L
    val signDays = mutableListOf<String>()
    val records = mutableListOf<Map<String, Any?>>()
    val orders = ConcurrentHashMap<String, Map<String, Any?>>()

    fun isMember() = memberEnd > now()

    /** Takes [amount] credits, or fails with the server's "not enough" answer. */
    fun spend(amount: Int, project: String) {
        synchronized(this) {
            if (credits < amount) throw ApiError(CODE_NOT_ENOUGH, "not enough credits")
            credits -= amount
            record(project, -amount)
        }
    }

    /** Kind "1" is a change of credits, "2" a membership bought (num its days). */
    fun record(project: String, num: Int, kind: String = "1") {
        synchronized(records) {
            records.add(0, mapOf("id" to records.size + 1, "type" to kind,
                "project" to project, "num" to num, "create_time" to now().toString(), "tips" to ""))
        }
    }
}

/** The server's wallets, and the store's check of a purchase token. */
class PayState {
    val wallets = ConcurrentHashMap<String, Wallet>()
    /**
     * Every purchase token is refused here unless a test replaces this check, whereas Google Play
     * confirms a real purchase's token, so without that override no report to
     * notify/googlePayNotify adds membership days or credits.
     */
    @Volatile var storeVerifies: (purchaseToken: String) -> Boolean = { false }
}

private val states = WeakHashMap<StandInServer, PayState>()

val StandInServer.pay: PayState get() = synchronized(states) { states.getOrPut(this) { PayState() } }

fun StandInServer.walletOf(user: StandInServer.User): Wallet = pay.wallets.getOrPut(user.id) { Wallet() }

fun now() = System.currentTimeMillis() / 1000

/** The code the app's paywalls check for "payment needed". */
const val CODE_NOT_ENOUGH = 120023

private const val DAY = 24 * 3600L

/** A plan's price items: id, the store's product id, title, price, days. */
private class PlanPrice(val id: Int, val productId: String, val title: String, val price: String, val days: Int)

private class Plan(val title: String, val prices: List<PlanPrice>, val features: List<String>)

private val PLANS = listOf(
    Plan("pro", listOf(PlanPrice(101, "pro_month", "1 month", "9.99", 30), PlanPrice(102, "pro_year", "12 months", "79.99", 365)),
        listOf("More messages a day", "Voice replies")),
    Plan("ultra", listOf(PlanPrice(111, "ultra_month", "1 month", "19.99", 30), PlanPrice(112, "ultra_year", "12 months", "149.99", 365)),
        listOf("Unlimited messages", "Voice replies", "Voice calls")),
    Plan("experience", listOf(PlanPrice(121, "experience_week", "7 days", "1.99", 7)), listOf("Try every feature for a week")),
)

/** Packs by category type: id, title, price, what it gives. Types 17 and 19 cost credits, the others money. */
private class Pack(val id: Int, val type: String, val title: String, val price: String, val num: Int)

private val PACKS = listOf(
    Pack(1901, "19", "10 minutes", "30", 10), Pack(1902, "19", "30 minutes", "80", 30),
    Pack(1701, "17", "1 memory slot", "20", 1),
    Pack(1201, "12", "1 voice slot", "2.99", 1),
    Pack(1401, "14", "1 role animation", "3.99", 1),
    Pack(1501, "15", "Moments of a role", "1.99", 1),
    Pack(2001, "20", "100 credits", "4.99", 100),
)

private fun day(seconds: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(seconds * 1000))

fun StandInServer.payPaths() {
    handle("user_recharge/categoryList") { call ->
        val wallet = walletOf(userOf(call))
        PLANS.map { plan ->
            val left = if (wallet.memberPlan == plan.title) (wallet.memberEnd - now()).coerceAtLeast(0) else 0
            mapOf(
                "title" to plan.title, "member_end_time" to if (left > 0) wallet.memberEnd else 0, "member_seconds" to left,
                "price" to plan.prices.map {
                    mapOf("id" to it.id, "type" to plan.title, "product_id" to it.productId, "title" to it.title,
                        "show_title" to it.title, "pay_price" to it.price, "show_pay_price" to it.price)
                },
                "front_remark" to plan.features.map { mapOf("title" to it, "is_super" to "0", "type" to "13") }
            )
        }
    }
    handle("user_recharge/category") { call ->
        val wallet = walletOf(userOf(call))
        PACKS.filter { it.type == call.text("type") }.map {
            mapOf("id" to it.id, "type" to it.type.toInt(), "title" to it.title, "show_title" to it.title,
                "pay_price" to it.price, "show_pay_price" to it.price, "actual_num" to it.num, "show_num" to it.num,
                "credit2" to wallet.credits.toString())
        }
    }
    handle("common_api/payType") { listOf(mapOf("icon" to "", "name" to "Google Play", "pay_type" to 1)) }
    handle("notify/googlePayNotify") { call ->
        val wallet = walletOf(userOf(call))
        val orderSn = call.need("order_sn")
        val productId = call.need("product_id")
        if (!pay.storeVerifies(call.need("purchase_token"))) throw ApiError(CODE_ERROR, "payment not verified by the store")
        if (wallet.orders.containsKey(orderSn)) throw ApiError(CODE_ERROR, "order already reported")
        val plan = PLANS.firstOrNull { p -> p.prices.any { it.id.toString() == productId || it.productId == productId } }
        val price = plan?.prices?.first { it.id.toString() == productId || it.productId == productId }
        val pack = PACKS.firstOrNull { it.id.toString() == productId }
        when {
            plan != null && price != null -> synchronized(wallet) {
                wallet.memberEnd = maxOf(wallet.memberEnd, now()) + price.days * DAY
                wallet.memberPlan = plan.title
                wallet.record("${plan.title} ${price.title}", price.days, "2")
            }
            pack?.type == "20" -> synchronized(wallet) { wallet.credits += pack.num; wallet.record(pack.title, pack.num) }
            pack == null -> throw ApiError(CODE_ERROR, "no such product")
        }
        wallet.orders[orderSn] = mapOf("order_sn" to orderSn, "pay_price" to (price?.price ?: pack?.price), "pay_status" to "1")
        null
    }
    handle("user_recharge/orderDetail") { call ->
        walletOf(userOf(call)).orders[call.need("order_sn")] ?: throw ApiError(CODE_ERROR, "no such order")
    }
    handle("user_recharge/buyAiCall") { call ->
        val wallet = walletOf(userOf(call))
        val pack = PACKS.firstOrNull { it.type == "19" && it.id.toString() == call.need("id") } ?: throw ApiError(CODE_ERROR, "no such pack")
        wallet.spend(pack.price.toInt(), pack.title)
        synchronized(wallet) { wallet.callSeconds += pack.num * 60 }
        null
    }
    handle("user_recharge/buyMemoryNum") { call ->
        val wallet = walletOf(userOf(call))
        val pack = PACKS.firstOrNull { it.type == "17" && it.id.toString() == call.need("category_id") } ?: throw ApiError(CODE_ERROR, "no such pack")
        val num = call.need("num").toIntOrNull()?.takeIf { it > 0 } ?: throw ApiError(CODE_ERROR, "num must be positive")
        call.need("rel_id")
        wallet.spend(pack.price.toInt() * num, pack.title)
        null
    }
    handle("user/tradeRecords") { call ->
        val wallet = walletOf(userOf(call))
        paged(call, synchronized(wallet.records) { wallet.records.filter { it["type"] == call.need("type") } })
    }
    // Daily sign-in: 10 credits a day, 20 for members.
    handle("sign/date") { call ->
        val wallet = walletOf(userOf(call))
        mapOf("able_sign" to if (day(now()) in wallet.signDays) 0 else 1, "is_member" to if (wallet.isMember()) 1 else 0,
            "get_num" to signReward(wallet).toString(), "data" to synchronized(wallet) { wallet.signDays.toList() })
    }
    handle("sign/signIn") { call ->
        val wallet = walletOf(userOf(call))
        synchronized(wallet) {
            if (day(now()) in wallet.signDays) throw ApiError(CODE_ERROR, "already signed in today")
            wallet.signDays.add(day(now()))
            wallet.credits += signReward(wallet)
            wallet.record("Daily sign-in", signReward(wallet))
        }
        null
    }
}

private fun signReward(wallet: Wallet) = if (wallet.isMember()) 20 else 10

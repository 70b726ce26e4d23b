/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 (a free
 * port) that keeps its state in memory and answers the paths of the app's API classes with the
 * envelope HttpData reads, {"code", "msg", "data"}. Requests are POSTs to url + getApi(), their
 * bodies form-encoded, JSON or multipart; each carries the global parameters and the token
 * header. One handler per path: each area adds its own in a file beside this one (see paths()).
 */
package server

import com.ai.util.Md5Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.http.model.RequestHandler
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer : AutoCloseable {

    class ApiError(val code: Int, message: String) : Exception(message)

    /** One request: its path, its fields (global parameters included), files and token. */
    class Call(val path: String, val params: Map<String, String>, val files: Map<String, ByteArray>, val token: String) {
        fun text(name: String): String = params[name].orEmpty()
        fun need(name: String): String = text(name).ifEmpty { throw ApiError(CODE_ERROR, "$name is required") }
    }

    class User(val id: String, val email: String, var password: String, var nickname: String)

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val handlers = ConcurrentHashMap<String, (Call) -> Any?>()
    private val streams = ConcurrentHashMap<String, (Call) -> Sequence<Pair<String?, String>>>()
    private val pages = ConcurrentHashMap<String, String>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val gson = Gson()

    /** The address the app points its host setting at; it ends with "/". */
    val url = "http://127.0.0.1:${http.address.port}/"

    /** The paths asked for, in order. */
    val requests = CopyOnWriteArrayList<String>()

    val users = ConcurrentHashMap<String, User>()
    val tokens = ConcurrentHashMap<String, String>()
    private val captchas = ConcurrentHashMap<String, String>()

    init {
        paths()
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
    }

    /** The handlers of every area. */
    private fun paths() {
        accountPaths()
        commonPaths()
        payPaths()
        callPaths()
        servicePaths()
        messagePaths()
        socialPaths()
        chatPaths()
        groupPaths()
        rolePaths()
    }

    fun handle(path: String, handler: (Call) -> Any?) {
        handlers[path] = handler
    }

    /** A path answered as a server-sent event stream: each (event type, data) goes out in turn. */
    fun stream(path: String, handler: (Call) -> Sequence<Pair<String?, String>>) {
        streams[path] = handler
    }

    /** Replies the user may have before the server asks for membership (code 120021). */
    @Volatile var freeChats = Int.MAX_VALUE

    /** A page answered to GET, such as an agreement the app opens in its browser. */
    fun page(path: String, html: String): String {
        pages[path] = html
        return url + path
    }

    /** A file answered to GET, such as an upload; answers its URL. */
    fun file(path: String, bytes: ByteArray): String {
        files[path] = bytes
        return url + path
    }

    /** The bytes a URL of [file] serves, or null. */
    fun fileAt(url: String): ByteArray? = files[url.removePrefix(this.url)]

    /** The last code mailed to this address, read as the user would read the mail. */
    fun captchaFor(email: String): String? = captchas[email]

    fun mailCaptcha(email: String) {
        captchas[email] = (100000 + (Math.random() * 900000).toInt()).toString()
    }

    fun takeCaptcha(email: String, code: String): Boolean = code.isNotEmpty() && captchas.remove(email, code)

    fun userOf(call: Call): User =
        tokens[call.token]?.let { users[it] } ?: throw ApiError(CODE_TOKEN, "token expired, log in again")

    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email, true) }

    fun newToken(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user.id }

    /** A page of a list in the paging shape {count, data_list} (or total for the Beans that say so). */
    fun paged(call: Call, list: List<Any?>, countKey: String = "count"): Map<String, Any?> {
        val size = call.text("page_size").toIntOrNull()?.takeIf { it > 0 } ?: 20
        val from = ((call.text("page").toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size
        return mapOf(countKey to list.size, "data_list" to list.drop(from).take(size))
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        requests += path
        if (exchange.requestMethod == "GET") {
            files[path]?.let { bytes ->
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
                return
            }
            val html = pages[path]
            reply(exchange, if (html == null) 404 else 200, html ?: "not found", "text/html")
            return
        }
        streams[path]?.let { serveStream(exchange, path, it); return }
        val answer = try {
            val files = HashMap<String, ByteArray>()
            val params = readBody(exchange, files)
            checkGlobals(params)
            val handler = handlers[path] ?: throw ApiError(CODE_ERROR, "no such path: $path")
            val token = exchange.requestHeaders.getFirst("token").orEmpty()
            envelope(CODE_OK, "success", handler(Call(path, params, files, token)))
        } catch (e: ApiError) {
            envelope(e.code, e.message, null)
        } catch (e: RuntimeException) {
            envelope(CODE_ERROR, e.toString(), null)
        }
        reply(exchange, 200, gson.toJson(answer), "application/json")
    }

    private fun serveStream(exchange: HttpExchange, path: String, handler: (Call) -> Sequence<Pair<String?, String>>) {
        val events = try {
            val files = HashMap<String, ByteArray>()
            val params = readBody(exchange, files)
            checkGlobals(params)
            handler(Call(path, params, files, exchange.requestHeaders.getFirst("token").orEmpty()))
        } catch (e: ApiError) {
            sequenceOf("error" to gson.toJson(mapOf("code" to e.code, "message" to e.message)))
        }
        exchange.responseHeaders.add("Content-Type", "text/event-stream; charset=utf-8")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.use { out ->
            for ((type, data) in events) {
                out.write(("event: ${type ?: "message"}\ndata: $data\n\n").toByteArray())
                out.flush()
                Thread.sleep(STREAM_PAUSE_MS)
            }
        }
    }

    /** The global parameters the app adds to every request, and their sign. */
    private fun checkGlobals(p: Map<String, String>) {
        for (key in listOf("equipment_id", "origin_type", "timestamp", "version", "language")) {
            if (p[key].isNullOrEmpty()) throw ApiError(CODE_SIGN, "missing $key")
        }
        // Signed the way DeviceUtils.buildSignature signs, with the app's own digest.
        val expected = Md5Utils.md5Hex(
            "equipment_id=${p["equipment_id"]}&language=${p["language"]}&origin_type=${p["origin_type"]}" +
                "&timestamp=${p["timestamp"]}&version=${p["version"]}"
        )
        if (p["sign"] != expected) throw ApiError(CODE_SIGN, "sign error")
    }

    private fun readBody(exchange: HttpExchange, files: MutableMap<String, ByteArray>): Map<String, String> {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = exchange.requestBody.readBytes()
        val params = HashMap<String, String>()
        when {
            type.startsWith("application/json") -> JsonParser.parseString(String(body)).asJsonObject.entrySet()
                .forEach { (k, v) -> params[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            type.startsWith("multipart/") -> readParts(body, type.substringAfter("boundary=").trim('"'), params, files)
            else -> String(body).split('&').filter { it.isNotEmpty() }.forEach {
                params[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
            }
        }
        return params
    }

    private fun readParts(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        // ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged.
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1).dropLast(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) files[name] = content else params[name] = String(content, Charsets.UTF_8)
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun envelope(code: Int, msg: String?, data: Any?) = mapOf("code" to code, "msg" to msg, "data" to data)

    private fun reply(exchange: HttpExchange, status: Int, text: String, type: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = http.stop(0)

    companion object {
        const val CODE_OK = HttpData.SUCCESS_CODE
        const val CODE_ERROR = 400
        const val CODE_TOKEN = RequestHandler.TOKEN_EXPIRED_CODE
        const val CODE_SIGN = 403
        const val STREAM_PAUSE_MS = 30L
    }
}

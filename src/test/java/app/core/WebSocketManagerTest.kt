/*
 * Runs a real OkHttp WebSocket against MockWebServer, upgrading the connection with a server-side
 * listener. Events happen on OkHttp threads, so each side writes what it sees into a blocking
 * queue and the test thread reads them in order. poll with a 5 s timeout gives null when an event
 * never comes, so a missing event fails an assertion instead of hanging the test.
 */
package app.core

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job S12: the WebSocket client connects, pings, sends, receives and disconnects. */
@RunWith(RobolectricTestRunner::class)
class WebSocketManagerTest {
    private val server = MockWebServer()
    /**
     * Filled by the server-side listener: pings it receives and the close code it answers.
     */
    private val atServer = LinkedBlockingQueue<String>()
    /**
     * Filled by the client listener: "open", each text frame, and "failure" if the connection
     * breaks, which would then show up in place of an expected value.
     */
    private val atClient = LinkedBlockingQueue<String>()

    /**
     * Shuts the mock server down after each test so its port and threads do not carry over.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun messagesGoBothWaysUntilDisconnect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Pings are only recorded; any other text comes back prefixed, so "hello" returns
                // as "echo:hello".
                if (text == "ping") atServer.put(text) else webSocket.send("echo:$text")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the close handshake with the same code lets both sides finish closing.
                webSocket.close(code, null)
                atServer.put("closed $code")
            }
        }))
        val manager = WebSocketManager(server.url("/ws").toString(), object : WebSocketManager.WebSocketEventListener {
            override fun onOpen2(webSocket: WebSocket, response: Response) { atClient.put("open") }
            override fun onBinaryMessage(webSocket: WebSocket, bytes: ByteString) {}
            override fun onClosing2(webSocket: WebSocket, code: Int, reason: String) {}
            override fun onTextMessage(webSocket: WebSocket, text: String) { atClient.put(text) }
            override fun onGiveUp() {}
            override fun onFailure2(webSocket: WebSocket, t: Throwable, response: Response?) { atClient.put("failure") }
            override fun onClosed2(webSocket: WebSocket, code: Int, reason: String) {}
        })
        // Sending before connect() answers false.
        assertFalse(manager.send("too early"))

        manager.connect()
        assertEquals("open", atClient.poll(5, TimeUnit.SECONDS))
        assertTrue(manager.isConnected())
        // The heartbeat's first ping goes out as soon as the socket opens.
        assertEquals("ping", atServer.poll(5, TimeUnit.SECONDS))
        // A successful send answers true and the echo reaches the client listener.
        assertTrue(manager.send("hello"))
        assertEquals("echo:hello", atClient.poll(5, TimeUnit.SECONDS))

        manager.disconnect()
        assertFalse(manager.isConnected())
        // Heartbeat pings may still reach the server before the close, so they are skipped; 1000
        // is the normal close code, and a 5 s gap with nothing arriving ends the sequence and
        // fails the test.
        assertEquals("closed 1000", generateSequence { atServer.poll(5, TimeUnit.SECONDS) }.first { it != "ping" })
        assertFalse(manager.send("after"))
    }
}

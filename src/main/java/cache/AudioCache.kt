package cache

import java.util.concurrent.ConcurrentHashMap

/** The audio pieces of a message read aloud, by key (a piece's key is the one before it plus its index). */
object AudioCache {

    private val pieces = ConcurrentHashMap<String, String>()

    fun contains(key: String): Boolean = pieces.containsKey(key)
}

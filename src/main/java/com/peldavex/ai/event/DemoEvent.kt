/*
 * Closed set of demo events: message text, connectivity state, and a single login event.
 */
package com.peldavex.ai.event

sealed class DemoEvent {
    // 消息事件
    data class MessageEvent(val text: String) : DemoEvent()

    // 网络变化事件
    data class NetworkChangeEvent(val isConnected: Boolean) : DemoEvent()

    // 登录事件
    object LoginEvent : DemoEvent()
}

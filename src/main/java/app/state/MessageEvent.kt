/*
 * Two stateless event kinds, Show and Hide, carried by the message bus.
 */
package app.state

/**
 * MessageEvent
 * 作用：消息事件类型
 */
sealed class MessageEvent {
    class Show : MessageEvent()
    class Hide : MessageEvent()
}

/*
 * Three stateless state kinds: Foreground, Background and Idle.
 */
package app.state

/**
 * StateEvent
 * 作用：状态事件类型
 */
sealed class StateEvent {
    class Foreground : StateEvent()
    class Background : StateEvent()
    class Idle : StateEvent()
}

package com.syvazo.daydance.app.components

import app.state.BaseManager

/**
 * ScreenActionComponent
 * 作用：屏幕动作组件，与其他组件一样由 AppComponents 懒加载出唯一实例
 */
class ScreenActionComponent : BaseManager() {

    companion object {
        private val instanceLazy = lazy { ScreenActionComponent() }

        @JvmStatic
        fun getInstance(): ScreenActionComponent = instanceLazy.value
    }
}

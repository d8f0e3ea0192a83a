/*
 * Emits payment requests and scene numbers on two separate PublishSubjects held by a lazily
 * created singleton. Each request is stamped with the stored scene before it is emitted.
 */
package app.state

import com.syvazo.daydance.app.components.PayScene
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * PayEventBus
 * 作用：支付请求总线，分发支付请求与支付场景编号
 */
class PayEventBus : BaseManager() {
    private val requestSubject: Subject<PayRequest> = PublishSubject.create()
    private val sceneSubject: Subject<Int> = PublishSubject.create()
    private var scene: Int = PayScene.PAY_DEFAULT.scene

    fun postScene(newScene: Int) {
        sceneSubject.onNext(newScene)
    }

    /**
     * The stored scene is reset to the default after each request, so a stamp applies to one
     * request.
     */
    fun request(request: PayRequest) {
        request.setStatus(scene)
        requestSubject.onNext(request)
        scene = PayScene.PAY_DEFAULT.scene
    }

    companion object {
        private val instanceLazy = lazy { PayEventBus() }

        @JvmStatic

        fun getInstance(): PayEventBus = instanceLazy.value

        @JvmStatic
        fun get(): PayEventBus = getInstance()
    }
}

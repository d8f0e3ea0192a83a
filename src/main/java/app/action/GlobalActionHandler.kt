/*
 * Passes each RxAction it is invoked with to every listener in the shared pending list, in list
 * order; invoke and handleAction behave the same.
 */
package app.action

import com.syvazo.basic.utils.net.NetWorkHelper
import com.syvazo.daydance.app.GlobalApplication
import rx.action.RxAction

object GlobalActionHandler : (RxAction) -> Unit {

	@JvmField
	val pending = mutableListOf<(RxAction) -> Unit>()

	fun handleAction(action: RxAction) {
		NetWorkHelper.isConnected(GlobalApplication.getAppContext())
		handlePending(action)
	}

	override fun invoke(action: RxAction) {
		handleAction(action)
	}

	// Hands the action to every registered listener.
	private fun handlePending(action: RxAction) {
		val iterator = pending.iterator()
		while (iterator.hasNext()) {
			iterator.next()(action)
		}
	}
}

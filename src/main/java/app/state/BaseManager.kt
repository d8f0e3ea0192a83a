package app.state

import android.content.Context
import com.syvazo.daydance.app.GlobalApplication

/**
 * Base of the app-wide managers: gives them the application context.
 */
abstract class BaseManager {

    fun getContext(): Context = GlobalApplication.getAppContext()
}

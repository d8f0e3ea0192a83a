/*
 * Parses a JSON list from app preferences once, at construction, and serves it from memory
 * afterwards; the singleton is created eagerly when the companion initializes.
 */
package app.state

import com.syvazo.basic.utils.AppPreferences
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper
import java.lang.reflect.Type

/**
 * ListCache
 * 作用：在内存中缓存从本地配置解析出的列表
 */
class ListCache : BaseManager() {
    private var items: List<Any>? = emptyList()
    private val listType: Type = ListTypeToken().type

    init {
        val json: String? = AppPreferences.getH5ToSchemeConfig(getContext())
        // A missing or blank string, or a parse failure swallowed by runCatching, leaves the empty
        // list; a successful parse stores whatever Gson returns, which may be null.
        if (json != null && !json.isBlank()) {
            runCatching {
                val gson = JsonHelper.getInstance().getGson()
                gson.fromJson<List<Any>?>(json, listType)
            }.onSuccess {
                items = it
            }
        }
    }

    fun getItems(): List<Any>? {
        return items
    }

    companion object {
        @JvmStatic
        fun getInstance(): ListCache {
            return instance
        }

        private val instance = ListCache()
    }
}

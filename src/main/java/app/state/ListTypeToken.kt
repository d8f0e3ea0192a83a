package app.state

import com.google.gson.reflect.TypeToken

/**
 * ListTypeToken
 * 作用：JSON 反序列化时用于获取 List<Any> 的泛型类型信息
 */
class ListTypeToken : TypeToken<List<Any>>()

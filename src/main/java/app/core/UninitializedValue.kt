package app.core

/**
 * 标记 Lazy 尚未计算出值
 */
internal object UninitializedValue

/*
 * Shortens numeric strings for display, either stripping ".0" and ".00" or cutting the value to
 * one decimal place.
 */
package com.syvazo.basic.utils

object NumberTextUtils {
    fun formatNumber(text: String, forceLogic: Boolean = false): String {
        // A string containing ".0" loses ".00" and then ".0", so "3.0" and "3.00" both become "3".
        return if (text.contains(".0")) {
            text.replace(".00", "").replace(".0", "")
        } else if (text.contains(".") || forceLogic) {
            formatDecimal(text, "%.1f")
        } else text
    }

    private fun formatDecimal(text: String, format: String): String {
        var str = text
        try {
            val num = text.toDouble() // 获取数字值
            // Cuts toward zero rather than rounding: "3.47" becomes 34.7, then 34, then 3.4,
            // formatted as "3.4". With forceLogic, "5" gives "5.0".
            val roundedNumber: Double = (num * 10).toLong() / 10.0
            val formattedNumber: String = String.format(format, roundedNumber)
            return formattedNumber
        } catch (e: NumberFormatException) {
            // 如果文本不是一个有效的数字，则返回原始文本
            str = text
        }
        return str
    }
}

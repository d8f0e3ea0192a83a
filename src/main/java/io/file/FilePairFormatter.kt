/*
 * Builds a one-line description: the source, then " -> target" if given, then ": message" if
 * given, such as "a -> b: failed".
 */
@file:JvmName("FilePairFormatter")

package io.file

import java.io.File

fun format(source: File, target: File?, message: String?): String {
	return formatMessage(source, target, message)
}

fun formatMessage(source: File, target: File?, message: String?): String {
	val builder = StringBuilder(source.toString())
	if (target != null) {
		builder.append(" -> $target")
	}
	if (message != null) {
		builder.append(": $message")
	}
	return builder.toString()
}

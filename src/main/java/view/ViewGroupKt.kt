/*
 * Lets a ViewGroup be walked in for loops, or as a Sequence, over its child views by position.
 */
package view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator(): MutableIterator<View> = this@children.iterator()
    }

operator fun ViewGroup.iterator(): MutableIterator<View> {
    return object : MutableIterator<View> {
        var index = 0

        override fun hasNext() = index < childCount

        /**
         * childCount is read again on each hasNext, so removals take effect at once.
         */
        override fun next() = getChildAt(index++) ?: throw IndexOutOfBoundsException()

        override fun remove() {
            // Stepping index back first means the child that shifts into the freed slot is not
            // skipped.
            removeViewAt(--index)
        }
    }
}

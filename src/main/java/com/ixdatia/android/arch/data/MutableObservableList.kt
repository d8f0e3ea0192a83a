package com.ixdatia.android.arch.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An ArrayList-backed list that reports every mutation to its observers. Bulk operations report
 * one change for the whole range.
 */
class MutableObservableList<T> : AbstractMutableList<T>(), ObservableList<T> {

    private val items = ArrayList<T>()
    private val changeSubject = PublishSubject.create<ObservableList.Change>()

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    override fun changes(): Observable<ObservableList.Change> = changeSubject.hide()

    override fun add(index: Int, element: T) {
        items.add(index, element)
        changeSubject.onNext(ObservableList.Change.Inserted(index, 1))
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(items.size, elements)

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        if (elements.isEmpty()) return false
        items.addAll(index, elements)
        changeSubject.onNext(ObservableList.Change.Inserted(index, elements.size))
        return true
    }

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        changeSubject.onNext(ObservableList.Change.Removed(index, 1))
        return removed
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        changeSubject.onNext(ObservableList.Change.Changed(index, 1))
        return old
    }

    override fun clear() {
        val count = items.size
        if (count == 0) return
        items.clear()
        changeSubject.onNext(ObservableList.Change.Removed(0, count))
    }

    /**
     * Replaces the whole content with the given items, reported as one reset.
     */
    fun reset(elements: Collection<T>) {
        items.clear()
        items.addAll(elements)
        changeSubject.onNext(ObservableList.Change.Reset)
    }
}

package com.ixdatia.android.arch.data

import io.reactivex.Observable

/**
 * A read-only list whose changes can be observed, e.g. by an adapter that mirrors it.
 */
interface ObservableList<T> : List<T> {

    /**
     * Emits one change per mutation, on the thread that made it, after the list holds the new
     * items.
     */
    fun changes(): Observable<Change>

    /**
     * What a mutation did: positions are those of the list after an insert or change and before
     * a removal. Reset means the whole content was replaced.
     */
    sealed class Change {
        object Reset : Change()
        class Inserted(val start: Int, val count: Int) : Change()
        class Removed(val start: Int, val count: Int) : Change()
        class Changed(val start: Int, val count: Int) : Change()
    }
}

package com.ixdatia.android.arch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.adapter.BaseViewHolder
import com.ixdatia.android.arch.data.ObservableList
import io.reactivex.disposables.Disposable

/**
 * A RecyclerView adapter over a BaseListAdapter's ObservableList. Every change of the list is
 * passed on as the matching notify call until the owner is destroyed.
 */
class ReactiveAdapter<T>(
    private val delegate: BaseListAdapter<T>,
    owner: LifecycleOwner
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, vh: RecyclerView.ViewHolder, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var subscription: Disposable? = null

    init {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            subscription = delegate.items.changes().subscribe { change -> onListChanged(change) }
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    subscription?.dispose()
                }
            })
        }
    }

    private fun onListChanged(change: ObservableList.Change) {
        when (change) {
            is ObservableList.Change.Reset -> notifyDataSetChanged()
            is ObservableList.Change.Inserted -> notifyItemRangeInserted(change.start, change.count)
            is ObservableList.Change.Removed -> notifyItemRangeRemoved(change.start, change.count)
            is ObservableList.Change.Changed -> notifyItemRangeChanged(change.start, change.count)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = delegate.items.size

    override fun getItemViewType(position: Int): Int = delegate.getLayoutId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return delegate.onCreateHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bindData(delegate.items[position])
        // Set only when a listener is given, so a holder's own click handling stays otherwise.
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { v ->
                listener.onItemClick(v, holder, holder.adapterPosition)
            }
        }
    }
}

package app.adapter;

import android.view.ViewGroup;

import com.ixdatia.android.arch.data.ObservableList;

/**
 * Describes the rows of one ObservableList: which layout each position uses and how its holder is
 * made. A ReactiveAdapter wraps it for a RecyclerView and follows the list's changes.
 */
public abstract class BaseListAdapter<T> {
    private final ObservableList<T> items;

    public BaseListAdapter(ObservableList<T> items) {
        this.items = items;
    }

    public ObservableList<T> getItems() {
        return items;
    }

    /**
     * The layout of the row at this position; it also serves as the row's view type, so
     * onCreateHolder receives it as viewType.
     */
    public abstract int getLayoutId(int position);

    public abstract BaseViewHolder<T> onCreateHolder(ViewGroup parent, int viewType);
}

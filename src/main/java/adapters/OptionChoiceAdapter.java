package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one evaluation item, each row showing its name and a check mark. In single choice
 * a tap selects only the tapped option; in multi-choice a tap toggles it. Every tap is passed on
 * through {@link #onItemSelected}. The selection is kept on the items themselves
 * (TitleItem.isSelected). Subclasses give the row's binding and its listener.
 */
public abstract class OptionChoiceAdapter<B extends ViewBinding>
        extends RecyclerView.Adapter<OptionChoiceAdapter.ViewHolder<B>> {

    protected final List<EvaluationConfig.TitleItem> items;
    private boolean multiChoice = false;

    protected OptionChoiceAdapter(List<EvaluationConfig.TitleItem> items) {
        // A config item without an option list shows an empty list.
        this.items = items != null ? items : new ArrayList<>();
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract TextView optionView(B binding);

    protected abstract ImageView checkView(B binding);

    protected abstract void onItemSelected(EvaluationConfig.TitleItem item);

    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    public List<EvaluationConfig.TitleItem> getSelectedItems() {
        List<EvaluationConfig.TitleItem> selected = new ArrayList<>();
        for (EvaluationConfig.TitleItem item : items) {
            if (item != null && item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        EvaluationConfig.TitleItem item = items.get(position);
        optionView(holder.binding).setText(item.name);
        holder.binding.getRoot().setSelected(item.isSelected);
        optionView(holder.binding).setSelected(item.isSelected);
        checkView(holder.binding).setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClick(items.get(pos));
        });
    }

    private void onItemClick(EvaluationConfig.TitleItem item) {
        if (multiChoice) {
            item.isSelected = !item.isSelected;
        } else {
            for (EvaluationConfig.TitleItem other : items) {
                other.isSelected = other == item;
            }
        }
        notifyDataSetChanged();
        onItemSelected(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.daydance.databinding.AdaptorItemOptionBinding;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one evaluation question (adaptor_item_option rows). In single choice a
 * tap selects only the tapped option; in multi-choice a tap toggles it. Every tap is passed to the
 * listener. The selection is kept on the items themselves (TitleItem.isSelected).
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {

    public interface Listener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }

    private final List<EvaluationConfig.TitleItem> items;
    private boolean multiChoice = false;
    private Listener listener;

    public OptionAdapter(List<EvaluationConfig.TitleItem> items) {
        // A config item without an option list shows an empty list.
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdaptorItemOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EvaluationConfig.TitleItem item = items.get(position);
        holder.binding.tvOption.setText(item.name);
        holder.binding.getRoot().setSelected(item.isSelected);
        holder.binding.tvOption.setSelected(item.isSelected);
        holder.binding.ivCheck.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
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
        if (listener != null) {
            listener.adapterSelectItem(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AdaptorItemOptionBinding binding;

        public ViewHolder(AdaptorItemOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package options;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.OptionChoiceAdapter;

import com.syvazo.daydance.databinding.AdaptorItemOptionBinding;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.List;

/**
 * Options of one evaluation question (adaptor_item_option rows). Selection rules in {@link adapters.OptionChoiceAdapter}.
 */
public class OptionAdapter extends OptionChoiceAdapter<AdaptorItemOptionBinding> {

    public interface Listener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }

    private Listener listener;

    public OptionAdapter(List<EvaluationConfig.TitleItem> items) {
        super(items);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected AdaptorItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return AdaptorItemOptionBinding.inflate(inflater, parent, false);
    }

    @Override
    protected TextView optionView(AdaptorItemOptionBinding binding) {
        return binding.tvOption;
    }

    @Override
    protected ImageView checkView(AdaptorItemOptionBinding binding) {
        return binding.ivCheck;
    }

    @Override
    protected void onItemSelected(EvaluationConfig.TitleItem item) {
        if (listener != null) {
            listener.adapterSelectItem(item);
        }
    }
}

package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.daydance.databinding.AdaptorItemBodyBinding;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.List;

/**
 * Options of one body-data item (adaptor_item_body cells). Selection rules in {@link OptionChoiceAdapter}.
 */
public class OptionGridAdapter extends OptionChoiceAdapter<AdaptorItemBodyBinding> {

    public interface OptionSelectListener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }

    private OptionSelectListener selectListener;

    public OptionGridAdapter(List<EvaluationConfig.TitleItem> items) {
        super(items);
    }

    public void setSelectListener(OptionSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected AdaptorItemBodyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return AdaptorItemBodyBinding.inflate(inflater, parent, false);
    }

    @Override
    protected TextView optionView(AdaptorItemBodyBinding binding) {
        return binding.tvOption;
    }

    @Override
    protected ImageView checkView(AdaptorItemBodyBinding binding) {
        return binding.ivCheck;
    }

    @Override
    protected void onItemSelected(EvaluationConfig.TitleItem item) {
        if (selectListener != null) {
            selectListener.adapterSelectItem(item);
        }
    }
}

package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.daydance.databinding.AdaptorItemListBinding;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.List;

/**
 * Vertical list of the options of one evaluation item (adaptor_item_list rows). Selection rules in {@link OptionChoiceAdapter}.
 */
public class OptionListAdapter extends OptionChoiceAdapter<AdaptorItemListBinding> {

    public interface ListSelectListener {
        void adapterSelectItem(EvaluationConfig.TitleItem item);
    }

    private ListSelectListener selectListener;

    public OptionListAdapter(List<EvaluationConfig.TitleItem> items) {
        super(items);
    }

    public void setSelectListener(ListSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected AdaptorItemListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return AdaptorItemListBinding.inflate(inflater, parent, false);
    }

    @Override
    protected TextView optionView(AdaptorItemListBinding binding) {
        return binding.tvOption;
    }

    @Override
    protected ImageView checkView(AdaptorItemListBinding binding) {
        return binding.ivCheck;
    }

    @Override
    protected void onItemSelected(EvaluationConfig.TitleItem item) {
        if (selectListener != null) {
            selectListener.adapterSelectItem(item);
        }
    }
}

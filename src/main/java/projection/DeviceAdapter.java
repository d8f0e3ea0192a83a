package projection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvazo.daydance.databinding.ItemChooseDeviceBinding;

/**
 * The cast receivers found while browsing, one row each (item_choose_device): the device name, and
 * the selected mark on the device the app connects to. A tap hands the row, tagged with its
 * DeviceItem, to the listener, then marks that device as the connected one.
 */
public class DeviceAdapter extends ArrayAdapter<DeviceItem> {

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    private OnItemClickListener onItemClickListener;

    public DeviceAdapter(Context context) {
        super(context, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The device marked as connected, or null when there is none. */
    public DeviceItem getConnectedDevice() {
        for (int i = 0; i < getCount(); i++) {
            DeviceItem item = getItem(i);
            if (item != null && item.isConnected()) {
                return item;
            }
        }
        return null;
    }

    /** Clears the connected mark from every device; the caller refreshes the list. */
    public void resetState() {
        for (int i = 0; i < getCount(); i++) {
            DeviceItem item = getItem(i);
            if (item != null) {
                item.setConnected(false);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChooseDeviceBinding binding = convertView == null
                ? ItemChooseDeviceBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemChooseDeviceBinding.bind(convertView);
        final DeviceItem item = getItem(position);
        View row = binding.getRoot();
        row.setTag(item);
        binding.itemName.setText(item.getServiceInfo() == null ? "" : item.getServiceInfo().getName());
        binding.tvSelected.setVisibility(item.isConnected() ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, while the previous device still holds the mark, so it
                // can let that one go before connecting to this one.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v);
                }
                resetState();
                item.setConnected(true);
                notifyDataSetChanged();
            }
        });
        return row;
    }
}

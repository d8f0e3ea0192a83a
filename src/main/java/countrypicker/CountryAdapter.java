package countrypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.syvazo.daydance.country.CountryModel;
import com.syvazo.daydance.country.CountrySortModel;
import com.syvazo.daydance.databinding.CoogameCountryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the country list: the sort letter above the first country of each letter, the flag, the
 * name and the area code.
 */
public class CountryAdapter extends BaseAdapter implements SectionIndexer {

	private final Context context;
	private List list;

	public CountryAdapter(Context context, List list) {
		this.context = context;
		this.list = list == null ? new ArrayList() : list;
	}

	/**
	 * Shows the given list (the adapter keeps the list itself, not a copy).
	 */
	public void updateList(List list) {
		this.list = list == null ? new ArrayList() : list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CoogameCountryItemBinding binding;
		if (convertView == null) {
			binding = CoogameCountryItemBinding.inflate(LayoutInflater.from(context), parent, false);
			binding.getRoot().setTag(binding);
		} else {
			binding = (CoogameCountryItemBinding) convertView.getTag();
		}
		CountryModel model = (CountryModel) list.get(position);
		String letter = sortLetterAt(position);
		if (letter != null && position == getPositionForSection(letter.charAt(0))) {
			binding.countryCatalog.setVisibility(View.VISIBLE);
			binding.countryCatalog.setText(letter);
		} else {
			binding.countryCatalog.setVisibility(View.GONE);
		}
		if (model.flagResId != 0) {
			binding.countryImg.setVisibility(View.VISIBLE);
			binding.countryImg.setImageResource(model.flagResId);
		} else {
			binding.countryImg.setVisibility(View.GONE);
		}
		binding.countryName.setText(model.countryName);
		binding.countryNumber.setText(model.countryNumber);
		return binding.getRoot();
	}

	private String sortLetterAt(int position) {
		Object item = list.get(position);
		if (item instanceof CountrySortModel) {
			String letters = ((CountrySortModel) item).sortLetters;
			return letters == null || letters.isEmpty() ? null : letters;
		}
		return null;
	}

	/**
	 * The first position whose sort letter starts with the section char, -1 when none does.
	 */
	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String letter = sortLetterAt(i);
			if (letter != null && Character.toUpperCase(letter.charAt(0)) == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The sort letter (as a char) of the row at the position, 0 when it has none.
	 */
	@Override
	public int getSectionForPosition(int position) {
		String letter = sortLetterAt(position);
		return letter == null ? 0 : letter.charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}

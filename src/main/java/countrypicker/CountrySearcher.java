package countrypicker;

import android.text.TextUtils;

import com.syvazo.daydance.country.CountryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sort letters and search for the country list.
 */
public class CountrySearcher {

	/**
	 * The upper-case first letter of a (pinyin) name, "#" when it does not start with a letter,
	 * null for an empty name.
	 */
	public String getSortLetter(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
		if (first.matches("[A-Z]")) {
			return first;
		}
		return "#";
	}

	/**
	 * The countries of the list, in its order, whose name, pinyin or area code holds the key
	 * (letters matched without case).
	 */
	public List search(String key, List countries) {
		ArrayList<CountryModel> result = new ArrayList<>();
		if (countries == null) {
			return result;
		}
		String lowerKey = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
		for (Object item : countries) {
			CountryModel model = (CountryModel) item;
			if (lowerKey.isEmpty()
					|| contains(model.countryName, lowerKey)
					|| contains(model.namePinyin, lowerKey)
					|| contains(model.countryNumber, lowerKey.startsWith("+") ? lowerKey.substring(1) : lowerKey)) {
				result.add(model);
			}
		}
		return result;
	}

	private static boolean contains(String text, String lowerKey) {
		return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
	}
}

package countrypicker;

import com.syvazo.daydance.country.CountrySortModel;

import java.util.Comparator;

/**
 * Orders the country list A to Z by sort letter, "#" (and no letter) last, and by pinyin within a
 * letter.
 */
public class CountryComparator implements Comparator<Object> {

	@Override
	public int compare(Object o1, Object o2) {
		CountrySortModel a = (CountrySortModel) o1;
		CountrySortModel b = (CountrySortModel) o2;
		int byLetter = Integer.compare(rank(a.sortLetters), rank(b.sortLetters));
		if (byLetter != 0) {
			return byLetter;
		}
		String pa = a.namePinyin == null ? "" : a.namePinyin;
		String pb = b.namePinyin == null ? "" : b.namePinyin;
		return pa.compareTo(pb);
	}

	private static int rank(String letter) {
		if (letter == null || letter.isEmpty() || letter.equals("#")) {
			return Integer.MAX_VALUE;
		}
		return letter.charAt(0);
	}
}

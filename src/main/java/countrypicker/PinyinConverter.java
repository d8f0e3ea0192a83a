package countrypicker;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Turns Chinese names into pinyin (without tones, lower case, syllables joined) for sorting and
 * searching the country list. It uses the platform's ICU "Han-Latin" transliterator, which exists
 * from Android 10 on; on older systems the text is returned unchanged.
 */
public class PinyinConverter {

	private Transliterator transliterator;

	public String toPinyin(String text) {
		if (TextUtils.isEmpty(text)) {
			return text;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			return text;
		}
		try {
			if (transliterator == null) {
				transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
			}
			String latin = transliterator.transliterate(text);
			return latin.replace(" ", "").toLowerCase(Locale.ROOT);
		} catch (RuntimeException e) {
			// No transliteration data on this system.
			e.printStackTrace();
			return text;
		}
	}
}

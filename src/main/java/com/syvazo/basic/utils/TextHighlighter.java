/*
 * Colors every literal occurrence of each keyword in a TextView's current text and can replace one
 * segment with an image. The result is built on a plain String copy of the text, so spans that
 * were already on the text are lost when it is set back.
 */
package com.syvazo.basic.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.syvazo.daydance.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextHighlighter {

    public static Pattern literalPattern(String keyword) {
        // Quoting makes regex metacharacters match literally, so "a.b" matches only "a.b" and not
        // "axb". Matching is case-sensitive.
        String fixedKeyword = Pattern.quote(keyword);
        return Pattern.compile(fixedKeyword);
    }

    public static void highlightKeywords(TextView textView, List<String> keywordList) {

        int colorHighlight = textView.getContext().getResources().getColor(R.color.lightred);
        highlightKeywordsStyled(textView, keywordList, colorHighlight, null, null);
    }

    public static void highlightKeywordsStyled(TextView textView, List<String> keywordList, int colorHihglight, Drawable d, String segment) {
        if (null == textView || null == keywordList || keywordList.size() <= 0)
            return;

        String rawString = textView.getText().toString();
        Spannable spannableText = new SpannableString(rawString);

        for (String keyw : keywordList) {
            Matcher matcher = literalPattern(keyw).matcher(rawString);
            // Non-overlapping matches of each keyword each get their own color span. Where spans
            // from different keywords overlap, they are all kept.
            while (matcher.find()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorHihglight);
                spannableText.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (null != d && !TextUtils.isEmpty(segment)) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Only the first occurrence of segment is replaced by the image, which is drawn at its
            // intrinsic size on the text baseline.
            int ndx = rawString.indexOf(segment);
            if (ndx >= 0)
                spannableText.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), ndx, ndx + segment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableText);
    }

}

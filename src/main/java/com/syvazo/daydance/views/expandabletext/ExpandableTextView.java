/*
 * Text view that shows content cut to a line limit with a clickable suffix, and can switch between
 * that and the full content. setOriginText stores the content and lays it out in a StaticLayout at
 * mLayoutWidth to get its line count. setText then uses that layout to cut the text at the end of
 * the last allowed line and append mEllipsizeContent, which carries a TouchableSpan whose click
 * reaches OnEllipsisTextClickListener. setExpanded switches mMaxLines between unlimited and
 * mDefaultLines and sets the stored content again, so setOriginText must run first for the cut to
 * match the text.
 */
package com.syvazo.daydance.views.expandabletext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.daydance.R;

/**
 * 支持展开、收缩的文本控件
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Current line limit used by setText, where Integer.MAX_VALUE means no cut. It changes only
     * through setTextMaxLines.
     */
    private int mMaxLines = Integer.MAX_VALUE;

    /**
     * Collapsed line limit, read from the max_lines attribute when the view is inflated.
     */
    private int mDefaultLines = Integer.MAX_VALUE;

    /**
     * 是否处于展开状态
     */
    private boolean mIsExpanded;

    /**
     * 边界收缩或展开文字
     */
    private final String mEllipsizeContent = "...全文";

    /**
     * 可变布局的最大宽度，如果为0，则在设置文本时获取默认宽度*/
    private int mLayoutWidth;

    /**
     * Layout and line count of mContent at mLayoutWidth, set by setOriginText. setText reads both
     * to place the cut.
     */
    private StaticLayout mLayout;
    private CharSequence mContent;
    private int mLineCount;

    private TouchableSpan.ITouchableSpanClick mEllipsisClick;

    private OnEllipsisTextClickListener mOnEllipsisTextClickListener;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context,attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context,attrs);
        init();
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mDefaultLines = ta.getInt(R.styleable.ExpandableTextView_max_lines,Integer.MAX_VALUE);
        boolean isBold = ta.getBoolean(R.styleable.ExpandableTextView_etv_bold, false);
        ta.recycle();

        if(isBold){
            getPaint().setAntiAlias(true);
            getPaint().setFakeBoldText(true);
        }

        // mMaxLines is still Integer.MAX_VALUE at this point, so any other attribute value is
        // applied through setTextMaxLines.
        if(mDefaultLines != mMaxLines){
            setTextMaxLines(mDefaultLines);
        }
    }

    private void init(){

        // Created once and added to each suffix span, so the listener set later through
        // setOnEllipsisTextClickListener is looked up at click time.
        mEllipsisClick = s->{
            if(mOnEllipsisTextClickListener != null){
                mOnEllipsisTextClickListener.onEllipsisClick();
            }
        };
        setMovementMethod(ExpandedLinkMovementMethod.getInstance());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 是否现实全部文本
     */
    public void setExpanded(boolean isExpanded) {
        // Returns early when the state is unchanged, so repeated calls do not reset the text.
        if(this.mIsExpanded != isExpanded){
            this.mIsExpanded = isExpanded;
        }else{
            return;
        }

        if (mIsExpanded) {
            setTextMaxLines(Integer.MAX_VALUE);
        } else {
            setTextMaxLines(mDefaultLines);
        }
        // Runs the cut again with the stored layout; the content is not measured again.
        setText(mContent);
    }

    /**
     * 给控件设定文案及是否展开
     */
    public void setOriginText(CharSequence text,boolean isExpand){
        mIsExpanded = isExpand;
        this.mContent = text;
        // Expanded text is measured too, so a later collapse truncates against this text.
        if(isExpand){
            if(mLayoutWidth == 0){
                mLayoutWidth = ScreenUtils.getRealWidth();
            }
            mLayout = ExpandableHelper.createLayout(mContent,this,mLayoutWidth);
            mLineCount = mLayout.getLineCount();
            setTextMaxLines(Integer.MAX_VALUE);
        }else{
            if(mLayoutWidth == 0){
                mLayoutWidth = ScreenUtils.getRealWidth();
            }
            mLayout = ExpandableHelper.createLayout(mContent,this,mLayoutWidth);
            mLineCount = mLayout.getLineCount();
            setTextMaxLines(mDefaultLines);
        }
        setText(mContent);
    }

    /**
     * 设置初始文本
     */
    public void setOriginText(CharSequence text){
        this.mContent = text;
        // The width is fixed on the first call and reused afterwards. Call setLayoutWidth
        // beforehand to measure against a different width.
        if(mLayoutWidth == 0){
            mLayoutWidth = ScreenUtils.getRealWidth();
        }
        mLayout = ExpandableHelper.createLayout(mContent,this,mLayoutWidth);
        mLineCount = mLayout.getLineCount();
        setText(mContent);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            // Cuts only when the measured content has more lines than the limit. Example: a limit
            // of 3 with 5 lines gives index 2 below, the third line, and its end offset is where
            // the text is cut.
            if(mLineCount > mMaxLines && this.mLayout != null && mMaxLines > 0){
                int layoutMaxLines = mMaxLines;
                layoutMaxLines--;

                int endIndex = mLayout.getLineEnd(layoutMaxLines);
                int startIndex = mLayout.getLineStart(layoutMaxLines);

                if (endIndex < text.length()) {
                    // Requires the last kept line to end past offset 5.
                    if (endIndex - 5 > 0 && startIndex >= 0) {

                        // get substring from content end index
                        int subEndIndex = ExpandableHelper.getSubEndIndex(getPaint(),
                                mEllipsizeContent, text, startIndex, endIndex, mLayout.getWidth(), 2);

                        // if out of bounds, move back head;
                        subEndIndex = endIndex - subEndIndex - 1;
                        // The cut drops the characters counted by getSubEndIndex plus one more.
                        // With endIndex 120 and 5 to drop, it falls at 114 and is then clamped
                        // into 0..text.length().
                        if (subEndIndex < 0) {
                            subEndIndex = 0;
                        } else if (subEndIndex > text.length()) {
                            subEndIndex = text.length();
                        }

                        SpannableStringBuilder builder = null;
                        //将内容和ellipse整合
                        builder = new SpannableStringBuilder(text.subSequence(0, subEndIndex));
                        builder.append(mEllipsizeContent);

                        final int defaultColor = getResources().getColor(R.color.c_004ba0);
                        final int clickedColor = getResources().getColor(R.color.c_f00f00);
                        TouchableSpan ellipseSpan = new TouchableSpan("",null,defaultColor,clickedColor);
                        // Skips the default-click listener, so a click only runs the callbacks.
                        ellipseSpan.setUseDefaultClick(false);
                        ellipseSpan.addSpanClickListener(mEllipsisClick);

                        // The span covers only the last two characters of the suffix, so only they
                        // react to touch and change colour.
                        builder.setSpan(ellipseSpan, builder.length() - 2, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        super.setText(builder, BufferType.SPANNABLE);
                        setMovementMethod(ExpandedLinkMovementMethod.getInstance());
                        return;
                    }
                }
                // Reached when the last kept line ends at or past the text's end, or too close to
                // its start. After this block, the shared tail below sets the same text again.
                if(!TextUtils.isEmpty(text)){
                    if(mMaxLines > 0){
                        setEllipsize(TextUtils.TruncateAt.END);
                        super.setMaxLines(mMaxLines);
                    }
                }

                super.setText(text,type);
                setMovementMethod(ExpandedLinkMovementMethod.getInstance());
            }
        } catch (Exception e) {
            // fall back to plain ellipsized text below
        }

        // Reached when no cut is needed, after the fallback above, or when any step throws. Shows
        // the text with the platform end ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
        super.setText(text, type);
        setMovementMethod(ExpandedLinkMovementMethod.getInstance());
    }

    /**
     * Updates the field and the view's max lines only on a change; setText reads this field to
     * decide whether to cut.
     */
    public void setTextMaxLines(int lines){
        if(this.mMaxLines != lines){
            this.mMaxLines = lines;
        }else{
            return;
        }
        setMaxLines(lines);
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.mLayoutWidth = layoutWidth;
    }

    public void setOnEllipsisTextClickListener(OnEllipsisTextClickListener onEllipsisTextClickListener) {
        this.mOnEllipsisTextClickListener = onEllipsisTextClickListener;
    }

    public interface OnEllipsisTextClickListener{
        void onEllipsisClick();
    }
}

/*
 * GridView that measures to the full height of all its rows and can look up the child view showing
 * a given adapter position.
 */
package com.syvazo.daydance.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 返回指定位置的view
     */
    public View getViewByPosition(int pos) {
        final int firstListItemPosition = this.getFirstVisiblePosition();
        final int lastListItemPosition = this.getLastVisiblePosition();

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return null;
        } else {
            // Children are indexed from the first visible item. With item 10 first on screen,
            // position 12 is child 2.
            return this.getChildAt(pos - firstListItemPosition);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting keeps the size inside the bits a MeasureSpec leaves for size. With AT_MOST, the
        // grid takes the height its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

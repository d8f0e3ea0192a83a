/*
 * Supplies image pages for Banner's ViewPager from a list of image paths. With two or more paths,
 * getCount reports Integer.MAX_VALUE and instantiateItem reduces each pager position modulo the
 * real count, so the pages repeat in both directions; with zero or one path, the count is exact.
 * Each page is a new ImageView that shows a placeholder, then loads its path with the API host
 * prefix added, and click callbacks receive the real index.
 */
package com.syvazo.daydance.views.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.syvazo.basic.utils.ImageLoadUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {
    private final ArrayList<String> imgUrls = new ArrayList<>();
    private OnItemClickListener     listener;

    @Override
    public final int getCount() {
        int realCount = getRealCount();
        // For example, 3 paths give Integer.MAX_VALUE, and pager position 7 shows path 7 % 3 = 1.
        return realCount < 2 ? realCount : Integer.MAX_VALUE;
    }

    public View getItemView(Context context, int position) {
        ImageView iv = new ImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageResource(R.drawable.pic_banner_r1);
        if (!imgUrls.isEmpty()) {
            ImageLoadUtils.loadPlainWithPlaceholder(StringUtils.addApiHostPrefix(imgUrls.get(position)), iv, R.drawable.pic_banner_r1, R.drawable.pic_banner_r1);
        }
        return iv;
    }
    public int getRealCount() {
        return imgUrls.size();
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        // With no paths getCount is 0, so the pager never calls this and the modulo never divides
        // by zero.
        final int realPosition = position % getRealCount();
        View itemView = getItemView(container.getContext(), realPosition);
        // The listener is checked when the page is built, so pages built before
        // setOnItemClickListener get no click handler.
        if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, realPosition);
                    }
                }
            });
        }
        container.addView(itemView);
        return itemView;
    }
    public void setImgUrls(ArrayList<String> imgUrls) {
        // Null or empty input is ignored, so the list cannot be emptied here; otherwise the paths
        // are copied and every page is rebuilt.
        if (imgUrls == null || imgUrls.isEmpty()) return;
        this.imgUrls.clear();
        this.imgUrls.addAll(imgUrls);
        notifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all live pages with the
        // new paths.
        return POSITION_NONE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}

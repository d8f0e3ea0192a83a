/*
 * Builds an auto-rotating image carousel: a ViewPager fills the view, and a horizontal row of dot
 * indicators sits over its bottom edge. setAdapter or setBannerData installs a BannerAdapter and
 * rebuilds the dots. For two or more pages, it also jumps to a large position that is a multiple
 * of the page count, so the user can swipe either way, and starts the loop. BannerHandler drives
 * the loop: each PAGER_CHANGE message advances one page and posts the next after intervalMillis,
 * while isLooping guards against a second message chain. One internal page-change listener reduces
 * pager positions modulo the real count, updates currentIndex and the dots, forwards callbacks to
 * the registered listeners, and pauses the loop while the user drags.
 */
package com.syvazo.daydance.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.syvazo.basic.utils.AppUtils;
import com.ixdatia.datasdk.model.Recommend;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的banner控件，带圆点指示器
 */
public class Banner extends RCRatioFrameLayout {

    protected Context                         context;
    ViewPager pager;
    LinearLayout cursorsLayout;//圆点容器
    /**
     * Read by initCursors: while it stays INDICATOR_NONE no dots are built, so it must be set
     * before data is supplied for dots to appear.
     */
    private int  indicatorGrivaty = 0; // 导航gravity 默认INDICATOR_NONE

    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Created lazily on the first add; duplicates are kept, and each entry is called once per
     * event.
     */
    private List<ViewPager.OnPageChangeListener> mOnPageChangeListeners;  // 使界面多个页面可以监听banner滚动
    private int currentIndex;//当前下标

    /**
     * Read each time a turn is posted, so a new value applies from the next scheduled turn.
     */
    private int intervalMillis = INTERVAL;//轮播间隔
    /**
     * Read only when dots are built in initCursors, so new colours affect only dots built by a
     * later setAdapter or setBannerData.
     */
    private int indicatorColorActive = Color.parseColor("#FFFFFF");//指示器颜色
    private int indicatorColorUnActive = Color.parseColor("#80ffffff");//未选中颜色

    /**
     * canLoop is true only when the current data has more than one page; isLooping is true while a
     * PAGER_CHANGE chain is meant to be running.
     */
    private       boolean                  canLoop;
    private       boolean                  isLooping;
    private       Handler                  mHandler;
    private       BannerAdapter.OnItemClickListener listener;
    private final static  int              PAGER_CHANGE = 101;
    private final static  int              INTERVAL     = 5000;
    public static final int INDICATOR_NONE = 0;
    public static final int INDICATOR_LEFT = 1;
    public static final int INDICATOR_CENTER = 2;
    public static final int INDICATOR_RIGHT = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    public Banner(Context context) {
        super(context);
        initView(context, null);
        initListener();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        initListener();
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        initListener();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isLooping() {
        return isLooping;
    }
    //设置指示器颜色
    public void setIndicatorColor(int active, int unactive) {
        this.indicatorColorActive = active;
        this.indicatorColorUnActive = unactive;
    }
    //设置轮播时间间隔
    public void setInterval(int millis) {
        intervalMillis = millis;
    }

    /**
     * Reaches only adapters installed afterwards, because setAdapter and setBannerData copy the
     * listener into the adapter at that moment.
     */
    public void setOnItemClickListener(BannerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the single listener, which is notified before those added through
     * addOnPageChangeListener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * 支持多个页面监听同一个banner
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    public void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // The handler is built with the Looper of the thread that constructs the view, so the
        // loop's page turns run there.
        mHandler = new BannerHandler(this);
        pager = new ViewPager(context);
        // Keeps up to four pages on each side of the current one alive instead of rebuilding them.
        pager.setOffscreenPageLimit(4);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(pager, params);
        cursorsLayout = new LinearLayout(context);
        cursorsLayout.setOrientation(LinearLayout.HORIZONTAL);//横方向
        int height = AppUtils.dpToPxTypedValue(context, 20);
        int padding = AppUtils.dpToPxTypedValue(context, 15);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        lp.gravity = Gravity.BOTTOM;
        lp.setMargins(padding, 0, padding, 0);
        addView(cursorsLayout, lp);
        // At construction the gravity field is still INDICATOR_NONE, so no gravity is applied yet.
        initIndicatorGrivaty();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes rotation on re-attach, but only when the current data has more than one page.
        if (canLoop) startLoop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending turn so nothing advances the pager while detached.
        stopLoop();
    }
    public void setAdapter(BannerAdapter adapter) {
        // A null adapter leaves the current pages, dots and loop untouched.
        if (adapter == null) return ;
        initCursors(adapter.getRealCount());
        pager.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        if (adapter.getRealCount() > 1) {
            canLoop = true;
            // 从靠中间且能被数量整除的位置开始，可以向两侧滑动
            int currentItem = 2097151 - (2097151 % adapter.getRealCount());
            pager.setCurrentItem(currentItem, false);
            startLoop();
        } else {
            // With canLoop false, later startLoop calls post nothing.
            canLoop = false;
        }
    }

    /**
     * 设置BannerData
     */
    public void setBannerData(List<Recommend> data) {
        // Null or empty data is ignored, leaving the previous pages in place.
        if (data == null || data.isEmpty()) return;
        initCursors(data.size());
        ArrayList<String> imgUrls = new ArrayList<>(data.size());
        for (Recommend datum : data) {
            imgUrls.add(datum.pic);
        }
        // A fresh adapter is built on each call, and the click listener set on the banner at this
        // moment is copied into it.
        BannerAdapter adapter = new BannerAdapter();
        adapter.setOnItemClickListener(listener);
        adapter.setImgUrls(imgUrls);
        pager.setAdapter(adapter);
        if (data.size() > 1) {
            canLoop = true;
            int currentItem = 2097151 - (2097151 % data.size());
            pager.setCurrentItem(currentItem, false);
            startLoop();
        } else {
            canLoop = false;
        }
    }

    private void initCursors(int size) {
        cursorsLayout.removeAllViews();
        // Old dots are cleared first in every case; they stay hidden for fewer than two pages or
        // when no indicator gravity has been chosen.
        if (size < 2 || indicatorGrivaty == INDICATOR_NONE) {
            cursorsLayout.setVisibility(GONE);
            return ;
        }
        cursorsLayout.setVisibility(VISIBLE);
        int w_h = AppUtils.dpToPxTypedValue(context, 6);
        int margin = AppUtils.dpToPxTypedValue(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w_h, w_h);
        params.setMargins(margin, 0, margin, 0);
        for (int i = 0; i < size; i++) {
            View cursor = new View(context);
            // Each dot gets its own drawable pair, so onPageSelected only has to toggle
            // setSelected to switch colours.
            StateListDrawable statelist = new StateListDrawable();
            ShapeDrawable selected = new ShapeDrawable(new OvalShape());
            selected.getPaint().setColor(indicatorColorActive);
            selected.getPaint().setAntiAlias(true);
            selected.getPaint().setStyle(Paint.Style.FILL);
            ShapeDrawable unselected = new ShapeDrawable(new OvalShape());
            unselected.getPaint().setColor(indicatorColorUnActive);
            unselected.getPaint().setAntiAlias(true);
            unselected.getPaint().setStyle(Paint.Style.FILL);
            statelist.addState(new int[]{android.R.attr.state_selected}, selected);
            // The empty state set matches every state, so it must come after the selected entry,
            // because StateListDrawable uses the first match.
            statelist.addState(new int[]{}, unselected);
            cursor.setBackground(statelist);
            cursorsLayout.addView(cursor, params);
        }
        // Size is at least two here, so child 0 exists; it starts selected because both setters
        // open on a position that maps to real page 0.
        cursorsLayout.getChildAt(0).setSelected(true);
    }

    private void initIndicatorGrivaty() {
        // INDICATOR_NONE and any value other than the three constants leave the existing gravity
        // unchanged.
        switch (indicatorGrivaty) {
            case INDICATOR_LEFT:
                cursorsLayout.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                break;
            case INDICATOR_CENTER:
                cursorsLayout.setGravity(Gravity.CENTER);
                break;
            case INDICATOR_RIGHT:
                cursorsLayout.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                break;
        }
    }

    // 导航gravity
    public void setIndicatorGrivaty(int indicatorGrivaty) {
        // Only the row's gravity changes now; whether dots exist is decided by the next setAdapter
        // or setBannerData.
        this.indicatorGrivaty = indicatorGrivaty;
        initIndicatorGrivaty();
    }

    // 导航圆点距离底部的高度
    public void setIndicatorMarginBottom(int marginBottom) {
        // Reuses the params given in initView, keeping the side margins and the 20dp height; only
        // the bottom margin, in pixels, changes.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)cursorsLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = marginBottom;
        cursorsLayout.requestLayout();
    }
    private void initListener() {

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The real page count is the modulus; with no pages no callbacks go to the
                // listeners.
                final int size = realPageCount();
                if (size == 0) return;
                position = position % size;
                dispatchOnPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                final int size = realPageCount();
                if (size == 0) return;
                // currentIndex follows the real pages, whether or not dots are shown.
                currentIndex = position % size;
                // With the dots hidden there are no children, so this loop does nothing.
                for (int i = 0; i < cursorsLayout.getChildCount(); i++) {
                    cursorsLayout.getChildAt(i).setSelected(i == currentIndex);
                }
                dispatchOnPageSelected(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dispatchOnScrollStateChanged(state);
                // Automatic turns produce only settling and idle states while isLooping is already
                // true, so they leave the loop alone; releasing a drag restarts it with a fresh
                // full interval.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //拖动状态时终止轮播
                    if (isLooping()) stopLoop();
                } else {
                    if (!isLooping()) startLoop();
                }
            }
        });
    }

    private int realPageCount() {
        // Only a BannerAdapter knows the real count; any other adapter, or none, gives 0, so
        // nothing is forwarded.
        if (pager.getAdapter() instanceof BannerAdapter) {
            return ((BannerAdapter) pager.getAdapter()).getRealCount();
        }
        return 0;
    }

    private void dispatchOnPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 通知单个监听器
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        // 通知多个页面的监听器
        if (mOnPageChangeListeners != null) {
            // The size is read once, so a listener added during this dispatch is first called on
            // the next event; null entries are skipped.
            final int N = mOnPageChangeListeners.size();
            for (int i = 0; i < N; i++) {
                ViewPager.OnPageChangeListener listener = mOnPageChangeListeners.get(i);
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }
        }
    }

    private void dispatchOnPageSelected(int position) {
        // 通知单个监听器
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }

        // 通知多个页面的监听器
        if (mOnPageChangeListeners != null) {
            final int N = mOnPageChangeListeners.size();
            for (int i = 0; i < N; i++) {
                ViewPager.OnPageChangeListener listener = mOnPageChangeListeners.get(i);
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        }
    }

    private void dispatchOnScrollStateChanged(int state) {
        // 通知单个监听器
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }

        // 通知多个页面的监听器
        if (mOnPageChangeListeners != null) {
            final int N = mOnPageChangeListeners.size();
            for (int i = 0; i < N; i++) {
                ViewPager.OnPageChangeListener listener = mOnPageChangeListeners.get(i);
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        }
    }

    public void startLoop() {
        // Clearing the queue first drops any stale turn before a single new one is posted after
        // intervalMillis.
        if (isLooping) return;
        if (canLoop) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(PAGER_CHANGE, intervalMillis);
            isLooping = true;
        }
    }
    public void stopLoop() {
        if (!isLooping) return;
        // The flag is cleared before the message is removed, so a later startLoop can post a fresh
        // turn.
        isLooping = false;
        if (mHandler != null) {
            mHandler.removeMessages(PAGER_CHANGE);
        }
    }
    private void loopNest() {
        // Advances one page with the pager's default smooth scroll and posts the next turn, so the
        // chain keeps running until stopLoop removes the pending message. The adapter's huge count
        // keeps the next position in range.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(PAGER_CHANGE, intervalMillis);
        }
    }

    public static class BannerHandler extends Handler {
        /**
         * The banner is held weakly so queued messages do not keep it reachable; once it has been
         * collected, messages are dropped.
         */
        WeakReference<Banner> weakReference;

        public BannerHandler(Banner banner) {
            weakReference = new WeakReference<>(banner);
        }

        @Override
        public void handleMessage(Message msg) {
            Banner banner = weakReference.get();
            if (banner == null) return;
            switch (msg.what) {
                case PAGER_CHANGE : banner.loopNest(); break;
                default:break;
            }
        }
    }

}

/*
 * Reports page enter and exit to PageTracker and MobclickAgent on resume and pause, and holds the
 * NextListener that each page calls to move on. The subclasses call super first in onResume and
 * onPause, so tracking runs before their own work.
 */
package app.evaluation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.pagestats.PageTracker;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public abstract class PageTrackingFragment extends BaseFragment {

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                     基础统计能力
    public String evaluationIndex = String.valueOf(GlobalApplication.evaluation_index);
    //////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                     生命周期相关
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Tracking errors are caught and printed, so a failing report does not stop the pause.
        try {
            PageTracker.Companion.getInstance().reportPageExit(uuid);
            // Uses the runtime class name, e.g. app.evaluation.ListPageFragment, so each subclass
            // is reported as its own page.
            MobclickAgent.onPageEnd(this.getClass().getName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // startPageStat runs before the enter record, and the record uses the same uuid as the
            // exit report in onPause.
            startPageStat();
            PageTracker.Companion.getInstance().recordPageEnter(uuid);
            MobclickAgent.onPageStart(this.getClass().getName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                      针对单页面的公共能力
    public interface NextListener {
        public void onNext();
    }

    /**
     * Must be set through setNextListener before a page can be tapped or advance by itself; the
     * subclasses call onNext on it without a null check.
     */
    public NextListener nextListener;
    public final NextListener getNextListener() {
        return nextListener;
    }

    /**
     * Returns the index captured when the fragment was constructed; later changes to
     * GlobalApplication.evaluation_index do not change it.
     */
    public final String getEvaluationIndex() {
        return evaluationIndex;
    }

    public final void setNextListener(NextListener listener) {
        this.nextListener = listener;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////
}

/*
 * Steps the user through an ordered list of evaluation pages, one Activity per page. A single
 * shared instance holds currentPage, the index of the next item. startEvaluation picks the male or
 * female list from the global config, marks whether the item is the last, advances the index and
 * starts the Activity chosen by the item's style, passing the item as the "param_item" extra.
 * goBack steps the index back and setCurrentPage sets it directly.
 */
package evaluation;

import android.app.Activity;
import android.content.Intent;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.activity.evaluation.EvaluationAgeActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationCongratulationsActivity2;
import com.syvazo.daydance.activity.evaluation.EvaluationCongratulationsBaseActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationImageTextActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationLinearActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationListActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationPartNumActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationSexActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationWelcomeActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;

import apm.monitor.AppComponents;

import java.util.List;

/**
 * 题库管理类
 */

public class EvaluationManager {

    /**
     * After startEvaluation shows item n this holds n + 1, so a goBack makes the next start reopen
     * item n.
     */
    public int currentPage = 0;

    public static volatile EvaluationManager instance;

    /**
     * Double-checked locking on a volatile field: the outer check skips the lock once the instance
     * exists, and the inner one stops two threads that both saw null from each building an
     * instance.
     */
    public static EvaluationManager getInstance() {
        if (instance == null) {
            synchronized (EvaluationManager.class) {
                if (instance == null) {
                    instance = new EvaluationManager();
                }
            }
        }
        return instance;
    }

    /**
     * The index never drops below zero. When currentCreatedCount() on AppComponents.getActivity()
     * returns exactly 1, the index resets to 0 whatever it was, so 3 becomes 0 rather than 2.
     */
    public void goBack() {
        if (currentPage > 0) {
            currentPage--;
        }
        if (AppComponents.getActivity().currentCreatedCount() == 1) {
            currentPage = 0;
        }
        AppLogger.infoWithTag("EvaluationManager", "mCurrentPage back:" + currentPage);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void startEvaluation(Activity activity) {
        EvaluationConfig config = GlobalApplication.evaluationConfig;
        List<EvaluationConfig.EvaluationItem> items = config.female;
        if (GlobalApplication.isMale) {
            items = config.male;
        }
        // Returns before touching the index once it reaches the list size, so an empty list or
        // repeated calls at the end open nothing.
        if (currentPage >= items.size()) {
            return;
        }
        AppLogger.infoWithTag("EvaluationManager", "mCurrentPage start:" + currentPage);
        EvaluationConfig.EvaluationItem item = items.get(currentPage);
        // Written onto the shared list entry itself; with 5 items and currentPage 4 it becomes
        // true.
        item.isLast = items.size() - 1 == currentPage;
        // Advanced before any launch, so a style matched by no branch below still moves the index
        // on without opening a page.
        currentPage++;
        if (item.style == 1) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationSexActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 2) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationListActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 3) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationListActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 4) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationAgeActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 5) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationLinearActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 6) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationListActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 7) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationImageTextActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 8) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationWelcomeActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 9) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationPartNumActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 10) {
            item.animalType = 1;
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationCongratulationsBaseActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 11) {
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationCongratulationsActivity2.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        } else if (item.style == 12) {
            item.animalType = 2;
            Intent intent = new Intent();
            intent.setClass(activity, EvaluationCongratulationsBaseActivity.class);
            intent.putExtra("param_item", item);
            activity.startActivity(intent);
        }
        AppLogger.infoWithTag("EvaluationManager", "mCurrentPage end:" + currentPage);
    }

    /**
     * No range check: any value at or past the list size makes startEvaluation do nothing.
     */
    public void setCurrentPage(int page) {
        currentPage = page;
    }
}

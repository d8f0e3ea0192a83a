package apm.monitor;

import app.network2.ApiManager;
import app.pagestats.StatsClient;

import com.ixdatia.datasdk.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class EventReporter implements StatsClient.Reporter {

    @Override
    public void report(int type, HashMap hashMap) {
        // A type outside 0 to 9 leaves this null, and nothing is sent.
        Observable<BaseModel<Object>> commonResponseListRequest = null;
        if (type == 0){
            commonResponseListRequest = ApiManager.getTDLogService().videoDisPlay(hashMap);
        }else if (type ==1){
            commonResponseListRequest = ApiManager.getTDLogService().videoClick(hashMap);
        }else if (type ==3){
            commonResponseListRequest = ApiManager.getTDLogService().tinyVideoDisPlay(hashMap);
        }else if (type == 4){
            commonResponseListRequest = ApiManager.getTDLogService().tinySongClick(hashMap);
        }else if (type == 2){
            // Type 2 sits out of numeric order, but the branches are disjoint, so their order does
            // not matter.
            commonResponseListRequest = ApiManager.getTDLogService().refreshList(hashMap);
        }else if (type ==5){
            commonResponseListRequest = ApiManager.getTDLogService().pageView(hashMap);
        }else if (type ==6){
            commonResponseListRequest = ApiManager.getTDLogService().reportElementShow(hashMap);
        }else if (type ==7){
            commonResponseListRequest = ApiManager.getTDLogService().reportElementClick(hashMap);
        }else if (type ==8){
            commonResponseListRequest = ApiManager.getTDLogService().objectDisPlay(hashMap);
        }else if (type ==9){
            commonResponseListRequest = ApiManager.getTDLogService().objectClick(hashMap);
        }

        if (commonResponseListRequest!=null){
            // The null first and third arguments are passed to ApiManager as they stand.
            ApiManager.getInstance().request(null,commonResponseListRequest,null);
        }
    }
}

/*
 * Turns StatsClient report callbacks into network calls: each integer type from 0 to 9 picks one
 * endpoint of ApiManager's TDLogService, which receives the given parameter map. Any other type
 * builds no request and sends nothing.
 */
package apm.monitor;

import app.network2.ApiManager;
import app.pagestats.StatsClient;

import com.ixdatia.datasdk.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class EventReporter implements StatsClient.Reporter {

    @Override
    public void report(int type, HashMap hashMap) {
        Observable<BaseModel<Object>> request = null;
        // Each type maps to exactly one endpoint, so the order of the checks does not affect the
        // result.
        if (type == 0){
            request = ApiManager.getTDLogService().videoDisPlay(hashMap);
        }else if (type ==1){
            request = ApiManager.getTDLogService().videoClick(hashMap);
        }else if (type ==3){
            request = ApiManager.getTDLogService().tinyVideoDisPlay(hashMap);
        }else if (type == 4){
            request = ApiManager.getTDLogService().tinySongClick(hashMap);
        }else if (type == 2){
            request = ApiManager.getTDLogService().refreshList(hashMap);
        }else if (type ==5){
            request = ApiManager.getTDLogService().pageView(hashMap);
        }else if (type ==6){
            request = ApiManager.getTDLogService().reportElementShow(hashMap);
        }else if (type ==7){
            request = ApiManager.getTDLogService().reportElementClick(hashMap);
        }else if (type ==8){
            request = ApiManager.getTDLogService().objectDisPlay(hashMap);
        }else if (type ==9){
            request = ApiManager.getTDLogService().objectClick(hashMap);
        }

        if (request!=null){
            // The request is handed to ApiManager here; its result is not observed in this method.
            ApiManager.getInstance().request(null,request,null);
        }
    }
}

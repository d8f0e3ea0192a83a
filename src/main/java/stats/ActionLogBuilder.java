package stats;

import app.pagestats.StatsClient;

import com.ixdatia.datasdk.utils.HashMapReplaceNull;

/**
 * An action taken on a page (for example a share), sent with the page and modules it came from
 * as an element click.
 */
public class ActionLogBuilder {
    private String pageName;
    private String moduleName;
    private String fromModule;
    private String clientModule;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setFromModule(String fromModule) {
        this.fromModule = fromModule;
    }

    public void setClientModule(String clientModule) {
        this.clientModule = clientModule;
    }

    public void log(String action, String element) {
        HashMapReplaceNull eventMap = new HashMapReplaceNull();
        eventMap.put("c_page", pageName);
        eventMap.put("c_module", moduleName);
        eventMap.put("f_module", fromModule);
        eventMap.put("client_module", clientModule);
        eventMap.put("action", action);
        eventMap.put("element", element);
        StatsClient.getInstance().getReporter().report(7, eventMap);
    }
}

// Stand-in for MobTech SMSSDK's EventHandler (cn.smssdk): the app overrides these to hear of its code
// requests; event 2 is "get verification code", result -1 "complete", 0 "error".
package cn.smssdk;

public class EventHandler {
    public void beforeEvent(int event, Object data) {
    }

    public void afterEvent(int event, int result, Object data) {
    }

    public void onRegister() {
    }

    public void onUnregister() {
    }
}

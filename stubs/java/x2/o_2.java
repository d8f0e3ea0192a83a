// Stand-in for the AppLog analytics SDK's start-up settings, kept under the obfuscated name that the
// app calls (GlobalApplication.initBD: built from the app id "YOUR_APPLOG_APP_ID" and the channel,
// then handed to d_2.d). The setters' meanings are not told by the caller, so each keeps its value.
package x2;

public class o_2 {
    public final String appId;
    public final String channel;
    int h0;
    boolean a0, b0, c0, d0;

    public o_2(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void H0(int value) {
        h0 = value;
    }

    public void A0(boolean value) {
        a0 = value;
    }

    public void B0(boolean value) {
        b0 = value;
    }

    public void C0(boolean value) {
        c0 = value;
    }

    public void D0(boolean value) {
        d0 = value;
    }
}

// Stand-in for the AppLog analytics SDK's entry point (obfuscated name): f() is the one instance,
// i(boolean) a global switch that GlobalApplication.initBD sets before start-up.
package x2;

public class a_2 {
    private static final d_2 INSTANCE = new d_2();
    private static volatile boolean flag;

    public static void i(boolean value) {
        flag = value;
    }

    public static d_2 f() {
        return INSTANCE;
    }
}

// Stand-in for dcc's DccApplication (amimo.dcc, not served here): in the real app initDcc loaded the native
// library of the dex2c-compiled methods, which no longer exists, so it does nothing.
package amimo.dcc;

public final class DccApplication {
    private DccApplication() {
    }

    public static void initDcc() {
    }
}

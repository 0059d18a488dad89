package k5;

/** Obfuscated name of androidx.media3.common.util.Log as the code calls it; hands on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** Log.w(tag, message): the callers log the WakeLockManager/WifiLockManager warnings. */
    public static void q(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }
}

/*
 * Loading the class creates one shared static HashMap, reachable through cache, exactly once.
 */
package app.review;

import app.layout.LayoutMath;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ReviewConstants {
    public static final HashMap cache;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        cache = new HashMap<>();
        LayoutMath.interleave(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}

/*
 * Holds per-parse state: a liveness callback, two mode flags, a limit, two identity maps, two hash
 * maps and a running count of reserved bytes. reserveBytes runs the callback before every budget
 * check, so a callback that throws stops work at the next reservation.
 */
package app.document3;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class ContentLimiter {
    public final Function0 activeCheck;
    public final boolean strictMode;
    public final boolean lenient;
    public long limit;
    public final IdentityHashMap visitedObjects;
    public final IdentityHashMap pendingObjects;
    public final HashMap namedValues;
    public final HashMap stringCache;
    public int usedBytes;

    public ContentLimiter(Function0 checkActive, long limit, boolean strictMode, boolean lenient) {
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        this.activeCheck = checkActive;
        this.strictMode = strictMode;
        this.lenient = lenient;
        this.limit = limit;
        this.visitedObjects = new IdentityHashMap();
        this.pendingObjects = new IdentityHashMap();
        this.namedValues = new HashMap();
        this.stringCache = new HashMap();
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void fail(ParseError error) {
        throw new ValidationException(error);
    }

    public final void verifyActive() {
        this.activeCheck.invoke();
    }

    public final void reserveBytes(int count) {
        verifyActive();
        int current = this.usedBytes;
        // The cap is the fixed 262144 bytes, and testing count against the remaining room avoids
        // the int overflow that current + count could hit. Example: used 262000, count 200 gives
        // 200 > 144, so ContentLimit is thrown and usedBytes stays 262000.
        if (count > 262144 - current) {
            throw new ValidationException(ParseError.ContentLimit);
        }
        this.usedBytes = current + count;
    }
}

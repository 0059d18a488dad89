/*
 * Tracks a byte budget for parsed content, combined with a caller-supplied callback invoked before
 * each reservation; exceeding the budget throws InvalidInfoException with ContentLimit.
 */
package app.document2;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import text.grapheme.IdentityMapCache;

public final class ContentBudget {
    public final Function0 checkActive;
    public long deadline;
    public final boolean keepPartial;
    public final IdentityMapCache primaryQueue;
    public final IdentityMapCache secondaryQueue;
    public final HashMap byKey = new HashMap();
    public final HashMap byId = new HashMap();
    public final boolean trackStats;
    /**
     * Running total of reserved bytes, kept at or below 262144 by reserve.
     */
    public int usedBytes;

    public ContentBudget(Function0 function0, long j, boolean z, boolean z2) {
        this.checkActive = function0;
        this.keepPartial = z;
        this.trackStats = z2;
        this.deadline = j;
        this.primaryQueue = new IdentityMapCache(0);
        this.secondaryQueue = new IdentityMapCache(0);
    }

    public final void checkActive() {
        this.checkActive.invoke();
    }

    /**
     * Always throws, so callers can treat a call as ending the current path.
     */
    public static void fail(ErrorCode2 errorCode) {
        throw new InvalidInfoException(errorCode);
    }

    public final void reserve(int i) {
        // The callback runs before the limit check, so it is invoked even when the reservation
        // then fails.
        checkActive();
        int i2 = this.usedBytes;
        // Subtracting from the limit avoids overflow; with 262000 used, a request of 200 exceeds
        // the remaining 144 and throws without changing usedBytes.
        if (i > 262144 - i2) {
            throw new InvalidInfoException(ErrorCode2.ContentLimit);
        }
        this.usedBytes = i2 + i;
    }
}

package ooxml;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class GcThrottle {
    public static final AtomicInteger allocationCounter = new AtomicInteger(0);

    /**
     * Adds the set size plus one to a shared counter and forces a collection once the running
     * total reaches 12,800.
     */
    public static void collectIfNeeded(HashSet<?> elements) {
        int allocations = elements.size() + 1;
        AtomicInteger counter = allocationCounter;
        // only the caller that crosses the threshold and wins the reset triggers a collection
        if (counter.addAndGet(allocations) < 12800 || counter.getAndSet(0) < 12800) {
            return;
        }
        System.gc();
        System.runFinalization();
    }
}

/*
 * Holds one shared AtomicLong, starting at zero, for thread-safe counting.
 */
package postscript;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong COUNTER = new AtomicLong();
}

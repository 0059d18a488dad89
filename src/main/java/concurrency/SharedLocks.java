/*
 * Holds a single static DefaultLock that every user of this class shares.
 */
package concurrency;

import sync.DefaultLock;

public abstract class SharedLocks {

    public static final DefaultLock lock = new DefaultLock();

}

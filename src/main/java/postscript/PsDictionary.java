/*
 * Wraps a LinkedHashMap, so entries iterate in insertion order, and tags it with an id taken from
 * the same global counter PsArray uses.
 */
package postscript;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PsDictionary {
    public final long id;
    public final LinkedHashMap map;

    public PsDictionary() {
        this(new LinkedHashMap());
    }

    public final LinkedHashMap getMap() {
        return this.map;
    }

    public PsDictionary(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
        this.id = ((AtomicLong) PsGlobals.pool.value).incrementAndGet();
    }
}

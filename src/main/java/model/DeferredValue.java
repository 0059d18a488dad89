/*
 * Implements a no-argument function that, when invoked, reads the value stored under `key` from
 * its CrateReader. `kind` selects a branch, but each branch makes the same `readValue(key)` call,
 * so the result does not depend on it.
 */
package model;

import app.onenote.CrateReader;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final int kind;
    public final CrateReader source;
    public final long key;

    /**
     * Nothing is read at construction; each `invoke` call reads again.
     */
    public DeferredValue(CrateReader source, long key, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object value = this.source.readValue(this.key);
                return value;
            case 1:
                Object value2 = this.source.readValue(this.key);
                return value2;
            default:
                Object value3 = this.source.readValue(this.key);
                return value3;

        }
    }
}

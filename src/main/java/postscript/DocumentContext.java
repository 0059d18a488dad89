/*
 * Bundles a graphics state and an entry list with two identity-keyed caches, pending and
 * completed, each created with argument 1.
 */
package postscript;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import text.grapheme.IdentityMapCache;

public final class DocumentContext {
    public final PsGraphicsState settings;
    public final ArrayList entries;
    public final IdentityMapCache pending;
    public final IdentityMapCache completed;
    public final long startTime;

    public DocumentContext(PsGraphicsState settings, ArrayList entries) {
        this.settings = settings;
        this.entries = entries;
        // Start time is read once, at construction, from the shared pool clock.
        this.startTime = ((AtomicLong) PsGlobals.pool.clock).get();
        this.pending = new IdentityMapCache(1);
        this.completed = new IdentityMapCache(1);
    }
}

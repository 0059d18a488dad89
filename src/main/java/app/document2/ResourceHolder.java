/*
 * Keeps a byte budget, an enabled flag, a source of closeable resources and a lazily created
 * session whose state may hold loaded bytes. currentBytes reads those bytes from the session,
 * building the session on first use. mapBytes applies a function to the bytes and turns both
 * missing bytes and a failed call into null. useResource opens a fresh resource from the source on
 * each call.
 */
package app.document2;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.ui.SwitchedSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Lazy;
import java.io.Closeable;

public final class ResourceHolder {
    public final boolean enabled;
    public final long maxBytes;
    public long lastUsed;
    public final kotlin.Lazy sessionLazy;
    public final Function0 source;
    public final Function0 store;

    /**
     * The mask bit with value 2 swaps the given store for a default supplier, and the bit with
     * value 1 turns enabled off. For example, mask 3 gives the default store with enabled false,
     * while mask 0 keeps the given store with enabled true.
     */
    public ResourceHolder(StoreSupplier storeSupplier, Function0 source, int mask) {
        Function0 chosenStore = (mask & 2) != 0 ? new SwitchedSupplier(14) : storeSupplier;
        long maxHeapBytes = Decoder.maxHeapBytes();
        boolean z = (mask & 1) == 0;
        this.enabled = z;
        this.store = chosenStore;
        this.source = source;
        String cachedName = PdfStreamUtils.cachedName;
        // The heap-derived budget is capped at 12582912 bytes (12 MiB). If the helper returns 20
        // MiB the cap wins; if it returns 8 MiB, that figure is kept.
        this.maxBytes = Math.min(PdfStreamUtils.memoryBudgetFor(maxHeapBytes), 12582912L);
        // No session is built here; the background task runs only when getSession first asks for
        // the lazy value.
        this.sessionLazy = ViewerHelpers.createUnsafeLazy(new BackgroundTask(7, this));
    }

    /**
     * Returns null in two cases: when no bytes are loaded, or when the function throws. A thrown
     * error is wrapped as a Failure and then discarded, and a Failure returned by the function
     * itself is discarded in the same way.
     */
    public final Object mapBytes(Function1 function1) {
        byte[] bytes = currentBytes();
        Object result = null;
        if (bytes != null) {
            Object outcome;
            try {
                outcome = function1.invoke(bytes);
            } catch (Throwable th) {
                outcome = ComposeUtilsKt.wrapFailure(th);
            }
            if (!(outcome instanceof Failure)) {
                result = outcome;
            }
        }
        return result;
    }

    public final byte[] currentBytes() {
        // Only a LoadedBytes state yields bytes; any other session state makes this return null.
        SessionState state = getSession().state;
        LoadedBytes loaded;
        if (state instanceof LoadedBytes) {
            loaded = (LoadedBytes) state;
        } else {
            loaded = null;
        }
        if (loaded != null) {
            return loaded.bytes;
        }
        return null;
    }

    public final IndexedResult getSession() {
        return (IndexedResult) this.sessionLazy.getValue();
    }

    // Runs the block on a freshly opened resource and always closes it afterwards.
    public final Object useResource(Function1 function1) {
        Closeable closeable = (Closeable) this.source.invoke();
        Object result;
        try {
            result = function1.invoke(closeable);
        } catch (Throwable th) {
            try {
                // Rethrowing inside the try block lets the finally clause close the resource with
                // the original error attached, and that error still propagates to the caller.
                throw th;
            } finally {
                DocumentUtils.closeFinally(closeable, th);
            }
        }
        // On the normal path the resource is closed with no error before the result is returned.
        DocumentUtils.closeFinally(closeable, null);
        return result;
    }
}

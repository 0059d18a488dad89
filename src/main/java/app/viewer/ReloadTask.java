/*
 * Bundles three reload actions over the viewer's page and cutout state into one no-argument
 * callback, with kind choosing the action. The first constructor always sets kind 2, which reaches
 * the default branch: it calls BitmapCacheKt.pushCutoutHistory, then clears the page cache and
 * resets the font, color, size and text states. The second constructor takes kind from its caller,
 * and kinds 0 and 1 start BitmapCacheKt.startUndispatchedCutout with fresh helper objects. Several
 * fields are typed Object because the two constructors store different types in them, and each
 * branch casts them back to the types its own constructor stored.
 */
package app.viewer;

import android.content.Context;
import app.ui.SwitchedSupplier;
import java.util.WeakHashMap;

public final class ReloadTask implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction: always 2 from the first constructor, and the select argument from the
     * second.
     */
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageCache;
    public final ItemGrouper scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageRequests;

    public final androidx.compose.runtime.snapshots.SnapshotStateList pending;
    /**
     * Holds a SnapshotStateList from the first constructor and a CoroutineScope from the second.
     */
    public final Object coroutineScope;
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Holds a MutableFloatState from the first constructor and the first Mutex from the second.
     */
    public final Object search;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState scrollState;
    /**
     * Holds a MutableIntState from the first constructor and the second Mutex from the second.
     */
    public final Object selection;
    /**
     * Holds a MutableFloatState from the first constructor and an Android Context from the second.
     */
    public final Object context;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState lineState;
    public final androidx.compose.runtime.MutableState markerState;
    public final BitmapRefCounter repository;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState progressState;
    /**
     * Holds a MutableState from the first constructor, which the default branch resets to an empty
     * string, and a WeakHashMap from the second.
     */
    public final Object textState;

    /**
     * Parameters map to fields as follows: pendingRequest goes to pageRequests, activePage to
     * pending, and the list named coroutineScope to the coroutineScope field. state, state2 and
     * state3 fill search, context and selection.
     */
    public ReloadTask(final BitmapRefCounter repository, final ItemGrouper scope, final androidx.compose.runtime.MutableState pageState, final androidx.compose.runtime.MutableState zoomState, final androidx.compose.runtime.MutableState scrollState, final androidx.compose.runtime.MutableState fontState, final androidx.compose.runtime.MutableState colorState, final androidx.compose.runtime.MutableState sizeState, final androidx.compose.runtime.MutableState lineState, final androidx.compose.runtime.MutableState markerState, final androidx.compose.runtime.MutableState errorState, final androidx.compose.runtime.MutableState loadingState, final androidx.compose.runtime.MutableState progressState, final androidx.compose.runtime.MutableState textState, final androidx.compose.runtime.MutableFloatState state, final androidx.compose.runtime.MutableFloatState state2, final androidx.compose.runtime.MutableIntState state3, final androidx.compose.runtime.snapshots.SnapshotStateList pageCache, final androidx.compose.runtime.snapshots.SnapshotStateList pendingRequest, final androidx.compose.runtime.snapshots.SnapshotStateList activePage, final androidx.compose.runtime.snapshots.SnapshotStateList coroutineScope) {
        super();
        this.kind = 2;
        this.repository = repository;
        this.scope = scope;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.fontState = fontState;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.lineState = lineState;
        this.markerState = markerState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.textState = textState;
        this.search = state;
        this.context = state2;
        this.selection = state3;
        this.pageCache = pageCache;
        this.pageRequests = pendingRequest;
        this.pending = activePage;
        this.coroutineScope = coroutineScope;
    }

    /**
     * The select argument must be 0 or 1. Any other value reaches the default branch, which casts
     * coroutineScope to androidx.compose.runtime.snapshots.SnapshotStateList and textState to androidx.compose.runtime.MutableState, so these arguments would throw
     * ClassCastException.
     */
    public ReloadTask(final kotlinx.coroutines.CoroutineScope coroutineScope, final androidx.compose.runtime.MutableState pageState, final androidx.compose.runtime.MutableState zoomState, final androidx.compose.runtime.MutableState scrollState, final kotlinx.coroutines.sync.Mutex mutex, final kotlinx.coroutines.sync.Mutex mutex2, final BitmapRefCounter repository, final Context context, final androidx.compose.runtime.snapshots.SnapshotStateList pageCache, final ItemGrouper scope, final androidx.compose.runtime.snapshots.SnapshotStateList pageRequests, final androidx.compose.runtime.snapshots.SnapshotStateList pending, final WeakHashMap textState, final androidx.compose.runtime.MutableState fontState, final androidx.compose.runtime.MutableState colorState, final androidx.compose.runtime.MutableState sizeState, final androidx.compose.runtime.MutableState lineState, final androidx.compose.runtime.MutableState markerState, final androidx.compose.runtime.MutableState errorState, final androidx.compose.runtime.MutableState loadingState, final androidx.compose.runtime.MutableState progressState, final int select) {
        super();
        this.kind = select;
        this.coroutineScope = coroutineScope;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.search = mutex;
        this.selection = mutex2;
        this.repository = repository;
        this.context = context;
        this.pageCache = pageCache;
        this.scope = scope;
        this.pageRequests = pageRequests;
        this.pending = pending;
        this.textState = textState;
        this.fontState = fontState;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.lineState = lineState;
        this.markerState = markerState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        SwitchedSupplier switchedSupplier;
        BitmapRefCounter refCounter;
        switch (kind) {
            default: {
                // Passes false as the last argument. It also hands over pageCache and the font,
                // color and size states before they are reset below.
                BitmapCacheKt.pushCutoutHistory(this.scope,
                        this.pageRequests,
                        this.pending,
                        (androidx.compose.runtime.snapshots.SnapshotStateList) this.coroutineScope,
                        this.pageCache,
                        this.pageState,
                        (androidx.compose.runtime.MutableFloatState) this.search,
                        this.zoomState,
                        this.scrollState,
                        (androidx.compose.runtime.MutableIntState) this.selection,
                        (androidx.compose.runtime.MutableFloatState) this.context,
                        this.fontState,
                        this.colorState,
                        this.sizeState,
                        this.lineState,
                        this.markerState,
                        this.repository,
                        this.errorState,
                        this.loadingState,
                        this.progressState,
                        false);
                // The reset runs only after pushCutoutHistory returns, so that call still sees the
                // filled cache and the old font, color and size values. Swapping the order would
                // hand it an empty cache and null states. Afterwards the cache is empty, those
                // three states are null and the text state holds an empty string.
                this.pageCache.clear();
                fontState.setValue(null);
                colorState.setValue(null);
                sizeState.setValue(null);
                ((androidx.compose.runtime.MutableState) this.textState).setValue("");
                break;
            }
            // Kinds 1 and 0 make the same call and differ only in the MetadataMapper argument,
            // built with 10 for kind 1 and 9 for kind 0. Both pass a SwitchedSupplier built with
            // 14, and each invoke creates new instances of both.
            case 1:
                refCounter = this.repository;
                MetadataMapper metadataMapper2 = new MetadataMapper(10);
                switchedSupplier = new SwitchedSupplier(14);
                // These casts match the types the second constructor stored. The first constructor
                // never reaches this branch because it fixes kind at 2.
                BitmapCacheKt.startUndispatchedCutout((kotlinx.coroutines.CoroutineScope) this.coroutineScope,
                        this.pageState,
                        this.zoomState,
                        this.scrollState,
                        (kotlinx.coroutines.sync.Mutex) this.search,
                        (kotlinx.coroutines.sync.Mutex) this.selection,
                        refCounter,
                        (Context) this.context,
                        this.pageCache,
                        this.scope,
                        this.pageRequests,
                        this.pending,
                        (WeakHashMap) this.textState,
                        this.fontState,
                        this.colorState,
                        this.sizeState,
                        this.lineState,
                        this.markerState,
                        this.errorState,
                        this.loadingState,
                        this.progressState,
                        switchedSupplier,
                        metadataMapper2);
                break;
            case 0:
                refCounter = this.repository;
                MetadataMapper metadataMapper3 = new MetadataMapper(9);
                switchedSupplier = new SwitchedSupplier(14);
                BitmapCacheKt.startUndispatchedCutout((kotlinx.coroutines.CoroutineScope) this.coroutineScope,
                        this.pageState,
                        this.zoomState,
                        this.scrollState,
                        (kotlinx.coroutines.sync.Mutex) this.search,
                        (kotlinx.coroutines.sync.Mutex) this.selection,
                        refCounter,
                        (Context) this.context,
                        this.pageCache,
                        this.scope,
                        this.pageRequests,
                        this.pending,
                        (WeakHashMap) this.textState,
                        this.fontState,
                        this.colorState,
                        this.sizeState,
                        this.lineState,
                        this.markerState,
                        this.errorState,
                        this.loadingState,
                        this.progressState,
                        switchedSupplier,
                        metadataMapper3);
                break;
        }

        // Every branch returns the shared Unit value.
        return ud.o_2.a;
    }
}

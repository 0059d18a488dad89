package app.viewer;

import android.content.Context;
import app.ui.SwitchedSupplier;
import java.util.WeakHashMap;

/**
 * A no-argument action whose branch depends on kind. Kinds 0 and 1 start an undispatched cutout,
 * and every other value pushes cutout history and resets state.
 */
public final class ReloadTask implements ke.a_2 {
    public final int kind;
    public final t1.r_2 pageCache;
    public final ItemGrouper scope;
    public final t1.r_2 pageRequests;

    /**
     * The fields typed Object hold different types depending on the constructor. The casts in a()
     * hold only while kind matches the constructor that set it.
     */
    public final t1.r_2 pending;
    public final Object coroutineScope;
    public final f1.d1_2 pageState;
    public final Object search;
    public final f1.d1_2 zoomState;
    public final f1.d1_2 scrollState;
    public final Object selection;
    public final Object context;
    public final f1.d1_2 fontState;
    public final f1.d1_2 colorState;
    public final f1.d1_2 sizeState;
    public final f1.d1_2 lineState;
    public final f1.d1_2 markerState;
    public final BitmapRefCounter repository;
    public final f1.d1_2 errorState;
    public final f1.d1_2 loadingState;
    public final f1.d1_2 progressState;
    public final Object textState;

    /**
     * Always sets kind to 2, so a() takes the default branch. Here state goes to search, state2 to
     * context, state3 to selection, pendingRequest to pageRequests, and activePage to pending.
     */
    public ReloadTask(final BitmapRefCounter repository, final ItemGrouper scope, final f1.d1_2 pageState, final f1.d1_2 zoomState, final f1.d1_2 scrollState, final f1.d1_2 fontState, final f1.d1_2 colorState, final f1.d1_2 sizeState, final f1.d1_2 lineState, final f1.d1_2 markerState, final f1.d1_2 errorState, final f1.d1_2 loadingState, final f1.d1_2 progressState, final f1.d1_2 textState, final f1.i1_2 state, final f1.i1_2 state2, final f1.j1_2 state3, final t1.r_2 pageCache, final t1.r_2 pendingRequest, final t1.r_2 activePage, final t1.r_2 coroutineScope) {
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
     * coroutineScope to t1.r_2 and textState to f1.d1_2, so these arguments would throw
     * ClassCastException.
     */
    public ReloadTask(final we.x_2 coroutineScope, final f1.d1_2 pageState, final f1.d1_2 zoomState, final f1.d1_2 scrollState, final ff.a_2 mutex, final ff.a_2 mutex2, final BitmapRefCounter repository, final Context context, final t1.r_2 pageCache, final ItemGrouper scope, final t1.r_2 pageRequests, final t1.r_2 pending, final WeakHashMap textState, final f1.d1_2 fontState, final f1.d1_2 colorState, final f1.d1_2 sizeState, final f1.d1_2 lineState, final f1.d1_2 markerState, final f1.d1_2 errorState, final f1.d1_2 loadingState, final f1.d1_2 progressState, final int select) {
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
    public final Object a() {
        SwitchedSupplier switchedSupplier;
        BitmapRefCounter refCounter;
        switch (kind) {
            default: {
                // pageCache is passed in before it is cleared below, so the history push still
                // sees its current entries.
                BitmapCacheKt.pushCutoutHistory(this.scope,
                        this.pageRequests,
                        this.pending,
                        (t1.r_2) this.coroutineScope,
                        this.pageCache,
                        this.pageState,
                        (f1.i1_2) this.search,
                        this.zoomState,
                        this.scrollState,
                        (f1.j1_2) this.selection,
                        (f1.i1_2) this.context,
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
                // This reset runs only after the history push. It empties the cache, sets font,
                // colour and size to null and the text to an empty string. lineState and
                // markerState are left unchanged.
                this.pageCache.clear();
                fontState.setValue(null);
                colorState.setValue(null);
                sizeState.setValue(null);
                ((f1.d1_2) this.textState).setValue("");
                break;
            }
            case 1:
                refCounter = this.repository;
                // Cases 1 and 0 differ only in the MetadataMapper argument, 10 here and 9 below.
                // Each call builds fresh mapper and supplier instances.
                MetadataMapper metadataMapper2 = new MetadataMapper(10);
                switchedSupplier = new SwitchedSupplier(14);
                BitmapCacheKt.startUndispatchedCutout((we.x_2) this.coroutineScope,
                        this.pageState,
                        this.zoomState,
                        this.scrollState,
                        (ff.a_2) this.search,
                        (ff.a_2) this.selection,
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
                BitmapCacheKt.startUndispatchedCutout((we.x_2) this.coroutineScope,
                        this.pageState,
                        this.zoomState,
                        this.scrollState,
                        (ff.a_2) this.search,
                        (ff.a_2) this.selection,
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

        return ud.o_2.a;
    }
}

/*
 * Five-argument callback that turns each call into one Operators.startUndispatchedCutout request.
 * The ints, boolean and PlacedImage it receives are packed into a new AnchoredBitmapTransform, and
 * the scope state is wrapped in a new FlagSetter with mode 1. Both travel alongside the twenty-one
 * other captured fields. Those fields, including two mutexes, snapshot lists and a WeakHashMap,
 * are fixed at construction, so every call works on the same shared objects; only the two wrapper
 * objects are new each time.
 */
package app.viewer;

import android.content.Context;

import java.util.WeakHashMap;

public final class ToolbarAnchor implements kotlin.jvm.functions.Function5
{
    public final androidx.compose.runtime.MutableState scope;
    public final kotlinx.coroutines.CoroutineScope listState;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState filter;
    public final androidx.compose.runtime.MutableState sort;
    /**
     * dispatcher and repository are two separate Mutex fields shared by every call, and they reach
     * Operators in that order.
     */
    public final kotlinx.coroutines.sync.Mutex dispatcher;
    public final kotlinx.coroutines.sync.Mutex repository;
    public final BitmapRefCounter context;
    /**
     * An Android Context held by a strong reference, unlike the weakly held keys of weakCache.
     */
    public final Context prefs;
    public final androidx.compose.runtime.snapshots.SnapshotStateList cache;
    public final ItemGrouper clock;
    public final androidx.compose.runtime.snapshots.SnapshotStateList logger;
    public final androidx.compose.runtime.snapshots.SnapshotStateList index;
    /**
     * Entries drop once their keys are no longer strongly reachable elsewhere.
     */
    public final WeakHashMap weakCache;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState toolbar;
    public final androidx.compose.runtime.MutableState theme;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState focus;
    public final androidx.compose.runtime.MutableState sizeMode;
    public final androidx.compose.runtime.MutableState anchorSize;
    public final androidx.compose.runtime.MutableState onDismiss;
    
    /**
     * Stores each reference as given; the states and lists stay owned by the creator, which sees
     * every change Operators makes to them.
     */
    public ToolbarAnchor(final androidx.compose.runtime.MutableState scope, final kotlinx.coroutines.CoroutineScope listState, final androidx.compose.runtime.MutableState query, final androidx.compose.runtime.MutableState filter, final androidx.compose.runtime.MutableState sort, final kotlinx.coroutines.sync.Mutex dispatcher, final kotlinx.coroutines.sync.Mutex repository, final BitmapRefCounter context, final Context prefs, final androidx.compose.runtime.snapshots.SnapshotStateList cache, final ItemGrouper clock, final androidx.compose.runtime.snapshots.SnapshotStateList logger, final androidx.compose.runtime.snapshots.SnapshotStateList index, final WeakHashMap weakCache, final androidx.compose.runtime.MutableState selection, final androidx.compose.runtime.MutableState toolbar, final androidx.compose.runtime.MutableState theme, final androidx.compose.runtime.MutableState scrollState, final androidx.compose.runtime.MutableState focus, final androidx.compose.runtime.MutableState sizeMode, final androidx.compose.runtime.MutableState anchorSize, final androidx.compose.runtime.MutableState onDismiss) {
        this.scope = scope;
        this.listState = listState;
        this.query = query;
        this.filter = filter;
        this.sort = sort;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.context = context;
        this.prefs = prefs;
        this.cache = cache;
        this.clock = clock;
        this.logger = logger;
        this.index = index;
        this.weakCache = weakCache;
        this.selection = selection;
        this.toolbar = toolbar;
        this.theme = theme;
        this.scrollState = scrollState;
        this.focus = focus;
        this.sizeMode = sizeMode;
        this.anchorSize = anchorSize;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3, final Object o4, final Object o5) {
        // Each argument is unboxed or cast: a null int or boolean throws NullPointerException, and
        // a wrong type throws ClassCastException.
        final int n = (Integer) o1;
        final int n2 = (Integer) o2;
        final boolean b = (Boolean) o3;
        final PlacedImage placedImage = (PlacedImage) o4;
        final int n3 = (Integer) o5;
        final FlagSetter flagSetter = new FlagSetter(1, this.scope);
        // The boolean moves to the front: invoke(3, 7, true, img, 0) builds
        // AnchoredBitmapTransform(true, 3, 7, img, 0).
        final AnchoredBitmapTransform transform = new AnchoredBitmapTransform(b, n, n2, placedImage, n3);
        // Positional: the fields in declaration order except scope, which only arrives inside
        // flagSetter, then the two new objects. Neighbouring androidx.compose.runtime.MutableState values share a type, so a
        // swap still compiles.
        Operators.startUndispatchedCutout(this.listState, this.query, this.filter, this.sort, this.dispatcher, this.repository, this.context, this.prefs, this.cache, this.clock, this.logger, this.index, this.weakCache, this.selection, this.toolbar, this.theme, this.scrollState, this.focus, this.sizeMode, this.anchorSize, this.onDismiss, flagSetter, transform);
        return ud.o_2.a;
    }
}

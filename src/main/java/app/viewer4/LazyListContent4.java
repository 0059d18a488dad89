/*
 * Fills a LazyColumn's list scope from a viewer snapshot: invoke reads the snapshot's items list
 * and registers content sized to that list, with each entry drawn by a SlideListItem built from
 * the same list. The constructor only captures the scroll state, scale, Compose state holders and
 * snapshot collections. invoke passes all of them, unchanged, to SlideListItem, so any state
 * shared between items lives in those holder objects rather than here. All fields are final and
 * set once.
 */
package app.viewer4;

import android.content.Context;

import app.util.Intrinsics;
import app.viewer2.IndexedItemFunction;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;

/**
 * Implementing Function1 lets an instance stand in for the LazyColumn content lambda, with the
 * list scope arriving as the single untyped argument.
 */
public final class LazyListContent4 implements Function1 {
    public final ViewerSnapshot snapshot;
    /**
     * Despite its name, this field holds a ScrollState, and it is handed on as SlideListItem's
     * second argument.
     */
    public final androidx.compose.foundation.ScrollState coroutineScope;
    public final float scale;
    public final androidx.compose.runtime.MutableState jumpIndex;
    public final androidx.compose.runtime.MutableState searchPending;
    public final Context mainActivity;
    /**
     * These fields keep the MutableState objects themselves, not snapshots of their values, so
     * every holder of the same object sees writes made through it.
     */
    public final androidx.compose.runtime.MutableState slideOffsets$delegate;
    public final androidx.compose.runtime.MutableState slideHeights$delegate;
    public final androidx.compose.runtime.MutableState slideEntryStarts$delegate;
    public final androidx.compose.runtime.MutableState selectedTreeNodeKey;
    public final CoroutineScope hostCoroutineScope;
    public final MutexBlockRunner owner;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap prefs;
    public final androidx.compose.runtime.MutableState selectedQueryIndex;
    public final File file;
    public final androidx.compose.runtime.MutableState searchAnchoredIndex;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onToggleBookmark;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onUpdateContentHeight;
    public final androidx.compose.runtime.MutableState requestedTargetAppliedKeys;
    public final androidx.compose.runtime.MutableLongState cacheSizeSource;
    public final androidx.compose.runtime.MutableState pendingSlideOffsets;
    public final androidx.compose.runtime.MutableState bookmarkedFlags;
    public final androidx.compose.runtime.MutableState searchResults;

    /**
     * Each parameter is stored by reference without null checks; the three slide parameters land
     * in the matching $delegate fields.
     */
    public LazyListContent4(ViewerSnapshot snapshot, androidx.compose.foundation.ScrollState coroutineScope, float scale, androidx.compose.runtime.MutableState jumpIndex, androidx.compose.runtime.MutableState searchPending, Context mainActivity, androidx.compose.runtime.MutableState slideOffsets, androidx.compose.runtime.MutableState slideHeights, androidx.compose.runtime.MutableState slideEntryStarts, androidx.compose.runtime.MutableState selectedTreeNodeKey, CoroutineScope hostCoroutineScope, MutexBlockRunner owner, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, androidx.compose.runtime.MutableState selectedQueryIndex, File file, androidx.compose.runtime.MutableState searchAnchoredIndex, androidx.compose.runtime.snapshots.SnapshotStateList onToggleBookmark, androidx.compose.runtime.snapshots.SnapshotStateList onUpdateContentHeight, androidx.compose.runtime.MutableState requestedTargetAppliedKeys, androidx.compose.runtime.MutableLongState cacheSizeSource, androidx.compose.runtime.MutableState pendingSlideOffsets, androidx.compose.runtime.MutableState bookmarkedFlags, androidx.compose.runtime.MutableState searchResults) {
        this.snapshot = snapshot;
        this.coroutineScope = coroutineScope;
        this.scale = scale;
        this.jumpIndex = jumpIndex;
        this.searchPending = searchPending;
        this.mainActivity = mainActivity;
        this.slideOffsets$delegate = slideOffsets;
        this.slideHeights$delegate = slideHeights;
        this.slideEntryStarts$delegate = slideEntryStarts;
        this.selectedTreeNodeKey = selectedTreeNodeKey;
        this.hostCoroutineScope = hostCoroutineScope;
        this.owner = owner;
        this.prefs = prefs;
        this.selectedQueryIndex = selectedQueryIndex;
        this.file = file;
        this.searchAnchoredIndex = searchAnchoredIndex;
        this.onToggleBookmark = onToggleBookmark;
        this.onUpdateContentHeight = onUpdateContentHeight;
        this.requestedTargetAppliedKeys = requestedTargetAppliedKeys;
        this.cacheSizeSource = cacheSizeSource;
        this.pendingSlideOffsets = pendingSlideOffsets;
        this.bookmarkedFlags = bookmarkedFlags;
        this.searchResults = searchResults;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope; any other type throws ClassCastException here.
        androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.g(composeBuilder, "$this$LazyColumn");
        ViewerSnapshot viewerSnapshot = this.snapshot;
        // The list is read on every call, so the count reflects its size at that moment: 12 items
        // register 12 entries, and an empty list registers none.
        ArrayList arrayList = viewerSnapshot.items;
        // The same list instance goes to both IndexedItemFunction and SlideListItem, so an index
        // from either one refers to the same element; the remaining fields follow in constructor
        // order after the list, the scroll state, the scale and the snapshot.
        composeBuilder.r(arrayList.size(), null, new IndexedItemFunction(14, arrayList), p1.ComposableLambdas.of(new SlideListItem(arrayList, this.coroutineScope, this.scale, viewerSnapshot, this.jumpIndex, this.searchPending, this.mainActivity, this.slideOffsets$delegate, this.slideHeights$delegate, this.slideEntryStarts$delegate, this.selectedTreeNodeKey, this.hostCoroutineScope, this.owner, this.prefs, this.selectedQueryIndex, this.file, this.searchAnchoredIndex, this.onToggleBookmark, this.onUpdateContentHeight, this.requestedTargetAppliedKeys, this.cacheSizeSource, this.pendingSlideOffsets, this.bookmarkedFlags, this.searchResults), true, 2039820996));
        // Function1 needs a return value, so the Unit singleton is returned after registration.
        return Unit.INSTANCE;
    }
}

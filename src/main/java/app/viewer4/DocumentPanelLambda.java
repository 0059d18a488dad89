/*
 * Adapts a one-argument Kotlin function into a call to EditSessionKt.tryAdvanceRow. The
 * constructor captures twenty-two values once. Each invoke casts its argument to String and passes
 * it, after all the captured values, to tryAdvanceRow. It then returns that call's result
 * unchanged. Because the fields are final, every call passes the same object references, so any
 * change between calls comes only through the mutable states, maps and deque those references
 * share.
 */
package app.viewer4;

import xlsx.XlsxSheet;
import java.util.List;

/**
 * Function1 is used in its raw form, so invoke takes and returns plain Object, and whatever
 * tryAdvanceRow returns goes back to the caller with no conversion.
 */
public final class DocumentPanelLambda implements kotlin.jvm.functions.Function1 {

    public final XlsxSheet scope;
    public final int index;
    /**
     * The deque is held by reference, not copied, so tryAdvanceRow and any other holder see the
     * same contents.
     */
    public final kotlin.collections.ArrayDeque state;
    public final List pages;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState subtitle;
    public final androidx.compose.runtime.MutableState icon;
    public final androidx.compose.runtime.MutableState action;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap colors;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap shapes;
    public final androidx.compose.runtime.MutableState label;
    public final androidx.compose.runtime.MutableIntState padding;
    public final androidx.compose.runtime.MutableState tint;
    public final androidx.compose.runtime.MutableState border;
    public final ColumnWindow theme;
    /**
     * sizeIndex and count are plain ints captured once, so they stay fixed for this object's
     * lifetime, unlike padding and spacing, whose values can change between calls.
     */
    public final int sizeIndex;
    public final int count;
    public final androidx.compose.runtime.MutableIntState spacing;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.foundation.lazy.LazyListState modifier;
    public final kotlin.jvm.functions.Function1 next;

    /**
     * Parameters are stored in the order they arrive, and their names often differ from the fields
     * they fill (pendingEdits goes to colors, pendingEdits2 to shapes), so the match is by
     * position only.
     */
    public DocumentPanelLambda(XlsxSheet linkItem, int i, kotlin.collections.ArrayDeque changeStack, List list, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, ColumnWindow columnWindow, int i2, int i3, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState8, androidx.compose.foundation.lazy.LazyListState documentLoader, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.scope = linkItem;
        this.index = i;
        this.state = changeStack;
        this.pages = list;
        this.navigator = coroutineScope;
        this.title = mutableState;
        this.subtitle = mutableState2;
        this.icon = mutableState3;
        this.action = mutableState4;
        this.colors = pendingEdits;
        this.shapes = pendingEdits2;
        this.label = mutableState5;
        this.padding = mutableIntState;
        this.tint = mutableState6;
        this.border = mutableState7;
        this.theme = columnWindow;
        this.sizeIndex = i2;
        this.count = i3;
        this.spacing = mutableIntState2;
        this.error = mutableState8;
        this.modifier = documentLoader;
        this.next = oneArgFunction;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a String throws ClassCastException here, before anything is
        // forwarded, while a null passes the cast unchanged.
        String suggestion = (String) p0;
        ae.l_2.g(suggestion, "it");
        // The argument order must match tryAdvanceRow's parameter list exactly, and the received
        // string goes last. Several neighbours share a type (androidx.compose.runtime.MutableState, androidx.compose.runtime.snapshots.SnapshotStateMap, androidx.compose.runtime.MutableIntState, int), so a
        // swap between them would still compile.
        return EditSessionKt.tryAdvanceRow(this.scope, this.index, this.state, this.pages, this.navigator, this.title, this.subtitle, this.icon, this.action, this.colors, this.shapes, this.label, this.padding, this.tint, this.border, this.theme, this.sizeIndex, this.count, this.spacing, this.error, this.modifier, this.next, suggestion);
    }
}

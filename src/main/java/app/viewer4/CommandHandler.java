/*
 * Adapts a document command to DocumentPartBuilder.runCommand. Each call casts its argument to a
 * FileBytesReader, wraps it in a FileMapper and forwards thirty-four objects captured at
 * construction. The other three captured values (sheetsState, pptxToolTarget, sheetCount) are not
 * passed to runCommand directly; they are bundled into a DeferredAction2 built fresh for each
 * call. No state is kept between calls apart from the captured references, so each command sees
 * whatever the shared state holders contain at that moment.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.preview.DocumentType;
import app.util.Intrinsics;
import pptx.FileBytesReader;

public final class CommandHandler implements Function1 {
    /**
     * Not forwarded to runCommand. It is read only when the per-call DeferredAction2 is built,
     * together with sheetCount and sheetsState.
     */
    public final PptxToolTarget pptxToolTarget;
    public final MutableIntState sheetCount;
    public final MutableState sheetsState;
    /**
     * This field and every field below it are passed to runCommand unchanged and in this same
     * declaration order.
     */
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState sheetInit;
    public final SnapshotStateMap text;
    public final SnapshotStateMap edits;
    public final SnapshotStateMap editor;
    public final MutableState factorPositions;
    public final MutexBlockRunner maxInset;
    public final Function1 helper;
    public final DocumentSession lookup;
    public final SnapshotStateList targetGroups;
    public final SnapshotStateList requests;
    public final Function1 callback;
    public final Database owner;
    public final MutableState steps;
    public final MutableState secondaryState;
    public final MutableIntState initialSlots;
    public final DocumentType menu;
    public final LruCache template;
    public final MutableState state;
    public final MutableState visualName;
    public final MutableState mobileBreakpoint;
    public final MutableState horizontalAxis;
    public final MutableState designHeight;
    public final MutableState designHeightActual;
    public final MutableState pxHeightAvailable;
    public final MutableState verticalScrollState;
    public final MutableState pxHeightNeeded;
    public final MutableState virtualScrollEffect;
    public final MutableState totalItemsEffect;
    public final MutableState pxRowHeight;
    public final MutableState pxRowHeightActual;
    public final MutableState availableHeightEffect;
    public final MutableState layoutState;

    /**
     * Assigns each argument to its field by reference, with no checks. The state holders therefore
     * stay shared with whoever created them, and later writes to them are visible to invoke.
     */
    public CommandHandler(PptxToolTarget pptxToolTarget, MutableIntState sheetCount, MutableState sheetsState, Context context, CoroutineScope scope, MutableState sheetInit, SnapshotStateMap text, SnapshotStateMap edits, SnapshotStateMap editor, MutableState factorPositions, MutexBlockRunner maxInset, Function1 helper, DocumentSession lookup, SnapshotStateList targetGroups, SnapshotStateList requests, Function1 callback, Database owner, MutableState steps, MutableState secondaryState, MutableIntState initialSlots, DocumentType menu, LruCache template, MutableState state, MutableState visualName, MutableState mobileBreakpoint, MutableState horizontalAxis, MutableState designHeight, MutableState designHeightActual, MutableState pxHeightAvailable, MutableState verticalScrollState, MutableState pxHeightNeeded, MutableState virtualScrollEffect, MutableState totalItemsEffect, MutableState pxRowHeight, MutableState pxRowHeightActual, MutableState availableHeightEffect, MutableState layoutState) {
        this.pptxToolTarget = pptxToolTarget;
        this.sheetCount = sheetCount;
        this.sheetsState = sheetsState;
        this.context = context;
        this.scope = scope;
        this.sheetInit = sheetInit;
        this.text = text;
        this.edits = edits;
        this.editor = editor;
        this.factorPositions = factorPositions;
        this.maxInset = maxInset;
        this.helper = helper;
        this.lookup = lookup;
        this.targetGroups = targetGroups;
        this.requests = requests;
        this.callback = callback;
        this.owner = owner;
        this.steps = steps;
        this.secondaryState = secondaryState;
        this.initialSlots = initialSlots;
        this.menu = menu;
        this.template = template;
        this.state = state;
        this.visualName = visualName;
        this.mobileBreakpoint = mobileBreakpoint;
        this.horizontalAxis = horizontalAxis;
        this.designHeight = designHeight;
        this.designHeightActual = designHeightActual;
        this.pxHeightAvailable = pxHeightAvailable;
        this.verticalScrollState = verticalScrollState;
        this.pxHeightNeeded = pxHeightNeeded;
        this.virtualScrollEffect = virtualScrollEffect;
        this.totalItemsEffect = totalItemsEffect;
        this.pxRowHeight = pxRowHeight;
        this.pxRowHeightActual = pxRowHeightActual;
        this.availableHeightEffect = availableHeightEffect;
        this.layoutState = layoutState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object command) {
        // The cast runs before the null check. An argument of another type fails here with
        // ClassCastException, while null passes the cast and reaches the check on the next line.
        FileBytesReader fileBytesReader = (FileBytesReader) command;
        Intrinsics.checkNotNullParameter(fileBytesReader, "command");
        // A new DeferredAction2 is built on every call from the current sheet-related holders; the
        // leading 12 is passed through as given.
        DeferredAction2 deferredAction2 = new DeferredAction2(12, this.sheetsState, this.pptxToolTarget, this.sheetCount);
        // Wraps the command's byte reader with a second argument of 0 before it goes to
        // runCommand.
        FileMapper fileMapper = new FileMapper(fileBytesReader, 0);
        // The argument order must match runCommand's parameter list exactly. Most of these
        // parameters share the MutableState type, so a swapped pair would still compile. The
        // trailing null, deferredAction2, fileMapper and 28 come after the thirty-four forwarded
        // values.
        DocumentPartBuilder.runCommand(this.context, this.scope, this.sheetInit, this.text, this.edits, this.editor, this.factorPositions, this.maxInset, this.helper, this.lookup, this.targetGroups, this.requests, this.callback, this.owner, this.steps, this.secondaryState, this.initialSlots, this.menu, this.template, this.state, this.visualName, this.mobileBreakpoint, this.horizontalAxis, this.designHeight, this.designHeightActual, this.pxHeightAvailable, this.verticalScrollState, this.pxHeightNeeded, this.virtualScrollEffect, this.totalItemsEffect, this.pxRowHeight, this.pxRowHeightActual, this.availableHeightEffect, this.layoutState, null, deferredAction2, fileMapper, 28);
        // Returns Unit to satisfy the Function1 contract; any result of runCommand is discarded.
        return Unit.INSTANCE;
    }
}

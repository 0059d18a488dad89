/*
 * Packages one of two bulk state operations as a zero-argument Kotlin function value that a caller
 * can store and run later. Each constructor captures the same 34 holders: history, undo and redo
 * lists, layer and stroke lists, view and brush settings, flags, a Context and a BitmapRefCounter.
 * Each constructor also fixes variant. Calling invoke() reads those holders back and forwards them
 * in one fixed order, to BitmapCacheKt.updateImagePages when variant is 0 or to
 * BitmapCacheKt.processPendingBitmaps otherwise. The holders are captured rather than their
 * values, so the called function sees whatever the state holds at the moment invoke() runs.
 */
package app.viewer;

import android.content.Context;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl and implementing Function0 lets each instance be passed wherever
 * a no-argument function is expected, while also carrying the name and signature metadata handed
 * to super in the constructors.
 */
public final /* synthetic */ class LimitExceededException extends FunctionReferenceImpl implements Function0 {
    /**
     * Set only by the constructors: 0 by the one whose metadata names undoEdit, 1 by the one
     * naming redoEdit; invoke() treats 0 as updateImagePages and any other value as
     * processPendingBitmaps.
     */
    public final /* synthetic */ int variant;
    /**
     * Passed through to the bulk operation untouched; it is the first argument in both calls made
     * by invoke().
     */
    public final ItemGrouper history;
    /**
     * These three SnapshotStateList fields, and strokes and snapshots below, are Compose
     * observable lists, so changes the called function makes to them are tracked by the snapshot
     * system.
     */
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final SnapshotStateList layers;
    /**
     * zoom, rotation and the other plain MutableState fields are kept as holders rather than
     * values, so a change made between construction and invoke() is visible to the called
     * function.
     */
    public final MutableState zoom;
    public final MutableState rotation;
    public final MutableState cropRect;
    public final MutableState brushSize;
    public final MutableState brushColor;
    public final MutableState filterIndex;
    public final MutableState textEntries;
    public final MutableState selection;
    public final SnapshotStateList strokes;
    public final MutableState isDirty;
    /**
     * MutableFloatState, like strokeWidth below, holds a primitive float, and tool is a
     * MutableIntState holding an int, so these three avoid boxing; the rest are generic
     * MutableState holders.
     */
    public final MutableFloatState opacity;
    public final MutableState scrollX;
    public final MutableState scrollY;
    public final MutableIntState tool;
    public final MutableFloatState strokeWidth;
    public final MutableState canvasWidth;
    public final MutableState canvasHeight;
    public final MutableState bitmapCache;
    public final MutableState pendingSave;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final SnapshotStateList snapshots;
    /**
     * One of two captured values that are not Compose state holders, the other being refCounter;
     * both are forwarded unchanged.
     */
    public final Context context;
    public final MutableState previewVisible;
    public final MutableState showGrid;
    /**
     * Captured like the Context and forwarded unchanged; this class never calls it itself.
     */
    public final BitmapRefCounter refCounter;
    public final MutableState saveCount;
    public final MutableState lastAction;
    public final MutableState redoPending;
    /**
     * Last of the 34 fields; like the others it is read only inside invoke() and never reassigned,
     * since every field is final.
     */
    public final MutableState undoPending;

    /**
     * Used for the redoEdit-named reference; parameters arrive in the same order that invoke()
     * later forwards them, starting with history, then undoStack and redoStack.
     */
    public /* synthetic */ LimitExceededException(ItemGrouper history, SnapshotStateList undoStack, SnapshotStateList redoStack, SnapshotStateList layers, MutableState zoom, MutableState rotation, MutableState cropRect, MutableState brushSize, MutableState brushColor, MutableState filterIndex, MutableState textEntries, MutableState selection, SnapshotStateList strokes, MutableState isDirty, MutableFloatState opacity, MutableState scrollX, MutableState scrollY, MutableIntState tool, MutableFloatState strokeWidth, MutableState canvasWidth, MutableState canvasHeight, MutableState bitmapCache, MutableState pendingSave, MutableState isLoading, MutableState errorMessage, SnapshotStateList snapshots, Context context, MutableState previewVisible, MutableState showGrid, BitmapRefCounter refCounter, MutableState saveCount, MutableState lastAction, MutableState redoPending, MutableState undoPending) {
        // Arguments to FunctionReferenceImpl: arity 0 to match Function0, an owner class, the
        // function name, its JVM-style signature string and flags 0; this metadata describes the
        // reference and takes no part in what invoke() does.
        super(0, Intrinsics.Kotlin.class, "redoEdit", "ImageEditorSession$redoEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        // Variant 1 falls to the default branch of invoke(), so this instance calls
        // processPendingBitmaps.
        this.variant = 1;
        this.history = history;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.layers = layers;
        this.zoom = zoom;
        this.rotation = rotation;
        this.cropRect = cropRect;
        this.brushSize = brushSize;
        this.brushColor = brushColor;
        this.filterIndex = filterIndex;
        this.textEntries = textEntries;
        this.selection = selection;
        this.strokes = strokes;
        this.isDirty = isDirty;
        this.opacity = opacity;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.tool = tool;
        this.strokeWidth = strokeWidth;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.bitmapCache = bitmapCache;
        this.pendingSave = pendingSave;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.snapshots = snapshots;
        this.context = context;
        this.previewVisible = previewVisible;
        this.showGrid = showGrid;
        this.refCounter = refCounter;
        this.saveCount = saveCount;
        this.lastAction = lastAction;
        this.redoPending = redoPending;
        this.undoPending = undoPending;
    }

    /**
     * Used for the undoEdit-named reference; its parameter order differs from the other
     * constructor, beginning undoStack, redoStack, history and moving isDirty before strokes,
     * scrollX before opacity and canvasWidth before tool and strokeWidth, so a caller must match
     * this order, while invoke() restores the common order by reading the fields by name.
     */
    public /* synthetic */ LimitExceededException(SnapshotStateList undoStack, SnapshotStateList redoStack, ItemGrouper history, SnapshotStateList layers, MutableState zoom, MutableState rotation, MutableState cropRect, MutableState brushSize, MutableState brushColor, MutableState filterIndex, MutableState textEntries, MutableState selection, MutableState isDirty, SnapshotStateList strokes, MutableState scrollX, MutableFloatState opacity, MutableState scrollY, MutableState canvasWidth, MutableIntState tool, MutableFloatState strokeWidth, MutableState canvasHeight, MutableState bitmapCache, MutableState pendingSave, MutableState isLoading, MutableState errorMessage, SnapshotStateList snapshots, Context context, MutableState previewVisible, MutableState showGrid, BitmapRefCounter refCounter, MutableState saveCount, MutableState lastAction, MutableState redoPending, MutableState undoPending) {
        // Same metadata layout as the other constructor, but naming undoEdit with a signature
        // whose leading parameters follow this constructor's order.
        super(0, Intrinsics.Kotlin.class, "undoEdit", "ImageEditorSession$undoEdit(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        // Variant 0 selects the updateImagePages branch of invoke().
        this.variant = 0;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.history = history;
        this.layers = layers;
        this.zoom = zoom;
        this.rotation = rotation;
        this.cropRect = cropRect;
        this.brushSize = brushSize;
        this.brushColor = brushColor;
        this.filterIndex = filterIndex;
        this.textEntries = textEntries;
        this.selection = selection;
        this.isDirty = isDirty;
        this.strokes = strokes;
        this.scrollX = scrollX;
        this.opacity = opacity;
        this.scrollY = scrollY;
        this.canvasWidth = canvasWidth;
        this.tool = tool;
        this.strokeWidth = strokeWidth;
        this.canvasHeight = canvasHeight;
        this.bitmapCache = bitmapCache;
        this.pendingSave = pendingSave;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.snapshots = snapshots;
        this.context = context;
        this.previewVisible = previewVisible;
        this.showGrid = showGrid;
        this.refCounter = refCounter;
        this.saveCount = saveCount;
        this.lastAction = lastAction;
        this.redoPending = redoPending;
        this.undoPending = undoPending;
    }

    /**
     * Implements Function0: each call reruns the chosen operation on the current contents of the
     * captured holders and returns Unit.INSTANCE, since a Kotlin function returning Unit must hand
     * back that singleton object on the JVM.
     */
    @Override
    public final Object invoke() {
        // Only two cases exist; any value other than 0, which the constructors never set, would
        // also reach the default branch.
        switch (this.variant) {
            case 0: {
                // Copies every field into a local before the call; the locals carry no extra logic
                // and only fix the argument order.
                ItemGrouper history = this.history;
                SnapshotStateList undoStack = this.undoStack;
                SnapshotStateList redoStack = this.redoStack;
                SnapshotStateList layers = this.layers;
                MutableState zoom = this.zoom;
                MutableState rotation = this.rotation;
                MutableState cropRect = this.cropRect;
                MutableState brushSize = this.brushSize;
                MutableState brushColor = this.brushColor;
                MutableState filterIndex = this.filterIndex;
                MutableState textEntries = this.textEntries;
                MutableState selection = this.selection;
                SnapshotStateList strokes = this.strokes;
                MutableState isDirty = this.isDirty;
                MutableFloatState opacity = this.opacity;
                MutableState scrollX = this.scrollX;
                MutableState scrollY = this.scrollY;
                MutableIntState tool = this.tool;
                MutableFloatState strokeWidth = this.strokeWidth;
                MutableState canvasWidth = this.canvasWidth;
                MutableState canvasHeight = this.canvasHeight;
                MutableState bitmapCache = this.bitmapCache;
                MutableState pendingSave = this.pendingSave;
                MutableState isLoading = this.isLoading;
                MutableState errorMessage = this.errorMessage;
                SnapshotStateList snapshots = this.snapshots;
                Context context = this.context;
                MutableState previewVisible = this.previewVisible;
                MutableState showGrid = this.showGrid;
                BitmapRefCounter refCounter = this.refCounter;
                MutableState saveCount = this.saveCount;
                MutableState lastAction = this.lastAction;
                MutableState redoPending = this.redoPending;
                MutableState undoPending = this.undoPending;
                // Runs the variant-0 operation; argument order here is the shared one, with
                // history first and undoPending last, regardless of which constructor built the
                // object.
                BitmapCacheKt.updateImagePages(history, undoStack, redoStack, layers, zoom, rotation, cropRect, brushSize, brushColor, filterIndex, textEntries, selection, strokes, isDirty, opacity, scrollX, scrollY, tool, strokeWidth, canvasWidth, canvasHeight, bitmapCache, pendingSave, isLoading, errorMessage, snapshots, context, previewVisible, showGrid, refCounter, saveCount, lastAction, redoPending, undoPending);
                // The operation's own result, if any, is not returned; callers always get Unit.
                return Unit.INSTANCE;
            }
            // Reached for variant 1; identical local copies to the branch above, differing only in
            // the function called.
            default: {
                // Same copy-then-forward pattern as variant 0; editing one branch's argument list
                // without the other would make the two targets receive different arguments.
                ItemGrouper history = this.history;
                SnapshotStateList undoStack = this.undoStack;
                SnapshotStateList redoStack = this.redoStack;
                SnapshotStateList layers = this.layers;
                MutableState zoom = this.zoom;
                MutableState rotation = this.rotation;
                MutableState cropRect = this.cropRect;
                MutableState brushSize = this.brushSize;
                MutableState brushColor = this.brushColor;
                MutableState filterIndex = this.filterIndex;
                MutableState textEntries = this.textEntries;
                MutableState selection = this.selection;
                SnapshotStateList strokes = this.strokes;
                MutableState isDirty = this.isDirty;
                MutableFloatState opacity = this.opacity;
                MutableState scrollX = this.scrollX;
                MutableState scrollY = this.scrollY;
                MutableIntState tool = this.tool;
                MutableFloatState strokeWidth = this.strokeWidth;
                MutableState canvasWidth = this.canvasWidth;
                MutableState canvasHeight = this.canvasHeight;
                MutableState bitmapCache = this.bitmapCache;
                MutableState pendingSave = this.pendingSave;
                MutableState isLoading = this.isLoading;
                MutableState errorMessage = this.errorMessage;
                SnapshotStateList snapshots = this.snapshots;
                Context context = this.context;
                MutableState previewVisible = this.previewVisible;
                MutableState showGrid = this.showGrid;
                BitmapRefCounter refCounter = this.refCounter;
                MutableState saveCount = this.saveCount;
                MutableState lastAction = this.lastAction;
                MutableState redoPending = this.redoPending;
                MutableState undoPending = this.undoPending;
                // Runs the variant-1 operation with exactly the same 34 arguments in the same
                // order as updateImagePages above, so both targets must share one parameter list.
                BitmapCacheKt.processPendingBitmaps(history, undoStack, redoStack, layers, zoom, rotation, cropRect, brushSize, brushColor, filterIndex, textEntries, selection, strokes, isDirty, opacity, scrollX, scrollY, tool, strokeWidth, canvasWidth, canvasHeight, bitmapCache, pendingSave, isLoading, errorMessage, snapshots, context, previewVisible, showGrid, refCounter, saveCount, lastAction, redoPending, undoPending);
                // Returns the Unit singleton here as well, so callers cannot tell the two variants
                // apart by result.
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Function reference that holds the photo editor's state holders. When invoked with a
 * RasterPhotoRecipe and a boolean, it forwards them all to BitmapCacheKt.changePhotoEdits in one
 * call. The history order, edit lists, undo and redo stacks, transform and adjustment states,
 * bitmap leases and flag states are the same objects passed to the constructor. Any change
 * changePhotoEdits makes to them is therefore seen by whoever holds those objects.
 */
package app.viewer;

import app.document2.RasterPhotoRecipe;
import kotlin.jvm.functions.Function2;
import geom.FunctionReference2;
import geom.FunctionReferenceImpl;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PhotoEditDispatcher extends FunctionReferenceImpl implements Function2 {
    /**
     * Every branch of invoke does the same work, so this value selects nothing.
     */
    public final int kind;
    public final ImageHistoryOrder history;
    public final SnapshotStateList edits;
    public final SnapshotStateList removedEdits;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final MutableState rotation;
    public final MutableFloatState scale;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableIntState selectedIndex;
    public final MutableFloatState opacity;
    public final MutableState brightness;
    public final MutableState contrast;
    public final MutableState saturation;
    public final MutableState sharpness;
    public final MutableState warmth;
    public final ImageBitmapLeases bitmapLeases;
    public final MutableState isDirty;
    public final MutableState canUndo;
    public final MutableState canRedo;
    public final MutableState previewEnabled;
    public final MutableState exportEnabled;

    /**
     * Takes 22 state holders followed by kind. Many holders share a type, so reordering parameters
     * without matching the forwarding call would silently swap states.
     */
    public PhotoEditDispatcher(ImageHistoryOrder history, SnapshotStateList edits, SnapshotStateList removedEdits, SnapshotStateList undoStack, SnapshotStateList redoStack, MutableState rotation, MutableFloatState scale, MutableState offsetX, MutableState offsetY, MutableIntState selectedIndex, MutableFloatState opacity, MutableState brightness, MutableState contrast, MutableState saturation, MutableState sharpness, MutableState warmth, ImageBitmapLeases bitmapLeases, MutableState isDirty, MutableState canUndo, MutableState canRedo, MutableState previewEnabled, MutableState exportEnabled, int kind) {
        // Declares arity 2 with the target's name and full signature; the signature ends with the
        // recipe and a boolean, matching the two values invoke unpacks.
        super(2, FunctionReference2.class, "changePhotoEdits", "ImageEditorSession$changePhotoEdits(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/RasterPhotoRecipe;Z)V", 0);
        this.kind = kind;
        this.history = history;
        this.edits = edits;
        this.removedEdits = removedEdits;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.rotation = rotation;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.selectedIndex = selectedIndex;
        this.opacity = opacity;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.sharpness = sharpness;
        this.warmth = warmth;
        this.bitmapLeases = bitmapLeases;
        this.isDirty = isDirty;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.previewEnabled = previewEnabled;
        this.exportEnabled = exportEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                var recipe = (RasterPhotoRecipe) obj;
                // The second argument is unboxed, so a null there throws instead of defaulting.
                boolean previewChanged = ((Boolean) obj2).booleanValue();
                // The recipe must be non-null, and the check reports the parameter label p0.
                Intrinsics.checkNotNullParameter(recipe, "p0");
                // These two locals hold previewEnabled and exportEnabled despite their names. The
                // local undoStack shadows the field, which is why the stacks are read through this
                // in the call.
                MutableState removedEditsList = previewEnabled;
                MutableState undoStack = exportEnabled;
                // Arguments follow constructor order, with previewEnabled and exportEnabled in the
                // two slots before the recipe and the boolean last.
                BitmapCacheKt.changePhotoEdits(history, edits, removedEdits, this.undoStack, this.redoStack, rotation, scale, offsetX, offsetY, selectedIndex, opacity, brightness, contrast, saturation, sharpness, warmth, bitmapLeases, isDirty, canUndo, canRedo, removedEditsList, undoStack, recipe, previewChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                // Identical to case 0, so any edit to one forwarding call has to be repeated in
                // the other branches.
                var recipe = (RasterPhotoRecipe) obj;
                boolean previewChanged = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(recipe, "p0");
                MutableState removedEditsList = previewEnabled;
                MutableState undoStack = exportEnabled;
                BitmapCacheKt.changePhotoEdits(history, edits, removedEdits, this.undoStack, this.redoStack, rotation, scale, offsetX, offsetY, selectedIndex, opacity, brightness, contrast, saturation, sharpness, warmth, bitmapLeases, isDirty, canUndo, canRedo, removedEditsList, undoStack, recipe, previewChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Same forwarding as case 0, reached for kind values other than 0 and 1.
                var recipe = (RasterPhotoRecipe) obj;
                boolean previewChanged = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(recipe, "p0");
                MutableState removedEditsList = previewEnabled;
                MutableState undoStack = exportEnabled;
                BitmapCacheKt.changePhotoEdits(history, edits, removedEdits, this.undoStack, this.redoStack, rotation, scale, offsetX, offsetY, selectedIndex, opacity, brightness, contrast, saturation, sharpness, warmth, bitmapLeases, isDirty, canUndo, canRedo, removedEditsList, undoStack, recipe, previewChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

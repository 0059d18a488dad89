/*
 * Adapts a four-argument callback (rows, an Integer, values and a name) into a call to
 * ExportPaths.startCellEdit. The constructor only captures state holders, lists, files, the
 * buffer, the scope and callbacks. Each invoke adds three per-call objects: a string read from the
 * Resources held in resourcesState, a FlagResetAction bound to resetFlagState, and a CountVisitor
 * built from the four arguments. Everything is forwarded by position, so the order used here must
 * match startCellEdit's parameter list.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ByteChunkBuffer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Checks;
import geom2.VoidResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.List;

/**
 * Every field is final and set once, so each invocation sees the same holders; only the values
 * inside the MutableState and MutableIntState objects can change between calls.
 */
public final class BatchUpdateHandler implements Function4 {
    public final MutableState resourcesState;
    public final MutableState resetFlagState;
    public final SnapshotStateList primaryItems;
    public final SnapshotStateList secondaryItems;
    public final Context context;
    public final List entryList;
    public final int index;
    public final CoroutineScope scope;
    public final MutableState editState;
    public final MutableState selectionState;
    public final MutableState contentState;
    public final MutableIntState progressState;
    public final Function1 onUpdate;
    public final Function1 onFinish;
    public final boolean enabled;
    public final File sourceFile;
    public final File targetFile;
    public final MutableState pendingState;
    public final MutableState resultState;
    public final ByteChunkBuffer buffer;
    public final MutableState statusState;
    public final MutableIntState widthState;
    public final MutableIntState heightState;
    public final DraftReplay draftReplay;
    public final String label;
    public final MutableState completionState;

    /**
     * Stores references as given, without copying, so startCellEdit later works on the very lists,
     * states and files the caller owns.
     */
    public BatchUpdateHandler(MutableState resourcesState, MutableState resetFlagState, SnapshotStateList primaryItems, SnapshotStateList secondaryItems, Context context, List entryList, int index, CoroutineScope scope, MutableState editState, MutableState selectionState, MutableState contentState, MutableIntState progressState, Function1 onUpdate, Function1 onFinish, boolean enabled, File sourceFile, File targetFile, MutableState pendingState, MutableState resultState, ByteChunkBuffer buffer, MutableState statusState, MutableIntState widthState, MutableIntState heightState, DraftReplay draftReplay, String label, MutableState completionState) {
        this.resourcesState = resourcesState;
        this.resetFlagState = resetFlagState;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.context = context;
        this.entryList = entryList;
        this.index = index;
        this.scope = scope;
        this.editState = editState;
        this.selectionState = selectionState;
        this.contentState = contentState;
        this.progressState = progressState;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;
        this.enabled = enabled;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.buffer = buffer;
        this.statusState = statusState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.draftReplay = draftReplay;
        this.label = label;
        this.completionState = completionState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive untyped; these casts fix their meaning, and an argument of another
        // type fails here with a ClassCastException.
        List list = (List) obj;
        Integer num = (Integer) obj2;
        List list2 = (List) obj3;
        String str = (String) obj4;
        // Only the two lists and the name are checked; the Integer may be null and goes into
        // CountVisitor as is.
        Checks.checkParameterNotNull(list, "rows");
        Checks.checkParameterNotNull(list2, "values");
        Checks.checkParameterNotNull(str, "name");
        MutableState resourcesState = this.resourcesState;
        // The string is read at call time from whatever Resources the state holds now, so
        // replacing that state's value changes the text used on the next call.
        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132457321));
        Checks.checkValueNotNull(string, "getString(...)");
        // A new FlagResetAction and CountVisitor are built per call, so each call's arguments stay
        // with that call's own objects; 1 and 10 are passed through unchanged.
        FlagResetAction flagResetAction = new FlagResetAction(1, this.resetFlagState);
        CountVisitor countVisitor = new CountVisitor(list, num, list2, str, 10);
        // resourcesState is forwarded as well as the string already taken from it; the string, the
        // reset action and the visitor come last, after all captured fields.
        ExportPaths.startCellEdit(this.primaryItems, this.secondaryItems, this.context, this.entryList, this.index, this.scope, this.editState, resourcesState, this.selectionState, this.contentState, this.progressState, this.onUpdate, this.onFinish, this.enabled, this.sourceFile, this.targetFile, this.pendingState, this.resultState, this.buffer, this.statusState, this.widthState, this.heightState, this.draftReplay, this.label, this.completionState, string, flagResetAction, countVisitor);
        // startCellEdit's return value, if any, is not used; the callback always answers with the
        // unit value.
        return VoidResult.INSTANCE;
    }
}

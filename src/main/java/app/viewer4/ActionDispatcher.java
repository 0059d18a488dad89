/*
 * A no-argument callback whose behaviour is fixed by the integer kind given at construction. Its
 * invoke method forwards the same set of shared Compose state objects, files, scope and callbacks
 * to one of three EditSessionKt helpers. Kinds 0 to 4 and 7 onward start an edit request with a
 * kind-specific task, and a resource string for every one of them except 0 and 1. Kinds 5 and 6
 * step the current index to the previous or next entry of a list through saveOrDiscardThenRun.
 * Every path returns Unit.INSTANCE, so the object can be handed to any API that expects a Kotlin
 * Function0.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;

import app.batch.ActionTask;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import app.document3.DocumentSession;
import app.ui4.ExcelRewriteTask;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import np.NPFog;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 10 have their own cases, and any other value,
     * negatives included, falls to the default case.
     */
    public final int kind;
    /**
     * The type held here depends on kind. Kinds 2, 3, 4 and 7 onward cast its value to Resources,
     * while kinds 5 and 6 cast it to a List, so a dispatcher built with the wrong kind for the
     * value fails at the cast.
     */
    public final MutableState resourcesState;
    public final MutableState textState;
    public final SnapshotStateMap leftPicker;
    public final SnapshotStateMap rightPicker;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState flagState;
    /**
     * Read by kinds 5 and 6 as the current position in the list held by resourcesState, and handed
     * to the action they build so the move can be applied.
     */
    public final MutableIntState indexState;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final boolean showHint;
    public final File cacheFile;
    public final File backupFile;
    public final MutableState valueState;
    public final MutableState secondValueState;
    public final DocumentSession sheet;
    public final MutableIntState countState;
    public final MutableIntState offsetState;
    public final MutexGuard task;
    public final MutableState selectionState;
    public final MutableState stateFlag;

    /**
     * All four constructors store the same fields and differ only in parameter order. Many
     * parameters share the MutableState type, so swapping two of them still compiles and silently
     * wires the wrong state.
     */
    public ActionDispatcher(MutableState resourcesState, MutableState textState, SnapshotStateMap leftPicker, SnapshotStateMap rightPicker, Context context, CoroutineScope scope, MutableState flagState, MutableIntState indexState, Function1 onFirst, Function1 onSecond, boolean showHint, File cacheFile, File backupFile, MutableState valueState, MutableState secondValueState, DocumentSession sheet, MutableIntState countState, MutableIntState offsetState, MutexGuard task, MutableState selectionState, MutableState stateFlag, int kind) {
        this.kind = kind;
        this.resourcesState = resourcesState;
        this.textState = textState;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
        this.context = context;
        this.scope = scope;
        this.flagState = flagState;
        this.indexState = indexState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.showHint = showHint;
        this.cacheFile = cacheFile;
        this.backupFile = backupFile;
        this.valueState = valueState;
        this.secondValueState = secondValueState;
        this.sheet = sheet;
        this.countState = countState;
        this.offsetState = offsetState;
        this.task = task;
        this.selectionState = selectionState;
        this.stateFlag = stateFlag;
    }

    public ActionDispatcher(MutableState resourcesState, MutableIntState indexState, SnapshotStateMap leftPicker, SnapshotStateMap rightPicker, Context context, CoroutineScope scope, MutableState textState, Function1 onFirst, Function1 onSecond, boolean showHint, File cacheFile, File backupFile, MutableState flagState, MutableState valueState, DocumentSession sheet, MutableIntState countState, MutableState secondValueState, MutableIntState offsetState, MutexGuard task, MutableState selectionState, MutableState stateFlag, int kind) {
        this.kind = kind;
        this.resourcesState = resourcesState;
        this.indexState = indexState;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
        this.context = context;
        this.scope = scope;
        this.textState = textState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.showHint = showHint;
        this.cacheFile = cacheFile;
        this.backupFile = backupFile;
        this.flagState = flagState;
        this.valueState = valueState;
        this.sheet = sheet;
        this.countState = countState;
        this.secondValueState = secondValueState;
        this.offsetState = offsetState;
        this.task = task;
        this.selectionState = selectionState;
        this.stateFlag = stateFlag;
    }

    public ActionDispatcher(MutableState resourcesState, SnapshotStateMap leftPicker, SnapshotStateMap rightPicker, Context context, CoroutineScope scope, MutableState textState, MutableState flagState, MutableIntState indexState, Function1 onFirst, Function1 onSecond, boolean showHint, File cacheFile, File backupFile, MutableState valueState, MutableState secondValueState, DocumentSession sheet, MutableIntState countState, MutableIntState offsetState, MutexGuard task, MutableState selectionState, MutableState stateFlag, int kind) {
        this.kind = kind;
        this.resourcesState = resourcesState;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
        this.context = context;
        this.scope = scope;
        this.textState = textState;
        this.flagState = flagState;
        this.indexState = indexState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.showHint = showHint;
        this.cacheFile = cacheFile;
        this.backupFile = backupFile;
        this.valueState = valueState;
        this.secondValueState = secondValueState;
        this.sheet = sheet;
        this.countState = countState;
        this.offsetState = offsetState;
        this.task = task;
        this.selectionState = selectionState;
        this.stateFlag = stateFlag;
    }

    /**
     * The parameter order here puts the two picker maps first and resourcesState fifth.
     */
    public ActionDispatcher(SnapshotStateMap leftPicker, SnapshotStateMap rightPicker, Context context, CoroutineScope scope, MutableState resourcesState, MutableState textState, MutableState flagState, MutableIntState indexState, Function1 onFirst, Function1 onSecond, boolean showHint, File cacheFile, File backupFile, MutableState valueState, MutableState secondValueState, DocumentSession sheet, MutableIntState countState, MutableIntState offsetState, MutexGuard task, MutableState selectionState, MutableState stateFlag, int kind) {
        this.kind = kind;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
        this.context = context;
        this.scope = scope;
        this.resourcesState = resourcesState;
        this.textState = textState;
        this.flagState = flagState;
        this.indexState = indexState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.showHint = showHint;
        this.cacheFile = cacheFile;
        this.backupFile = backupFile;
        this.valueState = valueState;
        this.secondValueState = secondValueState;
        this.sheet = sheet;
        this.countState = countState;
        this.offsetState = offsetState;
        this.task = task;
        this.selectionState = selectionState;
        this.stateFlag = stateFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 pass null where the other edit kinds pass a resource string. They also
            // end with a different trailing int from the labelled calls, and they differ from each
            // other only in the number given to ExcelRewriteTask.
            case 0: {
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(6);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resourcesState, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, null, rewriteTask, 6291456);
                break;
            }
            case 1: {
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(12);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resourcesState, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, null, rewriteTask, 6291456);
                break;
            }
            // Kinds 2 and 3 look up a label from the current Resources value. They pass a
            // FileChunkProvider bound to textState instead of an ExcelRewriteTask, and they differ
            // only in the provider's first argument.
            case 2: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493154));
                // The looked-up string is checked for null here, before it reaches the helper.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MutableState text = this.textState;
                FileChunkProvider chunkProvider = new FileChunkProvider(0, text);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, text, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, chunkProvider, 4194304);
                break;
            }
            case 3: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493240));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MutableState text = this.textState;
                FileChunkProvider chunkProvider = new FileChunkProvider(1, text);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, text, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, chunkProvider, 4194304);
                break;
            }
            // Unlike the other edit kinds, kind 4 calls handleEditRequest rather than the
            // WithDefaults variant. It passes an extra null before the task and no trailing int.
            case 4: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143489981));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(7);
                EditSessionKt.handleEditRequest(leftPicker, rightPicker, context, scope, resources, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, null, rewriteTask);
                break;
            }
            // Moves one entry backward. With index 3 in a five-item list, current is item 3,
            // neighbour is item 2 and the target becomes 2.
            case 5: {
                State items = this.resourcesState;
                List value = (List) items.getValue();
                MutableIntState index = this.indexState;
                Integer current = DimenUtils.getOrNull(index.getIntValue(), value);
                List value1 = (List) items.getValue();
                // With index 0 this lookup asks for position -1. Whatever getOrNull returns there,
                // the move only happens when both lookups give non-null values.
                Integer neighbour = DimenUtils.getOrNull(index.getIntValue() - 1, value1);
                // When either lookup gives null, nothing is run and the method still returns Unit.
                if (current != null && neighbour != null) {
                    int target = index.getIntValue() - 1;
                    // The action gets the target position and the index state itself, so the index
                    // changes only if the action runs after saveOrDiscardThenRun finishes its
                    // save-or-discard step.
                    ActionTask action = new ActionTask(target, index, 8);
                    FileLoader loader = new FileLoader(current, neighbour, 1);
                    // The order of arguments here differs from the edit calls: textState comes
                    // early, and index sits between countState and secondValueState. The literal
                    // false is passed the same way in both navigation kinds.
                    EditSessionKt.saveOrDiscardThenRun(leftPicker, rightPicker, context, scope, textState, onFirst, onSecond, showHint, cacheFile, backupFile, flagState, valueState, sheet, countState, index, secondValueState, offsetState, task, selectionState, stateFlag, false, action, loader);
                }
                return Unit.INSTANCE;
            }
            // Mirror of kind 5 going forward. With index 3 the target is 4, and the FileLoader is
            // built with 0 instead of 1.
            case 6: {
                State items = this.resourcesState;
                List value = (List) items.getValue();
                MutableIntState index = this.indexState;
                Integer current = DimenUtils.getOrNull(index.getIntValue(), value);
                List value1 = (List) items.getValue();
                Integer neighbour = DimenUtils.getOrNull(index.getIntValue() + 1, value1);
                if (current != null && neighbour != null) {
                    int target = index.getIntValue() + 1;
                    ActionTask action = new ActionTask(target, index, 7);
                    FileLoader loader = new FileLoader(current, neighbour, 0);
                    EditSessionKt.saveOrDiscardThenRun(leftPicker, rightPicker, context, scope, textState, onFirst, onSecond, showHint, cacheFile, backupFile, flagState, valueState, sheet, countState, index, secondValueState, offsetState, task, selectionState, stateFlag, false, action, loader);
                }
                return Unit.INSTANCE;
            }
            // Kinds 7 to 10 and the default share one shape: a resource label, an ExcelRewriteTask
            // with its own number, and the same trailing int as kinds 2 and 3.
            case 7: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493239));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(10);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, rewriteTask, 4194304);
                break;
            }
            case 8: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493236));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(8);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, rewriteTask, 4194304);
                break;
            }
            case 9: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493155));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(13);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, rewriteTask, 4194304);
                break;
            }
            case 10: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493164));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(5);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, rewriteTask, 4194304);
                break;
            }
            // Catches every kind not matched above, including values larger than 10.
            default: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493163));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask rewriteTask = new ExcelRewriteTask(11);
                EditSessionKt.handleEditRequestWithDefaults(leftPicker, rightPicker, context, scope, resources, textState, flagState, indexState, onFirst, onSecond, showHint, cacheFile, backupFile, valueState, secondValueState, sheet, countState, offsetState, task, selectionState, stateFlag, string, rewriteTask, 4194304);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

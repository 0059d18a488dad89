/*
 * Renders an SQLite file viewer as a Compose function and routes the viewer's two action buttons.
 * SqliteFileViewer keeps four states: schema, lock report, error message and a refreshing flag.
 * Each is remembered against a key list built from the file and, for intent-opened files, its
 * origin, name and modified time. Three launched tasks receive these states, and the body picks
 * one of four screens from them, handing a loaded, non-empty schema to TableContent.
 * handlePrimaryAction and handleSecondaryAction read their action's current state and send it to
 * runAction or runActionWithExport, differing only in the action holder read and the final boolean
 * passed. resolveTargetFile chooses where a save goes and cellKey builds a string key for one
 * cell.
 */
package viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class SqliteViewerScreens {

    /**
     * Composable that loads an SQLite file and shows either an error, the locked-database report,
     * a loading or empty message, or the table content.
     */
    public static final void SqliteFileViewer(File file, app.document2.ViewerIntent intent, String tableName, boolean editMode,
            int firstRow, int rowCount, functions.Callback1 onTableSelected, functions.Callback0 onBack,
            functions.Callback1 onQueryChanged, functions.Callback0 onClose, functions.Callback0 onReload,
            lists.ListPosition listPosition, lists.ListPosition headerPosition, functions.Callback0 onExport,
            functions.Callback1 onCellSelected, functions.Callback2 onCellEdited, functions.Callback1 onNavigate,
            boolean compact, boolean fromIntent, long modifiedTime, functions.Callback0 onRefresh,
            androidx.compose.runtime.Composer composer, int changed) {
        // Opens a restartable group so this call can be recomposed on its own through the scope
        // registered at the end; every path, skipped or not, must reach endRestartGroup below.
        composer.startRestartGroup(516563958);
        // Builds per-parameter change flags: each parameter owns a 3-bit slot, set to 4 (changed)
        // or 2 (same) shifted three bits per position, so file uses bits 1-2, intent bits 4-5,
        // tableName bits 7-8 and so on; the caller's changed bits are OR'd in first.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2);
        dirty = dirty | (composer.changed(intent) ? 32 : 16) | (composer.changed(tableName) ? 256 : 128)
                | (composer.changed(editMode) ? 2048 : 1024);
        dirty |= composer.changed(firstRow) ? 16384 : 8192;
        dirty |= composer.changed(rowCount) ? 131072 : 65536;
        dirty |= composer.changedInstance(onTableSelected) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onQueryChanged) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onClose) ? 536870912 : 268435456;
        // The next ten parameters fill a second word with the same slot layout, starting again at
        // the lowest slot with onReload; fromIntent sits in bits 25-27 and modifiedTime in bits
        // 28-30.
        int dirty1 = (composer.changedInstance(onReload) ? 4 : 2) | (composer.changed(listPosition) ? 32 : 16)
                | (composer.changed(headerPosition) ? 256 : 128) | (composer.changedInstance(onExport) ? 2048 : 1024)
                | (composer.changedInstance(onCellSelected) ? 16384 : 8192)
                | (composer.changedInstance(onCellEdited) ? 131072 : 65536)
                | (composer.changedInstance(onNavigate) ? 1048576 : 524288)
                | (composer.changed(compact) ? 8388608 : 4194304)
                | (composer.changed(fromIntent) ? 67108864 : 33554432)
                | (composer.changed(modifiedTime) ? 536870912 : 268435456);
        // onRefresh alone spills into a third word, using only its first slot.
        int dirty2 = !composer.changedInstance(onRefresh) ? 2 : 4;
        // 306783378 is the sum of every "same" value in a word (2 + 16 + 128 + ... + 268435456),
        // and the mask 0x12492493 keeps exactly those bits plus bit 0. Any parameter reported
        // changed clears its "same" bit, and a set bit 0 also breaks equality, so the body runs;
        // it is skipped only when all slots in all three words report unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2, dirty & 1)) {
            androidx.compose.runtime.State loaderRef = runtime.RuntimeFunctions.rememberUpdated(
                    composer.consume(platform.PlatformLocals.loaderLocal), composer);
            // The effects below restart whenever these keys change.
            List keys = fromIntent
                    ? util.Helpers.listOfFour(intent.origin, intent.name, file.getAbsolutePath(),
                            Long.valueOf(modifiedTime))
                    : util.Helpers.listOfOne(file.getAbsolutePath());
            // For an intent-opened file the keys hold origin, name, absolute path and modified
            // time, so the same path with a newer modified time counts as new; with fromIntent
            // false only the path counts. Each of the four states below is recreated fresh (null,
            // or false for refreshing) when keys change, so a new file never shows the previous
            // file's schema, lock report or error.
            boolean keysChanged = composer.changed(keys);
            Object rememberedSchema = composer.rememberedValue();
            Object empty = runtime.ComposerMarkers.EMPTY;
            if (keysChanged || rememberedSchema == empty) {
                rememberedSchema = runtime.RuntimeFunctions.newState(null);
                composer.updateRememberedValue(rememberedSchema);
            }
            androidx.compose.runtime.State schemaState = (androidx.compose.runtime.State) rememberedSchema;
            // changed(keys) is called again for each remembered slot because every call to the
            // Compose composer consumes its own slot; reusing keysChanged would misalign the slot
            // order.
            boolean keysChanged2 = composer.changed(keys);
            Object rememberedLock = composer.rememberedValue();
            if (keysChanged2 || rememberedLock == empty) {
                rememberedLock = runtime.RuntimeFunctions.newState(null);
                composer.updateRememberedValue(rememberedLock);
            }
            androidx.compose.runtime.State lockState = (androidx.compose.runtime.State) rememberedLock;
            boolean keysChanged3 = composer.changed(keys);
            Object rememberedError = composer.rememberedValue();
            if (keysChanged3 || rememberedError == empty) {
                rememberedError = runtime.RuntimeFunctions.newState(null);
                composer.updateRememberedValue(rememberedError);
            }
            androidx.compose.runtime.State errorState = (androidx.compose.runtime.State) rememberedError;
            boolean keysChanged4 = composer.changed(keys);
            Object rememberedRefreshing = composer.rememberedValue();
            if (keysChanged4 || rememberedRefreshing == empty) {
                rememberedRefreshing = runtime.RuntimeFunctions.newState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRefreshing);
            }
            androidx.compose.runtime.State refreshingState = (androidx.compose.runtime.State) rememberedRefreshing;
            // onRefresh, onReload and the settings local are wrapped with rememberUpdated, so the
            // effects below are handed State holders rather than the raw values.
            androidx.compose.runtime.State onRefreshRef = runtime.RuntimeFunctions.rememberUpdated(onRefresh, composer);
            androidx.compose.runtime.State onReloadRef = runtime.RuntimeFunctions.rememberUpdated(onReload, composer);
            androidx.compose.runtime.State settingsRef = runtime.RuntimeFunctions.rememberUpdated(
                    composer.consume(widgets.WidgetLocals.settingsLocal), composer);
            Boolean fromIntentKey = fromIntent;
            Boolean refreshing = (Boolean) refreshingState.getValue();
            // Extracts fromIntent's slot (bits 25-27) from dirty1; it equals 67108864 exactly when
            // composer.changed(fromIntent) reported a change, giving a change test without another
            // changed call and its extra slot.
            int fromIntentFlags = dirty1 & 0xe000000;
            boolean refreshChanged = fromIntentFlags == 67108864 | composer.changed(refreshingState)
                    | composer.changed(onRefreshRef);
            // The refresh effect object is rebuilt when fromIntent's flag, the refreshing state
            // holder or the onRefresh holder changes, and otherwise reused from its remembered
            // slot.
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                StateEffects effect = new StateEffects(fromIntent, refreshingState, onRefreshRef, null, 9);
                composer.updateRememberedValue(effect);
                refreshEffect = effect;
            }
            // Keyed on fromIntent, the key list and the current refreshing value, so flipping
            // refreshing also restarts this effect.
            runtime.RuntimeFunctions.launchWithKeys3(fromIntentKey, keys, refreshing, (functions.Callback2) refreshEffect,
                    composer);
            Boolean fromIntentKey2 = fromIntent;
            boolean fromIntentChanged = fromIntentFlags == 67108864;
            boolean reloadChanged = composer.changed(refreshingState) | fromIntentChanged
                    | composer.changed(errorState) | composer.changed(onReloadRef);
            Object reloadEffect = composer.rememberedValue();
            if (reloadChanged || reloadEffect == empty) {
                // Gets the refreshing, error and onReload holders plus fromIntent; unlike the
                // refresh effect it is launched without the current refreshing value as a key.
                ViewerEffects effect = new ViewerEffects(3, refreshingState, errorState, onReloadRef, null, fromIntent);
                composer.updateRememberedValue(effect);
                reloadEffect = effect;
            }
            runtime.RuntimeFunctions.launchWithKeys2(fromIntentKey2, keys, (functions.Callback2) reloadEffect, composer);
            // The load task captures the file, the loader, the schema, lock and error states it
            // receives, the settings and onReload; the object is rebuilt when any of these holders
            // change, but it is launched against the key list only.
            boolean loadChanged = composer.changedInstance(file) | composer.changed(loaderRef)
                    | composer.changed(schemaState) | composer.changed(lockState)
                    | composer.changed(errorState) | composer.changed(settingsRef)
                    | composer.changed(onReloadRef);
            Object loadTask = composer.rememberedValue();
            if (loadChanged || loadTask == empty) {
                loadTask = new LoadDatabaseTask(file, loaderRef, schemaState, lockState, errorState, settingsRef,
                        onReloadRef, null);
                composer.updateRememberedValue(loadTask);
            }
            runtime.RuntimeFunctions.launchWithKey(composer, keys, (functions.Callback2) loadTask);
            layout.FillModifier fillAll = layout.Sizing.fillAll;
            boolean blockChanged = composer.changed(errorState) | fromIntentChanged
                    | composer.changed(schemaState) | composer.changed(lockState)
                    | composer.changed(refreshingState);
            Object stateBlock = composer.rememberedValue();
            // The block given to the box modifier is rebuilt from fromIntent and the four states
            // and wrapped around fillAll.
            if (blockChanged || stateBlock == empty) {
                drawing.ViewerStateBlock block = new drawing.ViewerStateBlock(fromIntent, errorState, schemaState,
                        lockState, refreshingState);
                composer.updateRememberedValue(block);
                stateBlock = block;
            }
            androidx.compose.ui.Modifier boxModifier = modifiers.ModifierBlocks.withBlock(fillAll, (functions.Callback1) stateBlock);
            measure.MeasureRule boxPolicy = layout.BoxPolicies.boxPolicy(ui.Alignments.boxAlignment, false);
            // Emits the root box node: the composite key hash, current locals and materialized
            // modifier are read before startReusableNode, then the node is created on first
            // insertion or reused on recomposition, and its measure policy, locals, hash and
            // modifier are set in that order.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, boxModifier);
            node.NodeFactory factory = node.NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            runtime.RuntimeFunctions.applySetter(composer, boxPolicy, setMeasurePolicy);
            node.NodeSetter setLocals = node.NodeSetters.setLocals;
            runtime.RuntimeFunctions.applySetter(composer, locals, setLocals);
            Integer hashValue = keyHash;
            node.NodeSetter setHash = node.NodeSetters.setHash;
            runtime.RuntimeFunctions.applySetter(composer, hashValue, setHash);
            node.NodeHashSetter applyHash = node.NodeSetters.applyHash;
            runtime.RuntimeFunctions.applyHashSetter(composer, applyHash);
            node.NodeSetter setModifier = node.NodeSetters.setModifier;
            runtime.RuntimeFunctions.applySetter(composer, materialized, setModifier);
            // Screens are chosen in priority order: an error wins over everything, the lock report
            // shows only while no schema is loaded, a missing schema means still reading, and a
            // schema with no tables shows the empty message. Example: error null, lock report set
            // and schema set falls through to the table view.
            if ((String) errorState.getValue() != null) {
                // Loading failed: show the error message.
                composer.startReplaceGroup(-427612809);
                // Flags for the top bar: dirty1 >> 15 moves onNavigate's slot from bits 19-21 down
                // to bits 4-6, its second parameter, and the fixed 6 fills the first slot, whose
                // argument is the literal null.
                ViewerTopBar.Content(null, onNavigate, composer, dirty1 >> 15 & 0x70 | 6);
                String message = (String) errorState.getValue();
                // The state is read a second time here; requireNonNull gives Message a non-null
                // value, relying on the same state checked just above.
                Objects.requireNonNull(message);
                CenteredMessage.Message(message, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if ((model.LockReport) lockState.getValue() != null
                    && (model.DatabaseSchema) schemaState.getValue() == null) {
                // The database is locked: list the reported entries in a scrollable column.
                composer.startReplaceGroup(678948654);
                scroll.ScrollPosition scrollPosition = scroll.Scrolling.rememberState(composer);
                // The column is made scrollable with the remembered scroll position, then padded
                // by 24 outside the scrollable area.
                androidx.compose.ui.Modifier columnModifier = layout.Paddings.pad(
                        scroll.Scrolling.scrollable(ui.EmptyModifier.INSTANCE, scrollPosition, false, 14), 24);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.top,
                        ui.Alignments.columnAlignment, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = util.Helpers.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                runtime.RuntimeFunctions.applySetter(composer, columnPolicy, setMeasurePolicy);
                runtime.RuntimeFunctions.applySetter(composer, columnLocals, setLocals);
                // Same node setup as the box, with the hash value and hash applier set through one
                // helper call.
                outlined.NodeHelpers.setHash(columnKeyHash, composer, setHash, composer, applyHash);
                runtime.RuntimeFunctions.applySetter(composer, columnMaterialized, setModifier);
                ViewerTopBar.Content(null, onNavigate, composer, dirty1 >> 15 & 0x70 | 6);
                widgets.TextWidget.text(resources.Strings.get(R.string.partial_sqlite_locked, composer), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                Context context = (Context) composer.consume(platform.PlatformLocals.contextLocal);
                // A separate replace group wraps the loop, so the varying number of entry texts
                // stays within its own group.
                composer.startReplaceGroup(-1321884658);
                model.LockReport report = (model.LockReport) lockState.getValue();
                Objects.requireNonNull(report);
                ArrayList entries = report.entries;
                int size = entries.size();
                int index = 0;
                // Each entry is a pair of key and detail; the key is turned into a label for the
                // Sqlite file kind and shown as "label: detail", one text per entry. An empty
                // report shows only the heading text.
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    tuples.Duo pair = (tuples.Duo) entry;
                    String key = (String) pair.first;
                    String detail = (String) pair.second;
                    widgets.TextWidget.text(text.Joiner.concat(
                            widgets.LabelFormatter.describe(context, key, model.FileKind.Sqlite), ": ", detail), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                }
                // Closes the groups and the column node opened in this branch in a single call.
                groups.GroupHelpers.endGroups(composer, false, true, false);
            } else if ((model.DatabaseSchema) schemaState.getValue() == null) {
                // Still reading the database.
                composer.startReplaceGroup(-426900274);
                ViewerTopBar.Content(null, onNavigate, composer, dirty1 >> 15 & 0x70 | 6);
                CenteredMessage.Message(resources.Strings.get(R.string.sqlite_reading_database, composer), null,
                        composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                model.DatabaseSchema schema = (model.DatabaseSchema) schemaState.getValue();
                Objects.requireNonNull(schema);
                // A loaded schema whose tables list is empty gets its own message instead of a
                // table view.
                if (schema.tables.isEmpty()) {
                    composer.startReplaceGroup(-426694000);
                    ViewerTopBar.Content(null, onNavigate, composer, dirty1 >> 15 & 0x70 | 6);
                    CenteredMessage.Message(resources.Strings.get(R.string.sqlite_empty_database, composer), null,
                            composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(678978604);
                    model.DatabaseSchema loadedSchema = (model.DatabaseSchema) schemaState.getValue();
                    Objects.requireNonNull(loadedSchema);
                    // TableContent takes the schema as its third argument, so every slot after
                    // intent moves up one: shifting left by 3 moves tableName from bits 7-9 to
                    // 10-12 and so on through onQueryChanged, which lands in bits 28-30, while
                    // dirty & 0x7e keeps file and intent in place and leaves the schema slot zero.
                    int shifted = dirty << 3;
                    // The second word drops onReload: dirty1 >> 3 moves listPosition through
                    // compact down one slot into bits 1-21 (mask 0x3ffffe), and dirty >> 6 brings
                    // onClose from bits 28-30 to bits 22-24, its position after compact in this
                    // call.
                    TableContent(file, intent, loadedSchema, tableName, editMode, firstRow, rowCount, onTableSelected,
                            onBack, onQueryChanged, listPosition, headerPosition, onExport, onCellSelected,
                            onCellEdited, onNavigate, compact, onClose, composer,
                            dirty & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                                    | 0x380000 & shifted | shifted & 0x1c00000 | shifted & 0xe000000
                                    | shifted & 0x70000000,
                            dirty1 >> 3 & 0x3ffffe | dirty >> 6 & 0x1c00000);
                    composer.endReplaceGroup();
                }
            }
            // Closes the root box node; each branch above has already ended its own groups.
            composer.endNode();
        } else {
            // No parameter changed, so the whole body, effects and node included, is skipped and
            // the composer moves past it.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A null scope means nothing read here can trigger a restart; otherwise the scope reruns
        // this function with the same arguments and the caller's original changed flags, not the
        // computed dirty words.
        if (restartScope != null) {
            restartScope.updateScope(new SqliteFileViewerRestart(file, intent, tableName, editMode, firstRow, rowCount,
                    onTableSelected, onBack, onQueryChanged, onClose, onReload, listPosition, headerPosition, onExport,
                    onCellSelected, onCellEdited, onNavigate, compact, fromIntent, modifiedTime, onRefresh, changed));
        }
    }

    public static final void handlePrimaryAction(Context context, model.OutputLocation output,
            model.ExportSettings settings, model.WriteHandler handler, model.ActionStates actions,
            app.document2.ViewerIntent intent, androidx.compose.runtime.State busyState, androidx.compose.runtime.State progressState,
            androidx.compose.runtime.State messageState, androidx.compose.runtime.State errorState,
            androidx.compose.runtime.State resultState, androidx.compose.runtime.State dialogState, androidx.compose.runtime.State pathState,
            androidx.compose.runtime.State nameState, androidx.compose.runtime.State sizeState, runtime.IntStateBox progressCount,
            runtime.IntStateBox stepCount, concurrency.Guard guard, File sourceFile, File tempFile,
            functions.Callback1 onMessage, functions.Callback1 onSaved, feedback.MessageHost host,
            coroutines.Scope scope) {
        // Started and cancelled states both run the plain action, a confirmed state runs the
        // action with export, and false is passed as the last argument where the secondary handler
        // passes true.
        model.ActionState state = (model.ActionState) actions.primaryAction.current();
        if (state instanceof model.ActionStarted) {
            runAction(context, actions, host, onMessage, busyState, progressState, messageState, errorState,
                    resultState, progressCount, dialogState, false);
            return;
        }
        if (state instanceof model.ActionCancelled) {
            runAction(context, actions, host, onMessage, busyState, progressState, messageState, errorState,
                    resultState, progressCount, dialogState, false);
            return;
        }
        if (state instanceof model.ActionConfirmed) {
            runActionWithExport(host, context, actions, scope, busyState, progressState, messageState, errorState,
                    handler, settings, guard, onSaved, intent, output, onMessage, dialogState, sourceFile,
                    progressCount, pathState, tempFile, nameState, resultState, stepCount, sizeState, false);
            return;
        }
        // Reached only when no branch above matched: a null state is ignored, any other state type
        // throws.
        if (state != null) {
            throw new errors.UnmatchedBranchException(0);
        }
    }

    public static final void handleSecondaryAction(Context context, model.OutputLocation output,
            model.ExportSettings settings, model.WriteHandler handler, model.ActionStates actions,
            app.document2.ViewerIntent intent, androidx.compose.runtime.State busyState, androidx.compose.runtime.State progressState,
            androidx.compose.runtime.State messageState, androidx.compose.runtime.State errorState,
            androidx.compose.runtime.State resultState, androidx.compose.runtime.State dialogState, androidx.compose.runtime.State pathState,
            androidx.compose.runtime.State nameState, androidx.compose.runtime.State sizeState, runtime.IntStateBox progressCount,
            runtime.IntStateBox stepCount, concurrency.Guard guard, File sourceFile, File tempFile,
            functions.Callback1 onMessage, functions.Callback1 onSaved, feedback.MessageHost host,
            coroutines.Scope scope) {
        // Mirrors handlePrimaryAction, but reads secondaryAction and passes true as the last
        // argument to both runners.
        model.ActionState state = (model.ActionState) actions.secondaryAction.current();
        if (state instanceof model.ActionStarted) {
            runAction(context, actions, host, onMessage, busyState, progressState, messageState, errorState,
                    resultState, progressCount, dialogState, true);
            return;
        }
        if (state instanceof model.ActionCancelled) {
            runAction(context, actions, host, onMessage, busyState, progressState, messageState, errorState,
                    resultState, progressCount, dialogState, true);
            return;
        }
        if (state instanceof model.ActionConfirmed) {
            runActionWithExport(host, context, actions, scope, busyState, progressState, messageState, errorState,
                    handler, settings, guard, onSaved, intent, output, onMessage, dialogState, sourceFile,
                    progressCount, pathState, tempFile, nameState, resultState, stepCount, sizeState, true);
            return;
        }
        if (state != null) {
            throw new errors.UnmatchedBranchException(0);
        }
    }

    public static final File resolveTargetFile(File file, model.OutputLocation output,
            androidx.compose.runtime.State saveInPlaceState) {
        // When saving in place the original file is the target and output is not consulted;
        // otherwise output's default file is returned.
        if (isSavedInPlace(saveInPlaceState)) {
            return file;
        }
        return output.defaultFile();
    }

    /** Joins row id, column index and column name with NUL separators; null when there is no row id. */
    public static final String cellKey(String column, Long rowId, int columnIndex) {
        // Example: column "name", rowId 7 and columnIndex 2 give 7, NUL, 2, NUL, name as one
        // string. Without a row id no key is built, whatever the column and index.
        if (rowId != null) {
            return rowId.longValue() + "\0" + columnIndex + "\0" + column;
        }
        return null;
    }
}

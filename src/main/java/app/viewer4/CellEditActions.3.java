/*
 * Draws a Compose screen for one SQLite file and dispatches edit-history entries to undo/redo
 * helpers. showSqliteDatabase keeps four pieces of state: snapshot, locked tables, error and
 * refresh flag. They are remembered per key list, so a new key list starts them all fresh. It
 * registers effects that load the database into that state, then shows one of five views from it:
 * error, locked-table list, reading message, empty-database message or the table editor.
 * handleSourceState and handleHotSourceState look at the head of the cold or hot queue of a
 * BoundedCache. They send cell-level entries to performUndoRedo and whole-database entries to
 * launchUndoRedo, passing false for cold and true for hot.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.results.ResultUtils;
import app.text.FileNames;
import app.ui.ScreenStateCallback;
import app.viewer3.ArtifactRecovery;
import app.viewer3.Button;
import app.viewer3.DatabaseLoadEffect;
import app.viewer3.KindLabels;
import app.document3.DbSnapshot;
import app.document3.DocumentSource;
import app.document3.FactSet;
import app.document2.FileKind2;
import app.document3.GenerationGuard;
import app.document3.MutexBlockRunner;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import database.FileLocation;
import docx.AtomicCasUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; being abstract it cannot be instantiated.
 */
public abstract class CellEditActions {
    /**
     * Restartable composable whose branches are checked in a fixed order: error, locked tables
     * with no snapshot, no snapshot yet, snapshot with no tables, and otherwise the editor. Moving
     * a check changes which view wins when several states are set at once.
     */
    public static final void showSqliteDatabase(final File file, final ViewerIntent intent, final String fileName, final boolean editorOption, final int editorFirstValue, final int editorSecondValue, final kotlin.jvm.functions.Function1 onSave, final kotlin.jvm.functions.Function0 previousSlide, final kotlin.jvm.functions.Function1 nextSlide, final kotlin.jvm.functions.Function0 currentSlide, final kotlin.jvm.functions.Function0 currentSlideItem, final FileLocation previousSlideItem, final FileLocation nextSlideItem, final kotlin.jvm.functions.Function0 showNotificationPanel, final kotlin.jvm.functions.Function1 goToItemUri, final kotlin.jvm.functions.Function2 goBack, final kotlin.jvm.functions.Function1 previousSlideItemUri, final boolean secondaryEditorOption, final boolean useIntentSource, final long framePos, final kotlin.jvm.functions.Function0 viewGoTo, androidx.compose.runtime.Composer composer, final int changed) {
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        // Opens the restart group that endRestartGroup closes at the end; both calls must stay
        // paired on every path, including the skip path.
        composer.startRestartGroup(516563958);
        // Compose change flags, one group of bits per parameter
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16) | (composer.changed(fileName) ? 256 : 128) | (composer.changed(editorOption) ? 2048 : 1024) | (composer.changed(editorFirstValue) ? 16384 : 8192) | (composer.changed(editorSecondValue) ? 131072 : 65536) | (composer.changedInstance(onSave) ? 1048576 : 524288) | (composer.changedInstance(previousSlide) ? 8388608 : 4194304) | (composer.changedInstance(nextSlide) ? 67108864 : 33554432) | (composer.changedInstance(currentSlide) ? 536870912 : 268435456);
        // Each parameter gets a 3-bit slot, and within it 4 means changed and 2 means the same as
        // last time. previousSlideItem lands in bits 4-6 because the first slot (bits 1-3) belongs
        // to currentSlideItem; the incoming changed flags are merged only into dirty.
        int dirty1 = (composer.changedInstance(currentSlideItem) ? 4 : 2) | (composer.changed(previousSlideItem) ? 32 : 16) | (composer.changed(nextSlideItem) ? 256 : 128) | (composer.changedInstance(showNotificationPanel) ? 2048 : 1024) | (composer.changedInstance(goToItemUri) ? 16384 : 8192) | (composer.changedInstance(goBack) ? 131072 : 65536) | (composer.changedInstance(previousSlideItemUri) ? 1048576 : 524288) | (composer.changed(secondaryEditorOption) ? 8388608 : 4194304) | (composer.changed(useIntentSource) ? 67108864 : 33554432) | (composer.changed(framePos) ? 536870912 : 268435456);
        // viewGoTo is the only parameter left over, so it alone occupies the third flag word.
        int dirty2 = !composer.changedInstance(viewGoTo) ? 2 : 4;
        // 306783378 is 0x12492492, the mask with the "same" bit set in every slot and bit 0 clear.
        // If all three words match that pattern, no argument changed and the body can be skipped.
        if (!composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The composition-local value is held as state so the load effect below can read it
            // through one stable object.
            final androidx.compose.runtime.MutableState localState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            // Intent mode keys on source key, location key, path and frame position; otherwise the
            // path alone is the key. Opening a different path therefore yields new keys and resets
            // the four states below.
            final List keys = useIntentSource ? ResultUtils.keysForIntent(intent.sourceKey, intent.locationKey, file.getAbsolutePath(), Long.valueOf(framePos)) : ResultUtils.keysForPath(file.getAbsolutePath());
            boolean snapshotKeysChanged = composer.changed(keys);
            Object rememberedSnapshot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // A state is rebuilt either when the keys differ from last composition or when nothing
            // has been remembered yet (the empty sentinel).
            if (snapshotKeysChanged || rememberedSnapshot == empty) {
                rememberedSnapshot = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedSnapshot);
            }
            // Stays null until a DbSnapshot is stored; null drives the locked and reading branches
            // further down.
            final androidx.compose.runtime.MutableState snapshotState = (androidx.compose.runtime.MutableState) rememberedSnapshot;
            boolean lockedKeysChanged = composer.changed(keys);
            Object rememberedLocked = composer.rememberedValue();
            if (lockedKeysChanged || rememberedLocked == empty) {
                rememberedLocked = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedLocked);
            }
            // Holds a FactSet whose rows list the locked tables; it is shown only while no
            // snapshot exists.
            final androidx.compose.runtime.MutableState lockedTablesState = (androidx.compose.runtime.MutableState) rememberedLocked;
            boolean errorKeysChanged = composer.changed(keys);
            Object rememberedError = composer.rememberedValue();
            if (errorKeysChanged || rememberedError == empty) {
                rememberedError = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedError);
            }
            // A non-null message here overrides every other view.
            final androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) rememberedError;
            boolean refreshKeysChanged = composer.changed(keys);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshKeysChanged || rememberedRefresh == empty) {
                rememberedRefresh = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRefresh);
            }
            // Unlike the other three states, this one starts at FALSE rather than null.
            final androidx.compose.runtime.MutableState refreshState = (androidx.compose.runtime.MutableState) rememberedRefresh;
            final androidx.compose.runtime.MutableState viewGoToState = f1.t_2.P(viewGoTo, composer);
            final androidx.compose.runtime.MutableState currentSlideItemState = f1.t_2.P(currentSlideItem, composer);
            final androidx.compose.runtime.MutableState defaultPoolState = f1.t_2.P(composer.consume(ArtifactRecovery.defaultPool), composer);
            Boolean refreshIntentKey = useIntentSource;
            Boolean refreshValue = (Boolean) refreshState.getValue();
            // Isolates the useIntentSource slot (bits 25-27) of dirty1; 67108864 (0x4000000) is
            // that slot's "changed" value.
            int useIntentBits = dirty1 & 0xe000000;
            // The non-short-circuit | ensures every composer.changed call runs on each
            // composition. Those calls read and write composer slots in order, so skipping one
            // would misalign later remembered values.
            boolean refreshEffectInvalid = useIntentBits == 67108864 | composer.changed(refreshState) | composer.changed(viewGoToState);
            Object refreshEffect = composer.rememberedValue();
            if (refreshEffectInvalid || refreshEffect == empty) {
                ViewerEffectLambda refreshLambda = new ViewerEffectLambda(useIntentSource, refreshState, viewGoToState, null, 9);
                composer.updateRememberedValue(refreshLambda);
                refreshEffect = refreshLambda;
            }
            // Reading refreshState here subscribes this composition to it, so flipping the flag
            // recomposes and passes the new value alongside the keys.
            f1.t_2.h(refreshIntentKey, keys, refreshValue, (kotlin.jvm.functions.Function2) refreshEffect, composer);
            Boolean watchIntentKey = useIntentSource;
            boolean intentChanged = useIntentBits == 67108864;
            // The watch effect is rebuilt when refresh, error or currentSlideItem state objects
            // change, or when useIntentSource itself changes.
            boolean watchEffectInvalid = composer.changed(refreshState) | intentChanged | composer.changed(errorState) | composer.changed(currentSlideItemState);
            Object watchEffect = composer.rememberedValue();
            if (watchEffectInvalid || watchEffect == empty) {
                ViewerEffectBlock watchBlock = new ViewerEffectBlock(3, refreshState, errorState, currentSlideItemState, null, useIntentSource);
                composer.updateRememberedValue(watchBlock);
                watchEffect = watchBlock;
            }
            f1.t_2.i(watchIntentKey, keys, (kotlin.jvm.functions.Function2) watchEffect, composer);
            // The loader is rebuilt if the file instance or any state it writes to is replaced, so
            // it never writes into a stale state object.
            boolean loadEffectInvalid = composer.changedInstance(file) | composer.changed(localState) | composer.changed(snapshotState) | composer.changed(lockedTablesState) | composer.changed(errorState) | composer.changed(defaultPoolState) | composer.changed(currentSlideItemState);
            Object loadEffect = composer.rememberedValue();
            if (loadEffectInvalid || loadEffect == empty) {
                // DatabaseLoadEffect gets every state it may fill (snapshot, locked tables, error)
                // plus the local and pool values it reads.
                loadEffect = new DatabaseLoadEffect(file, localState, snapshotState, lockedTablesState, errorState, defaultPoolState, currentSlideItemState, null);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on the same list as the states, so a new file or intent both resets the states
            // and reruns the load.
            f1.t_2.g(composer, keys, (kotlin.jvm.functions.Function2) loadEffect);
            androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
            boolean intentChangedForCallback = useIntentBits == 67108864;
            // The callback is rebuilt when any state it captures or the intent flag changes.
            boolean callbackInvalid = composer.changed(errorState) | intentChangedForCallback | composer.changed(snapshotState) | composer.changed(lockedTablesState) | composer.changed(refreshState);
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                ScreenStateCallback stateCallback = new ScreenStateCallback(useIntentSource, errorState, snapshotState, lockedTablesState, refreshState);
                composer.updateRememberedValue(stateCallback);
                callback = stateCallback;
            }
            // The state callback is attached to the full-size modifier of the outer container.
            androidx.compose.ui.Modifier boxModifier = z1.g_2.e(fillMaxSize, (kotlin.jvm.functions.Function1) callback);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the container node that endNode closes after all branches. A new node is
            // created on first insertion and the existing one is reused on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            // Measure policy, locals, key hash and modifier are written into the node in this
            // order on every pass.
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, Integer.valueOf(keyHash), setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, boxMaterialized, setModifier);
            // Error comes first, so a failed load still shows its message even if partial table
            // data was stored.
            if (((String) errorState.getValue()) != null) {
                composer.startReplaceGroup(-427612809);
                // Shifting dirty1 right by 15 moves previousSlideItemUri's slot (bits 19-21) into
                // bits 4-6, the callee's second slot. Masking with 112 keeps only that slot.
                DocumentViewerKt.observeSelection(null, previousSlideItemUri, composer, ((dirty1 >> 15) & 112) | 6);
                String str = (String) errorState.getValue();
                ae.l_2.d(str);
                DimenUtils.showMessage(str, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (((FactSet) lockedTablesState.getValue()) != null && ((DbSnapshot) snapshotState.getValue()) == null) {
                composer.startReplaceGroup(678948654);
                androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                androidx.compose.ui.Modifier columnModifier = y.x1_2.w(q.o_2.v(v1.o_2.h, scrollState, 14), 24);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                f1.t_2.R(composer, columnLocalMap, setLocalMap);
                // Writes the column's key hash the same way the outer container did via setKeyHash
                // and applyKeyHash.
                AtomicCasUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, columnMaterialized, setModifier);
                DocumentViewerKt.observeSelection(null, previousSlideItemUri, composer, ((dirty1 >> 15) & 112) | 6);
                String stringRes = b4.d_2.k0(R.string.partial_sqlite_locked, composer);
                Button.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // A Context is needed because KindLabels.label builds the display name for each
                // locked entry.
                Context context = (Context) composer.consume(w2.m0_2.b);
                composer.startReplaceGroup(-1321884658);
                FactSet factSet = (FactSet) lockedTablesState.getValue();
                ae.l_2.d(factSet);
                // Each row is a pair: the first value goes through KindLabels.label as a Sqlite
                // kind, and the second follows after ": ". For example, a pair (name, reason)
                // shows as "<label of name>: reason".
                for (kotlin.Pair entry : (ArrayList<kotlin.Pair>) factSet.rows) {
                    String str2 = (String) entry.h;
                    String str3 = (String) entry.i;
                    Button.text(FileNames.join(KindLabels.label(context, str2, FileKind2.Sqlite), ": ", str3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                // Closes the inner replace group, the column node and the branch group opened
                // above.
                AtomicCasUtils.endGroups(composer, false, true, false);
            } else if (((DbSnapshot) snapshotState.getValue()) == null) {
                composer.startReplaceGroup(-426900274);
                DocumentViewerKt.observeSelection(null, previousSlideItemUri, composer, ((dirty1 >> 15) & 112) | 6);
                DimenUtils.showMessage(b4.d_2.k0(R.string.sqlite_reading_database, composer), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                DbSnapshot value = (DbSnapshot) snapshotState.getValue();
                ae.l_2.d(value);
                // A snapshot with zero tables gets its own message instead of an empty editor.
                if (value.tables.isEmpty()) {
                    composer.startReplaceGroup(-426694000);
                    DocumentViewerKt.observeSelection(null, previousSlideItemUri, composer, ((dirty1 >> 15) & 112) | 6);
                    DimenUtils.showMessage(b4.d_2.k0(R.string.sqlite_empty_database, composer), null, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(678978604);
                    DbSnapshot snapshot = (DbSnapshot) snapshotState.getValue();
                    ae.l_2.d(snapshot);
                    // showTableEditor takes snapshot as its third argument, so every slot after
                    // intent moves up by 3 bits. file and intent keep bits 1-6 via dirty & 0x7e,
                    // while fileName moves from bits 7-9 to bits 10-12 (0x1c00).
                    int shifted = dirty << 3;
                    // The second word takes previousSlideItem through secondaryEditorOption from
                    // dirty1 shifted down 3 (mask 0x3ffffe, seven slots). currentSlide comes from
                    // dirty bits 28-30 shifted down 6 into bits 22-24 (0x1c00000).
                    showTableEditor(file, intent, snapshot, fileName, editorOption, editorFirstValue, editorSecondValue, onSave, previousSlide, nextSlide, previousSlideItem, nextSlideItem, showNotificationPanel, goToItemUri, goBack, previousSlideItemUri, secondaryEditorOption, currentSlide, composer, (dirty & 0x7e) | (shifted & 0x1c00) | (shifted & 0xe000) | (shifted & 0x70000) | (shifted & 0x380000) | (shifted & 0x1c00000) | (shifted & 0xe000000) | (shifted & 0x70000000), ((dirty1 >> 3) & 0x3ffffe) | ((dirty >> 6) & 0x1c00000));
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        }
        // A non-null scope means this call can be restarted alone. ViewerScreen captures every
        // argument plus the original changed flags so it can call again with them.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ViewerScreen(file, intent, fileName, editorOption, editorFirstValue, editorSecondValue, onSave, previousSlide, nextSlide, currentSlide, currentSlideItem, previousSlideItem, nextSlideItem, showNotificationPanel, goToItemUri, goBack, previousSlideItemUri, secondaryEditorOption, useIntentSource, framePos, viewGoTo, changed));
        }
    }

    /**
     * Acts on the head of coldEntries and passes false as the final flag. CellRecord and
     * CellChangeSet go through performUndoRedo directly. DatabaseSnapshot goes to launchUndoRedo,
     * which also gets the coroutine scope, mutex, generation guard and files.
     */
    public static final void handleSourceState(Context context, androidx.compose.runtime.MutableState isError, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState cells, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState perItemEdits, androidx.compose.runtime.MutableState workingFile, androidx.compose.runtime.MutableState autoSave, androidx.compose.runtime.MutableState snapshot, androidx.compose.runtime.MutableIntState dirtyRowIndices, androidx.compose.runtime.MutableIntState rowCount, File file, File file2, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.sync.Mutex mutex, SnapshotStateMap pendingEdits, BoundedCache boundedCache, DocumentSource source, GenerationGuard generationGuard, MutexBlockRunner mutexBlockRunner, ViewerIntent viewerIntent, kotlin.jvm.functions.Function1 onSaveCell, kotlin.jvm.functions.Function1 onSaveTable) {
        EditEntry entry = (EditEntry) boundedCache.coldEntries.peek();
        if (entry instanceof CellRecord) {
            performUndoRedo(context, boundedCache, pendingEdits, onSaveCell, isError, errorMessage, cells, isLoading, isSaving, dirtyRowIndices, perItemEdits, false);
            return;
        }
        if (entry instanceof CellChangeSet) {
            performUndoRedo(context, boundedCache, pendingEdits, onSaveCell, isError, errorMessage, cells, isLoading, isSaving, dirtyRowIndices, perItemEdits, false);
            return;
        }
        if (entry instanceof DatabaseSnapshot) {
            launchUndoRedo(pendingEdits, context, boundedCache, coroutineScope, isError, errorMessage, cells, isLoading, mutexBlockRunner, generationGuard, mutex, onSaveTable, viewerIntent, source, onSaveCell, perItemEdits, file, dirtyRowIndices, workingFile, file2, autoSave, isSaving, rowCount, snapshot, false);
        } else {
            // An empty queue leaves everything unchanged.
            if (entry == null) {
                return;
            }
            // Any EditEntry type other than the three handled above throws rather than being
            // ignored.
            throw new b3.e_2(0);
        }
    }

    /**
     * Same dispatch as handleSourceState, but it reads hotEntries and passes true as the final
     * flag to both helpers.
     */
    public static final void handleHotSourceState(Context context, androidx.compose.runtime.MutableState isError, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState cells, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState perItemEdits, androidx.compose.runtime.MutableState workingFile, androidx.compose.runtime.MutableState autoSave, androidx.compose.runtime.MutableState snapshot, androidx.compose.runtime.MutableIntState dirtyRowIndices, androidx.compose.runtime.MutableIntState rowCount, File file, File file2, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.sync.Mutex mutex, SnapshotStateMap pendingEdits, BoundedCache boundedCache, DocumentSource source, GenerationGuard generationGuard, MutexBlockRunner mutexBlockRunner, ViewerIntent viewerIntent, kotlin.jvm.functions.Function1 onSaveCell, kotlin.jvm.functions.Function1 onSaveTable) {
        EditEntry entry = (EditEntry) boundedCache.hotEntries.peek();
        if (entry instanceof CellRecord) {
            performUndoRedo(context, boundedCache, pendingEdits, onSaveCell, isError, errorMessage, cells, isLoading, isSaving, dirtyRowIndices, perItemEdits, true);
            return;
        }
        if (entry instanceof CellChangeSet) {
            performUndoRedo(context, boundedCache, pendingEdits, onSaveCell, isError, errorMessage, cells, isLoading, isSaving, dirtyRowIndices, perItemEdits, true);
            return;
        }
        if (entry instanceof DatabaseSnapshot) {
            launchUndoRedo(pendingEdits, context, boundedCache, coroutineScope, isError, errorMessage, cells, isLoading, mutexBlockRunner, generationGuard, mutex, onSaveTable, viewerIntent, source, onSaveCell, perItemEdits, file, dirtyRowIndices, workingFile, file2, autoSave, isSaving, rowCount, snapshot, true);
        } else {
            if (entry == null) {
                return;
            }
            throw new b3.e_2(0);
        }
    }

    /**
     * Returns the given file when getVisibleFlag reports true for the state; otherwise it falls
     * back to the source's file.
     */
    public static final File resolveFile(File fileName, DocumentSource source, androidx.compose.runtime.MutableState isEncrypted) {
        return getVisibleFlag(isEncrypted) ? fileName : source.getFile();
    }
}

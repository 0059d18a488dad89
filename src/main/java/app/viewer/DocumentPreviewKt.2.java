/*
 * Builds the composable screen for editing an office document opened from a File and a
 * ViewerIntent. It first works out which of its seventeen inputs changed. It then lays out, in
 * Compose's positional slot table, dozens of remembered state holders: edit maps, page lists,
 * version counters, dialog flags, find and replace inputs, caches and a scratch directory. These
 * are shared by reference with the task objects and section helpers called below. Each holder is
 * keyed on either the editor session key or the file's absolute path, and that key decides whether
 * it resets. Remembered task objects are rebuilt when any captured state or reported-changed
 * parameter differs, and are handed to helper calls with their key values. A confirmation dialog
 * is composed only while confirmRequest holds a request. The restart scope at the end lets Compose
 * re-invoke the function with the same arguments.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import dialogs.ConfirmDialogKt;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.ClockSync;
import app.document2.EditorReplayBase;
import app.document2.EditorScratch;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import np.NPFog;

import app.office2.OfficeFamily;

import app.viewer3.PrintHelpers;

/**
 * Acts only as a static holder for editOfficeFile; being abstract it cannot be instantiated
 * directly.
 */
public abstract class DocumentPreviewKt {

    /**
     * Takes seventeen real parameters plus composer and two change masks. The parameters are
     * spread over changed (ten of them, in declaration order from file to onShare) and changed1
     * (seven, from marker to onPageChange), because one int holds at most ten three-bit groups
     * above bit 0. Callers must keep the argument order fixed, since every bit test below relies
     * on it.
     */
    public static final void editOfficeFile(File file, ViewerIntent intent, OfficeFamily family, int selectedPage,
            int pageCount, kotlin.jvm.functions.Function1 onDirty, kotlin.jvm.functions.Function0 onSaved, kotlin.jvm.functions.Function1 onSaveError, kotlin.jvm.functions.Function0 onLeave, kotlin.jvm.functions.Function1 onShare,
            EditorSignal marker, kotlin.jvm.functions.Function0 onRetry, PresentationMode mode, kotlin.jvm.functions.Function0 onCancel, String title, int zoom,
            kotlin.jvm.functions.Function1 onPageChange, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Opens the restart group that endRestartGroup closes at the bottom. Every path between
        // them must open and close nested groups in matching pairs, or the slot table is
        // corrupted.
        composer.startRestartGroup(-1104267549);
        // Compose "changed" bit masks, three bits per parameter
        int dirty;
        // The file parameter owns bits 1 to 3. If the caller left bits 1 and 2 clear (state
        // unknown), this compares file by identity and records 4 for different or 2 for same,
        // OR-ed over the caller's other bits. If either bit is already set, the caller's verdict
        // is kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The intent occupies bits 4 to 6 and is compared with equals. If it differs, 32 is
            // added; otherwise 16. The same pattern repeats for each later group, with the two
            // values doubling by a factor of eight at each step.
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Family is compared by its ordinal int rather than by reference. Only a switch to a
            // different constant marks it different, which sets 256 in bits 7 to 9.
            dirty |= composer.changed(family.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedPage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(pageCount) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // Function parameters use changedInstance, which compares by reference. A lambda that
            // the caller recreates on each composition therefore always reports as different, here
            // as 131072 in bits 16 to 18.
            dirty |= composer.changedInstance(onDirty) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSaved) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSaveError) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onLeave) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onShare) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // The second mask starts again at bits 1 to 3 for marker. Its layout is: marker,
            // onRetry, mode (by ordinal), onCancel, title, zoom and onPageChange, at bit offsets
            // 1, 4, 7, 10, 13, 16 and 19.
            dirty1 = changed1 | (composer.changed(marker) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(mode.ordinal()) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(title) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(zoom) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onPageChange) ? 1048576 : 524288;
        }
        // The masks pick the "same" bit of every group plus bit 0. The body is skipped only when
        // every parameter reports same and bit 0 is clear in both words. Example: with changed = 0
        // and only intent differing, bit 4 (16) is missing from dirty, so the first comparison is
        // unequal and the body runs. Bit 0 of dirty is passed through as the flags argument.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            // Locals read through consume are tracked by Compose, so a new value for any of these
            // three recomposes this function.
            Context context = (Context) composer.consume(w2.m0_2.c());
            androidx.compose.runtime.MutableState configurationState = f1.r_2.P(composer.consume(w2.m0_2.d()), composer);
            androidx.compose.ui.platform.ClipboardManager platformService = (androidx.compose.ui.platform.ClipboardManager) composer.consume(w2.r1_2.e);
            // This slot has no key, so the object cast to CoroutineScope is created on the first
            // composition only. It is then reused for the function's whole time in the composition
            // and captured by the image, toolbar and confirm handlers below.
            Object slot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (slot == empty) {
                slot = f1.r_2.q(composer);
                composer.updateRememberedValue(slot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) slot;
            // The raw session key drives reset decisions in this composition. Lambdas are given
            // sessionKeyState instead, so a handler created earlier can read the current key
            // without being rebuilt.
            String sessionKey = intent.getEditorSessionKey();
            androidx.compose.runtime.MutableState sessionKeyState = f1.r_2.P(sessionKey, composer);
            String absolutePath = file.getAbsolutePath();
            boolean recovery = intent.isRecoveryIntent();
            // Uses | rather than || so both changed calls always run. Each call reads and writes
            // its own slot, and skipping one would misalign every slot read after it. The same
            // reason applies to every | chain in this method.
            boolean invalid = composer.changed(absolutePath) | composer.changed(recovery);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The replay base works under the app's data directory plus "files". It is rebuilt
                // only when the path or the recovery flag changes, so reopening the same file in a
                // recovery intent gets a new instance.
                String dataDir = context.getApplicationInfo().dataDir;
                File filesRoot = new File(dataDir, "files");
                slot = new EditorReplayBase(file, filesRoot, intent.isRecoveryIntent(), "office");
                composer.updateRememberedValue(slot);
            }
            EditorReplayBase replayBase = (EditorReplayBase) slot;
            // fileState depends on the replayBase instance, so whenever a new replay base is
            // built, fileState restarts from the current file.
            invalid = composer.changed(replayBase);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(file);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState fileState = (androidx.compose.runtime.MutableState) slot;
            // The loader is rebuilt when fileState, replayBase or file changes. It is then passed
            // to f1.r_2.g keyed on replayBase, so a new replay base starts it again.
            invalid = composer.changed(fileState) | composer.changedInstance(replayBase) | composer.changedInstance(file);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new FileLoader(file, replayBase, fileState, null, 0);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.g(composer, replayBase, (kotlin.jvm.functions.Function2) slot);
            invalid = composer.changedInstance(replayBase);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // A callback holding replayBase is registered through f1.r_2.e, keyed on the same
                // replay base. It is recreated only with a new instance.
                slot = new DisposableEffectFactory2(replayBase, 3);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.e(replayBase, (kotlin.jvm.functions.Function1) slot, composer);
            // The list state and the holders that follow with a sessionKey key reset when a new
            // editing session starts, even for the same file path.
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new a0.n0_2();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.foundation.lazy.LazyListState requester = (androidx.compose.foundation.lazy.LazyListState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState editRequest = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState pagesState = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState documentState = (androidx.compose.runtime.MutableState) slot;
            // These three edit maps are keyed on the path, not the session key. Pending text,
            // image and table edits therefore survive a new session on the same file and clear
            // only when a different file is opened.
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.E();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap textEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.E();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap imageEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.E();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap tableEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) slot;
            // A version counter starting at 0, keyed on the path. It appears in the export keys
            // and in several task rebuild checks, so bumping it is how content changes reach those
            // tasks.
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.B(0);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableIntState contentVersion = (androidx.compose.runtime.MutableIntState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.E();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingOps = (androidx.compose.runtime.snapshots.SnapshotStateMap) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState cursor = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The text field holder starts from an object built with an empty string, and is
                // rebuilt with that value whenever the path changes.
                slot = f1.r_2.F(l3.z_2.create(6, 0L, ""));
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState textField = (androidx.compose.runtime.MutableState) slot;
            // The cell edit state is remembered inside the helper, so it takes its own slots at
            // this point in the sequence. Moving this call would shift every slot after it.
            CellEditState cellEditState = CellEditors.rememberCellEditState(composer);
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState syncing = (androidx.compose.runtime.MutableState) slot;
            // Reading these two values during composition subscribes this function to them, so any
            // write to pagesState or documentState recomposes it and re-evaluates every key below.
            List pages = (List) pagesState.getValue();
            DocumentSnapshot snapshot = (DocumentSnapshot) documentState.getValue();
            invalid = composer.changed(syncing) | composer.changed(pagesState) | composer.changed(cellEditState)
                    | composer.changed(documentState) | composer.changed(cursor) | composer.changed(textField);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The sync task captures the syncing flag and the page, document, cursor, text
                // field and cell states. It is rebuilt if any of those holder objects is replaced,
                // and is passed to f1.r_2.i with the current pages and snapshot as keys.
                slot = new StateSyncTask(9, syncing, documentState, cursor, textField, cellEditState, pagesState,
                        null);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.i(pages, snapshot, (kotlin.jvm.functions.Function2) slot, composer);
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.B(0);
                composer.updateRememberedValue(slot);
            }
            // A counter and a guard flag, both keyed on the path. They are shared by the zoom
            // task, the selected page task and all the section helpers below.
            androidx.compose.runtime.MutableIntState pageSelectVersion = (androidx.compose.runtime.MutableIntState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState pageChangeGuard = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState imageTarget = (androidx.compose.runtime.MutableState) slot;
            // savedPanel and savedTabIndex are produced by s1.k_2.d with the session key as input,
            // not by plain slots. The initializer objects are stored with no key and built once,
            // because only their first value matters to that call.
            Object[] savedPanelKeys = {sessionKey};
            slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new StateInitializer(26);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState savedPanel = (androidx.compose.runtime.MutableState) s1.k_2.d(savedPanelKeys, (kotlin.jvm.functions.Function0) slot, composer, 48);
            Object[] savedTabKeys = {sessionKey};
            slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new StateInitializer(27);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableIntState savedTabIndex = (androidx.compose.runtime.MutableIntState) s1.k_2.d(savedTabKeys, (kotlin.jvm.functions.Function0) slot, composer, 48);
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState toolbarExpanded = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.B(0);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableIntState imageInsertCount = (androidx.compose.runtime.MutableIntState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The chunk buffer, the two snapshot lists and the LRU cache are per session, so a
                // new session key drops every buffered chunk, bitmap and cached entry.
                slot = new ByteChunkBuffer();
                composer.updateRememberedValue(slot);
            }
            ByteChunkBuffer chunkBuffer = (ByteChunkBuffer) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.D();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList pageBitmaps = (androidx.compose.runtime.snapshots.SnapshotStateList) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.D();
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList thumbnails = (androidx.compose.runtime.snapshots.SnapshotStateList) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new LruCache();
                composer.updateRememberedValue(slot);
            }
            LruCache lruCache = (LruCache) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.B(0);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableIntState renderVersion = (androidx.compose.runtime.MutableIntState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            // busyState is keyed on the path. It is written through busyGuard and read for the
            // confirm button label and enabled flag near the end of this method.
            androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState confirmRequest = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState pendingImage = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState tableNameText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState tableStyleText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState tableHeaderRow = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState showTableDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The insert-table inputs start as the text "3" for both rows and columns. They
                // stay strings, so whatever reads them must handle text that is not a number.
                slot = f1.r_2.F("3");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState tableRowsText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("3");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState tableColumnsText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState showLinkDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState linkUrlText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            // The find dialog flag, query text and match-case flag reset per file. The lists of
            // matches and the current match reset per session, so a new session clears results
            // while the typed query stays.
            androidx.compose.runtime.MutableState showFindDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState findMatches = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(null);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState findCurrentMatch = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState findQueryText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState findMatchCase = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState showReplaceDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState replaceText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState replaceAll = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState showGoToDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F("");
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState goToText = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState modeLocked = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(sessionKey);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // zoomState takes the zoom argument only when a session starts. Later changes to
                // the zoom parameter reach the state through the task below, not by resetting this
                // slot.
                slot = f1.r_2.B(zoom);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableIntState zoomState = (androidx.compose.runtime.MutableIntState) slot;
            Integer zoomKey = zoom;
            DocumentSnapshot zoomSnapshot = (DocumentSnapshot) documentState.getValue();
            // (dirty1 & 0x70000) == 131072 means zoom was reported different. The same test on
            // 0xe000 against 16384 covers title, and on 0x380000 against 1048576 covers
            // onPageChange. Masking all three bits rejects static and unknown states, so only an
            // explicit "different" triggers a rebuild.
            invalid = (dirty1 & 0x70000) == 131072 | (dirty1 & 0xe000) == 16384 | composer.changed(zoomState)
                    | composer.changed(pageChangeGuard) | composer.changed(documentState) | (dirty1 & 0x380000) == 1048576;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new EffectTask(title, zoom, onPageChange, zoomState, documentState, pageChangeGuard, null, 22);
                composer.updateRememberedValue(slot);
            }
            // The task is passed to f1.r_2.h with title, the zoom value and the current document
            // snapshot as keys. Any of the three changing by value gives it a new key set.
            f1.r_2.h(title, zoomKey, zoomSnapshot, (kotlin.jvm.functions.Function2) slot, composer);
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState showInfoDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState showDeleteDialog = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // Each new file path gets a fresh scratch directory under the cache dir, named
                // "officeedit-", the file name, "-" and a random UUID. For example, report.docx
                // gets officeedit-report.docx-<uuid>. Two editors on the same name therefore never
                // share a directory.
                File cacheDir = context.getCacheDir();
                String name = file.getName();
                UUID uuid = UUID.randomUUID();
                File scratchDir = new File(cacheDir, "officeedit-" + name + "-" + uuid);
                File filesDir = context.getFilesDir();
                slot = new EditorScratch(scratchDir, filesDir);
                composer.updateRememberedValue(slot);
            }
            EditorScratch scratch = (EditorScratch) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            androidx.compose.runtime.MutableState dirtyState = (androidx.compose.runtime.MutableState) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new ClockSync();
                composer.updateRememberedValue(slot);
            }
            ClockSync clockSync = (ClockSync) slot;
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The busy guard is given a setter wrapping busyState. That is how its activity
                // becomes visible to the busy checks near the end of this method, and it is
                // rebuilt together with busyState when the path changes.
                slot = new BusyGuard(new StateSetter(6, busyState));
                composer.updateRememberedValue(slot);
            }
            BusyGuard busyGuard = (BusyGuard) slot;
            // The print label is read from the PrintHelpers.dispatcher local. The two messages
            // come from string resources, so a locale change gives new strings and, through
            // printKeys, new keys.
            String printLabel = (String) composer.consume(PrintHelpers.dispatcher);
            String preparingText = ne.b_2.d0(R.string.viewer_print_preparing_view, composer);
            String failedText = ne.b_2.d0(R.string.viewer_print_prepare_failed, composer);
            androidx.compose.runtime.MutableState themeState = f1.r_2.P(BitmapDecoder.rememberCadTheme(1, composer, 6), composer);
            androidx.compose.runtime.MutableState onShareState = f1.r_2.P(onShare, composer);
            // The display name is passed through te.n_2.x1 with '.' and an empty fallback. The
            // result is lowercased with Locale.ROOT so the key does not depend on the device
            // language.
            String extension = te.n_2.x1(intent.getDisplayName(), '.', "").toLowerCase(Locale.ROOT);
            // Only whether pages exist goes into the keys, not the list itself. The print keys
            // therefore change when pages first appear or are cleared, not on every edit to the
            // list.
            boolean hasPages = pagesState.getValue() != null;
            Object[] printKeys = {printLabel, extension, hasPages, (DocumentSnapshot) documentState.getValue(),
                    preparingText, failedText};
            // Keeps family's three bits. Comparing them with 256 means family was reported
            // different, and this test is reused in every later rebuild check that captures
            // family.
            int familyBits = dirty & 0x380;
            invalid = composer.changed(onShareState) | composer.changed(documentState) | composer.changed(failedText)
                    | composer.changed(pagesState) | composer.changed(preparingText) | composer.changed(contentVersion)
                    | composer.changed(renderVersion) | composer.changedInstance(context) | composer.changed(extension)
                    | composer.changed(themeState) | composer.changedInstance(busyGuard) | composer.changed(dirtyState) | composer.changedInstance(scratch)
                    | composer.changed(fileState) | composer.changed(textEdits) | composer.changed(imageEdits)
                    | composer.changed(tableEdits) | familyBits == 256 | composer.changed(pendingOps);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                // The content task captures the print strings, the share callback state, the
                // version counters, the edit maps, the scratch area and the family. It runs
                // through f1.r_2.j with printKeys compared element by element.
                slot = new ViewerListContent(failedText, preparingText, onShareState, documentState, pagesState,
                        context, extension, contentVersion, renderVersion, themeState, busyGuard, scratch, dirtyState,
                        fileState, textEdits, imageEdits, tableEdits, family, pendingOps, null);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.j(printKeys, (kotlin.jvm.functions.Function2) slot, composer);
            String saveKey = file.getAbsolutePath();
            // Keeps onSaveError's bits 22 to 24. A value of 8388608 means the caller passed a
            // different callback, which forces every task capturing it to be rebuilt.
            int saveErrorBits = dirty & 0x1c00000;
            invalid = composer.changed(editRequest) | familyBits == 256 | composer.changedInstance(file) | composer.changed(pagesState)
                    | composer.changed(documentState) | saveErrorBits == 8388608 | composer.changed(configurationState)
                    | composer.changed(selection) | composer.changed(cursor) | composer.changed(pageChangeGuard)
                    | composer.changed(savedPanel) | composer.changed(toolbarExpanded) | composer.changed(showTableDialog)
                    | composer.changed(showLinkDialog) | composer.changed(showFindDialog) | composer.changed(showReplaceDialog)
                    | composer.changed(showGoToDialog) | composer.changed(showDeleteDialog) | composer.changed(confirmRequest)
                    | composer.changed(pendingImage) | composer.changedInstance(lruCache);
            // (dirty & 0xe000000) == 67108864 is the "onLeave differs" test, ORed in so the save
            // task never holds a stale leave callback.
            invalid = (dirty & 0xe000000) == 67108864 | invalid | composer.changed(showInfoDialog);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new SaveStateEffect(family, onSaveError, onLeave, file, editRequest, pagesState, documentState,
                        configurationState, lruCache, selection, cursor, pageChangeGuard, savedPanel, toolbarExpanded,
                        showTableDialog, showLinkDialog, showFindDialog, showReplaceDialog, showGoToDialog,
                        showDeleteDialog, confirmRequest, pendingImage, showInfoDialog, null);
                composer.updateRememberedValue(slot);
            }
            // The save task is keyed on the path and the family, so it is rebuilt for another file
            // or another document family.
            f1.r_2.i(saveKey, family, (kotlin.jvm.functions.Function2) slot, composer);
            // These keys are compared by value. For example, textEdits growing from 2 to 3
            // entries, or the dirty flag flipping, gives a new key array and re-runs the dirty
            // notifier with the current maps.
            Object[] editKeys = {textEdits.size(), imageEdits.size(), tableEdits.size(), isDirty(dirtyState)};
            int onDirtyBits = dirty & 0x70000;
            invalid = composer.changed(textEdits) | onDirtyBits == 131072 | composer.changed(imageEdits)
                    | composer.changed(tableEdits) | composer.changed(dirtyState);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new DirtyNotifier(onDirty, textEdits, imageEdits, tableEdits, dirtyState, null, 10);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.j(editKeys, (kotlin.jvm.functions.Function2) slot, composer);
            // The export keys combine both version counters, the snapshot, the dirty and busy
            // flags, and the intent's source key and stamp. A change to any one of them
            // re-triggers the export task.
            Object[] exportKeys = {getContentVersion(contentVersion), (DocumentSnapshot) documentState.getValue(),
                    isDirty(dirtyState), isBusy(busyState), getRenderVersion(renderVersion), intent.getSourceKey(),
                    intent.getSourceStamp()};
            // intentBits == 32 means the intent was reported different. Combined with
            // changedInstance on context, file, replayBase and scratch, it ensures the export task
            // never keeps references from an earlier file.
            int intentBits = dirty & 0x70;
            invalid = composer.changedInstance(clockSync) | composer.changed(busyState) | composer.changed(documentState)
                    | composer.changed(textEdits) | composer.changed(imageEdits) | composer.changed(tableEdits)
                    | composer.changed(dirtyState);
            invalid = invalid | intentBits == 32 | composer.changedInstance(context);
            invalid = invalid | composer.changedInstance(replayBase) | composer.changedInstance(file) | composer.changedInstance(scratch);
            invalid = invalid | composer.changed(fileState);
            invalid = invalid | familyBits == 256 | composer.changed(pagesState);
            invalid = invalid | composer.changed(pendingOps);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new ExportEffect(clockSync, intent, context, scratch, busyState, documentState, textEdits,
                        imageEdits, tableEdits, dirtyState, replayBase, file, family, pendingOps, fileState,
                        pagesState, null);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.j(exportKeys, (kotlin.jvm.functions.Function2) slot, composer);
            List pagesKey = (List) pagesState.getValue();
            // (dirty1 & 0xe) == 4 means marker changed, and (dirty1 & 0x70) == 32 means onRetry
            // changed. The marker task is keyed on the page list and the marker itself.
            invalid = composer.changed(pagesState) | (dirty1 & 0xe) == 4;
            invalid = invalid | composer.changed(selection);
            invalid = invalid | composer.changed(requester) | (dirty1 & 0x70) == 32;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new EffectTask(marker, requester, onRetry, pagesState, selection, null);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.i(pagesKey, marker, (kotlin.jvm.functions.Function2) slot, composer);
            // The mode task sees the page list, snapshot, mode and locked flag as keys. Locking or
            // unlocking the mode alone is enough to re-run it.
            Object[] modeKeys = new Object[4];
            modeKeys[0] = (List) pagesState.getValue();
            modeKeys[1] = (DocumentSnapshot) documentState.getValue();
            modeKeys[2] = mode;
            modeKeys[3] = (Boolean) modeLocked.getValue();
            // (dirty1 & 0x380) == 256 means the presentation mode was reported different. Because
            // mode is compared by ordinal, only a switch to another constant counts.
            invalid = composer.changed(documentState) | familyBits == 256 | (dirty1 & 0x380) == 256
                    | composer.changed(modeLocked) | composer.changed(pagesState);
            invalid = invalid | composer.changed(savedPanel) | composer.changed(selection) | composer.changed(requester)
                    | composer.changed(dirtyState) | composer.changedInstance(scratch) | composer.changed(fileState);
            invalid = invalid | composer.changed(goToText);
            invalid = invalid | composer.changed(showGoToDialog);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new ModeEffect(family, mode, requester, documentState, modeLocked, pagesState, savedPanel,
                        selection, scratch, dirtyState, fileState, goToText, showGoToDialog, null);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.j(modeKeys, (kotlin.jvm.functions.Function2) slot, composer);
            // The selected page task is keyed only on selectedPage. Its long rebuild list means a
            // new callback, intent or holder replaces the stored task without the key changing.
            Integer selectedPageKey = selectedPage;
            int selectedPageBits = dirty & 0x1c00;
            invalid = selectedPageBits == 2048 | composer.changed(pageSelectVersion);
            invalid = invalid | composer.changedInstance(busyGuard);
            invalid = invalid | composer.changed(textEdits);
            invalid = invalid | composer.changed(imageEdits);
            invalid = invalid | composer.changed(tableEdits) | composer.changed(dirtyState);
            // (dirty & 0x380000) == 1048576 means onSaved was reported different. It is checked
            // together with the intent bits, since both are captured by the page select task.
            invalid = invalid | intentBits == 32 | (dirty & 0x380000) == 1048576 | composer.changed(documentState);
            invalid = invalid | saveErrorBits == 8388608 | composer.changed(configurationState) | composer.changedInstance(scratch);
            invalid = invalid | composer.changedInstance(replayBase) | composer.changed(fileState);
            invalid = invalid | familyBits == 256 | composer.changed(pagesState);
            invalid = invalid | composer.changed(pendingOps);
            invalid = invalid | composer.changedInstance(context);
            invalid = invalid | composer.changedInstance(file) | composer.changed(contentVersion);
            invalid = invalid | composer.changedInstance(chunkBuffer);
            invalid = invalid | composer.changed(pageBitmaps);
            invalid = invalid | composer.changed(thumbnails);
            invalid = invalid | composer.changed(renderVersion);
            invalid = invalid | onDirtyBits == 131072;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new PageSelectEffect(selectedPage, busyGuard, pageSelectVersion, intent, onSaved, onSaveError,
                        replayBase, chunkBuffer, pageBitmaps, thumbnails, onDirty, textEdits, imageEdits, tableEdits,
                        dirtyState, documentState, configurationState, scratch, family, pendingOps, fileState,
                        pagesState, context, file, contentVersion, renderVersion, null);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.g(composer, selectedPageKey, (kotlin.jvm.functions.Function2) slot);
            invalid = composer.changed(file.getAbsolutePath());
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = f1.r_2.B(0);
                composer.updateRememberedValue(slot);
            }
            // A second counter for page count changes, keyed on the path like pageSelectVersion.
            // Together with busyGuard it is given to the page count task.
            androidx.compose.runtime.MutableIntState pageCountVersion = (androidx.compose.runtime.MutableIntState) slot;
            Integer pageCountKey = pageCount;
            // Keeps pageCount's bits 13 to 15. The value 16384 marks a different count, and this
            // test is reused by the three insert handlers further down.
            int pageCountBits = dirty & 0xe000;
            invalid = pageCountBits == 16384 | composer.changed(pageCountVersion) | composer.changedInstance(busyGuard)
                    | composer.changed(textEdits) | composer.changed(imageEdits) | composer.changed(tableEdits)
                    | composer.changed(pendingOps) | composer.changed(contentVersion) | composer.changedInstance(chunkBuffer)
                    | composer.changed(pageBitmaps) | composer.changed(thumbnails) | composer.changed(renderVersion)
                    | composer.changed(dirtyState) | composer.changedInstance(scratch);
            invalid = invalid | composer.changed(pagesState);
            invalid = invalid | composer.changed(documentState);
            invalid = invalid | composer.changed(selection);
            invalid = invalid | composer.changed(cursor);
            invalid = invalid | composer.changed(pageChangeGuard);
            invalid = invalid | composer.changed(savedPanel);
            invalid = invalid | composer.changed(toolbarExpanded);
            invalid = invalid | composer.changed(showTableDialog);
            invalid = invalid | composer.changed(showLinkDialog);
            invalid = invalid | composer.changed(showFindDialog);
            invalid = invalid | composer.changed(showReplaceDialog);
            invalid = invalid | composer.changed(showGoToDialog);
            invalid = invalid | composer.changed(showDeleteDialog);
            invalid = invalid | composer.changed(confirmRequest);
            invalid = invalid | composer.changed(pendingImage);
            invalid = invalid | composer.changedInstance(file);
            invalid = invalid | familyBits == 256 | composer.changedInstance(lruCache);
            invalid = invalid | composer.changed(showInfoDialog);
            invalid = invalid | onDirtyBits == 131072;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new PageCountEffect(pageCount, busyGuard, pageCountVersion, chunkBuffer, pageBitmaps,
                        thumbnails, family, onDirty, textEdits, imageEdits, tableEdits, pendingOps, contentVersion,
                        renderVersion, dirtyState, scratch, file, lruCache, pagesState, documentState, selection,
                        cursor, pageChangeGuard, savedPanel, toolbarExpanded, showTableDialog, showLinkDialog,
                        showFindDialog, showReplaceDialog, showGoToDialog, showDeleteDialog, confirmRequest,
                        pendingImage, showInfoDialog, null);
                composer.updateRememberedValue(slot);
            }
            // The page count task is started through f1.r_2.g with pageCount as its key.
            f1.r_2.g(composer, pageCountKey, (kotlin.jvm.functions.Function2) slot);
            // A callback holding the scratch object is registered under the path key. A new path,
            // which also builds a new scratch object, registers it again.
            String scratchKey = file.getAbsolutePath();
            invalid = composer.changedInstance(scratch);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new a0.w_2(29, scratch);
                composer.updateRememberedValue(slot);
            }
            f1.r_2.e(scratchKey, (kotlin.jvm.functions.Function1) slot, composer);
            // The insert action, insert callback and image handler all capture the selected page
            // and the page count by value. That is why their rebuild checks include
            // selectedPageBits and pageCountBits: a stale page number would otherwise stay inside
            // them.
            invalid = composer.changed(pendingImage) | composer.changed(pagesState) | composer.changed(documentState);
            invalid = invalid | composer.changed(busyState) | composer.changed(textEdits) | composer.changed(imageEdits)
                    | composer.changed(tableEdits) | composer.changed(cursor) | composer.changed(selection);
            invalid = invalid | familyBits == 256 | composer.changed(toolbarExpanded);
            invalid = invalid | composer.changed(sessionKeyState) | composer.changedInstance(chunkBuffer) | composer.changed(dirtyState)
                    | composer.changedInstance(scratch);
            invalid = invalid | composer.changed(fileState);
            invalid = invalid | composer.changed(renderVersion);
            invalid = invalid | composer.changed(contentVersion);
            invalid = invalid | selectedPageBits == 2048 | pageCountBits == 16384;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new InsertAction(pendingImage, family, chunkBuffer, selectedPage, pageCount, pagesState,
                        documentState, busyState, textEdits, imageEdits, tableEdits, cursor, selection,
                        toolbarExpanded, sessionKeyState, scratch, dirtyState, fileState, renderVersion,
                        contentVersion);
                composer.updateRememberedValue(slot);
            }
            kotlin.jvm.functions.Function0 insertAction = (kotlin.jvm.functions.Function0) slot;
            invalid = composer.changed(pagesState) | composer.changed(documentState) | composer.changed(busyState)
                    | composer.changed(textEdits) | composer.changed(imageEdits) | composer.changed(tableEdits) | composer.changed(cursor)
                    | composer.changed(selection);
            invalid = invalid | familyBits == 256 | composer.changed(toolbarExpanded) | composer.changed(sessionKeyState)
                    | composer.changedInstance(chunkBuffer) | composer.changed(dirtyState) | composer.changedInstance(scratch)
                    | composer.changed(fileState);
            invalid = invalid | composer.changed(renderVersion);
            invalid = invalid | composer.changed(contentVersion);
            invalid = invalid | selectedPageBits == 2048 | pageCountBits == 16384;
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new InsertCallback(family, chunkBuffer, selectedPage, pageCount, pagesState, documentState,
                        busyState, textEdits, imageEdits, tableEdits, cursor, selection, toolbarExpanded,
                        sessionKeyState, scratch, dirtyState, fileState, renderVersion, contentVersion);
                composer.updateRememberedValue(slot);
            }
            kotlin.jvm.functions.Function1 insertCallback = (kotlin.jvm.functions.Function1) slot;
            // Built from context alone, so it survives every recomposition that keeps the same
            // Context instance.
            invalid = composer.changedInstance(context);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new ContextTask(context, 5);
                composer.updateRememberedValue(slot);
            }
            kotlin.jvm.functions.Function2 contextTask = (kotlin.jvm.functions.Function2) slot;
            invalid = composer.changed(pagesState) | composer.changed(documentState) | composer.changed(busyState)
                    | composer.changed(textEdits) | composer.changed(imageEdits) | composer.changed(tableEdits) | composer.changed(cursor)
                    | composer.changed(selection);
            invalid = invalid | familyBits == 256 | composer.changed(toolbarExpanded) | composer.changed(sessionKeyState)
                    | composer.changedInstance(chunkBuffer) | composer.changed(dirtyState) | composer.changedInstance(scratch)
                    | composer.changed(fileState);
            invalid = invalid | composer.changed(renderVersion);
            invalid = invalid | composer.changed(contentVersion);
            // The image handler needs more than the other insert handlers: the coroutine scope,
            // busy guard, error callback, bitmap lists and every dialog flag. Any of those
            // changing rebuilds it.
            invalid = selectedPageBits == 2048 | invalid | pageCountBits == 16384 | composer.changed(configurationState)
                    | composer.changedInstance(context);
            invalid = invalid | composer.changedInstance(scope);
            invalid = invalid | composer.changedInstance(busyGuard);
            invalid = invalid | saveErrorBits == 8388608 | composer.changed(thumbnails);
            invalid = invalid | composer.changed(pageBitmaps);
            invalid = invalid | composer.changed(pageChangeGuard);
            invalid = invalid | composer.changed(savedPanel);
            invalid = invalid | composer.changed(showTableDialog);
            invalid = invalid | composer.changed(showLinkDialog);
            invalid = invalid | composer.changed(showFindDialog);
            invalid = invalid | composer.changed(showReplaceDialog);
            invalid = invalid | composer.changed(showGoToDialog);
            invalid = invalid | composer.changed(showDeleteDialog);
            invalid = invalid | composer.changed(confirmRequest);
            invalid = invalid | composer.changed(pendingImage);
            invalid = invalid | composer.changedInstance(lruCache);
            invalid = invalid | onDirtyBits == 131072 | composer.changed(imageInsertCount);
            slot = composer.rememberedValue();
            if (invalid || slot == empty) {
                slot = new ImageInsertHandler(family, chunkBuffer, selectedPage, pageCount, pagesState,
                        documentState, busyState, textEdits, imageEdits, tableEdits, cursor, selection,
                        toolbarExpanded, sessionKeyState, scratch, dirtyState, fileState, renderVersion,
                        contentVersion, context, scope, configurationState, busyGuard, onSaveError, thumbnails,
                        pageBitmaps, onDirty, lruCache, pageChangeGuard, savedPanel, showTableDialog, showLinkDialog,
                        showFindDialog, showReplaceDialog, showGoToDialog, showDeleteDialog, confirmRequest,
                        pendingImage, imageInsertCount);
                composer.updateRememberedValue(slot);
            }
            // The image picker is remembered by the helper under the session key and gets four
            // handlers plus a fallback string resource. It is then shared with editorEffects and
            // the image section.
            ImagePicker imagePicker = ImagePickers.rememberImagePicker(sessionKey, insertAction, insertCallback,
                    contextTask, (kotlin.jvm.functions.Function2) slot, R.string.office_msg_couldn_t_use_that_image_here, composer, 0);
            // The six section helpers are called unconditionally and in fixed order, and each
            // takes its own slots. Making one conditional or reordering them would misalign every
            // slot they and the confirm block read.
            editorEffects(pagesState, documentState, dirtyState, requester, textEdits, selection, imageEdits,
                    tableEdits, family, cursor, textField, imagePicker, pageBitmaps, thumbnails, busyState,
                    pendingOps, contentVersion, chunkBuffer, context, configurationState, scope, busyGuard, scratch,
                    fileState, renderVersion, onSaveError, pageChangeGuard, savedPanel, toolbarExpanded,
                    showTableDialog, showLinkDialog, showFindDialog, showReplaceDialog, showGoToDialog,
                    showDeleteDialog, confirmRequest, pendingImage, lruCache, showInfoDialog, onDirty, onCancel,
                    editRequest, sessionKey, sessionKeyState, imageTarget, tableRowsText, tableColumnsText,
                    linkUrlText, goToText, findMatches, findQueryText, findMatchCase, findCurrentMatch, replaceText,
                    replaceAll, composer);
            editorToolbar(cursor, cellEditState, textField, busyState, context, configurationState, pagesState,
                    textEdits, pageBitmaps, pendingOps, imageEdits, tableEdits, selection, thumbnails, chunkBuffer,
                    contentVersion, family, platformService, scope, busyGuard, dirtyState, scratch, fileState,
                    onSaveError, renderVersion, documentState, pageChangeGuard, savedPanel, toolbarExpanded,
                    showTableDialog, showLinkDialog, showFindDialog, showReplaceDialog, showGoToDialog,
                    showDeleteDialog, confirmRequest, pendingImage, lruCache, onDirty, composer);
            editorImageSection(family, configurationState, textEdits, imageEdits, tableEdits, context, busyState,
                    scope, busyGuard, dirtyState, scratch, fileState, chunkBuffer, onSaveError, thumbnails,
                    pageBitmaps, renderVersion, pagesState, documentState, selection, cursor, pageChangeGuard,
                    savedPanel, toolbarExpanded, showTableDialog, showLinkDialog, showFindDialog, showReplaceDialog,
                    showGoToDialog, showDeleteDialog, confirmRequest, pendingImage, lruCache, onDirty, savedTabIndex,
                    editRequest, imageTarget, imagePicker, imageInsertCount, composer);
            editorTableSection(busyState, pageChangeGuard, family, showTableDialog, textEdits, imageEdits,
                    tableEdits, context, configurationState, scope, busyGuard, dirtyState, scratch, fileState,
                    chunkBuffer, onSaveError, thumbnails, pageBitmaps, renderVersion, pagesState, documentState,
                    selection, cursor, savedPanel, toolbarExpanded, showLinkDialog, showFindDialog,
                    showReplaceDialog, showGoToDialog, showDeleteDialog, confirmRequest, pendingImage, lruCache,
                    onDirty, tableNameText, tableStyleText, tableHeaderRow, tableRowsText, tableColumnsText,
                    composer);
            editorLinkSection(busyState, showLinkDialog, selection, textEdits, imageEdits, tableEdits, linkUrlText,
                    configurationState, context, scope, busyGuard, dirtyState, scratch, fileState, chunkBuffer,
                    onSaveError, thumbnails, pageBitmaps, renderVersion, pagesState, documentState, cursor,
                    pageChangeGuard, savedPanel, toolbarExpanded, showTableDialog, showFindDialog,
                    showReplaceDialog, showGoToDialog, showDeleteDialog, confirmRequest, pendingImage, family,
                    lruCache, onDirty, composer);
            editorFindSection(sessionKey, busyState, showFindDialog, showReplaceDialog, showGoToDialog,
                    showDeleteDialog, findMatches, renderVersion, contentVersion, pagesState, textEdits, imageEdits,
                    tableEdits, findQueryText, configurationState, context, scope, busyGuard, dirtyState, scratch,
                    fileState, chunkBuffer, onSaveError, thumbnails, pageBitmaps, documentState, selection, cursor,
                    pageChangeGuard, savedPanel, toolbarExpanded, showTableDialog, showLinkDialog, confirmRequest,
                    pendingImage, family, lruCache, onDirty, findMatchCase, findCurrentMatch, replaceText,
                    replaceAll, goToText, showInfoDialog, composer);
            // The dialog is composed only while confirmRequest holds a request. Clearing that
            // state removes the dialog on the next recomposition.
            ConfirmRequest request = getConfirmRequest(confirmRequest);
            if (request == null) {
                // Both branches open replace groups with different keys. The slots used by the
                // dialog are therefore isolated and dropped as a unit when the request goes away.
                composer.startReplaceGroup(-1942199901);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1942199900);
                // canConfirm checks the request against the current session key, both counters,
                // the dirty flag and the three edit maps. Its result decides both the message
                // shown and the confirmable flag passed to the dialog.
                boolean confirmable = canConfirm(request, sessionKeyState, renderVersion, contentVersion,
                        dirtyState, textEdits, imageEdits, tableEdits);
                String dialogTitle = request.getTitle();
                String dialogMessage;
                if (confirmable) {
                    dialogMessage = request.getMessage();
                } else {
                    // When the request cannot be confirmed, its own message is replaced by a fixed
                    // string resource. It is read from the Resources held in configurationState,
                    // not from composer.
                    Resources resources = getResources(configurationState);
                    dialogMessage = resources.getString(NPFog.d(2132454782));
                }
                // The confirm label shows the preparing string while busy and the delete string
                // otherwise. The button is disabled over the same span, so a second confirm cannot
                // start during work.
                String confirmLabel = ne.b_2.d0(
                        isBusy(busyState) ? R.string.viewer_action_preparing : R.string.ui_delete, composer);
                boolean confirmEnabled = !isBusy(busyState);
                invalid = composer.changed(sessionKeyState) | composer.changed(request) | composer.changed(renderVersion)
                        | composer.changed(contentVersion) | composer.changed(dirtyState) | composer.changed(textEdits)
                        | composer.changed(imageEdits) | composer.changed(tableEdits) | composer.changed(configurationState)
                        | composer.changedInstance(context);
                invalid = invalid | composer.changed(busyState) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changedInstance(scratch) | composer.changed(fileState);
                invalid = invalid | composer.changedInstance(chunkBuffer);
                invalid = invalid | saveErrorBits == 8388608 | composer.changed(thumbnails) | composer.changed(pageBitmaps)
                        | composer.changed(pagesState) | composer.changed(documentState) | composer.changed(selection);
                invalid = invalid | composer.changed(cursor);
                invalid = invalid | composer.changed(pageChangeGuard);
                invalid = invalid | composer.changed(savedPanel);
                invalid = invalid | composer.changed(toolbarExpanded);
                invalid = invalid | composer.changed(showTableDialog);
                invalid = invalid | composer.changed(showLinkDialog);
                invalid = invalid | composer.changed(showFindDialog);
                invalid = invalid | composer.changed(showReplaceDialog);
                invalid = invalid | composer.changed(showGoToDialog);
                invalid = invalid | composer.changed(showDeleteDialog);
                invalid = invalid | composer.changed(confirmRequest);
                invalid = invalid | composer.changed(pendingImage);
                invalid = invalid | familyBits == 256 | composer.changedInstance(lruCache) | onDirtyBits == 131072;
                slot = composer.rememberedValue();
                if (invalid || slot == empty) {
                    // The confirm action is given the request and almost every shared holder. Its
                    // rebuild check mirrors that list, plus the onSaveError, family and onDirty
                    // bit tests.
                    slot = new ConfirmAction(request, context, confirmRequest, scope, configurationState, textEdits,
                            imageEdits, tableEdits, busyState, busyGuard, onSaveError, chunkBuffer, thumbnails,
                            pageBitmaps, onDirty, scratch, dirtyState, fileState, renderVersion, family, lruCache,
                            pagesState, documentState, selection, cursor, pageChangeGuard, savedPanel,
                            toolbarExpanded, showTableDialog, showLinkDialog, showFindDialog, showReplaceDialog,
                            showGoToDialog, showDeleteDialog, pendingImage, sessionKeyState, contentVersion);
                    composer.updateRememberedValue(slot);
                }
                kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) slot;
                invalid = composer.changed(busyState) | composer.changed(confirmRequest);
                slot = composer.rememberedValue();
                if (invalid || slot == empty) {
                    // Dismissal captures only the busy flag and the request holder, so it is
                    // rebuilt only if either of those holder objects is replaced.
                    slot = new DismissAction(1, busyState, confirmRequest);
                    composer.updateRememberedValue(slot);
                }
                // The dialog takes the resolved title, message and label, the two actions, and the
                // enabled and confirmable flags computed above.
                ConfirmDialogKt.confirmDialog(dialogTitle, dialogMessage, confirmLabel, confirmAction, (kotlin.jvm.functions.Function0) slot,
                        true, confirmEnabled, confirmable, composer, 196608, 64);
                composer.endReplaceGroup();
            }
        } else {
            // Reached when the skip test found every parameter unchanged. The whole body's slots
            // are kept as they are, and no state holder, task or dialog is touched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside this call can trigger
        // recomposition. In that case no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every parameter and the caller's original changed masks,
            // not dirty. A restart therefore recomputes all change bits against the slots exactly
            // as a normal call would.
            scope.updateScope(new ScopeLambda(file, intent, family, selectedPage, pageCount, onDirty, onSaved, onSaveError,
                    onLeave, onShare, marker, onRetry, mode, onCancel, title, zoom, onPageChange, changed, changed1));
        }
    }
}

/*
 * Shows one file in a Jetpack Compose hex viewer, keeping its state in composer slots and handing
 * the editor itself to HexEditorPane.Content. A cache key built from the file path, the intent and
 * refreshToken scopes the load state: the loaded document, the missing flag and two reload flags.
 * intent.sessionKey scopes the edit maps, the edit history, the clock and the save progress. A job
 * passed along with that cache key receives the document and missing holders; until a document is
 * present, or while reloading, a centered status message is drawn, and a zero-byte document gets
 * its own message. Otherwise further lambdas receive the edits, history, save request and active
 * flag, and every exit closes its groups and registers a restart lambda.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.document2.ClockSync;
import app.document2.EditorReplayBase;
import app.document2.FileNameUtils;
import app.document2.FileNames;
import app.document2.PackageInfo3;
import app.document2.ViewerIntent;

import java.io.File;

/**
 * Holds only static state and one static composable and is never instantiated directly; both
 * static fields are built once, when the class is first loaded.
 */
public abstract class HexViewerScreen {
    /**
     * Class-wide coroutine scope whose context combines a fresh job from we.z_2.c() with the IO
     * dispatcher.
     */
    public static final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Passed as the helper argument to s1.k_2.e when the edits map is obtained, alongside the
     * session key and the initial-value factory.
     */
    public static final db.k3_2 cache;

    static {
        kotlinx.coroutines.CompletableJob job = we.z_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        scope = we.z_2.b(o7.r_2.z0(job, kotlinx.coroutines.Dispatchers.getIO()));
        cache = rb.j_2.D(new CancelCheck2(28), new Comparator2(2));
    }

    /**
     * Besides the listed arguments it takes the current Composer and a changed bitmask from its
     * caller, in which bit 0 forces a run and each later three-bit slot describes one argument.
     */
    public static final void ShowHexViewer(File file, ViewerIntent intent, boolean readOnly, int saveRequest,
            String searchQuery, kotlin.jvm.functions.Function1 onDirtyChanged, kotlin.jvm.functions.Function0 onSaved, kotlin.jvm.functions.Function1 onSaveError, kotlin.jvm.functions.Function0 onClose,
            db.l_2 headerContent, db.l_2 footerContent, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onShare, float fontScale,
            kotlin.jvm.functions.Function1 onFontScaleChange, boolean isActive, boolean isForeground, long refreshToken, kotlin.jvm.functions.Function0 onMissing,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment center = v1.b_2.k;
        String sessionKey = intent.sessionKey;
        // Opens the restart group that every return path below must close with endRestartGroup
        // before it registers a HexViewerRecompose for this call.
        composer.startRestartGroup(195250319);
        // Bit flags recording which parameters changed since the previous composition.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16);
        // Each argument owns three bits: 128, the middle bit of its slot, means readOnly compared
        // equal, and 256 means it changed. The pattern moves left by three for each argument and
        // ends with headerContent at 268435456 or 536870912.
        dirty |= composer.changed(readOnly) ? 256 : 128;
        dirty |= composer.changed(saveRequest) ? 2048 : 1024;
        dirty |= composer.changed(searchQuery) ? 16384 : 8192;
        dirty |= composer.changedInstance(onDirtyChanged) ? 131072 : 65536;
        dirty |= composer.changedInstance(onSaved) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onSaveError) ? 8388608 : 4194304;
        dirty |= (composer.changedInstance(onClose) ? 67108864 : 33554432) | (composer.changed(headerContent) ? 536870912 : 268435456);
        // The remaining nine arguments do not fit into dirty, so they start again at bit 1 in
        // dirty1, with footerContent first and onMissing last.
        int dirty1 = (composer.changed(footerContent) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onShare) ? 256 : 128) | (composer.changed(fontScale) ? 2048 : 1024)
                | (composer.changedInstance(onFontScaleChange) ? 16384 : 8192) | (composer.changed(isActive) ? 131072 : 65536)
                | (composer.changed(isForeground) ? 1048576 : 524288) | (composer.changed(refreshToken) ? 8388608 : 4194304)
                | (composer.changedInstance(onMissing) ? 67108864 : 33554432);
        HexViewerRecompose restart;
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate;
        // 0x12492492 is the value of dirty when every argument reports only its equal bit and the
        // force bit is clear. Example: if only readOnly changed, its slot holds 256 instead of
        // 128, the masked value no longer matches and the body runs. With no change in either word
        // and dirty & 1 clear, the else branch skips to the group end.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            // The value read from w2.m0_2.c is held in a MutableState through f1.r_2.P and is read
            // back later as Resources for the explanation texts.
            androidx.compose.runtime.MutableState resources = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            boolean pathChanged = composer.changed(file.getAbsolutePath());
            int intentBits = dirty & 0x70;
            // intentBits equal to 32 is the intent's changed value, and 8388608 under 0x1c00000 in
            // dirty1 is refreshToken's.
            boolean keyInvalid = pathChanged | intentBits == 32 | (dirty1 & 0x1c00000) == 8388608;
            // Composer slots are read strictly in call order, so every rememberedValue call below
            // must keep its place; adding or removing one shifts every later slot.
            Object rememberedKey = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // On first composition the slot holds the sentinel f1.l_2.a, which this same check
            // then replaces; after that the key is rebuilt only when the path, the intent or
            // refreshToken changed.
            if (keyInvalid || rememberedKey == empty) {
                String absolutePath = file.getAbsolutePath();
                // Appending refreshToken forces a new key for the same file. A token going from 5
                // to 6 turns a key ending in ":5" into one ending in ":6", which recreates every
                // state below that checks cacheKey.
                rememberedKey = CacheKeys.forSource("hex-source", absolutePath, intent) + ":" + refreshToken;
                composer.updateRememberedValue(rememberedKey);
            }
            String cacheKey = (String) rememberedKey;
            // onMissing and onClose reach the snapshot effect only through these MutableState
            // holders from f1.r_2.P, not as raw callbacks.
            androidx.compose.runtime.MutableState latestOnMissing = f1.r_2.P(onMissing, composer);
            androidx.compose.runtime.MutableState latestOnClose = f1.r_2.P(onClose, composer);
            boolean pendingKeyChanged = composer.changed(cacheKey);
            Object rememberedPending = composer.rememberedValue();
            // pendingReload and reloading start as false for each new cacheKey, so a reload
            // pending under an earlier key does not carry over.
            if (pendingKeyChanged || rememberedPending == empty) {
                rememberedPending = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPending);
            }
            androidx.compose.runtime.MutableState pendingReload = (androidx.compose.runtime.MutableState) rememberedPending;
            boolean reloadingKeyChanged = composer.changed(cacheKey);
            Object rememberedReloading = composer.rememberedValue();
            if (reloadingKeyChanged || rememberedReloading == empty) {
                rememberedReloading = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReloading);
            }
            androidx.compose.runtime.MutableState reloading = (androidx.compose.runtime.MutableState) rememberedReloading;
            Boolean pendingValue = (Boolean) pendingReload.getValue();
            Boolean reloadingValue = (Boolean) reloading.getValue();
            // The snapshot effect is rebuilt when either flag holder, either callback holder or
            // isForeground changes; foregroundBits equal to 1048576 is isForeground's changed
            // value in dirty1.
            boolean callbacksChanged = composer.changed(reloading) | composer.changed(latestOnClose);
            int foregroundBits = dirty1 & 0x380000;
            boolean snapshotEffectInvalid = callbacksChanged | foregroundBits == 1048576 | composer.changed(pendingReload)
                    | composer.changed(latestOnMissing);
            Object rememberedSnapshotEffect = composer.rememberedValue();
            if (snapshotEffectInvalid || rememberedSnapshotEffect == empty) {
                rememberedSnapshotEffect = new SnapshotStateEffect(isForeground, reloading, latestOnClose,
                        pendingReload, latestOnMissing, null, 0);
                composer.updateRememberedValue(rememberedSnapshotEffect);
            }
            // Both flag values are read here, during composition, and passed to f1.r_2.h along
            // with cacheKey and the remembered lambda.
            f1.r_2.h(cacheKey, pendingValue, reloadingValue, (kotlin.jvm.functions.Function2) rememberedSnapshotEffect, composer);
            Boolean foregroundKey = isForeground;
            boolean foregroundEffectInvalid = foregroundBits == 1048576 | composer.changed(pendingReload)
                    | composer.changed(reloading);
            Object rememberedForegroundEffect = composer.rememberedValue();
            if (foregroundEffectInvalid || rememberedForegroundEffect == empty) {
                rememberedForegroundEffect = new b1.f7_2(isForeground, pendingReload, reloading, null, 2);
                composer.updateRememberedValue(rememberedForegroundEffect);
            }
            // The b1.f7_2 lambda gets isForeground and both flag holders, and it is passed to
            // f1.r_2.i with cacheKey and isForeground as the extra arguments.
            f1.r_2.i(cacheKey, foregroundKey, (kotlin.jvm.functions.Function2) rememberedForegroundEffect, composer);
            boolean sessionChanged = composer.changed(sessionKey);
            Object rememberedClock = composer.rememberedValue();
            // A fresh ClockSync for each sessionKey; it is later given to the RenderJob2 lambda.
            if (sessionChanged || rememberedClock == empty) {
                rememberedClock = new ClockSync();
                composer.updateRememberedValue(rememberedClock);
            }
            ClockSync clockSync = (ClockSync) rememberedClock;
            boolean viewingSnapshot = intent.isSnapshot();
            boolean replayKeyChanged = composer.changed(cacheKey);
            boolean replayInvalid = composer.changed(viewingSnapshot) | replayKeyChanged;
            Object rememberedReplay = composer.rememberedValue();
            // The replay object depends on the file, the app's data directory plus "files",
            // whether the intent is a snapshot, and the fixed tag "hex". It is recreated when
            // cacheKey or the snapshot flag changes.
            if (replayInvalid || rememberedReplay == empty) {
                rememberedReplay = new EditorReplayBase(file, new File(context.getApplicationInfo().dataDir, "files"),
                        intent.isSnapshot(), "hex");
                composer.updateRememberedValue(rememberedReplay);
            }
            EditorReplayBase replay = (EditorReplayBase) rememberedReplay;
            boolean replayChanged = composer.changedInstance(replay);
            Object rememberedWarmup = composer.rememberedValue();
            if (replayChanged || rememberedWarmup == empty) {
                rememberedWarmup = new DataWarmupLambda(replay, null, 1);
                composer.updateRememberedValue(rememberedWarmup);
            }
            // The warm-up lambda and the disposable factory are both rebuilt whenever a different
            // replay instance appears, so each replay gets its own pair.
            f1.r_2.g(composer, replay, (kotlin.jvm.functions.Function2) rememberedWarmup);
            boolean replayChangedAgain = composer.changedInstance(replay);
            Object rememberedDisposable = composer.rememberedValue();
            if (replayChangedAgain || rememberedDisposable == empty) {
                rememberedDisposable = new DisposableEffectFactory2(replay, 1);
                composer.updateRememberedValue(rememberedDisposable);
            }
            f1.r_2.e(replay, (kotlin.jvm.functions.Function1) rememberedDisposable, composer);
            // The edits map comes from s1.k_2.e with sessionKey as its only key and the static
            // cache as helper; DefaultStateFactory(19) is remembered once and serves as the
            // initial-value factory.
            Object[] saveKeys = {sessionKey};
            Object rememberedInitialEdits = composer.rememberedValue();
            if (rememberedInitialEdits == empty) {
                rememberedInitialEdits = new DefaultStateFactory(19);
                composer.updateRememberedValue(rememberedInitialEdits);
            }
            kotlin.jvm.functions.Function0 initialEdits = (kotlin.jvm.functions.Function0) rememberedInitialEdits;
            androidx.compose.runtime.snapshots.SnapshotStateMap edits = (androidx.compose.runtime.snapshots.SnapshotStateMap) s1.k_2.e(saveKeys, HexViewerScreen.cache, initialEdits, composer, 384);
            boolean redoKeyChanged = composer.changed(sessionKey);
            Object rememberedRedo = composer.rememberedValue();
            // redoEdits does not go through that helper. It is a plain SnapshotStateMap, recreated
            // whenever sessionKey changes.
            if (redoKeyChanged || rememberedRedo == empty) {
                rememberedRedo = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(rememberedRedo);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap redoEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) rememberedRedo;
            boolean historyInvalid = composer.changed(sessionKey) | composer.changed(edits);
            Object rememberedHistory = composer.rememberedValue();
            // EditHistory wraps the edits and redo maps together, so a new history is created
            // whenever the session or the edits map instance changes.
            if (historyInvalid || rememberedHistory == empty) {
                rememberedHistory = new EditHistory(edits, redoEdits);
                composer.updateRememberedValue(rememberedHistory);
            }
            EditHistory history = (EditHistory) rememberedHistory;
            boolean progressKeyChanged = composer.changed(sessionKey);
            Object rememberedProgress = composer.rememberedValue();
            // The save progress counter starts at 0 and is handed to SaveEffect below.
            androidx.compose.runtime.MutableIntState saveProgress = (androidx.compose.runtime.MutableIntState) (progressKeyChanged || rememberedProgress == empty
                    ? n2.a_2.e(0, composer) : rememberedProgress);
            boolean documentKeyChanged = composer.changed(cacheKey);
            Object rememberedDocument = composer.rememberedValue();
            // loadedFile, which starts as null, and fileMissing, which starts as false, begin
            // again for each cacheKey; a refresh therefore shows the loading message again.
            if (documentKeyChanged || rememberedDocument == empty) {
                rememberedDocument = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedDocument);
            }
            androidx.compose.runtime.MutableState loadedFile = (androidx.compose.runtime.MutableState) rememberedDocument;
            boolean missingKeyChanged = composer.changed(cacheKey);
            Object rememberedMissing = composer.rememberedValue();
            if (missingKeyChanged || rememberedMissing == empty) {
                rememberedMissing = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMissing);
            }
            androidx.compose.runtime.MutableState fileMissing = (androidx.compose.runtime.MutableState) rememberedMissing;
            // The TimedCheckJob receives the history, the redo map, the file, isForeground and the
            // loadedFile, fileMissing and reloading holders. It is rebuilt when any of these
            // changes and is passed to f1.r_2.g with cacheKey.
            boolean loadJobInvalid = composer.changedInstance(file) | composer.changed(loadedFile) | composer.changedInstance(history)
                    | foregroundBits == 1048576 | composer.changed(redoEdits) | composer.changed(fileMissing)
                    | composer.changed(reloading);
            Object rememberedLoadJob = composer.rememberedValue();
            if (loadJobInvalid || rememberedLoadJob == empty) {
                rememberedLoadJob = new TimedCheckJob(history, isForeground, redoEdits, file, loadedFile, fileMissing,
                        reloading, null);
                composer.updateRememberedValue(rememberedLoadJob);
            }
            f1.r_2.g(composer, cacheKey, (kotlin.jvm.functions.Function2) rememberedLoadJob);
            // The document is read from a MutableState during composition, so a later write to
            // loadedFile recomposes this function.
            FileLoadCoroutine5 document = (FileLoadCoroutine5) loadedFile.getValue();
            // Example: while no document has been stored, or after reloading becomes true, this
            // branch draws the status message and returns before any editor lambda below is
            // remembered.
            if (document == null || (Boolean) reloading.getValue()) {
                // Nothing to show yet: centered loading or "no longer available" message.
                composer.startReplaceGroup(1321520401);
                androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
                t2.x0 measurePolicy = y.r_2.d(center, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, fillMaxSize);
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                // A new layout node is created while inserting and the existing one is reused
                // otherwise; then the measure policy, locals, key hash and modifier are written to
                // it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifier, v2.h_2.d);
                // The "no longer available" text is chosen only when fileMissing is true;
                // otherwise the loading text is shown.
                String message = ne.b_2.d0(((Boolean) fileMissing.getValue()).booleanValue()
                        ? R.string.viewer_file_no_longer_available : R.string.viewer_loading, composer);
                androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                // The text colour is derived by c2.v_2.c with 0.62 from a theme colour read
                // through b1.c2_2.a, and the style comes from b1.pc_2.a.
                zc.x_2.b(message, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                // The node, the replace group and the restart group close in reverse order of
                // opening; returning without closing any of them would leave the composer's group
                // stack unbalanced.
                composer.endNode();
                composer.endReplaceGroup();
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // The restart lambda captures the caller's original changed value, not dirty,
                    // and uses 1 as its last argument on this path.
                    restart = new HexViewerRecompose(file, intent, readOnly, saveRequest, searchQuery, onDirtyChanged,
                            onSaved, onSaveError, onClose, headerContent, footerContent, onBack, onShare, fontScale,
                            onFontScaleChange, isActive, isForeground, refreshToken, onMissing, changed, 1);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group with its own key gives the loaded path a group structure
            // different from the loading branch above.
            composer.startReplaceGroup(1322045107);
            composer.endReplaceGroup();
            String displayName = intent.displayName;
            // ContentLoader is rebuilt only when the file instance or the intent changes.
            boolean loaderInvalid = composer.changedInstance(file) | intentBits == 32;
            Object rememberedLoader = composer.rememberedValue();
            if (loaderInvalid || rememberedLoader == empty) {
                rememberedLoader = new ContentLoader(file, intent, null, 0);
                composer.updateRememberedValue(rememberedLoader);
            }
            // The last argument moves file's three change bits from 0x0e up to 0x380, the slot of
            // f1.r_2.I's third argument; for example, a changed file (4) becomes 256.
            androidx.compose.runtime.State explanation = f1.r_2.I(null, document, file, displayName, (kotlin.jvm.functions.Function2) rememberedLoader, composer,
                    dirty << 6 & 0x380 | 6);
            // A zero-length document takes the empty-file branch, and any other size continues to
            // the editor.
            if (document.sizeBytes == 0L) {
                composer.startReplaceGroup(1322643159);
                // The "hex-document-empty" tag goes on the full-size modifier before the
                // NodeStateAction2 lambda is added through z1.g_2.e.
                androidx.compose.ui.Modifier tagged = w2.x2.M(y.q2_2.c, "hex-document-empty");
                boolean foregroundChanged = foregroundBits == 1048576;
                boolean emptyActionInvalid = composer.changed(reloading) | foregroundChanged | composer.changed(pendingReload);
                Object rememberedEmptyAction = composer.rememberedValue();
                if (emptyActionInvalid || rememberedEmptyAction == empty) {
                    rememberedEmptyAction = new NodeStateAction2(1, reloading, pendingReload, isForeground);
                    composer.updateRememberedValue(rememberedEmptyAction);
                }
                androidx.compose.ui.Modifier withAction = z1.g_2.e(tagged, (kotlin.jvm.functions.Function1) rememberedEmptyAction);
                t2.x0 measurePolicy = y.r_2.d(center, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, withAction);
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifier, v2.h_2.d);
                PackageInfo3 emptyExplanation = (PackageInfo3) explanation.getValue();
                String text;
                // The text falls back to the generic empty-file string when there is no
                // explanation or when FileExplanations.describe returns null for it.
                if (emptyExplanation != null) {
                    text = FileExplanations.describe((Resources) resources.getValue(), emptyExplanation);
                } else {
                    text = null;
                }
                if (text == null) {
                    text = pb.md_2.i(composer, 448044389, R.string.viewer_hex_empty_file, composer, false);
                } else {
                    composer.startReplaceGroup(448042467);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                long textColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
                // Unlike the loading text, this text is padded by 16 through y.a2_2.w.
                zc.x_2.b(text, y.a2_2.w(v1.o_2.g, 16), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65528);
                composer.endNode();
                composer.endReplaceGroup();
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // The same restart registration as the loading branch, with 2 as the last
                    // argument.
                    restart = new HexViewerRecompose(file, intent, readOnly, saveRequest, searchQuery, onDirtyChanged,
                            onSaved, onSaveError, onClose, headerContent, footerContent, onBack, onShare, fontScale,
                            onFontScaleChange, isActive, isForeground, refreshToken, onMissing, changed, 2);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1323285107);
            composer.endReplaceGroup();
            Boolean readOnlyKey = readOnly;
            int readOnlyBits = dirty & 0x380;
            // The ContinuationLambda gets readOnly and the history. It is rebuilt when readOnly
            // changes (readOnlyBits equal to 256) or when a new history instance appears, and it
            // is passed to f1.r_2.g with readOnly.
            boolean readOnlyEffectInvalid = readOnlyBits == 256 | composer.changedInstance(history);
            Object rememberedReadOnlyEffect = composer.rememberedValue();
            if (readOnlyEffectInvalid || rememberedReadOnlyEffect == empty) {
                rememberedReadOnlyEffect = new ContinuationLambda(readOnly, history, null, 0);
                composer.updateRememberedValue(rememberedReadOnlyEffect);
            }
            f1.r_2.g(composer, readOnlyKey, (kotlin.jvm.functions.Function2) rememberedReadOnlyEffect);
            boolean hasEditsKeyChanged = composer.changed(sessionKey);
            Object rememberedHasEdits = composer.rememberedValue();
            if (hasEditsKeyChanged || rememberedHasEdits == empty) {
                // hasEdits is a state computed by f1.r_2.t from ListEmptyClearAction2 over the
                // edits map, created once for each sessionKey.
                rememberedHasEdits = f1.r_2.t(new ListEmptyClearAction2(edits, 0));
                composer.updateRememberedValue(rememberedHasEdits);
            }
            androidx.compose.runtime.State hasEdits = (androidx.compose.runtime.State) rememberedHasEdits;
            Boolean hasEditsValue = (Boolean) hasEdits.getValue();
            Boolean activeKey = isActive;
            int activeBits = dirty1 & 0x70000;
            // The dirty-flag task is rebuilt when isActive (131072 in dirty1) or onDirtyChanged
            // (131072 in dirty) changes, or when the hasEdits holder is replaced. It is passed to
            // f1.r_2.i with the current hasEdits value and isActive.
            boolean dirtyEffectInvalid = activeBits == 131072 | (dirty & 0x70000) == 131072 | composer.changed(hasEdits);
            Object rememberedDirtyEffect = composer.rememberedValue();
            if (dirtyEffectInvalid || rememberedDirtyEffect == empty) {
                SuspendActionTask dirtyTask = new SuspendActionTask(isActive, onDirtyChanged, hasEdits, null, 0);
                composer.updateRememberedValue(dirtyTask);
                rememberedDirtyEffect = dirtyTask;
            }
            f1.r_2.i(hasEditsValue, activeKey, (kotlin.jvm.functions.Function2) rememberedDirtyEffect, composer);
            // These four values form the key array passed to f1.r_2.j with RenderJob2; edits.e().c
            // is read from the edits map at composition time.
            Object[] renderKeys = {edits.e().c, intent.uri, intent.mimeType, isActive};
            boolean renderJobInvalid = activeBits == 131072 | composer.changedInstance(clockSync) | composer.changed(edits)
                    | intentBits == 32 | composer.changedInstance(context) | composer.changedInstance(replay) | composer.changedInstance(file);
            Object rememberedRenderJob = composer.rememberedValue();
            if (renderJobInvalid || rememberedRenderJob == empty) {
                rememberedRenderJob = new RenderJob2(isActive, clockSync, edits, intent, context, replay, file, null);
                composer.updateRememberedValue(rememberedRenderJob);
            }
            f1.r_2.j(renderKeys, (kotlin.jvm.functions.Function2) rememberedRenderJob, composer);
            Boolean saveActiveKey = isActive;
            Integer saveKey = saveRequest;
            // The save lambda watches the most inputs. In dirty it checks saveRequest (2048),
            // onSaved (1048576) and onSaveError (8388608), plus intent, progress, edits, replay,
            // context, file, history and resources. Raising saveRequest from 3 to 4, for example,
            // hands f1.r_2.i a new key.
            boolean saveEffectInvalid = activeBits == 131072 | (dirty & 0x1c00) == 2048 | composer.changed(saveProgress)
                    | composer.changed(edits) | intentBits == 32 | (dirty & 0x380000) == 1048576 | composer.changedInstance(replay)
                    | composer.changedInstance(context) | composer.changedInstance(file) | composer.changedInstance(history)
                    | (dirty & 0x1c00000) == 8388608 | composer.changed(resources);
            Object rememberedSaveEffect = composer.rememberedValue();
            if (saveEffectInvalid || rememberedSaveEffect == empty) {
                rememberedSaveEffect = new SaveEffect(isActive, saveRequest, edits, intent, onSaved, saveProgress,
                        replay, context, file, history, onSaveError, resources, null);
                composer.updateRememberedValue(rememberedSaveEffect);
            }
            f1.r_2.i(saveActiveKey, saveKey, (kotlin.jvm.functions.Function2) rememberedSaveEffect, composer);
            zc.w5_2 host = (zc.w5_2) composer.consume(zc.x5_2.a);
            Boolean registrationKey = isActive;
            // The registration lambda links the host from zc.x5_2.a with this history and
            // isActive; f1.r_2.c also receives cacheKey as an extra argument.
            boolean registrationInvalid = composer.changed(host) | activeBits == 131072 | composer.changedInstance(history);
            Object rememberedRegistration = composer.rememberedValue();
            if (registrationInvalid || rememberedRegistration == empty) {
                rememberedRegistration = new ActiveEditorRegistration(host, isActive, history, 2);
                composer.updateRememberedValue(rememberedRegistration);
            }
            f1.r_2.c(host, registrationKey, cacheKey, (kotlin.jvm.functions.Function1) rememberedRegistration, composer);
            kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
            Object rememberedComparator = composer.rememberedValue();
            // Comparator2(3) has no inputs, so it is created once for this slot; the Content call
            // marks its argument slot with the fixed value 0x6000000.
            if (rememberedComparator == empty) {
                rememberedComparator = new Comparator2(3);
                composer.updateRememberedValue(rememberedComparator);
            }
            kotlin.jvm.functions.Function1 comparator = (kotlin.jvm.functions.Function1) rememberedComparator;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContextCallback = composer.rememberedValue();
            if (contextChanged || rememberedContextCallback == empty) {
                rememberedContextCallback = new ContextCallback(context, 4);
                composer.updateRememberedValue(rememberedContextCallback);
            }
            kotlin.jvm.functions.Function2 contextCallback = (kotlin.jvm.functions.Function2) rememberedContextCallback;
            boolean reloadingChanged = composer.changed(reloading);
            Object rememberedToggle = composer.rememberedValue();
            // Both toggles act on the reloading holder, and the snapshot toggle also gets
            // pendingReload and isForeground; these are the two Function0 arguments
            // HexEditorPane.Content receives.
            if (reloadingChanged || rememberedToggle == empty) {
                rememberedToggle = new StateToggle(13, reloading);
                composer.updateRememberedValue(rememberedToggle);
            }
            kotlin.jvm.functions.Function0 reloadToggle = (kotlin.jvm.functions.Function0) rememberedToggle;
            boolean foregroundChanged = foregroundBits == 1048576;
            boolean snapshotToggleInvalid = composer.changed(reloading) | foregroundChanged | composer.changed(pendingReload);
            Object rememberedSnapshotToggle = composer.rememberedValue();
            if (snapshotToggleInvalid || rememberedSnapshotToggle == empty) {
                rememberedSnapshotToggle = new SnapshotToggleAction(0, reloading, pendingReload, isForeground);
                composer.updateRememberedValue(rememberedSnapshotToggle);
            }
            kotlin.jvm.functions.Function0 snapshotToggle = (kotlin.jvm.functions.Function0) rememberedSnapshotToggle;
            PackageInfo3 documentExplanation = (PackageInfo3) explanation.getValue();
            String notice;
            // notice comes from FileExplanations.describe first. Only when there is no
            // explanation, or no text for it, does the extension of displayName decide: the
            // bytes-reader trace text for extensions in BYTE_READER_EXTENSIONS, and null
            // otherwise.
            if (documentExplanation == null
                    || (notice = FileExplanations.describe((Resources) resources.getValue(), documentExplanation)) == null) {
                FileNames fileNames = FileNames.INSTANCE;
                String extension = FileNameUtils.extensionOf(intent.displayName);
                if (vd.o_2.l0((Iterable) FileExplanations.BYTE_READER_EXTENSIONS, extension)) {
                    notice = pb.md_2.i(composer, 1330085918, R.string.technical_trace_bytes_reader, composer, false);
                } else {
                    composer.startReplaceGroup(1330173678);
                    composer.endReplaceGroup();
                    notice = null;
                }
            }
            String paneSessionKey = intent.sessionKey;
            int dirty1Shifted6 = dirty1 << 6;
            int dirty1Shifted15 = dirty1 << 15;
            // Both flag words are rebuilt to match the callee's argument order by shifting each
            // slot to its new position. For example, isActive sits at 0x70000 in dirty1 and
            // Content takes it fourth, so dirty1 >> 6 & 0x1c00 moves it there; headerContent's bit
            // 536870912 >> 15 becomes 16384 in the second word.
            HexEditorPane.Content(document, history, readOnly, isActive, searchQuery, fontScale, onFontScaleChange,
                    ioDispatcher, comparator, contextCallback, reloadToggle, snapshotToggle, null, notice,
                    headerContent, footerContent, onBack, onShare, paneSessionKey, composer,
                    readOnlyBits | 0x6000000 | dirty1 >> 6 & 0x1c00 | dirty & 0xe000 | dirty1Shifted6 & 0x70000
                            | dirty1Shifted6 & 0x380000,
                    dirty >> 15 & 0xe000 | dirty1Shifted15 & 0x70000 | dirty1Shifted15 & 0x380000
                            | dirty1Shifted15 & 0x1c00000);
        } else {
            // With nothing changed and no forced run, the previous output is kept and none of the
            // remembered values or lambdas above are touched.
            composer.skipToGroupEnd();
        }
        // Reached after the editor path or the skip path; the restart lambda uses 0 as its last
        // argument here.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new HexViewerRecompose(file, intent, readOnly, saveRequest, searchQuery, onDirtyChanged, onSaved,
                onSaveError, onClose, headerContent, footerContent, onBack, onShare, fontScale, onFontScaleChange,
                isActive, isForeground, refreshToken, onMissing, changed, 0);
        scopeUpdate.updateScope(restart);
    }
}

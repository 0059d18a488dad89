/*
 * Serves as one function object for fourteen separate viewer callbacks, chosen by kind. Each
 * branch casts first, second and the invoke argument to the types it expects, so the kind and the
 * objects given to the constructor must agree, or a ClassCastException follows. The branches
 * include accessibility listening, tap handling, table export with a cell cap, streaming a cached
 * version, speech rate, render-callback registration, draw receipts, save messages, one-shot
 * handoff and session binding. Cases 0, 2 and 12 return a value of their own; every other branch
 * returns ud.o_2.a.
 */
package app.viewer3;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.viewer.CleanupTask3;
import app.viewer.SectionRenderer;

import doc.cache.DocumentCache;
import access.JetDatabase;
import access.TableInfo;
import app.document2.BlobStore;
import app.document2.FileKind2;
import app.document2.FileVersions;
import app.document2.IntegrityStatus;
import app.document2.Manifest;
import app.document2.ManifestRead;
import app.document2.ReadOnlyTableWindow;
import app.document2.Session3;
import app.document2.SpeakingProgress;
import app.document2.TextToSpeechPlayer;
import app.document2.Version;
import app.document2.Version2;
import app.document2.ViewerIntent;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReaderCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReaderCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int selectedKind = this.kind;
        boolean result = false;
        Manifest read = null;
        ReadyState readyState = null;
        // obj2 stays null unless case 3 or case 8 assigns it; case 5 relies on it being null as
        // the fallback when no ReadyState is present.
        Object obj2 = null;
        switch (selectedKind) {
            case 0:
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.first;
                androidx.compose.runtime.MutableState enabledState = (androidx.compose.runtime.MutableState) this.second;
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                AccessibilityStateListener accessibilityStateListener = new AccessibilityStateListener(accessibilityManager, enabledState);
                // The listener object is built even when there is no manager, but it is registered
                // only when a manager exists. The state is then seeded from the current service
                // status, so it is correct before any change callback arrives.
                if (accessibilityManager != null) {
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateListener);
                }
                enabledState.setValue(ViewerHelpersKt.isAccessibilityServiceActive(accessibilityManager));
                // The effect's return value carries the same manager and listener instance that
                // were registered above.
                return new CleanupTask3(24, accessibilityManager, accessibilityStateListener);
            case 1:
                androidx.compose.ui.input.pointer.PointerInputScope layoutInfo = (androidx.compose.ui.input.pointer.PointerInputScope) this.first;
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.second;
                // The packed position stores x as float bits in the high 32 bits, hence the shift
                // and Float.intBitsToFloat; the width is likewise taken from the high half of the
                // packed size.
                long offset = ((b2.b_2) obj).a;
                androidx.compose.runtime.ProvidableCompositionLocal composerViewModelStore = ViewerHelpersKt.viewerScrollSpec;
                // With autoHide off, any tap toggles the chrome. With autoHide on, only a tap
                // whose zone is NavigationStep.Controls toggles it.
                if (!((ViewerOverlayState) resourcesState.getValue()).autoHide || ViewerHelpersKt.tapZone(Float.intBitsToFloat((int) (offset >> 32)), (int) (p2.p0_2.size(layoutInfo) >> 32)) == NavigationStep.Controls) {
                    ((ViewerOverlayState) resourcesState.getValue()).toggleChrome();
                }
                return ud.o_2.a;
            case 2:
                ReadyState readyState2 = (ReadyState) this.first;
                le.v_2 longRef = (le.v_2) this.second;
                TableInfo tableInfo = (TableInfo) obj;
                le.k_2.g(tableInfo, "info");
                JetDatabase jetDatabase = JetDatabase.INSTANCE;
                ReadOnlyTableWindow readOnlyTableWindow = JetDatabase.openDatabase(readyState2.file, tableInfo.name, 0L, null, 28).table;
                // longRef keeps a running cell count across every table this callback handles. For
                // example, three tables of 10 columns by 4000 rows add 40000 each, giving 40000,
                // 80000 and then 120000, so the third table passes 100000 and throws.
                long cellCount = longRef.g + (((long) readOnlyTableWindow.columns.size()) * readOnlyTableWindow.rows.size());
                longRef.g = cellCount;
                // Any of three conditions aborts the export with IllegalRecordingStateException:
                // isComplete() is true, the window has notices, or the running total is above
                // 100000.
                if (readOnlyTableWindow.isComplete() || !readOnlyTableWindow.notices.isEmpty() || cellCount > 100000) {
                    throw new IllegalRecordingStateException();
                }
                // Each table is written as its name, a newline, and then its rows formatted with a
                // comma delimiter and newline row separators.
                return w0.a_2.d(tableInfo.name, "\n", SectionRenderer.formatDelimited(readOnlyTableWindow.toRows(true), ',', "\n", true));
            case 3:
                Context context = (Context) this.first;
                Version version = (Version) this.second;
                OutputStream outputStream = (OutputStream) obj;
                le.k_2.g(outputStream, "output");
                FileVersions fileVersions = FileVersions.instance;
                File noBackupFilesDir = context.getNoBackupFilesDir();
                le.k_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
                le.k_2.g(version, "version");
                DocumentCache documentCache = FileVersions.store;
                String path = noBackupFilesDir.getPath();
                le.k_2.f(path, "getPath(...)");
                Version2 record = FileVersions.toRecord(version);
                documentCache.getClass();
                // The manifest check and the blob write both run while holding the cache's
                // secondary lock, so the two steps are not interleaved with other code that takes
                // the same lock.
                synchronized (documentCache.secondary) {
                    ManifestRead manifestCheck = DocumentCache.checkManifest(record);
                    // Only a manifest with IntegrityStatus.Valid is used. Any other status leaves
                    // read and obj2 null, and nothing is written to the output stream.
                    if (manifestCheck.status != IntegrityStatus.Valid) {
                        manifestCheck = null;
                    }
                    if (manifestCheck != null) {
                        read = manifestCheck.manifest;
                        obj2 = read;
                    }
                    if (obj2 != null) {
                        ((BlobStore) documentCache.primary).verifyStored(read.digests, documentCache.getBlobDir(path), outputStream, record.sizeBytes, record.contentHash);
                    }
                }
                return ud.o_2.a;
            case 4:
                ViewerViewModel viewModel = (ViewerViewModel) this.first;
                TextToSpeechPlayer player = (TextToSpeechPlayer) this.second;
                float floatValue = ((Float) obj).floatValue();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                ViewerMarker2 viewerMarker2 = (ViewerMarker2) stateFlow.getValue();
                if (viewerMarker2 instanceof ReadyState) {
                    ReadyState readyState3 = (ReadyState) viewerMarker2;
                    // The state is copied only when the rate actually differs, so a repeated value
                    // causes neither a new uiState value nor another ZoomApplier launch.
                    if (readyState3.speechRate != floatValue) {
                        // In the constant -4097, only bit 12 is clear, which is the same position
                        // as floatValue among the copy arguments when counted from zero after
                        // readyState3.
                        stateFlow.setValue(ReadyState.copy(readyState3, null, null, null, false, false, null, null, null, false, false, false, 0.0f, floatValue, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -4097, -1, 1));
                        we.z_2.w(androidx.lifecycle.v0_2.g(viewModel), null, null, new ZoomApplier(viewModel, floatValue, null, 0), 3);
                    }
                }
                // The player's rate is updated even when uiState is not a ReadyState. If speech is
                // in progress, it restarts from the player's current index so that the new rate is
                // used.
                player.speechRate = floatValue;
                if (player.mutableState.getValue() instanceof SpeakingProgress) {
                    player.speakFrom(player.index);
                }
                return ud.o_2.a;
            case 5:
                ViewerViewModel viewModel2 = (ViewerViewModel) this.first;
                ViewerRenderOwner viewerRenderOwner = (ViewerRenderOwner) this.second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                // A null callback clears the registration only when the pending pair belongs to
                // this same owner, so one owner cannot remove another owner's callback.
                if (function1 == null) {
                    kotlin.Pair pair = viewModel2.pendingRenderCallback;
                    if (le.k_2.c(pair != null ? pair.getFirst() : null, viewerRenderOwner)) {
                        viewModel2.pendingRenderCallback = null;
                    }
                } else {
                    Object viewerMarker22 = viewModel2.uiState.getValue();
                    ReadyState readyState4 = viewerMarker22 instanceof ReadyState ? (ReadyState) viewerMarker22 : null;
                    // A callback is stored only when the current ReadyState's render owner equals
                    // this owner. If uiState is not a ReadyState, the comparison is against null
                    // and fails for a non-null owner.
                    if (le.k_2.c(readyState4 != null ? CacheUtils.renderOwnerOf(readyState4) : obj2, viewerRenderOwner)) {
                        viewModel2.pendingRenderCallback = new kotlin.Pair(viewerRenderOwner, function1);
                    }
                }
                return ud.o_2.a;
            case 6:
                androidx.compose.runtime.MutableFloatState mutableStateRef = (androidx.compose.runtime.MutableFloatState) this.first;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // The same Boolean is written to both states, in this order.
                mutableStateRef.setValue(bool);
                state.setValue(bool);
                return ud.o_2.a;
            case 7:
                ReadyState readyState5 = (ReadyState) this.first;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.second;
                long longValue = ((Long) obj).longValue();
                // A receipt is posted only for ledger-managed PDFs whose ledgerRenderGeneration
                // equals the value passed in, and only when a stream session id exists; for
                // example, value 7 with generation 6 is ignored.
                if (readyState5.ledgerManaged && readyState5.effectiveKind == FileKind2.Pdf && longValue == readyState5.ledgerRenderGeneration) {
                    String str = readyState5.intent.streamSessionId;
                    if (str != null) {
                        state2.setValue(new PdfBodyDrawReceipt(longValue, str));
                    }
                }
                return ud.o_2.a;
            case 8:
                SaveFinalizationOwner saveFinalizationOwner = (SaveFinalizationOwner) this.first;
                ViewerViewModel viewModel3 = (ViewerViewModel) this.second;
                String str2 = (String) obj;
                le.k_2.g(str2, "message");
                // A null owner never shows the message.
                if (saveFinalizationOwner != null) {
                    Object viewerMarker23 = viewModel3.uiState.getValue();
                    if (viewerMarker23 instanceof ReadyState) {
                        readyState = (ReadyState) viewerMarker23;
                        obj2 = readyState;
                    }
                    // The message is shown when uiState is not a ReadyState, when no save is
                    // running, or when this owner is the current save owner. During a save, a
                    // message from any other owner is dropped.
                    if (obj2 == null || !readyState.saving || CacheUtils.isCurrentSaveOwner(saveFinalizationOwner, readyState)) {
                        viewModel3.showMessage(str2);
                    }
                }
                return ud.o_2.a;
            case 9:
                ReadyState readyState6 = (ReadyState) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
                // The toggle fires only when the requested night mode differs from the document's
                // current one, so passing the current value does nothing.
                if (((Boolean) obj).booleanValue() != readyState6.docNightMode) {
                    function0.invoke();
                }
                return ud.o_2.a;
            case 10:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.second;
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                // compareAndSet lets only the first call through for this AtomicBoolean; later
                // calls are ignored, including concurrent ones.
                if (atomicBoolean.compareAndSet(false, true)) {
                    function12.invoke(bool2);
                }
                return ud.o_2.a;
            case 11:
                ViewerViewModel viewModel4 = (ViewerViewModel) this.first;
                ForcedVersionIdentity forcedVersionIdentity = (ForcedVersionIdentity) this.second;
                Throwable th = (Throwable) obj;
                // The staged path is deleted whatever Throwable is passed, including null.
                viewModel4.stagedFiles.delete(forcedVersionIdentity.stagedPath);
                return ud.o_2.a;
            case 12:
                ViewerViewModel viewModel5 = (ViewerViewModel) this.first;
                le.w_2 objectRef = (le.w_2) this.second;
                Session3 session3 = (Session3) obj;
                // The intent's session id is read outside the lock; only the check and the
                // assignments run under sessionLock.
                String str3 = ((ViewerIntent) objectRef.g).streamSessionId;
                synchronized (viewModel5.sessionLock) {
                    // The session is adopted only while the model is not closed and only when its
                    // descriptor id equals the intent's streamSessionId. The returned Boolean
                    // reports whether the session was adopted.
                    if (!viewModel5.sessionClosed && le.k_2.c(session3.descriptor.id, str3)) {
                        viewModel5.sessionId = session3.descriptor.id;
                        viewModel5.session = session3;
                        result = true;
                    }
                }
                return result;
            default:
                PendingCopyTarget pendingCopyTarget = (PendingCopyTarget) this.second;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Forwards the copy target's operationId together with the Boolean outcome.
                ViewerViewModel.onCopyTargetResult((ViewerViewModel) this.first, pendingCopyTarget.operationId, booleanValue);
                return ud.o_2.a;
        }
    }
}

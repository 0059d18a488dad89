/*
 * Builds the Compose pieces of a viewer's archive and EPUB metadata editor. previousNextNavigation
 * attaches previous/next handlers to a shared viewer state and reports whether it did, and
 * rememberSourceImage exposes a produced state for one page of a source. exportArchiveCopy keeps
 * the per-file, per-session editing state, including the dialog flag, current and original edits,
 * message, picked URI and error. It hands the same state objects to an export state, a document
 * picker, a back action, a tool-request handler and two dialogs. submitArchiveExport turns the
 * changed edits into list-valued metadata and launches a save request with them through the export
 * state's launcher.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.async.StateUpdater;
import app.document2.ViewerIntent;
import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.navigation.ComposeUtilsKt;
import app.player.ContentLambda;
import app.ui.BookExportContent;
import app.ui.ImageRenderLambda;
import app.ui.ViewerContentLambda;
import app.ui.ViewerContentLambda2;
import com.cynevex.universalfileopener.R;
import app.coroutine.jobs.HashUtil;
import document.render.TaggedMapHolder;
import odf.LambdaDispatcher;
import odf.SwitchLambda;
import odf.TaskAction;
import shared.reader.HashCombiner;
import app.viewer3.EditorKinds;
import app.viewer3.ExportFlow;
import app.viewer3.HostComposables;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import app.viewer3.ViewerEntryToolRequest;
import app.viewer3.ViewerStateHolder;
import app.viewer3.ViewerStyles;

public abstract class ArchiveExportUtils {

    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelIcon;

    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelDivider;

    public static final androidx.compose.runtime.internal.ComposableLambda panelHeaderContent;

    public static final androidx.compose.runtime.internal.ComposableLambda panelBodyContent;

    public static final androidx.compose.runtime.internal.ComposableLambda panelFooterContent;

    public static final androidx.compose.runtime.internal.ComposableLambda dialogTitleContent;

    public static final androidx.compose.runtime.internal.ComposableLambda dialogTextContent;

    public static final androidx.compose.runtime.internal.ComposableLambda dialogConfirmContent;

    public static final androidx.compose.runtime.internal.ComposableLambda dialogDismissContent;

    /**
     * Returns false and attaches nothing when no ViewerStateHolder is provided or its isVisible
     * value is false. Otherwise it remembers a LambdaDispatcher built from the holder and both
     * wrapped callbacks and passes it with the holder to f1.r_2.e. It then remembers a SaveLimited
     * built from the holder, label and enabled, passes it to f1.r_2.k and returns true, so callers
     * can tell whether navigation is live.
     */
    public static final boolean previousNextNavigation(String label, boolean enabled, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer, int changedFlags) {
        le.k_2.g(label, "label");
        le.k_2.g(onPrevious, "onPrevious");
        le.k_2.g(onNext, "onNext");
        composer.startReplaceGroup(-2073995048);
        ViewerStateHolder viewerStateHolder = (ViewerStateHolder) composer.consume(ViewerStyles.sharedState);
        // A hidden holder is dropped here so that it takes the same early return as a missing one.
        if (viewerStateHolder != null && !((Boolean) viewerStateHolder.isVisible.getValue()).booleanValue()) {
            viewerStateHolder = null;
        }
        if (viewerStateHolder == null) {
            // The replace group opened above must be closed on this path too, or the composer's
            // group start and end calls would no longer pair up.
            composer.endReplaceGroup();
            return false;
        }
        androidx.compose.runtime.MutableState rememberUpdatedState = f1.r_2.P(onPrevious, composer);
        androidx.compose.runtime.MutableState rememberUpdatedState2 = f1.r_2.P(onNext, composer);
        // The dispatcher is rebuilt only when the holder or one of the two callback wrappers
        // changes identity, not on every recomposition.
        boolean effectChanged = composer.changed(viewerStateHolder) | composer.changed(rememberUpdatedState) | composer.changed(rememberUpdatedState2);
        Object effect = composer.rememberedValue();
        Object empty = f1.l_2.a;
        if (effectChanged || effect == empty) {
            effect = new LambdaDispatcher(viewerStateHolder, rememberUpdatedState, rememberUpdatedState2, 17);
            composer.updateRememberedValue(effect);
        }
        f1.r_2.e(viewerStateHolder, (kotlin.jvm.functions.Function1) effect, composer);
        // Each parameter owns three bits of changedFlags. For label, mask 14: a value of 0 gives
        // (0^6)=6>4, so composer.changed is asked; 2 gives 4, which is not above 4, so no change;
        // 4 forces a change through the second test; 6 gives 0, no change. Enabled uses the same
        // scheme under mask 112, with 48 and 32.
        boolean changed = composer.changed(viewerStateHolder)
                | (((changedFlags & 14) ^ 6) > 4 && composer.changed(label) || (changedFlags & 6) == 4)
                | (((changedFlags & 112) ^ 48) > 32 && composer.changed(enabled) || (changedFlags & 48) == 32);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == empty) {
            rememberedValue = new SaveLimited(viewerStateHolder, label, enabled, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        f1.r_2.k((kotlin.jvm.functions.Function0) rememberedValue, composer);
        composer.endReplaceGroup();
        return true;
    }

    /**
     * Opens a movable group keyed on source, index and enabled, so each combination keeps its own
     * remembered slot. A PageStateUpdater built from those three values is remembered and passed
     * to f1.r_2.H with a null initial value. The method returns whatever value that state holds
     * during this composition, cast to TaggedMapHolder.
     */
    public static final TaggedMapHolder rememberSourceImage(Bitmap2 source, int index, androidx.compose.runtime.Composer composer, int changedFlags, int defaultFlags) {
        le.k_2.g(source, "source");
        // The flag is off only when its default bit is set.
        boolean enabled;
        if ((defaultFlags & 4) != 0) {
            enabled = false;
        } else {
            enabled = true;
        }
        composer.startMovableGroup(-371468784, composer.joinKey(composer.joinKey(source, index), enabled));
        // The source is compared by instance every time. Index uses parameter bits 112, where 32
        // forces a change and 0 asks the composer; enabled uses bits 896 in the same way with 384
        // and 256.
        boolean changed = composer.changedInstance(source) | ((((changedFlags & 112) ^ 48) > 32 && composer.changed(index)) || (changedFlags & 48) == 32)
                | (((((changedFlags & 896) ^ 384) > 256 && composer.changed(enabled)) || (changedFlags & 384) == 256) ? true : false);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == f1.l_2.a) {
            PageStateUpdater pageStateUpdater = new PageStateUpdater(source, index, enabled, null, 1);
            composer.updateRememberedValue(pageStateUpdater);
            rememberedValue = pageStateUpdater;
        }
        androidx.compose.runtime.State produceState = f1.r_2.H(composer, null, (kotlin.jvm.functions.Function2) rememberedValue);
        composer.endReplaceGroup();
        return (TaggedMapHolder) produceState.getValue();
    }

    /**
     * Restartable composable. It computes a dirty mask from changedFlags and per-parameter
     * comparisons and skips the body when nothing changed. Otherwise it rebuilds its state, wires
     * the export, picker, back and tool-request handlers, and shows either an error dialog or the
     * edit dialog. Finally it registers a restart lambda that calls it again with the same
     * arguments and flags.
     */
    public static final void exportArchiveCopy(File file, ViewerIntent intent, boolean epub, boolean enabled, String sessionKey, kotlin.jvm.functions.Function2 onExported, androidx.compose.runtime.Composer composer, int changedFlags, int defaultFlags) {
        le.k_2.g(file, "file");
        le.k_2.g(intent, "intent");
        String editorSessionKey = intent.editorSessionKey;
        le.k_2.g(onExported, "onExported");
        composer.startRestartGroup(1495378460);
        // File, intent and enabled each add a higher bit when they changed or a lower bit when
        // they did not. For example, a changed intent adds 32 and an unchanged one adds 16. Epub's
        // bits are never added here, so they come only from the caller's changedFlags.
        int flags = changedFlags | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16) | (composer.changed(enabled) ? 2048 : 1024);
        int sessionKeyDefault = defaultFlags & 16;
        int flagsWithKey;
        String sessionKeyArg;
        // Bit 16 of defaultFlags marks sessionKey as defaulted. Both of its bits (24576) are then
        // set without asking the composer, and the resolved key at the next step becomes null.
        if (sessionKeyDefault != 0) {
            flagsWithKey = flags | 24576;
            sessionKeyArg = sessionKey;
        } else {
            sessionKeyArg = sessionKey;
            flagsWithKey = flags | (composer.changed(sessionKey) ? 16384 : 8192);
        }
        int dirty = flagsWithKey | (composer.changedInstance(onExported) ? 131072 : 65536);
        String restartSessionKey;
        // The mask 74899 holds bit 1 plus the lower "unchanged" bit of each parameter slot (2, 16,
        // 128, 1024, 8192, 65536), which sum to 74898. The body is skipped only when all six lower
        // bits are set and bit 1 is clear. Epub's 128 must arrive from the caller for a skip to
        // happen.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            String resolvedSessionKey = sessionKeyDefault != 0 ? null : sessionKeyArg;
            Context context = (Context) composer.consume(w2.m0_2.b);
            Resources resources = (Resources) composer.consume(w2.m0_2.c);
            Object rememberedScope = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The coroutine scope is created only when the slot holds the empty sentinel, so it
            // lives for as long as this composable stays in place.
            if (rememberedScope == empty) {
                rememberedScope = f1.r_2.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            // Every piece of state below starts over when the file or the editor session changes.
            boolean dialogKeyChanged = composer.changed(file) | composer.changed(editorSessionKey);
            Object rememberedDialog = composer.rememberedValue();
            if (dialogKeyChanged || rememberedDialog == empty) {
                rememberedDialog = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            androidx.compose.runtime.MutableState dialogVisible = (androidx.compose.runtime.MutableState) rememberedDialog;
            boolean editsKeyChanged = composer.changed(file) | composer.changed(editorSessionKey);
            Object rememberedEdits = composer.rememberedValue();
            if (editsKeyChanged || rememberedEdits == empty) {
                rememberedEdits = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedEdits);
            }
            androidx.compose.runtime.MutableState currentEdits = (androidx.compose.runtime.MutableState) rememberedEdits;
            boolean originalKeyChanged = composer.changed(file) | composer.changed(editorSessionKey);
            Object rememberedOriginal = composer.rememberedValue();
            if (originalKeyChanged || rememberedOriginal == empty) {
                // The original edits start as a non-null map, which matters because
                // submitArchiveExport reads from it without a null check.
                rememberedOriginal = f1.r_2.F(vd.w_2.g);
                composer.updateRememberedValue(rememberedOriginal);
            }
            androidx.compose.runtime.MutableState originalEdits = (androidx.compose.runtime.MutableState) rememberedOriginal;
            boolean messageKeyChanged = composer.changed(file) | composer.changed(editorSessionKey);
            Object rememberedMessage = composer.rememberedValue();
            if (messageKeyChanged || rememberedMessage == empty) {
                rememberedMessage = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) rememberedMessage;
            boolean uriKeyChanged = composer.changed(file) | composer.changed(editorSessionKey);
            Object rememberedUri = composer.rememberedValue();
            if (uriKeyChanged || rememberedUri == empty) {
                rememberedUri = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedUri);
            }
            androidx.compose.runtime.MutableState uriState = (androidx.compose.runtime.MutableState) rememberedUri;
            boolean errorKeyChanged = composer.changed(file) | composer.changed(editorSessionKey);
            Object rememberedError = composer.rememberedValue();
            if (errorKeyChanged || rememberedError == empty) {
                rememberedError = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedError);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) rememberedError;
            // The lambdas below receive this state instead of the raw enabled argument, so they
            // can read it later without being rebuilt.
            androidx.compose.runtime.MutableState activeState = f1.r_2.P(enabled, composer);
            String failureMessage = ne.b_2.d0(R.string.book_archive_preservation_failed, composer);
            // The export key depends on the editor session key and the intent hash, so a new
            // session or document gets its own export state.
            String exportKey = HashCombiner.combine2("book-archive-copy:", editorSessionKey, ":", intent.hash);
            // Within mask 458752, a value of 131072 means the onExported parameter was marked as
            // changed, which forces the result callback to be rebuilt.
            boolean exportedChanged = composer.changed(dialogVisible) | (dirty & 458752) == 131072;
            Object rememberedExported = composer.rememberedValue();
            if (exportedChanged || rememberedExported == empty) {
                rememberedExported = new Issue(onExported, dialogVisible, 0);
                composer.updateRememberedValue(rememberedExported);
            }
            kotlin.jvm.functions.Function2 onExportResult = (kotlin.jvm.functions.Function2) rememberedExported;
            boolean errorChanged = composer.changed(errorState) | composer.changed(failureMessage);
            Object rememberedOnError = composer.rememberedValue();
            if (errorChanged || rememberedOnError == empty) {
                rememberedOnError = new HtmlDetector(failureMessage, errorState, 1);
                composer.updateRememberedValue(rememberedOnError);
            }
            kotlin.jvm.functions.Function1 onExportError = (kotlin.jvm.functions.Function1) rememberedOnError;
            boolean activeChanged = composer.changed(activeState);
            Object rememberedActive = composer.rememberedValue();
            if (activeChanged || rememberedActive == empty) {
                rememberedActive = new StateUpdater(23, activeState);
                composer.updateRememberedValue(rememberedActive);
            }
            kotlin.jvm.functions.Function0 isActive = (kotlin.jvm.functions.Function0) rememberedActive;
            boolean fileChanged = composer.changedInstance(file);
            int intentBits = dirty & 112;
            // intentBits equal to 32 means the intent was reported as changed. That test stands in
            // for an equality check on intent in several keys below.
            boolean sourceChanged = fileChanged | intentBits == 32;
            Object rememberedSource = composer.rememberedValue();
            if (sourceChanged || rememberedSource == empty) {
                rememberedSource = new SwitchLambda(11, file, intent);
                composer.updateRememberedValue(rememberedSource);
            }
            // Bit mask 498 leaves the null arguments at their defaults. The returned handle's
            // recording flag feeds the back rule and the tool-request handler, and its launcher is
            // what submitArchiveExport uses.
            RecorderHandle exportState = ExportFlow.rememberExportState(exportKey, null, onExportResult, onExportError, null, null, null, null, null, isActive, (kotlin.jvm.functions.Function1) rememberedSource, composer, 0, 498);
            boolean recording = exportState.recording;
            h.b_2 contract = new h.b_2(1, false);
            boolean pickerChanged = composer.changed(activeState) | composer.changed(dialogVisible) | composer.changed(uriState);
            Object rememberedPicker = composer.rememberedValue();
            if (pickerChanged || rememberedPicker == empty) {
                rememberedPicker = new ArchivePickerCallback(0, activeState, dialogVisible, uriState);
                composer.updateRememberedValue(rememberedPicker);
            }
            app.review.SafeLauncher launcher = app.review.PaywallKt.rememberLauncher(contract, (kotlin.jvm.functions.Function1) rememberedPicker, composer);
            boolean backEnabled;
            // Back handling is active only for an enabled EPUB with the edit dialog closed and no
            // recording running. An enabled ZIP archive, for example, never gets it.
            if (epub && enabled && !((Boolean) dialogVisible.getValue()).booleanValue() && !recording) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            boolean backChanged = composer.changed(activeState) | composer.changed(exportState) | composer.changed(errorState) | composer.changed(currentEdits) | composer.changed(originalEdits) | composer.changed(uriState) | intentBits == 32
                    | composer.changedInstance(resources) | composer.changed(failureMessage) | composer.changedInstance(file) | composer.changed(messageState) | composer.changedInstance(context);
            // A value of 16384 in the sessionKey slot means the caller's session key changed, so
            // the handlers that capture the resolved key are rebuilt.
            int sessionKeyBits = dirty & 57344;
            boolean backStateChanged = backChanged | sessionKeyBits == 16384 | composer.changed(dialogVisible) | composer.changedInstance(coroutineScope);
            Object rememberedBack = composer.rememberedValue();
            if (backStateChanged || rememberedBack == empty) {
                rememberedBack = new ArchiveBackAction(exportState, epub, coroutineScope, activeState, errorState, intent, resources, failureMessage, currentEdits, originalEdits, uriState, file, resolvedSessionKey, context, messageState, dialogVisible);
                composer.updateRememberedValue(rememberedBack);
            }
            HostComposables.EditToggle(backEnabled, (kotlin.jvm.functions.Function0) rememberedBack, composer, 0);
            HostComposables.HostVisibility(0, composer, ((Boolean) dialogVisible.getValue()).booleanValue());
            ViewerEntryToolRequest toolRequest = (ViewerEntryToolRequest) composer.consume(EditorKinds.localToolRequest);
            Boolean enabledValue = enabled;
            Boolean recordingValue = recording;
            // (dirty & 7168) == 2048 means enabled changed. ChangeRules captures enabled directly,
            // so it must be rebuilt in that case.
            boolean requestChanged = intentBits == 32 | ((dirty & 7168) == 2048 | composer.changed(exportState) | composer.changed(toolRequest) | composer.changed(activeState) | composer.changed(errorState)
                    | composer.changed(currentEdits) | composer.changed(originalEdits) | composer.changed(uriState)) | composer.changedInstance(resources) | composer.changed(failureMessage) | composer.changedInstance(file)
                    | composer.changed(messageState) | composer.changedInstance(context) | sessionKeyBits == 16384 | composer.changed(dialogVisible) | composer.changedInstance(coroutineScope);
            Object rememberedRequest = composer.rememberedValue();
            if (requestChanged || rememberedRequest == empty) {
                rememberedRequest = new ChangeRules(epub, enabled, exportState, toolRequest, coroutineScope, activeState, errorState, intent, resources, failureMessage, currentEdits, originalEdits, uriState, file, resolvedSessionKey, context, messageState, dialogVisible, null);
                composer.updateRememberedValue(rememberedRequest);
            }
            // Receives the tool request, enabled and recording together with the ChangeRules
            // handler built above.
            f1.r_2.h(toolRequest, enabledValue, recordingValue, (kotlin.jvm.functions.Function2) rememberedRequest, composer);
            // The error dialog appears only while the edit dialog is closed. An error set while
            // editing therefore waits until the edit dialog goes away.
            if (!((Boolean) dialogVisible.getValue()).booleanValue() && (String) errorState.getValue() != null) {
                composer.startReplaceGroup(-1755174674);
                boolean errorStateChanged = composer.changed(errorState);
                Object rememberedDismiss = composer.rememberedValue();
                if (errorStateChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateUpdater(24, errorState);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                b1.a0_2.a((kotlin.jvm.functions.Function0) rememberedDismiss, p1.k_2.d(1188209071, new ViewerContentLambda(4, errorState), composer), null, null, null,
                        p1.k_2.d(1622172715, new ConversionState(1, epub), composer), p1.k_2.d(-1490561846, new ViewerContentLambda(5, errorState), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps a distinct group for the branch where no error dialog is
                // shown.
                composer.startReplaceGroup(1424484774);
                composer.endReplaceGroup();
            }
            // Requires enabled as well as the dialog flag. If enabled turns false while the flag
            // is still true, this dialog disappears, but back handling stays off and
            // HostVisibility is still given true.
            if (((Boolean) dialogVisible.getValue()).booleanValue() && enabled) {
                composer.startReplaceGroup(-1755161706);
                boolean closeChanged = composer.changed(exportState) | composer.changed(dialogVisible);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new TaskAction(7, exportState, dialogVisible);
                    composer.updateRememberedValue(rememberedClose);
                }
                // The restart lambda receives the resolved key, which is null when the key was
                // defaulted.
                restartSessionKey = resolvedSessionKey;
                b1.a0_2.a((kotlin.jvm.functions.Function0) rememberedClose,
                        p1.k_2.d(-678161498, new ArchiveDialogContent(context, resources, intent, activeState, currentEdits, originalEdits, uriState, messageState, file, failureMessage, resolvedSessionKey, exportState, epub), composer),
                        null, p1.k_2.d(-464544412, new ContentLambda(9, dialogVisible, exportState), composer), null, ChartDialogs.emptyContent,
                        p1.k_2.d(2003364865, new ViewerContentLambda2(launcher, exportState, currentEdits, messageState, uriState, errorState, 2), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else {
                restartSessionKey = resolvedSessionKey;
                composer.startReplaceGroup(1426063046);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // On a skipped run the raw argument is kept, so the next restart sees the same inputs.
            restartSessionKey = sessionKeyArg;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passing the original changedFlags and defaultFlags lets the restarted call compute
            // its dirty mask the same way.
            endRestartGroup.updateScope(new ImageRenderLambda(file, intent, epub, enabled, restartSessionKey, onExported, changedFlags, defaultFlags));
        }
    }

    /**
     * Does nothing unless active holds true. Otherwise it keeps only the edits that differ from
     * originalEdits and turns each into a list value. It builds the output name, type and target
     * URIs from the intent and the epub flag, then launches the request through the export state's
     * launcher. A BookExportContent built from the edited file, metadata, picked URI, session key,
     * context, message state and resources is passed as the callback.
     */
    public static final void submitArchiveExport(Context context, Resources resources, ViewerIntent intent, androidx.compose.runtime.MutableState active, final androidx.compose.runtime.MutableState currentEdits, final androidx.compose.runtime.MutableState originalEdits, androidx.compose.runtime.MutableState uri, final androidx.compose.runtime.MutableState message, final File editedFile, String message2, final String sessionKey, RecorderHandle exportState, boolean epub) {
        int mapCapacity;
        if (!((Boolean) active.getValue()).booleanValue()) {
            return;
        }
        Map map = (Map) currentEdits.getValue();
        // When no edits have been made yet, the fallback map is used, so the loop below simply
        // finds nothing to keep.
        if (map == null) {
            map = vd.w_2.g;
        }
        Map edits = map;
        // Keep only the entries that differ from the original values.
        LinkedHashMap changedEdits = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!le.k_2.c(((Map) originalEdits.getValue()).get(key), value)) {
                changedEdits.put(entry.getKey(), entry.getValue());
            }
        }
        mapCapacity = vd.c0_2.S(changedEdits.size());
        LinkedHashMap metadata = new LinkedHashMap(mapCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) changedEdits.entrySet()) {
            Object key = entry.getKey();
            String key2 = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Only the authors key is passed to te.n_2.l1 with '|' as the separator character.
            // Every other key becomes a one-element list.
            if (le.k_2.c(key2, "authors")) {
                metadata.put(key, te.n_2.l1(value, new char[]{'|'}, 0, 6));
            } else {
                metadata.put(key, ComposeUtilsKt.singletonListOf(value));
            }
        }
        // The picked URI may be null, because its state starts as null and is only filled by the
        // picker callback.
        final Uri selectedUri = (Uri) uri.getValue();
        String displayName = intent.displayName;
        final String extension = epub ? ".epub" : ".zip";
        final String mimeType = epub ? "application/epub+zip" : "application/zip";
        // The name is built from the display name passed through te.n_2.D1, followed by
        // "-edited.epub" for EPUB or "-editable.zip" for archives, which matches the extension
        // chosen above.
        String fileName = te.n_2.D1(displayName, '.', displayName).concat(epub ? "-edited.epub" : "-editable.zip");
        String savedMessage = resources.getString(R.string.create_tool_saved_export);
        le.k_2.f(savedMessage, "getString(...)");
        // Both the source URI and the save target URI from the intent go to the request as target
        // URIs.
        List targetUris = vd.l_2.n1(new String[]{intent.sourceUri, intent.saveTargetUri});
        // The license tier is looked up by feature id, "epub.edit" or "archive.edit", for the
        // Android app platform.
        LicenseTier tier = ActionCatalog2.tierOf(epub ? "epub.edit" : "archive.edit", TargetPlatform.AndroidApp);
        // The same message2 text fills three message slots of the request, and 384 is the defaults
        // mask for the remaining arguments.
        SafExportRequest request = new SafExportRequest(extension, mimeType, fileName, savedMessage, message2, message2, message2, null, null, targetUris, tier, 384);
        BookExportContent onSaved = new BookExportContent(editedFile, intent, epub, selectedUri, metadata, sessionKey, context, message, resources);
        exportState.launcher.launch(request, onSaved);
    }
}

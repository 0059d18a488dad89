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

    public static final p1.f_2 LocalPanelIcon;

    public static final p1.f_2 LocalPanelDivider;

    public static final p1.f_2 panelHeaderContent;

    public static final p1.f_2 panelBodyContent;

    public static final p1.f_2 panelFooterContent;

    public static final p1.f_2 dialogTitleContent;

    public static final p1.f_2 dialogTextContent;

    public static final p1.f_2 dialogConfirmContent;

    public static final p1.f_2 dialogDismissContent;

    /**
     * Registers previous/next handlers on the shared viewer state only while that state exists and
     * is visible. Returns false and registers nothing otherwise, and true once the handlers are in
     * place.
     */
    public static final boolean previousNextNavigation(String label, boolean enabled, ke.a_2 onPrevious, ke.a_2 onNext, f1.i0_2 composer, int changedFlags) {
        le.k_2.g(label, "label");
        le.k_2.g(onPrevious, "onPrevious");
        le.k_2.g(onNext, "onNext");
        composer.f0(-2073995048);
        ViewerStateHolder viewerStateHolder = (ViewerStateHolder) composer.l(ViewerStyles.sharedState);
        if (viewerStateHolder != null && !((Boolean) viewerStateHolder.isVisible.getValue()).booleanValue()) {
            viewerStateHolder = null;
        }
        if (viewerStateHolder == null) {
            composer.r(false);
            return false;
        }
        // Wrapping the callbacks as updated state lets the effect call the newest lambdas without
        // being recreated on every recomposition.
        f1.d1_2 rememberUpdatedState = f1.r_2.P(onPrevious, composer);
        f1.d1_2 rememberUpdatedState2 = f1.r_2.P(onNext, composer);
        boolean effectChanged = composer.h(viewerStateHolder) | composer.h(rememberUpdatedState) | composer.h(rememberUpdatedState2);
        Object effect = composer.T();
        f1.w0_2 empty = f1.l_2.a;
        if (effectChanged || effect == empty) {
            effect = new LambdaDispatcher(viewerStateHolder, rememberUpdatedState, rememberUpdatedState2, 17);
            composer.q0(effect);
        }
        f1.r_2.e(viewerStateHolder, (ke.c_2) effect, composer);
        // changedFlags holds three bits per parameter: label under mask 14 and enabled under mask
        // 112. When the bits equal 4 or 32, the caller already knows that value changed, so the
        // comparison is skipped.
        boolean changed = composer.h(viewerStateHolder)
                | (((changedFlags & 14) ^ 6) > 4 && composer.h(label) || (changedFlags & 6) == 4)
                | (((changedFlags & 112) ^ 48) > 32 && composer.i(enabled) || (changedFlags & 48) == 32);
        Object rememberedValue = composer.T();
        if (changed || rememberedValue == empty) {
            rememberedValue = new SaveLimited(viewerStateHolder, label, enabled, 0);
            composer.q0(rememberedValue);
        }
        f1.r_2.k((ke.a_2) rememberedValue, composer);
        composer.r(false);
        return true;
    }

    public static final TaggedMapHolder rememberSourceImage(Bitmap2 source, int index, f1.i0_2 composer, int changedFlags, int defaultFlags) {
        le.k_2.g(source, "source");
        // The flag is off only when its default bit is set.
        boolean enabled;
        if ((defaultFlags & 4) != 0) {
            enabled = false;
        } else {
            enabled = true;
        }
        // The group key mixes source, index and enabled, so changing any of them starts a fresh
        // group with new remembered state.
        composer.d0(-371468784, composer.K(composer.K(source, index), enabled));
        // The caller's bits for index (mask 112) and enabled (mask 896) can skip the comparison
        // when they already report a change.
        boolean changed = composer.j(source) | ((((changedFlags & 112) ^ 48) > 32 && composer.f(index)) || (changedFlags & 48) == 32)
                | (((((changedFlags & 896) ^ 384) > 256 && composer.i(enabled)) || (changedFlags & 384) == 256) ? true : false);
        Object rememberedValue = composer.T();
        if (changed || rememberedValue == f1.l_2.a) {
            PageStateUpdater pageStateUpdater = new PageStateUpdater(source, index, enabled, null, 1);
            composer.q0(pageStateUpdater);
            rememberedValue = pageStateUpdater;
        }
        f1.w2_2 produceState = f1.r_2.H(composer, null, (ke.e_2) rememberedValue);
        composer.r(false);
        return (TaggedMapHolder) produceState.getValue();
    }

    /**
     * Checks that the file is exactly expectedSize bytes long and hashes to expectedHash. Every
     * failure throws IllegalArgumentException with the same message, so callers cannot tell the
     * causes apart. checkCancelled runs before every read and once more after the stream is
     * closed.
     */
    public static final void verifyFileSha256(File file, String expectedHash, long expectedSize, ke.a_2 checkCancelled) throws IOException, NoSuchAlgorithmException {
        le.k_2.g(file, "file");
        le.k_2.g(expectedHash, "expectedHash");
        // The expected size must lie in 1..96 MiB and match the file on disk.
        if (1L > expectedSize || expectedSize >= 100663297L || file.length() != expectedSize) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only 64 lowercase hex characters pass, so an upper-case or prefixed hash fails here even
        // when the digest would match.
        if (!HashUtil.matches("[0-9a-f]{64}", "compile(...)", expectedHash)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        long totalRead;
        try {
            // Reads 64 KiB at a time, so cancellation is checked at least once per 65536 bytes.
            byte[] buffer = new byte[65536];
            totalRead = 0L;
            while (true) {
                checkCancelled.a();
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                totalRead += (long) read;
                // Stops as soon as more bytes arrive than expected. This catches a file that grew
                // after the length check, without hashing the extra data.
                if (totalRead > expectedSize) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            // A read or cancellation failure is rethrown unchanged after a.a_2.q is given the
            // stream and the throwable.
            try {
                throw th;
            } finally {
                a.a_2.q(fileInputStream, th);
            }
        }
        fileInputStream.close();
        checkCancelled.a();
        // Both the byte count and a fresh length must still equal expectedSize. A file truncated
        // or replaced during the read fails here before any digest comparison.
        if (totalRead == expectedSize && file.length() == expectedSize) {
            byte[] digest = messageDigest.digest();
            le.k_2.f(digest, "digest(...)");
            // The digest is turned into a string and must equal expectedHash exactly.
            if (le.k_2.c(vd.l_2.D1(digest, "", null, null, new Comparator2(7), 30), expectedHash)) {
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final void exportArchiveCopy(File file, ViewerIntent intent, boolean epub, boolean enabled, String sessionKey, ke.e_2 onExported, f1.i0_2 composer, int changedFlags, int defaultFlags) {
        le.k_2.g(file, "file");
        le.k_2.g(intent, "intent");
        String editorSessionKey = intent.editorSessionKey;
        le.k_2.g(onExported, "onExported");
        composer.h0(1495378460);
        int flags = changedFlags | (composer.j(file) ? 4 : 2) | (composer.h(intent) ? 32 : 16) | (composer.i(enabled) ? 2048 : 1024);
        int sessionKeyDefault = defaultFlags & 16;
        int flagsWithKey;
        String sessionKeyArg;
        // Bit 16 of defaultFlags means sessionKey was not supplied. Its value is then replaced by
        // null and its changed bits are marked static (24576).
        if (sessionKeyDefault != 0) {
            flagsWithKey = flags | 24576;
            sessionKeyArg = sessionKey;
        } else {
            sessionKeyArg = sessionKey;
            flagsWithKey = flags | (composer.h(sessionKey) ? 16384 : 8192);
        }
        int dirty = flagsWithKey | (composer.j(onExported) ? 131072 : 65536);
        String restartSessionKey;
        // The body runs unless bit 0 is clear and every tracked parameter reports unchanged, that
        // is when (dirty & 74899) == 74898. Otherwise composer.Z keeps the previous output.
        if (composer.W(dirty & 1, (74899 & dirty) != 74898)) {
            String resolvedSessionKey = sessionKeyDefault != 0 ? null : sessionKeyArg;
            Context context = (Context) composer.l(w2.m0_2.b);
            Resources resources = (Resources) composer.l(w2.m0_2.c);
            Object rememberedScope = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (rememberedScope == empty) {
                rememberedScope = f1.r_2.q(composer);
                composer.q0(rememberedScope);
            }
            we.x_2 coroutineScope = (we.x_2) rememberedScope;
            // Every piece of state below starts over when the file or the editor session changes.
            boolean dialogKeyChanged = composer.h(file) | composer.h(editorSessionKey);
            Object rememberedDialog = composer.T();
            if (dialogKeyChanged || rememberedDialog == empty) {
                rememberedDialog = f1.r_2.F(Boolean.FALSE);
                composer.q0(rememberedDialog);
            }
            f1.d1_2 dialogVisible = (f1.d1_2) rememberedDialog;
            boolean editsKeyChanged = composer.h(file) | composer.h(editorSessionKey);
            Object rememberedEdits = composer.T();
            if (editsKeyChanged || rememberedEdits == empty) {
                rememberedEdits = f1.r_2.F(null);
                composer.q0(rememberedEdits);
            }
            f1.d1_2 currentEdits = (f1.d1_2) rememberedEdits;
            boolean originalKeyChanged = composer.h(file) | composer.h(editorSessionKey);
            Object rememberedOriginal = composer.T();
            if (originalKeyChanged || rememberedOriginal == empty) {
                rememberedOriginal = f1.r_2.F(vd.w_2.g);
                composer.q0(rememberedOriginal);
            }
            f1.d1_2 originalEdits = (f1.d1_2) rememberedOriginal;
            boolean messageKeyChanged = composer.h(file) | composer.h(editorSessionKey);
            Object rememberedMessage = composer.T();
            if (messageKeyChanged || rememberedMessage == empty) {
                rememberedMessage = f1.r_2.F(null);
                composer.q0(rememberedMessage);
            }
            f1.d1_2 messageState = (f1.d1_2) rememberedMessage;
            boolean uriKeyChanged = composer.h(file) | composer.h(editorSessionKey);
            Object rememberedUri = composer.T();
            if (uriKeyChanged || rememberedUri == empty) {
                rememberedUri = f1.r_2.F(null);
                composer.q0(rememberedUri);
            }
            f1.d1_2 uriState = (f1.d1_2) rememberedUri;
            boolean errorKeyChanged = composer.h(file) | composer.h(editorSessionKey);
            Object rememberedError = composer.T();
            if (errorKeyChanged || rememberedError == empty) {
                rememberedError = f1.r_2.F(null);
                composer.q0(rememberedError);
            }
            f1.d1_2 errorState = (f1.d1_2) rememberedError;
            // enabled is held as updated state so the remembered callbacks below read its current
            // value without being rebuilt.
            f1.d1_2 activeState = f1.r_2.P(enabled, composer);
            String failureMessage = ne.b_2.d0(R.string.book_archive_preservation_failed, composer);
            // The export state is keyed on the editor session and the intent hash, so a different
            // session or document gets its own export progress.
            String exportKey = HashCombiner.combine("book-archive-copy:", editorSessionKey, ":", intent.hash);
            // (dirty & 458752) == 131072 means the caller reported a new onExported, so the result
            // handler is rebuilt with it.
            boolean exportedChanged = composer.h(dialogVisible) | (dirty & 458752) == 131072;
            Object rememberedExported = composer.T();
            if (exportedChanged || rememberedExported == empty) {
                rememberedExported = new Issue(onExported, dialogVisible, 0);
                composer.q0(rememberedExported);
            }
            ke.e_2 onExportResult = (ke.e_2) rememberedExported;
            boolean errorChanged = composer.h(errorState) | composer.h(failureMessage);
            Object rememberedOnError = composer.T();
            if (errorChanged || rememberedOnError == empty) {
                rememberedOnError = new HtmlDetector(failureMessage, errorState, 1);
                composer.q0(rememberedOnError);
            }
            ke.c_2 onExportError = (ke.c_2) rememberedOnError;
            boolean activeChanged = composer.h(activeState);
            Object rememberedActive = composer.T();
            if (activeChanged || rememberedActive == empty) {
                rememberedActive = new StateUpdater(23, activeState);
                composer.q0(rememberedActive);
            }
            ke.a_2 isActive = (ke.a_2) rememberedActive;
            boolean fileChanged = composer.j(file);
            int intentBits = dirty & 112;
            boolean sourceChanged = fileChanged | intentBits == 32;
            Object rememberedSource = composer.T();
            if (sourceChanged || rememberedSource == empty) {
                rememberedSource = new SwitchLambda(11, file, intent);
                composer.q0(rememberedSource);
            }
            RecorderHandle exportState = ExportFlow.rememberExportState(exportKey, null, onExportResult, onExportError, null, null, null, null, null, isActive, (ke.c_2) rememberedSource, composer, 0, 498);
            boolean recording = exportState.recording;
            h.b_2 contract = new h.b_2(1, false);
            boolean pickerChanged = composer.h(activeState) | composer.h(dialogVisible) | composer.h(uriState);
            Object rememberedPicker = composer.T();
            if (pickerChanged || rememberedPicker == empty) {
                rememberedPicker = new ArchivePickerCallback(0, activeState, dialogVisible, uriState);
                composer.q0(rememberedPicker);
            }
            pc.c_2 launcher = pc.f0_2.H(contract, (ke.c_2) rememberedPicker, composer);
            boolean backEnabled;
            // Back handling is on only for EPUB, while enabled, with no dialog open and no
            // recording in progress.
            if (epub && enabled && !((Boolean) dialogVisible.getValue()).booleanValue() && !recording) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            boolean backChanged = composer.h(activeState) | composer.h(exportState) | composer.h(errorState) | composer.h(currentEdits) | composer.h(originalEdits) | composer.h(uriState) | intentBits == 32
                    | composer.j(resources) | composer.h(failureMessage) | composer.j(file) | composer.h(messageState) | composer.j(context);
            int sessionKeyBits = dirty & 57344;
            boolean backStateChanged = backChanged | sessionKeyBits == 16384 | composer.h(dialogVisible) | composer.j(coroutineScope);
            Object rememberedBack = composer.T();
            if (backStateChanged || rememberedBack == empty) {
                rememberedBack = new ArchiveBackAction(exportState, epub, coroutineScope, activeState, errorState, intent, resources, failureMessage, currentEdits, originalEdits, uriState, file, resolvedSessionKey, context, messageState, dialogVisible);
                composer.q0(rememberedBack);
            }
            HostComposables.EditToggle(backEnabled, (ke.a_2) rememberedBack, composer, 0);
            HostComposables.HostVisibility(0, composer, ((Boolean) dialogVisible.getValue()).booleanValue());
            ViewerEntryToolRequest toolRequest = (ViewerEntryToolRequest) composer.l(EditorKinds.localToolRequest);
            Boolean enabledValue = enabled;
            Boolean recordingValue = recording;
            boolean requestChanged = intentBits == 32 | ((dirty & 7168) == 2048 | composer.h(exportState) | composer.h(toolRequest) | composer.h(activeState) | composer.h(errorState)
                    | composer.h(currentEdits) | composer.h(originalEdits) | composer.h(uriState)) | composer.j(resources) | composer.h(failureMessage) | composer.j(file)
                    | composer.h(messageState) | composer.j(context) | sessionKeyBits == 16384 | composer.h(dialogVisible) | composer.j(coroutineScope);
            Object rememberedRequest = composer.T();
            if (requestChanged || rememberedRequest == empty) {
                rememberedRequest = new ChangeRules(epub, enabled, exportState, toolRequest, coroutineScope, activeState, errorState, intent, resources, failureMessage, currentEdits, originalEdits, uriState, file, resolvedSessionKey, context, messageState, dialogVisible, null);
                composer.q0(rememberedRequest);
            }
            // Keyed on toolRequest, enabled and recording, so the request handler restarts
            // whenever any of the three changes.
            f1.r_2.h(toolRequest, enabledValue, recordingValue, (ke.e_2) rememberedRequest, composer);
            // The error dialog appears only while the edit dialog is closed, so the two are never
            // shown together.
            if (!((Boolean) dialogVisible.getValue()).booleanValue() && (String) errorState.getValue() != null) {
                composer.f0(-1755174674);
                boolean errorStateChanged = composer.h(errorState);
                Object rememberedDismiss = composer.T();
                if (errorStateChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateUpdater(24, errorState);
                    composer.q0(rememberedDismiss);
                }
                b1.a0_2.a((ke.a_2) rememberedDismiss, p1.k_2.d(1188209071, new ViewerContentLambda(4, errorState), composer), null, null, null,
                        p1.k_2.d(1622172715, new ConversionState(1, epub), composer), p1.k_2.d(-1490561846, new ViewerContentLambda(5, errorState), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 0, 16284);
                composer.r(false);
            } else {
                composer.f0(1424484774);
                composer.r(false);
            }
            // The edit dialog needs both the visible flag and enabled. Turning enabled off hides
            // it without clearing dialogVisible.
            if (((Boolean) dialogVisible.getValue()).booleanValue() && enabled) {
                composer.f0(-1755161706);
                boolean closeChanged = composer.h(exportState) | composer.h(dialogVisible);
                Object rememberedClose = composer.T();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new TaskAction(7, exportState, dialogVisible);
                    composer.q0(rememberedClose);
                }
                restartSessionKey = resolvedSessionKey;
                b1.a0_2.a((ke.a_2) rememberedClose,
                        p1.k_2.d(-678161498, new ArchiveDialogContent(context, resources, intent, activeState, currentEdits, originalEdits, uriState, messageState, file, failureMessage, resolvedSessionKey, exportState, epub), composer),
                        null, p1.k_2.d(-464544412, new ContentLambda(9, dialogVisible, exportState), composer), null, ChartDialogs.emptyContent,
                        p1.k_2.d(2003364865, new ViewerContentLambda2(launcher, exportState, currentEdits, messageState, uriState, errorState, 2), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
                composer.r(false);
            } else {
                restartSessionKey = resolvedSessionKey;
                composer.f0(1426063046);
                composer.r(false);
            }
        } else {
            composer.Z();
            restartSessionKey = sessionKeyArg;
        }
        f1.x1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // Recomposition re-enters with the same arguments and the caller's flags, so a
            // defaulted sessionKey is resolved to null again.
            endRestartGroup.d = new ImageRenderLambda(file, intent, epub, enabled, restartSessionKey, onExported, changedFlags, defaultFlags);
        }
    }

    /**
     * Builds an export request from the edits that differ from the originals and launches it. Does
     * nothing while active is false.
     */
    public static final void submitArchiveExport(Context context, Resources resources, ViewerIntent intent, f1.d1_2 active, final f1.d1_2 currentEdits, final f1.d1_2 originalEdits, f1.d1_2 uri, final f1.d1_2 message, final File editedFile, String message2, final String sessionKey, RecorderHandle exportState, boolean epub) {
        int mapCapacity;
        if (!((Boolean) active.getValue()).booleanValue()) {
            return;
        }
        Map map = (Map) currentEdits.getValue();
        // A null edit map counts as no edits, which yields empty metadata.
        if (map == null) {
            map = vd.w_2.g;
        }
        Map edits = map;
        // Keep only the entries that differ from the original values.
        LinkedHashMap changedEdits = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A key missing from the original map compares against null, so any newly added
            // non-null value counts as changed. Example: original {title=A} and edits {title=A,
            // lang=en} keep only lang.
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
            // The authors value is split on '|' into a list. Every other field becomes a
            // one-element list.
            if (le.k_2.c(key2, "authors")) {
                metadata.put(key, te.n_2.l1(value, new char[]{'|'}, 0, 6));
            } else {
                metadata.put(key, ComposeUtilsKt.singletonListOf(value));
            }
        }
        final Uri selectedUri = (Uri) uri.getValue();
        String displayName = intent.displayName;
        final String extension = epub ? ".epub" : ".zip";
        final String mimeType = epub ? "application/epub+zip" : "application/zip";
        // The name comes from displayName with "-edited.epub" or "-editable.zip" appended,
        // matching the extension and MIME type chosen above.
        String fileName = te.n_2.D1(displayName, '.', displayName).concat(epub ? "-edited.epub" : "-editable.zip");
        String savedMessage = resources.getString(R.string.create_tool_saved_export);
        le.k_2.f(savedMessage, "getString(...)");
        List targetUris = vd.l_2.n1(new String[]{intent.sourceUri, intent.saveTargetUri});
        LicenseTier tier = ActionCatalog2.tierOf(epub ? "epub.edit" : "archive.edit", TargetPlatform.AndroidApp);
        // message2 fills all three message slots of the request.
        SafExportRequest request = new SafExportRequest(extension, mimeType, fileName, savedMessage, message2, message2, message2, null, null, targetUris, tier, 384);
        BookExportContent onSaved = new BookExportContent(editedFile, intent, epub, selectedUri, metadata, sessionKey, context, message, resources);
        exportState.launcher.launch(request, onSaved);
    }
}

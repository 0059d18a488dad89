/*
 * Sets up a Compose screen for opening PDF files and provides the helpers used around it.
 * renderPdfViewer builds a string key from the document key, file path and revision, and remembers
 * every piece of screen state against that key, so a new key resets all of them together.
 * Readiness is a Marker2 value advanced through DocumentUtils2.nextLoadState, once at creation and
 * then in appendReadiness. ImportCoroutine2 and MediaOpenCoroutine objects receive the current
 * Opening or Unlocking value (null otherwise), and PdfScreenContent receives the same state
 * objects. openExactPdf turns decrypted bytes into an opened result or a failure reason, and
 * clearStaleCache prunes the plaintext cache directory.
 */
package app.viewer;

import android.content.Context;

import app.coroutine2.SuspendTask;
import app.data.FileLocation;
import app.document2.ArchiveEntries2;
import app.document2.DocumentFailureReason;
import app.document2.DocumentUtils2;
import app.document2.Idle;
import app.document2.Marker2;
import app.document2.Marker22;
import app.document2.Opening;
import app.document2.PdfDecryptionResult;
import app.document2.PdfSemanticSession;
import app.document2.PdfSemanticWorkId;
import app.document2.ReadyState4;
import app.document2.RenderAuthority;
import app.document2.StartState;
import app.document2.Unlocking;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;

public abstract class ErrorKind {

    /**
     * Built once in the static block from a job and the IO dispatcher; despite its name the field
     * holds a CoroutineScope.
     */
    public static final kotlinx.coroutines.CoroutineScope logTag;

    static {
        kotlinx.coroutines.CompletableJob job = we.z_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        logTag = we.z_2.b(o7.r_2.z0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /**
     * Composable that creates all viewer state for one PDF and hands it to PdfScreenContent. The
     * changed argument carries the caller's per-parameter flags, and any slot the caller left at
     * zero is filled in here by comparing the argument.
     */
    public static final void renderPdfViewer(File file, String documentKey, long revision, int initialPage,
            String displayName, boolean interactive, kotlin.jvm.functions.Function0 onFirstContentRendered, kotlin.jvm.functions.Function0 onRenderFailed,
            kotlin.jvm.functions.Function1 onPageChanged, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(file, "file");
        le.k_2.g(onFirstContentRendered, "onFirstContentRendered");
        le.k_2.g(onRenderFailed, "onRenderFailed");
        composer.startRestartGroup(588332193);
        // Compose change flags, three bits per parameter
        int dirty;
        // A zero slot means the caller did not know whether the argument changed, so it is
        // compared here. For file, 4 marks different and 2 marks same; later slots use the same
        // pattern shifted three bits each (32/16, 256/128, and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(documentKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(revision) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(initialPage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(displayName) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactive) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onFirstContentRendered) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRenderFailed) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onPageChanged) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean alwaysTrue = true;
        // 306783378 is 0x12492492, the mask with bit 0 cleared. The two are equal only when every
        // slot holds its low "same" bit and bit 0 is clear. Example: passing a changed file puts 4
        // in its slot and clears bit 1, so they differ and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed, together with defaults that are still valid, lets the composer
            // skip the defaults group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(w2.m0_2.b);
            String passwordIncorrectMessage = ne.b_2.d0(R.string.pdf_password_incorrect, composer);
            // The key is rebuilt when documentKey's slot reads 32 (changed), when the absolute
            // path differs, or when revision's slot reads 256 (changed).
            boolean keyInputsChanged = (dirty & 0x70) == 32 | composer.changed(file.getAbsolutePath()) | (dirty & 0x380) == 256;
            Object rememberedKey = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (keyInputsChanged || rememberedKey == empty) {
                // Example: documentKey "report", path "/data/a.pdf" and revision 3 give
                // "report:/data/a.pdf:3". A null documentKey appears as "null" through string
                // concatenation.
                rememberedKey = documentKey + ":" + file.getAbsolutePath() + ":" + revision;
                composer.updateRememberedValue(rememberedKey);
            }
            String stateKey = (String) rememberedKey;
            // Each state below is remembered against stateKey, so a different key, file or
            // revision drops all of them at once. The order of these remember calls must stay
            // stable, because the composer matches remembered slots by position.
            boolean readinessKeyChanged = composer.changed(stateKey);
            Object readinessValue = composer.rememberedValue();
            if (readinessKeyChanged || readinessValue == empty) {
                StartState startState = new StartState(revision, initialPage);
                // Readiness starts as the step from Idle on a StartState carrying revision and
                // initialPage. appendReadiness later applies this same reducer to each event.
                readinessValue = f1.r_2.F(DocumentUtils2.nextLoadState(Idle.INSTANCE, startState));
                composer.updateRememberedValue(readinessValue);
            }
            androidx.compose.runtime.MutableState readinessState = (androidx.compose.runtime.MutableState) readinessValue;
            boolean itemListKeyChanged = composer.changed(stateKey);
            Object itemListValue = composer.rememberedValue();
            if (itemListKeyChanged || itemListValue == empty) {
                itemListValue = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(itemListValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap itemList = (androidx.compose.runtime.snapshots.SnapshotStateMap) itemListValue;
            boolean sessionKeyChanged = composer.changed(stateKey);
            Object sessionValue = composer.rememberedValue();
            if (sessionKeyChanged || sessionValue == empty) {
                sessionValue = f1.r_2.F(null);
                composer.updateRememberedValue(sessionValue);
            }
            androidx.compose.runtime.MutableState sessionState = (androidx.compose.runtime.MutableState) sessionValue;
            boolean documentKeyChanged = composer.changed(stateKey);
            Object documentValue = composer.rememberedValue();
            if (documentKeyChanged || documentValue == empty) {
                documentValue = f1.r_2.F(null);
                composer.updateRememberedValue(documentValue);
            }
            androidx.compose.runtime.MutableState documentState = (androidx.compose.runtime.MutableState) documentValue;
            boolean unlockRequestKeyChanged = composer.changed(stateKey);
            Object unlockRequestValue = composer.rememberedValue();
            if (unlockRequestKeyChanged || unlockRequestValue == empty) {
                unlockRequestValue = f1.r_2.F(null);
                composer.updateRememberedValue(unlockRequestValue);
            }
            androidx.compose.runtime.MutableState unlockRequestState = (androidx.compose.runtime.MutableState) unlockRequestValue;
            boolean passwordErrorKeyChanged = composer.changed(stateKey);
            Object passwordErrorValue = composer.rememberedValue();
            if (passwordErrorKeyChanged || passwordErrorValue == empty) {
                passwordErrorValue = f1.r_2.F(null);
                composer.updateRememberedValue(passwordErrorValue);
            }
            androidx.compose.runtime.MutableState passwordErrorState = (androidx.compose.runtime.MutableState) passwordErrorValue;
            boolean decryptedKeyChanged = composer.changed(stateKey);
            Object decryptedValue = composer.rememberedValue();
            if (decryptedKeyChanged || decryptedValue == empty) {
                decryptedValue = f1.r_2.F(null);
                composer.updateRememberedValue(decryptedValue);
            }
            androidx.compose.runtime.MutableState decryptedState = (androidx.compose.runtime.MutableState) decryptedValue;
            boolean unlockResultKeyChanged = composer.changed(stateKey);
            Object unlockResultValue = composer.rememberedValue();
            if (unlockResultKeyChanged || unlockResultValue == empty) {
                unlockResultValue = f1.r_2.F(null);
                composer.updateRememberedValue(unlockResultValue);
            }
            androidx.compose.runtime.MutableState unlockResultState = (androidx.compose.runtime.MutableState) unlockResultValue;
            boolean firstPageShownKeyChanged = composer.changed(stateKey);
            Object firstPageShownValue = composer.rememberedValue();
            if (firstPageShownKeyChanged || firstPageShownValue == empty) {
                firstPageShownValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(firstPageShownValue);
            }
            androidx.compose.runtime.MutableState firstPageShownState = (androidx.compose.runtime.MutableState) firstPageShownValue;
            boolean pageCountKeyChanged = composer.changed(stateKey);
            Object pageCountValue = composer.rememberedValue();
            if (pageCountKeyChanged || pageCountValue == empty) {
                pageCountValue = f1.r_2.F(null);
                composer.updateRememberedValue(pageCountValue);
            }
            androidx.compose.runtime.MutableState pageCountState = (androidx.compose.runtime.MutableState) pageCountValue;
            boolean renderErrorKeyChanged = composer.changed(stateKey);
            Object renderErrorValue = composer.rememberedValue();
            if (renderErrorKeyChanged || renderErrorValue == empty) {
                renderErrorValue = f1.r_2.F(null);
                composer.updateRememberedValue(renderErrorValue);
            }
            androidx.compose.runtime.MutableState renderErrorState = (androidx.compose.runtime.MutableState) renderErrorValue;
            boolean currentPageKeyChanged = composer.changed(stateKey);
            Object currentPageValue = composer.rememberedValue();
            // Unlike the other states, the page index is reused only while the key is unchanged
            // and a value is remembered; otherwise it comes from n2.a_2.e with argument 0.
            androidx.compose.runtime.MutableIntState currentPageState = (androidx.compose.runtime.MutableIntState) (!currentPageKeyChanged && currentPageValue != empty
                    ? currentPageValue : n2.a_2.e(0, composer));
            boolean contentRenderedKeyChanged = composer.changed(stateKey);
            Object contentRenderedValue = composer.rememberedValue();
            if (contentRenderedKeyChanged || contentRenderedValue == empty) {
                contentRenderedValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(contentRenderedValue);
            }
            androidx.compose.runtime.MutableState contentRenderedState = (androidx.compose.runtime.MutableState) contentRenderedValue;
            // The two callbacks are wrapped by f1.r_2.P, and PdfScreenContent receives these
            // wrappers rather than the raw lambdas.
            androidx.compose.runtime.MutableState latestOnFirstContentRendered = f1.r_2.P(onFirstContentRendered, composer);
            androidx.compose.runtime.MutableState latestOnPageChanged = f1.r_2.P(onPageChanged, composer);
            boolean previewKeyChanged = composer.changed(stateKey);
            Object previewValue = composer.rememberedValue();
            if (previewKeyChanged || previewValue == empty) {
                previewValue = f1.r_2.F(null);
                composer.updateRememberedValue(previewValue);
            }
            androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) previewValue;
            Context applicationContext = context.getApplicationContext();
            boolean contextChanged = composer.changedInstance(context);
            Object cleanupTask = composer.rememberedValue();
            // The SuspendTask is recreated only when the context instance changes, and is then
            // passed to f1.r_2.g together with the application context.
            if (contextChanged || cleanupTask == empty) {
                cleanupTask = new SuspendTask(context, null, 6);
                composer.updateRememberedValue(cleanupTask);
            }
            f1.r_2.g(composer, applicationContext, (kotlin.jvm.functions.Function2) cleanupTask);
            Marker2 readiness = (Marker2) readinessState.getValue();
            Opening opening;
            // Only an Opening readiness with a session yields a work id; any other state leaves
            // opening and openingWorkId null.
            if (readiness instanceof Opening) {
                opening = (Opening) readiness;
            } else {
                opening = null;
            }
            PdfSemanticSession openingSession;
            PdfSemanticWorkId openingWorkId;
            if (opening != null && (openingSession = opening.getSession()) != null) {
                openingWorkId = openingSession.getWorkId();
            } else {
                openingWorkId = null;
            }
            boolean openingInputsChanged = composer.changedInstance(opening) | composer.changedInstance(context) | composer.changedInstance(file);
            // & binds before ^, so this is (dirty & 0xe000) ^ 0x6000. Example: a displayName slot
            // of 0x2000 (same) gives 0x4000, which is not above 16384, so only the direct test for
            // slot value 16384 decides.
            int displayNameBits = dirty & 0xe000 ^ 0x6000;
            boolean openingChanged = (displayNameBits > 16384 && composer.changed(displayName) || (dirty & 0x6000) == 16384)
                    | openingInputsChanged | composer.changed(readinessState) | composer.changed(sessionState);
            Object openingRemembered = composer.rememberedValue();
            Object openingEffect;
            // The ImportCoroutine2 object is reused unless opening, context, file, displayName,
            // readinessState or sessionState changed. A rebuilt object receives the current
            // opening, which may be null.
            if (!openingChanged && openingRemembered != empty) {
                openingEffect = openingRemembered;
            } else {
                openingEffect = new ImportCoroutine2(opening, context, file, displayName, readinessState, sessionState,
                        null);
                composer.updateRememberedValue(openingEffect);
            }
            // The effect goes to f1.r_2.i along with stateKey and openingWorkId as its two keys.
            f1.r_2.i(stateKey, openingWorkId, (kotlin.jvm.functions.Function2) openingEffect, composer);
            Marker2 readinessAfterOpening = (Marker2) readinessState.getValue();
            Unlocking unlocking;
            if (readinessAfterOpening instanceof Unlocking) {
                unlocking = (Unlocking) readinessAfterOpening;
            } else {
                unlocking = null;
            }
            PdfSemanticSession unlockingSession;
            PdfSemanticWorkId unlockingWorkId;
            // This mirrors the Opening block: only an Unlocking readiness with a session yields a
            // work id.
            if (unlocking != null && (unlockingSession = unlocking.getSession()) != null) {
                unlockingWorkId = unlockingSession.getWorkId();
            } else {
                unlockingWorkId = null;
            }
            // The MediaOpenCoroutine object is rebuilt when any of its inputs changes, including
            // the localized wrong-password message. The displayName clause repeats the test from
            // the opening block.
            boolean unlockingChanged = composer.changedInstance(unlocking) | composer.changed(passwordErrorState)
                    | composer.changed(unlockRequestState) | composer.changedInstance(context) | composer.changedInstance(file)
                    | composer.changed(decryptedState)
                    | ((displayNameBits <= 16384 || !composer.changed(displayName)) && (dirty & 0x6000) != 16384
                            ? false : alwaysTrue)
                    | composer.changed(readinessState) | composer.changed(unlockResultState)
                    | composer.changed(passwordIncorrectMessage) | composer.changed(sessionState);
            Object unlockingRemembered = composer.rememberedValue();
            Object unlockingEffect;
            if (!unlockingChanged && unlockingRemembered != empty) {
                unlockingEffect = unlockingRemembered;
            } else {
                unlockingEffect = new MediaOpenCoroutine(unlocking, passwordIncorrectMessage, passwordErrorState,
                        context, file, unlockRequestState, displayName, decryptedState, readinessState,
                        unlockResultState, sessionState, null);
                composer.updateRememberedValue(unlockingEffect);
            }
            f1.r_2.i(stateKey, unlockingWorkId, (kotlin.jvm.functions.Function2) unlockingEffect, composer);
            // Every state created above goes into a single PdfScreenContent, so the content works
            // on the same objects the two effects were built with.
            y.a2_2.a(w2.x2.M(y.q2_2.c, "exact-pdf-semantic-gate"), null,
                    p1.k_2.d(729946507,
                            new PdfScreenContent(stateKey, sessionState, readinessState, itemList, documentState,
                                    latestOnFirstContentRendered, context, file, previewState, latestOnPageChanged,
                                    interactive, pageCountState, renderErrorState, contentRenderedState, revision,
                                    passwordErrorState, unlockRequestState, firstPageShownState, content,
                                    currentPageState, displayName, decryptedState, unlockResultState),
                            composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise PdfViewerRestart keeps
        // the original arguments and changed flags so the composer can rerun this function on its
        // own.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PdfViewerRestart(file, documentKey, revision, initialPage, displayName, interactive,
                    onFirstContentRendered, onRenderFailed, onPageChanged, content, changed));
        }
    }

    /**
     * Replaces the stored Marker2 with nextLoadState(current, event), so every transition made
     * here goes through the same reducer used when readiness was first created.
     */
    public static final void appendReadiness(androidx.compose.runtime.MutableState readinessState, Marker22 event) {
        readinessState.setValue(DocumentUtils2.nextLoadState((Marker2) readinessState.getValue(), event));
    }

    /**
     * True only for a ReadyState4 readiness with enabled set; any other Marker2, or enabled false,
     * gives false.
     */
    public static final boolean isGateReady(Marker2 readiness, boolean enabled) {
        le.k_2.g(readiness, "readiness");
        return readiness instanceof ReadyState4 && enabled;
    }

    /**
     * Turns a "pdf-page" location holding a one-based page number into a zero-based index.
     * Example: value "5" gives 4, and "0" gives max(0, -1) = 0. A null location, another kind, a
     * null value, or text that te.u_2.t0 turns into null all give 0.
     */
    public static final int getPageIndex(FileLocation fileLocation) {
        String pageText = null;
        found: {
            if (fileLocation != null) {
                String value;
                if (!le.k_2.c(fileLocation.getKind(), "pdf-page")) {
                    value = null;
                }
                else {
                    value = fileLocation.getValue();
                }
                pageText = value;
                if (value != null) {
                    break found;
                }
            }
            pageText = null;
        }
        if (pageText == null) {
            return 0;
        }
        Integer intOrNull = te.u_2.t0(pageText);
        if (intOrNull == null) {
            return 0;
        }
        int intValue = intOrNull;
        return Math.max(0, intValue - 1);
    }

    /**
     * Maps by ordinal, so the result depends on the declaration order of DocumentFailureReason.
     * Reordering or inserting constants changes which message appears, and any ordinal above 5
     * throws.
     */
    public static final int getFailureMessageRes(DocumentFailureReason reason) {
        le.k_2.g(reason, "reason");
        switch (reason.ordinal()) {
            case 0:
                return R.string.pdf_msg_no_readable_pages;
            case 1:
                return R.string.pdf_open_not_readable;
            case 2:
                return R.string.fail_open_pdf;
            case 3:
                return R.string.pdf_open_first_page_failed;
            case 4:
                return R.string.pdf_open_timed_out;
            case 5:
                return R.string.pdf_open_out_of_memory;
            default:
                throw new b3.e_2(false);
        }
    }

    /**
     * Requires enabled, a local render authority of RenderAuthority.NONE, and a source URI that
     * ArchiveEntries2.parseEntryUri returns null for.
     */
    public static final boolean isDirectlyOpenable(ViewerIntent viewerIntent, boolean enabled) {
        le.k_2.g(viewerIntent, "intent");
        return enabled && viewerIntent.getLocalRenderAuthority() == RenderAuthority.NONE && ArchiveEntries2.INSTANCE.parseEntryUri(viewerIntent.getSourceUri()) == null;
    }

    /**
     * Example: generation 4 and attempt 2 give the source name "exact-pdf-4-2". On success the
     * byte array is handed to the PreflightDocument and not wiped; on every failure path it is
     * wiped before returning or rethrowing.
     */
    public static final SessionMarker openExactPdf(Context context, PdfSemanticWorkId pdfSemanticWorkId, PdfDecryptionResult pdfDecryptionResult, String displayName) {
        try {
            // lets the IOException handler compile; the callee does not declare it
            if (false) {
                throw (IOException) null;
            }
            PdfHandle pdfSource = DrawingDialogsKt.createPdfSource(context, "exact-pdf-" + pdfSemanticWorkId.getGeneration() + '-' + pdfSemanticWorkId.getAttempt(), pdfDecryptionResult.getBytes());
            return new DocumentOpened(new PreflightDocument(pdfSemanticWorkId, pdfSource, pdfDecryptionResult.getBytes(), true, pdfDecryptionResult.getPrintPermission(), pdfDecryptionResult, displayName));
        }
        catch (CancellationException ex) {
            ArrayUtils.wipe(pdfDecryptionResult.getBytes());
            throw ex;
        }
        catch (IOException ex) {
            ArrayUtils.wipe(pdfDecryptionResult.getBytes());
            return new FailedResult(DocumentFailureReason.CORRUPT_DOCUMENT);
        }
        catch (Exception ex) {
            ArrayUtils.wipe(pdfDecryptionResult.getBytes());
            return new FailedResult(DocumentFailureReason.OPEN_FAILED);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            ArrayUtils.wipe(pdfDecryptionResult.getBytes());
            return new FailedResult(DocumentFailureReason.OUT_OF_MEMORY);
        }
        catch (Error error) {
            ArrayUtils.wipe(pdfDecryptionResult.getBytes());
            throw error;
        }
    }

    /**
     * The whole scan and deletion run while synchronized on AdmittedPdfFiles.lock, so they never
     * overlap any other block synchronized on that object while pendingFiles is read.
     */
    public static final void clearStaleCache(Context context) {
        Object lock = AdmittedPdfFiles.lock;
        Context applicationContext = context.getApplicationContext();
        le.k_2.f(applicationContext, "getApplicationContext(...)");
        synchronized (lock) {
            File file = new File(applicationContext.getCacheDir(), "exact-pdf-plaintext-v1");
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory is missing or unreadable; substituting an
            // empty array makes the loop do nothing.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                File cachedFile = listFiles[i];
                if (cachedFile.isFile()) {
                    String name = cachedFile.getName();
                    le.k_2.f(name, "getName(...)");
                    // A file is deleted only if its name passes the te.u_2.p0 test against
                    // "admitted-" and its absolute path is not in pendingFiles; paths listed there
                    // survive.
                    if (te.u_2.p0(name, "admitted-", false) && !AdmittedPdfFiles.pendingFiles.contains(cachedFile.getAbsolutePath())) {
                        cachedFile.delete();
                    }
                }
            }
            // The directory itself is removed only when it is left empty; a null result from
            // list() also counts as empty.
            if (file.isDirectory()) {
                String[] names = file.list();
                if (names == null || names.length == 0) {
                    file.delete();
                }
            }
        }
    }
}

/*
 * Renders a PDF as a Compose screen and supplies the helpers its open flow uses. RenderPdf keeps
 * per-session state keyed by session id, file path and open stamp, and drives a readiness value
 * with two coroutines: FileActionCoroutine built from the Opening state and RenderSessionCoroutine
 * from the Opened state, both given the shared readiness and document holders that
 * PdfScreenContent then draws from. UpdateReadiness applies one ReadinessEvent through
 * NumberParser.reduceReadiness, openDocument turns a DocumentInput plus permissions into a success
 * or an error code, and the remaining functions map reading locations, errors and intents to plain
 * values or prune the plaintext cache.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.compose.lambdas.SuspendTask;
import database.FileActionCoroutine;
import database.FileLocation;
import app.documents.RenderSessionCoroutine;
import app.document3.ArchiveStore;
import app.document3.DocumentError;
import app.document3.DocumentInput;
import app.document3.IdleReadiness;
import app.document3.Marker9;
import app.document3.NumberParser;
import app.document3.Opened;
import app.document3.Opening;
import app.document3.OpeningSession;
import app.document3.PageResult;
import app.document3.PdfPermissions;
import app.document3.ReadinessEvent;
import app.document3.RecoveryStart;
import app.document3.RenderAuthority;
import app.document2.ViewerIntent;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;

public abstract class ExactPdfKt {
    /**
     * Created once at class load from ke.a0_2.c()'s job and Dispatchers.getIO(), passed through
     * me.j_2.A0 and ke.a0_2.b.
     */
    public static final kotlinx.coroutines.sync.Mutex scope;

    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /**
     * Ten parameters each get a flag slot in changed and dirty, in declaration order from file at
     * 0x6 to overlay at 0x30000000; the restart lambda at the end replays the same arguments with
     * the original changed value.
     */
    public static final void RenderPdf(File file, String sessionId, long openStamp, int startPage, String sourceName,
            boolean allowed, kotlin.jvm.functions.Function0 onFirstContentRendered, kotlin.jvm.functions.Function0 onRenderFailed, kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.internal.ComposableLambda overlay,
            androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(file, "file");
        ae.l_2.g(onFirstContentRendered, "onFirstContentRendered");
        ae.l_2.g(onRenderFailed, "onRenderFailed");
        composer.startRestartGroup(588332193);
        // Compose change flags, two bits per parameter.
        int dirty;
        if ((changed & 6) == 0) {
            // Example for file: an instance change gives 4 and an equal instance gives 2; when the
            // caller already set bits in 0x6, its flags are taken as they are.
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Non-instance parameters compare by value: for sessionId a change sets 32 and no
            // change sets 16; the same pattern moves up three bits for each later parameter.
            dirty |= composer.changed(sessionId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(openStamp) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(startPage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(sourceName) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(allowed) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onFirstContentRendered) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRenderFailed) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(overlay) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of each parameter slot; the value 0x12492492 arises
        // only when every slot reads unchanged (e.g. 16, not 32, for sessionId) and bit 0 is
        // clear, and only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(w2.m0_2.b);
            String passwordIncorrect = b4.d_2.k0(R.string.pdf_password_incorrect, composer);
            // Key that resets every remembered state when the session, file or stamp changes.
            boolean keyChanged = (dirty & 0x70) == 32 | composer.changed(file.getAbsolutePath()) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (keyChanged || remembered == empty) {
                // Example key: session a, file /tmp/b.pdf and stamp 7 give a:/tmp/b.pdf:7; every
                // remember below is keyed on this string, so a new key starts them all afresh.
                remembered = sessionId + ":" + file.getAbsolutePath() + ":" + openStamp;
                composer.updateRememberedValue(remembered);
            }
            String rememberKey = (String) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                // Readiness starts not from plain IdleReadiness but from it reduced once by a
                // RecoveryStart of openStamp and startPage.
                RecoveryStart recoveryStart = new RecoveryStart(openStamp, startPage);
                remembered = f1.t_2.F(NumberParser.reduceReadiness(IdleReadiness.INSTANCE, recoveryStart));
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState readinessState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap pageMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState documentState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState viewState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState promptState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState sessionState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                // Like dialogShownState below, this flag starts false, while the other
                // single-value holders start null.
                remembered = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState searchState = (androidx.compose.runtime.MutableState) remembered;
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState currentPageState = (androidx.compose.runtime.MutableIntState) (!keyChanged && remembered != empty ? remembered : lf.b_2.f(0, composer));
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState dialogShownState = (androidx.compose.runtime.MutableState) remembered;
            // These two are not keyed on rememberKey; f1.t_2.P receives the current callbacks on
            // every pass.
            androidx.compose.runtime.MutableState latestOnFirstContentRendered = f1.t_2.P(onFirstContentRendered, composer);
            androidx.compose.runtime.MutableState latestOnEvent = f1.t_2.P(onEvent, composer);
            keyChanged = composer.changed(rememberKey);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                remembered = f1.t_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState failureState = (androidx.compose.runtime.MutableState) remembered;
            Context applicationContext = context.getApplicationContext();
            keyChanged = composer.changedInstance(context);
            remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
                // The SuspendTask is rebuilt only when the context instance changes, and is handed
                // to f1.t_2.g with the application context.
                remembered = new SuspendTask(context, null, 21);
                composer.updateRememberedValue(remembered);
            }
            f1.t_2.g(composer, applicationContext, (kotlin.jvm.functions.Function2) remembered);
            Marker9 readiness = (Marker9) readinessState.getValue();
            Opening opening;
            // Only an Opening readiness with a session yields an input; in any other state
            // openingInput is null.
            if (readiness instanceof Opening) {
                opening = (Opening) readiness;
            } else {
                opening = null;
            }
            OpeningSession openingSession;
            DocumentInput openingInput;
            if (opening != null && (openingSession = opening.getSession()) != null) {
                openingInput = openingSession.getInput();
            } else {
                openingInput = null;
            }
            boolean openingInputsChanged = composer.changedInstance(opening) | composer.changedInstance(context) | composer.changedInstance(file);
            int sourceNameBits = (dirty & 0xe000) ^ 0x6000;
            // sourceName counts as changed when its slot reads 16384, or when the slot xor 0x6000
            // exceeds 16384 and the composer reports a change; slot 8192 (unchanged) xors to
            // exactly 16384, so no check runs.
            boolean openingChanged = (sourceNameBits > 16384 && composer.changed(sourceName) || (dirty & 0x6000) == 16384)
                    | openingInputsChanged | composer.changed(readinessState) | composer.changed(documentState);
            remembered = composer.rememberedValue();
            if (openingChanged || remembered == empty) {
                // Rebuilt when the opening, context, file, sourceName or either shared holder
                // changes, so it always closes over the current values.
                remembered = new FileActionCoroutine(opening, context, file, sourceName, readinessState, documentState, null);
                composer.updateRememberedValue(remembered);
            }
            f1.t_2.i(rememberKey, openingInput, (kotlin.jvm.functions.Function2) remembered, composer);
            Marker9 currentReadiness = (Marker9) readinessState.getValue();
            Opened opened;
            // Mirrors the Opening case: openedInput is non-null only for an Opened readiness with
            // a session.
            if (currentReadiness instanceof Opened) {
                opened = (Opened) currentReadiness;
            } else {
                opened = null;
            }
            OpeningSession openedSession;
            DocumentInput openedInput;
            if (opened != null && (openedSession = opened.getSession()) != null) {
                openedInput = openedSession.getInput();
            } else {
                openedInput = null;
            }
            // Same sourceName test as for the opening coroutine, written in negated form; the
            // password message is included, so a different message string rebuilds the coroutine.
            boolean renderChanged = composer.changedInstance(opened) | composer.changed(sessionState) | composer.changed(promptState)
                    | composer.changedInstance(context) | composer.changedInstance(file) | composer.changed(errorState)
                    | ((sourceNameBits <= 16384 || !composer.changed(sourceName)) && (dirty & 0x6000) != 16384 ? false : true)
                    | composer.changed(readinessState) | composer.changed(progressState) | composer.changed(passwordIncorrect)
                    | composer.changed(documentState);
            remembered = composer.rememberedValue();
            if (renderChanged || remembered == empty) {
                // Gets the incorrect-password message plus the holders for session, prompt, error,
                // readiness, progress and document state.
                remembered = new RenderSessionCoroutine(opened, passwordIncorrect, sessionState, context, file,
                        promptState, sourceName, errorState, readinessState, progressState, documentState, null);
                composer.updateRememberedValue(remembered);
            }
            f1.t_2.i(rememberKey, openedInput, (kotlin.jvm.functions.Function2) remembered, composer);
            // PdfScreenContent receives the key, the file, the flags and nearly every remembered
            // holder, and is wrapped under group key 729946507 with the tag
            // exact-pdf-semantic-gate.
            y.x1_2.a(w2.x2.L(y.n2_2.c, "exact-pdf-semantic-gate"), null,
                    p1.l_2.d(729946507,
                    new PdfScreenContent(rememberKey, documentState, readinessState, pageMap, viewState,
                    latestOnFirstContentRendered, context, file, failureState, latestOnEvent, allowed, selectionState,
                    searchState, dialogShownState, openStamp, sessionState, promptState, busyState, overlay,
                    currentPageState, sourceName, errorState, progressState), composer), composer, 3078, 6);
        } else {
            // Reached only when nothing changed and the composer allows skipping.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart scope calls back through BookViewerContent with the original arguments
            // and changed, not dirty.
            scopeUpdateScope.updateScope(new BookViewerContent(file, sessionId, openStamp, startPage, sourceName, allowed,
                    onFirstContentRendered, onRenderFailed, onEvent, overlay, changed));
        }
    }

    /**
     * Replaces the holder's value with NumberParser.reduceReadiness applied to the current value
     * and the event; RenderPdf uses the same reducer for its initial state.
     */
    public static final void UpdateReadiness(androidx.compose.runtime.MutableState mutableState, ReadinessEvent event) {
        Marker9 current = (Marker9) mutableState.getValue();
        mutableState.setValue(NumberParser.reduceReadiness(current, event));
    }

    /**
     * True only for a PageResult readiness with the flag set; every other readiness gives false
     * whatever the flag.
     */
    public static final boolean isReadyAndAllowed(Marker9 readiness, boolean nightMode) {
        ae.l_2.g(readiness, "readiness");
        return (readiness instanceof PageResult) && nightMode;
    }

    /**
     * Returns a zero-based page index: only a location of kind pdf-page whose value ie.t_2.U0
     * turns into an Integer counts, e.g. 5 gives 4; a null location, another kind, a null value or
     * no Integer gives 0.
     */
    public static final int pageIndexFromAnchor(FileLocation readingLocation) {
        String value;
        int i = 0;
        if (readingLocation != null) {
            if (!ae.l_2.c(readingLocation.getKind(), "pdf-page")) {
                readingLocation = null;
            }
            if (readingLocation != null && (value = readingLocation.getValue()) != null) {
                Integer intOrNull = ie.t_2.U0(value);
                if (intOrNull != null) {
                    int intValue = intOrNull.intValue() - 1;
                    // A stored 0 or a negative number would give a negative index, so it is
                    // clamped to 0.
                    if (intValue < 0) {
                        return 0;
                    }
                    return intValue;
                }
                return i;
            }
        }
        return i;
    }

    /**
     * Maps by ordinal, so reordering DocumentError's constants changes the message: 0 no readable
     * pages, 1 not readable, 2 open failed, 3 first page failed, 4 timed out, 5 out of memory; any
     * higher ordinal throws b3.e_2.
     */
    public static final int failureMessageRes(DocumentError documentError) {
        ae.l_2.g(documentError, "reason");
        int ordinal = documentError.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new b3.e_2(false);
                            }
                            return R.string.pdf_open_out_of_memory;
                        }
                        return R.string.pdf_open_timed_out;
                    }
                    return R.string.pdf_open_first_page_failed;
                }
                return R.string.fail_open_pdf;
            }
            return R.string.pdf_open_not_readable;
        }
        return R.string.pdf_msg_no_readable_pages;
    }

    /**
     * Direct open needs all three: the flag on, a local render authority of NONE, and no
     * ArchiveStore entry for the source URI.
     */
    public static final boolean isDirectOpenAllowed(ViewerIntent viewerIntent, boolean enabled) {
        ae.l_2.g(viewerIntent, "intent");
        return enabled && viewerIntent.getLocalRenderAuthority() == RenderAuthority.NONE
                && ArchiveStore.find(viewerIntent.getSourceUri()) == null;
    }

    /**
     * Each failure path passes the credential to ld.m_2.w0 before returning or rethrowing, while
     * success hands it to PdfOpenSource instead; the handle is named exact-pdf-<name>-<tag>.
     */
    public static final ViewerListener openDocument(Context context, DocumentInput input, PdfPermissions pdfPermissions, String sourceName) {
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            PdfHandle pdfHandle = DimenUtils.openPdfHandle(context, "exact-pdf-" + input.getName() + "-" + input.getTag(), pdfPermissions.getCredential());
            return new SuccessResult(new PdfOpenSource(input, pdfHandle, pdfPermissions.getCredential(), true, pdfPermissions.getFlags(), pdfPermissions, sourceName));
        } catch (CancellationException e) {
            ld.m_2.w0(pdfPermissions.getCredential());
            throw e;
        } catch (IOException e2) {
            ld.m_2.w0(pdfPermissions.getCredential());
            return new FailedResult(DocumentError.CORRUPT_DOCUMENT);
        } catch (Exception e3) {
            ld.m_2.w0(pdfPermissions.getCredential());
            return new FailedResult(DocumentError.OPEN_FAILED);
        } catch (OutOfMemoryError e4) {
            ld.m_2.w0(pdfPermissions.getCredential());
            return new FailedResult(DocumentError.OUT_OF_MEMORY);
        } catch (Error e5) {
            ld.m_2.w0(pdfPermissions.getCredential());
            throw e5;
        }
    }

    /**
     * Holding PdfWorkingCopy.lock keeps this scan from interleaving with any code that
     * synchronizes on the same object.
     */
    public static final void clearStaleCache(Context context) {
        Object obj = PdfWorkingCopy.lock;
        Context applicationContext = context.getApplicationContext();
        ae.l_2.f(applicationContext, "getApplicationContext(...)");
        synchronized (obj) {
            File file = new File(applicationContext.getCacheDir(), "exact-pdf-plaintext-v1");
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory is missing or unreadable, so an empty
            // array lets the loop run zero times.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    String name = file2.getName();
                    ae.l_2.f(name, "getName(...)");
                    // Only files whose names pass ie.t_2.R0 with admitted- and whose absolute path
                    // is absent from admittedPaths are deleted; directories and listed paths stay.
                    if (ie.t_2.R0(name, "admitted-", false) && !PdfWorkingCopy.admittedPaths.contains(file2.getAbsolutePath())) {
                        file2.delete();
                    }
                }
            }
            // The directory itself is removed only once it holds no entries, so a run that kept
            // any file leaves it in place.
            if (file.isDirectory()) {
                String[] listReady = file.list();
                if (listReady == null || listReady.length == 0) {
                    file.delete();
                }
            }
        }
    }
}

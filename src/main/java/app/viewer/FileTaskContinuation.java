/*
 * Runs many small, unrelated viewer background tasks from one suspend-lambda class, with the final
 * stateLabel choosing the task: archive listing and password handling, entry extraction, DOCX
 * saving, an image cutout analysis, exports and share intents, PDF recovery and OCR text layering,
 * text search, billing sync, navigation and picker state. Each constructor puts its captured
 * values into six untyped slots, and which slot a value lands in depends on the label. The
 * constructor, the matching branch of create and the reader in invokeSuspend or its private helper
 * must therefore all agree. invoke builds a fresh copy through create and runs invokeSuspend on it
 * with Unit, and no branch suspends: each finishes within that single call, returning its result
 * or throwing.
 */
package app.viewer;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.session.PurchaseRecords;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import np.NPFog;

import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveListing;
import app.document2.ArchiveParser;
import app.document2.ArchiveState;
import app.document2.ArchiveSupport;
import app.document2.ByteBudget;
import app.document2.ByteStrings;
import app.document2.ComplexityError;
import app.document2.Decoder;
import app.document2.DocxSaver;
import app.document2.EditorReplayBase;
import app.document2.ExtractionStaging;
import app.document2.FileFormats;
import app.document2.ForegroundAnalysis;
import app.document2.GridPlan;
import app.document2.HintReason;
import app.document2.LimitError;
import app.document2.MaxFlowGraph;
import app.document2.NeedsHint;
import app.document2.OcrTextPage;
import app.document2.OcrWordEntry;
import app.document2.PageLocation;
import app.document2.PdfCrypto;
import app.document2.PdfDecryptionResult;
import app.document2.PdfImageExtractor;
import app.document2.PdfObjectParser;
import app.document2.PdfVisitor;
import app.document2.PreflightChecks;
import app.document2.Raster;
import app.document2.Ready3;
import app.document2.Rebuilt;
import app.document2.RefusalReason;
import app.document2.Refused5;
import app.document2.SearchRange;
import app.document2.SessionFiles;
import app.document2.TaskKind;
import app.document2.TextHit;
import app.document2.TextIndex;
import app.document2.TextIndexStatus;
import app.document2.ViewerIntent;
import app.document2.WorkingDraft;
import app.media4.ExportResult;
import app.media4.SafExports;
import app.media4.SavedExport;
import app.media4.SuccessResult;
import app.media4.TemporaryPersistableUriGrant;
import app.media4.ToastHelper;
import app.media4.UriGrants;
import app.photo.PhotoPdfStore;
import app.navigation.MathUtils;
import app.navigation.ResultUtils;
import app.navigation.ViewerHelpers;
import app.viewer3.ViewerViewModel;
import app.viewer3.ContextSupplier;
import app.viewer3.CopyTargetGrant;
import app.viewer3.ItemKind;
import app.viewer3.ReadyFileHandoff;
import app.viewer3.ReadyState;
import app.viewer3.ViewerExportReceipt;
import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import app.viewer3.ViewerRouteDepartureRegistration;
import app.passwords.LabeledValue;
import app.passwords.PasswordCheck;
import app.passwords.PasswordStore;
import androidx.navigation.NavBackStackEntry;
import app.entries.HostState;
import androidx.navigation.NavHostController;
import app.vector.ContextException;
import attempts.AttemptToken;
import billing2.ActivePurchaseQuery;
import billing2.ActiveSubscriptionState;
import billing2.BillingManager;
import billing2.CompleteResult;
import billing2.PurchaseKind;
import billing2.SyncEmpty;
import billing2.SyncOutcome;
import billing2.SyncResult;
import billing2.SyncSuccess;
import callbacks.RangeCallback;
import collections.ByteArrays;
import collections.Iterables;
import collections.Lists;
import document.render.DocxEditSession;
import docx.EditSession;
import djvu2.DjvuPdfExporter;
import fileio.FileBytes;
import kotlinx.coroutines.CoroutineScope;
import jobs.JobChecks;
import lambdas.NoOpCallback;
import lambdas.PasswordTestLambda;
import navactions.NavigateBackAction;
import ocr.OcrLayer;
import ocr.OcrPage;
import ocr.OcrWord;
import pickers.ContentPicker;
import recovery.ByteSource;
import reload.ReloadActions;
import res.StringResources;
import snapshots.ComposeStateList;
import strings.StringMatching;
import strings.StringPredicates;
import tasks.CancellationChecker;
import tasks.CopyToUriAction;
import text.Selection;
import androidx.compose.ui.text.input.TextFieldValue;
import uris.UriChecks;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Triple;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Two-argument lambda: invoke receives the coroutine scope and the continuation. The six slot
 * fields are shared by every task, so a new task needs four things that agree: a free label value,
 * a constructor that fills the slots, a create branch that copies them into the same positions,
 * and a case in invokeSuspend that casts them back to the same types.
 */
public final class FileTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by every create branch, so a copy made for a new
     * continuation runs the same task. Labels without an explicit case fall to the default
     * branches, which treat the slots as the copy-target grant task built by the ViewerViewModel
     * constructor.
     */
    public final int stateLabel;
    /**
     * The slot types change with the label. firstArg, secondArg and fourthArg are not final
     * because, for labels 10, 12, 22 and the default label, create writes the scope value into one
     * of them after construction.
     */
    public Object firstArg;
    public final Object thirdArg;
    public Object secondArg;
    public Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Shared by labels 9 and 18. The int picks the task, the four states go to thirdArg,
     * fourthArg, fifthArg and sixthArg, and the two plain values go to firstArg and secondArg,
     * which is the layout create reproduces for those labels.
     */
    public FileTaskContinuation(int label, MutableState state1, MutableState state2, MutableState state3, MutableState state4, Object first, Object second, Continuation continuation) {
        super(2, continuation);
        stateLabel = label;
        firstArg = first;
        thirdArg = state1;
        secondArg = second;
        fourthArg = state2;
        fifthArg = state3;
        sixthArg = state4;
    }

    /**
     * Shared by labels 7 and 8. Unlike the previous overload, the third plain value goes to
     * fifthArg and the third state to sixthArg, so choosing the wrong one of these two overloads
     * swaps slots without any error.
     */
    public FileTaskContinuation(int label, MutableState state1, MutableState state2, MutableState state3, Object first, Object second, Object third, Continuation continuation) {
        super(2, continuation);
        stateLabel = label;
        firstArg = first;
        secondArg = second;
        thirdArg = state1;
        fourthArg = state2;
        fifthArg = third;
        sixthArg = state3;
    }

    /**
     * Reached through create for labels 2 and 21, with the Context always in fifthArg. The fourth,
     * fifth and sixth parameters land in fourthArg, thirdArg and sixthArg in that crossed order.
     */
    public FileTaskContinuation(Context context, File file, String text, Object first, Object second, Object third, Continuation continuation, int label) {
        super(2, continuation);
        stateLabel = label;
        fifthArg = context;
        firstArg = file;
        secondArg = text;
        fourthArg = first;
        thirdArg = second;
        sixthArg = third;
    }

    /**
     * Label 1, the archive password check and save. fileKey may be null; in that case a passing
     * password is reported as saved without being stored.
     */
    public FileTaskContinuation(Context context, String password, String fileKey, ViewerIntent intent, EditorReplayBase session, MutableState archiveState, Continuation continuation) {
        super(2, continuation);
        stateLabel = 1;
        fifthArg = context;
        secondArg = password;
        fourthArg = fileKey;
        firstArg = intent;
        sixthArg = session;
        thirdArg = archiveState;
    }

    /**
     * Label 22, building a share intent for a saved export. firstArg stays empty here, and create
     * fills it with the scope.
     */
    public FileTaskContinuation(Context context, String resultId, ViewerExportReceipt receipt, MutableState resources, State label, Continuation continuation) {
        super(2, continuation);
        stateLabel = 22;
        fifthArg = context;
        secondArg = resultId;
        fourthArg = receipt;
        thirdArg = resources;
        sixthArg = label;
    }

    /**
     * Label 11, storing a save outcome for the session. The outcome must be a bytes outcome or a
     * file outcome, or the task throws.
     */
    public FileTaskContinuation(SaveOutcome outcome, Context context, File file, ViewerIntent intent, Set entries, EditorReplayBase session, Continuation continuation) {
        super(2, continuation);
        stateLabel = 11;
        secondArg = outcome;
        fifthArg = context;
        fourthArg = file;
        firstArg = intent;
        thirdArg = entries;
        sixthArg = session;
    }

    /**
     * Label 5, the text search. The caret, direction and progress states are read when the search
     * starts, and sixthArg is the coroutine context handed to the search's checker lambda.
     */
    public FileTaskContinuation(TextWindowsHolder holder, String query, MutableLongState caret, MutableState backward, MutableIntState progress, CoroutineContext context, Continuation continuation) {
        super(2, continuation);
        stateLabel = 5;
        firstArg = holder;
        secondArg = query;
        fourthArg = caret;
        thirdArg = backward;
        fifthArg = progress;
        sixthArg = context;
    }

    /**
     * Label 17, turning a purchases query response into a sync result for the billing manager.
     */
    public FileTaskContinuation(BillingResult result, List purchases, BillingManager manager, ActivePurchaseQuery query, PurchaseKind kind, String productId, Continuation continuation) {
        super(2, continuation);
        stateLabel = 17;
        firstArg = result;
        fourthArg = purchases;
        fifthArg = manager;
        thirdArg = query;
        sixthArg = kind;
        secondArg = productId;
    }

    /**
     * Label 19, which clears a pending value and may navigate back, depending on the route and
     * departure-registration states.
     */
    public FileTaskContinuation(MutableState pending, MutableState busy, MutableState current, MutableState entry, MutableState registration, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        stateLabel = 19;
        thirdArg = pending;
        firstArg = busy;
        secondArg = current;
        fourthArg = entry;
        fifthArg = registration;
        sixthArg = navController;
    }

    /**
     * Label 14, PDF recovery. fileRef and handleRef are output references that receive the
     * temporary file and the opened document as soon as each exists.
     */
    public FileTaskContinuation(File file, Context context, CoroutineContext coroutineContext, MutableState keepRunning, ObjectRef fileRef, ObjectRef handleRef, Continuation continuation) {
        super(2, continuation);
        stateLabel = 14;
        firstArg = file;
        fifthArg = context;
        secondArg = coroutineContext;
        thirdArg = keepRunning;
        fourthArg = fileRef;
        sixthArg = handleRef;
    }

    /**
     * Label 4, the cutout analysis. previewRef receives the preview bitmap when the analysis
     * succeeds.
     */
    public FileTaskContinuation(File file, ViewerIntent intent, CancellationChecker checker, CutoutController controller, Bitmap bitmap, ObjectRef previewRef, Continuation continuation) {
        super(2, continuation);
        stateLabel = 4;
        secondArg = file;
        firstArg = intent;
        fifthArg = checker;
        thirdArg = controller;
        sixthArg = bitmap;
        fourthArg = previewRef;
    }

    /**
     * Generic form reached through create for labels 0, 16 and 20. The mapping is crossed: the
     * third argument goes to fourthArg, the fourth to fifthArg and the fifth to thirdArg.
     */
    public FileTaskContinuation(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation, int label) {
        super(2, continuation);
        stateLabel = label;
        firstArg = first;
        secondArg = second;
        fourthArg = third;
        fifthArg = fourth;
        thirdArg = fifth;
        sixthArg = sixth;
    }

    /**
     * Label 15, switching the selected table. The last state holds the Resources used for the
     * warning text.
     */
    public FileTaskContinuation(String name, Context context, MutableState current, MutableState selected, MutableState pendingEdits, MutableState resources, Continuation continuation) {
        super(2, continuation);
        stateLabel = 15;
        secondArg = name;
        fifthArg = context;
        thirdArg = current;
        firstArg = selected;
        fourthArg = pendingEdits;
        sixthArg = resources;
    }

    /**
     * Label 6, exporting a file to a URI after the two callbacks run. onExported receives the
     * saved export record on success.
     */
    public FileTaskContinuation(Function0 preflight, Function0 beforeExport, Context context, File file, Uri uri, Function1 onExported, Continuation continuation) {
        super(2, continuation);
        stateLabel = 6;
        firstArg = preflight;
        secondArg = beforeExport;
        fifthArg = context;
        fourthArg = file;
        thirdArg = uri;
        sixthArg = onExported;
    }

    /**
     * Label 13, releasing whatever the four references and the two lists hold.
     */
    public FileTaskContinuation(ObjectRef handleRef, ObjectRef exporterRef, ObjectRef otherExporterRef, ObjectRef fileRef, List handles, List files, Continuation continuation) {
        super(2, continuation);
        stateLabel = 13;
        fourthArg = handleRef;
        firstArg = exporterRef;
        secondArg = otherExporterRef;
        fifthArg = fileRef;
        thirdArg = handles;
        sixthArg = files;
    }

    /**
     * Label 3, saving a DOCX edit session. savedRef receives the written bytes once the save
     * finishes.
     */
    public FileTaskContinuation(DocxEditSession session, Context context, File file, ViewerIntent intent, ObjectRef savedRef, MutableState editorState, Continuation continuation) {
        super(2, continuation);
        stateLabel = 3;
        secondArg = session;
        fifthArg = context;
        sixthArg = file;
        firstArg = intent;
        fourthArg = savedRef;
        thirdArg = editorState;
    }

    /**
     * Label 23, which both invokeSuspend and create handle in their default branches. fourthArg is
     * filled later by create.
     */
    public FileTaskContinuation(ViewerViewModel container, Uri uri, String exportId, ViewerIntent intent, String fileName, Continuation continuation) {
        super(2, continuation);
        stateLabel = 23;
        fifthArg = container;
        thirdArg = uri;
        secondArg = exportId;
        firstArg = intent;
        sixthArg = fileName;
    }

    /**
     * Label 12, combining an OCR layer with a PDF. bytes only decides whether the input is
     * accepted; the PDF bytes that get rewritten come from pdf.
     */
    public FileTaskContinuation(byte[] bytes, Context context, File file, kotlin.Pair pdf, OcrLayer layer, Continuation continuation) {
        super(2, continuation);
        stateLabel = 12;
        secondArg = bytes;
        fifthArg = context;
        fourthArg = file;
        thirdArg = pdf;
        sixthArg = layer;
    }

    /**
     * Label 10, authenticating PDF bytes. outOfMemory and passwordRef are outputs written by the
     * task.
     */
    public FileTaskContinuation(byte[] bytes, BooleanRef outOfMemory, Context context, ViewerIntent intent, ObjectRef passwordRef, Continuation continuation) {
        super(2, continuation);
        stateLabel = 10;
        thirdArg = bytes;
        sixthArg = outOfMemory;
        fifthArg = context;
        firstArg = intent;
        fourthArg = passwordRef;
    }

    /**
     * Label 9. It acts once per handled flag: when the entries are loaded and the request has
     * arguments, it looks for an available entry whose key equals the first argument and whose
     * number equals the second argument parsed as an int. A match is applied only while both the
     * fourthArg state and the selected entry are still empty; in every other case the request is
     * cleared. With args ("orders", "3") the first available entry keyed "orders" with number 3 is
     * selected. With ("orders", "x") nothing parses, nothing matches, and the request is cleared.
     */
    private final Object selectFirstMatch(final Object result) {
        MutableState selectedEntry = (MutableState) this.fifthArg;
        State entries = (MutableState) this.secondArg;
        PendingOpenRequest request = (PendingOpenRequest) this.firstArg;
        ResultUtils.throwOnFailure(result);
        MutableState handled = (MutableState) this.thirdArg;
        boolean alreadyHandled = (Boolean) handled.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        // The flag is set before searching, so a later run sharing this handled state does
        // nothing, even if this run found no match.
        if (!alreadyHandled && entries.getValue() != null) {
            handled.setValue(Boolean.TRUE);
            List args = request.getArgs();
            if (args != null) {
                // The second argument is optional. A missing or non-numeric value leaves number
                // null, and then no entry can match.
                String numberText = (String) Lists.getOrNull(1, args);
                Object match = null;
                Integer number;
                if (numberText != null) {
                    number = StringMatching.toIntOrNull(numberText);
                } else {
                    number = null;
                }
                Iterable candidates = (List) entries.getValue();
                if (candidates != null) {
                    // Entries with the right key but a different number, or that are unavailable,
                    // are skipped and the scan goes on; the first full match wins.
                    for (Object candidate : candidates) {
                        CatalogEntry entry = (CatalogEntry) candidate;
                        if (!Intrinsics.areEqual(entry.key, args.get(0))) {
                            continue;
                        }
                        if (number != null && entry.number == number.intValue() && entry.available) {
                            match = candidate;
                            break;
                        }
                    }
                }
                // Returning here skips the clear call, so the request survives. Its query is
                // placed into the sixthArg text field state alongside the new selection.
                if (match != null && ((MutableState) fourthArg).getValue() == null && selectedEntry.getValue() == null) {
                    selectedEntry.setValue(match);
                    ((MutableState) sixthArg).setValue(new TextFieldValue(6, 0L, request.getQuery()));
                    return unit;
                }
                request.clear();
            }
        }
        return unit;
    }

    /**
     * Label 10. First authenticates the PDF bytes with a fixed literal password and returns that
     * result when it is non-null. Otherwise it asks the saved-password store in the no-backup
     * directory for a match, using an attempt lambda over the same bytes, and returns the matched
     * entry's value as the decryption result. Returns null when nothing opens the document.
     */
    private final Object loadSavedPasswords(final Object result) {
        byte[] pdfBytes = (byte[]) this.thirdArg;
        ResultUtils.throwOnFailure(result);
        // Cancellation is rethrown so the coroutine still stops. Running out of memory sets the
        // outOfMemory flag in sixthArg and returns null, so callers can tell a memory failure from
        // a plain miss. Any other exception also ends in null.
        try {
            PdfDecryptionResult decrypted = PdfCrypto.INSTANCE.authenticate("", pdfBytes);
            if (decrypted != null) {
                return decrypted;
            }
            Context context = (Context) this.fifthArg;
            ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
            ObjectRef passwordRef = (ObjectRef) this.fourthArg;
            Intrinsics.checkNotNullParameter(context, "context");
            // The store file lives under getNoBackupFilesDir, which Android leaves out of
            // automatic backups.
            LabeledValue match = new PasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin"))
                    .findMatching(1500L, 10000L, viewerIntent.displayName, null, null, new PasswordAttemptLambda(6, pdfBytes));
            // passwordRef is overwritten on every lookup and set to null when nothing matched, so
            // a key from an earlier call does not survive a failed one.
            passwordRef.element = match != null ? match.key : null;
            if (match != null) {
                return (PdfDecryptionResult) match.value;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (OutOfMemoryError e) {
            ((BooleanRef) sixthArg).element = true;
        } catch (Exception e) {
            // A document that can't be opened with a saved password yields no result
        }
        return null;
    }

    /**
     * Label 11. Persists the save outcome for the intent's hash and source URI together with the
     * entry set, choosing the byte-array saver or the file saver by the outcome's type. When the
     * saver returns a draft, the editor session is marked dirty.
     */
    private final Object openDocument(final Object result) {
        Set entries = (Set) this.thirdArg;
        ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
        ResultUtils.throwOnFailure(result);
        SaveOutcome saveOutcome = (SaveOutcome) this.secondArg;
        Object context = this.fifthArg;
        WorkingDraft draft;
        if (saveOutcome instanceof BytesOutcome) {
            draft = SessionFiles.saveBytesOutcome((Context) context, (File) fourthArg, viewerIntent.hash, viewerIntent.sourceUri,
                    ((BytesOutcome) saveOutcome).value, entries);
        } else {
            // Any other SaveOutcome subtype is rejected with an exception rather than dropped.
            if (!(saveOutcome instanceof FileOutcome)) {
                throw new ContextException(0);
            }
            draft = SessionFiles.saveFileOutcome((Context) context, (File) fourthArg, viewerIntent.hash, viewerIntent.sourceUri,
                    ((FileOutcome) saveOutcome).value, entries);
        }
        // A null draft leaves the session's dirty state untouched.
        if (draft != null) {
            ((EditorReplayBase) sixthArg).markDirty();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 12. Returns a pair of (error message, rewritten PDF bytes). When secondArg is null,
     * the pair carries the too-large message and no bytes. Otherwise the OCR words of each page
     * become text pages for the PDF held in the first element of thirdArg. A failed rewrite yields
     * (null, null), so callers must handle a missing result even when there is no error message.
     */
    private final Object buildDocumentPages(final Object result) {
        ResultUtils.throwOnFailure(result);
        byte[] existing = (byte[]) this.secondArg;
        Object pdfBytes = null;
        String error;
        if (existing == null) {
            error = ArchiveParser.buildFileTooLargeMessage((Context) fifthArg, (File) fourthArg);
        } else {
            error = null;
        }
        if (error == null) {
            kotlin.Pair pdf = (kotlin.Pair) this.thirdArg;
            OcrLayer layer = (OcrLayer) sixthArg;
            Object rewritten;
            try {
                // Pages are numbered by their position in the OCR layer, and pages without words
                // are skipped without renumbering. For pages [words, empty, words], the text pages
                // carry indices 0 and 2, so they still line up with the PDF's pages.
                byte[] sourceBytes = (byte[]) pdf.getFirst();
                Iterable pages = layer.pages;
                ArrayList textPages = new ArrayList<>();
                Iterator iterator = pages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow on an extremely long page
                    // sequence. The call throws, so the throw null after it is never reached.
                    if (index < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    OcrPage ocrPage = (OcrPage) next;
                    OcrTextPage textPage;
                    if (ocrPage.words.isEmpty()) {
                        textPage = null;
                    } else {
                        Iterable words = ocrPage.words;
                        ArrayList wordEntries = new ArrayList<>(Iterables.collectionSizeOrDefault(words, 10));
                        for (OcrWord word : (Iterable<OcrWord>) words) {
                            String text = word.text;
                            int left = word.left;
                            int top = word.top;
                            int right = word.right;
                            int bottom = word.bottom;
                            wordEntries.add(new OcrWordEntry(left, top, right, bottom, text));
                        }
                        int imageWidth = ocrPage.imageWidth;
                        int imageHeight = ocrPage.imageHeight;
                        textPage = new OcrTextPage(index, imageWidth, imageHeight, wordEntries);
                    }
                    if (textPage != null) {
                        textPages.add(textPage);
                    }
                    index = nextIndex;
                }
                rewritten = PdfObjectParser.INSTANCE.rewritePages(sourceBytes, textPages);
            } catch (Throwable e) {
                // Any throwable during conversion or rewriting becomes a failure wrapper, which
                // the next check turns into null bytes.
                rewritten = ResultUtils.createFailure(e);
            }
            // The failure wrapper is kept out of pdfBytes, so the second element is either real
            // bytes or null.
            if (!(rewritten instanceof Failure)) {
                pdfBytes = rewritten;
            }
            pdfBytes = (byte[]) pdfBytes;
        }
        return new kotlin.Pair(error, pdfBytes);
    }

    /**
     * Label 13. Releases everything collected during a multi-document job in a fixed order: the
     * handle, the two exporters and the temp file held by the references, then every handle and
     * every file in the two lists. Null references are skipped, so this can run after a job that
     * stopped early and filled only some of them.
     */
    private final Object closeResources(final Object result) {
        ResultUtils.throwOnFailure(result);
        PdfDocumentHandle handle = (PdfDocumentHandle) ((ObjectRef) fourthArg).element;
        if (handle != null) {
            handle.close();
        }
        DjvuPdfExporter exporter = (DjvuPdfExporter) ((ObjectRef) firstArg).element;
        if (exporter != null) {
            exporter.close();
        }
        DjvuPdfExporter otherExporter = (DjvuPdfExporter) ((ObjectRef) secondArg).element;
        if (otherExporter != null) {
            otherExporter.close();
        }
        File file = (File) ((ObjectRef) fifthArg).element;
        if (file != null) {
            file.delete();
        }
        // List elements are not null-checked, so the lists must contain only real handles and
        // files.
        Iterator iterator = ((List) thirdArg).iterator();
        while (iterator.hasNext()) {
            ((PdfDocumentHandle) iterator.next()).close();
        }
        Iterator iterator2 = ((List) sixthArg).iterator();
        while (iterator2.hasNext()) {
            ((File) iterator2.next()).delete();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 14. Tries to salvage a PDF and returns a triple of (temporary file, opened document,
     * first-page bitmap), or null when no usable pages come out. The bytes must be non-empty,
     * within the length limit, start with the PDF header and not use standard encryption. A
     * structural rebuild with at least one page is then preferred, and extracting the embedded
     * images into new PDF bytes is the fallback.
     */
    private final Object recoverPdf(final Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            CoroutineContext context = (CoroutineContext) this.secondArg;
            MutableState keepRunning = (MutableState) this.thirdArg;
            // Stops early, before any file is read, if the job is no longer active or the
            // keep-running predicate in thirdArg already returns false.
            ensureNotCancelled(keepRunning, context);
            // A null read leaves bytes null, and the task then returns null.
            byte[] readFileBounded = FileFormats.readFileBounded((File) firstArg, 50331648L, 1L);
            Triple recovered = null;
            byte[] bytes;
            decode: {
                if (readFileBounded != null) {
                    CancellationProbe probe = new CancellationProbe(context, keepRunning, 4);
                    // Header rule: at least 5 bytes, at most 209715200 bytes (200 MiB), and the
                    // first up to 1024 bytes read as Latin-1 must begin with %PDF- at offset 0,
                    // matched case-sensitively. A file whose header is preceded by other bytes is
                    // rejected here.
                    if (readFileBounded.length != 0 && readFileBounded.length <= 209715200L && (readFileBounded.length < 5 ? false
                            : StringPredicates.startsWith(ByteStrings.toLatin1(ByteArrays.copyOfRange(readFileBounded, 0,
                                    Math.min(readFileBounded.length, 1024))), "%PDF-", false))) {
                        // Standard-encrypted files get no recovery attempt and yield null.
                        if (!PdfCrypto.isStandardEncrypted(readFileBounded)) {
                            probe.check();
                            PdfVisitor decoded = Decoder.decode(readFileBounded);
                            Rebuilt rebuilt;
                            // Only a Rebuilt result counts, and only with at least one page. Any
                            // other decoder result, or a rebuild with zero pages, falls through to
                            // image extraction.
                            if (decoded instanceof Rebuilt) {
                                rebuilt = (Rebuilt) decoded;
                            } else {
                                rebuilt = null;
                            }
                            if (rebuilt != null) {
                                if (rebuilt.pageCount <= 0) {
                                    rebuilt = null;
                                }
                                if (rebuilt != null) {
                                    bytes = rebuilt.bytes;
                                    break decode;
                                }
                            }
                            // The probe is checked again before falling back to image extraction.
                            probe.check();
                            try {
                                // The probe carrying the coroutine context and the keep-running
                                // state goes into the extractor. Cancellation is rethrown, while
                                // any other failure simply means no recovered bytes.
                                ByteSource extractImages = PdfImageExtractor.extractImages(readFileBounded, probe);
                                if (extractImages != null) {
                                    bytes = extractImages.bytes;
                                } else {
                                    bytes = null;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                bytes = null;
                            }
                        } else {
                            bytes = null;
                        }
                    } else {
                        bytes = null;
                    }
                } else {
                    bytes = null;
                }
            }
            if (bytes != null) {
                // The temporary file and the opened handle are published to fourthArg and sixthArg
                // as soon as each exists. Whoever owns those references can therefore delete and
                // close them if writing, opening or rendering later throws, or if the document has
                // no pages and null is returned.
                File temp = File.createTempFile("recovered-pages-", ".pdf", ((Context) fifthArg).getCacheDir());
                ((ObjectRef) fourthArg).element = temp;
                Intrinsics.checkNotNull(temp);
                FileBytes.writeBytes(temp, bytes);
                PdfDocumentHandle handle = new PdfDocumentHandle(temp);
                ((ObjectRef) sixthArg).element = handle;
                if (handle.pageCount > 0) {
                    // Only page 0 is rendered. Cancellation is checked again after rendering, so a
                    // stopped job returns no result.
                    Bitmap bitmap = handle.renderPage(0, 360);
                    ensureNotCancelled(keepRunning, context);
                    recovered = new Triple(temp, handle, bitmap);
                }
            }
            return recovered;
        } catch (Throwable undeclared$) {
            // Every throwable, checked ones included, passes through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Label 15. Switches the selected table to name unless the name is blank or is already the
     * current or selected one. If edits are pending, the switch is refused and a short toast asks
     * the user to save or discard first; otherwise the selected state takes the name.
     */
    private final Object selectTable(final Object result) {
        MutableState selected = (MutableState) this.firstArg;
        ResultUtils.throwOnFailure(result);
        String name = (String) this.secondArg;
        boolean blank = StringPredicates.isBlank(name);
        kotlin.Unit unit = Unit.INSTANCE;
        if (!blank) {
            State current = (MutableState) this.thirdArg;
            if (!name.equals((String) current.getValue()) && !Intrinsics.areEqual((String) selected.getValue(), name)) {
                // Pending edits show up as a non-null pair in the fourthArg state, and the
                // selection stays unchanged while they exist.
                if ((kotlin.Pair) ((MutableState) fourthArg).getValue() != null) {
                    Context context = (Context) this.fifthArg;
                    String message = StringResources.getString((Resources) ((MutableState) sixthArg).getValue(),
                            R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    // Only one of these toasts shows at a time. The previous one, kept through a
                    // weak reference so it can still be collected, is cancelled before the new one
                    // is shown.
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast toast = (Toast) previous.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT, and the toast is created from the
                    // application context.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return unit;
                }
                selected.setValue(name);
            }
        }
        return unit;
    }

    /**
     * Label 16. Applies the field's current text to the active layout to get a new version, then
     * picks the window of text to present. A non-empty selection outside of composition gets a
     * window spanning the whole selection, as long as it is small enough and still contains the
     * caret. Otherwise the window comes from windowAt for the caret.
     */
    private final Object renderVisibleTile(final Object result) {
        TextPosition end = (TextPosition) sixthArg;
        TextPosition start = (TextPosition) this.thirdArg;
        CenterHolder holder = (CenterHolder) this.fifthArg;
        ResultUtils.throwOnFailure(result);
        TextWindows textWindows = (TextWindows) this.firstArg;
        TextLayout activeLayout = (TextLayout) this.secondArg;
        TextFieldValue value = (TextFieldValue) this.fourthArg;
        // applyEdit runs whether or not a selection exists, so the returned window always reflects
        // the field's current text.
        PieceTable version = textWindows.applyEdit(activeLayout, value.getAnnotatedString().getText());
        boolean collapsed = Selection.isEmpty(value.selection);
        TextLayout windowAround = null;
        if (!collapsed && holder.composition == null) {
            TextPosition from;
            // from and end are normalised so that from is the earlier position. With start at
            // offset 100 and end at 40, from becomes 40 and end becomes 100.
            if (start.compareTo(end) <= 0) {
                from = start;
            } else {
                from = end;
            }
            if (start.compareTo(end) >= 0) {
                end = start;
            }
            int maxWindowUnits = textWindows.maxWindowUnits;
            Intrinsics.checkNotNullParameter(version, "version");
            kotlin.Pair range = textWindows.computeRange(version, from);
            long startOffset = ((Number) range.getFirst()).longValue();
            long startLine = ((Number) range.getSecond()).longValue();
            long endOffset = ((Number) textWindows.computeRange(version, end).getFirst()).longValue();
            ChunkInfo chunk = textWindows.encoder.describe(version);
            TextLayout candidate;
            // Both limits must hold. The distance between the offsets computeRange gives for the
            // two ends must fit in maxWindowUnits chunks of the encoder's unit size, and the
            // positions may be at most 5000 apart. For example, a unit size of 4096 with 8 window
            // units allows a span of 32768.
            if (endOffset - startOffset <= (long) chunk.unitSize * maxWindowUnits && end.offset - from.offset <= 5000) {
                candidate = textWindows.windowAround(version, startOffset, startLine, endOffset, 64, 64);
                // The window is dropped if it does not reach the selection end, unless the end's
                // bound is Long.MAX_VALUE.
                if (candidate.offsetOf(end) == null && end.bound != Long.MAX_VALUE) {
                    candidate = null;
                }
            } else {
                candidate = null;
            }
            // A window that leaves the caret outside is also rejected, so a selection window is
            // only returned when it contains the caret.
            if (candidate != null && candidate.offsetOf(holder.caret) != null) {
                windowAround = candidate;
            }
        }
        // windowAt covers both a collapsed selection and any rejected selection window.
        if (windowAround == null) {
            return textWindows.windowAt(version, holder.caret);
        }
        return windowAround;
    }

    /**
     * Label 17. On a successful response (code 0, the billing library's OK), keeps only the
     * purchases that list productId. It hands them to the manager for processing if this query is
     * still the tracker's active attempt, and wraps one record per purchase, with its eligibility,
     * into a sync success. Any other response code becomes an empty sync. The tracker then folds
     * the result into the query's operation.
     */
    private final Object processPurchases(final Object result) {
        ActivePurchaseQuery activePurchaseQuery = (ActivePurchaseQuery) this.thirdArg;
        BillingManager billingManager = (BillingManager) this.fifthArg;
        BillingSyncTracker syncTracker = billingManager.syncTracker;
        ResultUtils.throwOnFailure(result);
        SyncResult syncResult;
        if (((BillingResult) firstArg).getResponseCode() == 0) {
            Iterable purchases = (List) this.fourthArg;
            String productId = (String) this.secondArg;
            ArrayList matching = new ArrayList<>();
            for (Object next : purchases) {
                if (((Purchase) next).getProducts().contains(productId)) {
                    matching.add(next);
                }
            }
            AttemptToken attemptId = activePurchaseQuery.attemptId;
            ActiveSubscriptionState active = (ActiveSubscriptionState) syncTracker.activeQuery;
            // A query whose attempt token no longer matches the active one still produces records
            // but does not trigger processing, so an older response cannot act on purchases after
            // a newer attempt has started.
            if (Intrinsics.areEqual(active != null ? active.attemptId : null, attemptId)) {
                BillingManager.processPurchases(billingManager, matching);
            }
            // Records are built for all matching purchases in order, each with the manager's
            // eligibility verdict.
            ArrayList records = new ArrayList<>(Iterables.collectionSizeOrDefault(matching, 10));
            int size = matching.size();
            int index = 0;
            while (index < size) {
                Object next = matching.get(index);
                index++;
                Purchase purchase = (Purchase) next;
                records.add(PurchaseRecords.toRecord(purchase, billingManager.isEligible(purchase)));
            }
            syncResult = new SyncSuccess(records);
        } else {
            syncResult = SyncEmpty.INSTANCE;
        }
        PurchaseKind kind = (PurchaseKind) sixthArg;
        SyncOutcome applyOperation = syncTracker.applyResult(activePurchaseQuery.getOperation(), kind, syncResult);
        // Only a CompleteResult is reported to the manager; other outcomes are not passed on here.
        if (applyOperation instanceof CompleteResult) {
            billingManager.onQueryResult(activePurchaseQuery, ((CompleteResult) applyOperation).getResult());
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 19. Acts only when a pending value exists and either the firstArg flag is false or the
     * secondArg value equals the pending one. If the top back-stack entry's route path passes
     * isViewerOrAllowed, the pending value is cleared. Then, when runIfEnabled on the departure
     * registration returns false, a navigate-back action is passed to invokeOrRun together with
     * that registration.
     */
    private final Object refreshSelection(final Object result) {
        State registrationState = (MutableState) this.fifthArg;
        ResultUtils.throwOnFailure(result);
        MutableState pending = (MutableState) this.thirdArg;
        Long value = (Long) pending.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        if (value != null && (!(Boolean) ((MutableState) firstArg).getValue()
                || Intrinsics.areEqual((Long) ((MutableState) secondArg).getValue(), (Long) pending.getValue()))) {
            NavBackStackEntry hostFragment = (NavBackStackEntry) ((MutableState) fourthArg).getValue();
            HostState hostState;
            String path;
            // A missing back-stack entry or state gives a null path, which is still passed to the
            // route check.
            if (hostFragment != null && (hostState = hostFragment.state) != null) {
                path = (String) hostState.state.path;
            } else {
                path = null;
            }
            // Whether a registration is present is passed as the second argument of the route
            // check.
            if (ViewerHelpers.isViewerOrAllowed(path, (ViewerRouteDepartureRegistration) registrationState.getValue() != null)) {
                pending.setValue(null);
                if (!ViewerHelpers.runIfEnabled((ViewerRouteDepartureRegistration) registrationState.getValue())) {
                    ViewerRouteDepartureRegistration registration = (ViewerRouteDepartureRegistration) registrationState.getValue();
                    NavHostController navController = (NavHostController) sixthArg;
                    ViewerMessagesKt.invokeOrRun(registration, new NavigateBackAction(0, navController));
                    return unit;
                }
            }
        }
        return unit;
    }

    /**
     * Label 20. Hands the ready file to the view model through ReadyFileHandoff.deliver; when
     * delivery returns false, the sixthArg state is reset to null.
     */
    private final Object finishFileCopy(final Object result) {
        ResultUtils.throwOnFailure(result);
        if (!ReadyFileHandoff.deliver((ViewerViewModel) firstArg, (ViewerReadyFileHandoffEpoch) secondArg, (ReadyState) fourthArg,
                (File) fifthArg, (MutableState) thirdArg)) {
            ((MutableState) sixthArg).setValue(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 21. Builds a photo PDF from the file, name, task kind and set, giving the builder a
     * supplier of this coroutine's own context, then stages the output in the store. Staging must
     * succeed or the attempt counts as failed. Cancellation is rethrown and any other exception
     * becomes a failure value, so the final return carries either the built result or a failure
     * wrapper instead of an exception.
     */
    private final Object createFileHandle(final Object result) {
        ResultUtils.throwOnFailure(result);
        CoroutineContext coroutineContext = _context;
        Intrinsics.checkNotNull(coroutineContext);
        Object outcome;
        try {
            PhotoPdfResult built = PhotoPdfBuilder.build((Context) fifthArg, (File) firstArg, (String) secondArg, (TaskKind) fourthArg,
                    (Set) thirdArg, new ContextSupplier(0, coroutineContext));
            outcome = built;
            // A staging failure throws inside the try, so it is reported the same way as a build
            // failure.
            if (!((PhotoPdfStore) sixthArg).stage(built.output)) {
                throw new IllegalStateException("Check failed.");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            outcome = ResultUtils.createFailure(e);
        }
        return kd.j_2.box(outcome);
    }

    /**
     * Label 22. Builds an ACTION_SEND or ACTION_SEND_MULTIPLE intent for a saved export, or
     * returns null if the saved result is gone or any step throws. Folder exports share every URI
     * in the receipt; other exports share only the saved URI.
     */
    private final Object createShareIntent(final Object result) {
        ResultUtils.throwOnFailure(result);
        Context context = (Context) this.fifthArg;
        String resultId = (String) this.secondArg;
        ViewerExportReceipt viewerExportReceipt = (ViewerExportReceipt) this.fourthArg;
        State resources = (MutableState) this.thirdArg;
        State label = (State) sixthArg;
        Object none = null;
        Object shareIntent;
        try {
            SavedExport savedExport = UriGrants.findResult(context, resultId);
            if (savedExport == null) {
                throw new IllegalStateException("The saved result is no longer available");
            }
            Uri parse = Uri.parse(savedExport.uri);
            // For a folder, every shareable URI must be a content URI (scheme compared
            // case-insensitively) from the same authority as the saved export. An empty list or a
            // URI from elsewhere throws, which ends as null rather than sharing part of the
            // folder.
            if (viewerExportReceipt.target == ItemKind.Folder) {
                Iterable shareableUris = viewerExportReceipt.shareableUris;
                ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(shareableUris, 10));
                for (String uriText : (Iterable<String>) shareableUris) {
                    list.add(Uri.parse(uriText));
                }
                if (list.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                boolean empty = list.isEmpty();
                int index = 0;
                if (!empty) {
                    int size = list.size();
                    int checkIndex = 0;
                    while (checkIndex < size) {
                        Object next = list.get(checkIndex);
                        checkIndex++;
                        Uri uri = (Uri) next;
                        if (!StringMatching.textEquals(uri.getScheme(), "content", true)
                                || !Intrinsics.areEqual(uri.getAuthority(), parse.getAuthority())) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                ArrayList mimeTypes = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
                int size = list.size();
                while (index < size) {
                    Object next = list.get(index);
                    index++;
                    Uri uri = (Uri) next;
                    Object type;
                    // A resolver failure on one URI makes its type null instead of stopping the
                    // share. commonMimeType then derives one type for the whole set from the
                    // collected values.
                    try {
                        type = context.getContentResolver().getType(uri);
                    } catch (Throwable e) {
                        type = ResultUtils.createFailure(e);
                    }
                    if (type instanceof Failure) {
                        type = null;
                    }
                    mimeTypes.add((String) type);
                }
                String commonMimeType = ViewerMessagesKt.commonMimeType(mimeTypes);
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                shareIntent = intent;
                intent.setType(commonMimeType);
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(list));
                // The ClipData repeats the stream URIs, with the first as its primary item and the
                // rest appended. Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiving
                // app is granted read access to every URI in the clip.
                ClipData clipData = ClipData.newUri(context.getContentResolver(),
                        ((Resources) resources.getValue()).getString(NPFog.d(2132456459)), (Uri) Lists.first(list));
                for (Uri uri : (List<Uri>) Lists.drop(list, 1)) {
                    clipData.addItem(new ClipData.Item(uri));
                }
                intent.setClipData(clipData);
                intent.addFlags(1);
            } else {
                String type = context.getContentResolver().getType(parse);
                String mimeType = type == null ? "*/*" : type;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(mimeType);
                intent.putExtra("android.intent.extra.STREAM", parse);
                ContentResolver contentResolver = context.getContentResolver();
                String clipLabel = (String) label.getValue();
                if (clipLabel == null) {
                    clipLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132456486));
                    Intrinsics.checkNotNullExpressionValue(clipLabel, "getString(...)");
                }
                intent.setClipData(ClipData.newUri(contentResolver, clipLabel, parse));
                intent.addFlags(1);
                shareIntent = intent;
            }
        } catch (Throwable e) {
            shareIntent = ResultUtils.createFailure(e);
        }
        // A failure wrapper becomes null, so callers see only an Intent or null.
        return !(shareIntent instanceof Failure) ? shareIntent : none;
    }

    /**
     * Throws CancellationException when the coroutine's job is no longer active, or when the
     * predicate held in the state returns false, so the predicate can stop work even while the job
     * is still active. The state must hold a Function0 that returns a Boolean.
     */
    public static final void ensureNotCancelled(final MutableState state, final CoroutineContext coroutineContext) {
        JobChecks.ensureActive(coroutineContext);
        if (!(Boolean) ((Function0) state.getValue()).invoke()) {
            throw new CancellationException();
        }
    }

    /**
     * Label 5. Finds the next occurrence of the query in the fully built text index, starting at
     * the caret and wrapping around, and returns its page and offsets as a SearchMatch. Returns
     * null when the query is empty, the text is empty or nothing matches. Progress flows to the
     * progress state through a range callback whose total is the number of candidate start
     * positions.
     */
    private final Object searchText(final Object result) throws IOException {
        ResultUtils.throwOnFailure(result);
        TextWindowsHolder holder = (TextWindowsHolder) this.firstArg;
        String query = (String) this.secondArg;
        long caret = ((MutableLongState) fourthArg).getLongValue();
        boolean backward = (Boolean) ((MutableState) thirdArg).getValue();
        MutableIntState progress = (MutableIntState) this.fifthArg;
        ObserverLambda observer = new ObserverLambda(progress, 5);
        CoroutineContext coroutineContext = (CoroutineContext) sixthArg;
        TaskResultLambda checker = new TaskResultLambda(16, coroutineContext);
        Intrinsics.checkNotNullParameter(query, "query");
        TextIndex index = holder.reader;
        RangeCallback onRange = new RangeCallback(9, observer);
        // Registers as a reader under the index lock before searching. The finally block undoes
        // this and lets the index close once idle, so each increment here is paired with exactly
        // one decrement, even when the search throws.
        synchronized (index.lock) {
            index.ensureOpen();
            index.activeReaders++;
        }
        TextHit hit;
        try {
            // Queries longer than 4096 characters are rejected, and an index still being built
            // throws instead of giving a partial answer.
            if (query.length() > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            TextIndexStatus status = index.status;
            if (!status.complete) {
                throw new IllegalStateException("Text indexing is still in progress");
            }
            if (query.length() != 0) {
                long length = status.length;
                if (length != 0L) {
                    // Worked numbers: a text length of 100, a query length of 5 and a caret at 40
                    // give candidateCount 96 and lastStart 95. Forward searching tries 40..95 and
                    // then wraps to 0..39. Backward searching tries 0..40 with the backward flag
                    // and then 41..95.
                    long start = MathUtils.coerceIn(caret, 0L, length);
                    LongRef cursor = new LongRef(0);
                    // When the query is longer than the text the count would be negative, so it is
                    // clamped to 0; lastStart is negative as well in that case.
                    long candidateCount = status.length - query.length() + 1L;
                    if (candidateCount < 0L) {
                        candidateCount = 0L;
                    }
                    onRange.invoke(new SearchRange(0L, candidateCount));
                    long lastStart = status.length - query.length();
                    Long found;
                    // Both backward passes get true and both forward passes get false, and the
                    // same cursor and range callback are passed to each pass.
                    if (backward) {
                        found = TextIndex.findMatch(index, checker, status, query, cursor, onRange, candidateCount, 0L,
                                Math.min(start, lastStart), true);
                        if (found == null) {
                            found = TextIndex.findMatch(index, checker, status, query, cursor, onRange, candidateCount,
                                    start + 1L, lastStart, true);
                        }
                    } else {
                        found = TextIndex.findMatch(index, checker, status, query, cursor, onRange, candidateCount, start,
                                lastStart, false);
                        if (found == null) {
                            found = TextIndex.findMatch(index, checker, status, query, cursor, onRange, candidateCount, 0L,
                                    Math.min(start - 1L, lastStart), false);
                        }
                    }
                    if (found != null) {
                        long matchStart = found;
                        // The index turns the match start into a page and an offset within that
                        // page; the match end is the start plus the query length.
                        PageLocation location = index.locate(matchStart, checker);
                        long matchEnd = matchStart + query.length();
                        int page = location.page;
                        long pageOffset = location.pageOffset;
                        hit = new TextHit(page, matchStart, matchEnd, pageOffset);
                    } else {
                        hit = null;
                    }
                } else {
                    hit = null;
                }
            } else {
                hit = null;
            }
            // ensureOpen runs again after searching, so the finished search faces the same open
            // check as its start.
            index.ensureOpen();
        } finally {
            synchronized (index.lock) {
                index.activeReaders--;
                index.closeIfIdle();
            }
        }
        if (hit != null) {
            long matchStart = hit.start;
            long matchEnd = hit.end;
            int page = hit.page;
            long pageOffset = hit.pageOffset;
            return new SearchMatch(page, matchStart, matchEnd, pageOffset);
        }
        return null;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int stateLabel = this.stateLabel;
        final CoroutineScope p = (CoroutineScope) o;
        final Continuation p2 = (Continuation) o2;
        // Every label creates a fresh copy through create and runs it with Unit. For labels 3, 7,
        // 8, 9, 11, 13, 15, 17, 18, 19 and 20 the result is discarded and Unit is returned. All
        // others, including 6 and the default label, return whatever invokeSuspend produced.
        switch (stateLabel) {
            default: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 20: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                final kotlin.Unit unit = Unit.INSTANCE;
                ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((FileTaskContinuation) this.create(p, p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Dispatches on stateLabel. Labels 0 to 4, 6 to 8, 18 and the default label run inline below,
     * and the rest delegate to the private helpers with the same resume value. Any throwable
     * leaving a branch is rethrown unchanged through rethrow$.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final int stateLabel = this.stateLabel;
            // grant and flag are declared up front for the default branch and its catch-block
            // cleanup; case 7 also uses flag as its false result.
            kotlin.Unit unit = Unit.INSTANCE;
            boolean flag = false;
            TemporaryPersistableUriGrant grant = null;
            Object noResult = null;
            Object third = this.thirdArg;
            Object sixth = this.sixthArg;
            Object fifth = this.fifthArg;
            switch (stateLabel) {
                // Label 0. Lists an archive's entries, preferring the listing already cached in
                // the archive state. If neither a password nor a found saved password exists yet,
                // the saved-password store is searched, and any match lands in passwordRef. This
                // happens when listing fails with a password error or when the listing shows
                // encrypted entries. When the first listing failed, it is retried with the saved
                // password if one was found, and otherwise with the given password.
                case 0:
                    {
                        ObjectRef passwordRef = (ObjectRef) this.fourthArg;
                        ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
                        EditorReplayBase session = (EditorReplayBase) sixth;
                        String password = (String) this.secondArg;
                        MutableState archiveState = (MutableState) third;
                        ResultUtils.throwOnFailure(result);
                        List entries;
                        try {
                            ArchiveState value = (ArchiveState) archiveState.getValue();
                            if (value != null) {
                                ArchiveListing listing = value.listing;
                                if (listing != null) {
                                    entries = listing.entries;
                                } else {
                                    entries = ArchiveSupport.listEntries(ArchiveTasks.sourceFile(session, archiveState),
                                            viewerIntent.displayName, password);
                                }
                            } else {
                                entries = ArchiveSupport.listEntries(ArchiveTasks.sourceFile(session, archiveState),
                                        viewerIntent.displayName, password);
                            }
                        } catch (Exception e) {
                            // Only a password error with no password supplied is swallowed. A
                            // failure with a supplied password, or any other error, propagates.
                            if (!ArchiveTasks.isPasswordError(e) || password != null) {
                                throw e;
                            }
                            entries = null;
                        }
                        lookup: {
                            if (passwordRef.element == null && password == null) {
                                // Inside this block, a null listing always triggers the lookup. A
                                // successful listing triggers it only when some entry is marked
                                // encrypted, so an empty listing skips it.
                                if (entries != null) {
                                    if (entries.isEmpty()) {
                                        break lookup;
                                    }
                                    Iterator iterator = entries.iterator();
                                    // Stops at the first entry whose encrypted flag is TRUE; a
                                    // null flag counts as not encrypted.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break lookup;
                                        }
                                    } while (!Intrinsics.areEqual(((ArchiveEntryInfo) iterator.next()).encrypted, Boolean.TRUE));
                                }
                                Context context = (Context) fifth;
                                Intrinsics.checkNotNullParameter(context, "context");
                                File noBackupFilesDir = context.getNoBackupFilesDir();
                                File file = new File(noBackupFilesDir, "saved-passwords.bin");
                                passwordRef.element = new PasswordStore(file).findMatching(1500L, 10000L, viewerIntent.displayName,
                                        null, null, new ArchivePasswordAttempt(viewerIntent, session, archiveState, 1));
                            }
                        }
                        // A saved entry with a null value leaves the original password in place
                        // for the retry. If this retry fails too, its exception propagates.
                        if (entries == null) {
                            File file = ArchiveTasks.sourceFile(session, archiveState);
                            String displayName = viewerIntent.displayName;
                            LabeledValue saved = (LabeledValue) passwordRef.element;
                            if (saved != null) {
                                String savedPassword = (String) saved.value;
                                if (savedPassword != null) {
                                    password = savedPassword;
                                }
                            }
                            entries = ArchiveSupport.listEntries(file, displayName, password);
                        }
                        return entries;
                    }
                // Label 1. Tests the password against the archive under PasswordCheck.withTimeout,
                // and only an explicit TRUE counts as a pass. A passing password is stored under
                // fileKey in the no-backup password file. The task returns true when the password
                // passed and was stored, or passed with no fileKey, and false when the test fails
                // or storing throws.
                case 1:
                    {
                        ResultUtils.throwOnFailure(result);
                        ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
                        String password = (String) this.secondArg;
                        EditorReplayBase session = (EditorReplayBase) sixth;
                        MutableState archiveState = (MutableState) third;
                        boolean saved;
                        if (Intrinsics.areEqual(PasswordCheck.withTimeout(1500L,
                                new PasswordTestLambda(viewerIntent, password, session, archiveState, 5)).value, Boolean.TRUE)) {
                            Context context = (Context) fifth;
                            String fileKey = (String) this.fourthArg;
                            String displayName = viewerIntent.displayName;
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(password, "password");
                            if (fileKey != null) {
                                try {
                                    File noBackupFilesDir = context.getNoBackupFilesDir();
                                    File file = new File(noBackupFilesDir, "saved-passwords.bin");
                                    new PasswordStore(file).save(password, fileKey, displayName);
                                    saved = true;
                                } catch (Exception e) {
                                    saved = false;
                                }
                            } else {
                                saved = true;
                            }
                        } else {
                            saved = false;
                        }
                        return saved;
                    }
                // Label 2. Extracts one archive entry into a fresh work directory, copies it to
                // the destination URI and returns the extracted file's length. Stale work
                // directories are cleaned first, and this call's directory is deleted whether the
                // copy succeeds or throws.
                case 2:
                    {
                        ResultUtils.throwOnFailure(result);
                        Context context = (Context) fifth;
                        File archive = (File) this.firstArg;
                        String archiveName = (String) this.secondArg;
                        String entryPath = (String) this.fourthArg;
                        Uri destination = (Uri) third;
                        String password = (String) sixth;
                        ExtractionStaging.cleanStale(context);
                        // The staged file name comes from safeFileName applied to the entry path,
                        // not from the raw path.
                        String fileName = ArchiveTasks.safeFileName(entryPath);
                        File workDir = ExtractionStaging.createWorkDir(context);
                        long length;
                        try {
                            File extracted = new File(workDir, fileName);
                            // Extraction must report success and leave a regular file; otherwise
                            // the task fails with the file name in the message.
                            if (!ArchiveSupport.extractEntry(archive, archiveName, entryPath, extracted, password) || !extracted.isFile()) {
                                String message = ("Couldn't extract " + fileName).toString();
                                throw new IllegalStateException(message);
                            }
                            TemporaryPersistableUriGrant destinationGrant = UriGrants.acquirePersistableGrant(context, destination);
                            // The copy goes ahead only when the persistable grant on the
                            // destination is retained. An unretained grant is released at once,
                            // and an IOException ends the task.
                            if (!destinationGrant.retained) {
                                UriGrants.releaseGrant(destinationGrant.flags, context, destination, destinationGrant.grantId);
                                throw new IOException("Couldn't retain safe rollback access to the destination");
                            }
                            // The destination URI is passed twice, along with the grant's flags
                            // and id; the actual copy is the CopyToUriAction on the extracted
                            // file.
                            ExtractionStaging.writeWithRollback(context, destination, destination, destinationGrant.flags,
                                    destinationGrant.grantId, new CopyToUriAction(context, destination, extracted, 4));
                            length = extracted.length();
                        } catch (Throwable e) {
                            ExtractionStaging.deleteRecursively(workDir);
                            throw e;
                        }
                        ExtractionStaging.deleteRecursively(workDir);
                        return new Long(length);
                    }
                // Label 3. Serialises the edit session's snapshot to DOCX bytes and writes them
                // out. Without an editor document, the bytes go straight to the target through
                // saveDirect. With one, the editor exports them into a temp file under
                // cache/docx-edit, which replaces the target and is deleted afterwards in either
                // case. Both paths fall back to the source URI when no destination URI is set.
                case 3:
                    {
                        Context context = (Context) fifth;
                        ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
                        ResultUtils.throwOnFailure(result);
                        EditSession session = (DocxEditSession) this.secondArg;
                        // The bytes are produced once and used both for writing and for onSaved.
                        byte[] bytes = DocxWriter.write(session.snapshot());
                        DocxEditor editor = (DocxEditor) ((MutableState) third).getValue();
                        if ((editor != null ? editor.document : null) == null) {
                            Context targetContext = (Context) fifth;
                            File stagedFile = (File) sixth;
                            String sourceUri = viewerIntent.sourceUri;
                            String destinationUri = viewerIntent.destinationUri;
                            DocxSaver.saveDirect(targetContext, stagedFile, sourceUri, bytes,
                                    destinationUri == null ? sourceUri : destinationUri, viewerIntent.hash, viewerIntent.overwrite);
                        } else {
                            File cacheDir = context.getCacheDir();
                            File editDir = new File(cacheDir, "docx-edit");
                            editDir.mkdirs();
                            File output = File.createTempFile("ufo-docx-save-", ".docx", editDir);
                            try {
                                Intrinsics.checkNotNull(output);
                                editor.export(bytes, editDir, output);
                                String sourceUri = viewerIntent.sourceUri;
                                String destinationUri = viewerIntent.destinationUri;
                                if (destinationUri == null) {
                                    destinationUri = sourceUri;
                                }
                                File baseStagedFile = (File) sixth;
                                String baseHash = viewerIntent.hash;
                                boolean overwrite = viewerIntent.overwrite;
                                Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                                Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                                Intrinsics.checkNotNullParameter(baseStagedFile, "baseStagedFile");
                                Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                                SessionFiles.replaceWithEdited(context, baseStagedFile, baseHash, sourceUri, destinationUri, output, overwrite);
                            } finally {
                                output.delete();
                            }
                        }
                        // These lines run only after the save returned normally, so the session's
                        // saved state and savedRef reflect bytes that were actually written.
                        session.onSaved(bytes);
                        ((ObjectRef) this.fourthArg).element = bytes;
                        return unit;
                    }
                // Label 4. Checks that the staged file still matches the intent's hash and size,
                // passes the bitmap to the controller's callback, then samples it on a coarse grid
                // and splits the cells into kept and dropped. On success it stores a grid-sized
                // preview with dropped cells made transparent in previewRef and returns the
                // analysis. Hint outcomes return null and refusals throw. The staged file is
                // checked again at the end, so no analysis is returned for a file that changed
                // meanwhile.
                case 4:
                    {
                        ResultUtils.throwOnFailure(result);
                        File stagedFile = (File) this.secondArg;
                        ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
                        String hash = viewerIntent.hash;
                        long fileSize = viewerIntent.fileSize;
                        CancellationChecker checker = (CancellationChecker) fifth;
                        StagedFiles.verifyUnchanged(stagedFile, hash, fileSize, checker);
                        Function1 onBitmap = ((CutoutController) third).onBitmap;
                        Bitmap bitmap = (Bitmap) sixth;
                        // The controller's callback gets the full bitmap before analysis starts.
                        onBitmap.invoke(bitmap);
                        checker.check();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        checker.check();
                        GridPlan grid = FileFormats.planGrid(width, height);
                        Object outcome;
                        // Samples the bitmap on a grid and separates the foreground from the background with a min cut
                        analysis: {
                            if (grid == null) {
                                outcome = new Refused5(RefusalReason.InvalidDimensions);
                                break analysis;
                            }
                            int columns = grid.columns;
                            int rows = grid.rows;
                            // Plans whose scratch memory would exceed 25165824 bytes (24 MiB) are
                            // refused before any allocation.
                            if (grid.scratchBytes > 25165824L) {
                                outcome = new Refused5(RefusalReason.ScratchBudget);
                                break analysis;
                            }
                            long rowWidth = width;
                            int cellCount = columns * rows;
                            // The fixed cost counts 4 bytes per grid cell plus 12 per source pixel
                            // and must stay below 256000000; the remainder becomes the budget
                            // every later step charges. Example: a 1000×800 bitmap on a 100×80
                            // grid costs 8000 × 4 + 12 × 1000 × 800 = 9632000, leaving 246368000.
                            long fixedCost = cellCount * 4L + 12L * rowWidth * height;
                            RefusalReason workBudget = RefusalReason.WorkBudget;
                            if (fixedCost >= 256000000L) {
                                outcome = new Refused5(workBudget);
                                break analysis;
                            }
                            ByteBudget budget = new ByteBudget(256000000L - fixedCost, checker);
                            try {
                                // The budget is charged one row width before the row buffer is
                                // allocated, and one row width per grid row sampled.
                                budget.charge(rowWidth);
                                int[] row = new int[width];
                                int[] cells = new int[cellCount];
                                for (int y = 0; y < rows; y++) {
                                    checker.check();
                                    budget.charge(rowWidth);
                                    int sourceY = MathUtils.coerceIn((int) (height * (y + 0.5) / rows), 0, height - 1);
                                    bitmap.getPixels(row, 0, bitmap.getWidth(), 0, sourceY, bitmap.getWidth(), 1);
                                    checker.check();
                                    for (int x = 0; x < columns; x++) {
                                        int cell = y * columns + x;
                                        int sourceX = MathUtils.coerceIn((int) (width * (x + 0.5) / columns), 0, width - 1);
                                        cells[cell] = row[sourceX];
                                    }
                                }
                                // The background palette is learned from the border cells only. A
                                // null palette means no palette could be formed, and the task asks
                                // for a ComplexBackground hint.
                                int[] palette = FileFormats.backgroundPalette(cells, FileFormats.borderIndices(columns, rows), columns,
                                        rows, budget);
                                if (palette == null) {
                                    outcome = new NeedsHint(HintReason.ComplexBackground);
                                    break analysis;
                                }
                                byte[] backgroundLike = new byte[cellCount];
                                int opaqueCount = 0;
                                int confidentCount = 0;
                                for (int cell = 0; cell < cellCount; cell++) {
                                    budget.charge(palette.length);
                                    int color = cells[cell];
                                    // An alpha of 8 or less counts as background. Opaque cells are
                                    // sorted by their distance to the nearest palette colour: up
                                    // to 1444 is background-like, 4624 or more is confident, and
                                    // values in between are neither.
                                    if (color >>> 24 <= 8) {
                                        backgroundLike[cell] = 1;
                                    } else {
                                        opaqueCount++;
                                        int distance = FileFormats.colorDistance(color,
                                                palette[FileFormats.nearestIndex(color, palette.length, palette)]);
                                        if (distance <= 1444) {
                                            backgroundLike[cell] = 1;
                                        }
                                        if (distance >= 4624) {
                                            confidentCount++;
                                        }
                                    }
                                }
                                HintReason alreadyIsolated = HintReason.AlreadyIsolated;
                                if (opaqueCount == 0) {
                                    outcome = new NeedsHint(alreadyIsolated);
                                    break analysis;
                                }
                                HintReason uniform = HintReason.UniformOrAmbiguous;
                                // Three early exits: no opaque cell, no confident cell, or fewer
                                // confident cells than min(4, cellCount / 4). For a 4×2 grid, that
                                // minimum is min(4, 2) = 2.
                                if (confidentCount == 0) {
                                    outcome = new NeedsHint(uniform);
                                    break analysis;
                                }
                                if (confidentCount < Math.min(4, cellCount / 4)) {
                                    outcome = new NeedsHint(HintReason.NoConfidentForeground);
                                    break analysis;
                                }
                                // Background-like cells connected to the border form the region to
                                // remove. If none of them is opaque, there is nothing to cut away
                                // and the image counts as already isolated.
                                byte[] borderReach = FileFormats.connectedToBorder(backgroundLike, columns, rows, budget);
                                int reachedOpaque = 0;
                                for (int cell = 0; cell < borderReach.length; cell++) {
                                    if (borderReach[cell] != 0 && cells[cell] >>> 24 > 8) {
                                        reachedOpaque++;
                                    }
                                }
                                if (reachedOpaque == 0) {
                                    outcome = new NeedsHint(alreadyIsolated);
                                    break analysis;
                                }
                                // Every cell gets a source edge and a sink edge. Confident cells,
                                // and background-like cells not reached from the border, are tied
                                // to the source with capacity 1000000. Transparent cells and
                                // background-like edge cells reached from the border are tied to
                                // the sink the same way. All other opaque cells split 160 by
                                // distance: distance 2312 gives 80 and 80, and distance 1444 gives
                                // 49 to the source and 111 to the sink.
                                MaxFlowGraph graph = new MaxFlowGraph(cellCount, columns, rows, budget);
                                for (int y = 0; y < rows; y++) {
                                    checker.check();
                                    for (int x = 0; x < columns; x++) {
                                        int cell = y * columns + x;
                                        int color = cells[cell];
                                        budget.charge(palette.length);
                                        int alpha = color >>> 24;
                                        int distance;
                                        if (alpha <= 8) {
                                            distance = 0;
                                        } else {
                                            distance = FileFormats.colorDistance(color,
                                                    palette[FileFormats.nearestIndex(color, palette.length, palette)]);
                                        }
                                        int sourceCapacity;
                                        int sinkCapacity;
                                        if (alpha > 8) {
                                            if (distance >= 4624 || borderReach[cell] == 0 && distance <= 1444) {
                                                sourceCapacity = 1000000;
                                                sinkCapacity = 0;
                                            } else if (x != 0 && y != 0 && x != columns - 1 && y != rows - 1 || distance > 1444) {
                                                sourceCapacity = MathUtils.coerceIn((int) ((long) 160 * distance / 4624), 0, 160);
                                                sinkCapacity = 160 - sourceCapacity;
                                            } else {
                                                sourceCapacity = 0;
                                                sinkCapacity = 1000000;
                                            }
                                        } else {
                                            sourceCapacity = 0;
                                            sinkCapacity = 1000000;
                                        }
                                        graph.addEdge(graph.source, cell, sourceCapacity, 0);
                                        graph.addEdge(cell, graph.sink, sinkCapacity, 0);
                                        if (x + 1 < columns) {
                                            int right = cell + 1;
                                            // Neighbour edges run both ways with weight 131072 /
                                            // (distance + 1024) + 4. Identical colours give 132
                                            // and a distance of 3072 gives 36, so the min cut
                                            // costs less where neighbouring colours differ.
                                            int weight = 131072 / (FileFormats.colorDistance(color, cells[right]) + 1024) + 4;
                                            graph.addEdge(cell, right, weight, weight);
                                        }
                                        if (y + 1 < rows) {
                                            int below = cell + columns;
                                            int weight = 131072 / (FileFormats.colorDistance(color, cells[below]) + 1024) + 4;
                                            graph.addEdge(cell, below, weight, weight);
                                        }
                                    }
                                }
                                // Cells whose cut value is 0 count as outside. Only outside
                                // regions connected to the border are dropped, so outside pockets
                                // enclosed by kept cells are kept as well.
                                byte[] cut = graph.minCut();
                                byte[] outside = new byte[cellCount];
                                for (int cell = 0; cell < cellCount; cell++) {
                                    outside[cell] = cut[cell] == 0 ? (byte) 1 : (byte) 0;
                                }
                                byte[] outsideReach = FileFormats.connectedToBorder(outside, columns, rows, budget);
                                int keptCount = 0;
                                int droppedCount = 0;
                                for (int cell = 0; cell < cut.length; cell++) {
                                    budget.charge(1L);
                                    int keep;
                                    if (outsideReach[cell] == 0) {
                                        keep = 1;
                                    } else {
                                        keep = 0;
                                    }
                                    cut[cell] = (byte) keep;
                                    if (cells[cell] >>> 24 > 8) {
                                        if (keep == 0) {
                                            droppedCount++;
                                        } else {
                                            keptCount++;
                                        }
                                    }
                                }
                                // A cut that drops no opaque cell means the image is already
                                // isolated, and one that keeps none is treated as uniform.
                                if (droppedCount == 0) {
                                    outcome = new NeedsHint(alreadyIsolated);
                                    break analysis;
                                }
                                if (keptCount == 0) {
                                    outcome = new NeedsHint(uniform);
                                    break analysis;
                                }
                                checker.check();
                                // The analysis records the budget used against the 256000000
                                // limit.
                                long used = budget.used;
                                ForegroundAnalysis foreground = new ForegroundAnalysis(width, height, grid, cells, cut, palette, used,
                                        256000000L);
                                outcome = new Ready3(foreground);
                            } catch (LimitError e) {
                                // Running out of budget is reported as a work-budget refusal and a
                                // ComplexityError as a TooComplex hint; neither propagates.
                                outcome = new Refused5(workBudget);
                            } catch (ComplexityError e) {
                                outcome = new NeedsHint(HintReason.TooComplex);
                            }
                        }
                        ForegroundAnalysis analysisResult;
                        if (outcome instanceof Ready3) {
                            Ready3 ready = (Ready3) outcome;
                            checker.check();
                            checker.check();
                            analysisResult = ready.analysis;
                            int[] pixels = analysisResult.pixels;
                            int[] output = new int[pixels.length];
                            GridPlan plan = analysisResult.grid;
                            int gridRows = plan.rows;
                            int gridColumns = plan.columns;
                            for (int y = 0; y < gridRows; y++) {
                                checker.check();
                                for (int x = 0; x < gridColumns; x++) {
                                    int cell = y * gridColumns + x;
                                    // Kept cells keep their colour. Dropped cells keep their RGB
                                    // bits but get alpha 0 from the 0xffffff mask, so they show as
                                    // transparent.
                                    output[cell] = analysisResult.mask[cell] != 0 ? pixels[cell] : pixels[cell] & 0xffffff;
                                }
                            }
                            checker.check();
                            new Raster(gridColumns, gridRows, output);
                            Bitmap preview = null;
                            try {
                                // The preview has one pixel per grid cell, not per source pixel.
                                // If setting alpha or the cancellation check throws, the bitmap is
                                // recycled before the error propagates.
                                preview = Bitmap.createBitmap(output, gridColumns, gridRows, Bitmap.Config.ARGB_8888);
                                preview.setHasAlpha(true);
                                checker.check();
                            } catch (Throwable e) {
                                if (preview != null) {
                                    if (preview.isRecycled()) {
                                        preview = null;
                                    }
                                    if (preview != null) {
                                        preview.recycle();
                                    }
                                }
                                throw e;
                            }
                            ((ObjectRef) this.fourthArg).element = preview;
                        } else {
                            // A refusal becomes an IllegalArgumentException and any other
                            // unexpected outcome a ContextException; only hint outcomes return
                            // null.
                            if (!(outcome instanceof NeedsHint)) {
                                if (outcome instanceof Refused5) {
                                    throw new IllegalArgumentException();
                                }
                                throw new ContextException(0);
                            }
                            analysisResult = null;
                        }
                        StagedFiles.verifyUnchanged(stagedFile, viewerIntent.hash, fileSize, checker);
                        return analysisResult;
                    }
                case 5:
                    return searchText(result);
                // Label 6. Runs the preflight checks, then the before-export callback, then
                // exports the file to the URI. A success that carries a record notifies onExported
                // and returns an outcome holding that record. Every other result returns an
                // outcome with a readable message built from the result, with a resource string
                // and an interruption text as fallbacks.
                case 6:
                    {
                        ResultUtils.throwOnFailure(result);
                        PreflightChecks.run((Function0) this.firstArg);
                        ((Function0) this.secondArg).invoke();
                        ExportResult exportResult = SafExports.exportFile((Context) fifth, ((File) this.fourthArg).getAbsolutePath(),
                                (Uri) third, null, null, true, 88);
                        if (exportResult instanceof SuccessResult) {
                            SavedExport record = ((SuccessResult) exportResult).record;
                            if (record != null) {
                                ((Function1) sixth).invoke(record);
                                return new ExportOutcome(record, null, null, 30);
                            }
                        }
                        String string = ((Context) fifth).getString(NPFog.d(2132454296));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String message = SafExports.describeFailure(exportResult, string, "That export was interrupted. Run it again.");
                        return new ExportOutcome(null, message, exportResult, 25);
                    }
                // Label 7. Reports through the callback whether anything is unsaved. The answer is
                // true when the edit list is non-empty, either flag state in fifthArg or sixthArg
                // is set, or a saved draft exists whose text differs from the current field text.
                // With no saved draft, the text comparison is skipped.
                case 7:
                    {
                        ResultUtils.throwOnFailure(result);
                        SavedDraft draft = (SavedDraft) ((MutableState) third).getValue();
                        int changed = draft != null
                                && !Intrinsics.areEqual(((TextFieldValue) ((MutableState) this.fourthArg).getValue()).getAnnotatedString().getText(),
                                        draft.text) ? 1 : 0;
                        ((Function1) this.firstArg)
                                .invoke(!((ComposeStateList) this.secondArg).isEmpty()
                                || ((Boolean) ((MutableState) fifth).getValue()).booleanValue() || changed != 0
                                || ((Boolean) ((MutableState) sixth).getValue()).booleanValue() ? true : flag);
                        return unit;
                    }
                // Label 8. Launches the image picker only while the active request has this
                // request's id and the captured request is not marked launched. Before the picker
                // starts, the active request is replaced with a copy marked launched.
                case 8:
                    {
                        MutableState pendingUri = (MutableState) this.fourthArg;
                        PickRequest request = (PickRequest) this.firstArg;
                        String requestId = request.id;
                        ResultUtils.throwOnFailure(result);
                        MutableState activeRequest = (MutableState) third;
                        PickRequest value = (PickRequest) activeRequest.getValue();
                        if (Intrinsics.areEqual(value != null ? value.id : null, requestId) && !request.launched) {
                            activeRequest.setValue(new PickRequest(requestId, true));
                            try {
                                ((ContentPicker) this.secondArg).launch("image/*");
                            } catch (CancellationException e) {
                                // On failure, the active request and the pending URI are cleared
                                // only if the active request still has this id, so a newer request
                                // is left alone. Cancellation is rethrown; other errors show the
                                // no-file-manager message.
                                PickRequest current = (PickRequest) activeRequest.getValue();
                                if (Intrinsics.areEqual(current != null ? current.id : null, requestId)) {
                                    activeRequest.setValue(null);
                                    pendingUri.setValue(null);
                                }
                                throw e;
                            } catch (Exception e) {
                                PickRequest current = (PickRequest) activeRequest.getValue();
                                if (Intrinsics.areEqual(current != null ? current.id : null, requestId)) {
                                    activeRequest.setValue(null);
                                    pendingUri.setValue(null);
                                }
                                ImagePickerSupport.showMessage((Context) fifth, (MutableState) sixth, R.string.no_file_manager_available);
                            }
                        }
                        return unit;
                    }
                case 9:
                    return selectFirstMatch(result);
                case 10:
                    return loadSavedPasswords(result);
                case 11:
                    return openDocument(result);
                case 12:
                    return buildDocumentPages(result);
                case 13:
                    return closeResources(result);
                case 14:
                    return recoverPdf(result);
                case 15:
                    return selectTable(result);
                case 16:
                    return renderVisibleTile(result);
                case 17:
                    return processPurchases(result);
                case 18:
                    // Label 18. Starts the reload actions with the scope, states and password
                    // store held in the slots, plus a no-op callback.
                    ResultUtils.throwOnFailure(result);
                    ReloadActions.start((CoroutineScope) this.firstArg, (MutableState) third, (PasswordStore) this.secondArg,
                            (MutableState) this.fourthArg, (MutableState) fifth, (MutableState) sixth, new NoOpCallback(14));
                    return unit;
                case 19:
                    return refreshSelection(result);
                case 20:
                    return finishFileCopy(result);
                case 21:
                    return createFileHandle(result);
                case 22:
                    return createShareIntent(result);
                // Default label (23). Secures access to a copy-target URI and returns a
                // CopyTargetGrant, or null when access cannot be kept. URIs for which isOwnUri
                // holds get a retained grant with no id. Other URIs need a persistable grant,
                // which is released again when it is not retained or when the export cannot be
                // recorded for the session.
                default:
                    {
                        Uri uri = (Uri) third;
                        ViewerViewModel container = (ViewerViewModel) fifth;
                        Context context = container.context;
                        ResultUtils.throwOnFailure(result);
                        try {
                            grant = UriChecks.isOwnUri(context, uri) ? new TemporaryPersistableUriGrant(0, 0, null, true)
                                    : UriGrants.acquirePersistableGrant(context, uri);
                            boolean retained = grant.retained;
                            String grantId = grant.grantId;
                            int flags = grant.flags;
                            if (!retained) {
                                UriGrants.releaseGrant(flags, context, uri, grantId);
                                return noResult;
                            }
                            // Only a grant with an id is recorded, and only then is the returned
                            // flag true; a grant without an id is returned with the flag false.
                            if (grantId != null) {
                                flag = true;
                            }
                            if (flag) {
                                String fileName = (String) sixth;
                                // Recording passes the file name for two parameters, along with
                                // the intent's source URI and the grant's flags and id. A false
                                // result releases the grant and returns null.
                                if (!SessionFiles.recordExport(container.context, (String) this.secondArg,
                                        ((ViewerIntent) this.firstArg).sourceUri, fileName, fileName, flags, grantId)) {
                                    UriGrants.releaseGrant(flags, context, uri, grantId);
                                    return noResult;
                                }
                            }
                            return new CopyTargetGrant(grantId, flag, flags);
                        } catch (Throwable e) {
                            // Release a grant that was taken here unless the session still refers to it
                            if (grant != null) {
                                // A grant taken here is released unless the session still refers
                                // to its id. If that check itself throws, the grant is kept; a
                                // grant without an id is always released.
                                String grantId = grant.grantId;
                                boolean release = true;
                                if (grantId != null) {
                                    Object unused;
                                    try {
                                        unused = !SessionFiles.isGrantInUse(context, grantId);
                                    } catch (Throwable e2) {
                                        unused = ResultUtils.createFailure(e2);
                                    }
                                    Boolean no = Boolean.FALSE;
                                    release = (Boolean) (unused instanceof Failure ? no : unused);
                                }
                                if (release) {
                                    try {
                                        UriGrants.releaseGrant(grant.flags, context, uri, grantId);
                                    } catch (Throwable e2) {
                                        ResultUtils.createFailure(e2);
                                    }
                                }
                            }
                            // Ordinary exceptions end as null, while cancellation and errors are
                            // rethrown after the cleanup above.
                            if (e instanceof Exception && !(e instanceof CancellationException)) {
                                return noResult;
                            }
                            throw e;
                        }
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the slots into a new instance for a new continuation, using the same constructor
     * layout the label was built with. For labels 10, 12, 22 and the default label, value (the
     * scope passed in by invoke) is stored into the slot that constructor leaves empty.
     */
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.stateLabel) {
            default: {
                final FileTaskContinuation task = new FileTaskContinuation((ViewerViewModel) this.fifthArg, (Uri) this.thirdArg,
                        (String) this.secondArg, (ViewerIntent) this.firstArg, (String) this.sixthArg, continuation);
                // This constructor leaves fourthArg empty, so value goes there.
                task.fourthArg = value;
                return task;
            }
            case 22: {
                final FileTaskContinuation task = new FileTaskContinuation((Context) this.fifthArg, (String) this.secondArg,
                        (ViewerExportReceipt) this.fourthArg, (MutableState) this.thirdArg, (State) this.sixthArg, continuation);
                task.firstArg = value;
                return task;
            }
            case 21: {
                return new FileTaskContinuation((Context) this.fifthArg, (File) this.firstArg, (String) this.secondArg,
                        (TaskKind) this.fourthArg, (Set) this.thirdArg, (PhotoPdfStore) this.sixthArg, continuation, 21);
            }
            case 20: {
                return new FileTaskContinuation((ViewerViewModel) this.firstArg, (ViewerReadyFileHandoffEpoch) this.secondArg,
                        (ReadyState) this.fourthArg, (File) this.fifthArg, (MutableState) this.thirdArg, (MutableState) this.sixthArg,
                        continuation, 20);
            }
            case 19: {
                return new FileTaskContinuation((MutableState) this.thirdArg, (MutableState) this.firstArg, (MutableState) this.secondArg,
                        (MutableState) this.fourthArg, (MutableState) this.fifthArg, (NavHostController) this.sixthArg, continuation);
            }
            case 18: {
                final CoroutineScope scope = (CoroutineScope) this.firstArg;
                final MutableState state = (MutableState) this.thirdArg;
                final PasswordStore store = (PasswordStore) this.secondArg;
                // Label 18 reuses the four-state constructor: thirdArg through sixthArg are
                // states, and the scope and the password store go back into firstArg and
                // secondArg.
                return new FileTaskContinuation(18, state, (MutableState) this.fourthArg, (MutableState) this.fifthArg,
                        (MutableState) this.sixthArg, scope, store, continuation);
            }
            case 17: {
                return new FileTaskContinuation((BillingResult) this.firstArg, (List) this.fourthArg, (BillingManager) this.fifthArg,
                        (ActivePurchaseQuery) this.thirdArg, (PurchaseKind) this.sixthArg, (String) this.secondArg, continuation);
            }
            case 16: {
                return new FileTaskContinuation((TextWindows) this.firstArg, (TextLayout) this.secondArg, (TextFieldValue) this.fourthArg,
                        (CenterHolder) this.fifthArg, (TextPosition) this.thirdArg, (TextPosition) this.sixthArg, continuation, 16);
            }
            case 15: {
                return new FileTaskContinuation((String) this.secondArg, (Context) this.fifthArg, (MutableState) this.thirdArg,
                        (MutableState) this.firstArg, (MutableState) this.fourthArg, (MutableState) this.sixthArg, continuation);
            }
            case 14: {
                return new FileTaskContinuation((File) this.firstArg, (Context) this.fifthArg, (CoroutineContext) this.secondArg,
                        (MutableState) this.thirdArg, (ObjectRef) this.fourthArg, (ObjectRef) this.sixthArg, continuation);
            }
            case 13: {
                return new FileTaskContinuation((ObjectRef) this.fourthArg, (ObjectRef) this.firstArg, (ObjectRef) this.secondArg,
                        (ObjectRef) this.fifthArg, (List) this.thirdArg, (List) this.sixthArg, continuation);
            }
            case 12: {
                final FileTaskContinuation task = new FileTaskContinuation((byte[]) this.secondArg, (Context) this.fifthArg,
                        (File) this.fourthArg, (kotlin.Pair) this.thirdArg, (OcrLayer) this.sixthArg, continuation);
                task.firstArg = value;
                return task;
            }
            case 11: {
                return new FileTaskContinuation((SaveOutcome) this.secondArg, (Context) this.fifthArg, (File) this.fourthArg,
                        (ViewerIntent) this.firstArg, (Set) this.thirdArg, (EditorReplayBase) this.sixthArg, continuation);
            }
            case 10: {
                final FileTaskContinuation task = new FileTaskContinuation((byte[]) this.thirdArg, (BooleanRef) this.sixthArg,
                        (Context) this.fifthArg, (ViewerIntent) this.firstArg, (ObjectRef) this.fourthArg, continuation);
                task.secondArg = value;
                return task;
            }
            case 9: {
                final PendingOpenRequest request = (PendingOpenRequest) this.firstArg;
                final MutableState handled = (MutableState) this.thirdArg;
                final MutableState entries = (MutableState) this.secondArg;
                return new FileTaskContinuation(9, handled, (MutableState) this.fourthArg, (MutableState) this.fifthArg,
                        (MutableState) this.sixthArg, request, entries, continuation);
            }
            case 8: {
                final PickRequest request = (PickRequest) this.firstArg;
                final ContentPicker picker = (ContentPicker) this.secondArg;
                final MutableState activeRequest = (MutableState) this.thirdArg;
                final MutableState pendingUri = (MutableState) this.fourthArg;
                final Context context = (Context) this.fifthArg;
                return new FileTaskContinuation(8, activeRequest, pendingUri, (MutableState) this.sixthArg, request, picker, context,
                        continuation);
            }
            case 7: {
                final Function1 onChanged = (Function1) this.firstArg;
                final ComposeStateList edits = (ComposeStateList) this.secondArg;
                final MutableState draft = (MutableState) this.thirdArg;
                final MutableState text = (MutableState) this.fourthArg;
                final MutableState dirty = (MutableState) this.fifthArg;
                return new FileTaskContinuation(7, draft, text, (MutableState) this.sixthArg, onChanged, edits, dirty, continuation);
            }
            case 6: {
                return new FileTaskContinuation((Function0) this.firstArg, (Function0) this.secondArg, (Context) this.fifthArg,
                        (File) this.fourthArg, (Uri) this.thirdArg, (Function1) this.sixthArg, continuation);
            }
            case 5: {
                return new FileTaskContinuation((TextWindowsHolder) this.firstArg, (String) this.secondArg,
                        (MutableLongState) this.fourthArg, (MutableState) this.thirdArg, (MutableIntState) this.fifthArg,
                        (CoroutineContext) this.sixthArg, continuation);
            }
            case 4: {
                return new FileTaskContinuation((File) this.secondArg, (ViewerIntent) this.firstArg, (CancellationChecker) this.fifthArg,
                        (CutoutController) this.thirdArg, (Bitmap) this.sixthArg, (ObjectRef) this.fourthArg, continuation);
            }
            case 3: {
                return new FileTaskContinuation((DocxEditSession) this.secondArg, (Context) this.fifthArg, (File) this.sixthArg,
                        (ViewerIntent) this.firstArg, (ObjectRef) this.fourthArg, (MutableState) this.thirdArg, continuation);
            }
            case 2: {
                return new FileTaskContinuation((Context) this.fifthArg, (File) this.firstArg, (String) this.secondArg,
                        (String) this.fourthArg, (Uri) this.thirdArg, (String) this.sixthArg, continuation, 2);
            }
            case 1: {
                return new FileTaskContinuation((Context) this.fifthArg, (String) this.secondArg, (String) this.fourthArg,
                        (ViewerIntent) this.firstArg, (EditorReplayBase) this.sixthArg, (MutableState) this.thirdArg, continuation);
            }
            case 0: {
                return new FileTaskContinuation((ViewerIntent) this.firstArg, (String) this.secondArg, (ObjectRef) this.fourthArg,
                        (Context) this.fifthArg, (MutableState) this.thirdArg, (EditorReplayBase) this.sixthArg, continuation, 0);
            }
        }
    }

    /**
     * Throws any throwable, checked ones included, without declaring it; the unchecked cast to T
     * leaves the exception unchanged. It never returns, and the RuntimeException return type only
     * lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

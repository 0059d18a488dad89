/*
 * Runs one of thirty small coroutine bodies, picked by the label field, against a per-label input
 * in state and an optional second input kept in result. A caller builds a template instance.
 * invoke then casts the receiver, asks create for a fresh instance carrying the same label and
 * inputs, and runs that copy's invokeSuspend with the value held in kd.o_2.a. Labels 0 to 5 edit a
 * ParseResult of stored settings. The other labels check files and URIs, manage folder access,
 * update view-model and Compose state, start child jobs or show a toast. Every throwable escaping
 * invokeSuspend is rethrown unchanged through rethrowUnchecked.
 */
package database;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import app.docx.EditorOverlayState;
import app.ui5.ValueFactory;
import app.ui5.ValueProvider;
import app.viewer3.FileInfoDialogsKt;
import app.viewer3.SaveFlow;
import app.ledger.FileEntry;
import app.opener.CreateContinuationRecord;
import app.opener.OpenFileViewModel;
import app.opener.ReopenViewModel;
import app.opener.StringHelper;
import app.browse.BrowseFailure;
import app.browse.BrowseFailureKind;
import app.browse.BrowseLocation;
import app.browse.BrowseRoot;
import app.browse.FolderAccessViewModel;
import app.ledger.StoreQuery;
import app.savedpassword.Loader;
import app.batch.CreateResultReceipt;
import app.batch.JobCancelCheck;
import app.batch.MultiStepSuspendLambda;
import app.paywall.PaywallViewModel;
import app.cache2.CacheRefresher;
import app.ui3.SessionLoader;
import app.playback.MediaHolder;
import app.encoding.CharsetDetector;
import app.encoding.DocumentUris;
import app.encoding.ToastHelper;
import androidx.compose.runtime.MutableState;
import app.support.DraftRestoreLambda;
import app.support.SupportRequest;
import app.support.SupportViewModel;
import app.claims.ClaimHolder;
import app.results.ResultUtils;
import app.store.ParseKey;
import app.store.ParseResult;
import app.text.StringUtils2;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import docx.Closeables;
import docx.DocxDrawingOccurrence;
import app.document3.CacheStore;
import codec.ClaimRegistry;
import app.document3.DurableCache;
import app.document2.FileKind2;
import codec.StagedEntry;

/**
 * The three label switches in invoke, create and invokeSuspend must stay in step. A label handled
 * in invokeSuspend but not in the other two falls into their default branches: there the receiver
 * is cast to CoroutineScope and create builds a copy with label 29.
 */
public final class TaskContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. It is set once in a constructor and
     * copied unchanged by create, except for create's default branch, which always produces label
     * 29.
     */
    public final int label;

    /**
     * Per-label input, cast in each branch to the type that label expects; a mismatch fails with
     * ClassCastException only when that branch runs.
     */
    public final Object state;

    /**
     * Used by create for labels whose body reads a second input. That input goes straight into
     * result, and the receiver passed to create is ignored.
     */
    public TaskContinuation(Object result, Object state, kotlin.coroutines.Continuation completion, int label) {
        // The 2 passed to super matches the two arguments of Function2.invoke.
        super(2, completion);
        this.label = label;
        this.state = state;

        this.result = result;
    }

    /**
     * Leaves result null; create fills it with the receiver right after construction for the
     * labels that take one.
     */
    public TaskContinuation(Object state, kotlin.coroutines.Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.state = state;

    }


    /**
     * Holds either the second input from the four-argument constructor or the receiver handed to
     * create. It is not final because create assigns it after construction.
     */
    public Object result;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Labels 0 to 5, 15, 16, 20, 22, 24, 26, 28 and the default run the body but drop its
        // return and hand back the value in kd.o_2.a. The remaining labels return whatever
        // invokeSuspend returns, such as a Boolean, a looked-up entry or a job.
        switch (this.label) {

            case 0: {

                // Running a fresh copy leaves this instance's own result unchanged, so the same
                // template can be invoked again with another receiver.
                TaskContinuation task = (TaskContinuation) create((ParseResult) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 1: {

                TaskContinuation task = (TaskContinuation) create((ParseResult) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 2: {

                TaskContinuation task = (TaskContinuation) create((ParseResult) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 3: {

                TaskContinuation task = (TaskContinuation) create((ParseResult) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 4: {

                TaskContinuation task = (TaskContinuation) create((ParseResult) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 5: {

                TaskContinuation task = (TaskContinuation) create((ParseResult) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 6: {

                // Here the body's return value is passed back to the caller unchanged.
                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 7: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 8: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 9: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 10: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 11: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 12: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 13: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 14: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 15: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 16: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 17: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 18: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 19: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 20: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 21: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 22: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 23: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 24: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 25: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 26: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            case 27: {

                return ((TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);

            }

            case 28: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }

            default: {

                TaskContinuation task = (TaskContinuation) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion);
                Object unit = kd.o_2.a;
                task.invokeSuspend(unit);
                return unit;

            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        switch (this.label) {

            case 0: {
                TaskContinuation task = new TaskContinuation((StoreQuery) this.state, completion, 0);
                // For these labels the receiver becomes result, so t reads it as a ParseResult
                // (labels 0 to 5) or as a kotlinx.coroutines.CoroutineScope (labels 6, 10, 19 and 21 to 24).
                task.result = receiver;

                return task;
            }

            case 1: {
                TaskContinuation task = new TaskContinuation((ae.v_2) this.state, completion, 1);
                task.result = receiver;

                return task;
            }

            case 2: {
                TaskContinuation task = new TaskContinuation((PdfAppearance) this.state, completion, 2);
                task.result = receiver;

                return task;
            }

            case 3: {
                TaskContinuation task = new TaskContinuation((ExportScope) this.state, completion, 3);
                task.result = receiver;

                return task;
            }

            case 4: {
                TaskContinuation task = new TaskContinuation((WebAppearance) this.state, completion, 4);
                task.result = receiver;

                return task;
            }

            case 5: {
                TaskContinuation task = new TaskContinuation((ae.x_2) this.state, completion, 5);
                task.result = receiver;

                return task;
            }

            case 6: {
                TaskContinuation task = new TaskContinuation((Loader) this.state, completion, 6);
                task.result = receiver;

                return task;
            }

            case 7: {
                return new TaskContinuation((OpenFileViewModel) this.result, (StagedEntry) this.state, completion, 7);
            }

            case 8: {
                return new TaskContinuation((OpenFileViewModel) this.result, (FileEntry) this.state, completion, 8);
            }

            case 9: {
                return new TaskContinuation((OpenFileViewModel) this.result, (Uri) this.state, completion, 9);
            }

            case 10: {
                TaskContinuation task = new TaskContinuation((Function0) this.state, completion, 10);
                task.result = receiver;

                return task;
            }

            case 11: {
                return new TaskContinuation((ValueProvider) this.result, (String) this.state, completion, 11);
            }

            case 12: {
                return new TaskContinuation((FolderAccessViewModel) this.result, (Uri) this.state, completion, 12);
            }

            case 13: {
                return new TaskContinuation((FolderAccessViewModel) this.result, (BrowseLocation) this.state, completion, 13);
            }

            case 14: {
                return new TaskContinuation((FolderAccessViewModel) this.result, (BrowseRoot) this.state, completion, 14);
            }

            case 15: {
                return new TaskContinuation((EditorOverlayState) this.result, (DocxDrawingOccurrence) this.state, completion, 15);
            }

            case 16: {
                return new TaskContinuation((SupportViewModel) this.result, (SupportRequest) this.state, completion, 16);
            }

            case 17: {
                return new TaskContinuation((Context) this.result, (CreateResultReceipt) this.state, completion, 17);
            }

            case 18: {
                return new TaskContinuation((Function1) this.result, (CreateContinuationRecord) this.state, completion, 18);
            }

            case 19: {
                TaskContinuation task = new TaskContinuation((ReopenViewModel) this.state, completion, 19);
                task.result = receiver;

                return task;
            }

            case 20: {
                return new TaskContinuation((ReopenViewModel) this.result, (String) this.state, completion, 20);
            }

            case 21: {
                TaskContinuation task = new TaskContinuation((ClaimHolder) this.state, completion, 21);
                task.result = receiver;

                return task;
            }

            case 22: {
                TaskContinuation task = new TaskContinuation((PaywallViewModel) this.state, completion, 22);
                task.result = receiver;

                return task;
            }

            case 23: {
                TaskContinuation task = new TaskContinuation((CacheRefresher) this.state, completion, 23);
                task.result = receiver;

                return task;
            }

            case 24: {
                TaskContinuation task = new TaskContinuation((MediaHolder) this.state, completion, 24);
                task.result = receiver;

                return task;
            }

            case 25: {
                return new TaskContinuation((File) this.result, (FileKind2) this.state, completion, 25);
            }

            case 26: {
                return new TaskContinuation((MutableState) this.result, (androidx.compose.runtime.MutableState) this.state, completion, 26);
            }

            case 27: {
                return new TaskContinuation((Function1) this.result, (JobCancelCheck) this.state, completion, 27);
            }

            case 28: {
                return new TaskContinuation((Context) this.result, (androidx.compose.runtime.State) this.state, completion, 28);
            }

            // Any label above 28 lands here, and the copy is given label 29, so its body runs the
            // default branch of invokeSuspend.
            default: {
                return new TaskContinuation((String) this.result, (androidx.compose.runtime.MutableState) this.state, completion, 29);

            }
        }
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        try {
            // These locals are shared by several branches: parseKey is read by labels 0 and 5, and
            // emptyList is the fallback that labels 6 and 25 return when their work fails.
            Object unit = kd.o_2.a;
            ParseKey parseKey = AppPreferences.pendingBlockedOpen;
            int label = this.label;
            Object state = this.state;
            Object emptyList = ld.v_2.h;
            switch (label) {

                case 0: {
                    ParseResult result = (ParseResult) this.result;
                    // Every branch first passes previousResult to ResultUtils.throwOnFailure
                    // before touching its inputs.
                    ResultUtils.throwOnFailure(previousResult);
                    // The StoreQuery decides from the current value under pendingBlockedOpen
                    // whether that key is dropped. Its answer is cast to Boolean and unboxed, so a
                    // null answer throws here.
                    if (((Boolean) ((StoreQuery) state).invoke(result.get(parseKey))).booleanValue()) {
                        result.remove(parseKey);
                    }
                    return unit;
                }

                case 1: {
                    ParseResult result = (ParseResult) this.result;
                    ResultUtils.throwOnFailure(previousResult);
                    ae.v_2 intRef = (ae.v_2) state;
                    ParseKey opensKey = AppPreferences.outsideViewOpens;
                    Integer num = (Integer) result.get(opensKey);
                    // A missing count starts from 0, so the first open stores 1 and a stored 4
                    // becomes 5. The new count is also left in intRef.h. At Integer.MAX_VALUE the
                    // addition wraps to Integer.MIN_VALUE.
                    intRef.h = (num != null ? num.intValue() : 0) + 1;
                    result.put(opensKey, new Integer(intRef.h));
                    return unit;
                }

                case 2: {
                    ParseResult result = (ParseResult) this.result;
                    ResultUtils.throwOnFailure(previousResult);
                    PdfAppearance appearance = (PdfAppearance) state;
                    // The stored value comes from ValueHelpers.concatFive over the font, spacing
                    // and night-style values, in that order, with "/" between them. Reordering
                    // these arguments changes the stored format.
                    String value = ValueHelpers.concatFive(appearance.font.value, "/", appearance.spacing.value, "/", appearance.nightStyle.value);
                    result.put(AppPreferences.pdfAppearance, value);
                    return unit;
                }

                case 3: {
                    ParseResult result = (ParseResult) this.result;
                    ResultUtils.throwOnFailure(previousResult);
                    String themeName = ((ExportScope) state).value;
                    result.put(AppPreferences.themeMode, themeName);
                    return unit;
                }

                case 4: {
                    ParseResult result = (ParseResult) this.result;
                    ResultUtils.throwOnFailure(previousResult);
                    WebAppearance webAppearance = (WebAppearance) state;
                    String font = webAppearance.font.value;
                    LineSpacing lineSpacing = webAppearance.spacing;
                    String spacing;
                    // A missing spacing object and a null spacing value both fall back to
                    // "original", so the middle field is never null. Font and page colour have no
                    // such fallback.
                    if (lineSpacing == null || (spacing = lineSpacing.value) == null) {
                        spacing = "original";
                    }
                    String value = ValueHelpers.concatFive(font, "/", spacing, "/", webAppearance.pageColor.value);
                    result.put(AppPreferences.webAppearance, value);
                    return unit;
                }

                case 5: {
                    ParseResult result = (ParseResult) this.result;
                    ResultUtils.throwOnFailure(previousResult);
                    ((ae.x_2) state).h = result.get(parseKey);
                    result.remove(parseKey);
                    return unit;
                }

                case 6: {

                    ResultUtils.throwOnFailure(previousResult);
                    // Any throwable from load, errors included, is turned into a failure value
                    // here instead of propagating.
                    Loader loader = (Loader) state;
                    Object outcome = null;
                    try {
                        outcome = loader.load();
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    // The Failure check decides the answer, not null. A load that returns null
                    // passes null through, and only a failed load yields emptyList.
                    return !(outcome instanceof kotlin.Result.Failure) ? outcome : emptyList;

                }

                case 7: {
                    ResultUtils.throwOnFailure(previousResult);
                    DurableCache durableCache = ((OpenFileViewModel) this.result).stager;
                    String contentHash = ((StagedEntry) state).contentHash;
                    kotlin.text.Regex hashPattern = DurableCache.HASH_PATTERN;
                    // Looks the entry up by content hash alone, with null as the second argument.
                    return durableCache.findEntry(contentHash, (String) null);
                }

                case 8: {
                    ResultUtils.throwOnFailure(previousResult);
                    DurableCache durableCache = ((OpenFileViewModel) this.result).stager;
                    FileEntry fileEntry = (FileEntry) state;
                    // This lookup uses the entry's width and height instead of a hash.
                    return durableCache.findEntry(fileEntry.width, fileEntry.height);
                }

                case 9: {
                    ResultUtils.throwOnFailure(previousResult);
                    OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.result;
                    Uri uri = (Uri) state;
                    openFileViewModel.getClass();
                    // Reports whether the URI can be opened for reading right now; a null scheme
                    // answers false.
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        return false;
                    }
                    // The string switch compares with equals and is case-sensitive, so a scheme
                    // such as "FILE" or "http" goes to the default branch and answers false
                    // without any I/O.
                    switch (scheme) {
                        case "file":
                            // For "file" URIs only File.canRead is consulted; a URI without a path
                            // answers false.
                            String path = uri.getPath();
                            boolean isReadable = false;
                            if (path != null) {
                                isReadable = new File(path).canRead();
                            }
                            return isReadable;
                        case "content":
                            Object opened = null;
                            try {
                                // For "content" URIs the descriptor is opened in read mode and
                                // closed at once. A non-null descriptor means true, null means
                                // false, and any throwable is folded into false.
                                Closeable parcelFileDescriptor = openFileViewModel.context.getContentResolver().openFileDescriptor(uri, "r");
                                if (parcelFileDescriptor != null) {
                                    parcelFileDescriptor.close();
                                    opened = true;
                                } else {
                                    opened = false;
                                }
                            } catch (Throwable e) {
                                opened = ResultUtils.createFailure(e);
                            }
                            if (opened instanceof kotlin.Result.Failure)
                                opened = false;
                            return (Boolean) opened;
                        default:
                            return false;
                    }
                }

                case 10: {
                    ResultUtils.throwOnFailure(previousResult);
                    // Runs block synchronously on the calling thread, under the coroutine context
                    // of the scope kept in result, and returns the block's value.
                    kotlin.coroutines.CoroutineContext coroutineContext = ((kotlinx.coroutines.CoroutineScope) this.result).Q();
                    Function0 block = (Function0) state;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ke.w1_2 blockingCoroutine = new ke.w1_2();
                        blockingCoroutine.m = ke.a0_2.s(ke.a0_2.q(coroutineContext), blockingCoroutine);
                        // Loops on the state field read through stateUpdater. At 0 it tries a
                        // compareAndSet from 0 to 0 and retries if that fails; at 2 or 3 it goes
                        // straight on; any other value is handed to ke.w1_2.n.
                        AtomicIntegerFieldUpdater stateUpdater = ke.w1_2.n;
                        while (true) {
                            int current = stateUpdater.get(blockingCoroutine);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    ke.w1_2.n(current);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(blockingCoroutine, current, 0)) {
                                continue;
                            }
                            // blockingCoroutine.m() sits in finally, so it runs whether block
                            // returns or throws.
                            try {
                                return block.invoke();
                            } finally {
                                blockingCoroutine.m();
                            }
                        }
                    } catch (InterruptedException interruptedException) {
                        // An interrupt of the blocked thread becomes a CancellationException whose
                        // cause is the original InterruptedException.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruptedException);
                    }
                }

                case 11: {
                    ResultUtils.throwOnFailure(previousResult);
                    ValueProvider valueProvider = (ValueProvider) this.result;
                    // A non-null provider wins; only when result is null is a value built from the
                    // string in state.
                    return valueProvider != null ? valueProvider.get() : ValueFactory.of((String) state);
                }

                case 12: {
                    ResultUtils.throwOnFailure(previousResult);
                    // The 3 is passed to DocumentUris.countChildren unchanged, and the count comes
                    // back boxed as an Integer.
                    return new Integer(DocumentUris.countChildren(((FolderAccessViewModel) this.result).context, (Uri) state, 3));
                }

                case 13: {
                    ResultUtils.throwOnFailure(previousResult);
                    FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.result;
                    BrowseLocation browseLocation = (BrowseLocation) state;
                    Object outcome = null;
                    try {
                        // CancellationException is rethrown so that coroutine cancellation still
                        // propagates. Other Exceptions become a failure value that is boxed and
                        // returned. Non-Exception throwables reach the outer catch instead.
                        outcome = FolderAccessViewModel.listChildren(folderAccessViewModel, browseLocation.root.treeUri, browseLocation.currentName());
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    return kd.j_2.box(outcome);
                }

                case 14: {
                    ResultUtils.throwOnFailure(previousResult);
                    FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.result;
                    BrowseRoot browseRoot = (BrowseRoot) state;
                    Object outcome = null;
                    try {
                        ConcurrentHashMap.KeySetView keySetView = ClaimRegistry.claims;
                        Context context = folderAccessViewModel.context;
                        Uri treeUri = browseRoot.treeUri;
                        Boolean isHeld = ClaimRegistry.isHeld(context, treeUri);
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        Boolean sessionReader = CacheStore.findSessionByTreeUri(context, treeUri);
                        BrowseFailureKind browseFailureKind = BrowseFailureKind.RemoveAccessFailed;
                        // Removal proceeds only when ae.l_2.c(..., false) holds for both isHeld
                        // and sessionReader. In that case outcome stays null, or becomes
                        // RemoveAccessFailed when DocumentUris.canDelete answers false. If either
                        // check does not hold, the result is FolderInUse.
                        if ((ae.l_2.c(isHeld, false) && ae.l_2.c(sessionReader, false))) {
                            if (!DocumentUris.canDelete(context, treeUri))
                                outcome = new BrowseFailure(browseFailureKind);
                        } else {
                            outcome = new BrowseFailure(BrowseFailureKind.FolderInUse);
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    return kd.j_2.box(outcome);
                }

                case 15: {
                    ResultUtils.throwOnFailure(previousResult);
                    EditorOverlayState editorOverlayState = (EditorOverlayState) this.result;
                    if (editorOverlayState != null) {
                        // Editing mode is on exactly when a drawing occurrence is given and off
                        // when state is null; a null overlay skips the call entirely.
                        editorOverlayState.setEditingMode((DocxDrawingOccurrence) state != null);
                    }
                    return unit;
                }

                case 16: {
                    ResultUtils.throwOnFailure(previousResult);
                    SupportViewModel supportViewModel = (SupportViewModel) this.result;
                    SupportRequest supportRequest = (SupportRequest) state;
                    supportViewModel.getClass();
                    // A request is ignored while sendingState reads true. Otherwise the draft is
                    // stored first, so it is already in place when startSending runs the
                    // DraftRestoreLambda built from the same view model and request.
                    if (!((Boolean) supportViewModel.sendingState.getValue()).booleanValue()) {
                        supportViewModel.draft = supportRequest;
                        supportViewModel.startSending(new DraftRestoreLambda(supportViewModel, supportRequest, null));
                    }
                    return unit;
                }

                case 17: {
                    ResultUtils.throwOnFailure(previousResult);
                    // Resolves a document URI from the receipt's resultId, using the Context kept
                    // in result.
                    return DocumentUris.documentUriFor((Context) this.result, ((CreateResultReceipt) state).resultId);
                }

                case 18: {
                    ResultUtils.throwOnFailure(previousResult);
                    Function1 oneArgFunction = (Function1) this.result;
                    CreateContinuationRecord createContinuationRecord = (CreateContinuationRecord) state;
                    Object outcome = null;
                    try {
                        // The callback's own return value is dropped. Success is reported as the
                        // value in kd.o_2.a, other Exceptions as a boxed failure, and cancellation
                        // is rethrown.
                        oneArgFunction.invoke(createContinuationRecord);
                        outcome = kd.o_2.a;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    return kd.j_2.box(outcome);
                }

                case 19: {
                    Object outcome;
                    ResultUtils.throwOnFailure(previousResult);
                    try {
                        // Returns the current UI state value, or null when reading it throws
                        // anything.
                        outcome = ((ReopenViewModel) state).getUiState().value();
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
                }

                case 20: {
                    ResultUtils.throwOnFailure(previousResult);
                    ReopenViewModel reopenViewModel = (ReopenViewModel) this.result;
                    String id = (String) state;
                    try {
                        reopenViewModel.getClass();
                        ae.l_2.g(id, "id");
                        // Failures while removing the id are swallowed and the branch still
                        // returns normally; only cancellation escapes.
                        reopenViewModel.getUiState().remove(id);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        ResultUtils.createFailure(e);
                    }
                    return unit;
                }

                case 21: {
                    ResultUtils.throwOnFailure(previousResult);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
                    ClaimHolder claimHolder = (ClaimHolder) state;
                    AtomicReference atomicReference = claimHolder.slot;
                    // The previous job is taken out of slot first, leaving it null. It is then
                    // handed to a new MultiStepSuspendLambda together with claimHolder, and that
                    // lambda is passed to ke.a0_2.w.
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) atomicReference.getAndSet(null);

                    kotlinx.coroutines.Job childJob = ke.a0_2.w(coroutineScope, null, null, new MultiStepSuspendLambda(job, claimHolder, null, 5), 3);
                    // The new job is stored only while slot is still null. A failed compareAndSet
                    // that then reads null is retried. If another caller has stored a job
                    // meanwhile, the branch answers false, although the new job was already
                    // created. true means this call's job now occupies the slot.
                    while (!atomicReference.compareAndSet(null, childJob)) {
                        if (atomicReference.get() != null) {
                            return false;
                        }
                    }
                    return true;
                }

                case 22: {
                    ResultUtils.throwOnFailure(previousResult);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                    PaywallViewModel paywallViewModel = (PaywallViewModel) state;
                    try {
                        // Records today's epoch day in the system default time zone (for example,
                        // 1970-01-02 is day 1). Any throwable from recording is swallowed.
                        paywallViewModel.offers.recordEpochDay(LocalDate.now().toEpochDay());
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    return unit;
                }

                case 23: {
                    ResultUtils.throwOnFailure(previousResult);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                    CacheRefresher cacheRefresher = (CacheRefresher) state;
                    // Two SessionLoader bodies, variants 2 and 3, are passed to ke.a0_2.w with the
                    // same scope, one after the other. Only the second call's return value is
                    // handed back.
                    ke.a0_2.w(scope, null, null, new SessionLoader(cacheRefresher, null, 2), 3);
                    return ke.a0_2.w(scope, null, null, new SessionLoader(cacheRefresher, null, 3), 3);
                }

                case 24: {
                    ResultUtils.throwOnFailure(previousResult);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                    MediaHolder mediaHolder = (MediaHolder) state;
                    try {
                        // A failing delete is swallowed, and the branch returns normally either
                        // way.
                        mediaHolder.deleteFile();
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    return unit;
                }

                case 25: {
                    ResultUtils.throwOnFailure(previousResult);
                    Object outcome = null;
                    File file = (File) this.result;
                    FileKind2 kind = (FileKind2) state;
                    Set extensions = FileInfoDialogsKt.openDocExtensions;
                    ae.l_2.g(file, "file");
                    ae.l_2.g(kind, "kind");
                    try {
                        // For Hex files only the size is reported, under "Bytes", grouped by the
                        // default locale: 1234567 shows as "1,234,567" in an English locale.
                        if (kind == FileKind2.Hex) {
                            return ResultUtils.listOfPair(new kotlin.Pair("Bytes", String.format("%,d", Arrays.copyOf(new Object[]{new Long(file.length())}, 1))));
                        }
                        // At most the first 8 MiB are read for the line count and encoding.
                        int limit = (int) Math.min(file.length(), 8388608);
                        // A file of length 0, which File.length also reports for a missing file,
                        // returns emptyList without opening a stream.
                        if (limit <= 0)
                            return emptyList;
                        byte[] bytes = new byte[limit];
                        FileInputStream fileInputStream = new FileInputStream(file);
                        int count = 0;
                        // Reads until the buffer holds limit bytes or read returns -1. A read
                        // failure closes the stream through Closeables.closeFinally and is
                        // rethrown, so the outer catch turns it into emptyList.
                        while (true) {
                            if (count < limit) {
                                int read;
                                try {
                                    read = fileInputStream.read(bytes, count, limit - count);
                                } catch (Throwable e) {
                                    Closeables.closeFinally(fileInputStream, e);
                                    throw e;
                                }
                                if (read >= 0) {
                                    count += read;
                                    continue;
                                }
                            }
                            fileInputStream.close();

                            // The charset is detected from only the count bytes actually read, and
                            // those same bytes are decoded with it.
                            Charset charset = CharsetDetector.detectCharset(count, bytes);
                            String text = new String(bytes, 0, count, charset);
                            // The line count is marked approximate when the file is longer than
                            // what was read. For example, a 10 MiB file reads 8 MiB and shows "≈"
                            // before its count.
                            boolean truncated = file.length() > ((long) count);
                            int lines = 0;
                            if (!(text.length() == 0)) {
                                int newlines = 0;
                                // Counts '\n' characters and adds one for a last line without a
                                // newline: "a\nb" gives 2, "a\n" gives 1 and "\n\n" gives 2.
                                for (int index = 0; index < text.length(); index++) {
                                    if (text.charAt(index) == '\n') {
                                        newlines++;
                                    }
                                }
                                if (!StringUtils2.endsWith(text, "\n", false)) {
                                    newlines++;
                                }
                                lines = newlines;
                            }
                            // Returns the "Lines" and "Encoding" pairs; the count uses the same
                            // locale grouping as the Bytes case.
                            return ResultUtils.listOfPairs(new kotlin.Pair[]{new kotlin.Pair("Lines", ((truncated ? "≈" : "") + String.format("%,d", Arrays.copyOf(new Object[]{new Integer(lines)}, 1)))), new kotlin.Pair("Encoding", charset.name())});
                        }

                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    // This line is reached only from the catch, because every successful path
                    // returns earlier, so the answer here is emptyList.
                    return ((boolean) (!(outcome instanceof kotlin.Result.Failure))) ? outcome : emptyList;
                }

                case 26: {
                    ResultUtils.throwOnFailure(previousResult);
                    // The flag is cleared only while the MutableState reads false.
                    if (!((Boolean) ((MutableState) this.result).getValue()).booleanValue()) {
                        SaveFlow.setFlag((androidx.compose.runtime.MutableState) state, false);
                    }
                    return unit;
                }

                case 27: {
                    ResultUtils.throwOnFailure(previousResult);
                    // Passes the cancel check to the callback and returns whatever the callback
                    // returns.
                    return ((Function1) this.result).invoke((JobCancelCheck) state);
                }

                case 28: {
                    ResultUtils.throwOnFailure(previousResult);
                    Context context = (Context) this.result;
                    // The message is the viewer_no_text string, looked up through the Resources
                    // held in state.
                    String message = StringHelper.getResourceString((Resources) ((androidx.compose.runtime.State) state).getValue(), R.string.viewer_no_text, "getString(...)", context, "context");

                    // The previous toast is cancelled first, so repeated calls replace the message
                    // on screen instead of queueing behind it. It is held weakly, so a toast that
                    // has already been collected is skipped.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast toast = (Toast) lastToast.get();
                        if (toast != null)
                            toast.cancel();
                    }
                    // Uses the application context and duration 0, which is Toast.LENGTH_SHORT,
                    // and keeps a weak reference for the next call to cancel.
                    Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference(newToast);
                    newToast.show();
                    return unit;
                }

                default: {
                    ResultUtils.throwOnFailure(previousResult);
                    String value = (String) this.result;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) state;
                    // The state is written only when ae.l_2.c(value, current) returns false;
                    // otherwise it is left untouched.
                    if (!ae.l_2.c(value, (String) mutableState.getValue()))
                        mutableState.setValue(value);
                    return unit;
                }

            }
        } catch (Throwable thrown) {
            // Whatever a branch lets escape, including a ClassCastException from a mismatched
            // input, reaches the caller as the same throwable object, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

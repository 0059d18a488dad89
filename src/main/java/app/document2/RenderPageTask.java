/*
 * One suspend-lambda class carrying three jobs picked by kind: kind 0 encodes a Bitmap as JPEG and
 * renders it, kind 1 renders given bytes, and kind 2 walks recovery records and acts on matching
 * ones through SessionFiles. Each constructor fixes kind and stores its inputs in the shared
 * fields source, context, key and data, whose types differ by kind. invoke builds a fresh copy
 * bound to the given continuation and runs invokeSuspend on it, so each call starts from clean
 * state.
 */
package app.document2;

import android.content.Context;
import android.graphics.Bitmap;

import app.browse.StorageFolderViewModel;
import app.loader.OrderingComparator;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.viewer.ActionDispatcher4;
import constants.CollectionUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import model2.ErrorStateKey;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RenderPageTask extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Set only by the constructors to 0, 1 or 2; the default branches in invoke and invokeSuspend
     * serve kind 2.
     */
    public final int kind;
    public final Object context;
    public final Object data;
    public final String key;
    public final Object source;

    public RenderPageTask(Function0 source, Context context, String key, Bitmap bitmap, Continuation continuation) {
        super(1, continuation);
        this.kind = 0;
        this.source = source;
        this.context = context;
        this.key = key;
        this.data = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                return new RenderPageTask((Function0) this.source, (Context) this.context, this.key, (Bitmap) data, continuation).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation continuation = (Continuation) obj;
                return new RenderPageTask((Context) this.context, (byte[]) data, (Function0) this.source, this.key, continuation).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation continuation = (Continuation) obj;
                RenderPageTask renderPageTask = new RenderPageTask((ArrayList) this.source, this.key, (StorageFolderViewModel) this.context, (String) data, continuation);
                Unit unit = Unit.INSTANCE;
                // The kind 2 copy's own return value is dropped and Unit is returned in its place.
                renderPageTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String folderName;
        switch (this.kind) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(obj);
                CoroutineContext coroutineContext = getContext();
                Intrinsics.checkNotNull(coroutineContext);
                // CoroutineContext.get gives null when no element is stored under the key, so
                // prepareRender may receive a null Job.
                Job errorState = (Job) coroutineContext.get(ErrorStateKey.KEY);
                PdfPrinter pdfPrinter = PdfPrinter.INSTANCE;
                ActionDispatcher4 actionDispatcher4 = PdfPrinter.prepareRender(errorState, (Function0) this.source);
                // The dispatcher is asked first, so a false answer refuses with CANCELLED before
                // any encoding work is done.
                if (!((Boolean) actionDispatcher4.invoke()).booleanValue()) {
                    return new Refused3(ConversionError.CANCELLED);
                }
                Object jpegResult;
                try {
                    jpegResult = BitmapLoader.toJpegBytes((Bitmap) this.data);
                } catch (Throwable th) {
                    // Encoding errors are caught and wrapped rather than thrown, so they end as a
                    // RENDERER_FAILURE result below.
                    jpegResult = ComposeUtilsKt.wrapFailure(th);
                }
                // Both a Failure and a null array map to null here and end in RENDERER_FAILURE.
                byte[] jpegBytes = (byte[]) (jpegResult instanceof Result.Failure ? null : jpegResult);
                if (jpegBytes == null) {
                    return new Refused3(ConversionError.RENDERER_FAILURE);
                }
                // The limit is 80 MiB (80 × 1024 × 1024); an array of exactly that length still
                // passes.
                if (jpegBytes.length > 83886080L) {
                    return new Refused3(ConversionError.OUTPUT_LIMIT_EXCEEDED);
                }
                PdfPrinter pdfPrinter2 = PdfPrinter.INSTANCE;
                // The same dispatcher checked above goes into render, and the rendered output is
                // opened as a spool under key.
                return PdfPrinter.openSpool(ActionBar.forContext((Context) this.context).render(jpegBytes, actionDispatcher4), this.key);
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(obj);
                CoroutineContext coroutineContext = getContext();
                Intrinsics.checkNotNull(coroutineContext);
                Job errorState = (Job) coroutineContext.get(ErrorStateKey.KEY);
                PdfPrinter pdfPrinter = PdfPrinter.INSTANCE;
                // Unlike kind 0, the given bytes reach render with no cancellation check or size
                // limit in this branch.
                return PdfPrinter.openSpool(ActionBar.forContext((Context) this.context).render((byte[]) this.data, PdfPrinter.prepareRender(errorState, (Function0) this.source)), this.key);
            }
            default: {
                folderName = (String) this.data;
                StorageFolderViewModel storageFolderViewModel = (StorageFolderViewModel) this.context;
                Context context = storageFolderViewModel.appContext;
                ComposeUtilsKt.throwIfFailure(obj);
                ArrayList recoveries = (ArrayList) this.source;
                String name = this.key;
                final ArrayList matching = new ArrayList();
                // Only records whose sourceUri equals key are kept; they are then sorted with
                // OrderingComparator(14) and visited in that order.
                for (Object item : recoveries) {
                    if (Intrinsics.areEqual(((Recovery) item).sourceUri, name)) {
                        matching.add(item);
                    }
                }
                candidates:
                for (Recovery recovery : (List<Recovery>) CollectionUtils.sortWith(matching, new OrderingComparator(14))) {
                    // A record is acted on only when its phase is DRAFT_READY, no destination
                    // rollback is pending, and its destinationUri also equals key.
                    if (recovery.phase == CommitPhase.DRAFT_READY && !recovery.destinationRollbackPending && Intrinsics.areEqual(recovery.destinationUri, name)) {
                        boolean isEmpty = recoveries.isEmpty();
                        String baseHash = recovery.baseHash;
                        if (!isEmpty) {
                            // A newer recovery for the same source and base supersedes this one.
                            for (Object item : recoveries) {
                                Recovery other = (Recovery) item;
                                // This test matches sourceUri against folderName, the data string
                                // rather than key, and needs a strictly later updatedAt, so equal
                                // timestamps do not skip the record.
                                if (Intrinsics.areEqual(other.sourceUri, folderName) && Intrinsics.areEqual(other.baseHash, baseHash) && other.updatedAt > recovery.updatedAt) {
                                    continue candidates;
                                }
                            }
                        }
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        SessionFiles.resetDraftGate(context, folderName, baseHash);
                        File file = new File(recovery.basePath);
                        String snapshotHash = recovery.baseHash;
                        // The working draft is removed only when beginSnapshotUpdate returns
                        // non-null and the session id begins with "working-".
                        if (SessionFiles.beginSnapshotUpdate(storageFolderViewModel.appContext, file, snapshotHash, (String) this.data, recovery.draftFile, null) != null && StringUtils2.startsWith(recovery.sessionId, "working-", false)) {
                            SessionFiles.removeWorkingDraft(context, name, baseHash);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2: the recovery list, the key matched against source and destination, the view model
     * supplying appContext, and the folder name string.
     */
    public RenderPageTask(ArrayList recoveries, String key, StorageFolderViewModel storageFolderViewModel, String data, Continuation continuation) {
        super(1, continuation);
        this.kind = 2;
        this.source = recoveries;
        this.key = key;
        this.context = storageFolderViewModel;
        this.data = data;
    }

    /**
     * Kind 1: already encoded bytes go into data, so no Bitmap conversion happens.
     */
    public RenderPageTask(Context context, byte[] bytes, Function0 source, String key, Continuation continuation) {
        super(1, continuation);
        this.kind = 1;
        this.context = context;
        this.data = bytes;
        this.source = source;
        this.key = key;
    }
}

/*
 * Runs one of seven background jobs for the viewer as a coroutine body, chosen by label: syncing a
 * ready handoff into Compose state (0), restoring a cached pending action (1), staging an image
 * draft (2), loading and checking PDF bytes into a PdfSource (3), snapshotting a presentation (4),
 * applying a workbook edit (5) and rendering a chart image (6). Each constructor fixes the label
 * and stores its arguments in the same six Object slots plus flag and input. invoke asks create
 * for a fresh instance and then runs its invokeSuspend, which switches on label, casts the slots
 * back and runs straight through without suspending. Labels 4 to 6 catch their own failures; the
 * others let exceptions escape through rethrow.
 */
package app.viewer3;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;

import xlsx.SheetUtils;
import xlsx.WorkbookOps;

import app.viewer4.BitmapUtilsKt;
import app.viewer4.EditSessionKt;
import app.viewer4.FileBytes;
import app.viewer4.ImageUtils;
import app.viewer4.MultiCaseCallback;
import app.viewer4.PdfOfficeRoute;
import app.viewer4.PdfSource;
import app.viewer4.PptxEditTarget;
import app.viewer4.SlideSessionSnapshot;
import app.viewer4.StampRevision;

import app.document3.CacheStore;
import app.document3.DocumentSource;
import app.document2.FileKind2;
import app.document3.FormatUtils;
import app.document3.NumberParser;
import app.document3.PdfPermissions;
import app.document2.ViewerIntent;

public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Meaning depends on the label: the reuse switch for label 0, the gate for label 1, the last
     * encodeBitmap argument for label 2, a PdfSource argument for label 3, a snapshot argument for
     * label 4, and the selectOutputFile choice for labels 5 and 6.
     */
    public final boolean flag;
    /**
     * Selects the variant in invoke, create and invokeSuspend; it is final, so an instance never
     * changes variant, and create gives the copy the same label.
     */
    public final int label;
    /**
     * Not final because create overwrites it with the coroutine scope for labels 3 to 6; labels 0
     * to 2 keep their constructor argument here (handoff, ready state, intent).
     */
    public Object input;
    /**
     * The six slots hold different objects per label, so a constructor, its create branch and its
     * invokeSuspend branch must agree on which slot carries each argument.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ProcessingContinuation(boolean z, ViewerReadyHandoff viewerReadyHandoff, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, continuation);
        this.label = 0;
        this.flag = z;
        this.input = viewerReadyHandoff;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = mutableState6;
    }

    public ProcessingContinuation(boolean z, ReadyState2 readyState2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState5, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.flag = z;
        this.input = readyState2;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        // The int state goes to sixth and the last MutableState to fifth, the reverse of parameter
        // order; create and invokeSuspend read them back the same way for label 1.
        this.sixth = mutableIntState;
        this.fifth = mutableState5;
    }

    public ProcessingContinuation(ViewerIntent viewerIntent, Context context, File file, Bitmap bitmap, String str, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.input = viewerIntent;
        this.third = context;
        this.fourth = file;
        this.fifth = bitmap;
        this.sixth = str;
        this.flag = z;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Sets label 4 although it is listed before the label 3 constructor; input is left unset until
     * create stores the scope there.
     */
    public ProcessingContinuation(File file, Map map, PptxEditTarget pptxEditTarget, androidx.compose.ui.text.input.TextFieldValue documentSource, boolean z, kotlin.Pair pair2, SlideSessionSnapshot slideSessionSnapshot, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.first = file;
        this.second = map;
        this.third = pptxEditTarget;
        this.fourth = documentSource;
        this.flag = z;
        this.fifth = pair2;
        this.sixth = slideSessionSnapshot;
    }

    /**
     * Sets label 3 and leaves input unset; create fills it with the scope before the body runs.
     */
    public ProcessingContinuation(kotlin.jvm.functions.Function0 noArgFunction, PdfOfficeRoute pdfOfficeRoute, PdfPermissions pdfPermissions, boolean z, DocumentSource documentSource, Context context, ae.x_2 objectRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.label = 3;
        this.first = noArgFunction;
        this.second = pdfOfficeRoute;
        this.third = pdfPermissions;
        this.flag = z;
        this.fourth = documentSource;
        this.fifth = context;
        this.sixth = objectRef;
    }

    /**
     * Shared by labels 5 and 6: the Serializable must be a String for label 5 and an ArrayList for
     * label 6, matching the cast create will apply.
     */
    public ProcessingContinuation(String str, Serializable serializable, boolean z, File file, File file2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.third = str;
        this.fourth = serializable;
        this.flag = z;
        this.fifth = file;
        this.sixth = file2;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            // Label 0 runs the new copy but returns kd.o_2.a whatever invokeSuspend produced;
            // every other label returns invokeSuspend's result.
            case 0:
                ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            case 1:
                return ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 4:
                return ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 5:
                return ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((ProcessingContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.label) {
            case 0:
                return new ProcessingContinuation(this.flag, (ViewerReadyHandoff) this.input, (androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableState) this.fifth, (androidx.compose.runtime.MutableState) this.sixth, continuation);
            case 1:
                return new ProcessingContinuation(this.flag, (ReadyState2) this.input, (androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableIntState) this.sixth, (androidx.compose.runtime.MutableState) this.fifth, continuation);
            case 2:
                return new ProcessingContinuation((ViewerIntent) this.input, (Context) this.third, (File) this.fourth, (Bitmap) this.fifth, (String) this.sixth, this.flag, (androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) this.second, continuation);
            case 3: {
                ProcessingContinuation processingContinuation = new ProcessingContinuation((kotlin.jvm.functions.Function0) this.first, (PdfOfficeRoute) this.second, (PdfPermissions) this.third, this.flag, (DocumentSource) this.fourth, (Context) this.fifth, (ae.x_2) this.sixth, continuation);
                // Only labels 3 to 6 store the scope in input; for labels 0 to 2 that would
                // overwrite the handoff, ready state or intent their body reads.
                processingContinuation.input = obj;
                return processingContinuation;
            }
            case 4: {
                ProcessingContinuation processingContinuation2 = new ProcessingContinuation((File) this.first, (Map) this.second, (PptxEditTarget) this.third, (androidx.compose.ui.text.input.TextFieldValue) this.fourth, this.flag, (kotlin.Pair) this.fifth, (SlideSessionSnapshot) this.sixth, continuation);
                processingContinuation2.input = obj;
                return processingContinuation2;
            }
            case 5: {
                // The fourth slot is cast to String here and to ArrayList in the default branch; a
                // slot holding the other type fails with ClassCastException when the lambda
                // starts.
                ProcessingContinuation processingContinuation3 = new ProcessingContinuation((String) this.third, (String) this.fourth, this.flag, (File) this.fifth, (File) this.sixth, (androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) this.second, continuation, 5);
                processingContinuation3.input = obj;
                return processingContinuation3;
            }
            default: {
                ProcessingContinuation processingContinuation4 = new ProcessingContinuation((String) this.third, (ArrayList) this.fourth, this.flag, (File) this.fifth, (File) this.sixth, (androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) this.second, continuation, 6);
                processingContinuation4.input = obj;
                return processingContinuation4;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    kotlin.Unit unit = kd.o_2.a;
                    w7.u_2.u0(obj);
                    androidx.compose.runtime.MutableState s = (androidx.compose.runtime.MutableState) this.first;
                    // Nothing is applied when the first state holds no handoff.
                    ViewerReadyHandoff current = (ViewerReadyHandoff) s.getValue();
                    if (current != null) {
                        // With flag set, a current handoff that canReuse accepts against the
                        // constructor's handoff is left alone; otherwise the current handoff is
                        // applied across all six states.
                        if (this.flag && ShareUtilsKt.canReuse(current, (ViewerReadyHandoff) this.input)) {
                            return unit;
                        }
                        SaveFlow.applyReadyHandoff(s, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableState) this.fifth, (androidx.compose.runtime.MutableState) this.sixth, current);
                    }
                    return unit;
                }
                case 1: {
                    w7.u_2.u0(obj);
                    // Runs only when flag is set and a ready state was given; otherwise the branch
                    // just returns.
                    if (this.flag) {
                        ReadyState2 readyState2 = (ReadyState2) this.input;
                        if (readyState2 != null) {
                            androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.first;
                            androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.second;
                            androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.third;
                            androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.fourth;
                            androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.sixth;
                            androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.fifth;
                            ViewerSaveDurability viewerSaveDurability = ViewerSaveDurability.instance;
                            ViewerIntent viewerIntent = readyState2.intent;
                            FileKind2 effectiveKind = readyState2.effectiveKind;
                            ActionHandoffRequest actionHandoffRequest2 = null;
                            synchronized (viewerSaveDurability) {
                                // A cached entry is consumed once; it only applies to the same unchanged image.
                                SaveCacheEntry saveCacheEntry = ViewerSaveDurability.cachedSaver;
                                // Matching starts with the source URI; an entry for a different
                                // URI stays in place for a later lookup.
                                if (saveCacheEntry != null && ae.l_2.c(saveCacheEntry.sourceUri, viewerIntent.sourceUri)) {
                                    ViewerSaveDurability.cachedSaver = null;
                                    // A matching URI with a different hash, a different size or a
                                    // non-image kind still clears the entry but yields no handoff;
                                    // for example, a cached size of 1000 against an intent size of
                                    // 1200 drops the entry and restores nothing.
                                    if (saveCacheEntry.fingerprint.hash.equals(viewerIntent.hash) && saveCacheEntry.fingerprint.size == viewerIntent.sizeBytes && FileKind2.Image == effectiveKind) {
                                        actionHandoffRequest2 = saveCacheEntry.handoff;
                                    }
                                }
                            }
                            // restorePendingAction runs outside the lock, and the task slug goes
                            // to the fifth-slot state only when it reports success.
                            if (actionHandoffRequest2 != null && SaveFlow.restorePendingAction(mutableState6, mutableState7, mutableState8, mutableState9, mutableIntState, actionHandoffRequest2.action)) {
                                mutableState10.setValue(actionHandoffRequest2.taskSlug);
                            }
                        }
                    }
                    return kd.o_2.a;
                }
                case 2: {
                    androidx.compose.runtime.State saveQualityPercent = (androidx.compose.runtime.MutableState) this.second;
                    ViewerIntent intent = (ViewerIntent) this.input;
                    w7.u_2.u0(obj);
                    Object drawingXml;
                    boolean preparedImageDraftSavedThisSession = BitmapUtilsKt.readFlag((androidx.compose.runtime.MutableState) this.first);
                    // The bitmap is re-encoded unless all three hold: the draft flag reads false,
                    // no quality percent is set, and the intent is a recovery. For example, a
                    // recovery intent with quality 90 still takes the re-encode path.
                    if (preparedImageDraftSavedThisSession || (Integer) saveQualityPercent.getValue() != null || !intent.isRecovery()) {
                        // On the re-encode path a bitmap is required; null ends in the
                        // IllegalArgumentException below.
                        Bitmap bitmap = (Bitmap) this.fifth;
                        if (bitmap != null) {
                            byte[] encodeBitmap = ImageUtils.encodeBitmap(bitmap, (String) this.sixth, (Integer) saveQualityPercent.getValue(), this.flag);
                            // EXIF is written onto the freshly encoded bytes using the file from
                            // slot fourth and the bitmap's own width and height, and that result
                            // is what gets staged.
                            byte[] writeExifMetadata = ImageUtils.writeExifMetadata((Context) this.third, (File) this.fourth, encodeBitmap, (String) this.sixth, bitmap.getWidth(), bitmap.getHeight());
                            Context context = (Context) this.third;
                            // The save target falls back to sourceUri when saveTargetUri is null,
                            // the same rule the prepareDraft path applies below.
                            drawingXml = FormatUtils.writeStagedDraft(context, (File) this.fourth, intent.sourceUri, writeExifMetadata, intent.saveTargetUri != null ? intent.saveTargetUri : intent.sourceUri, intent.hash, intent.forceSourceOverwrite);
                            return drawingXml;
                        }
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Recovery path with no new encoding: the draft is prepared from the existing
                    // file, which prepareDraft receives twice.
                    Context context2 = (Context) this.third;
                    File file5 = (File) this.fourth;
                    String str7 = intent.sourceUri;
                    String str8 = intent.saveTargetUri;
                    if (str8 == null) {
                        str8 = str7;
                    }
                    drawingXml = CacheStore.prepareDraft(context2, file5, intent.hash, str7, str8, file5, intent.forceSourceOverwrite);
                    return drawingXml;
                }
                // first is invoked before any work, again before each chunk, and once more before
                // the PdfSource is built, so it can stop the job at each of those points by
                // throwing.
                case 3: {
                    w7.u_2.u0(obj);
                    ((kotlin.jvm.functions.Function0) this.first).invoke();
                    PdfOfficeRoute plan = (PdfOfficeRoute) this.second;
                    ViewerIntent intent2 = plan.intent;
                    StampRevision stampRevision = plan.revision;
                    byte[] file4 = stampRevision.workingBytes;
                    // With no in-memory working bytes, the document file is read from disk, but
                    // only after its length passes the size rule.
                    if (file4 == null) {
                        DocumentSource source = (DocumentSource) this.fourth;
                        Context context3 = (Context) this.fifth;
                        File h = source.getFile();
                        long length = h.length();
                        // Size must be between 1 byte and 24 MiB.
                        if (1L > length || length >= 25165825L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        file4 = NumberParser.readBytes(context3, h);
                    }
                    long length1 = file4.length;
                    // The size rule is checked again on the bytes actually in hand, which also
                    // covers the in-memory path: 25165824 bytes passes, while 25165825 and an
                    // empty array fail.
                    if (1L > length1 || length1 >= 25165825L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Only bytes read from disk are checked against the intent: their SHA-256
                    // digest, passed through ld.m_2.R0, must equal intent2.hash, and their length
                    // must equal sizeBytes; working bytes from the stamp revision skip this.
                    if (stampRevision.workingBytes == null) {
                        byte[] dgst = MessageDigest.getInstance("SHA-256").digest(file4);
                        if (!ae.l_2.c(ld.m_2.R0(dgst, "", null, null, new MultiCaseCallback(13), 30), intent2.hash) || file4.length != intent2.sizeBytes) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    int length2 = file4.length;
                    // The PdfSource gets this new array rather than file4, so it does not share
                    // storage with stampRevision.workingBytes.
                    byte[] copy = new byte[length2];
                    int i = 0;
                    try {
                        // Copy in 64 KiB chunks, checking for cancellation between chunks.
                        while (i < length2) {
                            // Each step moves min(65536, remaining) bytes; for 150000 bytes the
                            // steps are 65536, 65536 and 18928.
                            int min = Math.min(65536, length2 - i);
                            ((kotlin.jvm.functions.Function0) this.first).invoke();
                            ld.m_2.j0(file4, i, i, copy, i + min);
                            i += min;
                        }
                        ((kotlin.jvm.functions.Function0) this.first).invoke();
                        // The result is returned and also stored in field h of the slot-sixth
                        // object, so whoever holds that object can reach the PdfSource too.
                        PdfSource pdfSource = new PdfSource(copy, (PdfPermissions) this.third, this.flag);
                        ((ae.x_2) this.sixth).h = pdfSource;
                        return pdfSource;
                    } catch (Throwable th2) {
                        // On any failure, including a throw from first, the partial copy goes
                        // through ld.m_2.w0 and the throwable is rethrown, so no PdfSource is
                        // stored or returned.
                        ld.m_2.w0(copy);
                        throw th2;
                    }
                }
                case 4: {
                    w7.u_2.u0(obj);
                    File file2 = (File) this.first;
                    Map map2 = (Map) this.second;
                    PptxEditTarget pptxEditTarget = (PptxEditTarget) this.third;
                    androidx.compose.ui.text.input.TextFieldValue documentSource2 = (androidx.compose.ui.text.input.TextFieldValue) this.fourth;
                    boolean z2 = this.flag;
                    kotlin.Pair pair2 = (kotlin.Pair) this.fifth;
                    SlideSessionSnapshot slideSessionSnapshot = (SlideSessionSnapshot) this.sixth;
                    Object obj3;
                    try {
                        // Reading, snapshot construction, the size check and the write share one
                        // try, so a failure at any step makes the branch return null.
                        byte[] bytes = FileBytes.readPresentationBytes(file2);
                        SlideSessionSnapshot snapshot = new SlideSessionSnapshot(bytes, map2, pptxEditTarget, documentSource2, z2, pair2);
                        obj3 = snapshot;
                        // Snapshots larger than 50331648 bytes (48 MiB) are rejected before
                        // anything is written; a byte count of 50331649 throws here and the branch
                        // yields null.
                        if (snapshot.byteCount() > 50331648L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        CacheStore.writeBytesAtomically(file2, FileBytes.toByteArray(slideSessionSnapshot.bytes));
                    } catch (Throwable th3) {
                        obj3 = w7.u_2.H(th3);
                    }
                    // Yields null whenever the held value is a kotlin.Result.Failure, otherwise
                    // the snapshot.
                    return !(obj3 instanceof kotlin.Result.Failure) ? obj3 : null;
                }
                case 5: {
                    w7.u_2.u0(obj);
                    String str5 = (String) this.third;
                    String str4 = (String) this.fourth;
                    boolean z2 = this.flag;
                    File file3 = (File) this.fifth;
                    File file2 = (File) this.sixth;
                    androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.second;
                    Object workbookHandles;
                    try {
                        // selectOutputFile picks the workbook file from the flag, both files and
                        // both states; the edit then takes the strings from slots third and
                        // fourth.
                        workbookHandles = WorkbookOps.applyEdit(EditSessionKt.selectOutputFile(z2, file3, file2, mutableState11, mutableState12), str5, str4);
                    } catch (Throwable th4) {
                        workbookHandles = w7.u_2.H(th4);
                    }
                    // A failure in selection or in the edit ends as null instead of an exception.
                    return !(workbookHandles instanceof kotlin.Result.Failure) ? workbookHandles : null;
                }
                default: {
                    w7.u_2.u0(obj);
                    String str5 = (String) this.third;
                    ArrayList list = (ArrayList) this.fourth;
                    boolean z = this.flag;
                    File file = (File) this.fifth;
                    File file6 = (File) this.sixth;
                    androidx.compose.runtime.MutableState mutableState13 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState14 = (androidx.compose.runtime.MutableState) this.second;
                    Object rendered;
                    try {
                        // Same file selection as label 5, but the chart call takes the sheet
                        // string and the list.
                        rendered = SheetUtils.chartPng(EditSessionKt.selectOutputFile(z, file, file6, mutableState13, mutableState14), str5, list);
                    } catch (Throwable th5) {
                        rendered = w7.u_2.H(th5);
                    }
                    // Unlike labels 4 and 5, a caught failure is not turned into null; whatever
                    // rendered holds is passed to kd.j_2.box and returned.
                    return kd.j_2.box(rendered);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from labels 0 to 3, such as the size and hash requirements, leave here as
            // the original throwable with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with no ClassCastException;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Runs one of four suspend bodies, chosen by stage and fixed by whichever constructor was used.
 * Stages 0 and 1 find a PdfFormWidgetInfo by field index and pass it to
 * DefaultStyles.dispatchItemAction; stage 0 does so only when a pending pair in $resultState holds
 * a different bitmap. Stage 2 writes the source file with pending edit items applied to a
 * destination file and returns whether it saved. Stage 3 turns a DocumentLoadState into a status
 * for one callback and an export-PDF state for the function held in $resultState. Captures live in
 * L$0 to L$10 and $resultState; create copies them into a fresh instance, and invoke runs create
 * and then invokeSuspend.
 */
package app.viewer;

import android.content.Context;

import app.document2.ActionId;
import app.document2.ArchiveParser;
import app.document2.Available2;
import app.document2.ChartItem;
import app.document2.RedactRegion;
import app.document2.Unavailable2;
import com.cynevex.universalfileopener.R;
import app.strings.LocalizedStrings2;
import app.viewer3.CheckingStatus;
import app.viewer3.DocumentLoadState;
import app.viewer3.EpochGate;
import app.viewer3.Marker;
import app.viewer3.PartialMessage;
import app.viewer3.ReadyState3;
import widgets.SheetMarker;
import app.viewer3.UnavailableState;
import xlsx.XlsxSheet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Suspend lambda shared by four call sites; {@code stage} selects which body runs. */
public final class FileImportContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The constructors set this to 0, 1, 2 or 3, and it selects the branch in invoke, create and
     * invokeSuspend. Any value other than 0, 1 or 2 falls into the default branches, which hold
     * the stage 3 body.
     */
    public final int stage;

    /**
     * Slots L$0 to L$10 hold different types in each stage. The casts in create and invokeSuspend
     * must follow the order in which that stage's constructor stored them, so adding or moving a
     * capture means changing all three places together.
     */
    public final Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;
    public final Object L$5;
    public final Object L$6;
    public final Object L$7;
    public final Object L$8;
    public final Object L$9;
    public final Object L$10;

    /**
     * Its role depends on the stage. Stage 0 reads and clears a pending (index, bitmap) pair.
     * Stage 1 sets it to AnnotationTool.Form and passes it on. Stage 2 hands it to
     * ArchiveExtractor and writeRedactedFile. Stage 3 reads a Function1 from it that receives the
     * export state.
     */
    public final androidx.compose.runtime.MutableState $resultState;

    /**
     * Stage 0: the bitmap to compare against the pending pair, the widget list searched by field
     * index, and the presenter, strings, callbacks and states forwarded unchanged to
     * dispatchItemAction.
     */
    public FileImportContinuation(
            androidx.compose.ui.graphics.ImageBitmap imageBitmap,
            List list,
            androidx.compose.runtime.MutableState mutableState,
            ToastPresenter toastPresenter,
            LocalizedStrings2 localizedStrings2,
            kotlin.jvm.functions.Function0 function0,
            androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3,
            androidx.compose.runtime.MutableState mutableState4,
            androidx.compose.runtime.MutableState mutableState5,
            kotlin.jvm.functions.Function2 function2,
            androidx.compose.runtime.MutableState mutableState6,
            kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two arguments of the Function2 that invoke implements.
        super(2, continuation);
        this.stage = 0;
        this.L$0 = imageBitmap;
        this.L$1 = list;
        this.$resultState = mutableState;
        this.L$2 = toastPresenter;
        this.L$3 = localizedStrings2;
        this.L$4 = function0;
        this.L$5 = mutableState2;
        this.L$6 = mutableState3;
        this.L$7 = mutableState4;
        this.L$8 = mutableState5;
        this.L$9 = function2;
        this.L$10 = mutableState6;
    }

    /**
     * Stage 1: num is the field index to look up and may be null, in which case the body does
     * nothing. function0 runs just before dispatch; the remaining captures are forwarded to
     * dispatchItemAction.
     */
    public FileImportContinuation(
            Integer num,
            List list,
            kotlin.jvm.functions.Function0 function0,
            androidx.compose.runtime.MutableState mutableState,
            ToastPresenter toastPresenter,
            LocalizedStrings2 localizedStrings2,
            kotlin.jvm.functions.Function0 function02,
            androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3,
            androidx.compose.runtime.MutableState mutableState4,
            androidx.compose.runtime.MutableState mutableState5,
            kotlin.jvm.functions.Function2 function2,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.L$0 = num;
        this.L$1 = list;
        this.L$2 = function0;
        this.$resultState = mutableState;
        this.L$3 = toastPresenter;
        this.L$4 = localizedStrings2;
        this.L$5 = function02;
        this.L$6 = mutableState2;
        this.L$7 = mutableState3;
        this.L$8 = mutableState4;
        this.L$9 = mutableState5;
        this.L$10 = function2;
    }

    /**
     * Stage 2: edit items, source file, optional preloaded document bytes (bArr, which may be
     * null), destination file and context. function0 is called between steps. The caches and
     * states are only forwarded to ArchiveExtractor or writeRedactedFile.
     */
    public FileImportContinuation(
            List list,
            File file,
            byte[] bArr,
            File file2,
            Context context,
            kotlin.jvm.functions.Function0 function0,
            androidx.compose.runtime.MutableState mutableState,
            LruCache3 lruCache3,
            DiskCache diskCache,
            androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.State resourcesState,
            androidx.compose.runtime.MutableState mutableState3,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stage = 2;
        this.L$0 = list;
        this.L$1 = file;
        this.L$2 = bArr;
        this.L$3 = file2;
        this.L$4 = context;
        this.L$5 = function0;
        this.$resultState = mutableState;
        this.L$6 = lruCache3;
        this.L$7 = diskCache;
        this.L$8 = mutableState2;
        this.L$9 = resourcesState;
        this.L$10 = mutableState3;
    }

    /**
     * Stage 3: str is the checking reason, str2 the read-failure reason, str3 the status reason
     * for ordinal 2, and str4 the reason for ordinal 3. str5 is the partial notice, while str6 and
     * str7 are the export reasons for ordinals 2 and 4.
     */
    public FileImportContinuation(
            kotlin.jvm.functions.Function1 function1,
            DocumentLoadState documentLoadState,
            String str,
            String str2,
            String str3,
            String str4,
            EpochGate epochGate,
            XlsxSheet xlsxSheet,
            String str5,
            String str6,
            String str7,
            androidx.compose.runtime.MutableState mutableState,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stage = 3;
        this.L$0 = function1;
        this.L$1 = documentLoadState;
        this.L$2 = str;
        this.L$3 = str2;
        this.L$4 = str3;
        this.L$5 = str4;
        this.L$6 = epochGate;
        this.L$7 = xlsxSheet;
        this.L$8 = str5;
        this.L$9 = str6;
        this.L$10 = str7;
        this.$resultState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: it builds a fresh instance of the same stage through
        // create and runs its body with ud.o_2.a as the resume value. The receiver's own fields
        // are never changed.
        switch (this.stage) {
            case 0:
                return ((FileImportContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((FileImportContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((FileImportContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((FileImportContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored. Each branch calls the constructor for its stage, passing
        // the slots back in the order that constructor stored them, so the copy carries the same
        // captures and only the continuation differs.
        switch (this.stage) {
            case 0:
                return new FileImportContinuation(
                        (androidx.compose.ui.graphics.ImageBitmap) this.L$0,
                        (List) this.L$1,
                        this.$resultState,
                        (ToastPresenter) this.L$2,
                        (LocalizedStrings2) this.L$3,
                        (kotlin.jvm.functions.Function0) this.L$4,
                        (androidx.compose.runtime.MutableState) this.L$5,
                        (androidx.compose.runtime.MutableState) this.L$6,
                        (androidx.compose.runtime.MutableState) this.L$7,
                        (androidx.compose.runtime.MutableState) this.L$8,
                        (kotlin.jvm.functions.Function2) this.L$9,
                        (androidx.compose.runtime.MutableState) this.L$10,
                        continuation);
            case 1:
                return new FileImportContinuation(
                        (Integer) this.L$0,
                        (List) this.L$1,
                        (kotlin.jvm.functions.Function0) this.L$2,
                        this.$resultState,
                        (ToastPresenter) this.L$3,
                        (LocalizedStrings2) this.L$4,
                        (kotlin.jvm.functions.Function0) this.L$5,
                        (androidx.compose.runtime.MutableState) this.L$6,
                        (androidx.compose.runtime.MutableState) this.L$7,
                        (androidx.compose.runtime.MutableState) this.L$8,
                        (androidx.compose.runtime.MutableState) this.L$9,
                        (kotlin.jvm.functions.Function2) this.L$10,
                        continuation);
            case 2:
                return new FileImportContinuation(
                        (List) this.L$0,
                        (File) this.L$1,
                        (byte[]) this.L$2,
                        (File) this.L$3,
                        (Context) this.L$4,
                        (kotlin.jvm.functions.Function0) this.L$5,
                        this.$resultState,
                        (LruCache3) this.L$6,
                        (DiskCache) this.L$7,
                        (androidx.compose.runtime.MutableState) this.L$8,
                        (androidx.compose.runtime.State) this.L$9,
                        (androidx.compose.runtime.MutableState) this.L$10,
                        continuation);
            default:
                return new FileImportContinuation(
                        (kotlin.jvm.functions.Function1) this.L$0,
                        (DocumentLoadState) this.L$1,
                        (String) this.L$2,
                        (String) this.L$3,
                        (String) this.L$4,
                        (String) this.L$5,
                        (EpochGate) this.L$6,
                        (XlsxSheet) this.L$7,
                        (String) this.L$8,
                        (String) this.L$9,
                        (String) this.L$10,
                        this.$resultState,
                        continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // File I/O in stage 2 can throw checked exceptions. These reach the caller through rethrow
        // without being declared or wrapped.
        try {
            switch (this.stage) {
                case 0: {
                    androidx.compose.runtime.MutableState mutableState = this.$resultState;
                    o7.s_2.O(obj);
                    androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) this.L$0;
                    List list = (List) this.L$1;
                    ToastPresenter toastPresenter = (ToastPresenter) this.L$2;
                    LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) this.L$3;
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.L$4;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.L$5;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.L$6;
                    androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.L$7;
                    androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.L$8;
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.L$9;
                    androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.L$10;
                    List annotationTypes = DefaultStyles.annotationTypes;
                    // The pending pair holds a field index first and a bitmap second. When it is
                    // null there is nothing to do and the body just returns.
                    kotlin.Pair pair2 = (kotlin.Pair) mutableState.getValue();
                    if (pair2 != null) {
                        int targetIndex = ((Number) pair2.getFirst()).intValue();
                        androidx.compose.ui.graphics.ImageBitmap imageBitmap2 = (androidx.compose.ui.graphics.ImageBitmap) pair2.getSecond();
                        // This is a reference comparison, not equals. When the bitmaps differ, the
                        // pending pair is cleared before the search, so it is consumed even if no
                        // widget matches.
                        if (imageBitmap != imageBitmap2) {
                            mutableState.setValue(null);
                            // A linear search that keeps the first widget whose field.index equals
                            // the target. For example, with target 3 and widgets indexed [1, 3,
                            // 3], the second element is chosen. If nothing matches, found ends up
                            // null.
                            Iterator it = list.iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                                if (((PdfFormWidgetInfo) found).field.index == targetIndex) {
                                    break;
                                }
                            }
                            PdfFormWidgetInfo widgetInfo = (PdfFormWidgetInfo) found;
                            if (widgetInfo != null) {
                                DefaultStyles.dispatchItemAction(toastPresenter, localizedStrings2, function0, mutableState2, mutableState3, mutableState4, mutableState5, function2, mutableState6, widgetInfo);
                            }
                        }
                    }
                    return ud.o_2.a;
                }

                case 1: {
                    o7.s_2.O(obj);
                    Integer num = (Integer) this.L$0;
                    // If no index was supplied, the body returns at once without any lookup,
                    // callback or state change.
                    if (num != null) {
                        int targetIndex = num.intValue();
                        List list2 = (List) this.L$1;
                        kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.L$2;
                        ToastPresenter toastPresenter2 = (ToastPresenter) this.L$3;
                        LocalizedStrings2 localizedStrings22 = (LocalizedStrings2) this.L$4;
                        kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.L$5;
                        androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.L$6;
                        androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.L$7;
                        androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.L$8;
                        androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.L$9;
                        kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) this.L$10;
                        Iterator it2 = list2.iterator();
                        Object found;
                        while (true) {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                            if (((PdfFormWidgetInfo) found).field.index == targetIndex) {
                                break;
                            }
                        }
                        PdfFormWidgetInfo widgetInfo = (PdfFormWidgetInfo) found;
                        // If no widget matches, it returns before function02 runs and before the
                        // state is set to Form.
                        if (widgetInfo == null) {
                            return ud.o_2.a;
                        }
                        // The order is fixed here: function02 runs first, then the shared state
                        // becomes Form, and only then is dispatchItemAction called with that same
                        // state as its last argument. Stage 0 passes its separate L$10 in that
                        // position instead.
                        function02.invoke();
                        List annotationTypes2 = DefaultStyles.annotationTypes;
                        androidx.compose.runtime.MutableState mutableState11 = this.$resultState;
                        mutableState11.setValue(AnnotationTool.Form);
                        DefaultStyles.dispatchItemAction(toastPresenter2, localizedStrings22, function03, mutableState7, mutableState8, mutableState9, mutableState10, function22, mutableState11, widgetInfo);
                    }
                    return ud.o_2.a;
                }

                case 2: {
                    Context context = (Context) this.L$4;
                    kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.L$5;
                    byte[] binaryPdf = (byte[]) this.L$2;
                    File file2 = (File) this.L$3;
                    File file = (File) this.L$1;
                    o7.s_2.O(obj);

                    List items = (List) this.L$0;
                    // The items are split in two: RedactRegion instances go to redactRegions and
                    // everything else goes to otherItems. The second loop casts every element to
                    // ChartItem, so the list must contain only ChartItem values.
                    List redactRegions = new ArrayList();
                    for (Object obj3 : items) {
                        if (obj3 instanceof RedactRegion) {
                            redactRegions.add(obj3);
                        }
                    }
                    List otherItems = new ArrayList();
                    for (Object obj4 : items) {
                        if (!(((ChartItem) obj4) instanceof RedactRegion)) {
                            otherItems.add(obj4);
                        }
                    }
                    // Both partitions are built before this check. An empty item list skips every
                    // edit path, and the result is TRUE once the copy finishes.
                    if (items.isEmpty()) {
                        // Nothing to apply: copy the source unchanged, checking for cancellation between chunks.
                        try (FileInputStream input = new FileInputStream(file);
                                FileOutputStream output = new FileOutputStream(file2)) {
                            // The buffer holds 64 KiB, and function04 runs before every read,
                            // including the final read that returns -1. For example, a 150 KiB
                            // file read in full chunks gives reads of 64, 64 and 22 KiB and then
                            // -1, so four calls.
                            byte[] buffer = new byte[65536];
                            while (true) {
                                function04.invoke();
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        }
                        return Boolean.TRUE;
                    }
                    byte[] pdfBytes = binaryPdf;
                    boolean saved;
                    // Because of short-circuiting, writeMarkedUpFile runs only when no bytes were
                    // preloaded and there are no redact regions. A non-null result counts as
                    // saved, and any other case falls into the edit paths below.
                    if (pdfBytes != null || !redactRegions.isEmpty() || DocumentUtils.writeMarkedUpFile(file, file2, otherItems) == null) {
                        // The byte-edit path runs when bytes were preloaded or when
                        // buildFileTooLargeMessage returns null for the file.
                        // buildFileTooLargeMessage is consulted only when no bytes were preloaded.
                        // When it returns a message, redaction is tried if there are regions, and
                        // otherwise the result is false.
                        if (pdfBytes != null || ArchiveParser.buildFileTooLargeMessage(context, file) == null) {
                            if (pdfBytes == null) {
                                // 200L << 20 is 209,715,200 bytes, which is 200 MiB, passed to
                                // readBytesLimited as the limit.
                                pdfBytes = ArchiveParser.readBytesLimited(context, file, 200L << 20);
                            }
                            // applyPendingEdits receives every item, redactions included, together
                            // with an ArchiveExtractor built from the callback, caches and states.
                            byte[] editedBytes = DocumentUtils3.applyPendingEdits(pdfBytes, items, new ArchiveExtractor(function04, (DiskCache) this.L$7, this.$resultState, (androidx.compose.runtime.MutableState) this.L$8, (LruCache3) this.L$6, (androidx.compose.runtime.State) this.L$9, (androidx.compose.runtime.MutableState) this.L$10));
                            // function04 runs again after editing and before anything is written,
                            // so an exception it throws leaves the destination untouched.
                            function04.invoke();
                            // The bytes are written only if editing returned a new array. A null
                            // result or the same array instance yields false, with no write.
                            if (editedBytes != null && editedBytes != pdfBytes) {
                                ge.k_2.r0(file2, editedBytes);
                                saved = true;
                            } else {
                                saved = false;
                            }
                        } else if (!redactRegions.isEmpty()) {
                            // Redaction counts as saved when writeRedactedFile returns a non-null
                            // result. It receives both partitions, the destination and function04.
                            saved = DocumentUtils.writeRedactedFile(this.$resultState, (LruCache3) this.L$6, (DiskCache) this.L$7, (androidx.compose.runtime.MutableState) this.L$8, (androidx.compose.runtime.State) this.L$9, (androidx.compose.runtime.MutableState) this.L$10, file, redactRegions, otherItems, file2, function04) != null;
                        } else {
                            saved = false;
                        }
                    } else {
                        saved = true;
                    }
                    return Boolean.valueOf(saved);
                }

                default: {
                    String checkingReason = (String) this.L$2;
                    String readFailedReason = (String) this.L$3;
                    String emptyReason = (String) this.L$5;
                    o7.s_2.O(obj);
                    Object status;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.L$0;
                    DocumentLoadState documentLoadState = (DocumentLoadState) this.L$1;
                    // Maps the ordinal to a status: 0 gives CheckingStatus(L$2); 1, 2 and 3 give
                    // UnavailableState with L$3, L$4 or L$5; 4 and 5 give ReadyState3 with a
                    // marker. Any other ordinal throws b3.e_2.
                    switch (documentLoadState.ordinal()) {
                        case 0:
                            status = new CheckingStatus(checkingReason);
                            break;
                        case 1:
                            status = new UnavailableState(readFailedReason);
                            break;
                        case 2:
                            status = new UnavailableState((String) this.L$4);
                            break;
                        case 3:
                            status = new UnavailableState(emptyReason);
                            break;
                        case 4:
                        case 5:
                            EpochGate epochGate = (EpochGate) this.L$6;
                            XlsxSheet xlsxSheet = (XlsxSheet) this.L$7;
                            // With no sheet the name is null, and SheetMarker receives that null.
                            String sheetName = xlsxSheet != null ? xlsxSheet.name : null;
                            String partialNotice = (String) this.L$8;
                            kotlinx.coroutines.CoroutineScope logTag = ExportPaths.defaultSpec;
                            int iOrdinal = documentLoadState.ordinal();
                            // Within this case the ordinal is 4 or 5. Ordinal 4 builds a
                            // PartialMessage from the notice and R.string.action_print_title, and
                            // ordinal 5 builds a SheetMarker.
                            Marker partialMessage = iOrdinal != 4 ? iOrdinal != 5 ? null : new SheetMarker(sheetName) : new PartialMessage(partialNotice, R.string.action_print_title);
                            if (partialMessage != null) {
                                status = new ReadyState3(epochGate, partialMessage);
                                break;
                            } else {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                        default:
                            throw new b3.e_2(0);
                    }
                    // The status callback runs before the export state is published, so the status
                    // is sent even if building the export state later fails.
                    function1.invoke(status);
                    kotlinx.coroutines.CoroutineScope logTag2 = ExportPaths.defaultSpec;
                    // The function is read from $resultState at this moment, so whatever value the
                    // state holds when the body runs receives the update.
                    kotlin.jvm.functions.Function1 exportStateCallback = (kotlin.jvm.functions.Function1) this.$resultState.getValue();
                    ActionId actionId = ActionId.ExportPdf;
                    String editingReason = (String) this.L$9;
                    String partialReason = (String) this.L$10;
                    Object exportState;
                    // Export uses the same reasons as the status for ordinals 0, 1 and 3, but
                    // ordinal 2 uses L$9 and ordinal 4 uses L$10. Only ordinal 5 yields
                    // Available2. For example, ordinal 4 shows a ready status while export stays
                    // unavailable with L$10.
                    switch (documentLoadState.ordinal()) {
                        case 0:
                            exportState = new Unavailable2(checkingReason);
                            break;
                        case 1:
                            exportState = new Unavailable2(readFailedReason);
                            break;
                        case 2:
                            exportState = new Unavailable2(editingReason);
                            break;
                        case 3:
                            exportState = new Unavailable2(emptyReason);
                            break;
                        case 4:
                            exportState = new Unavailable2(partialReason);
                            break;
                        case 5:
                            exportState = Available2.INSTANCE;
                            break;
                        default:
                            throw new b3.e_2(0);
                    }
                    // The pair of ActionId.ExportPdf and the chosen state goes through vd.c0_2.T,
                    // and the result is passed to the callback read above.
                    exportStateCallback.invoke(vd.c0_2.T(new kotlin.Pair(actionId, exportState)));
                    return ud.o_2.a;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally, so this throw statement only satisfies the
            // compiler's flow checks.
            throw rethrow(th);
        }
    }

    /** Rethrows checked exceptions (such as I/O failures) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so the unchecked cast performs no check at runtime and the
        // original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}

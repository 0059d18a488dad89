/*
 * Exports a PDF into a document tree chosen by URI, either as split PDF parts or as one image per
 * page, and returns the number of files written. The plan picks the path. A SplitPlan extracts
 * each non-empty page group from the PDF bytes and writes it as its own PDF; the bytes are loaded
 * from the recovery source when none were given. A PdfPageRange renders every page of the open
 * PdfHandle at the requested width and saves each page as PNG or JPEG. Any other plan throws.
 * Files are created through PdfHelpersKt.createDocumentSimple, and only those it reports as
 * created are counted.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.opener.ByteWriteAction;
import app.ui3.TaskDispatcher;
import java.util.List;
import app.document3.DocumentSource;
import app.document3.NumberParser;
import viewer.PdfPageExtractor;
import viewer.RecoveryPolicy;

public final class ExportPagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ActionMarker plan;
    public final byte[] bytes;
    public final Context context;
    public final DocumentSource recovery;
    public final Uri treeUri;
    public final String baseName;
    public final RecoveryPolicy recoveryPolicy;
    public final PdfHandle options;
    /**
     * Holds the object handed to create; invokeSuspend reads it back as the scope whose context is
     * checked between pages.
     */
    public Object result;

    public ExportPagesCoroutine(ActionMarker plan, byte[] bytes, Context context, DocumentSource recovery,
                                Uri treeUri, String baseName, RecoveryPolicy recoveryPolicy, PdfHandle options, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.plan = plan;
        this.bytes = bytes;
        this.context = context;
        this.recovery = recovery;
        this.treeUri = treeUri;
        this.baseName = baseName;
        this.recoveryPolicy = recoveryPolicy;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ExportPagesCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        RecoveryPolicy recoveryPolicy = this.recoveryPolicy;
        PdfHandle pdfHandle = this.options;
        ExportPagesCoroutine coroutine = new ExportPagesCoroutine(this.plan, this.bytes, this.context, this.recovery, this.treeUri, this.baseName, recoveryPolicy, pdfHandle, completion);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
        w7.u_2.u0(obj);
        Object countResult = this.plan;

        boolean isSplit = countResult instanceof SplitPlan;
        RecoveryPolicy recoveryPolicy = this.recoveryPolicy;
        String baseName = this.baseName;
        Uri treeUri = this.treeUri;
        Context context = this.context;

        int count = 0;
        if (isSplit) {
            byte[] pdfBytes = this.bytes;
            if (pdfBytes == null) {
                // With no bytes supplied, the whole PDF is read from the recovery source before
                // any splitting.
                pdfBytes = NumberParser.loadBytes(context, this.recovery.resolveSource());
            }

            Iterable groups = ((SplitPlan) countResult).plan;
            androidx.compose.ui.graphics.ColorFilter exportDefaults = PdfHelpersKt.exportDefaults;
            ae.l_2.g(context, "context");
            ae.l_2.g(treeUri, "treeUri");
            ae.l_2.g(groups, "plan");
            ae.l_2.g(baseName, "baseName");
            ae.l_2.g(recoveryPolicy, "recovery");
            v4.a_2 treeDoc = v4.a_2.a(context, treeUri);
            int index = 0;
            // Writes one PDF per non-empty page group.
            for (Object group : groups) {
                // Parts are numbered from 1, and empty groups still use up a number. For example,
                // groups [[0,1],[],[4,5]] produce part1 and part3.
                int partNum = index + 1;
                if (index < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                List pages = (List) group;
                if (!pages.isEmpty()) {
                    // A null result from extractPages skips the group without counting it.
                    byte[] partBytes = PdfPageExtractor.INSTANCE.extractPages(pdfBytes, pages, 104857600L);
                    // A single-page group is named by its 1-based page number, so base "doc" with
                    // group [4] gives doc-p5.pdf; larger groups give doc-partN.pdf.
                    if (partBytes != null && PdfHelpersKt.createDocumentSimple(context, treeDoc, recoveryPolicy, "application/pdf",
                            pages.size() == 1 ? baseName + "-p" + (((Number) pages.get(0)).intValue() + 1) + ".pdf"
                                    : baseName + "-part" + partNum + ".pdf", new ByteWriteAction(13, partBytes))) {
                        count++;
                    }
                }
                index = partNum;
            }
        } else if (countResult instanceof PdfPageRange) {
            PdfHandle pdfHandle = this.options;
            // With no open PdfHandle the range path writes nothing and the count stays 0.
            if (pdfHandle != null) {
                PdfPageRange range = (PdfPageRange) countResult;
                boolean png = range.png;
                int quality = range.quality;
                int width = range.width;
                androidx.compose.ui.graphics.ColorFilter exportDefaults = PdfHelpersKt.exportDefaults;

                ae.l_2.g(context, "context");
                ae.l_2.g(treeUri, "treeUri");
                ae.l_2.g(baseName, "baseName");
                ae.l_2.g(recoveryPolicy, "recovery");

                // Quality must be 1 to 100 and width 500 to 2400, both inclusive. For example,
                // width 2401 or quality 0 throws before any file is created.
                if (1 > quality || quality >= 101 || 500 > width || width >= 2401) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                v4.a_2 treeDoc = v4.a_2.a(context, treeUri);
                String extension = png ? "png" : "jpg";
                String mimeType = png ? "image/png" : "image/jpeg";
                Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;

                int totalPages = pdfHandle.pageCount;
                // Renders and saves each page while the coroutine is still active.
                for (int pageIndex = 0; pageIndex < totalPages && ke.a0_2.u(scope.getCoroutineContext()); pageIndex++) {
                    Object renderResult;
                    try {
                        // A render failure is caught and becomes a null bitmap, so that page is
                        // skipped instead of ending the export.
                        renderResult = pdfHandle.renderPageWithForms(pageIndex, width);
                    } catch (Throwable th) {
                        renderResult = w7.u_2.H(th);
                    }
                    if (renderResult instanceof kotlin.Result.Failure) renderResult = null;

                    Bitmap bitmap = (Bitmap) renderResult;
                    if (bitmap != null) {
                        int pageNum = pageIndex + 1;
                        String fileName = baseName + "-p" + pageNum + "." + extension;

                        boolean success = false;
                        try {
                            TaskDispatcher dispatcher = new TaskDispatcher(bitmap, format, quality, 8);
                            success = PdfHelpersKt.createDocumentSimple(context, treeDoc, recoveryPolicy, mimeType, fileName, dispatcher);
                        } finally {
                            bitmap.recycle();
                        }
                        if (success) count++;
                    }
                }
            }
        } else {
            throw new b3.e_2(0);
        }

        return new Integer(count);
    }
}

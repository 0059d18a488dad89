/*
 * Runs suspend tasks against one file and Context, with switching_field choosing the task. Tasks 0
 * and 4 detect the PDF kind and return its source label, tasks 2 and 5 build a file-too-large
 * message, and task 3 loads the file through SessionFiles. Task 1 reads the file's info values
 * with PdfObjectParser and returns either a ReadyState8 or a RefusedResult4. invoke builds a fresh
 * instance with create and runs invokeSuspend at once, so nothing carries over between runs.
 */
package app.viewer;

import android.content.Context;
import app.document2.ArchiveParser;
import app.document2.PdfObjectParser;
import app.document2.SessionFiles;
import com.cynevex.universalfileopener.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import result.IntrinsicsKt;

public final class PdfPropertiesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final File $file;
    public final int switching_field;

    /**
     * General constructor; i chooses the task.
     */
    public PdfPropertiesLoader(Context context, File file, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.$context = context;
        this.$file = file;
    }

    /**
     * Always task 1. Its argument order, file before context, is what tells it apart from the
     * general constructor.
     */
    public PdfPropertiesLoader(File file, Context context, Continuation continuation) {
        super(2, continuation);
        this.switching_field = 1;
        this.$file = file;
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switching_field) {
            case 0:
                // Every branch first passes the incoming result to IntrinsicsKt.resume. It then
                // computes its value without suspending and returns it directly.
                IntrinsicsKt.resume(result);
                return DocumentUtils3.getSourceLabel(this.$context, DocumentUtils3.detectPdfKind(this.$file));
            case 1:
                IntrinsicsKt.resume(result);
                // Files over 33554432 bytes (32 MiB) are refused with pdf_properties_too_large
                // before any bytes are read. A file of exactly 33554432 bytes is still parsed.
                if (this.$file.length() <= 33554432L) {
                    try {
                        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                        // The read is capped at 209715200 bytes (200 MiB). The parsed values stay
                        // in a LinkedHashMap, which keeps the parser's insertion order, and are
                        // wrapped in ReadyState8.
                        LinkedHashMap map = PdfObjectParser.getInfoValues(ArchiveParser.readBytesLimited(this.$context, this.$file, 209715200L));
                        return new ReadyState8(map);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OutOfMemoryError | Exception ignored) {
                        return new RefusedResult4(R.string.pdf_msg_this_pdf_s_properties_can_t_be_edited);
                    }
                } else {
                    return new RefusedResult4(R.string.pdf_properties_too_large);
                }
            case 2:
                IntrinsicsKt.resume(result);
                return ArchiveParser.buildFileTooLargeMessage(this.$context, this.$file);
            case 3:
                IntrinsicsKt.resume(result);
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                return SessionFiles.loadFile(this.$context, this.$file);
            case 4:
                IntrinsicsKt.resume(result);
                return DocumentUtils3.getSourceLabel(this.$context, DocumentUtils3.detectPdfKind(this.$file));
            default:
                IntrinsicsKt.resume(result);
                return ArchiveParser.buildFileTooLargeMessage(this.$context, this.$file);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                File file = this.$file;
                return new PdfPropertiesLoader(this.$context, file, continuation, 0);
            case 1:
                return new PdfPropertiesLoader(this.$file, this.$context, continuation);
            case 2:
                File file2 = this.$file;
                return new PdfPropertiesLoader(this.$context, file2, continuation, 2);
            case 3:
                File file3 = this.$file;
                return new PdfPropertiesLoader(this.$context, file3, continuation, 3);
            case 4:
                File file4 = this.$file;
                return new PdfPropertiesLoader(this.$context, file4, continuation, 4);
            default:
                File file5 = this.$file;
                return new PdfPropertiesLoader(this.$context, file5, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return ((PdfPropertiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PdfPropertiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PdfPropertiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PdfPropertiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PdfPropertiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PdfPropertiesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}

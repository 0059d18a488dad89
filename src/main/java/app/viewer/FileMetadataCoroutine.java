/*
 * Coroutine bodies that load data from a file. Variant 0 reads a VectorDrawing from the file and
 * renders it to image bytes. Variant 1 recovers a PDF and loads one object from it by number. Both
 * return null when the file cannot be read in the form they need.
 */
package app.viewer;

import app.document2.Document4;
import app.document2.FileTypeDetector3;
import app.document2.MediaUtils;
import app.document2.PdfPageWriter;
import app.document2.PdfRepairer;
import app.navigation.ComposeUtilsKt;
import graphics3.ConversionResult;
import graphics3.ImageConverter;
import graphics3.VectorDrawing;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import progress.StringResources;

import java.io.File;
import java.util.List;

public final class FileMetadataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final File file;
    /**
     * Variant 0 passes this to createThumbnail; variant 1 uses it as the object number given to
     * loadObject.
     */
    public final int pageIndex;

    public FileMetadataCoroutine(File file, int pageIndex, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.file = file;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                // Runs a fresh copy made by create, resumed with Unit.
                return ((FileMetadataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileMetadataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                int pageCount = this.pageIndex;
                return new FileMetadataCoroutine(this.file, pageCount, continuation, 0);
            default:
                int pageCount2 = this.pageIndex;
                return new FileMetadataCoroutine(this.file, pageCount2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.pageIndex;
        File file = this.file;
        switch (this.variant) {
            case 0:
                // A failed resume result is rethrown before the file is touched.
                ComposeUtilsKt.throwIfFailure(result);
                Intrinsics.checkNotNullParameter(file, "file");
                VectorDrawing metafileRecord = FileTypeDetector3.readDecompressed(file, true);
                if (metafileRecord != null) {
                    // A null drawing or a null conversion result both give null; only the bytes of
                    // a successful conversion are returned.
                    ConversionResult conversionResult = ImageConverter.renderMetafile(metafileRecord, null, 2500000, MediaUtils.createThumbnail(metafileRecord, i), true);
                    if (conversionResult != null) {
                        return conversionResult.bytes;
                    }
                }
                return null;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                List list = PdfPageWriter.INHERITED_KEYS;
                // A null result from tryRecoverPdf makes the coroutine return null without loading
                // anything.
                PdfPageWriter pageWriter = PdfRepairer.tryRecoverPdf(file);
                if (pageWriter == null) {
                    return null;
                }
                try {
                    Document4 document4 = pageWriter.loadObject(i);
                    // The writer is closed before the loaded object is returned, so the caller
                    // gets the object after the writer has closed.
                    StringResources.closeFinally(pageWriter, null);
                    return document4;
                } catch (Throwable th) {
                    // A failure in loadObject closes the writer with that failure attached and is
                    // then rethrown unchanged.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        StringResources.closeFinally(pageWriter, th);
                        throw th2;
                    }
                }
        }
    }
}

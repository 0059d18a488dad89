/*
 * Continuation for DocumentUtils.findPageMatches. invokeSuspend records the resumed result and
 * calls that function again with null and zero arguments and this object, whose fields carry an
 * OCR page, a PDF handle, a page state, a result code and flag bits.
 */
package app.viewer;

import ocr.OcrPage;

public final class PageLoadContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OcrPage ocrEngine;
    public PdfHandle job;
    public androidx.compose.runtime.MutableState pageState;
    public Object lastResult;
    public int resultCode;
    public int flags;

    public PageLoadContinuation3(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        return DocumentUtils.findPageMatches(null, null, 0, this);
    }
}

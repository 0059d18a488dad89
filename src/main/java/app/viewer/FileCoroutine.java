/*
 * Runs PDF text extraction for one file as a coroutine body. DocumentUtils3.extractPdfText
 * receives the context, the file and the budget's frugal flag, and its return value becomes the
 * coroutine's result. create carries the variant into each copy, but all three branches of every
 * method do the same work, so the variant does not change the outcome.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;

    public final Context context;

    public final PdfRenderBudget budget;

    public final File file;

    public FileCoroutine(Context context, File file, PdfRenderBudget pdfRenderBudget, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.file = file;
        this.budget = pdfRenderBudget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((FileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 1:
                return ((FileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            default:
                return ((FileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new FileCoroutine(this.context, this.file, this.budget, continuation, 0);
            case 1:
                return new FileCoroutine(this.context, this.file, this.budget, continuation, 1);
            default:
                return new FileCoroutine(this.context, this.file, this.budget, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                return DocumentUtils3.extractPdfText(this.context, this.file, this.budget.frugal);
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                return DocumentUtils3.extractPdfText(this.context, this.file, this.budget.frugal);
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return DocumentUtils3.extractPdfText(this.context, this.file, this.budget.frugal);
        }
    }
}

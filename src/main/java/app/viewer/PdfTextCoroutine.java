/*
 * Coroutine body that calls sortRows on the session's buffer with the captured page count, two
 * flags and timeout, passing an ActionBlock built from the coroutine's own context. create copies
 * the captured values into a new instance for each start, and invoke creates one and runs it at
 * once. An EditorException from sortRows turns into a null result instead of propagating.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PdfTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CsvSession $pdfService;
    public final int $maxPages;
    public final boolean $useCache;
    public final boolean $forceRefresh;
    public final long $timeoutMillis;

    public PdfTextCoroutine(CsvSession documentService, int i, boolean z, boolean z2, long j, Continuation continuation) {
        super(2, continuation);
        this.$pdfService = documentService;
        this.$maxPages = i;
        this.$useCache = z;
        this.$forceRefresh = z2;
        this.$timeoutMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so repeated launches never share one instance's state.
        return ((PdfTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z2 = this.$forceRefresh;
        long j = this.$timeoutMillis;
        return new PdfTextCoroutine(this.$pdfService, this.$maxPages, this.$useCache, z2, j, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before any work starts.
        ComposeUtilsKt.throwIfFailure(obj);
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        DelimitedEditDocument pdfDocument = this.$pdfService.buffer;
        int i = this.$maxPages;
        boolean z = this.$useCache;
        boolean z2 = this.$forceRefresh;
        long j = this.$timeoutMillis;
        // The coroutine's context, checked non-null above, is wrapped in the ActionBlock that
        // sortRows receives as its last argument.
        ActionBlock actionBlock = new ActionBlock(10, coroutineContext);
        try {
            return pdfDocument.sortRows(i, z, z2, j, actionBlock);
        } catch (EditorException e) {
            // Callers see null for an EditorException; any other exception still propagates.
            return null;
        }
    }
}

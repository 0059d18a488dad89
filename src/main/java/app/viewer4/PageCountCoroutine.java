/*
 * Wraps an index lookup on an IndexedTextReader2 as a two-argument suspend lambda: invoke builds a
 * fresh copy bound to the given continuation through create, then runs invokeSuspend on that copy.
 * The kind field picks the variant; kinds 0 and 1 look up pageIndex as the offset, while any other
 * kind looks up pageIndex minus one.
 */
package app.viewer4;

import app.document3.IndexedTextReader2;

public final class PageCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final IndexedTextReader2 document;
    public final int pageIndex;

    /**
     * The scope argument to create is not stored; each copy keeps the document, page index and
     * kind of the instance that made it.
     */
    public PageCountCoroutine(IndexedTextReader2 indexedTextReader2, int pageIndex, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.kind = kind;
        this.document = indexedTextReader2;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((PageCountCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((PageCountCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((PageCountCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PageCountCoroutine(this.document, this.pageIndex, continuation, 0);
            case 1:
                return new PageCountCoroutine(this.document, this.pageIndex, continuation, 1);
            default:
                return new PageCountCoroutine(this.document, this.pageIndex, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                w7.u_2.u0(obj);
                return new Integer(IndexedTextReader2.findIndexForOffset(this.document, (long) this.pageIndex));
            case 1:
                w7.u_2.u0(obj);
                return new Integer(IndexedTextReader2.findIndexForOffset(this.document, (long) this.pageIndex));
            default:
                w7.u_2.u0(obj);
                // The subtraction is done in long, so pageIndex 5 looks up offset 4 and pageIndex
                // 0 looks up -1 with no int wrap-around.
                return new Integer(IndexedTextReader2.findIndexForOffset(this.document, this.pageIndex - 1L));
        }
    }
}

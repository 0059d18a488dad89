/*
 * A suspend lambda that, when started, reports a document page through onClick as an office-page
 * FileLocation carrying the page number as text and the path. invoke builds a fresh copy through
 * create and runs its body once. The body does nothing unless doc is true. Kind 0 reports page +
 * 1, and any other kind reports page unchanged.
 */
package app.viewer;

import app.data.FileLocation;

public final class PageNumberEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Gate for the whole body: when false, no kind calls onClick.
     */
    public final boolean doc;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int page;
    public final String path;

    public PageNumberEmitter(boolean doc, kotlin.jvm.functions.Function1 onClick, int page, String path, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.doc = doc;
        this.onClick = onClick;
        this.page = page;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0: {
                PageNumberEmitter pageNumberEmitter = (PageNumberEmitter) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                // The body runs directly on the copy, and invoke returns unit whatever the body
                // produced.
                pageNumberEmitter.invokeSuspend(unit);
                return unit;
            }
            default: {
                PageNumberEmitter pageNumberEmitter = (PageNumberEmitter) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                pageNumberEmitter.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // create keeps kind 0 and maps every other kind to 1, which runs the same default
                // branch in the body.
                return new PageNumberEmitter(this.doc, this.onClick, this.page, this.path, continuation, 0);
            default:
                return new PageNumberEmitter(this.doc, this.onClick, this.page, this.path, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        switch (kind) {
            case 0:
                o7.s_2.O(obj);
                if (this.doc) {
                    // Kind 0 reports one more than page: page 4 gives the text 5.
                    this.onClick.invoke(new FileLocation("office-page", String.valueOf(this.page + 1), this.path));
                }
                return unit;
            default:
                o7.s_2.O(obj);
                if (this.doc) {
                    // Kind 1 reports page as is: page 4 gives the text 4.
                    this.onClick.invoke(new FileLocation("office-page", String.valueOf(this.page), this.path));
                }
                return unit;
        }
    }
}

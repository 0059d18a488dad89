package app.viewer4;

/**
 * Coroutine that reads one page of source. Kind 0 gets the page size, kind 1 renders with 200, and
 * any other kind renders with 96.
 */
public final class RemoteFetchCoroutine extends rd.i_2 implements zd.e_2 {

    public final int kind;

    public final PdfHandle source;

    public Object scope;

    public final int position;

    public RemoteFetchCoroutine(PdfHandle source, int position, pd.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.position = position;
    }

    /**
     * Every kind creates a fresh instance through r and runs its t with the unit value. Only the
     * body in t differs.
     */
    @Override
    public final Object n(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return ((RemoteFetchCoroutine) r((ke.x_2) object, (pd.c_2) object2)).t(kd.o_2.a);
            case 1:
                return ((RemoteFetchCoroutine) r((ke.x_2) object, (pd.c_2) object2)).t(kd.o_2.a);
            default:
                return ((RemoteFetchCoroutine) r((ke.x_2) object, (pd.c_2) object2)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                {
                    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this.source, this.position, continuation, 0);
                    coroutine.scope = obj;
                    return coroutine;
                }
            case 1:
                {
                    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this.source, this.position, continuation, 1);
                    coroutine.scope = obj;
                    return coroutine;
                }
            default:
                {
                    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this.source, this.position, continuation, 2);
                    coroutine.scope = obj;
                    return coroutine;
                }
        }
    }

    // Any failure yields null.
    @Override
    public final Object t(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ke.x_2 coroutineScope = (ke.x_2) this.scope;
                    w7.u_2.u0(obj);
                    PdfHandle pdfHandle = this.source;
                    int page = this.position;
                    try {
                        obj = pdfHandle.getPageSize(page);
                    } catch (Throwable th) {
                        obj = w7.u_2.H(th);
                    }
                    if (obj instanceof kd.i_2) {
                        return null;
                    }
                    return obj;
                }
            case 1:
                {
                    ke.x_2 coroutineScope = (ke.x_2) this.scope;
                    w7.u_2.u0(obj);
                    PdfHandle pdfHandle = this.source;
                    int page = this.position;
                    try {
                        obj = pdfHandle.renderScaled(page, 200);
                    } catch (Throwable th) {
                        obj = w7.u_2.H(th);
                    }
                    if (obj instanceof kd.i_2) {
                        return null;
                    }
                    return obj;
                }
            default:
                {
                    ke.x_2 coroutineScope = (ke.x_2) this.scope;
                    w7.u_2.u0(obj);
                    PdfHandle pdfHandle = this.source;
                    int page = this.position;
                    try {
                        obj = pdfHandle.renderScaled(page, 96);
                    } catch (Throwable th) {
                        obj = w7.u_2.H(th);
                    }
                    if (obj instanceof kd.i_2) {
                        return null;
                    }
                    return obj;
                }
        }
    }
}

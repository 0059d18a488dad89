/*
 * Wraps a shared le.w_2 reference as a one-argument function: each ByteReader it receives is
 * passed, with that reference, to PictureRenderer.compactRevisions, and that call's result is
 * returned. The kind value selects a branch in both the constructor and invoke, but every branch
 * does the same work.
 */
package app.onenote;

import render.PictureRenderer;

public final class RevisionsCompactAdapter extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final le.w_2 ref;

    public RevisionsCompactAdapter(le.w_2 objectRef, int kind) {
        // Arity 1 and the name and signature strings passed to super describe this object as a
        // function reference; invoke never reads them.
        super(1, le.j_2.class, "compact", "revisions$compact(Lkotlin/jvm/internal/Ref$ObjectRef;Lcom/cynevex/universalfileopener/office/onenote/OneCursor;)Lcom/cynevex/universalfileopener/office/onenote/OneId;", 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.ref = objectRef;
                return;
            default:
                this.ref = objectRef;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ByteReader, so any other type throws ClassCastException before
        // compactRevisions is called.
        switch (this.kind) {
            case 0:
                ByteReader byteReader = (ByteReader) obj;
                le.k_2.g(byteReader, "p0");
                return PictureRenderer.compactRevisions(this.ref, byteReader);
            default:
                ByteReader byteReader2 = (ByteReader) obj;
                le.k_2.g(byteReader2, "p0");
                return PictureRenderer.compactRevisions(this.ref, byteReader2);
        }
    }
}

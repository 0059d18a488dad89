/*
 * Adapts a Document4 operation to a one-argument function: each call passes the two stored floats
 * to DocumentUtils2.spanFrom when useFrom is true, otherwise to spanBefore, and returns that
 * result unchanged.
 */
package app.viewer;

import app.document2.Document4;
import app.document2.DocumentUtils2;
import kotlin.jvm.functions.Function1;

public final class SelectLambda implements kotlin.jvm.functions.Function1 {
    public final boolean useFrom;
    public final float first;
    public final float second;

    public SelectLambda(float first, float second, boolean useFrom) {
        this.useFrom = useFrom;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Document4 argument throws ClassCastException here.
        Document4 it = (Document4) obj;
        boolean useFrom = this.useFrom;
        float first = this.first;
        float second = this.second;
        if (useFrom) {
            return DocumentUtils2.spanFrom(it, first, second);
        }
        return DocumentUtils2.spanBefore(it, first, second);
    }
}

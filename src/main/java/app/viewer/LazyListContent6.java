package app.viewer;

/**
 * Kind 0 fills a LazyColumn and any other kind a LazyRow. Both read source.itemCount when invoked
 * and pass the same Drawing(28). Only the wrapper's second argument (2 or 3) and the constant
 * given to androidx.compose.runtime.internal.ComposableLambda differ.
 */
public final class LazyListContent6 implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final CacheSource source;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public LazyListContent6(CacheSource cacheSource, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.source = cacheSource;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.foundation.lazy.LazyListScope groupBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        switch (i) {
            case 0:
                le.k_2.g(groupBuilder, "$this$LazyColumn");
                int i2 = this.source.itemCount;
                Drawing drawing = new Drawing(28);
                b0.j_2 contentWrapper = new b0.j_2(this.content, 2);
                a0.l_2.t(groupBuilder, i2, drawing, p1.ComposableLambdas.of(contentWrapper, true, -1562862545), 4);
                break;
            default:
                le.k_2.g(groupBuilder, "$this$LazyRow");
                int i3 = this.source.itemCount;
                Drawing drawing2 = new Drawing(28);
                b0.j_2 contentWrapper2 = new b0.j_2(this.content, 3);
                a0.l_2.t(groupBuilder, i3, drawing2, p1.ComposableLambdas.of(contentWrapper2, true, -964012114), 4);
                break;
        }
        return ud.o_2.a;
    }
}

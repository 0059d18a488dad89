package v2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its shrunk name (fields, and the getter forms some callers use). */
public final class h_2 {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final g_2 b = new g_2(C.getConstructor());
    public static final f_2<Modifier> d = new f_2<>(C.getSetModifier());
    public static final f_2<CompositionLocalMap> e = new f_2<>(C.getSetResolvedCompositionLocals());
    public static final f_2<MeasurePolicy> f = new f_2<>(C.getSetMeasurePolicy());
    public static final f_2<Integer> g = new f_2<>(C.getSetCompositeKeyHash());
    /**
     * h wraps no ComposeUiNode.Companion member, unlike the fields above; its e_2 ignores the node
     * and returns Unit.
     */
    public static final e_2 h = e_2.NONE;

    private h_2() {
    }

    public static e_2 a() {
        return h;
    }

    public static g_2 b() {
        return b;
    }

    public static f_2<Integer> c() {
        return g;
    }

    public static f_2<MeasurePolicy> d() {
        return f;
    }

    public static f_2<Modifier> e() {
        return d;
    }

    public static f_2<CompositionLocalMap> f() {
        return e;
    }
}

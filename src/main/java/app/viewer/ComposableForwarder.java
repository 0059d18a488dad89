package app.viewer;

import app.alert.ButtonKt;
import app.ui2.RibbonKt;

/**
 * Field roles depend on kind. The first constructor gives kind 0, with strings and an
 * IntentSupport. The second gives kind 3, with button parts. The third takes kind from the caller
 * and fits only 1 and 2.
 */
public final class ComposableForwarder implements ke.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final ud.c_2 callback;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ComposableForwarder(String first, String second, IntentSupport fourth, i2.f_2 fifth, String third, ke.a_2 callback, boolean flag, int changed, int defaults) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here third holds the colors and fourth the padding. In the third constructor, third holds
     * the padding instead.
     */
    public ComposableForwarder(ke.a_2 callback, v1.r_2 first, boolean flag, c2.t0_2 second, b1.f0_2 third, y.c2_2 fourth, ke.f_2 fifth, int changed, int defaults) {
        kind = 3;
        this.callback = callback;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * modifier, listState and padding go to first, second and third, while arrangement and
     * alignment go to fourth and fifth. For kind 1 they must be y.j_2 and v1.c_2, and for kind 2
     * y.g_2 and v1.h_2. Otherwise the casts fail when m runs.
     */
    public ComposableForwarder(v1.r_2 modifier, a0.n0_2 listState, y.c2_2 padding, Object arrangement, Object alignment, boolean flag, ke.c_2 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        first = modifier;
        second = listState;
        third = padding;
        fourth = arrangement;
        fifth = alignment;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    IntentSupport intentSupport = (IntentSupport) this.fourth;
                    i2.f_2 icon = (i2.f_2) fifth;
                    String third = (String) this.third;
                    ke.a_2 onClick = (ke.a_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    // Only the low bit of changed is forced on, so 0 becomes 1 and 4 becomes 5.
                    // defaults passes through untouched.
                    int updated = f1.r_2.T(this.changed | 1);
                    DocumentUtils.actionItem(first, second, intentSupport, icon, third, onClick, flag, composer, updated, defaults);
                    break;
                }
            case 1:
                {
                    v1.r_2 modifier = (v1.r_2) this.first;
                    a0.n0_2 listState = (a0.n0_2) this.second;
                    y.c2_2 padding = (y.c2_2) this.third;
                    y.j_2 arrangement = (y.j_2) this.fourth;
                    v1.c_2 alignment = (v1.c_2) fifth;
                    ke.c_2 content = (ke.c_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.r_2.T(this.changed | 1);
                    RibbonKt.RibbonColumn(modifier, listState, padding, arrangement, alignment, flag, content, composer, updated, defaults);
                    break;
                }
            case 2:
                {
                    v1.r_2 modifier = (v1.r_2) this.first;
                    a0.n0_2 listState = (a0.n0_2) this.second;
                    y.c2_2 padding = (y.c2_2) this.third;
                    y.g_2 arrangement = (y.g_2) this.fourth;
                    v1.h_2 alignment = (v1.h_2) fifth;
                    ke.c_2 content = (ke.c_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.r_2.T(this.changed | 1);
                    RibbonKt.RibbonRow(modifier, listState, padding, arrangement, alignment, flag, content, composer, updated, defaults);
                    break;
                }
            default:
                {
                    ke.a_2 onClick = (ke.a_2) this.callback;
                    v1.r_2 modifier = (v1.r_2) this.first;
                    c2.t0_2 shape = (c2.t0_2) this.second;
                    b1.f0_2 colors = (b1.f0_2) this.third;
                    y.c2_2 padding = (y.c2_2) this.fourth;
                    ke.f_2 content = (ke.f_2) fifth;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.r_2.T(this.changed | 1);
                    ButtonKt.PlainButton(onClick, modifier, flag, shape, colors, padding, content, composer, updated, defaults);
                    break;
                }
        }
        return ud.o_2.a;
    }
}

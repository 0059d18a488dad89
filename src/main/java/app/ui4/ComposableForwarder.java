package app.ui4;

import app.docx.DocumentTextKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Two call shapes share these fields, so text, label, extra and option are typed loosely and cast
 * back per kind. kind 0 goes to Widgets.ToggleChip, and any other value to
 * DocumentTextKt.DocumentText.
 */
public final class ComposableForwarder implements Function2 {
    public final int kind;
    public final CharSequence text;
    public final Object label;
    public final v1.r_2 modifier;
    public final Object extra;
    public final Object option;
    public final float elevation;
    public final boolean selected;
    public final boolean flag;
    public final Function children;
    public final int changed;
    public final int defaults;

    /**
     * This constructor always sets kind 1. extra holds the Map, option the List, and label the
     * g3.s0_2 style.
     */
    public ComposableForwarder(g3.g_2 text, g3.s0_2 label, v1.r_2 modifier, Map extra, List option, float elevation, boolean selected, boolean flag, zd.c_2 children, int changed, int defaults) {
        kind = 1;
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.option = option;
        this.elevation = elevation;
        this.selected = selected;
        this.flag = flag;
        this.children = children;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor always sets kind 0. extra holds the i2.f_2, label a String, and option a
     * Boolean; null passes the cast.
     */
    public ComposableForwarder(String text, v1.r_2 modifier, i2.f_2 extra, String label, boolean selected, Boolean option, float elevation, boolean flag, p1.g_2 children, int changed,
            int defaults) {
        kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.extra = extra;
        this.label = label;
        this.selected = selected;
        this.option = option;
        this.elevation = elevation;
        this.flag = flag;
        this.children = children;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String str = (String) text;
                    i2.f_2 imageVector = (i2.f_2) extra;
                    String selectedLabel = (String) label;
                    Boolean z = (Boolean) option;
                    p1.g_2 content = (p1.g_2) children;
                    f1.l0_2 composer = (f1.l0_2) obj;
                    // Fails on a null flags argument.
                    ((Integer) obj2).getClass();
                    int updated = f1.t_2.T(changed | 1);
                    // The argument order differs from DocumentText: modifier comes second here and
                    // third there.
                    Widgets.ToggleChip(str, modifier, imageVector, selectedLabel, selected, z, elevation, flag, content, composer, updated, defaults);
                    break;
                }
            default:
                {
                    g3.g_2 annotatedString = (g3.g_2) text;
                    g3.s0_2 textStyle = (g3.s0_2) label;
                    Map map = (Map) extra;
                    List list = (List) option;
                    zd.c_2 content = (zd.c_2) children;
                    f1.l0_2 composer = (f1.l0_2) obj;
                    ((Integer) obj2).getClass();
                    // As in the other branch, changed gets its low bit set; for example, 0 becomes
                    // 1.
                    int updated = f1.t_2.T(changed | 1);
                    DocumentTextKt.DocumentText(annotatedString, textStyle, modifier, map, list, elevation, selected, flag, content, composer, updated, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

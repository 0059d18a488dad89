package app.viewer4;

import app.viewer2.TextUtils;
import app.ui4.IntContentLambda;
import java.util.List;
import app.viewer3.BooleanUtils2;

/**
 * Menu content with two shapes. Kind 0 lists string modes as dropdown items. Any other kind lists
 * (symbol, label) pairs as selectable chips in a flow row.
 */
public final class MenuItemsContent implements zd.f_2 {

    public final int kind;

    public final f1.h1_2 firstState;

    public final List items;

    public final f1.h1_2 secondState;

    public MenuItemsContent(List items, f1.h1_2 firstState, f1.h1_2 secondState, int kind) {
        this.kind = kind;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object f(Object $this$DropdownMenu, Object $composer, Object $changed) {
        switch (kind) {
            case 0:
                {
                    y.b0_2 menuScope = (y.b0_2) $this$DropdownMenu;
                    f1.l0_2 composer = (f1.l0_2) $composer;
                    int changed = (Integer) $changed;
                    ae.l_2.g(menuScope, "$this$DropdownMenu");
                    if (composer.W(changed & 1, (changed & 17) != 16)) {
                        for (String mode : (List<String>) this.items) {
                            p1.g_2 text = p1.l_2.d(-1820544165, new BooleanUtils2(mode, 14), composer);
                            f1.h1_2 first = this.firstState;
                            // The non-short-circuit | makes every h call run, even once an earlier
                            // one has returned true.
                            boolean firstChanged = composer.h(first) | composer.h(mode);
                            f1.h1_2 second = this.secondState;
                            boolean invalid = firstChanged | composer.h(second);
                            Object onClick = composer.T();
                            // A new click action is built only when invalid is set or T returns
                            // f1.m_2.a. Otherwise the value from T is reused.
                            if (invalid || onClick == f1.m_2.a) {
                                onClick = new TextUtils(mode, first, second, 2);
                                composer.q0(onClick);
                            }
                            b1.r_2.b(text, (zd.a_2) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    y.y0 flowRowScope = (y.y0) $this$DropdownMenu;
                    f1.l0_2 composer = (f1.l0_2) $composer;
                    int changed = (Integer) $changed;
                    ae.l_2.g(flowRowScope, "$this$FlowRow");
                    if (composer.W(changed & 1, (changed & 17) != 16)) {
                        for (kd.g_2 pair : (List<kd.g_2>) this.items) {
                            // Each pair must hold a Character first and a Number second, or the
                            // casts fail.
                            char symbol = (Character) pair.h;
                            int labelValue = ((Number) pair.i).intValue();
                            f1.h1_2 first = this.firstState;
                            // firstState must hold a non-null Character, or unboxing throws. At
                            // most one chip is selected per symbol value.
                            boolean selected = symbol == ((Character) first.getValue()).charValue();
                            // Chips are disabled while secondState holds true.
                            boolean enabled = !(Boolean) this.secondState.getValue();
                            boolean invalid = composer.h(first) | composer.c(symbol);
                            Object onClick = composer.T();
                            if (invalid || onClick == f1.m_2.a) {
                                onClick = new AppUtils2(symbol, first);
                                composer.q0(onClick);
                            }
                            b1.w1_2.e(selected, (zd.a_2) onClick, p1.l_2.d(323824251, new IntContentLambda(labelValue, 23, (byte) 0), composer),
                                    null, enabled, null, null, null, null, null, composer, 384, 4072);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}

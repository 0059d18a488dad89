/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The first constructor sets kind to 1, which routes to nr0.R. The second sets kind to
 * 0, which routes to b1.mb_2.a. Most fields are typed Object so that both constructors can share
 * them with different contents, and each branch casts them back to the types its constructor
 * stored.
 */
package app.ui;

import app.viewer.nr0;

import java.util.LinkedHashMap;

public final class TabLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 and 1 are ever assigned, by the second and first constructor respectively.
     */
    public final int kind;
    /**
     * Holds an ed.r9_2 when kind is 1 and a TextStyle when kind is 0.
     */
    public final Object owner;
    public final String label;
    /**
     * Holds an ImageBitmap when kind is 1 and a Function2 when kind is 0.
     */
    public final Object style;
    public final boolean enabled;
    /**
     * Holds a LinkedHashMap when kind is 1 and a Function2 when kind is 0.
     */
    public final Object onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Object textStyle;
    public final Object colors;
    public final kotlin.jvm.functions.Function1 shape;
    public final boolean selected;
    public final Object elevation;
    public final Object content;
    /**
     * Holds a bd.o8_2 when kind is 1 and a b1.eb_2 when kind is 0.
     */
    public final Object interactionSource;
    public final int flags;
    public final int flags2;

    /**
     * Builds a kind 1 instance. Parameter names do not describe the values, so match them by
     * position against the nr0.R call in invoke.
     */
    public TabLambda(
            ed.r9_2 owner,
            String label,
            androidx.compose.ui.graphics.ImageBitmap style,
            boolean enabled,
            LinkedHashMap onClick,
            androidx.compose.ui.Modifier modifier,
            Object textStyle,
            kotlin.jvm.functions.Function0 colors,
            kotlin.jvm.functions.Function1 shape,
            boolean selected,
            kotlin.jvm.functions.Function1 elevation,
            kotlin.jvm.functions.Function0 content,
            bd.o8_2 interactionSource,
            int flags,
            int flags2
    ) {
        this.kind = 1;
        this.owner = owner;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.selected = selected;
        this.elevation = elevation;
        this.content = content;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Builds a kind 0 instance. Here flags and flags2 reach b1.mb_2.a unchanged, whereas kind 1
     * passes both through f1.r_2.T.
     */
    public TabLambda(
            String label,
            kotlin.jvm.functions.Function1 shape,
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            androidx.compose.ui.text.TextStyle owner,
            kotlin.jvm.functions.Function2 style,
            kotlin.jvm.functions.Function2 onClick,
            androidx.compose.ui.text.input.VisualTransformation textStyle,
            androidx.compose.foundation.text.KeyboardOptions colors,
            h0.c1_2 elevation,
            boolean selected,
            int flags,
            int flags2,
            androidx.compose.ui.graphics.Shape content,
            b1.eb_2 interactionSource,
            int changed
    ) {
        this.kind = 0;
        this.label = label;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.owner = owner;
        this.style = style;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.colors = colors;
        this.elevation = elevation;
        this.selected = selected;
        this.flags = flags;
        this.flags2 = flags2;
        this.content = content;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the default branch. Since the constructors assign only 0 and
        // 1, that branch runs only for kind 1.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                mb_2Call(composer);
                break;

            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                // These casts must match the types the first constructor stores. A stored value of
                // another type would throw ClassCastException here.
                nr0.R(
                    (ed.r9_2) this.owner,
                    this.label,
                    (androidx.compose.ui.graphics.ImageBitmap) this.style,
                    this.enabled,
                    (LinkedHashMap) this.onClick,
                    this.modifier,
                    this.textStyle,
                    (kotlin.jvm.functions.Function0) this.colors,
                    this.shape,
                    this.selected,
                    (kotlin.jvm.functions.Function1) this.elevation,
                    (kotlin.jvm.functions.Function0) this.content,
                    (bd.o8_2) this.interactionSource,
                    composer2,
                    f1.r_2.T(this.flags | 1),
                    f1.r_2.T(this.flags2)
                );
                break;
        }
        return ud.o_2.a;
    }

    /**
     * Applies the kind 0 casts and passes a flag word derived from a fixed constant rather than
     * from the captured flags.
     */
    private void mb_2Call(androidx.compose.runtime.Composer composer) {
        b1.mb_2.a(
            this.label,
            this.shape,
            this.modifier,
            this.enabled,
            (androidx.compose.ui.text.TextStyle) this.owner,
            (kotlin.jvm.functions.Function2) this.style,
            (kotlin.jvm.functions.Function2) this.onClick,
            (androidx.compose.ui.text.input.VisualTransformation) this.textStyle,
            (androidx.compose.foundation.text.KeyboardOptions) this.colors,
            (h0.c1_2) this.elevation,
            this.selected,
            this.flags,
            this.flags2,
            (androidx.compose.ui.graphics.Shape) this.content,
            (b1.eb_2) this.interactionSource,
            composer,
            f1.r_2.T(113246641)
        );
    }
}

/*
 * Stores the arguments of one call to x_2.c and calls x_2.c again with them when invoked with a
 * Composer, so the composition can re-run that call from this object. The constructor fills every
 * field once and invoke only reads them. flags feeds the changed value that is passed on, while
 * bits is passed through unchanged.
 */
package app.ui;

import app.ui.kc_2;
import app.ui.x_2;

/**
 * Lambda di ricomposizione che richiama {@code x_2.c} con gli argomenti memorizzati.
 */
public final class ContentBlock implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function2 content;

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.runtime.internal.ComposableLambda block;

    public final kotlin.jvm.functions.Function3 onClick;

    public final float elevation;

    public final androidx.compose.foundation.layout.WindowInsets style;

    public final kc_2 shape;

    public final int flags;

    public final int bits;

    public ContentBlock(
            kotlin.jvm.functions.Function2 content,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda block,
            kotlin.jvm.functions.Function3 onClick,
            float elevation,
            androidx.compose.foundation.layout.WindowInsets style,
            kc_2 shape,
            int flags,
            int bits
    ) {
        this.content = content;
        this.modifier = modifier;
        this.block = block;
        this.onClick = onClick;
        this.elevation = elevation;
        this.style = style;
        this.shape = shape;
        this.flags = flags;
        this.bits = bits;

    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is forced on before f1.r_2.T turns it into the changed argument. The Int
        // given to invoke is unboxed but its value is not used.
        int changed = f1.r_2.T(this.flags | 1);
        x_2.c(
            this.content,
            this.modifier,
            this.block,
            this.onClick,
            this.elevation,
            this.style,
            this.shape,
            composer,
            changed,
            this.bits
        );
        // Returns the same shared result object as the other lambdas here, which LabelRowLambda
        // holds as kotlin.Unit.
        return ud.o_2.a;
    }
}

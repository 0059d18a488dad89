package app.ui;

import app.ui.kc_2;
import app.ui.x_2;

/**
 * Lambda di ricomposizione che richiama {@code x_2.c} con gli argomenti memorizzati.
 */
public final class ContentBlock implements ke.e_2 {

    /**
     * The fields hold x_2.c's arguments in call order.
     */
    public final ke.e_2 content;

    public final v1.r_2 modifier;

    public final p1.f_2 block;

    public final ke.f_2 onClick;

    public final float elevation;

    public final y.c3_2 style;

    public final kc_2 shape;

    public final int flags;

    public final int bits;

    public ContentBlock(
            ke.e_2 content,
            v1.r_2 modifier,
            p1.f_2 block,
            ke.f_2 onClick,
            float elevation,
            y.c3_2 style,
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
    public final Object m(Object obj1, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj1;
        ((Integer) obj2).intValue();
        // obj2 is only unboxed for its type. flags is the stored $changed with bit 0 added before
        // T, and bits is forwarded unchanged as the last argument.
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
        return ud.o_2.a;
    }
}

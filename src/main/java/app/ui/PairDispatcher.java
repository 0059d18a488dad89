/*
 * Replays one of two composable calls with a Composer: kind 0 calls RibbonSpacer.applyTo, and kind
 * 1 calls ViewerComposeKt.StyledCard. Each constructor sets the kind and fills shared slots, and
 * invoke casts them back. Both branches break out of the switch and return ud.o_2.a.
 */
package app.ui;

import app.viewer.ViewerComposeKt;

public final class PairDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    /**
     * Passed through unchanged, as the second argument of applyTo or the third of StyledCard;
     * invoke never unpacks it.
     */
    public final long packedValue;
    public final Object second;
    public final Object third;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * For kind 0 this is i, with the low bit forced before f1.r_2.T. For kind 1 it is i2, passed
     * as the trailing argument.
     */
    public final int flags;

    public PairDispatcher(kotlin.jvm.functions.Function0 nullaryFunction, long j, PageMargins pageMargins, o.c_2 flow, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.kind = 0;
        this.first = nullaryFunction;
        this.packedValue = j;
        this.second = pageMargins;
        this.third = flow;
        this.content = composableLambda;
        this.flags = i;
    }

    /**
     * The first int i is not stored; invoke passes the fixed 24583 to f1.r_2.T in its place.
     */
    public PairDispatcher(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape colorTheme, long j, androidx.compose.foundation.BorderStroke coreState, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = colorTheme;
        this.packedValue = j;
        this.third = coreState;
        this.content = composableLambda;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind other than 0 goes to StyledCard.
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.first;
                PageMargins pageMargins = (PageMargins) this.second;
                o.c_2 flow = (o.c_2) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                RibbonSpacer.applyTo(nullaryFunction, this.packedValue, pageMargins, flow, this.content, composer, f1.r_2.T(this.flags | 1));
                break;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.ui.graphics.Shape colorTheme = (androidx.compose.ui.graphics.Shape) this.second;
                androidx.compose.foundation.BorderStroke coreState = (androidx.compose.foundation.BorderStroke) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                ViewerComposeKt.StyledCard(modifier, colorTheme, this.packedValue, coreState, this.content, composer, f1.r_2.T(24583), this.flags);
                break;
            }
        }
        return ud.o_2.a;
    }
}

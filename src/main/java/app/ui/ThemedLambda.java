/*
 * Captures the arguments of one of two composable calls and replays that call when the composition
 * invokes it with a Composer. Kind 0 calls a on a v8_2 instance, and kind 1 calls
 * PictureContentKt.PictureContent. Each constructor fixes kind and fills the shared fields in its
 * own order, and invoke casts them back with the same mapping, so each field's type depends on
 * kind.
 */
package app.ui;

import app.ui.n8_2;
import app.ui.v8_2;

import document.render.PictureContentKt;
import document.render.PictureItem;

import java.util.Set;

/**
 * Lambda di ricomposizione: richiama di nuovo il composable scelto da {@code kind}
 * con gli argomenti memorizzati.
 */
public final class ThemedLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final long durationMillis;

    public final boolean hasFlag;

    public final int changedBits;

    /**
     * For kind 0, firstArg is the receiver of the call and the interaction source, modifier and
     * n8_2 follow in order. The flag and duration are passed last, before the composer.
     */
    public ThemedLambda(v8_2 first1, androidx.compose.foundation.interaction.MutableInteractionSource second2, androidx.compose.ui.Modifier third3, n8_2 m2, boolean fourthIn, long duration, int bits) {
        this.kind = 0;
        this.firstArg = first1;
        this.secondArg = second2;
        this.thirdArg = third3;
        this.fourthArg = m2;
        this.hasFlag = fourthIn;
        this.durationMillis = duration;
        this.changedBits = bits;

    }

    /**
     * For kind 1, thirdArg holds the Set and fourthArg the Function1, matching their places in the
     * PictureContent call.
     */
    public ThemedLambda(PictureItem first2, androidx.compose.ui.text.TextStyle second2, boolean fourth2, long duration2, Set third2, kotlin.jvm.functions.Function1 fourth3, int bits2) {
        this.kind = 1;
        this.firstArg = first2;
        this.secondArg = second2;
        this.hasFlag = fourth2;
        this.durationMillis = duration2;
        this.thirdArg = third2;
        this.fourthArg = fourth3;
        this.changedBits = bits2;

    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: {
                v8_2 first = (v8_2) this.firstArg;
                androidx.compose.foundation.interaction.MutableInteractionSource second = (androidx.compose.foundation.interaction.MutableInteractionSource) this.secondArg;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.thirdArg;
                n8_2 fourth = (n8_2) this.fourthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                // Bit 0 of changedBits is set before f1.r_2.T builds the changed argument, as in
                // the other branch. The Int argument of invoke is unboxed but not used.
                int changed = f1.r_2.T(this.changedBits | 1);
                first.a(second, third, fourth, this.hasFlag, this.durationMillis, composer, changed);
                break;
            }
            default: {
                PictureItem first = (PictureItem) this.firstArg;
                androidx.compose.ui.text.TextStyle second = (androidx.compose.ui.text.TextStyle) this.secondArg;
                Set third = (Set) this.thirdArg;
                kotlin.jvm.functions.Function1 fourth = (kotlin.jvm.functions.Function1) this.fourthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                ((Integer) obj2).intValue();
                int changed = f1.r_2.T(this.changedBits | 1);
                PictureContentKt.PictureContent(first, second, this.hasFlag, this.durationMillis, third, fourth, composer, changed);
                break;
            }
        }
        // Both branches return the same shared result object.
        return ud.o_2.a;
    }
}

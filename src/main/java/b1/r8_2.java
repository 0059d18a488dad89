/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. This lets the runtime restart either composable later. The constructor used fixes h:
 * the DocxImageElement form sets 1 and the u8_2 form sets 0. The generic fields l, m, n, o, i, j
 * and k hold the arguments in call order.
 */
package b1;

import app.docx.DocxImageElement;
import app.docx.MarkdownBlocks;
import java.util.Set;

// Restart lambda: re-invokes the captured composable with its saved arguments; h selects which one.
public final class r8_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Any value other than 0 takes the renderBlock branch in invoke. Only 0 and 1 are ever set
     * here.
     */
    public final int h;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final boolean i;
    public final long j;
    /**
     * The changed word of the original call; invoke sets bit 0 in it before passing it on.
     */
    public final int k;

    public r8_2(DocxImageElement img, androidx.compose.ui.text.TextStyle style, boolean searchIndex, long imageTranslation, Set set, kotlin.jvm.functions.Function1 content, int changed) {
        this.h = 1;
        this.l = img;
        this.m = style;
        this.i = searchIndex;
        this.j = imageTranslation;
        this.n = set;
        this.o = content;
        this.k = changed;
    }

    public r8_2(u8_2 target, androidx.compose.foundation.interaction.MutableInteractionSource viewModel, androidx.compose.ui.Modifier modifier, m8_2 onBack, boolean borderColor, long colors, int changed) {
        this.h = 0;
        this.l = target;
        this.m = viewModel;
        this.n = modifier;
        this.o = onBack;
        this.i = borderColor;
        this.j = colors;
        this.k = changed;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        switch (this.h) {
            case 0: {
                u8_2 target = (u8_2) this.l;
                androidx.compose.foundation.interaction.MutableInteractionSource viewModel = (androidx.compose.foundation.interaction.MutableInteractionSource) this.m;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.n;
                m8_2 onBack = (m8_2) this.o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                // changedRaw is not read. The changed value comes from the stored k with bit 0
                // set, passed through f1.t_2.T.
                int changedAsInt = f1.t_2.T(this.k | 1);
                target.a(viewModel, modifier, onBack, this.i, this.j, composer, changedAsInt);
                break;
            }
            default: {
                DocxImageElement img = (DocxImageElement) this.l;
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.m;
                Set set = (Set) this.n;
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                int changedAsInt = f1.t_2.T(this.k | 1);
                MarkdownBlocks.renderBlock(img, style, this.i, this.j, set, content, composer, changedAsInt);
                break;
            }
        }
        // Both branches return kd.o_2.a, the value ra_2 stores as its kotlin.Unit result.
        return kd.o_2.a;
    }
}

/*
 * Composable wrapper: when invoked with a Composer, it calls BookReaderKt.SlideItem with the
 * captured slide card, scale, two flags, text, item list, action and modifier.
 */
package app.viewer4;

import java.util.List;

public final class TextRunRenderer implements kotlin.jvm.functions.Function2 {
    public final float scale;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final List items;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final PptxSlideCard table;

    public TextRunRenderer(PptxSlideCard pptxSlideCard, float f, boolean z, boolean z2, String str, List list, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int i) {
        this.table = pptxSlideCard;
        this.scale = f;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.text = str;
        this.items = list;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iT;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The last argument to SlideItem is always f1.t_2.T(1), and obj2 is not read.
        iT = f1.t_2.T(1);
        BookReaderKt.SlideItem(this.table, this.scale, this.firstFlag, this.secondFlag, this.text, this.items, this.action, this.modifier, composer, iT);
        return kd.o_2.a;
    }
}

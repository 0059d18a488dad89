package app.viewer4;

import java.util.List;

/**
 * Forwards the captured slide values to BookReaderKt.SlideItem. The constructor's trailing int is
 * accepted but not stored.
 */
public final class TextRunRenderer implements zd.e_2 {
    public final float scale;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final List items;
    public final zd.a_2 action;
    public final v1.r_2 modifier;
    public final PptxSlideCard table;

    public TextRunRenderer(PptxSlideCard pptxSlideCard, float f, boolean z, boolean z2, String str, List list, zd.a_2 action, v1.r_2 modifier, int i) {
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
    public final Object n(Object obj, Object obj2) {
        int iT;
        // Only the first argument is used, as the composer. The second argument is ignored.
        f1.l0_2 composer = (f1.l0_2) obj;
        iT = f1.t_2.T(1);
        BookReaderKt.SlideItem(this.table, this.scale, this.firstFlag, this.secondFlag, this.text, this.items, this.action, this.modifier, composer, iT);
        return kd.o_2.a;
    }
}

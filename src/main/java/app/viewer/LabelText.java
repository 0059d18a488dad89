package app.viewer;

import app.review.ProStyles;
import java.util.List;
import document.render.PictureContentKt;

/**
 * Kind 0 holds a modifier in extra and kind 1 holds a List. The default branch handles kind 1 and
 * casts extra to List.
 */
public final class LabelText implements ke.e_2 {
    public final int kind;
    public final String text;
    public final g3.p0_2 style;
    public final long color;
    public final Object extra;

    public LabelText(String textKt, g3.p0_2 textStyle, long j, v1.r_2 modifier) {
        this.kind = 0;
        this.text = textKt;
        this.style = textStyle;
        this.color = j;
        this.extra = modifier;
    }

    /**
     * The trailing int is not stored.
     */
    public LabelText(String str, List list, g3.p0_2 textStyle, long j, int i) {
        this.kind = 1;
        this.text = str;
        this.extra = list;
        this.style = textStyle;
        this.color = j;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    v1.r_2 modifier = (v1.r_2) this.extra;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        g3.g_2 annotatedText = new g3.g_2(this.text);
                        long unspecified = c2.v_2.j;
                        long textColor = this.color;
                        // An unspecified color falls back to the current content color.
                        if (c2.v_2.d(textColor, unspecified)) {
                            // Each branch passes its own key to composer.f0, and the single
                            // composer.r(false) after the if closes whichever branch ran.
                            composer.f0(-1772526982);
                            textColor = ((c2.v_2) composer.l(b1.n2_2.a)).a;
                        } else {
                            composer.f0(-1772526568);
                        }
                        composer.r(false);
                        ProStyles.ProText(annotatedText,
                                g3.p0_2.a(this.style, textColor, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null,
                                null, 0, 16777214), modifier, false, composer, 0, 8);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    List list = (List) this.extra;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = f1.r_2.T(1);
                    PictureContentKt.ImageDescriptionList(this.text, list, this.style, this.color, composer, updateChangedFlags);
                    return ud.o_2.a;
                }
        }
    }
}

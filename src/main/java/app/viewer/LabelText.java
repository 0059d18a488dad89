/*
 * Holds the arguments for one of two composable bodies and runs the one picked by the constructor
 * that was used. The four-argument form (kind 0) draws one piece of text through
 * ProStyles.ProText, with a colour that may be resolved from the composition. The five-argument
 * form (kind 1) hands a text, a list, a style and a colour to
 * PictureContentKt.ImageDescriptionList. The extra field carries the modifier for kind 0 and the
 * list for kind 1, so its cast in invoke depends on kind.
 */
package app.viewer;

import app.review.ProStyles;
import java.util.List;
import document.render.PictureContentKt;

public final class LabelText implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 or 1 by the constructor; invoke casts extra to a Modifier for 0 and to a List for
     * anything else.
     */
    public final int kind;
    public final String text;
    public final androidx.compose.ui.text.TextStyle style;
    public final long color;
    public final Object extra;

    public LabelText(String textKt, androidx.compose.ui.text.TextStyle textStyle, long j, androidx.compose.ui.Modifier modifier) {
        this.kind = 0;
        this.text = textKt;
        this.style = textStyle;
        this.color = j;
        this.extra = modifier;
    }

    /**
     * The trailing int is not stored; kind is fixed at 1 and extra receives the list.
     */
    public LabelText(String str, List list, androidx.compose.ui.text.TextStyle textStyle, long j, int i) {
        this.kind = 1;
        this.text = str;
        this.extra = list;
        this.style = textStyle;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs only when the two low bits of the changed mask are not 2 or
                    // when the composer decides it must run; otherwise the group is skipped as a
                    // whole.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.text.AnnotatedString annotatedText = g3.AnnotatedStrings.create(this.text);
                        long unspecified = c2.v_2.j;
                        // Starts as the colour given at construction and is replaced only in the
                        // first branch below.
                        long textColor = this.color;
                        // An unspecified color falls back to the current content color.
                        if (c2.v_2.d(textColor, unspecified)) {
                            // Each branch passes its own key to composer.f0, and the single
                            // composer.endReplaceGroup() after the if closes whichever branch ran.
                            composer.startReplaceGroup(-1772526982);
                            textColor = ((c2.v_2) composer.consume(b1.n2_2.a)).a;
                        } else {
                            composer.startReplaceGroup(-1772526568);
                        }
                        composer.endReplaceGroup();
                        // ProText receives the annotated text, a style built from the stored style
                        // and textColor, and the stored modifier.
                        ProStyles.ProText(annotatedText,
                                g3.p0_2.a(this.style, textColor, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null,
                                null, 0, 16777214), modifier, false, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    List list = (List) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = f1.r_2.T(1);
                    // Arguments go out in field order: text, list, style, colour, then composer
                    // and flags.
                    PictureContentKt.ImageDescriptionList(this.text, list, this.style, this.color, composer, updateChangedFlags);
                    return ud.o_2.a;
                }
        }
    }
}

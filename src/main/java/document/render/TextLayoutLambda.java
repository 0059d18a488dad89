/*
 * Composable callback that stores fifteen values for a text block plus two ints. When invoked with
 * a Composer, it passes the fifteen values, the composer and two changed values to
 * OfficeSupport.renderTextBlock. Both variant branches make the same call, so the result does not
 * depend on variant.
 */
package document.render;

import app.office2.OfficeSupport;
import docx.model.DrawingOccurrence;
import java.util.Map;
import java.util.Set;

public final class TextLayoutLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks a switch branch in invoke, and both branches do the same thing.
     */
    public final int variant;
    public final TextParagraph measurer;
    public final androidx.compose.ui.text.TextStyle style;
    public final DocumentEditor owner;
    public final HyperlinkOverlayController contentModifier;
    /**
     * leftInset, topInset and rightInset, like the three time values below, are longs passed
     * through unchanged, with no conversion done here.
     */
    public final long leftInset;
    public final long topInset;
    public final long rightInset;
    public final Map attributes;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final boolean enabled;
    public final DrawingOccurrence alignment;
    public final Set tags;
    public final kotlin.jvm.functions.Function1 onLayout;
    /**
     * width is used only to build the first changed value: it is ORed with 1 and given to
     * f1.r_2.T, so 0 and 1 both become 1 and 4 becomes 5.
     */
    public final int width;
    /**
     * height goes to f1.r_2.T unchanged as the second changed value and is not combined with 1.
     */
    public final int height;

    /**
     * The second argument is unboxed and ignored, so a non-Integer raises ClassCastException and
     * null raises NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                TextParagraph measurer = this.measurer;
                androidx.compose.ui.text.TextStyle style = this.style;
                DocumentEditor owner = this.owner;
                HyperlinkOverlayController contentModifier = this.contentModifier;
                long leftInset = this.leftInset;
                long topInset = this.topInset;
                long rightInset = this.rightInset;
                Map attributes = this.attributes;
                long startTime = this.startTime;
                long endTime = this.endTime;
                long duration = this.duration;
                boolean enabled = this.enabled;
                DrawingOccurrence alignment = this.alignment;
                Set tags = this.tags;
                kotlin.jvm.functions.Function1 onLayout = this.onLayout;
                int changed = f1.r_2.T(this.width | 1);
                int changed1 = f1.r_2.T(this.height);
                // The six long arguments sit side by side, three insets and then three times, so a
                // swapped pair still compiles; keep the order matching renderTextBlock's
                // parameters.
                OfficeSupport.renderTextBlock(measurer, style, owner, contentModifier, leftInset, topInset, rightInset, attributes, startTime, endTime, duration, enabled, alignment, tags, onLayout, composer, changed, changed1);
                break;
            }
            // Reached for every variant except 0, it repeats case 0 exactly; changing only one
            // branch would make the variants behave differently.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                TextParagraph measurer = this.measurer;
                androidx.compose.ui.text.TextStyle style = this.style;
                DocumentEditor owner = this.owner;
                HyperlinkOverlayController contentModifier = this.contentModifier;
                long leftInset = this.leftInset;
                long topInset = this.topInset;
                long rightInset = this.rightInset;
                Map attributes = this.attributes;
                long startTime = this.startTime;
                long endTime = this.endTime;
                long duration = this.duration;
                boolean enabled = this.enabled;
                DrawingOccurrence alignment = this.alignment;
                Set tags = this.tags;
                kotlin.jvm.functions.Function1 onLayout = this.onLayout;
                int changed = f1.r_2.T(this.width | 1);
                int changed1 = f1.r_2.T(this.height);
                OfficeSupport.renderTextBlock(measurer, style, owner, contentModifier, leftInset, topInset, rightInset, attributes, startTime, endTime, duration, enabled, alignment, tags, onLayout, composer, changed, changed1);
                break;
            }
        }
        return ud.o_2.a;
    }

    /**
     * Fields are stored as given, with no checks. variant is the last argument although it is the
     * first field assigned.
     */
    public TextLayoutLambda(TextParagraph measurer, androidx.compose.ui.text.TextStyle style, DocumentEditor owner, HyperlinkOverlayController contentModifier, long leftInset, long topInset, long rightInset, Map attributes, long startTime, long endTime, long duration, boolean enabled, DrawingOccurrence alignment, Set tags, kotlin.jvm.functions.Function1 onLayout, int width, int height, int variant) {
        this.variant = variant;
        this.measurer = measurer;
        this.style = style;
        this.owner = owner;
        this.contentModifier = contentModifier;
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.attributes = attributes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.enabled = enabled;
        this.alignment = alignment;
        this.tags = tags;
        this.onLayout = onLayout;
        this.width = width;
        this.height = height;
    }
}

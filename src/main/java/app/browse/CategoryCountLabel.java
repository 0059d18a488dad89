/*
 * Composable body that shows a category's localized name together with its item count as a single
 * semibold text. The text is tinted from the given colour and dimmed when the category is not
 * selected. The category ordinal picks a string resource, which is formatted into the count
 * template and emitted in one text call with fixed padding.
 */
package app.browse;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

public final class CategoryCountLabel implements kotlin.jvm.functions.Function2 {
    public final BrowseCategory category;
    public final int count;
    public final long color;
    public final boolean selected;

    public CategoryCountLabel(BrowseCategory category, int count, long color, boolean selected) {
        this.category = category;
        this.count = count;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer agrees to
        // skip. A skip must end with skipToGroupEnd so the group structure stays intact.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BrowseCategory category = this.category;
            ae.l_2.g(category, "<this>");
            int label;
            // Ordinals 0 to 8 each map to one label resource in this order. Any other ordinal
            // throws b3.e_2, so a new category needs its own case here.
            switch (category.ordinal()) {
                case 0:
                    label = R.string.browse_category_all;
                    break;
                case 1:
                    label = R.string.browse_category_large;
                    break;
                case 2:
                    label = R.string.browse_category_duplicates;
                    break;
                case 3:
                    label = R.string.browse_category_images;
                    break;
                case 4:
                    label = R.string.browse_category_documents;
                    break;
                case 5:
                    label = R.string.browse_category_media;
                    break;
                case 6:
                    label = R.string.browse_category_archives;
                    break;
                case 7:
                    label = R.string.browse_category_code_data;
                    break;
                case 8:
                    label = R.string.browse_category_other;
                    break;
                default:
                    throw new b3.e_2(0);
            }
            // The localized label is the first format argument and count is the second; for
            // example, a count of 3 fills the template with the label and 3.
            String text = b4.d_2.l0(R.string.browse_category_count, new Object[]{b4.d_2.k0(label, composer), Integer.valueOf(this.count)}, composer);
            // Starts from the theme style read through jc_2.a and overrides only the font weight,
            // which becomes semibold.
            androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null,
                    0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            // Selection changes only the factor passed with color: 1.0 when selected and 0.72
            // otherwise.
            long tint = c2.v_2.c(this.selected ? 1.0f : 0.72f, this.color);
            pb_2.b(text, y.x1_2.x(v1.o_2.h, 12, 8), tint, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                    composer, 48, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}

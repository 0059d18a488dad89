/*
 * Composable label that shows a file category's localized name together with a count. It maps the
 * FileCategory ordinal to a category string key, formats that name and the count into the
 * BROWSE_CATEGORY_COUNT pattern, and draws the text with a theme style read from pc_2.a. The
 * colour is derived from iconColor with factor 1.0 when selected and 0.72 otherwise.
 */
package app.browse;

import app.strings.BrowseStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.vector.ContextException;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

public final class RelativeTimeLabel implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final long iconColor;
    public final boolean isSelected;
    public final FileCategory itemId;

    public RelativeTimeLabel(FileCategory itemId, int i, long j, boolean z) {
        this.itemId = itemId;
        this.count = i;
        this.iconColor = j;
        this.isSelected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringKey label;
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Skips only when the masked bits equal 2, meaning the composer reports nothing changed
        // and skipping is allowed.
        if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
            StringKey pattern = BrowseStrings.BROWSE_CATEGORY_COUNT;
            FileCategory category = this.itemId;
            le.k_2.g(category, "<this>");
            // The mapping follows the enum's declaration order, so reordering FileCategory
            // constants changes which label each one shows. Ordinals past 8 throw
            // ContextException.
            switch (category.ordinal()) {
                case 0:
                    label = BrowseStrings.BROWSE_CATEGORY_ALL;
                    break;
                case 1:
                    label = BrowseStrings.BROWSE_CATEGORY_LARGE;
                    break;
                case 2:
                    label = BrowseStrings.BROWSE_CATEGORY_DUPLICATES;
                    break;
                case 3:
                    label = BrowseStrings.BROWSE_CATEGORY_IMAGES;
                    break;
                case 4:
                    label = BrowseStrings.BROWSE_CATEGORY_DOCUMENTS;
                    break;
                case 5:
                    label = BrowseStrings.BROWSE_CATEGORY_MEDIA;
                    break;
                case 6:
                    label = BrowseStrings.BROWSE_CATEGORY_ARCHIVES;
                    break;
                case 7:
                    label = BrowseStrings.BROWSE_CATEGORY_CODE_DATA;
                    break;
                case 8:
                    label = BrowseStrings.BROWSE_CATEGORY_OTHER;
                    break;
                default:
                    throw new ContextException(0);
            }
            // The category name is formatted first and then inserted alongside the count. For
            // example, the images label and 12 fill the two arguments of the count pattern.
            String text = LocalizedStrings.format(pattern, new Object[]{LocalizedStrings.format(label, new Object[0], it), this.count}, it);
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((oc_2) it.consume(pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L,
                    null, 0, 0L, null, null, 0, 16777211);
            long color = c2.v_2.c(this.isSelected ? 1.0f : 0.72f, this.iconColor);
            ub_2.b(text, y.a2_2.x(v1.o_2.g, 12, 8), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                    it, 48, 24576, 114680);
        } else {
            it.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}

/*
 * One function object whose meaning depends on variant. Variants 0 to 2 are composables: an action
 * icon, a back-arrow icon, or a plain text, each using the stored label. Variant 3 looks up a PDF
 * object dictionary from two integer arguments and the label. Any other variant returns the label
 * unchanged.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.document3.PdfUtils;
import kotlin.jvm.functions.Function2;
import app.icons.ActionIcons;
import docx.DocumentUtils2;
import app.lang.Unit;
import app.ui.Icon2;
import app.viewer3.TextComposables;

public final class TextLabelContent implements Function2 {
    public final int variant;
    public final String label;

    /**
     * The label comes first in the constructor even though variant is stored first.
     */
    public TextLabelContent(final String label, final int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final String label = this.label;
        final kotlin.Unit invoke = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // When the low two bits of changed equal 2, the first argument is false and
                // shouldExecute gets only bit 0x1 to decide whether to skip.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // The label is passed as the icon's second argument; other arguments use the
                    // defaults chosen by mask 12.
                    Icon2.icon(ActionIcons.actionIcon(), this.label, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return invoke;
            }
            case 1: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    Icon2.icon(DocumentUtils2.autoMirroredArrowBackIcon(), this.label, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return invoke;
            }
            case 2: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // Mask 131070 leaves every optional text parameter at its default, so only the
                    // label and composer are supplied.
                    TextComposables.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return invoke;
            }
            case 3: {
                final int index = (Integer) o;
                final Integer count = (Integer) o2;
                // Here the arguments are two integers rather than a composer and flags, and the
                // lookup result is returned instead of Unit.
                return PdfUtils.findObjectDictionary(index, count, label);
            }
            default:
                // Any variant above 3 returns the label itself.
                return label;
        }
    }
}

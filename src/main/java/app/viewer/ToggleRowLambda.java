/*
 * Composes a pair of plain buttons for a review comment, or calls back into
 * DocxComponents.showPanel with the force bit set, depending on the variant fixed by the
 * constructor.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import app.alert.ButtonKt;
import docx.model.DocxReviewComment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToggleRowLambda implements Function2 {
    public final int variant;
    public final boolean $isChecked;
    public final DocxReviewComment $settings;
    public final Function0 $subtitle;
    public final Function0 $title;

    /**
     * Builds variant 0, which emits the button content inline.
     */
    public ToggleRowLambda(DocxReviewComment settings, Function0 title, boolean isChecked, Function0 subtitle) {
        this.variant = 0;
        this.$settings = settings;
        this.$title = title;
        this.$isChecked = isChecked;
        this.$subtitle = subtitle;
    }

    /**
     * Builds variant 1, which calls showPanel again. The changed argument is not stored.
     */
    public ToggleRowLambda(DocxReviewComment settings, boolean isChecked, Function0 title, Function0 subtitle, int changed) {
        this.variant = 1;
        this.$settings = settings;
        this.$isChecked = isChecked;
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2, Compose's marker for
                // no change. Bit 0 is passed separately as the force flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The buttons exist only while canMutate is true. Otherwise an empty group
                    // under its own key keeps the group structure stable when canMutate flips.
                    if (this.$settings.canMutate) {
                        composer.startReplaceGroup(-1697274086);
                        // Both buttons share one enabled value, the negation of isChecked, so
                        // isChecked true disables title and subtitle alike.
                        boolean enabled = !this.$isChecked;
                        ComposableLambda titleContent = AppUtilsKt2.dividerStyle;
                        // The first button is given $title as its first argument with dividerStyle
                        // content, and the second is given $subtitle with backgroundStyle content.
                        ButtonKt.PlainButton(this.$title, null, enabled, null, null, null, titleContent, composer, 805306368, 506);
                        ComposableLambda subtitleContent = AppUtilsKt2.backgroundStyle;
                        ButtonKt.PlainButton(this.$subtitle, null, enabled, null, null, null, subtitleContent, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1697075159);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The caller's flags in obj2 are ignored. Passing 1 through updateChangedFlags
                // sets the force bit, so showPanel recomposes instead of reusing old flags.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                DocxComponents.showPanel(this.$settings, this.$isChecked, this.$title, this.$subtitle, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}

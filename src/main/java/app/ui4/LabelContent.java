/*
 * Draws an icon together with a text label as a two-argument composable that takes a Composer and
 * changed flags. classId picks the style: plain Icon2 rendering in branches 0 and 4, a BillingUiKt
 * label box in branch 1, and tinted, sized variants based on the theme's onSurface color or
 * Color3.DefaultColor in the rest.
 */
package app.ui4;

import app.compose.graphics.Color3;
import app.compose.layout.SizeKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.Modifier2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.paywall.BillingUiKt;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;

public final class LabelContent implements Function2 {
    // Selects which icon style this instance renders.
    public final int classId;
    public final ImageVector icon;
    public final String text;

    /**
     * Ignores fieldValue and fixes classId at 1, so instances built this way always show the label
     * box.
     */
    public LabelContent(ImageVector icon, String text, int fieldValue) {
        this.classId = 1;
        this.icon = icon;
        this.text = text;
    }

    /**
     * The byte argument is unused and only separates this overload from the one above.
     */
    public LabelContent(ImageVector icon, String text, int classId, byte b) {
        this.classId = classId;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Two-argument lambdas test the flags masked with 3 against 2: flags 2 allow a
                // skip, while flags 3 or 0 make the first argument true.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Icon2.render(this.icon, this.text, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // This branch never skips; it passes ComposerKt.keyHash(1) as the callee's changed
                // flags.
                int keyHash = ComposerKt.keyHash(1);
                BillingUiKt.showLabelBox(this.icon, this.text, composer, keyHash);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The tint is the current onSurface color at 0.62 alpha, and the icon is sized
                    // to 20.
                    long withAlpha = Color3.withAlpha(0.62f, ((AppColors) composer.consume(LocalColors.current)).onSurface);
                    Modifier sizeModifier = SizeKt.size(Modifier2.INSTANCE, 20);
                    Icon2.render(this.icon, this.text, sizeModifier, withAlpha, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same pattern at 0.85 alpha, without a size modifier.
                    Icon2.render(this.icon, this.text, null, Color3.withAlpha(0.85f, ((AppColors) composer.consume(LocalColors.current)).onSurface), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Icon2.render(this.icon, this.text, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Uses Color3.DefaultColor at 0.92 alpha and a size of 22; every classId above
                    // 4 lands here.
                    long withAlpha = Color3.withAlpha(0.92f, Color3.DefaultColor);
                    Modifier sizeModifier = SizeKt.size(Modifier2.INSTANCE, 22);
                    Icon2.render(this.icon, this.text, sizeModifier, withAlpha, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

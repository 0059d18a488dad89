/*
 * Acts as a two-argument composable body whose behavior is picked by kind. Kind 0 draws the
 * navigate-next icon labelled with label, tinted with a color read from the Typography in
 * LocalTypography, and dimmed once index reaches pageCount. Every other kind hands label, index
 * and pageCount to HostComposables.HostBadge.
 */
package app.ui2;

import app.docs.DocUtils;

import app.ui.LocalTypography;
import app.ui.Typography;

import app.ui.icon.IconRenderer;

import app.viewer3.HostComposables;

import color.Color2;

import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;


public final class LabelIconContent implements Function2 {
    public final int kind;
    public final String label;
    public final int index;
    public final int pageCount;

    public LabelIconContent(int index, int pageCount, int kind, String label) {
        this.kind = kind;
        this.label = label;
        this.index = index;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Drawing is skipped when the low two bits read 2, meaning the parameters are
                // unchanged, and bit 0 does not request a forced run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector navigateNextIcon = DocUtils.getNavigateNextIcon();
                    long baseColor = ((Typography) composer.consume(LocalTypography.local)).q;
                    // Dimmed once the last page is reached
                    float alpha = this.index < this.pageCount ? 1.0f : 0.38f;
                    // Example: index 4 with pageCount 5 keeps alpha 1.0, while index 5 with
                    // pageCount 5 draws at 0.38.
                    IconRenderer.drawIcon(navigateNextIcon, this.label, null, Color2.withAlpha(alpha, baseColor), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            case 1:
                ((Integer) obj2).intValue();
                // In this branch pageCount is passed as HostBadge's changed bits with bit 0 set,
                // which in Compose's changed-bit layout forces the badge to run instead of
                // skipping.
                HostComposables.HostBadge(this.label, this.index, (Composer) obj, ComposerKt.T(this.pageCount | 1));
                return Unit.a;
            default:
                ((Integer) obj2).intValue();
                HostComposables.HostBadge(this.label, this.index, (Composer) obj, ComposerKt.T(this.pageCount | 1));
                return Unit.a;
        }
    }
}

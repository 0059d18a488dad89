/*
 * Draws an expand or collapse indicator whose look follows the expanded and enabled flags. Kind 0
 * delegates to FilterDialogs.ExpandToggleIcon. Kind 1 picks an icon vector, building the expanded
 * one once and caching it in a static field. It then tints the icon according to the enabled flag
 * and draws it through IconRenderer at size 16.
 */
package app.viewer;

import androidx.lifecycle.b_2;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import color.Color2;
import color.PathBuilder;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import icons.PictureInPictureCompat;
import iconset.ToggleIcons;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text2.HashUtils;
import vector.IconBuilder;
import vector.ThemeColors;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UnfoldMoreIconContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean expanded;

    /**
     * The int argument is ignored; this constructor always makes kind 0.
     */
    public UnfoldMoreIconContent(int i, boolean z, boolean z2) {
        this.kind = 0;
        this.expanded = z;
        this.enabled = z2;
    }

    public UnfoldMoreIconContent(boolean z, boolean z2) {
        this.kind = 1;
        this.expanded = z;
        this.enabled = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        boolean z2 = this.expanded;
        switch (i) {
            case 0:
                // This branch ignores the incoming changed value and never skips; ExpandToggleIcon
                // receives ComposerKt.T(1) as its own mask.
                FilterDialogs.ExpandToggleIcon(z2, z, composer, ComposerKt.T(1));
                break;
            default:
                // When the low two bits equal 2, shouldExecute gets false as its first argument,
                // and when it returns false, skipToGroupEnd replaces the drawing.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ImageVector iconSpec;
                    if (z2) {
                        iconSpec = PictureInPictureCompat.pictureInPictureIcon;
                        // The vector is built on the first expanded draw and stored in
                        // PictureInPictureCompat.pictureInPictureIcon, so later draws reuse it.
                        if (iconSpec == null) {
                            // The path coordinates below lie inside the 24 by 24 size given here.
                            IconBuilder iconBuilder = new IconBuilder("Outlined.UnfoldMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i2 = ThemeColors.a;
                            PathBuilder pathBuilder = new PathBuilder(Color2.b);
                            b_2 path = HashUtils.newPath(12.0f, 5.83f, 15.17f, 9.0f);
                            path.C(1.41f, -1.41f);
                            path.B(12.0f, 3.0f);
                            path.B(7.41f, 7.59f);
                            HashUtils.finishSubpath(path, 8.83f, 9.0f, 12.0f, 5.83f);
                            path.E(12.0f, 18.17f);
                            path.B(8.83f, 15.0f);
                            path.C(-1.41f, 1.41f);
                            path.B(12.0f, 21.0f);
                            path.C(4.59f, -4.59f);
                            HashUtils.finishSubpath(path, 15.17f, 15.0f, 12.0f, 18.17f);
                            IconBuilder.a(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);
                            iconSpec = iconBuilder.b();
                            PictureInPictureCompat.pictureInPictureIcon = iconSpec;
                        }
                    } else {
                        // The collapsed state uses the vector from ToggleIcons instead of the
                        // cached one.
                        iconSpec = ToggleIcons.collapsedIcon();
                    }
                    // Color2.c receives 1.0 when enabled and 0.4 when disabled, together with the
                    // typography's s colour.
                    long jC = Color2.c(z ? 1.0f : 0.4f, ((Typography) composer.consume(LocalTypography.a)).s);
                    androidx.compose.ui.Modifier alignment2 = Alignment2.g;
                    // The modifier passes 16 to SizeModifiers.o on top of Alignment2.g, while the
                    // vector itself is defined on 24.
                    IconRenderer.drawIcon(iconSpec, null, SizeModifiers.o(alignment2, 16), jC, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

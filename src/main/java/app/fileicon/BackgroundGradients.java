/*
 * Makes a background modifier from the current colour palette. contrastColor mixes a faint layer
 * of the accent colour over the canvas colour, and gradientBrush fades from that tint to the
 * canvas. When the tint equals the canvas, it paints the canvas as a solid fill. Both read the
 * palette through the composer, so they run during composition.
 */
package app.fileicon;

import androidx.lifecycle.u0_2;

import app.ui.ColorPalette;
import app.ui.LocalColorPalette;

import color.ColorMath;
import color.ColorValue;

import kotlin.Pair;

import modifier.Alignment2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.ui.core.LayoutFactory;

public abstract class BackgroundGradients {
    public static final long black = ColorMath.fromArgb(0xFF000000L);

    public static final androidx.compose.ui.Modifier gradientBrush(Composer composer) {
        long canvas = ((ColorPalette) composer.consume(LocalColorPalette.current)).canvas;
        long background = BackgroundGradients.contrastColor(composer);
        boolean same = ColorValue.same(background, canvas);
        androidx.compose.ui.Modifier base = Alignment2.empty;
        // This holds for a black canvas, because contrastColor then returns the canvas unchanged.
        if (same) {
            return LayoutFactory.solidBackground(base, canvas, ColorMath.defaultShape);
        }
        // The tint sits at 0 and the canvas at both 0.55 and 1, so the fade ends at 55% and the
        // rest is flat canvas.
        kotlin.Pair[] stops = new kotlin.Pair[3];
        stops[0] = new kotlin.Pair(0.0F, ColorValue.box(background));
        stops[1] = new kotlin.Pair(0.55F, ColorValue.box(canvas));
        stops[2] = new kotlin.Pair(1.0F, ColorValue.box(canvas));
        return LayoutFactory.gradientBackground(base, u0_2.r(stops));
    }

    public static final long contrastColor(Composer composer) {
        // Both return paths must close this replace group, which is why the early return ends it
        // too.
        composer.startReplaceGroup(1734757083);
        ColorPalette palette = (ColorPalette) composer.consume(LocalColorPalette.current);
        long canvas = palette.canvas;
        if (ColorValue.same(canvas, BackgroundGradients.black)) {
            composer.endReplaceGroup();
            return canvas;
        }
        // Perceived brightness of the canvas colour
        float luminance = ColorValue.red(canvas) * 0.299F + ColorValue.green(canvas) * 0.587F + ColorValue.blue(canvas) * 0.114F;
        // A darker canvas gets a stronger tint. White has a brightness of 1 and gets alpha 0.05,
        // while a canvas with brightness 0.2 gets alpha 0.07.
        float accentAlpha = luminance < 0.5F ? 0.07F : 0.05F;
        long accented = ColorValue.withAlpha(accentAlpha, palette.accent);
        long blended = ColorMath.compositeOver(accented, canvas);
        composer.endReplaceGroup();
        return blended;
    }
}

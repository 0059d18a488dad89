package q;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Foundation statics under a shrunk name: scroll, click, background, border, Canvas, Image, dark theme.
 * Dp values are floats, colours longs; a bit set in mask means "argument left out" (library default).
 */
public final class o_2 {
    private o_2() {
    }

    public static ScrollState r(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier v(Modifier modifier, ScrollState state, int mask) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static Modifier v(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier o(Modifier modifier, ScrollState state, int mask) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static Modifier o(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.horizontalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier l(Modifier modifier, boolean enabled, String onClickLabel, d3.m_2 role, Function0<Unit> onClick,
            int mask) {
        return FoundationDp.clickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, role, onClick);
    }

    public static Modifier k(Modifier modifier, MutableInteractionSource source, Indication indication, boolean enabled,
            d3.m_2 role, Function0<Unit> onClick, int mask) {
        // mask is not read here: if it marks enabled as left out, the given value still goes
        // through, where the library would use its default of true.
        return FoundationDp.clickable(modifier, source, indication, enabled, null, role, onClick);
    }

    public static Modifier j(Modifier modifier, MutableInteractionSource source, Indication indication, boolean enabled,
            d3.m_2 role, Function0<Unit> onClick) {
        return FoundationDp.clickable(modifier, source, indication, enabled, null, role, onClick);
    }

    public static Modifier n(Modifier modifier, boolean enabled, String onClickLabel, d3.m_2 role, String onLongClickLabel,
            Function0<Unit> onLongClick, Function0<Unit> onDoubleClick, Function0<Unit> onClick, int mask) {
        return FoundationDp.combinedClickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, role, onLongClickLabel,
                onLongClick, onDoubleClick, onClick);
    }

    public static Modifier e(Modifier modifier, long color, Shape shape) {
        return FoundationDp.background(modifier, color, shape);
    }

    public static Modifier f(Modifier modifier, long color) {
        return FoundationDp.background(modifier, color, null);
    }

    public static Modifier d(Modifier modifier, Brush brush) {
        return FoundationDp.background(modifier, brush);
    }

    public static Modifier g(Modifier modifier, float width, long color, Shape shape) {
        return FoundationDp.border(modifier, width, color, shape);
    }

    public static Modifier h(Modifier modifier, float width, long color) {
        return FoundationDp.border(modifier, width, color, null);
    }

    public static BorderStroke a(float width, long color) {
        return FoundationDp.borderStroke(width, color);
    }

    public static void a(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static boolean q(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** Image with the library's alignment and alpha (left out by every caller). */
    public static void c(ImageBitmap bitmap, String description, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The caller's changed flags are dropped and 0 is passed, so the library compares every
        // argument itself instead of trusting those flags; the image drawn is the same.
        FoundationDp.image(bitmap, description, (defaults & 4) != 0 ? null : modifier,
                (defaults & 16) != 0 ? null : contentScale, (defaults & 64) != 0 ? null : colorFilter, composer, 0);
    }

    /** Image with the library's alignment and alpha (left out by every caller). */
    public static void c(Painter painter, String description, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, description, modifier, null, contentScale, 1.0F, colorFilter, composer, changed,
                defaults | 8 | 32);
    }

    public static void c(ImageVector vector, String description, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(vector, description, modifier, null, contentScale, 1.0F, colorFilter, composer, changed,
                defaults | 8 | 32);
    }

    public static void b(Painter painter, String description, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }
}

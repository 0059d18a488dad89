package app.ui.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q.FoundationDp;
import y.LayoutDp;

/**
 * Foundation modifiers (background, border, click, scroll, size) under a made-up name, with the member names callers
 * use. Colours are packed longs, Dp values floats; a set bit in mask marks an argument as left out.
 */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    private static d3.m_2 role(Object role) {
        return role instanceof d3.m_2 ? (d3.m_2) role : null;
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return FoundationDp.background(modifier, color, shape);
    }

    /** The four-argument form draws a border. */
    public static Modifier background(Modifier modifier, float width, long color, Shape shape) {
        return FoundationDp.border(modifier, width, color, shape);
    }

    public static Modifier e(Modifier modifier, long color, Shape shape) {
        return FoundationDp.background(modifier, color, shape);
    }

    public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
        return FoundationDp.background(modifier, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return FoundationDp.border(modifier, width, color, shape);
    }

    public static BorderStroke borderStroke(float width, long color) {
        return FoundationDp.borderStroke(width, color);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            Function0<Unit> onClick, int mask) {
        // A set bit 1 of mask forces enabled to true, as Compose's clickable does when enabled is
        // left out.
        return FoundationDp.clickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, role(role), onClick);
    }

    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, Indication indication,
            boolean enabled, Object role, Function0<Unit> onClick, int mask) {
        // mask is not read here, so an enabled that the caller left out arrives as false and stays
        // false, while Compose's clickable defaults enabled to true; onClickLabel is always null.
        return FoundationDp.clickable(modifier, source, indication, enabled, null, role(role), onClick);
    }

    public static Modifier l(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<Unit> onClick,
            int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberLayout(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState r(Composer composer) {
        return rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, int mask) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static Modifier horizontalScroll$default(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.horizontalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    public static Modifier widthOf(Modifier modifier, float width) {
        return LayoutDp.width(modifier, width);
    }

    public static Modifier heightOf(Modifier modifier, float height) {
        return LayoutDp.height(modifier, height);
    }

    public static Modifier sized(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}

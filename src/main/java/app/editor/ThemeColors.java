package app.editor;

import androidx.lifecycle.u0_2;

import b1.b2_2;

import b1.z1_2;

import c2.e0_2;

import c2.v_2;

import androidx.compose.runtime.Composer;

import v1.o_2;

import androidx.compose.ui.Modifier;

/**
 * Small colour helpers for a theme-aware background.
 *
 * [backgroundBrush] paints the scheme colour plainly when the tint from
 *   [contentColor] equals it, otherwise a gradient from that tint to the
 *   scheme colour.
 * [contentColor] returns the scheme colour with a translucent accent
 *   composited over it (a little stronger on dark colours), or the scheme
 *   colour itself when it is black.
 */
public abstract class ThemeColors {
    public static final long black = e0_2.d(4278190080L);

    public static final androidx.compose.ui.Modifier backgroundBrush(Composer c) {
        long bgColor = ((z1_2) c.consume(b2_2.a)).n;
        long fgColor = contentColor(c);
        // A black scheme colour makes contentColor return it unchanged, so this takes the plain
        // branch.
        boolean sameColor = v_2.d(fgColor, bgColor);
        androidx.compose.ui.Modifier.Companion modifier = o_2.h;
        if (sameColor) {
            return q.o_2.e(modifier, bgColor, e0_2.b);
        }
        // The tint sits only at 0; the scheme colour holds from 0.55 to 1.
        kotlin.Pair p0 = new kotlin.Pair(0.0f, new v_2(fgColor));
        kotlin.Pair p1 = new kotlin.Pair(0.55f, new v_2(bgColor));
        kotlin.Pair p2 = new kotlin.Pair(1.0f, new v_2(bgColor));
        return q.o_2.d(modifier, u0_2.q(new kotlin.Pair[] {p0, p1, p2}));
    }

    public static final long contentColor(Composer c) {
        // Every return below calls c.endReplaceGroup() after this call; keep them paired.
        c.startReplaceGroup(1734757083);
        long onAccent;
        z1_2 colors = (z1_2) c.consume(b2_2.a);
        long bgColor = colors.n;
        if (v_2.d(bgColor, black)) {
            c.endReplaceGroup();
            return bgColor;
        }
        // Weighted 0.299, 0.587 and 0.114; below 0.5 the accent gets 0.07 instead of 0.05.
        float luminance = (0.299f * v_2.i(bgColor)) + (0.587f * v_2.h(bgColor)) + (0.114f * v_2.f(bgColor));
        long accent = colors.a;
        long base = luminance < 0.5f ? v_2.c(0.07f, accent) : v_2.c(0.05f, accent);
        onAccent = e0_2.m(base, bgColor);
        c.endReplaceGroup();
        return onAccent;
    }
}

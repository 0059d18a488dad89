package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import b1.MaterialBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface under a made-up name: each member name the callers use is the same Surface call, the plain one
 * (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) or the clickable one
 * (onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource,
 * content). Colours are packed longs, elevations Dp floats; defaults is the caller's default mask.
 */
public final class Scaffold {
    private Scaffold() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void render(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void render(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void show(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void show(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void scaffold(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void scaffold(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void b(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void Scaffold(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void Scaffold(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void card(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void Surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }

    public static void Panel(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        MaterialBridge.surface((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, color, contentColor,
                tonalElevation, shadowElevation, (defaults & 64) != 0 ? null : border, content, defaults, composer, 0);
    }

    public static void Panel(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        UiBridge.clickableSurface(onClick, (defaults & 2) != 0 ? null : modifier, enabled, (defaults & 8) != 0 ? null : shape,
                color, contentColor, tonalElevation, shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, defaults, composer, 0, 0);
    }
}

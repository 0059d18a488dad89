/*
 * Builds a set of text styles and packed colours from a material3 colour scheme and typography.
 * Each TextStyle field takes one of the typography's styles, and many fields share the same style.
 * Each long field takes one entry of the array that ThemeBridge.colors returns for the scheme.
 */
package app.ui.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import b1.ThemeBridge;

/**
 * The theme's values as read by the callers: each field is a text style of material3's typography or a colour (packed long)
 * of its colour scheme, chosen by the field's use (a TextStyle argument or a colour); the single letters are the shrunk
 * typography's fields in declaration order.
 */
public final class ThemeColors extends app.ui.AppTypography {
    public final TextStyle accent;
    public final TextStyle baseTextStyle;
    public final TextStyle body;
    public final TextStyle bodyMedium;
    public final TextStyle bodyText;
    public final TextStyle caption;
    public final TextStyle captionText;
    public final TextStyle color;
    public final TextStyle colorScheme;
    public final TextStyle content;
    public final TextStyle contentColor;
    public final long error;
    public final TextStyle errorStyle;
    public final TextStyle headerStyle;
    public final TextStyle headingStyle;
    public final TextStyle hint;
    public final TextStyle hintStyle;
    public final TextStyle k;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle labelStyle;
    public final TextStyle m;
    public final TextStyle monoText;
    public final TextStyle moreTextStyle;
    public final TextStyle noteStyle;
    public final long onSurface;
    public final TextStyle placeholderStyle;
    public final TextStyle previewStyle;
    public final long primary;
    public final TextStyle searchTextStyle;
    public final long secondaryColor;
    public final TextStyle secondaryStyle;
    public final TextStyle smallText;
    public final TextStyle subtitleStyle;
    public final TextStyle supportingStyle;
    public final long surface;
    public final TextStyle textAccent;
    public final TextStyle textColor;
    public final TextStyle textDisabled;
    public final TextStyle textLink;
    public final TextStyle textPrimary;
    public final TextStyle textSecondary;
    public final TextStyle textStyle;
    public final TextStyle textTertiary;
    public final TextStyle title;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle titleText;
    public final TextStyle toggleStyle;
    public final TextStyle typography;
    public final long u;
    public final TextStyle valueStyle;

    public ThemeColors(ColorScheme scheme, androidx.compose.material3.Typography typography) {
        super(scheme, typography);
        long[] c = ThemeBridge.colors(scheme);
        this.accent = typography.getBodyMedium();
        this.baseTextStyle = typography.getBodyMedium();
        this.body = typography.getBodyMedium();
        this.bodyMedium = typography.getBodyMedium();
        this.bodyText = typography.getBodyMedium();
        this.caption = typography.getBodySmall();
        this.captionText = typography.getBodySmall();
        this.color = typography.getBodyMedium();
        this.colorScheme = typography.getBodyMedium();
        this.content = typography.getBodyMedium();
        this.contentColor = typography.getBodyMedium();
        this.error = c[22];
        this.errorStyle = typography.getBodySmall();
        this.headerStyle = typography.getTitleLarge();
        this.headingStyle = typography.getTitleLarge();
        this.hint = typography.getBodySmall();
        this.hintStyle = typography.getBodySmall();
        this.k = typography.getBodyMedium();
        this.labelLarge = typography.getLabelLarge();
        this.labelMedium = typography.getLabelMedium();
        this.labelSmall = typography.getLabelSmall();
        this.labelStyle = typography.getLabelLarge();
        this.m = typography.getLabelLarge();
        this.monoText = typography.getBodySmall();
        this.moreTextStyle = typography.getBodyMedium();
        this.noteStyle = typography.getBodySmall();
        this.onSurface = c[16];
        this.placeholderStyle = typography.getBodyMedium();
        this.previewStyle = typography.getBodyMedium();
        this.primary = c[0];
        this.searchTextStyle = typography.getBodyMedium();
        this.secondaryColor = c[18];
        this.secondaryStyle = typography.getBodySmall();
        this.smallText = typography.getBodySmall();
        this.subtitleStyle = typography.getTitleSmall();
        this.supportingStyle = typography.getBodySmall();
        this.surface = c[15];
        this.textAccent = typography.getBodyMedium();
        this.textColor = typography.getBodyMedium();
        this.textDisabled = typography.getBodySmall();
        this.textLink = typography.getBodyMedium();
        this.textPrimary = typography.getBodyMedium();
        this.textSecondary = typography.getBodySmall();
        this.textStyle = typography.getBodyMedium();
        this.textTertiary = typography.getBodySmall();
        this.title = typography.getTitleMedium();
        this.titleMedium = typography.getTitleMedium();
        this.titleSmall = typography.getTitleSmall();
        this.titleText = typography.getTitleMedium();
        this.toggleStyle = typography.getLabelLarge();
        this.typography = typography.getBodyMedium();
        this.u = c[20];
        this.valueStyle = typography.getBodyMedium();
    }

    /** The current theme's values: material3's colour scheme and typography. */
    public static ThemeColors current(androidx.compose.runtime.CompositionLocalAccessorScope scope) {
        return new ThemeColors(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()),
                scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }
}

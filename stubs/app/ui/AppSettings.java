package app.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import b1.ThemeBridge;

/**
 * The theme's values as read by the callers: each field is a text style of material3's typography or a colour (packed long)
 * of its colour scheme, chosen by the field's use (a TextStyle argument or a colour); the single letters are the shrunk
 * typography's fields in declaration order.
 */
public final class AppSettings {
    public final ColorScheme m3Scheme;
    public final androidx.compose.material3.Typography m3Typography;
    public final TextStyle accentColor;
    public final TextStyle baseColor;
    public final TextStyle baseStyle;
    public final TextStyle body;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle bodyStyle;
    public final TextStyle buttonTextColor;
    public final TextStyle caption;
    public final TextStyle captionStyle;
    public final TextStyle color;
    public final TextStyle colors;
    public final long contentColor;
    public final TextStyle contentStyle;
    public final TextStyle detailStyle;
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle emphasisStyle;
    public final TextStyle emptyStyle;
    public final TextStyle footnoteStyle;
    public final TextStyle g;
    public final TextStyle h;
    public final TextStyle headerStyle;
    public final TextStyle headingStyle;
    public final TextStyle headline;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle hintStyle;
    public final TextStyle j;
    public final TextStyle k;
    public final TextStyle l;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle labelStyle;
    public final TextStyle m;
    public final TextStyle medium;
    public final TextStyle mutedColor;
    public final TextStyle n;
    public final TextStyle nameStyle;
    public final TextStyle navLabelStyle;
    public final TextStyle o;
    public final long onSurface;
    public final TextStyle primaryText;
    public final TextStyle primaryTextStyle;
    public final long secondaryColor;
    public final TextStyle secondaryStyle;
    public final TextStyle secondaryText;
    public final TextStyle secondaryTextStyle;
    public final TextStyle small;
    public final TextStyle smallStyle;
    public final TextStyle statusStyle;
    public final TextStyle subtitleStyle;
    public final long surfaceColor;
    public final TextStyle textColor;
    public final TextStyle textStyle;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle titleStyle;
    public final TextStyle valueStyle;

    public AppSettings(ColorScheme scheme, androidx.compose.material3.Typography typography) {
        this.m3Scheme = scheme;
        this.m3Typography = typography;
        long[] c = ThemeBridge.colors(scheme);
        this.accentColor = typography.getBodyMedium();
        this.baseColor = typography.getBodyMedium();
        this.baseStyle = typography.getBodyMedium();
        this.body = typography.getBodyMedium();
        this.bodyLarge = typography.getBodyLarge();
        this.bodyMedium = typography.getBodyMedium();
        this.bodySmall = typography.getBodySmall();
        this.bodyStyle = typography.getBodyMedium();
        this.buttonTextColor = typography.getLabelLarge();
        this.caption = typography.getBodySmall();
        this.captionStyle = typography.getBodySmall();
        this.color = typography.getBodyMedium();
        this.colors = typography.getBodyMedium();
        // contentColor and onSurface read the same entry of the bridged colour array, so they
        // always hold the same colour.
        this.contentColor = c[16];
        this.contentStyle = typography.getBodyMedium();
        this.detailStyle = typography.getBodySmall();
        this.displayLarge = typography.getDisplayLarge();
        this.displayMedium = typography.getDisplayMedium();
        this.displaySmall = typography.getDisplaySmall();
        this.emphasisStyle = typography.getBodyMedium();
        this.emptyStyle = typography.getBodyMedium();
        this.footnoteStyle = typography.getBodySmall();
        this.g = typography.getTitleLarge();
        this.h = typography.getTitleMedium();
        this.headerStyle = typography.getTitleLarge();
        this.headingStyle = typography.getTitleLarge();
        this.headline = typography.getHeadlineSmall();
        this.headlineLarge = typography.getHeadlineLarge();
        this.headlineMedium = typography.getHeadlineMedium();
        this.headlineSmall = typography.getHeadlineSmall();
        this.hintStyle = typography.getBodySmall();
        this.j = typography.getBodyLarge();
        this.k = typography.getBodyMedium();
        this.l = typography.getBodySmall();
        this.labelLarge = typography.getLabelLarge();
        this.labelMedium = typography.getLabelMedium();
        this.labelSmall = typography.getLabelSmall();
        this.labelStyle = typography.getLabelLarge();
        this.m = typography.getLabelLarge();
        this.medium = typography.getBodyMedium();
        this.mutedColor = typography.getBodySmall();
        this.n = typography.getLabelMedium();
        this.nameStyle = typography.getBodyMedium();
        this.navLabelStyle = typography.getLabelLarge();
        this.o = typography.getLabelSmall();
        this.onSurface = c[16];
        this.primaryText = typography.getBodyMedium();
        this.primaryTextStyle = typography.getBodyMedium();
        this.secondaryColor = c[18];
        this.secondaryStyle = typography.getBodySmall();
        this.secondaryText = typography.getBodySmall();
        this.secondaryTextStyle = typography.getBodySmall();
        this.small = typography.getBodySmall();
        this.smallStyle = typography.getBodySmall();
        this.statusStyle = typography.getLabelLarge();
        this.subtitleStyle = typography.getTitleSmall();
        this.surfaceColor = c[15];
        this.textColor = typography.getBodyMedium();
        this.textStyle = typography.getBodyMedium();
        this.titleLarge = typography.getTitleLarge();
        this.titleMedium = typography.getTitleMedium();
        this.titleSmall = typography.getTitleSmall();
        this.titleStyle = typography.getTitleMedium();
        this.valueStyle = typography.getBodyMedium();
    }

    /** The current theme's values: material3's colour scheme and typography. */
    public static AppSettings current(androidx.compose.runtime.CompositionLocalAccessorScope scope) {
        return new AppSettings(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()),
                scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }
}

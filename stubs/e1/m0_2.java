package e1;

import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;

/**
 * The material typography tokens (TypographyTokens) under their shrunk name: a..o are the fifteen styles in the
 * tokens' order (BodyLarge .. TitleSmall).
 */
public final class m0_2 {
    private m0_2() {
    }

    /** BodyLarge */
    public static TextStyle a() {
        return TypographyTokens.INSTANCE.getBodyLarge();
    }

    /** BodyMedium */
    public static TextStyle b() {
        return TypographyTokens.INSTANCE.getBodyMedium();
    }

    /** BodySmall */
    public static TextStyle c() {
        return TypographyTokens.INSTANCE.getBodySmall();
    }

    /** DisplayLarge */
    public static TextStyle d() {
        return TypographyTokens.INSTANCE.getDisplayLarge();
    }

    /** DisplayMedium */
    public static TextStyle e() {
        return TypographyTokens.INSTANCE.getDisplayMedium();
    }

    /** DisplaySmall */
    public static TextStyle f() {
        return TypographyTokens.INSTANCE.getDisplaySmall();
    }

    /** HeadlineLarge */
    public static TextStyle g() {
        return TypographyTokens.INSTANCE.getHeadlineLarge();
    }

    /** HeadlineMedium */
    public static TextStyle h() {
        return TypographyTokens.INSTANCE.getHeadlineMedium();
    }

    /** HeadlineSmall */
    public static TextStyle i() {
        return TypographyTokens.INSTANCE.getHeadlineSmall();
    }

    /** LabelLarge */
    public static TextStyle j() {
        return TypographyTokens.INSTANCE.getLabelLarge();
    }

    /** LabelMedium */
    public static TextStyle k() {
        return TypographyTokens.INSTANCE.getLabelMedium();
    }

    /** LabelSmall */
    public static TextStyle l() {
        return TypographyTokens.INSTANCE.getLabelSmall();
    }

    /** TitleLarge */
    public static TextStyle m() {
        return TypographyTokens.INSTANCE.getTitleLarge();
    }

    /** TitleMedium */
    public static TextStyle n() {
        return TypographyTokens.INSTANCE.getTitleMedium();
    }

    /** TitleSmall */
    public static TextStyle o() {
        return TypographyTokens.INSTANCE.getTitleSmall();
    }
}

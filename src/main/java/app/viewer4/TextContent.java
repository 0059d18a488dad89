/*
 * Captures every argument of one TextComposables.textContent call, together with its change and
 * default flag words, so the call can be repeated later by invoking this object with a Composer.
 */
package app.viewer4;

import app.motion.FloatValue;
import xlsx.CfVisual;
import xlsx.XlsxCellStyle;

public final class TextContent implements kotlin.jvm.functions.Function2
{
    /**
     * The 24 fields from text to onDismiss go back to textContent in exactly the constructor's
     * order, so adding or moving one means editing the constructor, the field list and the invoke
     * call together.
     */
    public final String text;

    public final XlsxHyperlink meta;

    public final XlsxCellStyle style;

    public final CfVisual    visual;
    public final float  size;
    public final long  color;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final int                 align;
    public final boolean   wrap;
    public final long      lineHeight;
    public final boolean      enabled;
    public final long      letterSpacing;
    public final boolean   underline;
    public final long      background;
    public final float  opacity;

    public final FloatValue       motion;
    public final boolean     checked;
    public final boolean     visible;

    public final float  width;
    public final boolean           selected;
    public final String            label;
    public final MenuState      menu;
    public final kotlin.jvm.functions.Function1    onChange;
    public final kotlin.jvm.functions.Function0      onDismiss;

    /**
     * These three flag words are not passed as stored: each goes through f1.t_2.T in invoke, and
     * changed also has bit 0 set first.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults is the only flag word passed to textContent without going through f1.t_2.T.
     */
    public final int defaults;

    public TextContent(String wString, XlsxHyperlink wXlsxHyperlink, XlsxCellStyle wXlsxCellStyle, CfVisual wCfVisual, float wFloat, long wLong, androidx.compose.ui.text.font.FontWeight wFontWeight, int wInt, boolean z, long wLong2, boolean z2, long wLong3, boolean z3, long wLong4, float wFloat2, FloatValue wFloatValue, boolean z4, boolean z5, float wFloat3, boolean z6, String wString2, MenuState wMenuState, kotlin.jvm.functions.Function1 wOneArgFunction, kotlin.jvm.functions.Function0 wNoArgFunction, int i, int i2, int i3, int i4)
    {
        this.text         = wString;
        this.meta         = wXlsxHyperlink;
        this.style        = wXlsxCellStyle;
        this.visual       = wCfVisual;
        this.size         = wFloat;
        this.color        = wLong;
        this.fontWeight   = wFontWeight;
        this.align        = wInt;
        this.wrap         = z;
        this.lineHeight   = wLong2;
        this.enabled      = z2;
        this.letterSpacing= wLong3;
        this.underline    = z3;
        this.background   = wLong4;
        this.opacity      = wFloat2;
        this.motion       = wFloatValue;
        this.checked      = z4;
        this.visible      = z5;
        this.width        = wFloat3;
        this.selected     = z6;
        this.label        = wString2;
        this.menu         = wMenuState;
        this.onChange     = wOneArgFunction;
        this.onDismiss    = wNoArgFunction;
        this.changed      = i;
        this.changed1     = i2;
        this.changed2     = i3;
        this.defaults     = i4;
    }

    // Recomposes the content with the stored arguments and updated change flags.
    @Override
    public final java.lang.Object invoke(java.lang.Object wObject, java.lang.Object wObject2)
    {
        androidx.compose.runtime.Composer wComposer;
        // The first argument must be a Composer or this cast throws ClassCastException; the second
        // argument is never read.
        wComposer = (androidx.compose.runtime.Composer) wObject;

        int wInt;
        // OR-ing with 1 sets bit 0 and leaves the rest alone, so changed 6 becomes 7 and changed 7
        // stays 7 before f1.t_2.T receives it.
        wInt = f1.t_2.T(changed | 1);
        int wInt2;
        wInt2 = f1.t_2.T(changed1);
        int wInt3;
        wInt3 = f1.t_2.T(changed2);

        // The composer goes between onDismiss and the flag words, and the three converted flags
        // are followed by the unconverted defaults.
        TextComposables.textContent(this.text, meta, style, visual, size, color, fontWeight, align, wrap, lineHeight, enabled, letterSpacing, underline, background, opacity, motion, checked, visible, width, selected, label, menu, onChange, onDismiss, wComposer, wInt, wInt2, wInt3, defaults);
        return kd.o_2.a;
    }
}

/*
 * Start, START, start, CenterVertically and centerVertically are two-dimensional values here, with
 * the other axis at 0. In the library, Start is a horizontal-only alignment and CenterVertically
 * is vertical-only.
 */
package app.compose.ui;

import modifier.AlignmentValue;

/**
 * Alignment.Companion under a made-up name, with every field name callers use. Each value serves as a two-dimensional,
 * horizontal or vertical alignment (see modifier.AlignmentValue); names without a side are centred.
 */
public final class Alignment {
    public static final AlignmentValue TopStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue start = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CenterVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue topStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue Top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue centerVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue Start = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue START = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue rowAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue Center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue t = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TopEnd = new AlignmentValue(1.0F, -1.0F);
    public static final AlignmentValue BottomEnd = new AlignmentValue(1.0F, 1.0F);
    public static final AlignmentValue cellAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue CENTER_HORIZONTALLY = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CENTER = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TOP_START = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue TOP_END = new AlignmentValue(1.0F, -1.0F);
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerHorizontally = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue columnAlignment = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue boxAlignment = new AlignmentValue(0.0F, 0.0F);

    private Alignment() {
    }
}

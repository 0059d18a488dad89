package ui;

import modifier.AlignmentValue;

/**
 * Alignment.Companion under a made-up name, with every field name callers use. Each value serves as a two-dimensional,
 * horizontal or vertical alignment (see modifier.AlignmentValue); names without a side are centred.
 */
public final class Alignment {
    public static final AlignmentValue Center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerEnd = new AlignmentValue(1.0F, 0.0F);
    public static final AlignmentValue Start = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue TopStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue START = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CenterVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TOP = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue topStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue Top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue horizontalStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CenterStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue centerStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue centerHorizontally = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue start = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue END = new AlignmentValue(1.0F, 0.0F);
    public static final AlignmentValue DEFAULT_VERTICAL = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue verticalStart = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue verticalCenter = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerVertical = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue bottomCenter = new AlignmentValue(0.0F, 1.0F);
    public static final AlignmentValue center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue vertical = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(0.0F, 0.0F);

    private Alignment() {
    }
}

package ui;

import modifier.AlignmentValue;

/**
 * Alignment.Companion under a made-up name, with every field name callers use. Each value serves as a two-dimensional,
 * horizontal or vertical alignment (see modifier.AlignmentValue); names without a side are centred.
 */
public final class Alignments {
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue START = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue TOP = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue start = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue centerVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TOP_START = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue columnHorizontal = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue columnAlignment = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue rowAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue CENTER = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue defaultAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue CENTER_HORIZONTALLY = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue rowVertical = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerHorizontally = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue topStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue textBoxAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue headerRowAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue swatchAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue boxContent = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue BOTTOM_START = new AlignmentValue(-1.0F, 1.0F);
    public static final AlignmentValue t = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue h = new AlignmentValue(0.0F, -1.0F);

    private Alignments() {
    }
}

package modifier;

import modifier.AlignmentValue;

/**
 * Alignment.Companion under a made-up name, with every field name callers use. Each value serves as a two-dimensional,
 * horizontal or vertical alignment (see modifier.AlignmentValue); names without a side are centred.
 */
public final class Alignment {
    public static final AlignmentValue centerVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue topStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue Start = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CenterVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue START = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CenterHorizontally = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerVertical = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue TOP_START = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue columnAlignment = new AlignmentValue(-1.0F, 0.0F);

    private Alignment() {
    }
}

package ui;

/**
 * Alignment.Companion under a made-up name, with the field names callers use (see modifier.AlignmentValue; names
 * without a side are centred).
 */
public final class AlignmentCompanion {
    public static final modifier.AlignmentValue End = new modifier.AlignmentValue(1.0F, 0.0F);
    public static final modifier.AlignmentValue Start = new modifier.AlignmentValue(-1.0F, 0.0F);
    public static final modifier.AlignmentValue actionRowAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue columnStart = new modifier.AlignmentValue(-1.0F, 0.0F);
    public static final modifier.AlignmentValue contentAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue findRowAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue rowCenter = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue toggleRowCenter = new modifier.AlignmentValue(0.0F, 0.0F);

    private AlignmentCompanion() {
    }
}

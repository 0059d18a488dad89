package modifier;

/**
 * Alignment.Companion under a made-up name, with the field names callers use (see modifier.AlignmentValue; names
 * without a side are centred).
 */
public final class Alignments {
    public static final modifier.AlignmentValue BOX_CORNER = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue BOX_DEFAULT = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue BOX_INNER = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue HORIZONTAL_DEFAULT = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue boxAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue centerHorizontally = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue centerVertically = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue columnAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue defaultAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue fieldRowVertical = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue flowAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue indicatorAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue rowAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue rowVertical = new modifier.AlignmentValue(0.0F, 0.0F);
    /**
     * start and startHorizontally keep a vertical bias of 0, so as a vertical or two-dimensional
     * alignment they centre, unlike Compose's horizontal-only Alignment.Start.
     */
    public static final modifier.AlignmentValue start = new modifier.AlignmentValue(-1.0F, 0.0F);
    public static final modifier.AlignmentValue startHorizontally = new modifier.AlignmentValue(-1.0F, 0.0F);
    public static final modifier.AlignmentValue verticalAlignment = new modifier.AlignmentValue(0.0F, 0.0F);

    private Alignments() {
    }
}

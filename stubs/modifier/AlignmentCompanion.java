package modifier;

/**
 * Alignment.Companion under a made-up name, with every field name callers use. Each value serves as a two-dimensional,
 * horizontal or vertical alignment (see AlignmentValue); names without a side are centred.
 */
public final class AlignmentCompanion {
    /**
     * Start names keep a vertical bias of 0, so as a vertical or two-dimensional alignment they
     * centre, while Compose's Alignment.Start is a horizontal alignment only.
     */
    public static final AlignmentValue start = new AlignmentValue(-1.0F, 0.0F);
    /**
     * These values equal only other AlignmentValue objects, never Compose's own Alignment
     * constants, even with the same biases.
     */
    public static final AlignmentValue centerVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue topStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue Start = new AlignmentValue(-1.0F, 0.0F);
    /**
     * Top and Bottom names keep a horizontal bias of 0, so as a two-dimensional alignment they act
     * like TopCenter and BottomCenter; Compose's Top and Bottom are vertical only.
     */
    public static final AlignmentValue top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue CenterVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue START = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue s = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue k = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue q = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue Center = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TopStart = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue g = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue p = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CENTER = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TOP = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue verticalCenter = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue DEFAULT = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue rowAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerHorizontally = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue Top = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue columnAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TOP_START = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue Bottom = new AlignmentValue(0.0F, 1.0F);
    public static final AlignmentValue horizontalStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue CenterHorizontally = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerVertical = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue outerAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue scrollAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue surfaceAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentCompanion Companion = new AlignmentCompanion();
    public static final AlignmentValue boxAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue startAlignment = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue defaultAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue h = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue alignStart = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue alignCenterVertically = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue centerEnd = new AlignmentValue(1.0F, 0.0F);
    public static final AlignmentValue vertical = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue CENTER_END = new AlignmentValue(1.0F, 0.0F);
    public static final AlignmentValue iconAlign = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue rowAlign = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue textAlign = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue i = new AlignmentValue(1.0F, -1.0F);
    public static final AlignmentValue contentAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue TopEnd = new AlignmentValue(1.0F, -1.0F);
    public static final AlignmentValue iconRowAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue captionRowAlignment = new AlignmentValue(0.0F, 0.0F);
    public static final AlignmentValue topCenter = new AlignmentValue(0.0F, -1.0F);
    public static final AlignmentValue end = new AlignmentValue(1.0F, 0.0F);
    public static final AlignmentValue startHorizontal = new AlignmentValue(-1.0F, 0.0F);
    public static final AlignmentValue BOTTOM_CENTER = new AlignmentValue(0.0F, 1.0F);
    public static final AlignmentValue r = new AlignmentValue(0.0F, 1.0F);
    public static final AlignmentValue CenterEnd = new AlignmentValue(1.0F, 0.0F);

    private AlignmentCompanion() {
    }
}

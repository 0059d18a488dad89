/*
 * start, centerVertically and CENTER_VERTICALLY are two-dimensional values here, with the other
 * axis at 0. The library's Start and CenterVertically are one-axis alignments.
 */
package app.compose.ui;

/**
 * Alignment.Companion under a made-up name, with the field names callers use (see modifier.AlignmentValue; names
 * without a side are centred).
 */
public final class Alignments {
    public static final modifier.AlignmentValue CENTER = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue CENTER_VERTICALLY = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue DEFAULT = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue center = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue centerVertically = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue columnAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue flowAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue rowAlignment = new modifier.AlignmentValue(0.0F, 0.0F);
    public static final modifier.AlignmentValue start = new modifier.AlignmentValue(-1.0F, 0.0F);
    public static final modifier.AlignmentValue top = new modifier.AlignmentValue(0.0F, -1.0F);
    public static final modifier.AlignmentValue topStart = new modifier.AlignmentValue(-1.0F, -1.0F);

    private Alignments() {
    }
}

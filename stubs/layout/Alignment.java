package layout;

import androidx.compose.foundation.layout.Arrangement;
import y.LayoutDp;

/** Arrangement under a made-up name, with every member name callers use; spacings are Dp floats. */
public final class Alignment {
    private static final Arrangement A = Arrangement.INSTANCE;
    public static final Arrangement.HorizontalOrVertical CENTER = A.getCenter();
    public static final modifier.AlignmentValue CENTER_START = new modifier.AlignmentValue(-1.0F, 0.0F);
    public static final Arrangement.HorizontalOrVertical Center = A.getCenter();
    public static final Arrangement.Horizontal DEFAULT = A.getStart();
    public static final Arrangement.Horizontal End = A.getEnd();
    public static final Arrangement.Horizontal HORIZONTAL_DEFAULT = A.getStart();
    public static final Arrangement.Horizontal START = A.getStart();
    public static final Arrangement.Horizontal Start = A.getStart();
    public static final Arrangement.Vertical TOP = A.getTop();
    public static final modifier.AlignmentValue TOP_START = new modifier.AlignmentValue(-1.0F, -1.0F);
    public static final Arrangement.Vertical Top = A.getTop();
    public static final modifier.AlignmentValue TopStart = new modifier.AlignmentValue(-1.0F, -1.0F);
    public static final Arrangement.Vertical VERTICAL_DEFAULT = A.getTop();
    public static final Arrangement.Horizontal a = A.getStart();
    public static final Arrangement.Horizontal b = A.getEnd();
    public static final modifier.AlignmentValue box = new modifier.AlignmentValue(-1.0F, -1.0F);
    public static final Arrangement.Vertical c = A.getTop();
    public static final Arrangement.HorizontalOrVertical center = A.getCenter();
    public static final Arrangement.Vertical columnArrangement = A.getTop();
    public static final Arrangement.Vertical columnTop = A.getTop();
    public static final modifier.AlignmentValue defaultAlignment = new modifier.AlignmentValue(-1.0F, -1.0F);
    public static final Arrangement.Horizontal end = A.getEnd();
    public static final Arrangement.Horizontal horizontal = A.getStart();
    public static final Arrangement.Horizontal horizontalAlignment = A.getStart();
    public static final Arrangement.Horizontal horizontalStart = A.getStart();
    public static final Arrangement.Horizontal rowArrangement = A.getStart();
    public static final Arrangement.HorizontalOrVertical rowBetween = A.getSpaceBetween();
    public static final Arrangement.Horizontal rowStart = A.getStart();
    public static final Arrangement.Horizontal start = A.getStart();
    public static final Arrangement.Vertical top = A.getTop();
    public static final modifier.AlignmentValue topStart = new modifier.AlignmentValue(-1.0F, -1.0F);
    public static final Arrangement.Vertical vertical = A.getTop();
    public static final Arrangement.Vertical verticalTop = A.getTop();

    private Alignment() {
    }

    public static Arrangement.HorizontalOrVertical g(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical of(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical spaced(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical vertical(float space) {
        return LayoutDp.spacedBy(space);
    }
}

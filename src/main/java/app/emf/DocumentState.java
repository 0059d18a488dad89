/*
 * Immutable snapshot of a Transform, a page scale, an integer unit, a clip list and a clipKnown
 * flag, compared by value. The no-argument constructor supplies the defaults. copy builds a fresh
 * snapshot in which the fields chosen by a bit mask come from an existing state and the rest come
 * from the arguments. equals, hashCode and toString each cover all five fields in the same order.
 */
package app.emf;

import app.collections.Lists;
import java.util.List;

public final class DocumentState {
    public final Transform world;
    public final float pageScale;
    public final int unit;
    public final List clips;
    public final boolean clipKnown;

    public DocumentState() {
        // Delegates to the full constructor so that the default values are written in one place.
        this(Transform.DEFAULT, 1.0F, 2, Lists.DEFAULT, true);
    }

    public DocumentState(final Transform world, float pageScale, int unit,
                         final List clips, boolean clipKnown) {
        super();

        this.world = world;
        this.pageScale = pageScale;
        this.unit = unit;
        this.clips = clips;
        this.clipKnown = clipKnown;
    }

    /**
     * Never changes source and always returns a new instance. The bits are 1 world, 2 pageScale, 4
     * unit, 8 clips and 16 clipKnown. For example, mask 6 (2|4) takes pageScale and unit from
     * source and takes world, clips and clipKnown from the arguments, while mask 0 uses only the
     * arguments.
     */
    public static DocumentState copy(
            DocumentState source,
            Transform world,
            float pageScale,
            int unit,
            List clips,
            boolean clipKnown,
            int defaultMask
    ) {
        // Set bits in defaultMask take the value from source instead of the argument.
        if ((defaultMask & 1) != 0) {
            world = source.world;
        }
        if ((defaultMask & 2) != 0) {
            pageScale = source.pageScale;
        }
        if ((defaultMask & 4) != 0) {
            unit = source.unit;
        }
        if ((defaultMask & 8) != 0) {
            clips = source.clips;
        }
        if ((defaultMask & 16) != 0) {
            clipKnown = source.clipKnown;
        }

        return new DocumentState(world, pageScale, unit, clips, clipKnown);
    }

    @Override
    public boolean equals(Object other) {
        boolean same;

        if (this == other) {
            same = true;
        } else if (!(other instanceof DocumentState)) {
            same = false;
        } else {
            DocumentState that = (DocumentState) other;

            if (!Checks.areEqual(this.world, that.world)) {
                return false;
            } else if (!(Float.compare(this.pageScale, that.pageScale) == 0)) {
                return false;
            } else if (this.unit != that.unit) {
                return false;
            } else if (!Checks.areEqual(this.clips, that.clips)) {
                return false;
            } else {
                same = this.clipKnown == that.clipKnown;
            }
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, so states that are equal under
        // equals hash alike. It calls world.hashCode and clips.hashCode without a null guard.
        int direct = (this.world.hashCode() * 31 + Float.hashCode(this.pageScale)) * 31
                + this.unit;
        direct = (direct * 31 + this.clips.hashCode()) * 31;
        return direct + Boolean.hashCode(this.clipKnown);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("State(world=");
        builder.append(this.world);
        builder.append(", pageScale=");
        builder.append(this.pageScale);
        builder.append(", unit=");
        builder.append(this.unit);
        builder.append(", clips=");
        builder.append(this.clips);
        builder.append(", clipKnown=");
        builder.append(this.clipKnown);
        builder.append(")");
        return builder.toString();
    }
}

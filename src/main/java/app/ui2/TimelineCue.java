/*
 * An immutable timeline cue: a time label, its text and a float range from..to. It has value-based
 * equality, hashing and a printed form.
 */
package app.ui2;

public final class TimelineCue {
    public final String time;
    public final String text;
    public final float from;
    public final float to;

    public TimelineCue(String time, String text, float from, float to) {
        // time and text must be non-null. The bounds are stored as given, with no check that from
        // is not above to.
        geom.Intrinsics.checkNotNullParameter(time, "time");
        geom.Intrinsics.checkNotNullParameter(text, "text");
        this.time = time;
        this.text = text;
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineCue)) {
            return false;
        }
        TimelineCue timelineCue = (TimelineCue) other;
        // Floats compare with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the Float-based hashing below.
        if (!geom.Intrinsics.areEqual(this.time, timelineCue.time) || !geom.Intrinsics.areEqual(this.text, timelineCue.text) || Float.compare(this.from, timelineCue.from) != 0 || Float.compare(this.to, timelineCue.to) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = text2.HashUtils.hashString(this.time.hashCode() * 31, 31, this.text);
        // The hash mixes time and text, then folds in from through hashFloat, and adds the raw
        // Float hash of to last.
        return Float.hashCode(this.to) + shared.reader.HashCombiner.hashFloat(this.from, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = text2.HashUtils.startBuilder("TimelineCue(time=", this.time, ", text=", this.text, ", from=");
        builder.append(this.from);
        builder.append(", to=");
        builder.append(this.to);
        builder.append(")");
        return builder.toString();
    }
}

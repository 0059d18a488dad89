/*
 * Value that holds a cue's time and text strings and a from and to float pair, with equality,
 * hashing and printing over all four fields.
 */
package app.ui4;

public final class TimelineCue {
    public final String time;
    public final String text;
    public final float from;
    public final float to;

    public TimelineCue(String time, String text, float from, float to) {
        // Only time and text are passed to ae.l_2.g; from and to are stored as given, with no
        // ordering check between them.
        ae.l_2.g(time, "time");
        ae.l_2.g(text, "text");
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
        } else if (!ae.l_2.c(time, ((TimelineCue) other).time)) {
            return false;
        } else if (!ae.l_2.c(text, ((TimelineCue) other).text)) {
            return false;
        } else if (Float.compare(from, ((TimelineCue) other).from) != 0) {
            return false;
        } else if (Float.compare(to, ((TimelineCue) other).to) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int $result = time.hashCode();
        $result = 31 * $result + text.hashCode();
        $result = 31 * $result + Float.hashCode(from);
        $result = 31 * $result + Float.hashCode(to);
        return $result;
    }

    @Override
    public final String toString() {
        return "TimelineCue(time=" + time + ", text=" + text + ", from=" + from + ", to=" + to + ')';
    }
}

package app.document3;

import java.util.Objects;

/**
 * One object of an incremental update: its number, its body (a dictionary, or a dictionary with
 * its stream) and its generation.
 */
public final class AnnotEntry {
    public final int number;
    public final String body;
    public final int generation;

    public AnnotEntry(int number, String body, int generation) {
        this.number = number;
        this.body = body;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotEntry)) {
            return false;
        }
        AnnotEntry entry = (AnnotEntry) other;
        return this.number == entry.number && this.generation == entry.generation && Objects.equals(this.body, entry.body);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.number) * 31 + Objects.hashCode(this.body)) * 31 + Integer.hashCode(this.generation);
    }

    @Override
    public String toString() {
        return "AnnotEntry(number=" + this.number + ", body=" + this.body + ", generation=" + this.generation + ")";
    }
}

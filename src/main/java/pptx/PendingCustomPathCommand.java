/*
 * Holds a custom path command name together with the points gathered for it; the point list starts
 * empty and callers fill it in place.
 */
package pptx;

import java.util.ArrayList;

import strings.StringConcat;

public final class PendingCustomPathCommand {
    public final String command;
    /**
     * Mutable and left out of equals, hashCode and toString, so two commands with the same name
     * are equal whatever points they hold.
     */
    public final ArrayList<PptxCustomPathPoint> points;

    public PendingCustomPathCommand(String command) {
        this.command = command;
        points = new ArrayList<>();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingCustomPathCommand)) {
            return false;
        }
        PendingCustomPathCommand other = (PendingCustomPathCommand) o;
        if (!ae.l_2.c(command, other.command)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // command must be non-null, since its hashCode is called directly.
        return command.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("PendingCustomPathCommand(command=", command, ")");
    }
}

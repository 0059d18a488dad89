package app.document2;

import geom.Checks;
import java.util.List;

public final class StyledRuns {

    public final ArchiveEntryInfo style;
    public final List runs;

    public StyledRuns(ArchiveEntryInfo style, List runs) {
        // Runs must be non-null; style is not checked.
        Checks.checkParameter(runs, "runs");
        this.style = style;
        this.runs = runs;
    }
}

/*
 * Pairs a SqliteReferenceAlert grid with a CompletableScope created once, when the GridState is
 * constructed.
 */
package app.viewer4;

import app.coroutines.BuildersKt;
import coroutines.CompletableScope;

public final class GridState {
    public final SqliteReferenceAlert grid;
    public final CompletableScope scope = BuildersKt.createScope();

    public GridState(SqliteReferenceAlert grid) {
        this.grid = grid;
    }

    public final SqliteReferenceAlert getGrid() { return grid; }
}

/*
 * Empties a SnapshotStateMap when Compose disposes the effect that returned this object, for
 * example when the effect leaves composition or its keys change. kind selects one of three
 * branches, and all of them clear the map, so its value does not change the outcome.
 */
package app.viewer;

public final class ClearOnDispose implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap stateList;

    public ClearOnDispose(androidx.compose.runtime.snapshots.SnapshotStateMap stateList, int kind) {
        this.kind = kind;
        this.stateList = stateList;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.stateList.clear();
                break;
            case 1:
                this.stateList.clear();
                break;
            default:
                this.stateList.clear();
                break;
        }
    }
}

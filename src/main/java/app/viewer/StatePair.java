package app.viewer;

/**
 * Holds two state holders. Neither is checked for null.
 */
public final class StatePair {
    public final f1.d1_2 first;
    public final f1.d1_2 second;

    public StatePair(f1.d1_2 mutableState, f1.d1_2 mutableState2) {
        this.first = mutableState;
        this.second = mutableState2;
    }
}

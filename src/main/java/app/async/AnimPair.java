package app.async;

import f1.j1_2;

/** Holds two int states. */
public final class AnimPair {
    /**
     * No constructor assigns these fields, so both stay null until set.
     */
    public j1_2 first;
    public j1_2 second;
}

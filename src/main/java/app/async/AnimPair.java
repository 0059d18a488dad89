package app.async;

import androidx.compose.runtime.MutableIntState;

/** Holds two int states. */
public final class AnimPair {
    /**
     * No constructor assigns these fields, so both stay null until set.
     */
    public MutableIntState first;
    public MutableIntState second;
}

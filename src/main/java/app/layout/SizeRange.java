/*
 * A pair of mutable int states, start and end, with no logic.
 */
package app.layout;

import androidx.compose.runtime.MutableIntState;

public final class SizeRange {
    public MutableIntState start;
    public MutableIntState end;
}

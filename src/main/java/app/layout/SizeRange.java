package app.layout;

import app.compose.runtime.MutableIntState;

/**
 * Two independent int states; nothing here keeps start at or below end.
 */
public final class SizeRange {
    public MutableIntState start;
    public MutableIntState end;
}

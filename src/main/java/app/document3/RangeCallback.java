/*
 * Receives one chunk of items together with its start and end positions.
 */
package app.document3;

import java.util.ArrayList;

public abstract class RangeCallback {
    public abstract void onRange(long chunkStart, long chunkEnd, ArrayList chunk);
}

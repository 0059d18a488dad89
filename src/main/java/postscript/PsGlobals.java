/*
 * Holds the shared ValueHolder whose value PsArray and PsDictionary cast to AtomicLong and
 * increment to get ids.
 */
package postscript;

import app.document2.ValueHolder;

public abstract class PsGlobals {
    public static final ValueHolder pool = new ValueHolder(15);
}

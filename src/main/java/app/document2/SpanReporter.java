/*
 * Abstract callback taking an end value, a budget and the list of spans built so far.
 */
package app.document2;

import java.util.ArrayList;

public abstract class SpanReporter {

    public abstract void report(long end, long budgetUs, ArrayList newSpansSoFar);
}

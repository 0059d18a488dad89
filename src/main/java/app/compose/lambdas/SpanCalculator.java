/*
 * Computes grid spans from a density, a maximum constraint and the spacing; both count-based and
 * min-size-based calculators implement it.
 */
package app.compose.lambdas;

import app.motion.FloatSource;

import java.util.ArrayList;

public interface SpanCalculator {
    ArrayList calculateSpans(FloatSource density, int constraintsMax, int spacing);
}

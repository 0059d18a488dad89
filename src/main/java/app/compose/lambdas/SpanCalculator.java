/*
 * Contract for turning density, maximum constraint and spacing into spans.
 */
package app.compose.lambdas;

import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

public interface SpanCalculator {
    ArrayList calculateSpans(Density density, int constraintsMax, int spacing);
}

/*
 * Reads no field except priority and hands the int comparison to ComparisonUtils.compareValues.
 */
package app.reach;

import comparison.ComparisonUtils;

import java.util.Comparator;

/**
 * Orders precincts by their priority.
 */
public final class PrecinctComparator implements Comparator<Precinct> {
    @Override
    public int compare(Precinct a, Precinct b) {
        return ComparisonUtils.compareValues(a.priority, b.priority);
    }
}

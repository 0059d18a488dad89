/*
 * Orders two ChartItem objects by passing their order() values to ComparisonUtils.compareValues;
 * any other argument type fails the cast.
 */
package app.xml;

import java.util.Comparator;

import comparison.ComparisonUtils;

import pptx.ChartItem;

/**
 * Compares ChartItem values by their order.
 */
public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonUtils.compareValues(((ChartItem) first).order(), ((ChartItem) second).order());
    }
}

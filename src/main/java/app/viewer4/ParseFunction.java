/*
 * Maps a LoadResult to NumberParser.forRows when $isRows is true and to NumberParser.forColumns
 * otherwise, passing the same minimum and maximum dimensions either way.
 */
package app.viewer4;

import app.document3.LoadResult;
import app.document3.NumberParser;

public final class ParseFunction implements kotlin.jvm.functions.Function1 {
    public final boolean $isRows;
    public final float $maxDimen;
    public final float $minDimen;

    /**
     * Arguments are the minimum, then the maximum, then the axis flag.
     */
    public ParseFunction(float minDimen, float maxDimen, boolean isRows) {
        this.$isRows = isRows;
        this.$minDimen = minDimen;
        this.$maxDimen = maxDimen;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadResult result = (LoadResult) obj;
        if (this.$isRows) {
            return NumberParser.forRows(result, this.$minDimen, this.$maxDimen);
        }
        return NumberParser.forColumns(result, this.$minDimen, this.$maxDimen);
    }
}

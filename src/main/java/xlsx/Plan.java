/*
 * Immutable value holding page settings, a list of pages and two counts, cellCount and textUnits,
 * with equals, hashCode and toString built over all four fields.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import strings.BuilderAppender;

public final class Plan {
    public final int cellCount;
    public final List pages;
    public final PageSettings settings;
    public final int textUnits;

    public Plan(PageSettings settings, List pages, int cellCount, int textUnits) {
        this.settings = settings;
        this.pages = pages;
        this.cellCount = cellCount;
        this.textUnits = textUnits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) other;
        // The object fields go through le.k_2.c while the two counts use ==, so two plans are
        // equal only when all four parts match.
        return le.k_2.c(this.settings, plan.settings) && le.k_2.c(this.pages, plan.pages) && this.cellCount == plan.cellCount && this.textUnits == plan.textUnits;
    }

    @Override
    public final int hashCode() {
        // settings.hashCode() is called directly, so hashing needs a non-null settings; pages and
        // the two counts are then mixed in through the helper calls with multiplier 31.
        return Integer.hashCode(this.textUnits) + HashUtil.mixInt(this.cellCount, BuilderAppender.hashListMix(this.settings.hashCode() * 31, 31, this.pages), 31);
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendIntPair(new StringBuilder("Plan(settings=").append(this.settings).append(", pages=").append(this.pages).append(", cellCount="), this.cellCount, ", textUnits=", this.textUnits, ")");
    }
}

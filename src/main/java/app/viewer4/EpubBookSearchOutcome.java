/*
 * Immutable snapshot of an EPUB search: the result, which may be null, plus the running, failed
 * and invalidQuery flags, with value-based equals, hashCode and toString over those four fields.
 */
package app.viewer4;

import codec.SearchResult;
import hashing.HashMix;
import app.opener.StringHelper;
import app.util.Intrinsics;

public final class EpubBookSearchOutcome {
    public final boolean failed;
    public final boolean invalidQuery;
    public final boolean running;
    public final SearchResult result;

    // Bits of defaults mark which arguments take their default value.
    public EpubBookSearchOutcome(SearchResult searchResult, boolean failedValue, int defaults) {
        // Example: defaults 0 keeps searchResult and failedValue and sets running and invalidQuery
        // to true. Defaults 14 keeps searchResult and sets running, failed and invalidQuery to
        // false.
        SearchResult resultValue = (defaults & 1) != 0 ? null : searchResult;
        boolean runningValue = (defaults & 2) == 0;
        boolean failedFlag = (defaults & 4) != 0 ? false : failedValue;
        boolean invalidQueryValue = (defaults & 8) == 0;
        this.result = resultValue;
        this.running = runningValue;
        this.failed = failedFlag;
        this.invalidQuery = invalidQueryValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpubBookSearchOutcome)) {
            return false;
        }
        EpubBookSearchOutcome epubBookSearchOutcome = (EpubBookSearchOutcome) other;
        return Intrinsics.areEqual(this.result, epubBookSearchOutcome.result) && this.running == epubBookSearchOutcome.running && this.failed == epubBookSearchOutcome.failed && this.invalidQuery == epubBookSearchOutcome.invalidQuery;
    }

    @Override
    public final int hashCode() {
        SearchResult searchResult = this.result;
        // Combines the same four fields that equals compares, with a null result hashing as 0, so
        // equal outcomes produce equal hashes.
        return Boolean.hashCode(this.invalidQuery) + HashMix.mix(HashMix.mix((searchResult == null ? 0 : searchResult.hashCode()) * 31, 31, this.running), 31, this.failed);
    }

    @Override
    public final String toString() {
        return StringHelper.appendFields(new StringBuilder("EpubBookSearchOutcome(result=").append(this.result).append(", running=").append(this.running)
                .append(", failed="), this.failed, ", invalidQuery=", this.invalidQuery, ")");
    }
}

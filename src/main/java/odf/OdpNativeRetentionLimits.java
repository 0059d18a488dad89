/*
 * Carries no state, so every instance equals every other. hashCode mixes the constants 500, 50000,
 * 10000, 50000 and 2000000 in the order toString lists them.
 */
package odf;

import app.coroutine.jobs.HashUtil;

// Fixed limits; all instances are equal.
public final class OdpNativeRetentionLimits {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OdpNativeRetentionLimits);
    }

    public final int hashCode() {
        int hash = HashUtil.hashStep(50000, HashUtil.hashStep(10000, HashUtil.hashStep(50000, Integer.hashCode(500) * 31, 31), 31), 31);
        return Integer.hashCode(2000000) + hash;
    }

    public final String toString() {
        return "OdpNativeRetentionLimits(maxSlides=500, maxElements=50000, maxParagraphs=10000, maxRuns=50000, maxTextUtf16Units=2000000)";
    }
}

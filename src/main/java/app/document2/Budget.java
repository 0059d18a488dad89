/*
 * Holds three numeric limits as fields. Two more limits, 16384 decode calls and 67108864 source
 * bytes, exist only as constants inside hashCode and toString, so every instance shares them.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Budget {
    public final long maxNativeBytes;
    public final long maxOutputPixels;
    public final long maxTotalCodedPixels;

    public Budget(long j, long j2, long j3) {
        this.maxNativeBytes = j;
        this.maxOutputPixels = j2;
        this.maxTotalCodedPixels = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Budget)) {
            return false;
        }
        Budget budget = (Budget) obj;
        // Equality uses only the three stored limits; the fixed ones are identical for every
        // instance, so they need no comparison.
        if (this.maxNativeBytes != budget.maxNativeBytes || this.maxOutputPixels != budget.maxOutputPixels || this.maxTotalCodedPixels != budget.maxTotalCodedPixels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three limits in declaration order through HashCombiner.mixLong with factor 31;
        // the fixed limits are mixed in on the next line.
        int mixLong = HashCombiner.mixLong(HashCombiner.mixLong(Long.hashCode(this.maxNativeBytes) * 31, 31, this.maxOutputPixels), 31, this.maxTotalCodedPixels);
        // The decode-call and source-byte limits are fixed values.
        return Long.hashCode(67108864L) + HashUtil.mix(16384, mixLong, 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilderWithLong = HashUtils.newBuilderWithLong(this.maxNativeBytes, "Budget(maxNativeBytes=", ", maxOutputPixels=").append(this.maxOutputPixels);
        // The text lists the fixed decode-call and source-byte limits after the three fields, as
        // though they were stored.
        return DocxXmlUtils.appendWrapped(this.maxTotalCodedPixels, ", maxTotalCodedPixels=", ", maxDecodeCalls=16384, maxSourceBytes=67108864)", newBuilderWithLong);
    }
}

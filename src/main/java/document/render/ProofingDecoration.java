/*
 * Value object marking start and end offsets within a segment together with the text expected
 * there. It has value equality, hashing and a readable toString.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ProofingDecoration {
    public final int segment;
    public final int start;
    public final int end;
    public final String expectedText;

    public ProofingDecoration(int n, int n2, int n3, String expectedText) {
        this.segment = n;
        this.start = n2;
        this.end = n3;
        this.expectedText = expectedText;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ProofingDecoration) {
            ProofingDecoration that = (ProofingDecoration) object;
            // expectedText is compared with equals, so it must be non-null on this object.
            if (this.segment == that.segment && this.start == that.start && this.end == that.end && this.expectedText.equals(that.expectedText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash chains segment, start, end and expectedText with factor 31, then adds the hash of
        // false. This matches the fixed active=false printed by toString.
        int i = Integer.hashCode(this.segment) * 31;
        int b = HashUtil.hashInt(this.start, i, 31);
        int c = HashUtils.hashString(HashUtil.hashInt(this.end, b, 31), 31, this.expectedText);
        // The decoration is always inactive.
        return Boolean.hashCode(false) + c;
    }

    @Override
    public final String toString() {
        return HashCombiner.startBuilder2(this.segment, this.start, "DocxProofingDecoration(segment=", ", start=", ", end=").append(this.end)
                .append(", expectedText=").append(this.expectedText).append(", active=false)").toString();
    }
}

/*
 * Immutable value holding a proofing scan's optional warning text, whether the personal dictionary
 * can be written, and the list of issues. Equality, hashing and the text form are all derived from
 * these three values.
 */
package app.viewer4;

import database.ValueHelpers;
import java.util.List;
import lf.HashMix;

public final class ProofingScanState {

    public final String warning;
    public final boolean personalDictionaryWritable;
    public final List issues;

    /**
     * Parameters come as warning, issues, then the flag, an order that differs from the field
     * order.
     */
    public ProofingScanState(String str, List list, boolean z) {
        this.warning = str;
        this.personalDictionaryWritable = z;
        this.issues = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofingScanState)) {
            return false;
        }
        ProofingScanState proofingScanState = (ProofingScanState) obj;
        return ae.l_2.c(this.warning, proofingScanState.warning) && this.personalDictionaryWritable == proofingScanState.personalDictionaryWritable && this.issues.equals(proofingScanState.issues);
    }

    @Override
    public final int hashCode() {
        String str = this.warning;
        // Starts from the warning's hash, or 0 when it is null, times 31, passes that with 31 and
        // the flag to HashMix.mix, then adds the issues' hash.
        return this.issues.hashCode() + HashMix.mix((str == null ? 0 : str.hashCode()) * 31, 31, this.personalDictionaryWritable);
    }

    @Override
    public final String toString() {
        // The printed name and the constant unavailable=null entry come from the literal prefix,
        // not from this class's fields.
        return ValueHelpers.appendListAndString(")", ValueHelpers.newBuilderWithBoolean("AndroidDocxProofingScan(unavailable=null, warning=", this.warning, ", personalDictionaryWritable=", ", issues=", this.personalDictionaryWritable), this.issues);
    }
}

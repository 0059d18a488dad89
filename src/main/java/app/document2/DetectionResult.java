/*
 * Value holder for a detection outcome: lists of blocks and tree items, an incomplete flag and a
 * list of facts, compared and hashed field by field.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;

public final class DetectionResult {
    public final ArrayList blocks;
    public final ArrayList tree;
    public final boolean incomplete;
    public final List facts;

    public DetectionResult(ArrayList blocks, ArrayList tree, boolean incomplete, List facts) {
        this.blocks = blocks;
        this.tree = tree;
        this.incomplete = incomplete;
        this.facts = facts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another DetectionResult whose four fields all match; the lists compare
            // through their own equals.
            return (obj instanceof DetectionResult) && this.blocks.equals(((DetectionResult) obj).blocks) && this.tree.equals(((DetectionResult) obj).tree) && this.incomplete == ((DetectionResult) obj).incomplete && this.facts.equals(((DetectionResult) obj).facts);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds blocks, tree and incomplete through the helper mixes with multiplier 31, then adds
        // the facts hash.
        return this.facts.hashCode() + HashCombiner.combineBoolean(ConcurrentHelpers.listHashMix(this.tree, this.blocks.hashCode() * 31, 31), 31, this.incomplete);
    }

    @Override
    public String toString() {
        return "Result(blocks=" + this.blocks + ", tree=" + this.tree + ", incomplete=" + this.incomplete + ", facts=" + this.facts + ")";
    }
}

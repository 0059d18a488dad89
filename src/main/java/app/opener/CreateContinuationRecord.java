/*
 * Immutable value record of a pending create request, holding the request id, tool, MIME type,
 * name, success action, scan flag, source list and a HandoffState phase. Only the phase can
 * change, and only by building a new record through copy. equals, hashCode and toString cover all
 * eight fields in declaration order.
 */
package app.opener;

import app.layout.LayoutMath;
import app.numeric.HashMix;
import app.strings.StringConcat;
import database.ValueHelpers;

import java.util.List;

public final class CreateContinuationRecord {

    public final String requestId;
    public final String tool;
    public final String mime;
    public final String name;
    public final String successAction;
    public final boolean fromScan;
    public final List sources;
    public final HandoffState phase;

    /**
     * Starts each record in HandoffState.Waiting. Its parameter order puts sources before
     * fromScan, while the full constructor takes fromScan first.
     */
    public CreateContinuationRecord(String requestId, String tool, String mime, String name, String successAction, List sources, boolean fromScan) {
        this(requestId, tool, mime, name, successAction, fromScan, sources, HandoffState.Waiting);
    }

    /**
     * Each reference argument is passed to ae.l_2.g with its parameter name before any field is
     * assigned; fromScan, a primitive, is not.
     */
    public CreateContinuationRecord(String requestId, String tool, String mime, String name, String successAction, boolean fromScan, List sources, HandoffState phase) {
        ae.l_2.g(requestId, "requestId");
        ae.l_2.g(tool, "tool");
        ae.l_2.g(mime, "mime");
        ae.l_2.g(name, "name");
        ae.l_2.g(successAction, "successAction");
        ae.l_2.g(sources, "sources");
        ae.l_2.g(phase, "phase");
        this.requestId = requestId;
        this.tool = tool;
        this.mime = mime;
        this.name = name;
        this.successAction = successAction;
        this.fromScan = fromScan;
        this.sources = sources;
        this.phase = phase;
    }

    /**
     * Returns a new record equal to the given one except for phase. The sources list is passed by
     * reference, not copied, so both records see any later change to it.
     */
    public static CreateContinuationRecord copy(CreateContinuationRecord createContinuationRecord, HandoffState handoffState) {
        String requestId = createContinuationRecord.requestId;
        String tool = createContinuationRecord.tool;
        String mime = createContinuationRecord.mime;
        String name = createContinuationRecord.name;
        String successAction = createContinuationRecord.successAction;
        boolean fromScan = createContinuationRecord.fromScan;
        List sources = createContinuationRecord.sources;
        createContinuationRecord.getClass();
        ae.l_2.g(requestId, "requestId");
        ae.l_2.g(tool, "tool");
        ae.l_2.g(mime, "mime");
        ae.l_2.g(name, "name");
        ae.l_2.g(successAction, "successAction");
        ae.l_2.g(sources, "sources");
        return new CreateContinuationRecord(requestId, tool, mime, name, successAction, fromScan, sources, handoffState);
    }

    public final HandoffState getPhase() {
        return this.phase;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final List getSources() {
        return this.sources;
    }

    public final String getSuccessAction() {
        return this.successAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateContinuationRecord)) {
            return false;
        }
        CreateContinuationRecord other = (CreateContinuationRecord) obj;
        // Fields are compared in order, and the first mismatch returns false; phase is compared
        // with ==.
        if (!ae.l_2.c(this.requestId, other.requestId)) {
            return false;
        }
        if (!ae.l_2.c(this.tool, other.tool)) {
            return false;
        }
        if (!ae.l_2.c(this.mime, other.mime)) {
            return false;
        }
        if (!ae.l_2.c(this.name, other.name)) {
            return false;
        }
        if (!ae.l_2.c(this.successAction, other.successAction)) {
            return false;
        }
        if (this.fromScan != other.fromScan) {
            return false;
        }
        if (!ae.l_2.c(this.sources, other.sources)) {
            return false;
        }
        return this.phase == other.phase;
    }

    public final String getTool() {
        return this.tool;
    }

    @Override
    public final int hashCode() {
        // Folds requestId, tool, mime, name, successAction, fromScan and sources in that order
        // with multiplier 31, then adds phase.hashCode() without a further multiply. Records that
        // are equal under equals therefore hash alike.
        int hash = ValueHelpers.combineListHash(HashMix.mixBoolean(StringConcat.combineString(StringConcat.combineString(StringConcat.combineString(StringConcat.combineString(this.requestId.hashCode() * 31, this.tool, 31), this.mime, 31), this.name, 31), this.successAction, 31), 31, this.fromScan), 31, this.sources);
        return this.phase.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form CreateContinuationRecord(requestId=…, tool=…, …, phase=…),
        // listing every field.
        StringBuilder sb = StringConcat.beginBuilder("CreateContinuationRecord(requestId=", this.requestId, ", tool=", this.tool, ", mime=");
        StringConcat.appendStrings(sb, this.mime, ", name=", this.name, ", successAction=");
        LayoutMath.appendMixedParts(sb, this.successAction, ", fromScan=", this.fromScan, ", sources=");
        sb.append(this.sources);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(")");
        return sb.toString();
    }
}

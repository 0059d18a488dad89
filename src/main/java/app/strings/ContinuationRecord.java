/*
 * Holds one request's conversion details as an immutable value: strings for ids, names and
 * actions, a fromScan flag, the source list and a ConversionState phase. A new record built with
 * the shorter constructor starts in ConversionState.Waiting, and a phase change produces a copy
 * through withPhase instead of a mutation. Equality and hashing cover every field, phase included.
 */
package app.strings;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationRecord {

    public final String requestId;

    public final String tool;

    public final String mime;

    public final String name;

    public final String successAction;

    public final boolean fromScan;

    /**
     * Stored as passed, not copied, so changes made to the list through another reference show up
     * here and alter hashCode and equals.
     */
    public final List sources;

    public final ConversionState phase;

    /**
     * The argument order differs from the full constructor: here sources comes before fromScan,
     * and there it comes after. This constructor also fixes phase to Waiting.
     */
    public ContinuationRecord(String requestId, String tool, String mime, String name, String successAction, List sources, boolean fromScan) {
        this(requestId, tool, mime, name, successAction, fromScan, sources, ConversionState.Waiting);
    }

    public ContinuationRecord(String requestId, String tool, String mime, String name, String successAction, boolean fromScan, List sources, ConversionState phase) {
        // Every reference argument is checked before any field is set, so a null makes
        // construction throw and no partial record is created.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(successAction, "successAction");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.requestId = requestId;
        this.tool = tool;
        this.mime = mime;
        this.name = name;
        this.successAction = successAction;
        this.fromScan = fromScan;
        this.sources = sources;
        this.phase = phase;
    }

    // Copy of the record with only the phase replaced.
    public static ContinuationRecord withPhase(ContinuationRecord record, ConversionState phase) {
        // Because equals compares phase, the copy is unequal to the original whenever the phase
        // differs, for example Waiting against any other state.
        return new ContinuationRecord(record.requestId, record.tool, record.mime, record.name, record.successAction, record.fromScan, record.sources, phase);
    }

    public final ConversionState getPhase() {
        return this.phase;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public String toString() {
        return "CreateContinuationRecord(requestId=" + this.requestId + ", tool=" + this.tool + ", mime=" + this.mime + ", name=" + this.name + ", successAction=" + this.successAction + ", fromScan=" + this.fromScan + ", sources=" + this.sources + ", phase=" + this.phase + ")";
    }

    @Override
    public int hashCode() {
        return (((((((((((((this.requestId.hashCode() * 31) + this.tool.hashCode()) * 31) + this.mime.hashCode()) * 31) + this.name.hashCode()) * 31) + this.successAction.hashCode()) * 31) + Boolean.hashCode(this.fromScan)) * 31) + this.sources.hashCode()) * 31) + this.phase.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContinuationRecord)) {
            return false;
        }
        ContinuationRecord other = (ContinuationRecord) o;
        if (!Intrinsics.areEqual(this.requestId, other.requestId) || !Intrinsics.areEqual(this.tool, other.tool) || !Intrinsics.areEqual(this.mime, other.mime) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.successAction, other.successAction) || this.fromScan != other.fromScan || !Intrinsics.areEqual(this.sources, other.sources) || this.phase != other.phase) {
            return false;
        }
        return true;
    }
}

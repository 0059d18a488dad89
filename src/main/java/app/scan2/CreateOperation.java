/*
 * Immutable request to run a tool for one request ID at one flow phase. The constructor rejects
 * any ID that does not match ScanLimits.getUuidRegex(), so every instance holds a valid ID.
 * withPhase derives a copy with the same ID and tool, and cacheKey turns the three values into a
 * string key. equals and hashCode use the same three fields, so instances can serve as map keys.
 */
package app.scan2;

import geom.Intrinsics;
import text2.HashUtils;

public final class CreateOperation {
    public final String requestId;
    public final ToolAction tool;
    public final ScanFlowState phase;

    public CreateOperation(String requestId, ToolAction tool, ScanFlowState phase) {
        Intrinsics.checkParameter(requestId, "requestId");
        Intrinsics.checkParameter(tool, "tool");
        Intrinsics.checkParameter(phase, "phase");
        this.requestId = requestId;
        this.tool = tool;
        this.phase = phase;
        // The fields are assigned first, but a non-matching requestId still throws
        // IllegalArgumentException, so no invalid instance reaches the caller.
        if (!ScanLimits.getUuidRegex().matches(requestId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Goes through the constructor, so the copy is validated again; the ID and tool are reused as
     * they are.
     */
    public static CreateOperation withPhase(CreateOperation operation, ScanFlowState phase) {
        String requestId = operation.requestId;
        ToolAction tool = operation.tool;
        Intrinsics.checkParameter(requestId, "requestId");
        Intrinsics.checkParameter(tool, "tool");
        return new CreateOperation(requestId, tool, phase);
    }

    public final String cacheKey() {
        String name = this.tool.name();
        String name2 = this.phase.name();
        // The prefix, requestId, "|", tool name and "|" are passed in that order, and the phase
        // name is appended last, so two operations that differ only in phase get different keys.
        StringBuilder sbConcatParts = HashUtils.concatParts("create-operation-v1|", this.requestId, "|", name, "|");
        sbConcatParts.append(name2);
        return sbConcatParts.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOperation)) {
            return false;
        }
        CreateOperation createOperation = (CreateOperation) obj;
        if (!Intrinsics.areEqual(this.requestId, createOperation.requestId)) {
            return false;
        }
        if (this.tool != createOperation.tool) {
            return false;
        }
        return this.phase == createOperation.phase;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines requestId, tool and phase with multiplier 31, the same three fields that equals
        // compares.
        return this.phase.hashCode() + ((this.tool.hashCode() + (this.requestId.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreateOperation(requestId=" + this.requestId + ", tool=" + this.tool + ", phase=" + this.phase + ")";
    }
}

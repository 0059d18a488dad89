/*
 * Identifies one create flow by its request id, the tool kind and the current phase. The
 * constructor throws IllegalArgumentException when Storage's isValidRequestId rejects the id, so
 * no instance holds an id that check refuses. withPhase makes a copy with a different phase, and
 * buildKey turns the three fields into a versioned, pipe-separated string. equals and hashCode
 * cover all three fields.
 */
package app.batch;

public final class CreateOperation {
    public final String requestId;
    public final ToolKind tool;
    public final CreateOperationPhase phase;

    public CreateOperation(String requestId, ToolKind tool, CreateOperationPhase phase) {
        ae.l_2.g(requestId, "requestId");
        ae.l_2.g(tool, "tool");
        ae.l_2.g(phase, "phase");
        this.requestId = requestId;
        this.tool = tool;
        this.phase = phase;
        // The fields are assigned before this check, but a failing check throws before the
        // constructor returns, so an invalid operation is never handed out.
        if (!Storage.getInstance().isValidRequestId(requestId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Keeps the request id and tool and swaps only the phase. Because it calls the constructor,
     * the id is validated again.
     */
    public static CreateOperation withPhase(CreateOperation operation, CreateOperationPhase phase) {
        String str = operation.requestId;
        ToolKind tool = operation.tool;
        operation.getClass();
        ae.l_2.g(str, "requestId");
        ae.l_2.g(tool, "tool");
        return new CreateOperation(str, tool, phase);
    }

    public final String buildKey() {
        String name = this.tool.name();
        String name2 = this.phase.name();
        // For example, request id "abc", a tool constant named T and phase Saving give
        // "create-operation-v1|abc|T|Saving". The key uses the enum name() values, so renaming a
        // ToolKind or CreateOperationPhase constant changes the keys that get built.
        StringBuilder value = q.w_2.o("create-operation-v1|", this.requestId, "|", name, "|");
        value.append(name2);
        return value.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateOperation)) {
            return false;
        }
        CreateOperation operation = (CreateOperation) other;
        if (!ae.l_2.c(this.requestId, operation.requestId)) {
            return false;
        }
        if (this.tool != operation.tool) {
            return false;
        }
        return this.phase == operation.phase;
    }

    public final int hashCode() {
        return this.phase.hashCode() + ((this.tool.hashCode() + (this.requestId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "CreateOperation(requestId=" + this.requestId + ", tool=" + this.tool + ", phase=" + this.phase + ")";
    }
}

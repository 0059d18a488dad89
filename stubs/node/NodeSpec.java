package node;

/**
 * Stand-in for an outside type under a made-up name; its real type is not known. Only
 * docx.model.ShapeHelpers.unsupported names it (as a parameter it never reads), and nothing calls
 * that helper.
 */
public final class NodeSpec {
    private NodeSpec() {
    }
}

package app.document2;

/**
 * Common type of the nodes of parsed document content, such as MathFormula; it declares no members.
 */
public interface ContentNode {
}

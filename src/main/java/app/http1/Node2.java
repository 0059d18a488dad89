package app.http1;

/**
 * Base of the page tree nodes with no members: Group, PathNode and GlyphsNode extend it.
 */
public abstract class Node2 {
}

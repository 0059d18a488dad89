/*
 * Enumerates three removal modes: Type, Delete and None.
 */
package document.render;

public enum RemovalMode {
    Type,
    Delete,
    None
}

/*
 * Declares an interface with no members for other types to implement.
 */
package app.document3;

public interface Diagnostic {
}

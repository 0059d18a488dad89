/*
 * Empty marker interface with no members of its own.
 */
package app.document3;

public interface Token2 {
}

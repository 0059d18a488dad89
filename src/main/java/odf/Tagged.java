/*
 * Declares an empty marker interface; implementing it adds no members.
 */
package odf;

public interface Tagged {
}

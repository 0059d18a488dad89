/*
 * Interface with no members, usable only as a type tag.
 */
package app.document2;

public interface Opaque {
}

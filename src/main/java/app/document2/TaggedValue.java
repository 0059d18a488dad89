/*
 * Interface with no members; implementers share only the type.
 */
package app.document2;

public interface TaggedValue {
}

/*
 * Empty interface with no members, so types that implement it can be handled through this one
 * type.
 */
package docx;

public interface LoadResult2 {
}

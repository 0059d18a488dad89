/*
 * Method-less marker type for load outcomes; LoadedDocument implements it.
 */
package docx.model;

public interface LoadResult {
}

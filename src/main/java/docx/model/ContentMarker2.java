/*
 * Declares an empty marker interface; implementers inherit no members from it.
 */
package docx.model;

public interface ContentMarker2 {
}

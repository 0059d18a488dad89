/*
 * Empty marker type; implementations share no members through it.
 */
package docx.model;

public interface ContentMarker {
}

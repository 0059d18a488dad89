/*
 * Declares an empty interface, so implementing types share only this type and no behavior.
 */
package pptx;

public interface ContentMarker {
}

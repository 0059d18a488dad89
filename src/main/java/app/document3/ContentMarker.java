/*
 * Member-less interface; implementing types are only marked by it.
 */
package app.document3;

public interface ContentMarker {
}

package app.batch;

/**
 * Common type of the reading progress values (page and total); it declares no members.
 */
public interface FbxException {
}

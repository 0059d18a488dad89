package app.document3;

/**
 * What an attempt to read a file gives: the content read, or why it could not be read; it
 * declares no members.
 */
public interface ParseResult {
}

/*
 * Empty marker interface; SourceRecord keeps one in its source field.
 */
package app.data;

public interface EntryBinding {}

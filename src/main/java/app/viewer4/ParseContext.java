package app.viewer4;

/**
 * State of a document's properties snapshot: {@link ReadyState3} holds the properties that were
 * read, {@link Refused2} the message saying why they cannot be edited.
 */
public interface ParseContext {
}

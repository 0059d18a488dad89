/*
 * Lists four dictionary failure kinds: invalid entry, over limit, unreadable and unsaved.
 */
package app.document3;

public enum DictionaryError2 {
    DictionaryInvalidEntry,
    DictionaryOverLimit,
    DictionaryUnreadable,
    DictionaryUnsaved
}

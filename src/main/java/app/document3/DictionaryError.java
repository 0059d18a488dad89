/*
 * Names two error cases as constants, with ordinals 0 and 1.
 */
package app.document3;

public enum DictionaryError {
    NotASingleWord,
    DictionaryFull,
}

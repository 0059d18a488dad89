/*
 * Four text case styles: upper, lower, title and sentence.
 */
package ooxml;

public enum TextCase {
    Upper,
    Lower,
    Title,
    Sentence;

    TextCase() {
    }
}

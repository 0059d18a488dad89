/*
 * Holds one shared compiled regex that matches a run of one or more whitespace characters.
 */
package app.document3;

public abstract class Whitespace {

    public static final kotlin.text.Regex WHITESPACE = new kotlin.text.Regex("\\s+");
}

/*
 * Holds one shared Regex, built once when the class loads.
 */
package app.document2;

public abstract class TextDefaults {
	public static final kotlin.text.Regex PATTERN = new kotlin.text.Regex("");
}

/*
 * Enumerates list kinds: none, bulleted or numbered.
 */
package pptx;

public enum ListType {
	None,
	Bulleted,
	Numbered,
}

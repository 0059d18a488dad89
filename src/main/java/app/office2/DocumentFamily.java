/*
 * Declares four constants, Word, Drawing, Odf and Any, and no other members.
 */
package app.office2;

public enum DocumentFamily {
	Word,
	Drawing,
	Odf,
	Any;
}

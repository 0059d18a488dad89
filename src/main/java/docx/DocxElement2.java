/*
 * Declares an empty interface with no members of its own.
 */
package docx;

public interface DocxElement2 { }

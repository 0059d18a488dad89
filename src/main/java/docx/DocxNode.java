/*
 * Empty marker interface that types implement to be grouped as document nodes.
 */
package docx;

public interface DocxNode {
}

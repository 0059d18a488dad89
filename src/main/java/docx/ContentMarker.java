/*
 * Empty marker interface: implementers gain a type but no methods.
 */
package docx;

public interface ContentMarker {
}

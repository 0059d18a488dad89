/*
 * Empty marker interface with no methods.
 */
package document.render;

public interface RenderMarker {
}

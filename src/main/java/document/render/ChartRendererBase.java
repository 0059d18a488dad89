/*
 * Declares an abstract DocumentItem subtype that adds no members of its own.
 */
package document.render;

public abstract class ChartRendererBase extends DocumentItem {
}

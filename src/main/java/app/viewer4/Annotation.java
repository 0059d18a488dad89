package app.viewer4;

/**
 * One markup item drawn over a page, such as MarkupStroke. It has no members.
 */
public interface Annotation {
}

package app.viewer4;

/**
 * One part of a grid sheet's summary, such as Labelled (a string resource id). It has no members.
 */
public interface GridCell {
}

package app.document3;

/**
 * An edit of a placed image: Move, Resize or ImageReplacement.
 */
public interface Placeholder {
}

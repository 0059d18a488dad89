package xlsx;

/**
 * Common base of the parts of a number format; it declares no members.
 */
public abstract class DefaultBase {
}

/*
 * A checked exception with no fields and only the default constructor.
 */
package document.render;

public final class LayoutException extends Exception {
}

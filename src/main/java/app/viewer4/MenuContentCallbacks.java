/*
 * Declares an empty interface: a type with no methods and no constants.
 */
package app.viewer4;

public interface MenuContentCallbacks {
}

/*
 * Declares an abstract type with no fields, constructors or methods of its own.
 */
package app.viewer;

public abstract class EnumSwitchMaps2 {
}

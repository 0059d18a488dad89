/*
 * Declares an abstract class with no members, so it carries no state or behaviour.
 */
package app.viewer;

public abstract class EnumSwitchMaps {
}

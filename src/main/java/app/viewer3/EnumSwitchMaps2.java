/*
 * An abstract class with no members; nothing in it runs.
 */
package app.viewer3;

public abstract class EnumSwitchMaps2 {
}

/*
 * Declares an empty abstract class with no fields or methods.
 */
package docx.model;

public abstract class SwitchMaps {
}

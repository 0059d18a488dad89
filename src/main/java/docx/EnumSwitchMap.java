/*
 * Empty abstract class with no members. Subclasses supply whatever they hold.
 */
package docx;

public abstract class EnumSwitchMap {
}

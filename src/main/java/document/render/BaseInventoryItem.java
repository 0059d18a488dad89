/*
 * An abstract base with no members, so subclasses define all state and behavior.
 */
package document.render;

public abstract class BaseInventoryItem {
}

/*
 * Empty final subtype of CategoryBase with no members of its own.
 */
package format.builder;

import action.CategoryBase;

public final class ActionCategory extends CategoryBase {
}

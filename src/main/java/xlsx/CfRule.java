/*
 * Abstract class with no members, so subclasses share only its type.
 */
package xlsx;

public abstract class CfRule {
}

/*
 * Enumerates three actions, whose ordinals follow declaration order.
 */
package app.viewer4;

public enum RuleAction {
    Check,
    ApplyRules,
    Ignore
}

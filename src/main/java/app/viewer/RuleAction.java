/*
 * Three choices for rule handling: check, apply the rules, or ignore them.
 */
package app.viewer;

public enum RuleAction {
    Check,
    ApplyRules,
    Ignore
}

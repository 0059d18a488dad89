package app.document2;

/**
 * None is declared first, so its ordinal is 0.
 */
public enum ScriptPolicy {
    None,
    Scripts,
    OnlyScripts
}

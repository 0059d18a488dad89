/*
 * Enumerates programming, data and markup languages alongside Plain and Diff; ordinals follow
 * declaration order.
 */
package app.document2;

public enum Language {
    Plain,
    Kotlin,
    Java,
    JavaScript,
    TypeScript,
    Python,
    CFamily,
    Rust,
    Go,
    Swift,
    Ruby,
    Json,
    Yaml,
    Toml,
    Xml,
    Shell,
    Sql,
    Css,
    Php,
    Lua,
    R,
    Markdown,
    Diff
}

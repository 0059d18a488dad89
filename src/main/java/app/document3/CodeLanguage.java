package app.document3;

/*
 * Syntax families a text file can be classified as.
 */
public enum CodeLanguage {
    /**
     * Ordinals follow declaration order, so append new languages at the end.
     */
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

/*
 * Seven edit commands: three text styles, three clipboard actions and select-all.
 */
package document.render;

public enum EditCommand {
    Bold,
    Italic,
    Underline,
    Cut,
    Copy,
    Paste,
    SelectAll
}

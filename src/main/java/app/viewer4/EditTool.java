/*
 * Names three editing tools, whose ordinals follow the order Heal, Perspective, Selective.
 */
package app.viewer4;

public enum EditTool {
    Heal,
    Perspective,
    Selective
}

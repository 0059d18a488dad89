/*
 * Kinds of paragraph bullet: none, symbol bullets or numbering.
 */
package pptx;

public enum BulletType {
    None,
    Bulleted,
    Numbered
}

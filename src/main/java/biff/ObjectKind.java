/*
 * Lists four object categories as plain constants with no data.
 */
package biff;

public enum ObjectKind {
    Dialog,
    Macro,
    Chart,
    VisualBasicModule;
}

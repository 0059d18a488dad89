/*
 * Four sheet kinds; their declaration order fixes each ordinal value.
 */
package biff;

public enum SheetType {
    Dialog,
    Macro,
    Chart,
    VisualBasicModule;
}

package xlsx;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum SheetKind {
    Chart,
    Dialog,
    Macro
}

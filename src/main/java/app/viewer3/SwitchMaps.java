package app.viewer3;

// Holder of the compiler-generated enum switch tables.
public abstract class SwitchMaps {
}

package app.viewer4;

/**
 * Three states. Any code using ordinal() or values() depends on this order.
 */
public enum SignatureCheck {
    None,
    Unchecked,
    Checked
}

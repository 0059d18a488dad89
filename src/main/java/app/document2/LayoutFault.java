/*
 * Failure kinds: a layout the code does not support, or damaged data.
 */
package app.document2;

public enum LayoutFault { UnsupportedLayout, Damaged }

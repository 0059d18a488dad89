/*
 * Three constants, Before, After and Line, with no fields or methods.
 */
package pptx;

public enum Placement { Before, After, Line }

/*
 * Defines five enum constants with no fields or methods of their own.
 */
package app.viewer;

public enum CellEditRejection {
   TooLarge,
   OutsideWindow,
   ReadonlyCell,
   ValueTooLong,
   CopiedBlob
}

/*
 * Enumerates the end thumb, the start thumb and the track, in that ordinal order.
 */
package app.ui;

public enum ThumbPart {
   ENDTHUMB,
   STARTTHUMB,
   TRACK;

   private ThumbPart() {
   }
}

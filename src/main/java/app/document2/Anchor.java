/*
 * Six anchor positions: left, center and right along the bottom and along the top edges.
 */
package app.document2;

public enum Anchor {
   BottomCenter,
   BottomLeft,
   BottomRight,
   TopCenter,
   TopLeft,
   TopRight;
}

/*
 * Nine kinds of degradation; their declaration order fixes their ordinal values.
 */
package app.document2;

public enum DegradationKind {
   Limit,
   Malformed,
   Unsupported,
   Approximation,
   ExternalImage,
   PatternOutline,
   TextFormatting,
   LeaderLines,
   LayoutViewports;
}

/*
 * Nine warning kinds; constants carry no data beyond their name and ordinal.
 */
package app.document3;

public enum ConversionWarning {
   Limit,
   Malformed,
   Unsupported,
   Approximation,
   ExternalImage,
   PatternOutline,
   TextFormatting,
   LeaderLines,
   LayoutViewports
}

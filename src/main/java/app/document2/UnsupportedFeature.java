/*
 * Names fifteen kinds of unsupported document feature; ordinals follow declaration order.
 */
package app.document2;

public enum UnsupportedFeature {
  SourceLimit, Encrypted, Signed, Structure, ContentLimit, ContentDamage, InlineImage, Clipping, GraphicsState, SingularMatrix, StaleSelection, OutsidePage, ImageData, OutputLimit, TaggedForm;
}

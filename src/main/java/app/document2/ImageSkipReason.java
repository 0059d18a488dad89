/*
 * Names the distinct reasons an image is left as it is, from size and gain to colour, filter and
 * decoding cases.
 */
package app.document2;

public enum ImageSkipReason {
    AlreadySmall,
    NoGain,
    Transparency,
    Cmyk,
    ColorSpace,
    BitDepth,
    Jpeg2000,
    OtherFilter,
    Inline,
    DecodeMapping,
    Workspace,
    DecodeFailed,
    ColorDifference,
    Jpeg2000PixelLimit
}

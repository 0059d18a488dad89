package app.document2;

/**
 * Each value names one compromise; ordinals follow the declared order.
 */
public enum ConversionCompromise {
    FontsMapped,
    LayoutReflowed,
    GraphicsAsPictures,
    DecorationsOmitted,
    PagesAsPictures;

    ConversionCompromise() {
    }
}

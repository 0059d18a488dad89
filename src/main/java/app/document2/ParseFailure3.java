package app.document2;

/**
 * Nine parse failure reasons as plain constants without behaviour.
 */
public enum ParseFailure3 {
    TooLarge,
    Unreadable,
    Malformed,
    MissingRoot,
    RootNotHtml,
    EmptyRoot,
    UnsupportedEncoding,
    ExceedsSafetyLimit,
    ExceedsRenderBudget
}

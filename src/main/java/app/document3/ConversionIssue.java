/*
 * Lists the reasons a conversion can be limited, refused or degraded: protection, size, time and
 * memory limits, unreadable or unsupported content, and changed or failed sources. The constants
 * are plain, with no data of their own.
 */
package app.document3;

public enum ConversionIssue {
    PasswordProtected,
    CopyForbidden,
    SourceLimit,
    OutputLimit,
    PageLimit,
    TextLimit,
    ContentLimit,
    NoReadableText,
    UnsupportedFont,
    IncompleteSource,
    InvalidSelection,
    UnsupportedFeature,
    MissingPicture,
    TransformedPicture,
    UnsupportedLayout,
    UnsupportedEquations,
    UnsupportedPdfGraphics,
    UnsupportedPdfStructure,
    UnverifiedPdfStructure,
    UnreadablePdfContent,
    MemoryLimit,
    TimeLimit,
    SourceChanged,
    RenderFailed;
    
    public static final ContentParser Companion = new ContentParser();
}

package app.document2;

/**
 * Broad media category with four fixed constants. Ordinals follow declaration order.
 */
public enum MediaKind
{
    General,
    Video,
    Audio,
    Text
}

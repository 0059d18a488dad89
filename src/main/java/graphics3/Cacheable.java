package graphics3;

/**
 * Result of GlyphLayout.convertAsset, a type with no methods: EmbeddedDataUri and Fallback implement it.
 */
public interface Cacheable {
}

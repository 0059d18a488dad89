package app.emf;

/**
 * Result of EmfParser.loadAsset and resolveImageData, a type with no methods: EmbeddedDataUri and FallbackEntry implement it.
 */
public interface AssetSource {
}

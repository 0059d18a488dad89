/*
 * Wraps a ChunkDescriptor so that it can be returned as a SourceResult.
 */
package app.document3;

public final class SourceWrapper implements SourceResult {

   public final ChunkDescriptor source;


   public SourceWrapper(ChunkDescriptor source) {
      this.source = source;
   }
}

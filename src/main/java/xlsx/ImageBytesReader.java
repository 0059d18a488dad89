/*
 * Turns OdfPackage.readEntryWith into a two-argument function that takes a path string and a Long
 * size and returns the entry's bytes. The kind set at construction picks one of three callbacks:
 * kinds 0 and 1 each pick their own, and any other value takes the default branch.
 */
package xlsx;

import kotlin.jvm.functions.Function2;
import app.lambda.StoreLambda;
import odf.MappingFunction;
import odf.OdfPackage;
import app.util.Intrinsics;
import viewer.ValueMapper;

/**
 * Reads the bytes of a package entry, choosing the stream callback by kind.
 */
public final class ImageBytesReader implements Function2 {
   public final int kind;
   public final OdfPackage loader;

   public ImageBytesReader(OdfPackage loader, int kind) {
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      String path = (String) first;
      // Each branch unboxes the size before checking the path, so a null size throws
      // NullPointerException first.
      Long sourceBytes = (Long) second;
      switch (kind) {
         case 0: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "path");
            return (byte[])this.loader.readEntryWith(path, size, new StoreLambda(17));
         }
         case 1: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "assetPath");
            return (byte[])this.loader.readEntryWith(path, size, new ValueMapper(17));
         }
         default: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "assetPath");
            return (byte[])this.loader.readEntryWith(path, size, new MappingFunction(3));
         }
      }
   }
}

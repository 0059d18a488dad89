/*
 * Turns OoxmlPackage.readPart into a two-argument function that takes a path string and a Long
 * size and returns the part's bytes as a byte array. The kind fixed at construction picks which
 * callback object is handed to readPart. Kinds 0 to 3 each pick a specific callback, and every
 * other value takes the default branch.
 */
package xlsx;

import browse.ValueMapper;
import docx.DocxFunction;
import kotlin.jvm.functions.Function2;
import app.lambda.StoreLambda;
import ooxml.OoxmlPackage;
import pptx.PptxFunction;
import app.util.Intrinsics;

/**
 * Reads the bytes of a package part, choosing the stream callback by kind.
 */
public final class AssetBytesReader implements Function2 {
   public final int kind;
   public final OoxmlPackage loader;

   public AssetBytesReader(OoxmlPackage loader, int kind) {
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      String path = (String) first;
      // The size is unboxed on each branch before the path is checked, so a null size throws
      // NullPointerException before any path check runs.
      Long sourceBytes = (Long) second;
      switch (kind) {
         case 0: {
            long size = sourceBytes;
            // Only kind 0 reports a null path under the parameter name "path"; every other branch
            // uses "assetPath".
            Intrinsics.checkNotNullParameter(path, "path");
            return (byte[])this.loader.readPart(path, size, new StoreLambda(16));
         }
         case 1: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "assetPath");
            return (byte[])this.loader.readPart(path, size, new XlsxFunction(5));
         }
         case 2: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "assetPath");
            return (byte[])this.loader.readPart(path, size, new ValueMapper(8));
         }
         case 3: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "assetPath");
            return (byte[])this.loader.readPart(path, size, new DocxFunction(16));
         }
         // Any kind outside 0 to 3, including a negative one, lands here.
         default: {
            long size = sourceBytes;
            Intrinsics.checkNotNullParameter(path, "assetPath");
            return (byte[])this.loader.readPart(path, size, new PptxFunction(18));
         }
      }
   }
}

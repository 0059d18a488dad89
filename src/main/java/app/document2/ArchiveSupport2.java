/*
 * Holds two shared constants: a PictureRenderer built from six handler objects, one of them bound
 * to SharedInstance's archive(File, String) method, and a pattern for names ending in "and N
 * others".
 */
package app.document2;

import app.viewer.BoundFunctionAdapter;
import app.viewer.LambdaDispatcher3;
import graphics.PictureRenderer;

public abstract class ArchiveSupport2 {
   public static final PictureRenderer archiveHandlers = new PictureRenderer(
      new CleanCopyResult(),
      new CleanCopyResult(),
      new LambdaDispatcher3(12),
      new BoundFunctionAdapter(2, SharedInstance.INSTANCE, SharedInstance.class, "archive", "archive(Ljava/io/File;Ljava/lang/String;)Ljava/util/List;", 0, 0, 3),
      new ProbeFunction(8),
      new ProbeFunction(9)
   );
   /**
    * Matches a whole string such as "report and 12 others", capturing the leading text as group 1
    * and the digit count as group 2.
    */
   public static final kotlin.text.Regex othersPattern = new kotlin.text.Regex("^(.+) and (\\d+) others$");
}

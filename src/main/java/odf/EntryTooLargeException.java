/*
 * IOException whose message names the ODF entry path and the size limit it exceeded.
 */
package odf;

import geom.Intrinsics;
import java.io.IOException;
import text2.HashUtils;

public final class EntryTooLargeException extends IOException
{
  public EntryTooLargeException( long maxBytes, String path )
  {
    super( buildMessage( maxBytes, path ) );
  }
  private static String buildMessage( long maxBytes, String path )
  {
    Intrinsics.checkNotNullParameter( path, "path" );
    // The limit is shown in whole megabytes by integer division, e.g. 2097152 bytes gives 2 and
    // 3000000 also gives 2.
    return HashUtils.buildMessage(
                    maxBytes / ( 1024L * 1024L ),
                    "ODF entry ",
                    path,
                    " is too large to preview safely. Limit: "
            )
            .append( " MB." )
            .toString();
  }
}

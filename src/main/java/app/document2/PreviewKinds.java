/*
 * Holds the fixed set of previewable file kinds, built once at class load. isPreviewable is just a
 * membership test on that set, so any kind not listed yields false.
 */
package app.document2;

import java.util.Set;

public abstract class PreviewKinds {
   public static final Set previewableKinds;

   public static boolean isPreviewable(FileKind2 kind) {
      return previewableKinds.contains(kind);
   }

   static {
      // Adding a FileKind2 constant to this array is what makes that kind previewable.
      previewableKinds = vd.l_2.a2(
         new FileKind2[]{
            FileKind2.Audio,
            FileKind2.Video,
            FileKind2.Pdf,
            FileKind2.Image,
            FileKind2.Model3d,
            FileKind2.Text,
            FileKind2.Hex,
            FileKind2.Map,
            FileKind2.Calendar,
            FileKind2.Contact,
            FileKind2.Email,
            FileKind2.Drawing,
            FileKind2.Font,
            FileKind2.Certificate,
            FileKind2.Spreadsheet,
            FileKind2.Archive,
            FileKind2.Sqlite,
            FileKind2.Markdown,
            FileKind2.Web,
            FileKind2.OfficeText
         }
      );
   }
}

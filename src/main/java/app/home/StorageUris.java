/*
 * Derives display facts for a recent-file row from its stored URI and last-location fields.
 * fromDocument calls toPath for the folder name and filters the location label, returning both in
 * a RecentRowFacts. toPath returns the name of the folder holding a file, or null for any input it
 * cannot use.
 */
package app.home;

import app.data.RecentEntry;
import app.navigation.ComposeUtilsKt;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.text.Regex;
import text3.StringUtils;

public abstract class StorageUris {
   public static final Regex VOLUME_PATTERN;
   public static final Regex UNTITLED_PATH_PATTERN;

   static {
      // Matches the volume part of a document id: either primary, or two groups of four hex digits
      // joined by a dash. matches requires the whole part to fit.
      VOLUME_PATTERN = new Regex("primary|[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}");
      UNTITLED_PATH_PATTERN = new Regex(".*/untitled/[0-9a-f-]{8,40}/[^/]+");
   }

   public static final RecentRowFacts fromDocument(RecentEntry entry) {
      String folder = toPath(entry.sourceUri);
      String label = entry.lastLocationLabel;
      String safeLabel = null;
      if (label != null) {
         // The label is cut to 128 characters before the checks, so a control character beyond
         // that point is dropped rather than causing the label to be rejected.
         String trimmed = StringUtils.take(128, label);
         String kind = entry.lastLocationKind;
         // The label is kept only with a recorded location and without control characters.
         if (kind != null && !StringUtils.isBlank(kind)) {
            String value = entry.lastLocationValue;
            if (value != null && !StringUtils.isBlank(value) && !StringUtils.isBlank(trimmed)) {
               int i = 0;

               while(true) {
                  if (i >= trimmed.length()) {
                     safeLabel = trimmed;
                     break;
                  }

                  if (Character.isISOControl(trimmed.charAt(i))) {
                     break;
                  }

                  ++i;
               }
            }
         }
      }

      return new RecentRowFacts(folder, safeLabel);
   }

   public static final String toPath(String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      if (source.length() > 4096) {
         return null;
      } else {
         Object result;
         found: {
            try {
               Regex schemePattern = DeepLink.schemeRegex;
               DeepLink link = CardComponents.parseUri(source);
               if (link == null) {
                  return null;
               }

               String scheme = link.title;
               String path = link.url;
               if (scheme.equals("file") && UNTITLED_PATH_PATTERN.matches(path)) {
                  return null;
               }

               boolean isFile = scheme.equals("file");
               int i = 0;
               if (!isFile) {
                  if (!scheme.equals("content") || !StringUtils.contains(path, "/document/", false)) {
                     return null;
                  }

                  // Example: a path of /document/primary:Download/Books/a.pdf gives the document
                  // id primary:Download/Books/a.pdf, the volume primary and the path
                  // Download/Books/a.pdf.
                  String documentId = StringUtils.substringAfter(path, "/document/", path);
                  if (!VOLUME_PATTERN.matches(StringUtils.substringBefore(documentId, ':', documentId))) {
                     return null;
                  }

                  path = StringUtils.substringAfter(documentId, ':', "");
               }

               // Takes the last segment of the parent folder: Download/Books/a.pdf gives Books,
               // while a path with no slash gives an empty parent and therefore null.
               String parent = StringUtils.substringBeforeLast(path, '/', "");
               String name = StringUtils.take(128, StringUtils.substringAfterLast(parent, '/', parent));
               result = name;
               if (!StringUtils.isBlank(name) && !result.equals(".") && !result.equals("..")) {
                  while(true) {
                     if (i >= name.length()) {
                        // Leaves the labelled block with result holding the name. The plain break
                        // below exits only the loop and falls through to result = null.
                        break found;
                     }

                     if (Character.isISOControl(name.charAt(i))) {
                        break;
                     }

                     ++i;
                  }
               }

               result = null;
            } catch (Throwable e) {
               // Any exception thrown while parsing or handling the strings becomes a Failure,
               // which the return maps to null.
               result = ComposeUtilsKt.wrapFailure(e);
            }
         }

         return (String)(!(result instanceof Failure) ? result : null);
      }
   }
}

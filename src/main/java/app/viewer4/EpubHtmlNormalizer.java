/*
 * Turns an EpubPageRequest into a standalone HTML page for one book entry, or into null. It
 * reopens the request's file through BookOpener, renders the entry from the archive and closes the
 * archive. It then rewrites the markup: self-closed raw-text tags become open/close pairs, a
 * further pattern rewrite runs, the source's charset and viewport metas and base tags are
 * stripped, and a fixed head block with charset, viewport, Content-Security-Policy and style is
 * inserted. The request's up-to-date check runs before opening and again after rendering, so work
 * done for a request that went stale is discarded.
 */
package app.viewer4;

import app.document3.BookArchive;
import app.document3.BookOpener;
import app.document3.Chapter2;
import app.document3.HeaderParser;
import app.document3.OpenResult;
import app.document3.PathUtils;
import app.document3.ProbeSuccess;
import app.document3.Viewport;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EpubHtmlNormalizer extends ae.j_2 implements kotlin.jvm.functions.Function1 {
   public static final EpubHtmlNormalizer INSTANCE = new EpubHtmlNormalizer(1, EpubPageRequest.class, "html", "html()Ljava/lang/String;", 0);

   @Override
   public final Object invoke(Object arg) {
      EpubPageRequest request = (EpubPageRequest) arg;
      int entryIndex = request.entryIndex;
      String entryPath = request.entryPath;
      int regexFlags = androidx.lifecycle.u0_2.d(2);
      File file = request.file;
      if (request.isUpToDate()) {
         OpenResult result = BookOpener.openBook(file, false);
         ProbeSuccess success;
         // Any open result that is not a ProbeSuccess leads to the final null return.
         if (result instanceof ProbeSuccess) {
            success = (ProbeSuccess) result;
         } else {
            success = null;
         }
         if (success != null) {
            BookArchive archive = success.archive;
            String name = file.getName();
            // For names passing the .fb2 or .fb2.zip checks (case flag true), or files
            // HeaderParser reports as MOBI, the opened archive is also stored in request.mobi.
            if (ie.t_2.G0(name, ".fb2", true) || ie.t_2.G0(name, ".fb2.zip", true) || HeaderParser.isMobiFile(file)) {
               request.mobi = archive;
            }
            String html;
            try {
               // Without an entry path the index is rendered with no path check.
               if (entryPath != null) {
                  Chapter2 chapter = (Chapter2) ld.o_2.c1(entryIndex, archive.entries);
                  // The entry at this index must still be the requested path.
                  if (!ae.l_2.c(chapter != null ? chapter.path : null, entryPath)) {
                     html = null;
                  } else {
                     html = archive.renderPage(entryIndex);
                  }
               } else {
                  html = archive.renderPage(entryIndex);
               }
            } catch (Throwable e) {
               // A render error is rethrown after the finally call that receives the archive and
               // the error, so the close below is reached only when rendering returned normally.
               try {
                  throw e;
               } finally {
                  pb.jb_2.d(archive, e);
               }
            }
            archive.close();
            if (html != null) {
               if (!request.isUpToDate()) {
                  html = null;
               }
               if (html != null) {
                  kotlin.text.Regex tagPattern = DocumentSupport.HTML_TAG_PATTERN;
                  // A viewport parsed from the source decides both the viewport meta and the style
                  // block: with one, margins and padding are zeroed; with none, the device-width
                  // default is used with a serif body style that caps image width at 100%.
                  Viewport viewport = PathUtils.parseViewport(html);
                  int hasViewport = viewport != null ? 1 : 0;
                  String viewportMeta;
                  if (viewport == null || (viewportMeta = a1.j_2.f(viewport.width, viewport.height, "<meta name=\"viewport\" content=\"width=",
                        ", height=", "\">")) == null) {
                     viewportMeta = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
                  }
                  // The CSP blocks scripts, forms and base URLs, allows images and fonts only from
                  // one fixed host or data: URIs, and allows styles only from that host or inline.
                  String headExtras = lf.b_2.l("<meta charset=\"utf-8\">", viewportMeta,
                        "<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src https://ufo-epub.invalid data:; style-src https://ufo-epub.invalid 'unsafe-inline'; font-src https://ufo-epub.invalid data:; script-src 'none'; base-uri 'none'; form-action 'none'\">",
                        hasViewport != 0 ? "<style>html,body{margin:0;padding:0;background:white;color:black}</style>"
                        : "<style>body{font-family:serif;line-height:1.6;padding:16px;margin:0;background:white;color:black}img{max-width:100%;height:auto}</style>");
                  StringBuilder builder = new StringBuilder();
                  // The scan walks tag matches from position, and copiedUpTo marks how much of
                  // html has been written to builder. Bodies of raw-text tags are jumped over so
                  // markup-like text inside them is not scanned; only self-closed raw-text tags
                  // are rewritten.
                  int position = 0;
                  while (true) {
                     int copiedUpTo = position;
                     while (true) {
                        if (position < html.length()) {
                           kotlin.text.MatchResult tagMatch = DocumentSupport.HTML_TAG_PATTERN.find(html, position);
                           if (tagMatch != null) {
                              position = tagMatch.getRange().getLast() + 1;
                              String rawName = (String) ((java.util.List) tagMatch.getGroupValues()).get(1);
                              Locale locale = Locale.ROOT;
                              String tagName = db.b3_2.n(locale, "ROOT", rawName, locale, "toLowerCase(...)");
                              if (DocumentSupport.RAW_TEXT_TAGS.contains(tagName)) {
                                 // Example: for a raw-text tag written as "<name />", the text
                                 // from copiedUpTo up to the slash, ending "<name ", is copied and
                                 // "></name>" appended, giving "<name ></name>"; break then
                                 // restarts the outer loop with copiedUpTo past the tag.
                                 if (ie.t_2.G0(tagMatch.getValue(), "/>", false)) {
                                    // Turn a self-closed tag into an explicit open/close pair.
                                    builder.append(html, copiedUpTo, tagMatch.getRange().getLast() - 1);
                                    builder.append("></");
                                    builder.append(tagName);
                                    builder.append('>');
                                    break;
                                 }
                                 // Skip the tag's contents up to its closing tag.
                                 String closingRegex = "</" + tagName + "\\s*>";
                                 // The closing-tag pattern is compiled anew for each raw-text tag
                                 // met; if no closing tag follows, position jumps to the end and
                                 // the rest of the text is left as it is.
                                 Pattern closingPattern = Pattern.compile(closingRegex, regexFlags);
                                 Matcher closingMatcher = closingPattern.matcher(html);
                                 kotlin.text.MatchResult closingMatch = w7.u_2.i(closingMatcher, position, html);
                                 if (closingMatch != null) {
                                    kotlin.ranges.IntProgression closingRange = closingMatch.getRange();
                                    if (closingRange != null) {
                                       position = closingRange.getLast() + 1;
                                       continue;
                                    }
                                 }
                                 position = html.length();
                              }
                              continue;
                           }
                        }
                        // copiedUpTo is non-zero only after a self-closed tag was rewritten, so
                        // HTML with no such tag skips the builder and keeps its original string.
                        if (copiedUpTo != 0) {
                           html = builder.append(html, copiedUpTo, html.length()).toString();
                        }
                        String rewritten = DocumentSupport.REWRITE_PATTERN.g(html, new StringTransforms(17));
                        // Existing charset and viewport metas and any base tag are removed, so the
                        // only ones left are those in headExtras.
                        Pattern charsetPattern = Pattern.compile("<meta\\b[^>]*charset[^>]*>", regexFlags);
                        String withoutCharset = charsetPattern.matcher(rewritten).replaceAll("");
                        Pattern viewportPattern = Pattern.compile("<meta\\b[^>]*name=[\"']viewport[\"'][^>]*>", regexFlags);
                        String withoutViewport = viewportPattern.matcher(withoutCharset).replaceAll("");
                        Pattern basePattern = Pattern.compile("<base\\b[^>]*>", regexFlags);
                        String body = basePattern.matcher(withoutViewport).replaceAll("");
                        Pattern headPattern = Pattern.compile("<head\\b[^>]*>", regexFlags);
                        Matcher headMatcher = headPattern.matcher(body);
                        kotlin.text.MatchResult headMatch = w7.u_2.i(headMatcher, 0, body);
                        // headExtras goes right after the opening head tag; with no head, a head
                        // holding it is placed after the opening html tag; with neither, the whole
                        // text is wrapped in a new html, head and body.
                        if (headMatch != null) {
                           return x0.a_2.b(ic.d2_2.e(headMatch.getRange().getLast(), 1, 0, body, "substring(...)"), headExtras,
                                 TextSlicing.sliceFrom(headMatch.getRange().getLast(), 1, body, "substring(...)"));
                        }
                        Pattern htmlPattern = Pattern.compile("<html\\b[^>]*>", regexFlags);
                        Matcher htmlMatcher = htmlPattern.matcher(body);
                        kotlin.text.MatchResult htmlMatch = w7.u_2.i(htmlMatcher, 0, body);
                        if (htmlMatch != null) {
                           return db.b3_2.j(ic.d2_2.e(htmlMatch.getRange().getLast(), 1, 0, body, "substring(...)"), "<head>", headExtras,
                                 "</head>", TextSlicing.sliceFrom(htmlMatch.getRange().getLast(), 1, body, "substring(...)"));
                        }
                        return a1.j_2.n("<html><head>", headExtras, "</head><body>", body, "</body></html>");
                     }
                  }
               }
            }
         }
      }
      // Reached when the request is stale before or after rendering, the book does not open as a
      // ProbeSuccess, the entry path no longer matches, or rendering gives null.
      return null;
   }

   public EpubHtmlNormalizer(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

/*
 * Produces the HTML shown for one book chapter, or null when it cannot. invoke opens the
 * snapshot's file as a book and renders the chapter at index kind only if that chapter's path
 * equals the snapshot name. The book is closed on both the normal and the failing path. The markup
 * then goes through a hand-written pass that keeps comments, drops processing instructions,
 * rewrites the doctype, expands self-closing non-void tags and copies raw-text bodies untouched.
 * Its charset, viewport and base tags are removed and a block of defaults is placed at the start
 * of the head, with the snapshot's isUnchanged check run both before opening and after rendering.
 */
package app.viewer;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class HtmlPageRenderFunction extends geom.FunctionReference implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance of this one-argument function reference; the class declares no fields, so
     * one object serves every call.
     */
    public static final HtmlPageRenderFunction INSTANCE = new HtmlPageRenderFunction(1, FileSnapshot.class, "html", "html()Ljava/lang/String;", 0);

    /**
     * Takes a FileSnapshot and returns the finished HTML string, or null when the snapshot fails
     * isUnchanged, the file does not open as an Opened book, or the chapter at index kind does not
     * carry the snapshot's name.
     */
    @Override
    public final Object invoke(Object obj) {
        FileSnapshot fileSnapshot = (FileSnapshot) obj;
        int i = fileSnapshot.kind;
        String str = fileSnapshot.name;
        // Flags for the three tag-removing patterns compiled further down.
        int regexFlags = androidx.lifecycle.u0_2.e(2);
        File file = fileSnapshot.file;
        // A snapshot that fails isUnchanged is never opened.
        if (fileSnapshot.isUnchanged()) {
            app.document2.Marker bookOpener = app.document2.BookOpener.openBook(file, false);
            // Any result from openBook other than Opened leads to a null return.
            app.document2.Opened opened = bookOpener instanceof app.document2.Opened ? (app.document2.Opened) bookOpener : null;
            if (opened != null) {
                app.document2.BookResources bookResources = opened.book;
                String name = file.getName();
                // The opened resources are stored on the snapshot only for names ending in .fb2 or
                // .fb2.zip, compared ignoring case, or for files BookFormats can parse.
                if (text3.StringMatching.endsWith(name, ".fb2", true) || text3.StringMatching.endsWith(name, ".fb2.zip", true) || app.document2.BookFormats.canParseFile(file)) {
                    fileSnapshot.cachedData = bookResources;
                }
                String str2;
                try {
                    // getOrNull yields null for an index outside the resource list, and a null
                    // chapter never matches, so a stale index or a different chapter path produces
                    // null instead of the wrong page.
                    app.document2.EpubChapter epubChapter = (app.document2.EpubChapter) collections2.CollectionUtils.getOrNull(i, bookResources.resources);
                    if (!geom.Intrinsics.areEqual(epubChapter != null ? epubChapter.path : null, str)) {
                        str2 = null;
                    } else {
                        str2 = bookResources.renderHtml(i);
                    }
                } catch (Throwable th) {
                    // Rethrowing inside try/finally closes the book with the failure attached
                    // before the exception leaves invoke; the normal path closes it right after
                    // the block.
                    try {
                        throw th;
                    } finally {
                        io2.Closeables.closeFinally(bookResources, th);
                    }
                }
                io2.Closeables.closeFinally(bookResources, null);
                if (str2 != null) {
                    // The file may have changed while the chapter was read; a second failed check
                    // drops the rendered text.
                    if (!fileSnapshot.isUnchanged()) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        kotlin.text.Regex regex2 = CssUtils.cssTokenPattern;
                        int length = str2.length();
                        StringBuilder sb = new StringBuilder(length);
                        // Void elements have no end tag, so a trailing slash on them is kept as
                        // written.
                        Set voidTags = collections2.ArrayUtils.toSet(new String[]{"area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr"});
                        // The bodies of these elements are never scanned for tags.
                        Set rawTextTags = collections2.ArrayUtils.toSet(new String[]{"style", "script", "title", "textarea"});
                        // Read position in str2; each pass copies text up to the next '<' and then
                        // handles the one construct starting there.
                        int i3 = 0;
                        while (i3 < str2.length()) {
                            int tagStart = text3.StringUtils.indexOfChar(str2, '<', i3, false, 4);
                            // No further '<' means the remainder is plain text.
                            if (tagStart < 0) {
                                sb.append((CharSequence) str2, i3, str2.length());
                                break;
                            }
                            sb.append((CharSequence) str2, i3, tagStart);
                            // Comments are copied whole including their terminator; an
                            // unterminated one copies everything to the end.
                            if (text3.StringMatching.startsWithAt(str2, false, "<!--", tagStart)) {
                                String str3 = str2;
                                i3 = text3.StringUtils.indexOfText(str3, "-->", tagStart + 4, false, 4);
                                if (i3 < 0) {
                                    i3 = str3.length();
                                } else {
                                    i3 += 3;
                                }
                                sb.append((CharSequence) str3, tagStart, i3);
                            } else if (text3.StringMatching.startsWithAt(str2, false, "<?", tagStart)) {
                                String str4 = str2;
                                // Processing instructions are dropped: the cursor jumps past '?>',
                                // or to the end if it is missing, without appending anything.
                                i3 = text3.StringUtils.indexOfText(str4, "?>", tagStart + 2, false, 4);
                                if (i3 < 0) {
                                    i3 = str4.length();
                                } else {
                                    i3 += 2;
                                }
                            } else if (text3.StringMatching.startsWithAt(str2, true, "<!DOCTYPE", tagStart)) {
                                // Skip to the DOCTYPE's closing '>', honouring quotes and bracketed internal subsets.
                                int i4 = tagStart + 9;
                                // ch holds the open quote character and i5 the '[' depth; a '>'
                                // ends the doctype only outside quotes and brackets. Example:
                                // <!DOCTYPE x [ <!ENTITY a '>'> ]> ends at its last '>'.
                                Character ch = null;
                                int i5 = 0;
                                while (i4 < str2.length()) {
                                    char charAt = str2.charAt(i4);
                                    i4++;
                                    if (ch != null) {
                                        if (charAt == ch.charValue()) {
                                            ch = null;
                                        }
                                    } else if (charAt == '\'' || charAt == '\"') {
                                        ch = charAt;
                                    } else if (charAt == '[') {
                                        i5++;
                                    } else if (charAt == ']' && i5 > 0) {
                                        i5--;
                                    } else if (charAt == '>' && i5 == 0) {
                                        break;
                                    }
                                }
                                // Whatever the original declaration said, the output gets this
                                // doctype, which the head scan below recognizes and skips.
                                sb.append("<!DOCTYPE html>");
                                i3 = i4;
                            } else {
                                // findTagEnd gives the index of the tag's closing '>'; if there is
                                // none, the rest is copied verbatim and scanning stops.
                                int tagEnd = app.document2.HtmlUtils.findTagEnd(tagStart, str2);
                                if (tagEnd < 0) {
                                    sb.append((CharSequence) str2, tagStart, str2.length());
                                    break;
                                }
                                String tagBody = str2.substring(tagStart + 1, tagEnd);
                                int length2 = tagBody.length();
                                // Tag name: the leading run of letters, digits, ':' and '-'. For
                                // an end tag the body starts with '/', so the name is empty and
                                // the tag is copied as is.
                                int i6 = 0;
                                while (true) {
                                    if (i6 >= length2) {
                                        i6 = tagBody.length();
                                        break;
                                    }
                                    char charAt2 = tagBody.charAt(i6);
                                    if (!Character.isLetterOrDigit(charAt2) && charAt2 != ':' && charAt2 != '-') {
                                        break;
                                    }
                                    i6++;
                                }
                                String substring = tagBody.substring(0, i6);
                                String lowerCase = substring.toLowerCase(Locale.ROOT);
                                // A tag counts as self-closing when it has a name and its trimmed
                                // body ends with '/'.
                                boolean selfClosing = lowerCase.length() > 0 && text3.StringUtils.endsWithChar(text3.StringUtils.trim(tagBody).toString(), '/');
                                // Example: <div class='x'/> gives name div and, not being void,
                                // becomes <div class='x'></div>, while <br/> stays <br/>. The
                                // added end tag uses the lower-cased name.
                                if (selfClosing && !voidTags.contains(lowerCase)) {
                                    // Non-void elements written as self-closing get an explicit end tag.
                                    sb.append('<');
                                    sb.append(text3.StringUtils.trim(text3.StringUtils.dropLast(1, text3.StringUtils.trim(tagBody).toString())).toString());
                                    sb.append("></");
                                    sb.append(lowerCase);
                                    sb.append('>');
                                } else {
                                    sb.append((CharSequence) str2, tagStart, tagEnd + 1);
                                }
                                // Both branches move the cursor past the '>', so the original tag
                                // text is never read again.
                                i3 = tagEnd + 1;
                                if (!selfClosing && rawTextTags.contains(lowerCase)) {
                                    // Raw text content is copied as is up to the matching end tag.
                                    int closeIndex = text3.StringUtils.indexOfFrom(str2, "</".concat(lowerCase), i3, true);
                                    // Without an end tag the whole remainder is taken as raw text.
                                    if (closeIndex < 0) {
                                        closeIndex = str2.length();
                                    }
                                    String substring2 = str2.substring(i3, closeIndex);
                                    String str5 = substring2;
                                    // Only style bodies lose their CDATA markers, leaving the CSS
                                    // between them: <![CDATA[p{margin:0}]]> becomes p{margin:0}.
                                    if (lowerCase.equals("style")) {
                                        str5 = text3.StringMatching.replace(text3.StringMatching.replace(str5, "<![CDATA[", "", false), "]]>", "", false);
                                    }
                                    sb.append(str5);
                                    // The cursor stops at '</', so the end tag itself goes through
                                    // the normal tag branch on the next pass.
                                    i3 = closeIndex;
                                }
                            }
                        }
                        String sb2 = sb.toString();
                        // A declared viewport size switches to a fixed layout: the injected meta
                        // carries that width and height and the style only resets margins, padding
                        // and colours.
                        app.document2.Viewport viewport = app.document2.FileFormats.parseViewportSize(sb2);
                        boolean z = viewport != null;
                        String str6 = viewport != null ? "<meta name=\"viewport\" content=\"width=" + viewport.width + ", height=" + viewport.height + "\">" : null;
                        Object obj2 = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
                        if (str6 != null) {
                            obj2 = str6;
                        }
                        // Without a viewport size the page gets the device width and a reading
                        // style with serif text, 16px padding and images capped at the page width.
                        String style = z ? "<style>html,body{margin:0;padding:0;background:white;color:black}</style>" : "<style>body{font-family:serif;line-height:1.6;padding:16px;margin:0;background:white;color:black}img{max-width:100%;height:auto}</style>";
                        // Defaults placed in the head: charset, viewport, a
                        // Content-Security-Policy that forbids scripts, form actions and base URIs
                        // and limits images, styles and fonts to the listed sources, then the
                        // chosen style.
                        String defaults = "<meta charset=\"utf-8\">" + obj2 + "<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src " + "https://ufo-epub.invalid data:; style-src https://ufo-epub.invalid 'unsafe-inline'; font-src https://ufo-epub.invalid data:; script-src 'none'; base-uri 'none'; form-action 'none'\">" + style;
                        // Each htmlTagPattern match is replaced by what LambdaDispatcher5(21)
                        // returns for it.
                        String input = CssUtils.htmlTagPattern.replace(sb2, new LambdaDispatcher5(21));
                        // Existing charset meta, viewport meta and base tags are removed, so the
                        // injected defaults are the only such declarations in the page.
                        Pattern compile = Pattern.compile("<meta\\b[^>]*charset[^>]*>", regexFlags);
                        String replaceAll = compile.matcher(input).replaceAll("");
                        Pattern compile2 = Pattern.compile("<meta\\b[^>]*name=[\"']viewport[\"'][^>]*>", regexFlags);
                        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
                        Pattern compile3 = Pattern.compile("<base\\b[^>]*>", regexFlags);
                        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll("");
                        // Find where the head starts: skip a BOM, whitespace, comments, the doctype and an <html> start tag.
                        int i7 = text3.StringMatching.startsWith(replaceAll3, "\ufeff", false) ? 1 : 0;
                        // z2 records that an <html> start tag was passed; the doctype is only
                        // skipped before that.
                        boolean z2 = false;
                        // Each pass skips whitespace and one leading construct; the loop stops at
                        // the first thing that is not skippable, leaving i7 there.
                        while (i7 < replaceAll3.length()) {
                            while (i7 < replaceAll3.length() && text3.StringUtils.containsChar(" \t\r\n\f", replaceAll3.charAt(i7))) {
                                i7++;
                            }
                            if (i7 >= replaceAll3.length()) {
                                break;
                            }
                            if (text3.StringMatching.startsWithAt(replaceAll3, false, "<!--", i7)) {
                                // <!--> and <!---> are complete empty comments and are skipped
                                // whole.
                                int i8 = i7 + 4;
                                if (text3.StringMatching.startsWithAt(replaceAll3, false, ">", i8)) {
                                    i7 += 5;
                                    continue;
                                }
                                if (text3.StringMatching.startsWithAt(replaceAll3, false, "->", i8)) {
                                    i7 += 6;
                                    continue;
                                }
                                int i9 = i7 + 4;
                                // Other comments end at --> or --!>; an unterminated one ends the
                                // scan with i7 left at its start.
                                while (i9 < replaceAll3.length() && !text3.StringMatching.startsWithAt(replaceAll3, false, "-->", i9) && !text3.StringMatching.startsWithAt(replaceAll3, false, "--!>", i9)) {
                                    i9++;
                                }
                                if (i9 != replaceAll3.length()) {
                                    i7 = i9 + (text3.StringMatching.startsWithAt(replaceAll3, false, "--!>", i9) ? 4 : 3);
                                    continue;
                                }
                            } else if (replaceAll3.charAt(i7) == '<') {
                                // A tag with no closing '>' ends the scan before it.
                                int tagEnd2 = app.document2.HtmlUtils.findTagEnd(i7, replaceAll3);
                                if (tagEnd2 >= 0) {
                                    String tagBody2 = replaceAll3.substring(i7 + 1, tagEnd2);
                                    int length3 = tagBody2.length();
                                    int i10 = 0;
                                    while (true) {
                                        if (i10 >= length3) {
                                            i10 = tagBody2.length();
                                            break;
                                        }
                                        // Here the name ends at whitespace or '/', so an end tag
                                        // such as </head> yields an empty name and ends the scan.
                                        if (text3.StringUtils.containsChar(" \t\r\n\f/", tagBody2.charAt(i10))) {
                                            break;
                                        }
                                        i10++;
                                    }
                                    String substring3 = tagBody2.substring(0, i10);
                                    String lowerCase2 = substring3.toLowerCase(Locale.ROOT);
                                    // The doctype written by the first pass is <!DOCTYPE html>,
                                    // which this comparison matches ignoring case and trailing
                                    // whitespace.
                                    if (!z2 && text3.StringMatching.textEquals(text3.StringUtils.trimEnd(tagBody2).toString(), "!doctype html", true)) {
                                        i7 = tagEnd2 + 1;
                                        continue;
                                    }
                                    if (!z2 && lowerCase2.equals("html") && !text3.StringUtils.startsWithChar(tagBody2, '/')) {
                                        i7 = tagEnd2 + 1;
                                        z2 = true;
                                        continue;
                                    }
                                    // An existing head start tag receives the defaults right after
                                    // its '>'; this is the only return inside the loop.
                                    if (lowerCase2.equals("head") && !text3.StringUtils.startsWithChar(tagBody2, '/')) {
                                        int i11 = tagEnd2 + 1;
                                        String substring4 = replaceAll3.substring(0, i11);
                                        return substring4 + defaults + replaceAll3.substring(i11);
                                    }
                                }
                            }
                            // Anything else, such as <body> or text, marks where a new head is
                            // placed.
                            break;
                        }
                        // Example: <html><body>x</body></html> stops at <body> with z2 set and
                        // gives <html><head>defaults</head><body>x</body></html>; plain <p>x</p>
                        // has no html tag and becomes <html><head>defaults</head><p>x</p></html>.
                        String head = "<head>" + defaults + "</head>";
                        if (z2) {
                            String substring5 = replaceAll3.substring(0, i7);
                            return substring5 + head + replaceAll3.substring(i7);
                        }
                        String substring6 = replaceAll3.substring(0, i7);
                        return substring6 + "<html>" + head + replaceAll3.substring(i7) + "</html>";
                    }
                }
            }
        }
        return null;
    }

    /**
     * Arguments go straight to FunctionReference; INSTANCE passes arity 1 and FileSnapshot as the
     * owner class.
     */
    public HtmlPageRenderFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

/*
 * Converts a PPTX package into one HTML preview page. invoke opens the package, reads the
 * presentation and its first theme, and renders visible slides in order until it reaches 500
 * attempts or a 6,000,000-character budget. It sends a first-slide page to the callback early,
 * then passes the deferred hidden slides to renderHiddenSlides and splices the HTML it returns
 * into the page. loadTheme merges theme colours and fonts over a default theme. The picture
 * helpers build the attributes, class lists and inline style for picture elements, and openTag and
 * closeLastTag keep a stack of open list tags shared through one ArrayList.
 */
package pptx;

import app.office2.OfficeSupport;
import app.office2.ValueCallback2;
import app.viewer.MemoryBudget2;
import app.document2.ma_2;
import graphics.RenderCache;
import kotlin.Pair;
import kotlin.math.MathKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import media.MimeTypes;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import pages.PageMapper;
import render.PictureRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChartHtml {

    /**
     * Shared receiver that invoke uses for the renderSlide and renderHiddenSlides calls.
     */
    public static final ChartHtml INSTANCE = new ChartHtml();
    public static final Regex LIST_LEVEL_PATTERN = new Regex("data-list-level=\"(\\d+)\"");
    public static final Regex VALUE_ATTR_PATTERN = new Regex("\\bvalue=\"\\d+\"");
    // Default mapping of the scheme aliases to the theme colours.
    public static final Object themeColorMap = vd.b0_2.X(new Pair("bg1", "lt1"), new Pair("tx1", "dk1"),
            new Pair("bg2", "lt2"), new Pair("tx2", "dk2"));
    public static final Regex BACKGROUND_PATTERN = new Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", RegexOption.DOT_MATCHES_ALL);
    public static final List BACKGROUND_FILL_TAGS = o7.s_2.x(new String[]{"a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill"});
    public static final Set PLACEHOLDER_TYPES = vd.l_2.a2(new String[]{"sldimg", "sldnum", "dt", "hdr", "ftr"});

    /**
     * Starts from the default theme's colours and returns that default theme unchanged when the
     * theme part cannot be read. For each of the twelve scheme slots, it takes the srgbClr val, or
     * else the sysClr lastClr. The value is kept only if normalizeHexColor returns non-null;
     * otherwise the default colour stays. The bg/tx aliases are then resolved through the master's
     * clrMap, and major and minor fonts fall back to Aptos Display and Aptos for each script.
     */
    public static PptxTheme loadTheme(OpcPackageReader opcPackageReader, String str, String str2) {
        PptxTheme defaultTheme = OfficeSupport.createDefaultTheme();
        LinkedHashMap<String, String> mutableMap = vd.b0_2.h0(defaultTheme.colors);
        String readPartText = opcPackageReader.readPartText(str);
        if (readPartText == null) {
            return defaultTheme;
        }
        for (String str6 : (List<String>) o7.s_2.x(new String[]{"dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink"})) {
            String extractXmlElementText = OfficeSupport.extractXmlElementText(readPartText, "a:" + str6);
            if (extractXmlElementText != null) {
                String findHexColorAttribute = OfficeSupport.findHexColorAttribute(extractXmlElementText, "a:srgbClr", "val");
                if (findHexColorAttribute == null) {
                    findHexColorAttribute = OfficeSupport.findHexColorAttribute(extractXmlElementText, "a:sysClr", "lastClr");
                }
                String normalizeHexColor = normalizeHexColor(findHexColorAttribute);
                if (normalizeHexColor != null) {
                    mutableMap.put(str6, normalizeHexColor);
                }
            }
        }
        Object obj = themeColorMap;
        Map<String, String> readMasterColorMapOverride = vd.w_2.g;
        // With no master path given, one entry from the ppt/slideMasters/ listing is used, so
        // callers such as invoke that pass null still get master overrides.
        if (str2 == null) {
            str2 = (String) vd.o_2.u0(opcPackageReader.listEntries("ppt/slideMasters/", ".xml"));
        }
        String readPartText2 = str2 != null ? opcPackageReader.readPartText(str2) : null;
        if (readPartText2 != null) {
            // Only the first clrMap start tag is examined, up to its closing '>'. If either bound
            // is negative, the override map keeps its initial value.
            int clrMapStart = te.n_2.M0(readPartText2, "<p:clrMap ", 0, false, 6);
            if (clrMapStart >= 0) {
                int clrMapEnd = te.n_2.L0(readPartText2, '>', clrMapStart, false, 4);
                if (clrMapEnd >= 0) {
                    String substring = readPartText2.substring(clrMapStart, clrMapEnd);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Only the four alias keys of themeColorMap are searched. Each pattern is
                    // anchored with \b so that, for example, "bg1" does not match inside a longer
                    // attribute name. Values are limited to letters and digits.
                    for (String key : (Set<String>) ((Map) obj).keySet()) {
                        Pattern pattern = Pattern.compile("\\b" + key + "=\"([A-Za-z0-9]+)\"");
                        Matcher matcher = pattern.matcher(substring);
                        kotlin.text.MatchResult match = o7.s_2.a(matcher, 0, substring);
                        if (match != null) {
                            String str7 = (String) ((ma_2) match.a()).get(1);
                            if (str7 != null) {
                                linkedHashMap.put(key, str7);
                            }
                        }
                    }
                    readMasterColorMapOverride = linkedHashMap;
                }
            }
        }
        // Each alias is resolved to a concrete colour. For example, a master clrMap with bg1="dk1"
        // makes bg1 take the dk1 colour. An alias missing from the master uses the default, such
        // as tx1 to dk1. If the target slot has no colour, the alias keeps its own existing entry,
        // or the empty string.
        for (String key2 : (List<String>) o7.s_2.x(new String[]{"bg1", "tx1", "bg2", "tx2"})) {
            String str8 = readMasterColorMapOverride.get(key2);
            if (str8 == null) {
                str8 = (String) vd.b0_2.V(key2, (Map) obj);
            }
            String str9 = mutableMap.get(str8);
            if (str9 == null) {
                str9 = mutableMap.get(key2);
                if (str9 == null) {
                    str9 = "";
                }
            }
            mutableMap.put(key2, str9);
        }
        String str10 = "Aptos Display";
        String findTypeface = findTypeface(readPartText, "majorFont", "latin");
        if (findTypeface != null) {
            str10 = findTypeface;
        }
        String str11 = "Aptos Display";
        String findTypeface2 = findTypeface(readPartText, "majorFont", "ea");
        if (findTypeface2 != null) {
            str11 = findTypeface2;
        }
        String str12 = "Aptos Display";
        String findTypeface3 = findTypeface(readPartText, "majorFont", "cs");
        if (findTypeface3 != null) {
            str12 = findTypeface3;
        }
        String str13 = "Aptos";
        String findTypeface4 = findTypeface(readPartText, "minorFont", "latin");
        if (findTypeface4 != null) {
            str13 = findTypeface4;
        }
        String str14 = "Aptos";
        String findTypeface5 = findTypeface(readPartText, "minorFont", "ea");
        if (findTypeface5 != null) {
            str14 = findTypeface5;
        }
        String str15 = "Aptos";
        String findTypeface6 = findTypeface(readPartText, "minorFont", "cs");
        return new PptxTheme(mutableMap, str10, str11, str12, str13, str14, findTypeface6 != null ? findTypeface6 : str15);
    }

    /**
     * Bit 0x40 of mask replaces the caller's labels with a fresh PresenterLabels. slideCount is
     * passed as both the rendered count and the total, so the page reports a complete deck. invoke
     * passes 32, which leaves that bit clear and keeps its labels.
     */
    public static String buildHtml(int slideCount, int mask, PresenterLabels labels, String pptxHtml, String fileTitle, String fileName, String resourceStyles) {
        return renderDeckPage(slideCount, slideCount, (mask & 0x40) != 0 ? new PresenterLabels() : labels, pptxHtml, fileTitle, fileName, resourceStyles);
    }

    /**
     * Builds the attribute string in order: alt, title, then data-effect-fallback, each value
     * written through appendEscaped. A title equal to the alt text is dropped. When no title
     * remains and some effects are unsupported, the joined effect list becomes the title with a
     * "Picture effect fallback: " prefix. The same list is always repeated in
     * data-effect-fallback.
     */
    public static String pictureAttributes(Picture picture, int originalIndex) {
        String effects = null;
        List list = picture.unsupportedEffects;
        HtmlWriter htmlWriter = new HtmlWriter(originalIndex);
        String str4 = picture.altText;
        if (str4 != null) {
            String str5 = !te.n_2.P0(str4) ? str4 : null;
            if (str5 != null) {
                htmlWriter.append(" alt=\"");
                htmlWriter.appendEscaped(str5);
                htmlWriter.appendChar('"');
            }
        }
        String title = picture.title;
        if (title != null && (te.n_2.P0(title) || title.equals(str4))) {
            title = null;
        }
        if (title == null) {
            // Without a usable title, list the effects that could not be rendered.
            List list2 = !list.isEmpty() ? list : null;
            String joined = list2 != null ? vd.o_2.A0(list2, null, null, null, null, 63) : null;
            title = joined != null ? "Picture effect fallback: ".concat(joined) : null;
        }
        if (title != null) {
            htmlWriter.append(" title=\"");
            htmlWriter.appendEscaped(title);
            htmlWriter.appendChar('"');
        }
        if (!list.isEmpty()) {
            effects = vd.o_2.A0(list, null, null, null, null, 63);
        }
        if (effects != null) {
            htmlWriter.append(" data-effect-fallback=\"");
            htmlWriter.appendEscaped(effects);
            htmlWriter.appendChar('"');
        }
        return htmlWriter.toString();
    }

    /**
     * Closes the innermost list item and the list tag recorded by openTag for the entry fetched
     * from openLists. It writes nothing when that entry is null.
     */
    public static final void closeLastTag(ArrayList arrayList, HtmlWriter htmlWriter) {
        PptxOpenList pptxOpenList = (PptxOpenList) vd.t_2.c0(arrayList);
        if (pptxOpenList == null) {
            return;
        }
        htmlWriter.append("</li>\n</");
        htmlWriter.append(pptxOpenList.tag);
        htmlWriter.append(">\n");
    }

    /**
     * Produces "pptx-picture", plus the effect-fallback class when any effect is unsupported.
     */
    public static String pictureClassName(Picture picture) {
        return "pptx-picture".concat(effectFallbackClass(picture));
    }

    /**
     * Writes the opening list tag and pushes its tag and level, so that closeLastTag can later
     * emit the matching closing tag name.
     */
    public static final void openTag(HtmlWriter htmlWriter, ArrayList openLists, String tag, int level) {
        htmlWriter.appendChar('<');
        htmlWriter.append(tag);
        htmlWriter.append(">\n");
        openLists.add(new PptxOpenList(tag, level));
    }

    /**
     * Tile fills always get the tile-frame class. Otherwise, a zero-margin fill rect or any
     * non-zero crop selects pptx-picture-crop. Only a stretched fill rect with no crop gets
     * pptx-picture-fillrect.
     */
    public static String pictureModeClass(Picture picture) {
        PictureFill pictureFill = picture.fill;
        PictureFillMode pictureFillMode = pictureFill.mode;
        String str = PictureFillMode.Tile == pictureFillMode ? "pptx-picture-tile-frame" : (isZeroMargin(pictureFill.rect) || !isZeroRect(picture.crop)) ? "pptx-picture-crop" : "pptx-picture-fillrect";
        return str.concat(effectFallbackClass(picture));
    }

    /**
     * Returns the suffix with its leading space so callers can concatenate it directly onto
     * another class name.
     */
    public static String effectFallbackClass(Picture picture) {
        if (picture.unsupportedEffects.isEmpty()) {
            return "";
        }
        return " pptx-picture-effect-fallback";
    }

    /**
     * Alpha is on a 0 to 100000 scale. Values at or above 100000 add no opacity. Below that, the
     * fraction is formatted with three decimals under Locale.US, so the separator is always a dot;
     * for example, 50000 formats as "0.500" before the trailing-character trimming. Grayscale adds
     * a CSS filter. Both rules can combine into one style string.
     */
    public static String pictureStyle(Picture picture) {
        StringBuilder builder = new StringBuilder();
        int alpha = o7.t_2.t(picture.alpha, 0, 100000);
        String opacity;
        if (alpha >= 100000) {
            opacity = null;
        } else {
            opacity = "opacity:"
                    + te.n_2.O1(te.n_2.O1(String.format(Locale.US, "%.3f", Double.valueOf(alpha / 100000.0)), '0'), '.')
                    + ";";
        }
        if (opacity != null) {
            builder.append(opacity);
        }
        if (picture.grayscale) {
            builder.append("filter:grayscale(1);");
        }
        String style = builder.toString();
        if (!te.n_2.P0(style)) {
            return style;
        }
        return null;
    }

    /**
     * Metafile entries (emf, wmf, svm by lower-cased extension) get a compact class when their
     * scaled box is small. Width comes from paddingTop and height from paddingBottom, each at
     * least 1. For example, 300x80 is compact because both are within 360x96, while 400x80 is not,
     * since 400 > 360 and 80 > 48.
     */
    public static String pictureClasses(String entryPath, PptxBox box, PptxCanvasSize canvasSize, Picture picture) {
        double scale = canvasSize.scale;
        ArrayList newArrayListOf = o7.s_2.C(new String[]{"pptx-picture-fallback"});
        Set metafileExtensions = vd.l_2.a2(new String[]{"emf", "wmf", "svm"});
        if (metafileExtensions.contains(te.n_2.x1(entryPath, '.', "").toLowerCase(Locale.ROOT))) {
            int width = MathKt.roundToInt(box.paddingTop * scale);
            if (width < 1) {
                width = 1;
            }
            int height = MathKt.roundToInt(box.paddingBottom * scale);
            if (height < 1) {
                height = 1;
            }
            if (width <= 96 || height <= 48 || width <= 360 && height <= 96) {
                newArrayListOf.add("compact");
            }
        }
        if (!picture.unsupportedEffects.isEmpty()) {
            newArrayListOf.add("pptx-picture-effect-fallback");
        }
        return vd.o_2.A0(newArrayListOf, " ", null, null, null, 62);
    }

    /**
     * Returns the MIME type from the path together with a label. The label prefers the alt text,
     * then the title, then the path's base name, and finally the literal "image".
     */
    public static Pair<String, String> imageEntry(String entryPath, Picture picture) {
        String baseName = te.n_2.x1(entryPath, '/', entryPath);
        String imageTextValue = te.n_2.P0(baseName) ? null : baseName;
        if (imageTextValue == null) {
            imageTextValue = "image";
        }
        String mimeType = MimeTypes.fromPath(entryPath);
        String altText = picture.altText;
        if (altText != null && !te.n_2.P0(altText)) {
            imageTextValue = altText;
        } else {
            String title = picture.title;
            if (title != null && !te.n_2.P0(title)) {
                imageTextValue = title;
            }
        }
        return new Pair<>(mimeType, imageTextValue);
    }

    /**
     * Rounds the scaled length and clamps negatives to 0. For example, length 1000 at scale 0.5
     * gives 500, and any negative product gives 0.
     */
    public static int scaleLength(long length, PptxCanvasSize pptxCanvasSize) {
        int roundToInt = MathKt.roundToInt(length * pptxCanvasSize.scale);
        return roundToInt < 0 ? 0 : roundToInt;
    }

    public static String invoke(File file, String title, String fileName, ValueCallback2 callback, PresenterLabels labels) {
        // try-with-resources closes the reader on every exit, and any throwable leaves through
        // rethrow.
        try (OpcPackageReader reader = FileOpener.open(10, file, 67108864L, null)) {
            MemoryBudget2 budget = new MemoryBudget2(4194304L, 2);
            PresentationInfo presentation = PresentationReader.read(reader);
            ArrayList slides = presentation.slides;
            PptxTheme theme = loadTheme(reader, "ppt/theme/theme1.xml", null);
            LinkedHashMap themeCache = new LinkedHashMap<>();
            RenderCache renderCache = new RenderCache((byte) 0, 11);
            PictureRenderer pictureRenderer = new PictureRenderer();
            LinkedHashMap resources = new LinkedHashMap<>();
            LinkedHashMap sharedStyles = new LinkedHashMap<>();
            int visibleCount = 0;
            for (Object slide : slides) {
                if (!((SlideRef) slide).hidden) {
                    visibleCount++;
                }
            }
            // A truncated presentation reports its full slide count as the total. Otherwise, only
            // visible slides count.
            int slideTotal = presentation.truncated ? presentation.totalSlides : visibleCount;
            StringBuilder html = new StringBuilder();
            ArrayList hiddenSlides = new ArrayList<>();
            Iterator iterator = slides.iterator();
            int position = 0;
            int attempted = 0;
            int rendered = 0;
            long usedChars = 0L;
            Integer truncatedAt = null;
            while (iterator.hasNext()) {
                position++;
                SlideRef slide = (SlideRef) iterator.next();
                // The current html length is recorded before skipping, so the hidden slide can
                // later be spliced in exactly where it appeared in order.
                if (slide.hidden) {
                    // Hidden slides are rendered afterwards and inserted at this offset.
                    hiddenSlides.add(new PendingSlide(slide.path, slide.number, position, html.length()));
                    continue;
                }
                // At most 500 visible slides are attempted, and the rendered count is recorded as
                // the truncation point.
                if (attempted >= 500) {
                    truncatedAt = rendered;
                    break;
                }
                // The budget covers emitted HTML, all collected resources, and one newline
                // separator once any slide exists.
                long remaining = 6000000L - usedChars - totalLength(resources) - (rendered > 0 ? 1L : 0L);
                if (remaining <= 0L) {
                    truncatedAt = rendered;
                    break;
                }
                // The counter advances before the part is read, so slides with unreadable XML
                // still count toward the 500 limit and shift the index passed to renderSlide.
                attempted++;
                String slideXml = reader.readPartText(slide.path);
                if (slideXml == null) {
                    continue;
                }
                ParsedSlide parsedSlide = PageMapper.mapSlide(reader, slide.path);
                Map relationships = reader.readRelationships(slide.path);
                String notesPath = findNotesSlidePath(reader, relationships, slide.number);
                PptxTheme slideTheme = resolveSlideTheme(reader, slide.path, relationships, themeCache, theme);
                // This snapshot lets truncateEntries drop resources added by a slide that fails or
                // overflows, keeping resources in step with the emitted HTML.
                int resourceCount = resources.size();
                String slideHtml;
                try {
                    slideHtml = renderSlide(INSTANCE, reader, attempted, slideXml, parsedSlide, slide.path, relationships,
                            presentation.slideSize, slideTheme, budget, notesPath, renderCache, pictureRenderer, resources,
                            sharedStyles, presentation.sharedParts, (int) remaining, labels, 131072);
                } catch (RenderLimitException e) {
                    truncateEntries(resources, resourceCount);
                    truncatedAt = rendered;
                    break;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    if (rendered == 0) {
                        throw e;
                    }
                    truncateEntries(resources, resourceCount);
                    truncatedAt = rendered;
                    break;
                }
                // Even a successfully rendered slide is discarded if, with resources, it would
                // exceed the 6,000,000 limit.
                if (!fitsBudget(slideHtml.length(), usedChars + totalLength(resources), 6000000L, rendered > 0)) {
                    truncateEntries(resources, resourceCount);
                    truncatedAt = rendered;
                    break;
                }
                if (rendered > 0) {
                    html.append('\n');
                }
                html.append(slideHtml);
                // The separator newline is counted only from the second slide on, matching the
                // append above.
                usedChars = slideHtml.length() + (rendered > 0 ? 1L : 0L) + usedChars;
                rendered++;
                // The early page shows one rendered slide against the full total, with a loading
                // notice prepended when more slides follow.
                if (rendered == 1) {
                    // Show the first slide while the rest is still being rendered.
                    String firstResources = vd.o_2.A0(resources.entrySet(), "\n", null, null, new MapEntryFormatter(13), 30);
                    callback.invoke(renderDeckPage(1, slideTotal, labels,
                            (slideTotal > 1 ? renderNotice(labels.loadingMessage, "loading") : "") + html,
                            title, fileName, firstResources));
                }
            }
            // A truncated package marks the page as truncated even when every listed slide
            // rendered.
            if (truncatedAt == null && presentation.truncated) {
                truncatedAt = rendered;
            }
            StringBuilder page = new StringBuilder(html.length() + 64);
            page.append(html);
            if (truncatedAt != null) {
                int intValue = truncatedAt.intValue();
                if (page.length() > 0) {
                    page.append('\n');
                }
                // The marker records rendered versus total, for example "<!--ufo-pptx-truncated 3
                // of 10-->".
                page.append("<!--ufo-pptx-truncated " + intValue + " of " + slideTotal + "-->");
            }
            String pageHtml = page.toString();
            // A page with no usable content is rejected rather than returned.
            if (te.n_2.P0(pageHtml)) {
                throw new IllegalArgumentException("No previewable slide content found in this presentation.");
            }
            // Hidden slides get what remains after the visible HTML, the file resources and one
            // separator.
            long hiddenBudget = 6000000L - usedChars - fileResources(fileName).length() - 1L;
            List inserts = INSTANCE.renderHiddenSlides(hiddenSlides, reader, presentation, theme, themeCache, budget,
                    renderCache, pictureRenderer, resources, sharedStyles, hiddenBudget);
            // Offsets must be non-decreasing, because each copy runs from the previous offset. For
            // example, page "S1\nS2" with an insert H at offset 2 becomes "S1\nH\nS2". An insert
            // at offset 0 takes its newline after itself instead of before.
            if (!inserts.isEmpty()) {
                int length = pageHtml.length();
                int extra = 0;
                for (Object insert : inserts) {
                    extra += ((String) ((Pair) insert).getSecond()).length() + 1;
                }
                StringBuilder merged = new StringBuilder(length + extra);
                int copied = 0;
                for (Object insert : inserts) {
                    Pair entry = (Pair) insert;
                    int offset = ((Number) entry.getFirst()).intValue();
                    String insertedHtml = (String) entry.getSecond();
                    merged.append(pageHtml, copied, offset);
                    if (offset > 0) {
                        merged.append('\n');
                    }
                    merged.append(insertedHtml);
                    if (offset == 0) {
                        merged.append('\n');
                    }
                    copied = offset;
                }
                pageHtml = merged.append(pageHtml, copied, pageHtml.length()).toString();
            }
            String resourceList = vd.o_2.A0(resources.entrySet(), "\n", null, null, new MapEntryFormatter(14), 30);
            // When hidden slides were added, the file resources are also included, and empty parts
            // are dropped so that no blank lines are joined.
            if (!inserts.isEmpty()) {
                ArrayList parts = new ArrayList<>();
                for (Object part : (Iterable) o7.s_2.x(new String[]{resourceList, fileResources(fileName)})) {
                    if (((String) part).length() > 0) {
                        parts.add(part);
                    }
                }
                resourceList = vd.o_2.A0(parts, "\n", null, null, null, 62);
            }
            // Mask 32 leaves bit 0x40 clear, so the caller's labels are kept, and rendered becomes
            // both counts on the final page.
            return buildHtml(rendered, 32, labels, pageHtml, title, fileName, resourceList);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}

/*
 * Works out which layout and master elements are drawn beneath a slide, and what a slide
 * placeholder inherits from its layout and master. collectSlideElements reads the slide's own
 * placeholder keys and loads layout and master shapes through loadPartShapes. It merges
 * header/footer flags in the order master, then layout, then slide. It then calls
 * addPlaceholderElements for the master (if showMasterSp allows it) and then for the layout, and
 * finally keeps one copy of each date/footer/number placeholder. buildPlaceholderLayout uses
 * findPlaceholderMatch on layout and master to choose a box, geometry, body properties and styles.
 * The MultiHolder carries three HashMaps: shapes per part, header/footer flags per part, and
 * showMasterSp per layout.
 */
package pptx;

import app.core.MultiHolder;
import app.docs2.OfficeUtils;
import app.media2.CaptionParser;
import app.navigation.ComposeUtilsKt;
import app.viewer.ViewerCallback2;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import constants.MapUtils2;
import errors.NoBranchMatchedException;
import office.util.OfficeUtilsKt;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import parsing.PageMapper;
import styles.Checks;
import kotlin.text.MatchResult;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves text placeholders on slides by inheriting content, style and
 * geometry from slide layouts and slide masters. Also collects background
 * shapes from layout/master parts when the slide requests them, and filters
 * date/footer/slide-number placeholders according to header/footer flags.
 */
public final class SlidePlaceholderResolver {

    /**
     * The date, footer and slide-number placeholder types. These are the only typed template
     * placeholders addPlaceholderElements can accept, and each is reduced to one copy at the end
     * of collectSlideElements.
     */
    public static final Set<String> headerFooterTypes = ArrayUtils.setOf(new String[]{"dt", "ftr", "sldNum"});
    /**
     * Prompt lines that count as template filler for any placeholder type. They are compared
     * against paragraph text after it is trimmed, its whitespace is collapsed to single spaces and
     * it is lowercased.
     */
    public static final Set<String> bodyPromptTexts = ArrayUtils.setOf(new String[]{
            "add a footer", "click to edit master text styles",
            "click to edit master title style", "click to edit master subtitle style",
            "click to edit master style", "edit master text styles", "edit master title style",
            "edit master subtitle style", "second level", "third level", "fourth level",
            "fifth level", "<#>"});
    /**
     * Extra prompt lines checked only for "ftr" placeholders, in addition to bodyPromptTexts.
     */
    public static final Set<String> footerPromptTexts = ArrayUtils.setOf(new String[]{
            "click to add footer", "click to edit footer", "footer", "<footer>"});
    /**
     * Extra prompt lines checked only for "dt" placeholders.
     */
    public static final Set<String> datePromptTexts = ArrayUtils.setOf(new String[]{
            "click to add date", "click to edit date", "click to add date and time",
            "click to edit date and time", "date", "date and time", "<date/time>"});
    /**
     * Extra prompt lines checked only for "sldNum" placeholders.
     */
    public static final Set<String> slideNumberPromptTexts = ArrayUtils.setOf(new String[]{
            "click to add slide number", "click to edit slide number", "slide number", "<number>"});
    /**
     * matchesPlaceholderType treats these two types as the same, so a ctrTitle on a slide can
     * inherit from a title on a layout.
     */
    public static final Set<String> titlePlaceholderTypes = ArrayUtils.setOf(new String[]{"title", "ctrTitle"});

    /**
     * Reads the first <p:hf> tag and returns its three flags; an absent attribute becomes a null
     * flag, which mergeHeaderFooter treats as "inherit". Returns null when the XML is null or has
     * no such tag. For example, <p:hf sldNum="0" dt="0"/> gives date FALSE, footer null, slide
     * number FALSE. The captured attribute text may include the closing slash, which does not
     * affect the attribute lookup.
     */
    public static PptxHeaderFooterVisibility parseHeaderFooter(String slideXml) {
        if (slideXml != null) {
            Pattern hfRegex = Pattern.compile("<p:hf\\b([^>]*)/?>");
            Matcher tagMatcher = hfRegex.matcher(slideXml);
            MatchResult tagMatch = ComposeUtilsKt.findMatcherResult(tagMatcher, 0, slideXml);
            if (tagMatch != null) {
                String attrs = (String) tagMatch.getGroupValues().get(1);
                if (attrs != null) {
                    Boolean dt = parseBooleanAttribute(attrs, "dt");
                    Boolean ftr = parseBooleanAttribute(attrs, "ftr");
                    Boolean sldNum = parseBooleanAttribute(attrs, "sldNum");
                    return new PptxHeaderFooterVisibility(dt, ftr, sldNum);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Returns only layout and master elements, never the slide's own, in drawing order: the
     * master's accepted elements first, then the layout's. A layout element that matches an
     * earlier master key replaces it.
     */
    public static ArrayList<PptxElementSource> collectSlideElements(OpcPackageReader reader,
                                                                    List<? extends PptxElementSource> slideElements,
                                                                    PptxTemplatePaths parentParts,
                                                                    String slidePartName,
                                                                    MultiHolder loadedLayouts,
                                                                    String slideXml) {
        String layoutPart = parentParts.layoutPath;
        // The second holder map caches parsed header/footer flags per part path. containsKey is
        // used so that a part with no <p:hf> tag, cached as null, is not read and parsed again.
        HashMap hfCache = (HashMap) loadedLayouts.getSecond();
        // The slide's own text placeholders. Their keys tell addPlaceholderElements which template
        // placeholders the slide already covers.
        List fgPlaceholders = new ArrayList();
        for (Object element : slideElements) {
            if (element instanceof TextBody) {
                fgPlaceholders.add(element);
            }
        }
        List fgKeys = new ArrayList();
        for (Object item : fgPlaceholders) {
            PlaceholderKey key = toPlaceholderKey((TextBody) item);
            if (key != null) {
                fgKeys.add(key);
            }
        }
        List activeFgKeys = CollectionUtils.toList(fgKeys);
        // These counts are looked up by placeholder type in addPlaceholderElements, to detect a
        // type that occurs exactly once on the slide.
        Map fgKeyCounts = OfficeUtils.countByKey(new CaptionParser(activeFgKeys, false));
        List activeTypeList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(activeFgKeys, 10));
        for (Object item : activeFgKeys) {
            activeTypeList.add(((PlaceholderKey) item).type);
        }
        Set activeTypes = CollectionUtils.toSet(activeTypeList);
        Iterable layoutShapes = layoutPart != null ? loadPartShapes(reader, layoutPart, loadedLayouts) : null;
        Iterable layoutElements = layoutShapes != null ? layoutShapes : EmptyLists.INSTANCE;
        List layoutPlaceholders = new ArrayList();
        for (Object element : layoutElements) {
            if (element instanceof TextBody) {
                layoutPlaceholders.add(element);
            }
        }
        List layoutTypes = new ArrayList();
        for (Object item : layoutPlaceholders) {
            String t = ((TextBody) item).placeholderType;
            if (t != null) {
                layoutTypes.add(t);
            }
        }
        // Union of the types found on the slide and on the layout. A master date or number made
        // only of fields is kept only when its type is in this set.
        LinkedHashSet suppressedTypes = ArrayMembership.plus(activeTypes, layoutTypes);
        ArrayList result = new ArrayList();
        ArrayList backgroundFlags = new ArrayList();
        // Uses the given XML first and reads the slide part only if none was given. With neither,
        // the text is null, which means no slide header/footer flags and master shapes shown.
        String slideXmlText = slideXml != null ? slideXml : slidePartName != null ? reader.readPartText(slidePartName) : null;
        String masterParts = parentParts.masterPath;
        PptxHeaderFooterVisibility masterHf;
        // Master flags come from the cache when present, otherwise they are parsed once and
        // stored, including a null result.
        if (masterParts == null) {
            masterHf = null;
        } else if (hfCache.containsKey(masterParts)) {
            masterHf = (PptxHeaderFooterVisibility) hfCache.get(masterParts);
        } else {
            masterHf = parseHeaderFooter(reader.readPartText(masterParts));
            hfCache.put(masterParts, masterHf);
        }
        PptxHeaderFooterVisibility layoutHf;
        if (layoutPart == null) {
            layoutHf = null;
        } else if (hfCache.containsKey(layoutPart)) {
            layoutHf = (PptxHeaderFooterVisibility) hfCache.get(layoutPart);
        } else {
            layoutHf = parseHeaderFooter(reader.readPartText(layoutPart));
            hfCache.put(layoutPart, layoutHf);
        }
        // Each flag is resolved separately: layout overrides master, then slide overrides both,
        // and a null flag falls through. For example, master dt TRUE, no layout tag and slide dt
        // FALSE give FALSE.
        PptxHeaderFooterVisibility mergedMasterHf = mergeHeaderFooter(masterHf, layoutHf);
        PptxHeaderFooterVisibility slideHf = parseHeaderFooter(slideXmlText);
        PptxHeaderFooterVisibility mergedSlideHf = mergeHeaderFooter(mergedMasterHf, slideHf);
        PptxHeaderFooterVisibility mergedLayoutHf = mergeHeaderFooter(mergedMasterHf, slideHf);
        boolean includeMaster;
        // Master shapes are included only when neither the slide nor its layout sets showMasterSp
        // false. With no layout, the slide alone decides.
        if (showMasterShapes(slideXmlText)) {
            boolean layoutShowsMaster;
            if (layoutPart != null) {
                // The third holder map caches the layout's showMasterSp result. The stored Boolean
                // is never null, so a null lookup always means the layout has not been read yet.
                HashMap showMasterCache = (HashMap) loadedLayouts.getThird();
                Object cached = showMasterCache.get(layoutPart);
                if (cached == null) {
                    cached = showMasterShapes(reader.readPartText(layoutPart));
                    showMasterCache.put(layoutPart, cached);
                }
                layoutShowsMaster = (Boolean) cached;
            } else {
                layoutShowsMaster = true;
            }
            includeMaster = layoutShowsMaster;
        } else {
            includeMaster = false;
        }
        if (includeMaster) {
            // The master must be added before the layout, because addPlaceholderElements removes
            // an earlier result entry whose key matches. That order makes layout placeholders
            // replace master ones.
            addPlaceholderElements(activeFgKeys, result, backgroundFlags, reader, loadedLayouts, suppressedTypes, fgKeyCounts, parentParts.masterPath, mergedSlideHf, true);
        }
        addPlaceholderElements(activeFgKeys, result, backgroundFlags, reader, loadedLayouts, suppressedTypes, fgKeyCounts, parentParts.layoutPath, mergedLayoutHf, false);

        // When a header/footer type comes from both master and layout, keep a single one of them.
        LinkedHashMap hfElementIndices = new LinkedHashMap();
        // For each header/footer type, collect the result positions holding it and split them by
        // where they came from. A choice is made only when both master (background) and layout
        // copies remain, which happens when their keys differ, for example different idx values.
        for (String type : headerFooterTypes) {
            Iterable indices = ComposeUtilsKt.indicesOf(result);
            List typeIndices = new ArrayList();
            for (Object index : indices) {
                Object candidate = result.get(((Number) index).intValue());
                TextBody it = candidate instanceof TextBody ? (TextBody) candidate : null;
                if (Objects.equals(it != null ? it.placeholderType : null, type)) {
                    typeIndices.add(index);
                }
            }
            List bgIndices = new ArrayList();
            for (Object index : typeIndices) {
                if ((Boolean) backgroundFlags.get(((Number) index).intValue())) {
                    bgIndices.add(index);
                }
            }
            List fgIndices = new ArrayList();
            for (Object index : typeIndices) {
                if (!(Boolean) backgroundFlags.get(((Number) index).intValue())) {
                    fgIndices.add(index);
                }
            }
            // Preference order: the first layout copy with a box, then the first master copy with
            // a box, then the first layout copy. For example, a master sldNum with a box and a
            // layout sldNum without one keeps the master's.
            if (!bgIndices.isEmpty() && !fgIndices.isEmpty()) {
                Integer fgIdx = null;
                for (Object index : fgIndices) {
                    Object candidate = result.get(((Number) index).intValue());
                    TextBody it = candidate instanceof TextBody ? (TextBody) candidate : null;
                    if ((it != null ? it.box : null) != null) {
                        fgIdx = (Integer) index;
                        break;
                    }
                }
                int chosenIdx;
                if (fgIdx == null) {
                    Integer bgIdx = null;
                    for (Object index : bgIndices) {
                        Object candidate = result.get(((Number) index).intValue());
                        TextBody it2 = candidate instanceof TextBody ? (TextBody) candidate : null;
                        if ((it2 != null ? it2.box : null) != null) {
                            bgIdx = (Integer) index;
                            break;
                        }
                    }
                    if (bgIdx == null) {
                        chosenIdx = ((Number) CollectionUtils.first(fgIndices)).intValue();
                    } else {
                        chosenIdx = bgIdx;
                    }
                } else {
                    chosenIdx = fgIdx;
                }
                hfElementIndices.put(type, chosenIdx);
            }
        }

        // With no conflicts the list is returned unchanged. Otherwise, an element whose type has a
        // chosen position survives only at that position, and every other element passes through.
        if (hfElementIndices.isEmpty()) {
            return result;
        } else {
            ArrayList filtered = new ArrayList();
            int index = 0;
            for (Object item : result) {
                int i2 = index + 1;
                if (index < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                PptxElementSource element = (PptxElementSource) item;
                TextBody it3 = element instanceof TextBody ? (TextBody) element : null;
                String string = it3 != null ? it3.placeholderType : null;
                Integer hfIdx = string != null ? (Integer) hfElementIndices.get(string) : null;
                if (hfIdx == null || index == hfIdx.intValue()) {
                    filtered.add(item);
                }
                index = i2;
            }
            return filtered;
        }
    }

    /**
     * If bit 8 of mask is set, slidePartName is replaced by null; if bit 32 is set, slideXml is
     * replaced by null. It then delegates with the other arguments unchanged.
     */
    public static ArrayList collectSlideElementsDefaults(OpcPackageReader reader, List slideElements, PptxTemplatePaths parentParts, String slidePartName, MultiHolder cache, String slideXml, int mask) {
        if ((mask & 8) != 0) {
            slidePartName = null;
        }

        if ((mask & 32) != 0) {
            slideXml = null;
        }

        return collectSlideElements(reader, slideElements, parentParts, slidePartName, cache, slideXml);
    }

    /**
     * Loads one template part's shapes, keeps those acceptable for the slide, and appends them to
     * result. backgroundFlags gets the matching isBackground value at the same time. The two lists
     * must stay the same length and aligned, because collectSlideElements reads them by shared
     * index.
     */
    public static final void addPlaceholderElements(
            List fgKeys,
            ArrayList result,
            ArrayList backgroundFlags,
            OpcPackageReader reader,
            MultiHolder loadedLayouts,
            LinkedHashSet suppressedTypes,
            Map fgKeyCounts,
            String partName,
            PptxHeaderFooterVisibility headerFooter,
            boolean isBackground
    ) {
        // A null part name contributes nothing, so a missing master or layout is simply skipped.
        Iterable elements = partName != null ? loadPartShapes(reader, partName, loadedLayouts) : EmptyLists.INSTANCE;
        List allowed = new ArrayList();

        for (Object element : elements) {
            PptxElementSource it = (PptxElementSource) element;
            boolean isTextBody = it instanceof TextBody;
            boolean accept;
            if (isTextBody) {
                TextBody textBody = (TextBody) it;
                String idx = textBody.placeholderIdx;
                String type = textBody.placeholderType;
                String text = StringUtils.trim(CollectionUtils.joinToString(textBody.paragraphs, "", null, null, new PptxLambda(26), 30)).toString();
                // A date or slide number made only of field runs is kept only when the merged flag
                // for its type is explicitly TRUE. An unset flag or a null headerFooter drops it.
                boolean autoField = isAutoTextField(textBody);
                boolean keepAutoField;
                if (autoField) {
                    if (Objects.equals(type, "dt")) {
                        keepAutoField = headerFooter != null && Objects.equals(headerFooter.date, Boolean.TRUE);
                    } else if (Objects.equals(type, "sldNum") && headerFooter != null) {
                        keepAutoField = Objects.equals(headerFooter.slideNumber, Boolean.TRUE);
                    } else {
                        keepAutoField = false;
                    }
                } else {
                    keepAutoField = false;
                }
                ShapeProperties shape = textBody.shapeProperties;
                // An empty, untyped shape that still draws something is kept as decoration.
                boolean decorative = StringUtils.isBlank(text) && type == null && idx == null
                        && (shape.fill != null || shape.line != null || shape.gradientFill != null
                        || shape.patternFill != null || shape.effects != null);
                if (decorative) {
                    accept = true;
                } else if (StringUtils.isBlank(text)) {
                    accept = false;
                } else {
                    // Normalizes each paragraph for prompt matching. For example, "  Click to
                    // Edit Master Title Style " becomes "click to edit master title style".
                    List normalizedLines = new ArrayList(CollectionUtils2.collectionSizeOrDefault(textBody.paragraphs, 10));
                    for (Object paragraph : textBody.paragraphs) {
                        String trimmed = StringUtils.trim(((TextParagraph) paragraph).text).toString();
                        String collapsed = Pattern.compile("\\s+").matcher(trimmed).replaceAll(" ");
                        normalizedLines.add(collapsed.toLowerCase(Locale.ROOT));
                    }
                    List nonBlankLines = new ArrayList();
                    for (Object line : normalizedLines) {
                        if (!StringUtils.isBlank((String) line)) {
                            nonBlankLines.add(line);
                        }
                    }
                    // Text made only of template prompts ("click to edit ...") is not real content.
                    boolean promptOnly;
                    if (!nonBlankLines.isEmpty()) {
                        Set typePrompts;
                        if ("ftr".equals(type)) {
                            typePrompts = footerPromptTexts;
                        } else if ("dt".equals(type)) {
                            typePrompts = datePromptTexts;
                        } else if ("sldNum".equals(type)) {
                            typePrompts = slideNumberPromptTexts;
                        } else {
                            typePrompts = vd.x_2.g;
                        }
                        // Prompt-only holds only when every non-blank line appears in the shared
                        // prompt set or in the set for this type. A single real line clears it.
                        promptOnly = true;
                        for (Object line : nonBlankLines) {
                            if (!bodyPromptTexts.contains(line) && !typePrompts.contains(line)) {
                                promptOnly = false;
                                break;
                            }
                        }
                    } else {
                        promptOnly = false;
                    }
                    // A kept auto field passes even when its text looks like a prompt; otherwise,
                    // prompt-only text and unkept auto fields are dropped. After that, a
                    // header/footer placeholder whose flag is explicitly FALSE is hidden. Only
                    // fully untyped shapes (no type and no idx) and the three header/footer types
                    // are accepted. For example, a layout "ftr" reading "Confidential" with an
                    // unset footer flag is accepted, and is dropped when the flag is FALSE.
                    if ((!promptOnly || keepAutoField) && (!autoField || keepAutoField)) {
                        boolean hidden;
                        if ("ftr".equals(type)) {
                            hidden = headerFooter != null && Objects.equals(headerFooter.footer, Boolean.FALSE);
                        } else if ("dt".equals(type)) {
                            hidden = headerFooter != null && Objects.equals(headerFooter.date, Boolean.FALSE);
                        } else if ("sldNum".equals(type)) {
                            hidden = headerFooter != null && Objects.equals(headerFooter.slideNumber, Boolean.FALSE);
                        } else {
                            hidden = false;
                        }
                        accept = !hidden && (type == null && idx == null || CollectionUtils.contains(headerFooterTypes, type));
                    } else {
                        accept = false;
                    }
                }
            } else {
                // Pictures, media, note references, charts and diagrams are always accepted. Any
                // other element kind raises NoBranchMatchedException.
                if (!(it instanceof Picture) && !(it instanceof Media) && !(it instanceof NoteReference)
                        && !(it instanceof Chart) && !(it instanceof Diagram)) {
                    throw new NoBranchMatchedException(0);
                }
                accept = true;
            }

            boolean include;
            if (accept) {
                // A master date or number made only of fields is kept only when the slide or
                // layout has a placeholder of that type. Other accepted elements are always
                // included.
                if (isBackground && isTextBody) {
                    TextBody textBody = (TextBody) it;
                    include = !isAutoTextField(textBody) || CollectionUtils.contains(suppressedTypes, textBody.placeholderType);
                } else {
                    include = true;
                }
            } else {
                include = false;
            }
            if (include) {
                allowed.add(element);
            }
        }

        List allowedPlaceholders = new ArrayList();
        for (Object item : allowed) {
            if (item instanceof TextBody) {
                allowedPlaceholders.add(item);
            }
        }
        List placeholderKeys = new ArrayList();
        for (Object item : allowedPlaceholders) {
            PlaceholderKey key = toPlaceholderKey((TextBody) item);
            if (key != null) {
                placeholderKeys.add(key);
            }
        }
        // Counts over this part's accepted keys, looked up by type below.
        Map partKeyCounts = OfficeUtils.countByKey(new ValueList(0, placeholderKeys));

        for (Object item : allowed) {
            PptxElementSource elementSource = (PptxElementSource) item;
            TextBody it3 = elementSource instanceof TextBody
                    ? (TextBody) elementSource
                    : null;

            PlaceholderKey pk = it3 != null ? toPlaceholderKey(it3) : null;

            if (pk != null) {
                String type = pk.type;
                boolean overridden = false;
                // A template placeholder is skipped when the slide has a key matching it. A
                // header/footer type is also skipped when both this part and the slide have
                // exactly one placeholder of that type, even if their idx values differ.
                for (Object fgItem : fgKeys) {
                    PlaceholderKey fk = (PlaceholderKey) fgItem;
                    if (fk.matches(pk)
                            || headerFooterTypes.contains(type) && Objects.equals(fk.type, type)
                            && Objects.equals((Integer) partKeyCounts.get(type), 1)
                            && Objects.equals((Integer) fgKeyCounts.get(type), 1)) {
                        overridden = true;
                        break;
                    }
                }
                if (overridden) {
                    continue;
                }
            }

            if (pk != null) {
                // An earlier result entry with a matching key, normally one from the master, is
                // removed together with its flag at the same position. The new element is then
                // appended at the end, so it takes the old one's place but not its position.
                int conflictIdx = -1;
                for (int i = 0; i < result.size(); i++) {
                    Object existing = result.get(i);
                    TextBody existingBody = existing instanceof TextBody ? (TextBody) existing : null;
                    PlaceholderKey existingKey;
                    if (existingBody != null && (existingKey = toPlaceholderKey(existingBody)) != null && existingKey.matches(pk)) {
                        conflictIdx = i;
                        break;
                    }
                }

                if (conflictIdx >= 0) {
                    result.remove(conflictIdx);
                    backgroundFlags.remove(conflictIdx);
                }
            }

            result.add(elementSource);
            backgroundFlags.add(Boolean.valueOf(isBackground));
        }
    }

    /**
     * Finds what a slide placeholder of the given type and idx inherits. The layout is searched
     * first, then the master. An ambiguous layout match returns an empty InheritedPlaceholder, and
     * so does a layout without a box combined with an ambiguous master match. Otherwise each
     * property comes from the layout when it has one, falling back to the master.
     */
    public static InheritedPlaceholder buildPlaceholderLayout(OpcPackageReader reader,
                                                                       PptxTemplatePaths parentParts,
                                                                       String slidePlaceholderType,
                                                                       String slidePlaceholderIdx,
                                                                       MultiHolder loadedLayouts) {
        String layoutPart = parentParts.layoutPath;
        // Starts as the no-match token, so an absent layout or master behaves like one with no
        // matching placeholder.
        PlaceholderMatch match2 = TextPlaceholderToken.INSTANCE;
        PlaceholderMatch match;
        if (layoutPart != null) {
            match = findPlaceholderMatch(slidePlaceholderType, slidePlaceholderIdx, loadPartShapes(reader, layoutPart, loadedLayouts));
        } else {
            match = match2;
        }

        String masterPart = parentParts.masterPath;
        if (masterPart != null) {
            match2 = findPlaceholderMatch(slidePlaceholderType, slidePlaceholderIdx, loadPartShapes(reader, masterPart, loadedLayouts));
        }

        if (match instanceof FractionSlashToken) {
            return new InheritedPlaceholder(null, null, null, null, null, 47);
        }
        TextBody layoutElement = match instanceof FoundElement
                ? ((FoundElement) match).element
                : null;
        TextBody masterElement = match2 instanceof FoundElement
                ? ((FoundElement) match2).element
                : null;
        if ((layoutElement != null ? layoutElement.box : null) == null && match2 instanceof FractionSlashToken) {
            return new InheritedPlaceholder(null, null, null, null, null, 47);
        }

        PptxElementBox resolvedBox;
        // The box comes from the layout element when it has one, otherwise from the master, and
        // may end up null.
        if (layoutElement == null || (resolvedBox = layoutElement.box) == null) {
            resolvedBox = masterElement != null ? masterElement.box : null;
        }
        // The layout's shape properties win only when they carry a geometry.
        ShapeProperties resolvedShape = layoutElement != null ? layoutElement.shapeProperties : null;
        if (resolvedShape != null && resolvedShape.geometryPreset == null && resolvedShape.customGeometry == null) {
            resolvedShape = null;
        }
        if (resolvedShape == null) {
            resolvedShape = masterElement != null ? masterElement.shapeProperties : null;
        }
        PptxTextBodyProperties layoutBody;
        if (layoutElement == null || (layoutBody = layoutElement.bodyProperties) == null) {
            // When the layout gives no body properties, an empty set is used so the master's body
            // properties can still be combined in by Checks.merge.
            layoutBody = new PptxTextBodyProperties(null, null, null, null, null, null, null, null, 8191);
        }
        PptxTextBodyProperties mergedBodyLayout = Checks.merge(layoutBody, masterElement != null ? masterElement.bodyProperties : null);
        // Layout first, then master. For each present element, paragraphStyles receives a
        // level-to-paragraph map followed by its listStyles map, so layout entries come before
        // master entries.
        List presentElements = ArrayUtils.filterNotNull(new TextBody[]{layoutElement, masterElement});
        ArrayList paragraphStyles = new ArrayList();

        for (Object element : presentElements) {
            TextBody it = (TextBody) element;
            Iterable paragraphs = it.paragraphs;
            // The map is sized from the paragraph count, with 16 as the minimum.
            int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(paragraphs, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map byLevel = new LinkedHashMap(capacity);
            for (Object paragraph : paragraphs) {
                Integer level = ((TextParagraph) paragraph).level;
                // A null level is stored as level 0, and a later paragraph at the same level
                // replaces an earlier one while keeping the key's first position. For example,
                // levels null, 1, 0 give {0: third paragraph, 1: second paragraph}.
                byLevel.put(level != null ? level.intValue() : 0, paragraph);
            }
            ListUtils.addAll(paragraphStyles, ComposeUtilsKt.listOfElements(new Map[]{byLevel, it.listStyles}));
        }

        Map layoutStyle;
        // An empty font-size map is treated as absent, so textStyles holds only non-empty maps,
        // layout before master.
        if (layoutElement == null || (layoutStyle = layoutElement.fontSizes) == null || layoutStyle.isEmpty()) {
            layoutStyle = null;
        }
        Map masterStyle;
        if (masterElement == null || (masterStyle = masterElement.fontSizes) == null || masterStyle.isEmpty()) {
            masterStyle = null;
        }
        List textStyles = ArrayUtils.filterNotNull(new Map[]{layoutStyle, masterStyle});

        return new InheritedPlaceholder(resolvedBox, textStyles, mergedBodyLayout, paragraphStyles, resolvedShape, 16);
    }

    /**
     * True only for a "dt" or "sldNum" placeholder that has at least one non-blank run, where
     * every non-blank run carries a fieldType; blank runs are ignored. A slide number whose text
     * is a plain "Page " run followed by a field run gives false, and a placeholder with only
     * blank runs also gives false.
     */
    public static boolean isAutoTextField(TextBody element) {
        String type = element.placeholderType;
        if (Objects.equals(type, "dt") || Objects.equals(type, "sldNum")) {
            List candidate = new ArrayList();
            for (Object paragraph : element.paragraphs) {
                ListUtils.addAll(candidate, ((TextParagraph) paragraph).runs);
            }
            List filteredRuns = new ArrayList();
            for (Object run : candidate) {
                if (!StringUtils.isBlank(((PptxTextRun) run).text)) {
                    filteredRuns.add(run);
                }
            }
            if (!filteredRuns.isEmpty()) {
                for (Object run : filteredRuns) {
                    if (((PptxTextRun) run).fieldType == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only text shapes with a type or an idx are candidates. An exact match (compatible type and
     * equal idx, where two nulls count as equal) is tried first. If there is none, a type-only
     * match is tried: zero results give the no-match token, one gives that element, and more give
     * the ambiguous token. For example, slide body idx 3 against layout bodies idx 1 and 2 is
     * ambiguous.
     */
    public static PlaceholderMatch findPlaceholderMatch(String type, String idx, List elements) {
        List placeholders = new ArrayList();
        for (Object element : elements) {
            if (element instanceof TextBody) {
                placeholders.add(element);
            }
        }

        List typedPlaceholders = new ArrayList();
        for (Object element : placeholders) {
            TextBody it = (TextBody) element;
            if (it.placeholderType != null || it.placeholderIdx != null) {
                typedPlaceholders.add(element);
            }
        }

        List typeMatch = new ArrayList();
        for (Object element : typedPlaceholders) {
            TextBody it = (TextBody) element;
            if (matchesPlaceholderType(type, it.placeholderType) && Objects.equals(it.placeholderIdx, idx)) {
                typeMatch.add(element);
            }
        }

        if (typeMatch.size() == 1) {
            return new FoundElement((TextBody) CollectionUtils.single(typeMatch));
        }
        // Reached only with no exact match. Two or more exact matches skip the fallback and are
        // reported as ambiguous.
        if (typeMatch.size() <= 1) {
            List titleMatch = new ArrayList();
            for (Object element : typedPlaceholders) {
                if (matchesPlaceholderType(type, ((TextBody) element).placeholderType)) {
                    titleMatch.add(element);
                }
            }
            int count = titleMatch.size();
            if (count == 0) {
                return TextPlaceholderToken.INSTANCE;
            }
            if (count == 1) {
                return new FoundElement((TextBody) CollectionUtils.single(titleMatch));
            }
        }
        return FractionSlashToken.INSTANCE;
    }

    /**
     * A null, empty or "obj" type on either side is treated as "body", and title and ctrTitle are
     * interchangeable. For example, slide "obj" against a layout with no type gives true.
     */
    public static final boolean matchesPlaceholderType(String slideType, String layoutType) {
        String TEXT_TYPE = "";
        if (slideType == null || slideType.equals(TEXT_TYPE) || slideType.equals("obj")) {
            slideType = "body";
        }

        if (layoutType == null || layoutType.equals(TEXT_TYPE) || layoutType.equals("obj")) {
            layoutType = "body";
        }

        if (slideType.equals(layoutType)) {
            return true;
        } else {
            return titlePlaceholderTypes.contains(slideType) && titlePlaceholderTypes.contains(layoutType);
        }
    }

    /**
     * The first holder map caches processed shapes per part. The returned list is the cached
     * instance shared by every later call, so callers must not modify it. A part that cannot be
     * read caches an empty list, so it is not read again.
     */
    public static List<PptxElementSource> loadPartShapes(OpcPackageReader reader,
                                                         String partName,
                                                         MultiHolder loadedLayouts) {
        HashMap cache = (HashMap) loadedLayouts.getFirst();
        Object v = cache.get(partName);

        if (v == null) {
            PptxSlideContent slide = PageMapper.readSlide(reader, partName);

            Iterable elements = slide != null ? slide.elements : null;
            Iterable elements2 = elements != null ? elements : EmptyLists.INSTANCE;
            Map rels = reader.getRelationshipsFor(partName);
            List shapes = new ArrayList(CollectionUtils2.collectionSizeOrDefault(elements2, 10));

            for (Object item : elements2) {
                PptxElementSource element = (PptxElementSource) item;
                if (element instanceof Picture) {
                    Picture picture = (Picture) element;
                    // Picture relationship ids are replaced by resolved targets here, so cached
                    // pictures no longer depend on the part's relationships.
                    String resolved = resolveShapeId(reader, partName, picture.relationshipId, rels);
                    element = Picture.copy$default(picture, null, 0, resolved, null, null, 524283);
                } else if (element instanceof TextBody) {
                    // Images inside text bodies are remapped with this part's relationships before
                    // caching, for the same reason.
                    element = OfficeUtilsKt.mapImages((TextBody) element, new ViewerCallback2(reader, partName, rels));
                }

                shapes.add(element);
            }

            cache.put(partName, shapes);
            v = shapes;
        }
        return (List<PptxElementSource>) v;
    }

    /**
     * Returns the id itself when it already names a part in the package. Otherwise it returns the
     * resolved target of an internal relationship. External or unknown ids fall back to "part#id";
     * for example, an unknown rId3 on ppt/slideLayouts/slideLayout1.xml gives
     * "ppt/slideLayouts/slideLayout1.xml#rId3".
     */
    public static final String resolveShapeId(OpcPackageReader reader,
                                              String partName,
                                              String relationshipId,
                                              Map rels) {
        if (reader.hasPart(relationshipId)) {
            return relationshipId;
        }
        Relationship rel = (Relationship) rels.get(relationshipId);
        if (rel != null) {
            if (rel.isExternal()) {
                rel = null;
            }
            if (rel != null) {
                String target = rel.resolvedTarget;
                if (target != null) {
                    return target;
                }
            }
        }
        return String.valueOf(partName) + "#" + relationshipId;
    }

    /**
     * The layout is the first slide relationship whose target contains "slideLayouts/", and it is
     * kept only if that part exists. The master is looked for only among the layout's
     * relationships, so a slide without a usable layout also gets no master. The first match
     * depends on the iteration order of the relationship map.
     */
    public static PptxTemplatePaths findParentParts(OpcPackageReader reader, Map<String, Relationship> slideRels) {
        Relationship layoutRel = null;
        for (Relationship rel : slideRels.values()) {
            String resolvedTarget = rel.resolvedTarget;
            if (resolvedTarget != null && StringUtils.contains(resolvedTarget, "slideLayouts/", false)) {
                layoutRel = rel;
                break;
            }
        }

        String layoutPart;
        if (layoutRel == null || (layoutPart = layoutRel.resolvedTarget) == null || !reader.hasPart(layoutPart)) {
            layoutPart = null;
        }

        String masterPart = null;
        if (layoutPart != null) {
            Collection layoutRels = reader.getRelationshipsFor(layoutPart).values();
            if (layoutRels != null) {
                Relationship masterRel = null;
                for (Object item : layoutRels) {
                    String resolvedTarget2 = ((Relationship) item).resolvedTarget;
                    if (resolvedTarget2 != null && StringUtils.contains(resolvedTarget2, "slideMasters/", false)) {
                        masterRel = (Relationship) item;
                        break;
                    }
                }
                if (masterRel != null) {
                    String masterTarget = masterRel.resolvedTarget;
                    if (masterTarget != null && reader.hasPart(masterTarget)) {
                        masterPart = masterTarget;
                    }
                }
            }
        }

        return new PptxTemplatePaths(layoutPart, masterPart);
    }

    /**
     * Untyped shapes have no key. A blank idx is treated as absent, so a placeholder whose idx is
     * blank and one with no idx produce equal keys.
     */
    public static PlaceholderKey toPlaceholderKey(TextBody element) {
        String string = element.placeholderType;
        if (string == null) {
            return null;
        }
        String idx = element.placeholderIdx;
        String resolvedIdx = idx != null && !StringUtils.isBlank(idx) ? idx : null;
        return new PlaceholderKey(string, resolvedIdx);
    }

    /**
     * Reads the root <p:sld> or <p:sldLayout> tag and returns false only when showMasterSp is
     * explicitly false. Null XML, a missing tag, an absent attribute or an unrecognised value all
     * give true.
     */
    public static boolean showMasterShapes(String slideXml) {
        if (slideXml != null) {
            Pattern showRegex = Pattern.compile("<p:(?:sld|sldLayout)\\b([^>]*)");
            Matcher showMatcher = showRegex.matcher(slideXml);
            MatchResult showMatch = ComposeUtilsKt.findMatcherResult(showMatcher, 0, slideXml);
            if (showMatch != null) {
                String attrs = (String) showMatch.getGroupValues().get(1);
                if (attrs != null) {
                    Boolean show = parseBooleanAttribute(attrs, "showMasterSp");
                    return !Objects.equals(show, Boolean.FALSE);
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Finds the first occurrence of attrName= followed by a quoted value; the word boundary keeps
     * a name such as xdt from matching dt. Values are compared case-insensitively: "1" or "true"
     * give TRUE, "0" or "false" give FALSE, and anything else, or no attribute, gives null. Empty
     * quotes never match, because at least one character is required. For example, sldNum='0'
     * gives FALSE.
     */
    public static Boolean parseBooleanAttribute(String tagBody, String attrName) {
        String pattern = "\\b" + attrName + "\\s*=\\s*(?:\"([^\"]+)\"|'([^']+)')";
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(tagBody);
        MatchResult m = ComposeUtilsKt.findMatcherResult(matcher, 0, tagBody);
        if (m != null) {
            // The value is in group 1 for double quotes and in group 2 for single quotes.
            String doubleQuoted = (String) m.getGroupValues().get(1);
            String value = (doubleQuoted.length() == 0
                    ? (String) m.getGroupValues().get(2)
                    : doubleQuoted).toLowerCase(Locale.ROOT);

            switch (value) {
                case "1":
                case "true":
                    return Boolean.TRUE;
                case "0":
                case "false":
                    return Boolean.FALSE;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    /**
     * For each flag, the overlay's value is used when it is non-null, otherwise the base's. A null
     * overlay returns the base instance itself, and if both are null the result is null.
     */
    public static PptxHeaderFooterVisibility mergeHeaderFooter(PptxHeaderFooterVisibility base, PptxHeaderFooterVisibility overlay) {
        if (overlay == null) {
            return base;
        } else {
            Boolean SlidePlaceHolderData = overlay.date;
            SlidePlaceHolderData =  SlidePlaceHolderData == null ?
                    (base != null ? base.date : null)
                    : SlidePlaceHolderData;

            Boolean footerData = overlay.footer;
            Boolean footerAtrr = footerData != null ?
                    footerData : (base != null ? base.footer : null);

            Boolean slideNumCheck =   overlay.slideNumber == null ?
                    (base != null ? base.slideNumber : null)
                    : overlay.slideNumber;

            return new PptxHeaderFooterVisibility( SlidePlaceHolderData,  footerAtrr,  slideNumCheck);
        }
    }
}

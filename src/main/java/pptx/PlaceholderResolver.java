/*
 * Works out which shapes a slide inherits from its slide layout and slide master, and what one
 * placeholder inherits. Header/footer flags come from the `<p:hf>` attributes of the master, the
 * layout and the slide, with each later part overriding the earlier one. The master's shapes are
 * only considered when neither the slide nor the layout sets showMasterSp to a false value.
 * collectElements runs first for the master and then for the layout, filling two parallel lists:
 * the kept shapes and whether each came from the master. resolveSlideElements then thins out
 * header/footer placeholders that appear on both sides. Parsed shapes, header/footer flags and
 * showMasterSp answers are memoized per part path in the primary, secondary and tertiary maps of
 * the AttachmentStore passed in.
 */
package pptx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import docx.OfficeIcons;
import docx.OfficeXmlUtils;
import app.media.sample.CueSubtitle;
import app.office2.OfficeDocument;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import app.support.AttachmentStore;
import util.KeyGrouping;
import app.viewer4.ViewerCallback2;

/**
 * Holds no state of its own; every memoized value lives in the AttachmentStore maps that callers
 * pass in, so results are shared only between calls that use the same store.
 */
public final class PlaceholderResolver {

    /**
     * Date, footer and slide-number types. Duplicates of these across master and layout are
     * reduced to one, and a single one on the slide counts as already present.
     */
    public static final Set<String> hfTypes = ld.m_2.n1(new String[]{"dt", "ftr", "sldNum"});

    /**
     * Prompt lines held lower-case with single spaces, because collectElements compares them with
     * paragraph text normalized the same way. A shape whose every non-empty paragraph is in this
     * set, or in the field set for its type, counts as prompt-only.
     */
    public static final Set<String> masterTextPrompts = ld.m_2.n1(new String[]{
        "add a footer", "click to edit master text styles", "click to edit master title style",
        "click to edit master subtitle style", "click to edit master style",
        "edit master text styles", "edit master title style", "edit master subtitle style",
        "second level", "third level", "fourth level", "fifth level", "<#>"
    });
    /**
     * Extra prompt phrases accepted only for ftr shapes; dt and sldNum use the two sets below, and
     * any other type adds none.
     */
    public static final Set<String> footerPrompts = ld.m_2.n1(new String[]{
        "click to add footer", "click to edit footer", "footer", "<footer>"
    });
    public static final Set<String> datePrompts = ld.m_2.n1(new String[]{
        "click to add date", "click to edit date", "click to add date and time",
        "click to edit date and time", "date", "date and time", "<date/time>"
    });
    public static final Set<String> slideNumberPrompts = ld.m_2.n1(new String[]{
        "click to add slide number", "click to edit slide number", "slide number", "<number>"
    });
    /**
     * Both title types count as one type in isSamePlaceholderType, so a ctrTitle shape can satisfy
     * a lookup for title and the other way round.
     */
    public static final Set<String> titleTypes = ld.m_2.n1(new String[]{"title", "ctrTitle"});

    /**
     * Returns null when the XML is null or no `<p:hf` tag is matched. Otherwise each flag is TRUE,
     * FALSE or null (attribute absent or not boolean-like). For example, `<p:hf sldNum="0"
     * hdr="0"/>` gives date null, footer null and slideNumber FALSE; hdr is not read.
     */
    public static PptxHeaderFooterVisibility parseHeaderFooter(String xml) {
        if (xml == null) {
            return null;
        }
        // Group 1 captures the raw attribute text up to the closing '>', including a trailing '/'
        // on a self-closing tag; readBooleanAttribute then looks for each name inside it.
        Matcher hfMatcher = a1.j_2.v("<p:hf\\b([^>]*)/?>", "compile(...)", xml, "matcher(...)");
        kotlin.text.MatchResult match = w7.u_2.i(hfMatcher, 0, xml);
        String attrs = match != null ? (String) ((java.util.List) match.getGroupValues()).get(1) : null;
        if (attrs == null) {
            return null;
        }
        return new PptxHeaderFooterVisibility(
            readBooleanAttribute(attrs, "dt"),
            readBooleanAttribute(attrs, "ftr"),
            readBooleanAttribute(attrs, "sldNum")
        );
    }

    /**
     * Returns the master and layout elements to draw beneath the slide's own shapes, with master
     * elements ahead of layout ones. The slide's placeholder keys and types decide which inherited
     * placeholders are skipped or kept. Flags are read from the cache before the XML is parsed, so
     * the cache maps must already exist and be keyed by part path.
     */
    public static ArrayList resolveSlideElements(OoxmlPackage pkg, List slideElements, TemplatePaths layout, String slidePath, AttachmentStore cache, String slideXmlText) {
        String layoutPath = layout.layoutPath;
        HashMap hashMap = (HashMap) cache.secondary;
        // Only ShapeElements can carry a placeholder key; shapes whose type is null give no key
        // and play no part in matching against the layout or master.
        ArrayList<ShapeElement> slideShapes = new ArrayList<>();
        for (Object element : slideElements) {
            if (element instanceof ShapeElement) {
                slideShapes.add((ShapeElement) element);
            }
        }
        ArrayList<PlaceholderKey> keys = new ArrayList<>();
        for (ShapeElement shape : slideShapes) {
            PlaceholderKey phKey = toPlaceholderKey(shape);
            if (phKey != null) {
                keys.add(phKey);
            }
        }
        List<PlaceholderKey> slideKeys = ld.o_2.W1(keys);
        Map duplicateCount = fd.q0_2.F(new CueSubtitle(slideKeys, false));
        ArrayList<String> keyTypes = new ArrayList<>(ld.p_2.y0(slideKeys, 10));
        for (PlaceholderKey key : slideKeys) {
            keyTypes.add(key.type);
        }
        Set slideTypes = ld.o_2.a2(keyTypes);
        // With no layout path the fallback at the next line is used, so a slide without a layout
        // still gets its master shapes.
        List layoutShapes = layoutPath != null ? getSlideShapes(pkg, layoutPath, cache) : null;
        Iterable layoutElements = layoutShapes == null ? ld.v_2.h : layoutShapes;
        ArrayList<ShapeElement> layoutShapeElements = new ArrayList<>();
        for (Object element : layoutElements) {
            if (element instanceof ShapeElement) {
                layoutShapeElements.add((ShapeElement) element);
            }
        }
        // Every typed shape on the layout adds its type here, whether or not the slide has it, so
        // master date and slide-number fields can be kept for types the layout uses.
        ArrayList<String> layoutPlaceholderTypes = new ArrayList<>();
        for (ShapeElement shape : layoutShapeElements) {
            String type = shape.type;
            if (type != null) {
                layoutPlaceholderTypes.add(type);
            }
        }
        LinkedHashSet layoutTypes = ld.h0_2.g0(slideTypes, layoutPlaceholderTypes);
        ArrayList<DiagramBase> filtered = new ArrayList<>();
        ArrayList<Boolean> fromMaster = new ArrayList<>();
        // The slide XML is read only when the caller did not supply it and a path exists. If it
        // stays null, the slide gives no header/footer flags and does not hide master shapes.
        if (slideXmlText == null && slidePath != null) {
            slideXmlText = pkg.readText(slidePath);
        }
        String slideXmlText2 = slideXmlText;
        String masterPath = layout.masterPath;
        PptxHeaderFooterVisibility masterFlags = null;
        // containsKey is used rather than a null check because a master with no `<p:hf>` tag
        // caches null; testing the value would make it be parsed again on every slide.
        if (masterPath != null) {
            if (hashMap.containsKey(masterPath)) {
                masterFlags = (PptxHeaderFooterVisibility) hashMap.get(masterPath);
            } else {
                masterFlags = parseHeaderFooter(pkg.readText(masterPath));
                hashMap.put(masterPath, masterFlags);
            }
        }
        PptxHeaderFooterVisibility layoutFlags = null;
        if (layoutPath != null) {
            if (hashMap.containsKey(layoutPath)) {
                layoutFlags = (PptxHeaderFooterVisibility) hashMap.get(layoutPath);
            } else {
                layoutFlags = parseHeaderFooter(pkg.readText(layoutPath));
                hashMap.put(layoutPath, layoutFlags);
            }
        }
        // Each flag is resolved with the layout over the master and then the slide over both. For
        // example, if the master has date null, the layout has date TRUE and the slide has no hf
        // tag, the date shows. If the slide sets sldNum="0", slide numbers hide even when the
        // layout enables them.
        PptxHeaderFooterVisibility mergedMasterLayout = mergeHeaderFooter(masterFlags, layoutFlags);
        PptxHeaderFooterVisibility slideFlags = parseHeaderFooter(slideXmlText2);
        PptxHeaderFooterVisibility masterEffective = mergeHeaderFooter(mergedMasterLayout, slideFlags);
        PptxHeaderFooterVisibility layoutEffective = mergeHeaderFooter(mergedMasterLayout, slideFlags);
        // Master shapes are included only when the slide does not hide them and, if a layout
        // exists, the layout does not either. The layout's answer is cached in the tertiary map,
        // where it is stored as a non-null Boolean.
        boolean showMasterShapes = shouldShowMasterShapes(slideXmlText2);
        boolean includeMasterShapes = false;
        if (showMasterShapes) {
            boolean showLayout = true;
            if (layoutPath != null) {
                HashMap hashMap2 = (HashMap) cache.tertiary;
                Object cached = hashMap2.get(layoutPath);
                if (cached == null) {
                    cached = shouldShowMasterShapes(pkg.readText(layoutPath));
                    hashMap2.put(layoutPath, cached);
                }
                showLayout = (Boolean) cached;
            }
            includeMasterShapes = showLayout;
        }
        // The master is collected before the layout so that a layout placeholder matching a master
        // key replaces it inside collectElements, and fromMaster stays false for the replacement.
        if (includeMasterShapes) {
            collectElements(slideKeys, filtered, fromMaster, pkg, cache, layoutTypes, duplicateCount, masterPath, masterEffective, true);
        }
        collectElements(slideKeys, filtered, fromMaster, pkg, cache, layoutTypes, duplicateCount, layoutPath, layoutEffective, false);
        // Header/footer types that come from both master and layout keep one instance, preferably one with a box.
        LinkedHashMap<String, Integer> emptyPlaceholderOffset = new LinkedHashMap<>();
        // For each header/footer type, the indices in filtered that hold that type are split by
        // origin using the parallel fromMaster list.
        for (String type2 : hfTypes) {
            kotlin.ranges.IntProgression indices = w7.u_2.S(filtered);
            ArrayList<Integer> typeIndices = new ArrayList<>();
            Iterator it = indices.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                Object index = ((kotlin.collections.IntIterator) it).next();
                DiagramBase element = filtered.get(((Number) index).intValue());
                ShapeElement shape = element instanceof ShapeElement ? (ShapeElement) element : null;
                if (ae.l_2.c(shape != null ? shape.type : null, type2)) {
                    typeIndices.add((Integer) index);
                }
            }
            ArrayList<Integer> masterIndices = new ArrayList<>();
            for (Integer index : typeIndices) {
                if (fromMaster.get(index)) {
                    masterIndices.add(index);
                }
            }
            ArrayList<Integer> layoutIndices = new ArrayList<>();
            for (Integer index : typeIndices) {
                if (!fromMaster.get(index)) {
                    layoutIndices.add(index);
                }
            }
            // Only types present from both master and layout are reduced. The first layout
            // instance with a box wins; otherwise the first master instance with a box; otherwise
            // an index picked from layoutIndices by Z0. Types found on only one side keep every
            // instance.
            if (!masterIndices.isEmpty() && !layoutIndices.isEmpty()) {
                Integer bestLayoutIndex = null;
                for (Integer index : layoutIndices) {
                    DiagramBase element = filtered.get(index);
                    ShapeElement shape = element instanceof ShapeElement ? (ShapeElement) element : null;
                    if ((shape != null ? shape.box : null) != null) {
                        bestLayoutIndex = index;
                        break;
                    }
                }
                int keptIndex;
                if (bestLayoutIndex == null) {
                    Integer bestMasterIndex = null;
                    for (Integer index : masterIndices) {
                        DiagramBase element = filtered.get(index);
                        ShapeElement shape = element instanceof ShapeElement ? (ShapeElement) element : null;
                        if ((shape != null ? shape.box : null) != null) {
                            bestMasterIndex = index;
                            break;
                        }
                    }
                    keptIndex = bestMasterIndex != null ? bestMasterIndex.intValue() : ((Number) ld.o_2.Z0(layoutIndices)).intValue();
                } else {
                    keptIndex = bestLayoutIndex;
                }
                emptyPlaceholderOffset.put(type2, keptIndex);
            }
        }
        // Nothing was reduced, so the collected list is returned as is.
        if (emptyPlaceholderOffset.isEmpty()) {
            return filtered;
        }
        // Positions count every element in filtered, including pictures and tables, because the
        // kept indices were taken from that list. For example, with filtered [master dt at 0,
        // layout ftr at 1, layout dt with box at 2], dt maps to 2, so index 0 is dropped and the
        // result is [ftr, dt].
        ArrayList<DiagramBase> result = new ArrayList<>();
        int originalIndex = 0;
        for (DiagramBase element : filtered) {
            int next = originalIndex + 1;
            ShapeElement shape = element instanceof ShapeElement ? (ShapeElement) element : null;
            String type = shape != null ? shape.type : null;
            Integer emptyIndex = type != null ? emptyPlaceholderOffset.get(type) : null;
            if (emptyIndex == null || originalIndex == emptyIndex.intValue()) {
                result.add(element);
            }
            originalIndex = next;
        }
        return result;
    }

    /**
     * Filters the shapes of one part (master when fromMaster is true, otherwise layout) and
     * appends survivors to outputShapes, with their origin at the same position in
     * outputFromMaster. The two lists must keep equal length and alignment, because
     * resolveSlideElements reads origins by index.
     */
    public static final void collectElements(List<PlaceholderKey> slidePlaceholders, ArrayList<DiagramBase> outputShapes, ArrayList<Boolean> outputFromMaster, OoxmlPackage pkg, AttachmentStore cache, LinkedHashSet layoutTypes, Map slideTypeCounts, String sourcePath, PptxHeaderFooterVisibility effectiveHeaderFooter, boolean fromMaster) {
        // A null path gives no shapes, so the call only leaves the output lists unchanged.
        Iterable sourceShapes = sourcePath != null ? getSlideShapes(pkg, sourcePath, cache) : ld.v_2.h;
        ArrayList<DiagramBase> selected = new ArrayList<>();
        for (Object element : sourceShapes) {
            DiagramBase shape = (DiagramBase) element;
            boolean isShape = shape instanceof ShapeElement;
            boolean include;
            if (isShape) {
                ShapeElement shapeElement = (ShapeElement) shape;
                String index = shapeElement.index;
                String type = shapeElement.type;
                String text = ie.m_2.l2(ld.o_2.h1(shapeElement.paragraphs, "", null, null, new Relationship(3), 30)).toString();
                // Set only for dt or sldNum shapes made of field runs. Such a field is shown only
                // when its effective flag is exactly TRUE, so a null date flag leaves the field
                // hidden.
                boolean inherited = isBlankDateOrNumber(shapeElement);
                boolean showField;
                if (inherited) {
                    if (ae.l_2.c(type, "dt")) {
                        showField = effectiveHeaderFooter != null ? ae.l_2.c(effectiveHeaderFooter.date, Boolean.TRUE) : false;
                    } else if (ae.l_2.c(type, "sldNum") && effectiveHeaderFooter != null) {
                        showField = ae.l_2.c(effectiveHeaderFooter.slideNumber, Boolean.TRUE);
                    } else {
                        showField = false;
                    }
                } else {
                    showField = false;
                }
                ShapeProperties properties = shapeElement.properties;
                // Non-placeholder shapes without text are kept when they draw something.
                boolean decorative = ie.m_2.q1(text) && type == null && index == null
                        && (properties.fill != null || properties.line != null || properties.gradientFill != null
                        || properties.patternFill != null || properties.pictureFill != null);
                // Decorative shapes are always included. Other shapes are excluded when the joined
                // text passes the q1 test; otherwise their paragraphs go through the prompt check
                // below.
                if (!decorative) {
                    if (!ie.m_2.q1(text)) {
                        ArrayList<String> prompts = new ArrayList<>(ld.p_2.y0(shapeElement.paragraphs, 10));
                        for (PptxTextParagraph paragraph : (Iterable<PptxTextParagraph>) shapeElement.paragraphs) {
                            String paragraphText = ie.m_2.l2(paragraph.text).toString();
                            String collapsed = n7.q_2.l("\\s+", "compile(...)", paragraphText, "input", paragraphText).replaceAll(" ");
                            String lowerCasePrompt = collapsed.toLowerCase(Locale.ROOT);
                            prompts.add(lowerCasePrompt);
                        }
                        // Paragraphs that pass the q1 test are dropped, so empty lines between
                        // prompts do not count as real content.
                        ArrayList<String> normalized = new ArrayList<>();
                        for (String prompt : prompts) {
                            if (!ie.m_2.q1(prompt)) {
                                normalized.add(prompt);
                            }
                        }
                        // Text made only of template prompts ("click to edit ...") is not real content.
                        boolean onlyPrompts;
                        // When no paragraph survives normalization, the shape is not treated as
                        // prompt-only and goes on to the visibility checks.
                        if (!normalized.isEmpty()) {
                            Set fieldPrompts;
                            if ("ftr".equals(type)) {
                                fieldPrompts = footerPrompts;
                            } else if ("dt".equals(type)) {
                                fieldPrompts = datePrompts;
                            } else if ("sldNum".equals(type)) {
                                fieldPrompts = slideNumberPrompts;
                            } else {
                                fieldPrompts = ld.x_2.h;
                            }
                            onlyPrompts = true;
                            for (String prompt : normalized) {
                                if (!masterTextPrompts.contains(prompt) && !fieldPrompts.contains(prompt)) {
                                    onlyPrompts = false;
                                    break;
                                }
                            }
                        } else {
                            onlyPrompts = false;
                        }
                        // Prompt-only text and field-only date/number shapes both survive only
                        // when showField is true. For example, a layout dt shape holding just a
                        // date field passes when the merged date flag is TRUE and is dropped when
                        // it is null or FALSE.
                        if ((!onlyPrompts || showField) && (!inherited || showField)) {
                            boolean visible;
                            // A field type is hidden only when its flag is explicitly FALSE; a
                            // null flag leaves it visible at this step.
                            if ("ftr".equals(type)) {
                                visible = !(effectiveHeaderFooter != null ? ae.l_2.c(effectiveHeaderFooter.footer, Boolean.FALSE) : false);
                            } else if ("dt".equals(type)) {
                                visible = !(effectiveHeaderFooter != null ? ae.l_2.c(effectiveHeaderFooter.date, Boolean.FALSE) : false);
                            } else if ("sldNum".equals(type)) {
                                visible = !(effectiveHeaderFooter != null ? ae.l_2.c(effectiveHeaderFooter.slideNumber, Boolean.FALSE) : false);
                            } else {
                                visible = true;
                            }
                            // A typed or indexed shape also has to pass the S0 check against
                            // hfTypes; shapes with neither type nor index need only be visible.
                            include = visible && (type == null && index == null || ld.o_2.S0(hfTypes, type));
                        } else {
                            include = false;
                        }
                    } else {
                        include = false;
                    }
                } else {
                    include = true;
                }
            } else {
                // Pictures, groups, tables, charts and connectors are always included; any other
                // element kind makes this method throw b3.e_2.
                if (!(shape instanceof Picture) && !(shape instanceof GroupElement) && !(shape instanceof TableElement)
                        && !(shape instanceof ChartElement) && !(shape instanceof ConnectorElement)) {
                    throw new b3.e_2(0);
                }
                include = true;
            }
            boolean keep;
            if (include) {
                // Layout shapes and non-shape elements skip this check; it applies only to master
                // ShapeElements.
                if (fromMaster && isShape) {
                    ShapeElement shapeElement = (ShapeElement) shape;
                    // A blank master date/slide-number field is only kept when the slide or layout uses that type.
                    keep = !isBlankDateOrNumber(shapeElement) || ld.o_2.S0(layoutTypes, shapeElement.type);
                } else {
                    keep = true;
                }
            } else {
                keep = false;
            }
            if (keep) {
                selected.add(shape);
            }
        }
        ArrayList<ShapeElement> selectedShapes = new ArrayList<>();
        for (DiagramBase element : selected) {
            if (element instanceof ShapeElement) {
                selectedShapes.add((ShapeElement) element);
            }
        }
        ArrayList<PlaceholderKey> selectedKeys = new ArrayList<>();
        for (ShapeElement shapeElement : selectedShapes) {
            PlaceholderKey phKey = toPlaceholderKey(shapeElement);
            if (phKey != null) {
                selectedKeys.add(phKey);
            }
        }
        // Keys of the selected shapes are grouped by KeyGrouping; the resulting value for a type
        // is compared with 1 below.
        Map currentIndex = fd.q0_2.F(new KeyGrouping(4, selectedKeys));
        for (DiagramBase shape : selected) {
            PlaceholderKey placeholderKey = shape instanceof ShapeElement ? toPlaceholderKey((ShapeElement) shape) : null;
            if (placeholderKey != null) {
                String placeholderType = placeholderKey.type;
                // Skip placeholders the slide already provides; a lone header/footer placeholder of the same type counts too.
                boolean alreadyOnSlide = false;
                // A placeholder is skipped when any slide key matches it. A header/footer type
                // also counts as present when the slide has that type and both currentIndex and
                // slideTypeCounts give 1 for it, even if the indices differ. For example, a layout
                // ftr with idx 11 is skipped when the slide holds one ftr with idx 4 and this part
                // holds one ftr.
                for (PlaceholderKey slideKey : slidePlaceholders) {
                    if (slideKey.matches(placeholderKey)
                            || (hfTypes.contains(placeholderType) && ae.l_2.c(slideKey.type, placeholderType)
                            && ae.l_2.c(currentIndex.get(placeholderType), 1)
                            && ae.l_2.c(slideTypeCounts.get(placeholderType), 1))) {
                        alreadyOnSlide = true;
                        break;
                    }
                }
                if (alreadyOnSlide) {
                    continue;
                }
            }
            // The first earlier entry with a matching key is removed from both lists at the same
            // index, and the new shape is appended at the end. A layout placeholder therefore
            // replaces the master one and moves after the master shapes. Shapes without a key are
            // always appended.
            if (placeholderKey != null) {
                Iterator<DiagramBase> it = outputShapes.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    DiagramBase existing = it.next();
                    ShapeElement existingShape = existing instanceof ShapeElement ? (ShapeElement) existing : null;
                    PlaceholderKey existingKey = existingShape != null ? toPlaceholderKey(existingShape) : null;
                    if (existingKey != null && existingKey.matches(placeholderKey)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    outputShapes.remove(index);
                    outputFromMaster.remove(index);
                }
            }
            outputShapes.add(shape);
            outputFromMaster.add(Boolean.valueOf(fromMaster));
        }
    }

    /**
     * Bit 8 of the mask clears the slide path and bit 32 clears the slide XML before delegating;
     * other bits are ignored, and the package, list, paths and cache are passed through unchanged.
     */
    public static ArrayList resolveSlideElementsWithDefaults(OoxmlPackage ooxmlPackage, List list, TemplatePaths templatePaths, String str, AttachmentStore attachmentStore, String str2, int i) {
        if ((i & 8) != 0) {
            str = null;
        }
        if ((i & 32) != 0) {
            str2 = null;
        }
        return resolveSlideElements(ooxmlPackage, list, templatePaths, str, attachmentStore, str2);
    }

    /**
     * Combines what the matching layout and master placeholders supply for one type and index. The
     * box comes from the layout, or else the master. Shape properties come from the layout only
     * when it has geometry, or else from the master. Body properties merge the layout's over the
     * master's. Per-level paragraphs and styles are collected from both shapes, as are their
     * non-empty style overrides.
     */
    public static InheritedPlaceholder buildPlaceholderSet(OoxmlPackage pkg, TemplatePaths layout, String type, String index, AttachmentStore cache) {
        String layoutPath = layout.layoutPath;
        // EmptyMatch also serves as the layout result when there is no layout path, so the master
        // alone can then supply everything.
        SearchResult masterMatch = EmptyMatch.INSTANCE;
        SearchResult layoutMatch;
        if (layoutPath != null) {
            layoutMatch = findMatchingShape(type, index, getSlideShapes(pkg, layoutPath, cache));
        } else {
            layoutMatch = masterMatch;
        }
        String masterPath = layout.masterPath;
        if (masterPath != null) {
            masterMatch = findMatchingShape(type, index, getSlideShapes(pkg, masterPath, cache));
        }
        // An ambiguous layout result gives an InheritedPlaceholder with the first five fields
        // null, whatever the master holds.
        if (layoutMatch instanceof AmbiguousMatch) {
            return new InheritedPlaceholder(null, null, null, null, null, 47);
        }
        ShapeElement layoutShape = layoutMatch instanceof Found ? ((Found) layoutMatch).element : null;
        ShapeElement masterShape = masterMatch instanceof Found ? ((Found) masterMatch).element : null;
        // Master ambiguity matters only when the layout shape has no box of its own to use.
        if ((layoutShape != null ? layoutShape.box : null) == null && masterMatch instanceof AmbiguousMatch) {
            return new InheritedPlaceholder(null, null, null, null, null, 47);
        }
        ShapeBox box;
        if (layoutShape == null || (box = layoutShape.box) == null) {
            box = masterShape != null ? masterShape.box : null;
        }
        // Layout shape properties win only when they carry their own geometry.
        ShapeProperties properties;
        if (layoutShape != null && layoutShape.properties != null
                && (layoutShape.properties.presetGeometry != null || layoutShape.properties.customGeometry != null)) {
            properties = layoutShape.properties;
        } else {
            properties = masterShape != null ? masterShape.properties : null;
        }
        // When the layout shape or its body properties are missing, an instance with every field
        // null is passed, so mergeTextStyle always gets a non-null first argument.
        PptxTextBodyProperties layoutBody;
        if (layoutShape == null || (layoutBody = layoutShape.bodyProperties) == null) {
            layoutBody = new PptxTextBodyProperties(null, null, null, null, null, null, null, null, 8191);
        }
        PptxTextBodyProperties bodyProperties = OfficeXmlUtils.mergeTextStyle(layoutBody, masterShape != null ? masterShape.bodyProperties : null);
        List sourceShapes = ld.m_2.B0(new ShapeElement[]{layoutShape, masterShape});
        ArrayList slidePlaceholders = new ArrayList<>();
        // For each shape, paragraphs are keyed by level, with a null level read as 0. A later
        // paragraph at the same level overwrites an earlier one, and the map grows from a capacity
        // of at least 16. The result of d0 over that map and the shape's levelStyles is then
        // added, layout shape before master shape.
        for (Object element : sourceShapes) {
            ShapeElement shape = (ShapeElement) element;
            Iterable paragraphs = shape.paragraphs;
            int capacity = ld.c0_2.u0(ld.p_2.y0(paragraphs, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap levelSlidePlaceholders = new LinkedHashMap<>(capacity);
            for (Object paragraph : paragraphs) {
                Integer level = ((PptxTextParagraph) paragraph).level;
                levelSlidePlaceholders.put(level != null ? level.intValue() : 0, paragraph);
            }
            ld.t_2.C0(slidePlaceholders, w7.u_2.d0(new Map[]{levelSlidePlaceholders, shape.levelStyles}));
        }
        Map layoutOverrides;
        // An empty override map is treated like a missing one; the layout's overrides are listed
        // before the master's in the result.
        if (layoutShape == null || (layoutOverrides = layoutShape.styleOverrides) == null || layoutOverrides.isEmpty()) {
            layoutOverrides = null;
        }
        Map masterOverrides = null;
        if (masterShape != null) {
            Map overrides = masterShape.styleOverrides;
            if (overrides != null && !overrides.isEmpty()) {
                masterOverrides = overrides;
            }
        }
        return new InheritedPlaceholder(box, ld.m_2.B0(new Map[]{layoutOverrides, masterOverrides}), bodyProperties, slidePlaceholders, properties, 16);
    }

    // True for date and slide-number placeholders whose non-blank runs are all fields.
    public static boolean isBlankDateOrNumber(ShapeElement shape) {
        String placeholderType = shape.type;
        if (!(ae.l_2.c(placeholderType, "dt") || ae.l_2.c(placeholderType, "sldNum"))) {
            return false;
        }
        ArrayList runs = new ArrayList<>();
        for (PptxTextParagraph paragraph : (Iterable<PptxTextParagraph>) shape.paragraphs) {
            ld.t_2.C0(runs, paragraph.runs);
        }
        ArrayList<PptxTextRun> textRuns = new ArrayList<>();
        for (Object element : runs) {
            PptxTextRun run = (PptxTextRun) element;
            if (!ie.m_2.q1(run.text)) {
                textRuns.add(run);
            }
        }
        // A dt or sldNum shape with no run that fails the q1 test returns false, so an empty field
        // placeholder is not treated as a field.
        if (textRuns.isEmpty()) {
            return false;
        }
        if (!textRuns.isEmpty()) {
            // Any run without a fieldType returns false. For example, runs ["", field] return
            // true, while ["Page ", field] return false.
            for (PptxTextRun run : textRuns) {
                if (run.fieldType != null) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Only shapes with a type or an index are considered. Exactly one match on type and index
     * gives Found. With no exact match, the lookup falls back to type alone, ignoring index: none
     * gives EmptyMatch, one gives Found, and more give AmbiguousMatch. Two or more exact matches
     * also give AmbiguousMatch. For example, target body "3" against body shapes with idx 1 and
     * idx 2 is ambiguous.
     */
    public static SearchResult findMatchingShape(String targetType, String targetIndex, List shapes) {
        ArrayList<ShapeElement> shapeElements = new ArrayList<>();
        for (Object element : shapes) {
            if (element instanceof ShapeElement) {
                shapeElements.add((ShapeElement) element);
            }
        }
        ArrayList<ShapeElement> placeholders = new ArrayList<>();
        for (ShapeElement shape : shapeElements) {
            if (shape.type == null && shape.index == null) {
                continue;
            }
            placeholders.add(shape);
        }
        ArrayList<ShapeElement> exactMatches = new ArrayList<>();
        for (ShapeElement shape : placeholders) {
            if (isSamePlaceholderType(targetType, shape.type) && ae.l_2.c(shape.index, targetIndex)) {
                exactMatches.add(shape);
            }
        }
        if (exactMatches.size() == 1) {
            return new Found((ShapeElement) ld.o_2.E1(exactMatches));
        }
        if (exactMatches.size() <= 1) {
            ArrayList<ShapeElement> typeMatches = new ArrayList<>();
            for (ShapeElement shape : placeholders) {
                if (isSamePlaceholderType(targetType, shape.type)) {
                    typeMatches.add(shape);
                }
            }
            int size = typeMatches.size();
            if (size == 0) {
                return EmptyMatch.INSTANCE;
            }
            if (size == 1) {
                return new Found((ShapeElement) ld.o_2.E1(typeMatches));
            }
        }
        return AmbiguousMatch.INSTANCE;
    }

    // Empty and "obj" types count as "body"; the title types match each other.
    public static final boolean isSamePlaceholderType(String type, String other) {
        // For example, (null, "obj") and ("ctrTitle", "title") match, while ("title", "body") does
        // not.
        if (type == null || type.equals("") || type.equals("obj")) {
            type = "body";
        }
        if (other == null || other.equals("") || other.equals("obj")) {
            other = "body";
        }
        if (!type.equals(other)) {
            if (!titleTypes.contains(type) || !titleTypes.contains(other)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses a part once per cache, keyed by path in the primary map. A part that cannot be read
     * caches an empty list, so it is not retried. The cached list itself is returned, so callers
     * share it and must not modify it.
     */
    public static List getSlideShapes(OoxmlPackage pkg, String slidePath, AttachmentStore cache) {
        HashMap shapeCache = (HashMap) cache.primary;
        Object cached = shapeCache.get(slidePath);
        if (cached == null) {
            CacheEntry parsedSlide = OfficeDocument.readPresentation(pkg, slidePath);
            Iterable sourceShapes = parsedSlide != null ? parsedSlide.shapes : null;
            if (sourceShapes == null) {
                sourceShapes = ld.v_2.h;
            }
            Map relationships = pkg.getPartRelationships(slidePath);
            ArrayList<DiagramBase> resolved = new ArrayList<>(ld.p_2.y0(sourceShapes, 10));
            for (Object element : sourceShapes) {
                DiagramBase shape = (DiagramBase) element;
                // Picture relationship ids are rewritten through resolveShapeName, and text shapes
                // resolve their references with a callback bound to this part's path and
                // relationships. Other elements are kept as parsed.
                if (shape instanceof Picture) {
                    Picture picture = (Picture) shape;
                    shape = Picture.copy(picture, null, 0, resolveShapeName(slidePath, picture.relationshipId, relationships, pkg), null, null, 524283);
                } else if (shape instanceof ShapeElement) {
                    shape = OfficeIcons.resolveReferences((ShapeElement) shape, new ViewerCallback2(slidePath, relationships, pkg));
                }
                resolved.add(shape);
            }
            shapeCache.put(slidePath, resolved);
            cached = resolved;
        }
        return (List) cached;
    }

    /**
     * Returns the target as is when the package already has a part by that name. Otherwise it
     * returns the resolvedTarget of a non-external relationship with that id. Failing both, it
     * falls back to x0.a_2.b of the part path, "#" and the target.
     */
    public static final String resolveShapeName(String slidePath, String target, Map relationships, OoxmlPackage pkg) {
        if (pkg.hasPart(target)) {
            return target;
        }
        OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(target);
        if (relationship != null) {
            if (relationship.isExternal()) {
                relationship = null;
            }
            if (relationship != null) {
                String name = relationship.resolvedTarget;
                if (name != null) {
                    return name;
                }
            }
        }
        return x0.a_2.b(slidePath, "#", target);
    }

    /**
     * Takes the first relationship, in the map's iteration order, whose resolvedTarget passes the
     * Y0 test with the layouts folder, and keeps it only if the package has that part. The master
     * is then looked up the same way among the layout's own relationships, so there is never a
     * master path without a layout path.
     */
    public static TemplatePaths findLayoutAndMaster(OoxmlPackage pkg, Map map) {
        OoxmlRelationship layoutRel = null;
        for (Object element : map.values()) {
            String target = ((OoxmlRelationship) element).resolvedTarget;
            if (target != null && ie.m_2.Y0(target, "slideLayouts/", false)) {
                layoutRel = (OoxmlRelationship) element;
                break;
            }
        }
        String layoutPath;
        if (layoutRel == null || (layoutPath = layoutRel.resolvedTarget) == null || !pkg.hasPart(layoutPath)) {
            layoutPath = null;
        }
        String masterPath = null;
        if (layoutPath != null) {
            Collection values = pkg.getPartRelationships(layoutPath).values();
            if (values != null) {
                OoxmlRelationship masterRel = null;
                for (Object element : values) {
                    String target = ((OoxmlRelationship) element).resolvedTarget;
                    if (target != null && ie.m_2.Y0(target, "slideMasters/", false)) {
                        masterRel = (OoxmlRelationship) element;
                        break;
                    }
                }
                if (masterRel != null) {
                    String target = masterRel.resolvedTarget;
                    if (target != null && pkg.hasPart(target)) {
                        masterPath = target;
                    }
                }
            }
        }
        return new TemplatePaths(layoutPath, masterPath);
    }

    /**
     * A shape with no type gives no key, so index-only shapes are never matched or replaced by
     * key. An index that passes the q1 test becomes null.
     */
    public static PlaceholderKey toPlaceholderKey(ShapeElement shape) {
        String type = shape.type;
        if (type == null) {
            return null;
        }
        String index = shape.index;
        if (index != null) {
            if (ie.m_2.q1(index)) {
                index = null;
            }
        }
        return new PlaceholderKey(type, index);
    }

    /**
     * Only a false-like showMasterSp on the sld or sldLayout root tag hides master shapes. Null
     * XML, a missing root tag, or a value such as "yes" (read as null) all give true;
     * showMasterSp="0" gives false.
     */
    public static boolean shouldShowMasterShapes(String xmlText) {
        if (xmlText == null) {
            return true;
        }
        Matcher rootMatcher = a1.j_2.v("<p:(?:sld|sldLayout)\\b([^>]*)", "compile(...)", xmlText, "matcher(...)");
        kotlin.text.MatchResult match = w7.u_2.i(rootMatcher, 0, xmlText);
        String attrs = match != null ? (String) ((java.util.List) match.getGroupValues()).get(1) : null;
        if (attrs == null) {
            return true;
        }
        return !ae.l_2.c(readBooleanAttribute(attrs, "showMasterSp"), Boolean.FALSE);
    }

    public static Boolean readBooleanAttribute(String tag, String attr) {
        // The attribute name goes into the pattern unescaped, and both value groups need at least
        // one character, so an empty value such as dt="" gives no match and returns null.
        Pattern pattern = Pattern.compile("\\b" + attr + "\\s*=\\s*(?:\"([^\"]+)\"|'([^']+)')");
        Matcher matcher = pattern.matcher(tag);
        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, tag);
        if (match == null) {
            return null;
        }
        // Group 1 holds a double-quoted value, group 2 a single-quoted one.
        CharSequence quoted = (CharSequence) ((java.util.List) match.getGroupValues()).get(1);
        // When the double-quoted group is empty the single-quoted one is used. Lower-casing makes
        // "TRUE" and "False" accepted as well.
        String value = (quoted.length() == 0 ? (String) ((java.util.List) match.getGroupValues()).get(2) : quoted.toString()).toLowerCase(Locale.ROOT);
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
    }

    /**
     * Each field of the second argument overrides the first unless it is null. A null second
     * argument returns the first unchanged, which may itself be null. For example, (date TRUE,
     * footer FALSE) merged with (date null, footer TRUE) gives date TRUE and footer TRUE.
     */
    public static PptxHeaderFooterVisibility mergeHeaderFooter(PptxHeaderFooterVisibility masterFlags, PptxHeaderFooterVisibility layoutFlags) {
        if (layoutFlags == null) {
            return masterFlags;
        }
        Boolean date = layoutFlags.date != null ? layoutFlags.date : masterFlags != null ? masterFlags.date : null;
        Boolean footer = layoutFlags.footer != null ? layoutFlags.footer : masterFlags != null ? masterFlags.footer : null;
        Boolean slideNumber = layoutFlags.slideNumber != null ? layoutFlags.slideNumber : masterFlags != null ? masterFlags.slideNumber : null;
        return new PptxHeaderFooterVisibility(date, footer, slideNumber);
    }
}

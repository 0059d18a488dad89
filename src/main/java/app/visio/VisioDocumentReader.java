/*
 * Reads a drawing package into a list of pages, each holding slide-style items (geometry shapes,
 * pictures and text boxes). readDocument checks that the package has exactly one main part and one
 * root document relationship, then fills the reader's maps from the main part: stylesheets, the
 * color table, font names, the optional theme and the masters. It then parses each page's shapes
 * with readShape, or lays masters out on generated pages when there are none. readShape resolves
 * every cell through the master and the stylesheet chains and composes affine transforms from pin,
 * rotation, flip and local pin values. drawingScale and colorVariant are set per page before that
 * page's shapes are read, and the limits, warnings and pageShapeCount are shared across the whole
 * read.
 */
package app.visio;

import androidx.lifecycle.u0_2;

import app.util.x_2;

import drawingml.NumberingContext;

import kotlin.jvm.functions.Function0;

import ie.m_2;
import ie.s_2;
import ie.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.kotlin.collections.b0_2;
import app.kotlin.collections.c0_2;
import app.kotlin.collections.h0_2;
import app.kotlin.collections.o_2;
import app.kotlin.collections.p_2;
import app.kotlin.collections.v_2;
import app.kotlin.collections.w_2;

import ooxml.ContentTypeEntry;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;

import pptx.ChartItem;
import pptx.TextBody;
import pptx.PptxSlideContent;
import pptx.Paragraph;
import pptx.Picture;
import pptx.PptxAffineTransform;
import pptx.PptxColorSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;
import pptx.PptxGradientSpec;
import pptx.PptxGradientStop;
import pptx.PptxTextBodyProperties;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import pptx.SlideSize;

import preview.SvgPreviewGenerator;

import regex.RegexHelper;

import w7.u_2;

/**
 * Each instance holds the state of one read: the maps, pictureBytesUsed and pageShapeCount fill up
 * during readDocument and are never cleared, and a duplicate stylesheet or master ID throws. So a
 * second readDocument call on the same reader meets the entries left by the first.
 */
public final class VisioDocumentReader {
    public final OoxmlPackage pkg;
    /**
     * Shared budget object: paragraph, text-run and shape counters, work and character charges and
     * the cancellation check are all taken from it. Every cap therefore spans the whole package,
     * not one page or one text block.
     */
    public final ReadLimits limits;
    /**
     * When true, reading keeps what it already has instead of failing. Masters and pages beyond
     * 500 are dropped with an "incomplete" warning, a failure after some shapes or pages ends the
     * read early, and pictures are referenced by target without reading their bytes.
     */
    public final boolean tolerant;
    /**
     * StyleSheet elements keyed by their ID attribute. resolveCell and findTextStyleSection walk
     * parent links through this map, so a sheet without an ID can never be reached.
     */
    public final LinkedHashMap<String, XmlElement> stylesheets = new LinkedHashMap<>();
    /**
     * Master ID mapped to the parsed root of its master part and that part's name. The part name
     * is the key into masterShapesById and masterShapeNodes, and it is the relationship source for
     * foreign data inside master shapes.
     */
    public final LinkedHashMap<String, Pair<XmlElement, String>> masters = new LinkedHashMap<>();
    /**
     * Master ID mapped to its Name, else NameU, else the ID itself. It is used only for the
     * captions on generated stencil pages.
     */
    public final LinkedHashMap<String, String> masterNames = new LinkedHashMap<>();
    /**
     * Master part name mapped to every Shape element at any depth in that part, keyed by ID.
     * readShape uses it to find the master counterpart of a shape that carries only a MasterShape
     * attribute.
     */
    public final LinkedHashMap<String, LinkedHashMap<String, XmlElement>> masterShapesById = new LinkedHashMap<>();
    /**
     * Master part name mapped to the value o_2.G1 gives for the part's top-level Shape list, which
     * may be null. readShape takes it when a shape names a master through its Master attribute.
     */
    public final LinkedHashMap<String, XmlElement> masterShapeNodes = new LinkedHashMap<>();
    /**
     * Picture target mapped to its extension and bytes. It is filled only in non-tolerant mode and
     * also works as a cache, so a target used by many shapes is read and charged against the byte
     * budget once.
     */
    public final LinkedHashMap<String, VisioSummary> pictures = new LinkedHashMap<>();
    /**
     * ColorEntry IX mapped to its RGB text, or to "" when RGB is missing. resolveColor looks up
     * cell values here before its fixed palette.
     */
    public final LinkedHashMap<String, String> colors = new LinkedHashMap<>();
    /**
     * FaceName ID mapped to its Name. buildTextRuns falls back to Arial for any ID that is not
     * present.
     */
    public final LinkedHashMap<String, String> fontNames = new LinkedHashMap<>();
    /**
     * Set only when the main part has a theme relationship. While it is null, every
     * theme-dependent branch falls back to fixed colors, widths and flags.
     */
    public NumberingContext theme;
    /**
     * VariationColorIndex of the page being read, kept within 0..3 and otherwise 0. It is passed
     * to resolveSchemeColor for every theme color lookup.
     */
    public int colorVariant;
    /**
     * PageScale divided by DrawingScale of the page being read; it is reset to 1.0 for generated
     * stencil pages. buildShapeFrame multiplies sizes by it, so it must be set before that page's
     * shapes are read.
     */
    public double drawingScale = 1.0;
    /**
     * Running total of picture bytes read in non-tolerant mode. readShape throws once it passes
     * 16777216.
     */
    public long pictureBytesUsed;
    /**
     * Incremented once for each shape that produced a visible geometry or picture item. Page order
     * values are differences of this counter taken before and after each page.
     */
    public int pageShapeCount;
    /**
     * Insertion-ordered set, so a warning such as "incomplete" or "theme metrics" is reported once
     * however often it is raised.
     */
    public final LinkedHashSet<String> warnings = new LinkedHashSet<>();

    /**
     * Only stores its arguments. All parsing happens in readDocument.
     */
    public VisioDocumentReader(OoxmlPackage pOoxmlPackage, ReadLimits rLimits, boolean pTolerant) {
        pkg = pOoxmlPackage;
        limits = rLimits;
        tolerant = pTolerant;
    }

    /** Closes the pending runs into a paragraph that takes the alignment of the current paragraph row. */
    public static final void flushParagraph(ArrayList runs, VisioDocumentReader reader, ArrayList paragraphs,
            LinkedHashMap alignments, x_2 paragraphIndex) {
        // An empty pending list returns at once. This is why a line break or a pp marker right
        // after a flush creates no empty paragraph.
        if (runs.isEmpty()) {
            return;
        }
        // The counter lives on the shared limits, so the 50000 cap counts paragraphs across every
        // text block in the package.
        if (++reader.limits.paragraphCount > 50000) {
            throw new IllegalArgumentException("Visio paragraph limit exceeded.");
        }
        String alignment;
        // The paragraph text is built from each run's text field, and the run list itself is
        // passed on through o_2.W1. The alignment is looked up by the current paragraph row IX
        // held in paragraphIndex.h and is "ctr" when that row has no entry. An empty end run
        // carries the font size of the run o_2.Z0 picks from the pending list.
        paragraphs.add(new Paragraph(o_2.h1(runs, "", null, null, run -> ((PptxTextRun) run).text, 30), false, null,
                null, null, null, null, o_2.W1(runs),
                (alignment = (String) alignments.get(paragraphIndex.h)) == null ? "ctr" : alignment, null, null, null,
                null, null, null, null, null, null, null, false, null, null, false, false,
                new PptxTextRun("", false, false, false, false, null, null, ((PptxTextRun) o_2.Z0(runs)).fontSize,
                        null, null, null, null, null, null, null, null, false, false, null, null, null, 4194174),
                null, 117440126));
        // The caller's list is cleared, not replaced, so buildTextRuns keeps adding the next
        // paragraph's runs to the same list object.
        runs.clear();
    }

    /** Collects the shapes of the background chain of a page, shifted to the page's height. */
    public static final Pair background(ArrayList pages, VisioDocumentReader reader, PageInfo page, Set visited) {
        // A page without BackPage, with "-1" or with an empty value ends the chain. It returns an
        // empty list with order 0 from the bottom of the method.
        String backPage = page.backPage;
        if (backPage != null) {
            if (backPage.equals("-1") || backPage.length() == 0) {
                backPage = null;
            }
            if (backPage != null) {
                // visited holds the page IDs already on this chain. A repeat throws, and so does a
                // chain that reaches 16 entries even when it has no cycle, with the same cyclic
                // message.
                if (visited.size() >= 16 || visited.contains(backPage)) {
                    throw new IllegalArgumentException("Cyclic Visio background pages.");
                }
                PageInfo backgroundPage = null;
                // A linear search where the first page with a matching id wins. A dangling
                // BackPage throws instead of being ignored.
                for (Object candidate : pages) {
                    if (Intrinsics.areEqual(((PageInfo) candidate).id, backPage)) {
                        backgroundPage = (PageInfo) candidate;
                        break;
                    }
                }
                if (backgroundPage == null) {
                    throw new IllegalStateException("Missing Visio background page.");
                }
                // The back page's own background is resolved first. Its shapes and accumulated
                // order are then combined with the back page's shapes at this level.
                Pair expanded = background(pages, reader, backgroundPage, h0_2.h0(visited, backPage));
                List inherited = (List) expanded.getFirst();
                int inheritedOrder = ((Number) expanded.getSecond()).intValue();
                ArrayList shapes = o_2.A1(inherited, backgroundPage.drawing.shapes);
                // Caps one chain at 100000 items and charges the combined size as work on each
                // level of recursion.
                if (shapes.size() > 100000) {
                    throw new IllegalArgumentException("Visio background expansion limit exceeded.");
                }
                reader.limits.work(shapes.size());
                // Page transforms put y = 0 at the bottom edge (translateY is height * 914400 with
                // a negative y scale). So background items are moved down by the height difference
                // to align bottom edges. Example: an 11 inch page over an 8.5 inch background
                // gives 10058400 - 7772400 = 2286000 EMU added to each box y.
                long offset = page.size.heightEmu - backgroundPage.size.heightEmu;
                // Equal heights skip the copy and return the list unchanged.
                if (offset != 0L) {
                    ArrayList shifted = new ArrayList<>(p_2.y0(shapes, 10));
                    for (ChartItem shape : (ArrayList<ChartItem>) shapes) {
                        PptxElementBox box = shape.getBox();
                        PptxElementBox movedBox;
                        // Shapes without a box are kept as they are, and only TextBody and
                        // Picture items get a moved copy. Other kinds pass through unchanged.
                        if (box != null) {
                            movedBox = PptxElementBox.copy(box, 0L, box.y + offset, null, null, null, null, 253);
                        } else {
                            movedBox = null;
                        }
                        if (shape instanceof TextBody) {
                            shape = TextBody.copy((TextBody) shape, movedBox, 0, null, null, null, null, null, 1022);
                        } else if (shape instanceof Picture) {
                            shape = Picture.copy((Picture) shape, movedBox, 0, null, null, null, 524286);
                        }
                        shifted.add(shape);
                    }
                    shapes = shifted;
                }
                // The order is the back page's own order plus everything inherited beneath it, so
                // readDocument can add it to the page's own count.
                Integer order = inheritedOrder + backgroundPage.order;
                return new Pair(shapes, order);
            }
        }
        Integer order = 0;
        return new Pair(v_2.h, order);
    }

    /**
     * Recurses into every child element, not just Shapes sections, so nested group members of a
     * master part are indexed too. A Shape without an ID is not stored, but its children are still
     * visited. A repeated ID anywhere in one part throws.
     */
    public static final void collectShapesById(LinkedHashMap destination, XmlElement source) {
        if (Intrinsics.areEqual(source.name, "Shape")) {
            String identifier = (String) source.attributes.get("ID");
            if (identifier != null && destination.put(identifier, source) != null) {
                throw new IllegalArgumentException("Duplicate Visio master shape ID.");
            }
        }
        for (Object child : source.children) {
            collectShapesById(destination, (XmlElement) child);
        }
    }

    /** Builds the element box of a shape frame; the bits of {@code defaults} select which arguments are used. */
    public static PptxElementBox buildShapeFrame(double width, double height, PptxAffineTransform transform,
            VisioDocumentReader reader, double offsetX, double offsetY, double frameWidth, double frameHeight,
            PptxAffineTransform frameTransform, int defaults) {
        // Bit 0x10 zeroes offsetX, 0x20 zeroes offsetY, 0x40 keeps width (else frameWidth), 0x80
        // keeps height (else frameHeight), 0x100 lowers the minimum side to 1 EMU from 91440, and
        // 0x200 uses transform instead of frameTransform. Example: 752 = 0x2F0 gives the shape's
        // own frame at its origin with a 91440 minimum, and 1008 = 0x3F0 is the same with a 1 EMU
        // minimum.
        if ((defaults & 0x10) != 0) {
            offsetX = 0.0;
        }
        double localY = (defaults & 0x20) != 0 ? 0.0 : offsetY;
        if ((defaults & 0x40) == 0) {
            width = frameWidth;
        }
        if ((defaults & 0x80) == 0) {
            height = frameHeight;
        }
        long minimumSize;
        if ((defaults & 0x100) != 0) {
            minimumSize = 1L;
        } else {
            minimumSize = 91440L;
        }
        PptxAffineTransform base;
        if ((defaults & 0x200) != 0) {
            base = transform;
        } else {
            base = frameTransform;
        }
        // Rejects frames over 10000 inches after scaling. A NaN size also fails both comparisons
        // and reaches the throw at the end.
        if (Math.abs(width) * reader.drawingScale <= 10000.0) {
            double absHeight = Math.abs(height);
            double scale = reader.drawingScale;
            if (absHeight * scale <= 10000.0) {
                // Box-local coordinates are in the same units as widthEmu and heightEmu. Dividing
                // by drawingScale * 914400 turns them back into drawing inches before base maps
                // them onto the page.
                double emuScale = scale * 914400.0;
                double scaleX = (width < 0.0 ? -1.0 : 1.0) / emuScale;
                // For a positive height the y factor is negative, and the origin moves to localY +
                // height. So box-local y grows downward from the frame's top edge, while a
                // negative width or height mirrors that axis.
                double scaleY = (height < 0.0 ? 1.0 : -1.0) / emuScale;
                double translateY = localY + height;
                double baseScaleX = base.scaleX;
                double baseShearX = base.shearX;
                double baseShearY = base.shearY;
                double baseScaleY = base.scaleY;
                double originX = base.transformX(offsetX, translateY);
                double originY = base.transformY(offsetX, translateY);
                // The result is base multiplied by the diagonal scale matrix, with the origin
                // moved to base applied at (offsetX, localY + height).
                PptxAffineTransform frame = new PptxAffineTransform(baseShearX * 0.0 + baseScaleX * scaleX,
                        baseScaleY * 0.0 + scaleX * baseShearY, baseShearX * scaleY + baseScaleX * 0.0,
                        baseScaleY * scaleY + 0.0 * baseShearY, originX, originY);
                long widthEmu = VisioFiles.toEmu(Math.abs(width) * reader.drawingScale);
                if (widthEmu < minimumSize) {
                    widthEmu = minimumSize;
                }
                long heightEmu = VisioFiles.toEmu(Math.abs(height) * reader.drawingScale);
                if (heightEmu < minimumSize) {
                    heightEmu = minimumSize;
                }
                // The box centre is taken through the full transform at half the box size. left
                // and top then come from that centre minus half the size, so the axis-aligned box
                // stays centred on the shape while boxTransform carries any rotation.
                Double[] center = new Double[2];
                double halfWidth = widthEmu / 2.0;
                double halfHeight = heightEmu / 2.0;
                double centerX = frame.transformX(halfWidth, halfHeight);
                double centerY = frame.transformY(halfWidth, halfHeight);
                center[0] = centerX;
                center[1] = centerY;
                List centerList = u_2.d0(center);
                for (Object coordinate : centerList) {
                    double value = ((Number) coordinate).doubleValue();
                    // The Double.MAX_VALUE test rejects infinity and NaN, and the 1e12 test
                    // rejects finite but absurd positions.
                    if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1E12)) {
                        throw new IllegalArgumentException("Visio element position limit exceeded.");
                    }
                }
                long left = ce.b_2.M(centerX - halfWidth);
                long top = ce.b_2.M(centerY - halfHeight);
                Long boxWidth = widthEmu;
                Long boxHeight = heightEmu;
                PptxAffineTransform boxTransform = PptxAffineTransform.copyOf(frame);
                return new PptxElementBox(left, top, boxWidth, boxHeight, null, false, false, boxTransform, 112);
            }
        }
        // Reached when either size test fails, including NaN sizes.
        throw new IllegalArgumentException("Visio element size limit exceeded.");
    }

    /**
     * The arrow cell is resolved through the LineStyle chain with "0" as the default. "Themed"
     * reads the start or end attribute of the lineEx child of the theme line extra that o_2.c1
     * returns for this index, and anything missing becomes "0". Any other value, whatever the
     * arrow kind, counts as true.
     */
    public static final boolean arrowHead(LinkedHashMap properties, XmlElement shape, XmlElement master,
            VisioDocumentReader reader, int lineStyleIndex, String cellName, String attributeName) {
        String value = resolveValue(properties, shape, master, reader, cellName, "LineStyle", "0");
        if (value.equals("Themed")) {
            NumberingContext theme = reader.theme;
            if (theme != null) {
                XmlElement lineStyle = (XmlElement) o_2.c1(NumberingContext.styleIndex(lineStyleIndex),
                        (List) theme.lineExtras);
                if (lineStyle != null) {
                    XmlElement lineExtension = lineStyle.child("lineEx");
                    if (lineExtension != null) {
                        value = (String) lineExtension.attributes.get(attributeName);
                        if (value == null) {
                            value = "0";
                        }
                    } else {
                        value = "0";
                    }
                } else {
                    value = "0";
                }
            } else {
                value = "0";
            }
        }
        return !value.equals("0");
    }

    public static final int readQuickStyleIndex(LinkedHashMap properties, XmlElement shape, XmlElement master,
            VisioDocumentReader reader, String cellName, String styleAttribute) {
        // The QuickStyle cell is resolved through the given style chain with "1" as the default,
        // and a value t_2.U0 does not accept also gives 1. Values 100..103 add the "theme
        // variants" warning but are still returned, and readShape treats them separately.
        Number number = t_2.U0(resolveValue(properties, shape, master, reader, cellName, styleAttribute, "1"));
        if (number != null) {
            int index = number.intValue();
            if (100 <= index && index < 104) {
                reader.warnings.add("theme variants");
            }
            return number.intValue();
        }
        return 1;
    }

    /** Reads a size cell, following simple "Width * factor" style formulas when the shape has no own value. */
    public static final double resolveSizeCell(LinkedHashMap properties, XmlElement shape, String cellName,
            double fallback, Set visited) {
        // visited holds the cells on the current formula chain, so at most eight can nest.
        // Example: Width = "Height*2" with Height = "Width*0.5" visits Height, then finds Width
        // again and throws.
        if (visited.size() >= 8 || visited.contains(cellName)) {
            throw new IllegalArgumentException("Cyclic Visio size formula.");
        }
        XmlElement cell = (XmlElement) properties.get(cellName);
        XmlElement localCell = (XmlElement) ((LinkedHashMap) shape.cells()).get(cellName);
        // A formula is used only when the shape's own cell has no V and the merged properties hold
        // the cell. This re-evaluates an inherited master formula against this shape's own sizes,
        // rather than taking the master's stored value.
        if ((localCell != null ? (String) localCell.attributes.get("V") : null) == null && cell != null) {
            // The whole formula must match: an optional GUARD( wrapper, one of Width, Height,
            // TxtWidth, TxtHeight, "*", then a number. Example: "GUARD(Width*0.5)" with Width 3
            // resolves to 1.5, while "Width*0.5+1" does not match and falls through to the stored
            // V.
            Pattern pattern = Pattern.compile("(?:GUARD\\()?((?:Txt)?Width|(?:Txt)?Height)\\s*\\*\\s*([-+0-9.eE]+)\\)?",
                    u0_2.d(2));
            String formula = (String) cell.attributes.get("F");
            if (formula == null) {
                formula = "";
            }
            Matcher matcher = pattern.matcher(formula);
            kotlin.text.MatchResult match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new ie.h_2(matcher, formula);
            }
            if (match != null) {
                // The captured name is lower-cased to choose the cell name. Anything other than
                // width, height or txtwidth maps to TxtHeight.
                String reference = ((String) ((java.util.List) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                String referencedCell;
                switch (reference) {
                    case "width":
                        referencedCell = "Width";
                        break;
                    case "height":
                        referencedCell = "Height";
                        break;
                    case "txtwidth":
                        referencedCell = "TxtWidth";
                        break;
                    default:
                        referencedCell = "TxtHeight";
                        break;
                }
                // The referenced cell is resolved with the same fallback, so a missing Width in
                // "Width*2" yields twice the caller's fallback.
                double referenced = resolveSizeCell(properties, shape, referencedCell, fallback,
                        h0_2.h0(visited, cellName));
                // The factor goes through parseCoordinateOrDefault with fallback 0.0. The product
                // is turned into text and parsed once more, so it passes the same checks as a
                // stored value.
                return VisioFiles.parseCoordinateOrDefault(0.0, String.valueOf(
                        VisioFiles.parseCoordinateOrDefault(0.0, (String) ((java.util.List) match.getGroupValues()).get(2)) * referenced));
            }
        }
        // With no usable formula, the result is the merged cell's V, or the fallback when the cell
        // or its V is missing.
        XmlElement valueCell = (XmlElement) properties.get(cellName);
        return VisioFiles.parseCoordinateOrDefault(fallback,
                valueCell != null ? (String) valueCell.attributes.get("V") : null);
    }

    public static double resolveSize(LinkedHashMap properties, XmlElement shape, String cellName, double fallback,
            int defaults) {
        // Bit 8 of defaults replaces the fallback with 0.0. Callers pass 16 to keep the fallback
        // (for example LocPinX defaulting to half the width) and 24 to force 0.0 (PinX, Angle,
        // FlipX, margins).
        return resolveSizeCell(properties, shape, cellName, (defaults & 8) != 0 ? 0.0 : fallback, ld.x_2.h);
    }

    public static final PptxColorSpec resolveFillColor(PptxColorSpec themeFillColor, PptxColorSpec themeLineColor,
            VisioDocumentReader reader, LinkedHashMap properties, XmlElement shape, XmlElement master, String cellName,
            String styleAttribute, String fallback) {
        // A "Themed" value takes the theme color for this style family: FillStyle uses
        // themeFillColor and anything else uses themeLineColor. When that is null, or the value is
        // not Themed, the color comes from resolveColor with the given fallback.
        XmlElement cell = resolveCell(properties, shape, master, reader, cellName, styleAttribute);
        PptxColorSpec color = null;
        if (Intrinsics.areEqual(cell != null ? (String) cell.attributes.get("V") : null, "Themed")) {
            if (styleAttribute.equals("FillStyle")) {
                color = themeFillColor;
            } else {
                color = themeLineColor;
            }
        }
        if (color == null) {
            color = new PptxColorSpec(reader.resolveColor(cell, fallback), null, 0, 0, 0, 0, 0, 510);
        }
        // The transparency cell is the fill cell name plus "Trans" (FillForegndTrans,
        // FillBkgndTrans), or always LineColorTrans for lines. Its value read through
        // resolveMetric (default 0), after u_2.y with 0.0 and 1.0, is subtracted from 1. Example:
        // 0.25 gives opacity 0.75, which scales the color's alpha.
        double opacity = 1.0 - u_2.y(reader.resolveMetric(0.0,
                resolveValue(properties, shape, master, reader,
                        styleAttribute.equals("FillStyle") ? cellName.concat("Trans") : "LineColorTrans",
                        styleAttribute, "0")), 0.0, 1.0);
        return PptxColorSpec.copy(color, null, 0, 0, ce.b_2.K(color.alpha * opacity), 0, 0, 0, null, 495);
    }

    public static final String resolveValue(LinkedHashMap properties, XmlElement shape, XmlElement master,
            VisioDocumentReader reader, String cellName, String styleAttribute, String fallback) {
        // A cell that is found but has no V yields the fallback. The stylesheet chain is not
        // searched further, because resolveCell stops at the first cell it finds.
        XmlElement cell = resolveCell(properties, shape, master, reader, cellName, styleAttribute);
        if (cell != null) {
            String value = (String) cell.attributes.get("V");
            if (value != null) {
                return value;
            }
        }
        return fallback;
    }

    /** Finds a cell on the shape or, failing that, along its stylesheet inheritance chain. */
    public static final XmlElement resolveCell(LinkedHashMap properties, XmlElement shape, XmlElement master,
            VisioDocumentReader reader, String cellName, String styleAttribute) {
        // The merged property map wins over every stylesheet. Only cells missing there are looked
        // up through styles.
        XmlElement cell = (XmlElement) properties.get(cellName);
        if (cell != null) {
            return cell;
        }
        // The starting sheet is the shape's attribute of this family (LineStyle, FillStyle and so
        // on), then the master's, then sheet "0".
        String styleId = (String) shape.attributes.get(styleAttribute);
        if (styleId == null) {
            if (master != null) {
                styleId = (String) master.attributes.get(styleAttribute);
            } else {
                styleId = null;
            }
            if (styleId == null) {
                styleId = "0";
            }
        }
        Set visited = new LinkedHashSet<>();
        // At most 32 sheets are walked. A repeated sheet id throws a cycle error, and an unknown
        // id ends the search with null.
        for (int depth = 0; depth < 32; depth++) {
            if (!visited.add(styleId)) {
                throw new IllegalArgumentException("Cyclic Visio stylesheet.");
            }
            XmlElement stylesheet = reader.stylesheets.get(styleId);
            if (stylesheet == null) {
                return null;
            }
            XmlElement styleCell = (XmlElement) ((LinkedHashMap) stylesheet.cells()).get(cellName);
            if (styleCell != null) {
                // A cell whose formula is "Inh" is treated as absent, so the search continues to
                // the parent sheet instead of returning it.
                if (Intrinsics.areEqual((String) styleCell.attributes.get("F"), "Inh")) {
                    styleCell = null;
                }
                if (styleCell != null) {
                    return styleCell;
                }
            }
            // The parent comes from the same attribute name on the sheet. Line, fill and text
            // inheritance therefore each follow their own chain.
            styleId = (String) stylesheet.attributes.get(styleAttribute);
            if (styleId == null) {
                return null;
            }
        }
        // Reached only after 32 distinct sheets without finding the cell or reaching a root.
        throw new IllegalStateException("Visio stylesheet depth exceeded.");
    }

    public final String resolveColor(XmlElement cell, String fallback) {
        int flags = u0_2.d(2);
        String result = null;
        String value;
        // A missing cell acts like empty V and F strings, so it falls through to the palette
        // switch and returns the fallback.
        if (cell != null) {
            value = (String) cell.attributes.get("V");
        } else {
            value = null;
        }
        if (value == null) {
            value = "";
        }
        String formula;
        if (cell != null) {
            formula = (String) cell.attributes.get("F");
        } else {
            formula = null;
        }
        if (formula == null) {
            formula = "";
        }
        // The value after m_2.D1 with "#" is returned as it is when it is exactly six hex digits,
        // which avoids any table lookup.
        String hex = m_2.D1("#", value);
        if (!RegexHelper.matches("[0-9a-fA-F]{6}", "compile(...)", hex)) {
            hex = null;
        }
        if (hex != null) {
            return hex;
        }
        // Plain values are first looked up in the document color table by index and checked for
        // six hex digits. Failing that, they use the fixed palette for 0..4, then the fallback.
        // Example: V = "2" with no ColorEntry IX 2 gives "FF0000".
        if (!value.equals("Themed")) {
            String upperFormula = formula.toUpperCase(Locale.ROOT);
            if (!m_2.Y0(upperFormula, "THEMEVAL", false)) {
                String indexed = colors.get(value);
                String indexedHex = m_2.D1("#", indexed == null ? value : indexed);
                if (RegexHelper.matches("[0-9a-fA-F]{6}", "compile(...)", indexedHex)) {
                    result = indexedHex;
                }
                if (result == null) {
                    switch (value) {
                        case "0":
                            return "000000";
                        case "1":
                            return "FFFFFF";
                        case "2":
                            return "FF0000";
                        case "3":
                            return "00FF00";
                        case "4":
                            return "0000FF";
                        default:
                            return fallback;
                    }
                }
                return result;
            }
        }
        // A numeric THEMEVAL argument picks a scheme color by zero-based index with the page's
        // color variant. Example: THEMEVAL(3) asks for index 2.
        Pattern indexPattern = Pattern.compile("THEMEVAL\\s*\\(\\s*(\\d+)", flags);
        Matcher indexMatcher = indexPattern.matcher(formula);
        kotlin.text.MatchResult indexMatch = u_2.i(indexMatcher, 0, formula);
        String indexText;
        Integer themeIndex;
        if (indexMatch != null && (indexText = (String) ((java.util.List) indexMatch.getGroupValues()).get(1)) != null) {
            themeIndex = t_2.U0(indexText);
        } else {
            themeIndex = null;
        }
        if (themeIndex != null) {
            NumberingContext theme = this.theme;
            if (theme != null) {
                String schemeColor = theme.resolveSchemeColor(themeIndex.intValue() - 1, colorVariant);
                if (schemeColor != null) {
                    return schemeColor;
                }
            }
        } else {
            // A quoted THEMEVAL name is matched against the theme color scheme. "dark" maps to dk1
            // and "light" to lt1, and other names are lower-cased and passed through t_2.M0 with a
            // space to build the key.
            Pattern namePattern = Pattern.compile("THEMEVAL\\s*\\(\\s*\"([^\"]+)\"", flags);
            Matcher nameMatcher = namePattern.matcher(formula);
            kotlin.text.MatchResult nameMatch = u_2.i(nameMatcher, 0, formula);
            String themeName;
            if (nameMatch != null) {
                themeName = (String) ((java.util.List) nameMatch.getGroupValues()).get(1);
            } else {
                themeName = null;
            }
            if (themeName != null) {
                NumberingContext theme = this.theme;
                if (theme != null) {
                    LinkedHashMap scheme = (LinkedHashMap) theme.colorScheme;
                    Locale locale = Locale.ROOT;
                    String lowerName = themeName.toLowerCase(locale);
                    String schemeKey;
                    if (lowerName.equals("dark")) {
                        schemeKey = "dk1";
                    } else if (lowerName.equals("light")) {
                        schemeKey = "lt1";
                    } else {
                        String plainName = themeName.toLowerCase(locale);
                        schemeKey = t_2.M0(plainName, " ", "", false);
                    }
                    XmlElement schemeEntry = (XmlElement) scheme.get(schemeKey);
                    if (schemeEntry != null) {
                        List entryChildren = schemeEntry.children;
                        if (entryChildren != null) {
                            // The child o_2.b1 returns from the scheme entry is parsed with
                            // "000000" as the parser's fallback, and its srgb becomes the result.
                            XmlElement colorNode = (XmlElement) o_2.b1(entryChildren);
                            if (colorNode != null) {
                                PptxColorSpec color = theme.parseColor(colorNode, "000000");
                                if (color != null) {
                                    result = color.srgb;
                                }
                            }
                        }
                    }
                }
                if (result != null) {
                    return result;
                }
            }
        }
        // Reached when there is no theme, when the scheme lookup fails, or when the formula names
        // a theme value with neither a number nor a quoted name.
        return fallback;
    }

    public final ArrayList buildTextRuns(XmlElement text, XmlElement character, XmlElement paragraph) {
        // A mutable holder shared with flushParagraph. It starts at "0", so text before any pp
        // marker uses paragraph row 0.
        x_2 paragraphIndex = new x_2(0);
        paragraphIndex.h = "0";
        Iterable characterRows;
        if (character != null) {
            characterRows = character.childrenNamed("Row");
        } else {
            characterRows = null;
        }
        Iterable emptyRows = v_2.h;
        if (characterRows == null) {
            characterRows = emptyRows;
        }
        int capacity = c0_2.u0(p_2.y0(characterRows, 10));
        LinkedHashMap runStyles = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        ReadLimits limits = this.limits;
        // Each Character row becomes a run template keyed by its IX. Style bits 1, 2 and 4 set
        // bold, italic and underline, so Style 5 gives bold underlined text, and a missing or
        // unparsable Style gives plain text.
        for (Object item : characterRows) {
            XmlElement row = (XmlElement) item;
            limits.work(row.children.size() + 1);
            LinkedHashMap cells = (LinkedHashMap) row.cells();
            XmlElement styleCell = (XmlElement) cells.get("Style");
            String styleValue;
            if (styleCell != null) {
                styleValue = (String) styleCell.attributes.get("V");
            } else {
                styleValue = null;
            }
            Integer parsedStyle;
            int style;
            if (styleValue != null && (parsedStyle = t_2.U0(styleValue)) != null) {
                style = parsedStyle;
            } else {
                style = 0;
            }
            String index = (String) row.attributes.get("IX");
            if (index == null) {
                index = "";
            }
            boolean bold = (style & 1) != 0;
            boolean italic = (style & 2) != 0;
            boolean underline = (style & 4) != 0;
            XmlElement sizeCell = (XmlElement) cells.get("Size");
            // The size in inches is multiplied by 7200. The default of 0.1388... inch gives 1000,
            // the same size as the plain default run below, and the product then passes through
            // u_2.A with 100 and 40000.
            int fontSize = u_2.A((int) (resolveMetric(0.1388888888888889,
                    sizeCell != null ? (String) sizeCell.attributes.get("V") : null) * 7200), 100, 40000);
            XmlElement fontCell = (XmlElement) cells.get("Font");
            String fontId = fontCell != null ? (String) fontCell.attributes.get("V") : null;
            // A missing Font cell or an ID absent from the FaceName table both give Arial.
            String fontName = fontNames.get(fontId);
            if (fontName == null) {
                fontName = "Arial";
            }
            // Character colors go through the same resolution as shape colors, with black as the
            // fallback.
            PptxColorSpec color = new PptxColorSpec(resolveColor((XmlElement) cells.get("Color"), "000000"), null, 0,
                    0, 0, 0, 0, 510);
            runStyles.put(index, new PptxTextRun("", bold, italic, underline, false, null, null,
                    Integer.valueOf(fontSize), color, null, fontName, null, null, null, null, null, false, false, null,
                    null, null, 4192880));
        }
        // The default template is row "0", else the entry o_2.a1 returns from the map, else a
        // plain run of size 1000. It is used for text whose cp index has no row.
        PptxTextRun defaultRun = (PptxTextRun) runStyles.get("0");
        if (defaultRun == null) {
            defaultRun = (PptxTextRun) o_2.a1((Iterable) runStyles.values());
            if (defaultRun == null) {
                defaultRun = new PptxTextRun("", false, false, false, false, null, null, Integer.valueOf(1000), null,
                        null, null, null, null, null, null, null, false, false, null, null, null, 4194174);
            }
        }
        Iterable paragraphRows;
        if (paragraph != null) {
            paragraphRows = paragraph.childrenNamed("Row");
        } else {
            paragraphRows = null;
        }
        Iterable alignmentRows = paragraphRows != null ? paragraphRows : emptyRows;
        int alignmentCapacity = c0_2.u0(p_2.y0(alignmentRows, 10));
        LinkedHashMap alignments = new LinkedHashMap<>(alignmentCapacity >= 16 ? alignmentCapacity : 16);
        // Paragraph rows map HorzAlign 0 to left, 2 to right and 3 to justified. Everything else,
        // including 1 and a missing value, becomes centred.
        for (Object item : alignmentRows) {
            XmlElement row = (XmlElement) item;
            limits.work(row.children.size() + 1);
            String index = (String) row.attributes.get("IX");
            if (index == null) {
                index = "";
            }
            String horizontal = row.attrValue("HorzAlign");
            String alignment;
            if (horizontal != null) {
                switch (horizontal) {
                    case "0":
                        alignment = "l";
                        break;
                    case "2":
                        alignment = "r";
                        break;
                    case "3":
                        alignment = "just";
                        break;
                    default:
                        alignment = "ctr";
                        break;
                }
            } else {
                alignment = "ctr";
            }
            alignments.put(index, alignment);
        }
        ArrayList runs = new ArrayList<>();
        ArrayList paragraphs = new ArrayList<>();
        String characterIndex = "0";
        // Children are processed in document order. Text and field nodes add runs in the latest
        // character style. pp closes the current paragraph and switches paragraph row, while cp
        // switches style without flushing, so one paragraph can mix styles.
        for (Object item : text.children) {
            XmlElement child = (XmlElement) item;
            String name = child.name;
            Map attributes = child.attributes;
            switch (name) {
                case "#text":
                case "fld": {
                    String content = child.text();
                    PptxTextRun styled = (PptxTextRun) runStyles.get(characterIndex);
                    PptxTextRun runStyle = styled == null ? defaultRun : styled;
                    // Every piece from m_2.x1 after the first starts a new paragraph, so a line
                    // break in the text acts like a paragraph break.
                    Iterator lines = m_2.x1(content).iterator();
                    int lineIndex = 0;
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        if (lineIndex > 0) {
                            flushParagraph(runs, this, paragraphs, alignments, paragraphIndex);
                        }
                        // An empty piece adds no run but still counts toward lineIndex, so blank
                        // lines still split paragraphs. Each non-empty run is checked for
                        // cancellation, counted against the 100000 run cap and charged by its
                        // length.
                        if (line.length() > 0) {
                            ((Function0) limits.cancellationCheck).invoke();
                            if (++limits.textRunCount > 100000) {
                                throw new IllegalArgumentException("Visio text run limit exceeded.");
                            }
                            limits.chars(line.length());
                            runs.add(PptxTextRun.copy(runStyle, line, false, false, null, null, null, null, null, null,
                                    null, null, null, false, 4194302));
                        }
                        lineIndex++;
                    }
                    break;
                }
                case "pp": {
                    flushParagraph(runs, this, paragraphs, alignments, paragraphIndex);
                    String index = (String) attributes.get("IX");
                    if (index == null) {
                        index = "0";
                    }
                    paragraphIndex.h = index;
                    break;
                }
                case "cp": {
                    String index = (String) attributes.get("IX");
                    characterIndex = index == null ? "0" : index;
                    break;
                }
                default:
                    break;
            }
        }
        // Closes the runs left after the last child. Text with no break still yields one
        // paragraph.
        flushParagraph(runs, this, paragraphs, alignments, paragraphIndex);
        return paragraphs;
    }

    public final VisioResult readDocument() {
        OoxmlPackage pkg = this.pkg;
        // Collects every content-type entry whose type matches, according to t_2.I0, a key of the
        // known drawing content types. Anything but exactly one match stops the read.
        ArrayList<ContentTypeEntry> mainParts = new ArrayList<>();
        for (Object item : pkg.getContentTypes()) {
            ContentTypeEntry entry = (ContentTypeEntry) item;
            for (Object type : VisioFiles.getContentTypes().keySet()) {
                if (t_2.I0((String) type, entry.contentType, true)) {
                    mainParts.add(entry);
                    break;
                }
            }
        }
        if (mainParts.size() != 1) {
            throw new IllegalArgumentException("Visio main part is missing or ambiguous.");
        }
        String part = ((ContentTypeEntry) o_2.E1(mainParts)).getPartName();
        if (part == null) {
            throw new IllegalStateException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
        }
        String mainPart = m_2.D1("/", part);
        // Exactly one internal root relationship of the document type must exist, and its resolved
        // target must agree with the main part. A package whose content types and root
        // relationship disagree is refused.
        ArrayList<OoxmlRelationship> rootDocs = new ArrayList<>();
        for (Object item : pkg.getRootRelationships().values()) {
            OoxmlRelationship rel = (OoxmlRelationship) item;
            if (!rel.isExternal() && Intrinsics.areEqual(rel.getType(), "http://schemas.microsoft.com/visio/2010/relationships/document")) {
                rootDocs.add(rel);
            }
        }
        if (rootDocs.size() != 1) {
            throw new IllegalArgumentException("Invalid Visio package authority.");
        }
        String target = ((OoxmlRelationship) o_2.E1(rootDocs)).getResolvedTarget();
        if (target == null || !t_2.I0(target, mainPart, true)) {
            throw new IllegalArgumentException("Invalid Visio package authority.");
        }
        XmlElement document = readXmlPart(mainPart);
        // The main part's root element must be VisioDocument before any section is read from it.
        if (!Intrinsics.areEqual(document.name, "VisioDocument")) {
            throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
        }
        XmlElement styleSheets = document.child("StyleSheets");
        if (styleSheets != null) {
            // Stylesheets without an ID are ignored, and a repeated ID throws.
            for (XmlElement sheet : (ArrayList<XmlElement>) styleSheets.childrenNamed("StyleSheet")) {
                String sheetId = sheet.attr("ID");
                if (sheetId != null && stylesheets.put(sheetId, sheet) != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        XmlElement colorsSection = document.child("Colors");
        if (colorsSection != null) {
            // A ColorEntry without RGB is stored as "". That later fails the hex check in
            // resolveColor and falls through to the palette or the fallback.
            for (XmlElement entry : (ArrayList<XmlElement>) colorsSection.childrenNamed("ColorEntry")) {
                String index = entry.attr("IX");
                if (index != null) {
                    String rgb = entry.attr("RGB");
                    if (rgb == null) {
                        rgb = "";
                    }
                    colors.put(index, rgb);
                }
            }
        }
        XmlElement faces = document.child("FaceNames");
        if (faces != null) {
            for (XmlElement face : (ArrayList<XmlElement>) faces.childrenNamed("FaceName")) {
                String id = face.attr("ID");
                if (id != null) {
                    String faceName = face.attr("Name");
                    if (faceName == null) {
                        faceName = "";
                    }
                    fontNames.put(id, faceName);
                }
            }
        }
        // The theme is optional. Without it, theme colors, widths and fill flags use their fixed
        // fallbacks.
        String themePart = findRelationshipTarget(mainPart, "theme");
        if (themePart != null) {
            XmlElement themeDoc = readXmlPart(themePart);
            theme = new NumberingContext(themeDoc);
        }
        String mastersPart = findRelationshipTarget(mainPart, "masters");
        if (mastersPart != null) {
            Map relationships = pkg.getPartRelationships(mastersPart);
            ArrayList masterList = readXmlPart(mastersPart).childrenNamed("Master");
            // Tolerant mode warns when there are more than 500 masters and iterates
            // o_2.O1(masterList, 500). Strict mode iterates the full list.
            if (tolerant && masterList.size() > 500) {
                warnings.add("incomplete");
            }
            for (Object item : (List) (tolerant ? o_2.O1(masterList, 500) : masterList)) {
                XmlElement master = (XmlElement) item;
                // A master without Rel, without an id, or with a missing or external relationship
                // is skipped silently. It is then absent from masters, so any shape that names it
                // throws "Missing Visio master".
                XmlElement masterRel = master.child("Rel");
                if (masterRel == null) {
                    continue;
                }
                String id = masterRel.attr("id");
                if (id == null) {
                    continue;
                }
                OoxmlRelationship masterRelationship = (OoxmlRelationship) relationships.get(id);
                String masterTarget = null;
                if (masterRelationship != null && !masterRelationship.isExternal()) {
                    masterTarget = masterRelationship.getResolvedTarget();
                }
                if (masterTarget == null) {
                    continue;
                }
                // Each master part is parsed once and indexed twice: by every shape ID, and by the
                // value o_2.G1 returns for the top-level shape list.
                XmlElement page = readXmlPart(masterTarget);
                LinkedHashMap<String, XmlElement> shapesById = new LinkedHashMap<>();
                collectShapesById(shapesById, page);
                masterShapesById.put(masterTarget, shapesById);
                XmlElement shapesNode = page.child("Shapes");
                XmlElement firstShape = shapesNode != null ? (XmlElement) o_2.G1(shapesNode.childrenNamed("Shape")) : null;
                masterShapeNodes.put(masterTarget, firstShape);
                // The ID is required only after the part was read, and this happens outside any
                // try. A master entry without an ID fails the whole read, even in tolerant mode.
                String masterId = master.attr("ID");
                if (masterId == null) {
                    throw new IllegalStateException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
                }
                String masterName = master.attr("Name");
                if (masterName == null) {
                    masterName = master.attr("NameU");
                    if (masterName == null) {
                        masterName = masterId;
                    }
                }
                masterNames.put(masterId, masterName);
                if (masters.put(masterId, TuplesKt.to(page, masterTarget)) != null) {
                    throw new IllegalArgumentException("Duplicate Visio master.");
                }
            }
        }
        String pagesPart = findRelationshipTarget(mainPart, "pages");
        ArrayList<PageInfo> pages = new ArrayList<>();
        // Pages are read only when the main content type does not pass the m_2.Y0 check for
        // "stencil". Otherwise pages stays empty and the masters are laid out below.
        if (pagesPart != null && !m_2.Y0(((ContentTypeEntry) o_2.E1(mainParts)).contentType, "stencil", true)) {
            Map relationships = pkg.getPartRelationships(pagesPart);
            ArrayList pageList = readXmlPart(pagesPart).childrenNamed("Page");
            // More than 500 pages throws in strict mode. Tolerant mode warns, and both modes
            // iterate o_2.O1(pageList, 500).
            if (tolerant && pageList.size() > 500) {
                warnings.add("incomplete");
            } else if (pageList.size() > 500) {
                throw new IllegalArgumentException("Visio page limit exceeded.");
            }
            for (XmlElement page : (List<XmlElement>) o_2.O1(pageList, 500)) {
                // Any failure for one page, apart from cancellation, is rethrown in strict mode or
                // when no page has been kept yet. Otherwise it ends page reading with an
                // "incomplete" warning.
                try {
                    XmlElement rel = page.child("Rel");
                    String pageTarget = null;
                    if (rel != null) {
                        String id = rel.attr("id");
                        if (id != null) {
                            OoxmlRelationship relationship = (OoxmlRelationship) relationships.get(id);
                            if (relationship != null && !relationship.isExternal()) {
                                pageTarget = relationship.getResolvedTarget();
                            }
                        }
                    }
                    if (pageTarget == null) {
                        throw new IllegalStateException("Missing Visio page relationship.");
                    }
                    XmlElement pageSheet = page.child("PageSheet");
                    // The scale is PageScale divided by DrawingScale, and both must be positive.
                    // Example: PageScale 1 with DrawingScale 4 gives 0.25, so a 40 inch drawing
                    // width becomes 10 inches on the page; ratios outside 1e-6..10000 throw.
                    double pageScale = VisioFiles.parseCoordinateOrDefault(1.0,
                            pageSheet != null ? pageSheet.attrValue("PageScale") : null);
                    double drawingScale = VisioFiles.parseCoordinateOrDefault(1.0,
                            pageSheet != null ? pageSheet.attrValue("DrawingScale") : null);
                    if (!(pageScale > 0.0 && drawingScale > 0.0)) {
                        throw new IllegalArgumentException("Invalid Visio drawing scale.");
                    }
                    double visioDrawingScale = pageScale / drawingScale;
                    if (!(1e-06 <= visioDrawingScale && visioDrawingScale <= 10000.0)) {
                        throw new IllegalArgumentException("Visio drawing scale limit exceeded.");
                    }
                    // Must be set before readShape runs, because buildShapeFrame reads it for
                    // every item on this page.
                    this.drawingScale = visioDrawingScale;
                    // Only 0..3 are accepted as color variants. Any other or unparsable value
                    // keeps 0.
                    int variant = 0;
                    if (pageSheet != null) {
                        String variantValue = pageSheet.attrValue("VariationColorIndex");
                        if (variantValue != null) {
                            Integer parsedVariant = t_2.U0(variantValue);
                            if (parsedVariant != null) {
                                int parsed = parsedVariant.intValue();
                                if (parsed >= 0 && parsed < 4) {
                                    variant = parsed;
                                }
                            }
                        }
                    }
                    colorVariant = variant;
                    // A missing size defaults to 8.5 by 11 inches. The scaled width is turned into
                    // text and parsed again so it passes the coordinate checks.
                    double pageWidth = VisioFiles.parseCoordinateOrDefault(8.5,
                            pageSheet != null ? pageSheet.attrValue("PageWidth") : null);
                    double width = VisioFiles.parseCoordinate(String.valueOf(this.drawingScale * pageWidth));
                    if (!(width > 0.0)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    double pageHeight = VisioFiles.parseCoordinateOrDefault(11.0,
                            pageSheet != null ? pageSheet.attrValue("PageHeight") : null);
                    double height = VisioFiles.parseCoordinate(String.valueOf(this.drawingScale * pageHeight));
                    if (!(height > 0.0)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    SlideSize pageSize = new SlideSize(VisioFiles.toEmu(width), VisioFiles.toEmu(height));
                    if (!(pageSize.getHeightEmu() > 0L && pageSize.getWidthEmu() > 0L)) {
                        throw new IllegalArgumentException("Visio page dimensions exceed the preview limit.");
                    }
                    // The aspect ratio must stay within 1:50 either way. Example: 8.5 / 11 is
                    // about 0.77 and passes.
                    double aspect = width / height;
                    if (!(0.02 <= aspect && aspect <= 50.0)) {
                        throw new IllegalArgumentException("Visio page dimensions exceed the preview limit.");
                    }
                    ArrayList shapes = new ArrayList<>();
                    int beforePage = pageShapeCount;
                    double scale = this.drawingScale;
                    // Maps drawing inches to page EMU, with y flipped and measured from the top.
                    // Example: scale 1 and height 11 give y = 11 at EMU 0 and y = 0 at 10058400.
                    PptxAffineTransform transform = new PptxAffineTransform(scale * 914400.0, 0.0, 0.0,
                            scale * -914400.0, 0.0, height * 914400.0, 22);
                    boolean partial = false;
                    // A shape failure in tolerant mode keeps the shapes read so far, as long as
                    // there are any, and marks the page partial. Cancellation is always rethrown.
                    try {
                        XmlElement pageRoot = readXmlPart(pageTarget);
                        XmlElement pageShapes = pageRoot.child("Shapes");
                        if (pageShapes != null) {
                            for (XmlElement shape : (ArrayList<XmlElement>) pageShapes.childrenNamed("Shape")) {
                                readShape(shape, null, null, pageTarget, transform, shapes, 0);
                            }
                        }
                    } catch (CancellationException cause) {
                        throw cause;
                    } catch (Exception cause) {
                        if (!tolerant || shapes.isEmpty()) {
                            throw cause;
                        }
                        warnings.add("incomplete");
                        partial = true;
                    }
                    // The page title is Name, else NameU, else the page's 1-based position in the
                    // list.
                    String title = page.attr("Name");
                    if (title == null) {
                        title = page.attr("NameU");
                        if (title == null) {
                            title = String.valueOf(pages.size() + 1);
                        }
                    }
                    PptxSlideContent drawing = new PptxSlideContent(shapes, null, null, null, 14);
                    boolean isBackground = Intrinsics.areEqual(page.attr("Background"), "1");
                    String backPage = page.attr("BackPage");
                    String pageId = page.attr("ID");
                    String id = pageId == null ? "" : pageId;
                    // The number of visible shapes counted on this page alone. background adds the
                    // orders of back pages to it.
                    int order = pageShapeCount - beforePage;
                    pages.add(new PageInfo(title, pageSize, drawing, isBackground, backPage, id, order));
                    // A partial page is kept, but no later page is read.
                    if (partial) {
                        break;
                    }
                } catch (CancellationException cause) {
                    throw cause;
                } catch (Exception cause) {
                    if (!tolerant || pages.isEmpty()) {
                        throw cause;
                    }
                    warnings.add("incomplete");
                    break;
                }
            }
        }
        if (pages.isEmpty()) {
            // Stencils have no pages: lay their masters out on generated overview pages.
            drawingScale = 1.0;
            // Stencil layout: masters are grouped through o_2.R0 with 24 per generated page, in
            // cells 2.5 inches wide and 2 inches tall. Example: index 5 is column 1, row 1, so
            // baseX = 2.5 and baseY = 2.0. Four columns and six rows fill the 10 by 12 inch page.
            if (masters.isEmpty()) {
                throw new IllegalArgumentException("Visio has no pages or masters.");
            }
            if (masters.size() > 500) {
                throw new IllegalArgumentException("Visio stencil limit exceeded.");
            }
            Iterator chunks = o_2.R0((Iterable) masters.entrySet(), 24).iterator();
            while (chunks.hasNext()) {
                Iterable chunk = (List) chunks.next();
                ArrayList shapes = new ArrayList<>();
                int startOrder = pageShapeCount;
                int index = 0;
                for (Object item : chunk) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    Pair value = (Pair) entry.getValue();
                    double baseX = 2.5 * (index % 4);
                    double baseY = index / 4 * 2.0;
                    XmlElement masterShapes = ((XmlElement) value.getFirst()).child("Shapes");
                    Iterable shapeList;
                    if (masterShapes != null) {
                        shapeList = masterShapes.childrenNamed("Shape");
                    } else {
                        shapeList = null;
                    }
                    if (shapeList == null) {
                        shapeList = v_2.h;
                    }
                    for (XmlElement shape : (Iterable<XmlElement>) shapeList) {
                        // The scale fits each shape into a 2 by 1.4 inch area without enlarging
                        // it. Example: a 4 by 1 inch shape gives min(0.5, min(1.4, 1.0)) = 0.5.
                        double shapeWidth = u_2.s(VisioFiles.parseCoordinateOrDefault(1.0, shape.attrValue("Width")), 0.01);
                        double shapeHeight = u_2.s(VisioFiles.parseCoordinateOrDefault(1.0, shape.attrValue("Height")), 0.01);
                        double scale = Math.min(2.0 / shapeWidth, Math.min(1.4 / shapeHeight, 1.0));
                        // PinX and PinY cells are dropped and replaced by cells holding the local
                        // pin (LocPinX, LocPinY, or half the size). The pin then cancels the local
                        // pin offset in readShape, and the shape's corner lands on the cell
                        // origin.
                        ArrayList sanitizedChildren = new ArrayList<>();
                        for (Object child : shape.children) {
                            XmlElement cell = (XmlElement) child;
                            if (!Intrinsics.areEqual(cell.name, "Cell")
                                    || !o_2.S0((Iterable) h0_2.i0(new String[]{"PinX", "PinY"}), cell.attr("N"))) {
                                sanitizedChildren.add(child);
                            }
                        }
                        Pair pinXName = TuplesKt.to("N", "PinX");
                        String pinX = shape.attrValue("LocPinX");
                        if (pinX == null) {
                            pinX = String.valueOf(shapeWidth / 2);
                        }
                        Map pinXAttributes = b0_2.A0(pinXName, TuplesKt.to("V", pinX));
                        XmlElement pinXCell = new XmlElement("Cell", pinXAttributes, null, null, 12);
                        Pair pinYName = TuplesKt.to("N", "PinY");
                        String pinY = shape.attrValue("LocPinY");
                        if (pinY == null) {
                            pinY = String.valueOf(shapeHeight / 2);
                        }
                        XmlElement[] pinCells = new XmlElement[2];
                        pinCells[0] = pinXCell;
                        Map pinYAttributes = b0_2.A0(pinYName, TuplesKt.to("V", pinY));
                        pinCells[1] = new XmlElement("Cell", pinYAttributes, null, null, 12);
                        // The cell transform places the shape origin 0.2 inch in and 1.6 inches
                        // down in its cell, with y pointing up. The master part name is passed as
                        // source, so relationships resolve against the master.
                        readShape(XmlElement.copy(shape, null, o_2.X1(o_2.A1(sanitizedChildren, u_2.d0(pinCells))), 11),
                                null, null, (String) value.getSecond(),
                                new PptxAffineTransform(scale * 914400.0, 0.0, 0.0, scale * -914400.0,
                                        (baseX + 0.2) * 914400.0, (baseY + 1.6) * 914400.0, 6), shapes, 0);
                    }
                    String title = masterNames.get(key);
                    if (title == null) {
                        title = "";
                    }
                    // Caption text is charged to the shared character budget before it is used.
                    limits.chars(title.length());
                    long left = VisioFiles.toEmu(baseX + 0.1);
                    long top = VisioFiles.toEmu(baseY + 1.65);
                    Long captionWidth = VisioFiles.toEmu(2.3);
                    Long captionHeight = VisioFiles.toEmu(0.3);
                    // The caption box is 2.3 by 0.3 inches, starting at baseY + 1.65, just below
                    // the shape's base line.
                    PptxElementBox box = new PptxElementBox(left, top, captionWidth, captionHeight, null, false, false,
                            null, 240);
                    // The caption's order is the current item count, so it comes after the items
                    // its master produced.
                    int order = shapes.size();
                    Integer fontSize = 1000;
                    List captionRuns = u_2.c0(new PptxTextRun(title, false, false, false, false, null, null, fontSize,
                            null, null, null, null, null, null, null, null, false, false, null, null, null, 4194174));
                    List captionParagraphs = u_2.c0(new Paragraph(title, false, null, null, null, null, null,
                            captionRuns, null, null, null, null, null, null, null, null, null, null, null, false, null,
                            null, false, false, null, null, 134217598));
                    ShapeProperties properties = new ShapeProperties(null, null, null, null, null, null, null, null,
                            null, null, null, false, null, null, true, true, null, 1703935);
                    shapes.add(new TextBody(box, order, null, properties, captionParagraphs, null, null, 712));
                    index++;
                }
                // Generated pages are titled by their position and always use a 10 by 12 inch
                // size.
                String title = String.valueOf(pages.size() + 1);
                long pageWidth = VisioFiles.toEmu(10.0);
                long pageHeight = VisioFiles.toEmu(12.0);
                SlideSize pageSize = new SlideSize(pageWidth, pageHeight);
                PptxSlideContent drawing = new PptxSlideContent(shapes, null, null, null, 14);
                int order = pageShapeCount - startOrder;
                pages.add(new PageInfo(title, pageSize, drawing, order, 56));
            }
        }
        // Guards against a read that kept neither pages nor generated stencil pages.
        if (pages.isEmpty()) {
            throw new IllegalArgumentException("Visio has no readable pages.");
        }
        // Empty page IDs are exempt. A duplicate among the rest makes the size of o_2.U0 of the
        // non-empty IDs smaller than their count, and the read throws.
        ArrayList ids = new ArrayList<>(p_2.y0(pages, 10));
        for (PageInfo page : pages) {
            ids.add(page.id);
        }
        ArrayList nonEmptyIds = new ArrayList<>();
        for (Object id : ids) {
            if (((String) id).length() > 0) {
                nonEmptyIds.add(id);
            }
        }
        int distinctIds = o_2.U0(nonEmptyIds).size();
        int nonEmptyCount = 0;
        for (PageInfo page : pages) {
            if (page.id.length() > 0) {
                nonEmptyCount++;
            }
        }
        if (distinctIds != nonEmptyCount) {
            throw new IllegalArgumentException("Duplicate Visio page ID.");
        }
        List<PageInfo> result;
        try {
            result = new ArrayList<>(p_2.y0(pages, 10));
            int shapeBudget = 0;
            int textBudget = 0;
            for (PageInfo page : pages) {
                // Each page's background chain starts from a set built by ce.b_2.P from its own
                // ID, so a page naming itself as back page is caught as a cycle.
                Pair expanded = background(pages, this, page, ce.b_2.P(page.id));
                List inherited = (List) expanded.getFirst();
                int inheritedOrder = ((Number) expanded.getSecond()).intValue();
                ArrayList shapes = o_2.A1(inherited, page.getDrawing().getShapes());
                // The budgets add up over all pages: 100000 items, and 4000000 text units counting
                // the page name plus 2 and each paragraph plus 1. Example: a page named "Plan"
                // adds 6 before its paragraphs.
                shapeBudget += shapes.size();
                if (shapeBudget > 100000) {
                    throw new IllegalArgumentException("Visio background expansion limit exceeded.");
                }
                int nameBytes = page.name.length() + 2;
                if (nameBytes < 0 || nameBytes > 4000000 - textBudget) {
                    throw new IllegalArgumentException("Visio background text expansion limit exceeded.");
                }
                textBudget += nameBytes;
                for (ChartItem shape : (ArrayList<ChartItem>) shapes) {
                    if (shape instanceof TextBody) {
                        for (Paragraph paragraph : (List<Paragraph>) ((TextBody) shape).getParagraphs()) {
                            int paragraphBytes = paragraph.getText().length() + 1;
                            if (paragraphBytes < 0 || paragraphBytes > 4000000 - textBudget) {
                                throw new IllegalArgumentException("Visio background text expansion limit exceeded.");
                            }
                            textBudget += paragraphBytes;
                        }
                    }
                }
                // Text boxes and pictures get their position in the combined list as their order.
                // Other item kinds pass through unchanged.
                int combinedOrder = page.getOrder() + inheritedOrder;
                ArrayList ordered = new ArrayList<>(p_2.y0(shapes, 10));
                int shapeIndex = 0;
                for (Object item : shapes) {
                    ChartItem orderedShape = (ChartItem) item;
                    if (orderedShape instanceof TextBody) {
                        orderedShape = TextBody.copy((TextBody) orderedShape, null, shapeIndex, null, null, null,
                                null, null, 1021);
                    } else if (orderedShape instanceof Picture) {
                        orderedShape = Picture.copy((Picture) orderedShape, null, shapeIndex, null, null, null, 524285);
                    }
                    ordered.add(orderedShape);
                    shapeIndex++;
                }
                result.add(PageInfo.copy(page, new PptxSlideContent(ordered, null, null, null, 14), combinedOrder));
            }
        } catch (CancellationException cause) {
            throw cause;
        } catch (Exception cause) {
            // In tolerant mode, pages are kept without background expansion, in order, while the
            // same two budgets hold. The first page that would exceed them stops the loop, and the
            // original error is rethrown if no page fits.
            if (!tolerant) {
                throw cause;
            }
            warnings.add("incomplete");
            result = new ArrayList<>();
            int shapeBudget = 0;
            long textBudget = 0L;
            for (PageInfo page : pages) {
                long pageTextBytes = (long) page.name.length() + 2;
                ArrayList charts = new ArrayList<>();
                for (Object value : page.getDrawing().getShapes()) {
                    if (value instanceof TextBody) {
                        charts.add(value);
                    }
                }
                long chartTextBytes = 0L;
                for (Object chart : charts) {
                    long groupTextBytes = 0L;
                    for (Object paragraph : ((TextBody) chart).getParagraphs()) {
                        groupTextBytes = ((Paragraph) paragraph).getText().length() + 1L + groupTextBytes;
                    }
                    chartTextBytes += groupTextBytes;
                }
                long totalBytes = pageTextBytes + chartTextBytes;
                if (page.getDrawing().getShapes().size() > 100000 - shapeBudget || totalBytes > 4000000 - textBudget) {
                    break;
                }
                shapeBudget = page.getDrawing().getShapes().size() + shapeBudget;
                textBudget += totalBytes;
                result.add(page);
            }
            if (result.isEmpty()) {
                throw cause;
            }
        }
        // The pictures map is handed over as it is, so callers see the bytes read by readShape
        // keyed by target.
        return new VisioResult(result, pictures, null, warnings, 12);
    }

    public final String findRelationshipTarget(String source, String relationshipName) {
        // The theme uses the common office theme relationship type, and every other name is
        // appended to the drawing relationship namespace. Only internal relationships count.
        String type = "theme".equals(relationshipName) ? "http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme" : "http://schemas.microsoft.com/visio/2010/relationships/" + relationshipName;
        ArrayList matches = new ArrayList<>();
        for (Object item : pkg.getPartRelationships(source).values()) {
            OoxmlRelationship relationship = (OoxmlRelationship) item;
            if (!relationship.isExternal() && Intrinsics.areEqual(relationship.type, type)) {
                matches.add(relationship);
            }
        }
        // Two or more matches throw. None returns null, which callers treat as the section being
        // absent.
        if (matches.size() > 1) {
            throw new IllegalArgumentException("Ambiguous Visio relationship.");
        }
        OoxmlRelationship match = (OoxmlRelationship) o_2.G1(matches);
        return match == null ? null : match.target;
    }

    public final void readShape(XmlElement node, XmlElement master, Pair<XmlElement, String> masterPage, String source,
            PptxAffineTransform parentTransform, ArrayList output, int depth) {
        // Stored in new Picture items. The per-shape picture item carries -1 in this position.
        Integer unsetValue = -1;
        Map attributes = node.attributes;
        ReadLimits limits = this.limits;
        ((Function0) limits.cancellationCheck).invoke();
        // Counted before the Del check, so deleted shapes still use up the 20000 shape cap.
        if (++limits.shapeCount > 20000) {
            throw new IllegalArgumentException("Visio shape limit exceeded.");
        }
        if (depth >= 32) {
            throw new IllegalArgumentException("Visio group nesting limit exceeded.");
        }
        // A deleted shape returns before its master, geometry, text or children are looked at.
        if (Intrinsics.areEqual((String) attributes.get("Del"), "1")) {
            return;
        }
        // A Master attribute switches masterPage for this shape and its children. An ID missing
        // from the masters map throws.
        String masterId = (String) attributes.get("Master");
        if (masterId != null) {
            masterPage = masters.get(masterId);
            if (masterPage == null) {
                throw new IllegalStateException("Missing Visio master.");
            }
        }
        // A master passed by the caller wins. Otherwise a shape naming a Master uses that master's
        // top-level shape, and a shape inside a master instance finds its counterpart by
        // MasterShape in the part's ID index.
        if (master == null) {
            String masterPart = masterPage == null ? null : masterPage.getSecond();
            if ((String) attributes.get("Master") != null) {
                master = masterPart == null ? null : masterShapeNodes.get(masterPart);
            } else {
                Map sourceShapes = masterPart == null ? null : masterShapesById.get(masterPart);
                master = sourceShapes == null ? null : (XmlElement) sourceShapes.get((String) attributes.get("MasterShape"));
            }
        }
        int ownCells = node.children.size();
        List masterChildren;
        int masterCells;
        if (master != null && (masterChildren = master.children) != null) {
            masterCells = masterChildren.size();
        } else {
            masterCells = 0;
        }
        // Work is charged for the shape's and the master's children before any cell is merged.
        limits.work(ownCells + masterCells);
        LinkedHashMap properties = VisioFiles.mergeProperties(master, node);
        int fillMode = readQuickStyleIndex(properties, node, master, this, "QuickStyleFillMatrix", "FillStyle");
        int lineMode = readQuickStyleIndex(properties, node, master, this, "QuickStyleLineMatrix", "LineStyle");
        NumberingContext quickTheme = this.theme;
        String quickColor;
        // The quick fill color is the scheme color at QuickStyleFillColor (default 100) with the
        // page's variant, and "FFFFFF" when there is none.
        if (quickTheme != null) {
            Integer fillColorIndex = t_2.U0(resolveValue(properties, node, master, this, "QuickStyleFillColor",
                    "FillStyle", "100"));
            quickColor = quickTheme.resolveSchemeColor(fillColorIndex != null ? fillColorIndex.intValue() : 100,
                    colorVariant);
            if (quickColor == null) {
                quickColor = "FFFFFF";
            }
        } else {
            quickColor = "FFFFFF";
        }
        PptxColorSpec themeFillColor;
        // Fill modes 100..103 with a QuickStyleFillColor cell use the quick color. With a theme,
        // modes 101..103 use it too. Otherwise only a solidFill theme style counts, and the child
        // o_2.b1 returns from it is parsed.
        if (100 <= fillMode && fillMode < 104 && properties.get("QuickStyleFillColor") != null) {
            themeFillColor = new PptxColorSpec(quickColor, null, 0, 0, 0, 0, 0, 510);
        } else {
            NumberingContext fillTheme = this.theme;
            if (fillTheme != null) {
                if (101 <= fillMode && fillMode < 104) {
                    themeFillColor = new PptxColorSpec(quickColor, null, 0, 0, 0, 0, 0, 510);
                } else {
                    XmlElement fillStyle = (XmlElement) o_2.c1(NumberingContext.styleIndex(fillMode),
                            (List) fillTheme.fillStyles);
                    if (fillStyle != null && !Intrinsics.areEqual(fillStyle.name, "solidFill")) {
                        fillStyle = null;
                    }
                    XmlElement fillColorNode = fillStyle != null ? (XmlElement) o_2.b1(fillStyle.children) : null;
                    themeFillColor = fillColorNode != null ? fillTheme.parseColor(fillColorNode, quickColor) : null;
                }
            } else {
                themeFillColor = null;
            }
        }
        NumberingContext lineTheme = this.theme;
        PptxColorSpec lineColor;
        // The line theme color comes from the solidFill child of the theme line style picked by
        // lineMode, parsed with the quick line color (default black) as the parser's fallback.
        if (lineTheme != null) {
            Integer lineColorIndex = t_2.U0(resolveValue(properties, node, master, this, "QuickStyleLineColor",
                    "LineStyle", "100"));
            String lineQuickColor = lineTheme.resolveSchemeColor(
                    lineColorIndex != null ? lineColorIndex.intValue() : 100, colorVariant);
            if (lineQuickColor == null) {
                lineQuickColor = "000000";
            }
            XmlElement lineStyle = (XmlElement) o_2.c1(NumberingContext.styleIndex(lineMode),
                    (List) lineTheme.lineStyles);
            XmlElement lineSolid = lineStyle != null ? lineStyle.child("solidFill") : null;
            XmlElement lineColorNode = lineSolid != null ? (XmlElement) o_2.b1(lineSolid.children) : null;
            lineColor = lineColorNode != null ? lineTheme.parseColor(lineColorNode, lineQuickColor) : null;
        } else {
            lineColor = null;
        }
        ArrayList geometry = new ArrayList<>();
        String type = (String) attributes.get("Type");
        if (type == null) {
            type = master != null ? (String) master.attributes.get("Type") : null;
        }
        // Only groups read DisplayMode (default 1). Every other shape behaves like mode 1, which
        // adds its own items before any children.
        int groupDisplayMode = Intrinsics.areEqual(type, "Group")
                ? (int) resolveSize(properties, node, "DisplayMode", 1.0, 16) : 1;
        double shapeWidth = resolveSize(properties, node, "Width", 1.0, 16);
        double shapeHeight = resolveSize(properties, node, "Height", 1.0, 16);
        double rotation = resolveSize(properties, node, "Angle", 0.0, 24);
        // Angle is used in radians. Cosine and sine are computed once per matrix slot.
        double rotationCos = Math.cos(rotation);
        double rotationSin = Math.sin(rotation);
        double rotationNegSin = -Math.sin(rotation);
        double rotationCos2 = Math.cos(rotation);
        double shapeX = resolveSize(properties, node, "PinX", 0.0, 24);
        double shapeY = resolveSize(properties, node, "PinY", 0.0, 24);
        // Parent space -> pin position -> rotation -> flips -> local pin offset.
        PptxAffineTransform pinned = new PptxAffineTransform(
                parentTransform.shearX * 0.0 + parentTransform.scaleX * 1.0,
                parentTransform.scaleY * 0.0 + 1.0 * parentTransform.shearY,
                parentTransform.shearX * 1.0 + parentTransform.scaleX * 0.0,
                parentTransform.scaleY * 1.0 + parentTransform.shearY * 0.0,
                parentTransform.transformX(shapeX, shapeY), parentTransform.transformY(shapeX, shapeY));
        // The pinned step keeps the parent's linear part and moves its origin to the parent-space
        // pin. This step multiplies it by the rotation matrix with cos and -sin in the first row,
        // keeping the pin fixed.
        PptxAffineTransform rotated = new PptxAffineTransform(
                pinned.shearX * rotationSin + pinned.scaleX * rotationCos,
                rotationSin * pinned.scaleY + rotationCos * pinned.shearY,
                pinned.shearX * rotationCos2 + pinned.scaleX * rotationNegSin,
                pinned.scaleY * rotationCos2 + pinned.shearY * rotationNegSin,
                pinned.transformX(0.0, 0.0), pinned.transformY(0.0, 0.0));
        // Any nonzero flip value mirrors that axis.
        double flipX = resolveSize(properties, node, "FlipX", 0.0, 24) == 0.0 ? 1.0 : -1.0;
        double flipY = resolveSize(properties, node, "FlipY", 0.0, 24) == 0.0 ? 1.0 : -1.0;
        PptxAffineTransform flipped = new PptxAffineTransform(
                rotated.shearX * 0.0 + rotated.scaleX * flipX,
                rotated.scaleY * 0.0 + flipX * rotated.shearY,
                rotated.shearX * flipY + rotated.scaleX * 0.0,
                rotated.scaleY * flipY + rotated.shearY * 0.0,
                rotated.transformX(0.0, 0.0), rotated.transformY(0.0, 0.0));
        // The local pin defaults to the shape's centre, so rotation and flips turn around the
        // centre. Example: a 2 by 1 shape with no LocPin cells gets a local offset of (-1, -0.5).
        double halfWidth = shapeWidth / 2.0;
        double localPinX = resolveSize(properties, node, "LocPinX", halfWidth, 16);
        double halfHeight = shapeHeight / 2.0;
        double pinOffsetX = -localPinX;
        double pinOffsetY = -resolveSize(properties, node, "LocPinY", halfHeight, 16);
        // All six components are checked together. A non-finite value or one beyond 1e12 throws,
        // before any geometry uses the transform.
        Double[] components = new Double[6];
        PptxAffineTransform transform = new PptxAffineTransform(
                flipped.shearX * 0.0 + flipped.scaleX * 1.0,
                flipped.scaleY * 0.0 + 1.0 * flipped.shearY,
                flipped.shearX * 1.0 + flipped.scaleX * 0.0,
                flipped.scaleY * 1.0 + flipped.shearY * 0.0,
                flipped.transformX(pinOffsetX, pinOffsetY), flipped.transformY(pinOffsetX, pinOffsetY));
        double frameScaleX = transform.scaleX;
        components[0] = frameScaleX;
        double frameShearY = transform.shearY;
        components[1] = frameShearY;
        double frameShearX = transform.shearX;
        components[2] = frameShearX;
        double frameScaleY = transform.scaleY;
        components[3] = frameScaleY;
        components[4] = transform.translateX;
        components[5] = transform.translateY;
        List componentList = u_2.d0(components);
        for (Object component : componentList) {
            double value = ((Number) component).doubleValue();
            if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1E12)) {
                throw new IllegalArgumentException("Visio transform limit exceeded.");
            }
        }
        // Only Geometry sections not marked deleted are drawn, in the order the merged section
        // list gives.
        List sections = VisioFiles.mergeSections(master, node, limits);
        ArrayList geometrySections = new ArrayList<>();
        for (Object item : sections) {
            XmlElement section = (XmlElement) item;
            if (Intrinsics.areEqual((String) section.attributes.get("N"), "Geometry")
                    && !Intrinsics.areEqual((String) section.attributes.get("Del"), "1")) {
                geometrySections.add(item);
            }
        }
        int visibleContent = 0;
        // When the shape has no own Geometry section with the same IX, the coordinates come from
        // the master and are scaled by shape size over master size. Example: master 1 by 1 with
        // shape 2 by 0.5 gives 2 and 0.5. Sizes under 1e-6 use 1 to avoid dividing by zero.
        for (XmlElement section : (ArrayList<XmlElement>) geometrySections) {
            ArrayList localSections = node.childrenNamed("Section");
            boolean localGeometry = false;
            for (XmlElement local : (ArrayList<XmlElement>) localSections) {
                if (Intrinsics.areEqual((String) local.attributes.get("N"), "Geometry")
                        && Intrinsics.areEqual((String) local.attributes.get("IX"), (String) section.attributes.get("IX"))) {
                    localGeometry = true;
                    break;
                }
            }
            double sourceWidth;
            if (!localGeometry && master != null) {
                sourceWidth = VisioFiles.parseCoordinateOrDefault(shapeWidth, master.attrValue("Width"));
            } else {
                sourceWidth = shapeWidth;
            }
            double sourceHeight;
            if (!localGeometry && master != null) {
                sourceHeight = VisioFiles.parseCoordinateOrDefault(shapeHeight, master.attrValue("Height"));
            } else {
                sourceHeight = shapeHeight;
            }
            double scaleX = Math.abs(sourceWidth) > 1e-06 ? shapeWidth / sourceWidth : 1.0;
            double scaleY = Math.abs(sourceHeight) > 1e-06 ? shapeHeight / sourceHeight : 1.0;
            List paths = SvgPreviewGenerator.buildGeometryPaths(section, shapeWidth, shapeHeight, limits, this.warnings,
                    scaleX, scaleY);
            boolean hiddenFill;
            // NoFill = "1" or a FillPattern of "0" hides the fill. A Themed pattern hides it for
            // fill mode 0, for a theme noFill style, or for a theme extra whose pattern attribute
            // is "0". Without a theme the fill shows. The second lookup defaults to "", so a
            // missing cell is never treated as Themed.
            if (!Intrinsics.areEqual(section.attrValue("NoFill"), "1")
                    && !resolveValue(properties, node, master, this, "FillPattern", "FillStyle", "1").equals("0")) {
                if (resolveValue(properties, node, master, this, "FillPattern", "FillStyle", "").equals("Themed")) {
                    NumberingContext patternTheme = this.theme;
                    if (patternTheme != null) {
                        if (fillMode == 0) {
                            hiddenFill = true;
                        } else {
                            XmlElement fillStyle = (XmlElement) o_2.c1(NumberingContext.styleIndex(fillMode),
                                    (List) patternTheme.fillStyles);
                            if (Intrinsics.areEqual(fillStyle != null ? fillStyle.name : null, "noFill")) {
                                hiddenFill = true;
                            } else {
                                XmlElement fillExtra = (XmlElement) o_2.c1(NumberingContext.styleIndex(fillMode),
                                        (List) patternTheme.fillExtras);
                                hiddenFill = Intrinsics.areEqual(
                                        fillExtra != null ? (String) fillExtra.attributes.get("pattern") : null, "0");
                            }
                        }
                    } else {
                        hiddenFill = false;
                    }
                } else {
                    hiddenFill = false;
                }
            } else {
                hiddenFill = true;
            }
            // A missing LinePattern defaults to "1", so lines are shown unless NoLine is set or
            // the pattern is "0".
            boolean hiddenLine = Intrinsics.areEqual(section.attrValue("NoLine"), "1")
                    || resolveValue(properties, node, master, this, "LinePattern", "LineStyle", "1").equals("0");
            String lineWidthValue = resolveValue(properties, node, master, this, "LineWeight", "LineStyle", "0.01");
            NumberingContext weightTheme = this.theme;
            double lineWidthPoints;
            // The theme width is read from the line style's w attribute and divided by 914400. It
            // is accepted only within 0..9144000; otherwise 0.01 is used. It serves only as the
            // resolveMetric fallback, for "Themed" or unparsable LineWeight values.
            if (weightTheme != null) {
                XmlElement lineStyle = (XmlElement) o_2.c1(NumberingContext.styleIndex(lineMode),
                        (List) weightTheme.lineStyles);
                Double themeWidth = null;
                if (lineStyle != null) {
                    String widthValue = (String) lineStyle.attributes.get("w");
                    if (widthValue != null) {
                        Double parsed = s_2.z0(widthValue);
                        if (parsed != null) {
                            double parsedValue = parsed.doubleValue();
                            if (!(Math.abs(parsedValue) <= Double.MAX_VALUE) || !(0.0 <= parsedValue)
                                    || !(parsedValue <= 9.144E06)) {
                                parsed = null;
                            }
                            if (parsed != null) {
                                themeWidth = parsed / 914400.0;
                            }
                        }
                    }
                }
                lineWidthPoints = themeWidth != null ? themeWidth : 0.01;
            } else {
                lineWidthPoints = 0.01;
            }
            long lineWidth = VisioFiles.toEmu(resolveMetric(lineWidthPoints, lineWidthValue));
            // A section yielding no paths adds nothing and does not affect visibility, even though
            // its styles were already resolved.
            if (paths.isEmpty()) {
                continue;
            }
            // Once any drawn section has a visible fill or line, visibleContent stays 1 for this
            // shape.
            visibleContent = visibleContent == 0 && hiddenFill && hiddenLine ? 0 : 1;
            // 752 selects the shape's own size and transform with zero offsets and a 91440 EMU
            // minimum side.
            PptxElementBox geometryBox = buildShapeFrame(shapeWidth, shapeHeight, transform, this, 0.0, 0.0, 0.0, 0.0,
                    null, 752);
            int geometryOrder = geometry.size();
            PptxColorSpec fillColor = resolveFillColor(themeFillColor, lineColor, this, properties, node, master,
                    "FillForegnd", "FillStyle", "FFFFFF");
            PptxColorSpec lineColorValue = resolveFillColor(themeFillColor, lineColor, this, properties, node, master,
                    "LineColor", "LineStyle", "000000");
            PptxGradientSpec gradient;
            // A gradient is built only when FillGradientEnabled is "1". It has two stops, the
            // foreground fill at 0 and the background fill at 100000, and the angle is converted
            // from radians to degrees. Example: 1.5708 gives about 90.
            if (resolveValue(properties, node, master, this, "FillGradientEnabled", "FillStyle", "").equals("1")) {
                PptxColorSpec startColor = resolveFillColor(themeFillColor, lineColor, this, properties, node, master,
                        "FillForegnd", "FillStyle", "FFFFFF");
                Integer startPosition = 0;
                PptxGradientStop[] stops = new PptxGradientStop[2];
                stops[0] = new PptxGradientStop(startColor, startPosition);
                PptxColorSpec endColor = resolveFillColor(themeFillColor, lineColor, this, properties, node, master,
                        "FillBkgnd", "FillStyle", "FFFFFF");
                Integer endPosition = 100000;
                stops[1] = new PptxGradientStop(endColor, endPosition);
                List stopList = u_2.d0(stops);
                Double angle = resolveMetric(0.0, resolveValue(properties, node, master, this, "FillGradientAngle",
                        "FillStyle", "0")) * 180 / 3.141592653589793;
                gradient = new PptxGradientSpec(stopList, angle, false, 28);
            } else {
                gradient = null;
            }
            String dash = resolveValue(properties, node, master, this, "LinePattern", "LineStyle", "1");
            String preset;
            // Line patterns 2, 3 and 4 map to dash, dot and dashDot. Every other value, including
            // 1, leaves the preset null.
            switch (dash) {
                case "2":
                    preset = "dash";
                    break;
                case "3":
                    preset = "dot";
                    break;
                case "4":
                    preset = "dashDot";
                    break;
                default:
                    preset = null;
                    break;
            }
            // The path coordinate space is sized from the unscaled absolute shape size, with a
            // floor of 91440 on each side.
            long widthEmu = VisioFiles.toEmu(Math.abs(shapeWidth));
            long pathWidth = widthEmu < 91440L ? 91440L : widthEmu;
            long heightEmu = VisioFiles.toEmu(Math.abs(shapeHeight));
            long pathHeight = heightEmu < 91440L ? 91440L : heightEmu;
            PptxCustomGeometry customGeometry = new PptxCustomGeometry(pathWidth, pathHeight, paths, 0.0, 0.0, null,
                    null, 120);
            Long lineWidthEmu = lineWidth;
            ShapeProperties shapeProperties = new ShapeProperties(fillColor, lineColorValue, lineWidthEmu, preset, null,
                    null, null, gradient, null, null, customGeometry, false, null, null, hiddenFill, hiddenLine, null,
                    1702768);
            v_2 noParagraphs = v_2.h;
            // Geometry is emitted as a text box with no paragraphs. Its order is its position in
            // this shape's own item list.
            geometry.add(new TextBody(geometryBox, geometryOrder, null, shapeProperties, noParagraphs, null, null, 712));
            // Arrowheads are drawn only for visible lines, as a separate item filled with the line
            // color and with its outline hidden.
            if (!hiddenLine) {
                List arrowPaths = SvgPreviewGenerator.buildArrowPaths(paths,
                        arrowHead(properties, node, master, this, lineMode, "BeginArrow", "start"),
                        arrowHead(properties, node, master, this, lineMode, "EndArrow", "end"), lineWidth, limits);
                if (!arrowPaths.isEmpty()) {
                    PptxElementBox arrowBox = buildShapeFrame(shapeWidth, shapeHeight, transform, this, 0.0, 0.0, 0.0,
                            0.0, null, 752);
                    int arrowOrder = geometry.size();
                    PptxColorSpec arrowColor = resolveFillColor(themeFillColor, lineColor, this, properties, node,
                            master, "LineColor", "LineStyle", "000000");
                    long arrowWidthEmu = VisioFiles.toEmu(Math.abs(shapeWidth));
                    long arrowWidth = arrowWidthEmu < 91440L ? 91440L : arrowWidthEmu;
                    long arrowHeightEmu = VisioFiles.toEmu(Math.abs(shapeHeight));
                    long arrowHeight = arrowHeightEmu < 91440L ? 91440L : arrowHeightEmu;
                    PptxCustomGeometry arrowGeometry = new PptxCustomGeometry(arrowWidth, arrowHeight, arrowPaths, 0.0,
                            0.0, null, null, 120);
                    ShapeProperties arrowProperties = new ShapeProperties(arrowColor, null, null, null, null, null,
                            null, null, null, null, arrowGeometry, false, null, null, false, true, null, 1833982);
                    geometry.add(new TextBody(arrowBox, arrowOrder, null, arrowProperties, noParagraphs, null, null,
                            712));
                }
            }
        }
        // The shape's own ForeignData wins over the master's. The relationship source follows the
        // same choice: the shape's part for its own data, else the master part when one is known.
        XmlElement foreign = node.child("ForeignData");
        if (foreign == null) {
            if (master != null) {
                foreign = master.child("ForeignData");
            } else {
                foreign = null;
            }
        }
        if (foreign != null) {
            XmlElement rel = foreign.child("Rel");
            if (rel != null) {
                String id = (String) rel.attributes.get("id");
                if (id != null) {
                    String relationshipSource;
                    if (node.child("ForeignData") != null || masterPage == null
                            || (relationshipSource = masterPage.getSecond()) == null) {
                        relationshipSource = source;
                    }
                    OoxmlPackage pkg = this.pkg;
                    OoxmlRelationship relationship = (OoxmlRelationship) pkg.getPartRelationships(relationshipSource).get(id);
                    String target = null;
                    if (relationship != null && !relationship.isExternal()) {
                        target = relationship.target;
                    }
                    if (target != null) {
                        // Tolerant mode only references the target, so no bytes are read and no
                        // picture budget is used.
                        if (tolerant) {
                            PptxElementBox pictureBox = buildShapeFrame(shapeWidth, shapeHeight, transform, this, 0.0,
                                    0.0, 0.0, 0.0, null, 1008);
                            int pictureOrder = geometry.size();
                            geometry.add(new Picture(pictureBox, pictureOrder, target, unsetValue, null, null, null,
                                    null, null, 0, false, null, null, null, null, null, null, null, 524272));
                            visibleContent = 1;
                        } else {
                            LinkedHashMap<String, VisioSummary> pictures = this.pictures;
                            VisioSummary picture = pictures.get(target);
                            if (picture == null) {
                                // Each target is read once. The running total is capped at
                                // 16777216 bytes and 128 pictures, and a null result from readPart
                                // drops the picture without failing.
                                byte[] data = (byte[]) pkg.readPart(target, 8388608L, bytes -> bytes);
                                if (data != null) {
                                    if ((pictureBytesUsed += (long) data.length) > 16777216L || pictures.size() >= 128) {
                                        throw new IllegalArgumentException("Visio picture budget exceeded.");
                                    }
                                    // The extension is the text after the last '.', lower-cased. A
                                    // target without a dot yields the whole target, because
                                    // lastIndexOf gives -1 and the substring starts at 0.
                                    String sourceExtension = target.substring(target.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                                    picture = new VisioSummary(sourceExtension, data);
                                    pictures.put(target, picture);
                                } else {
                                    picture = null;
                                }
                            }
                            if (picture != null) {
                                PptxElementBox pictureBox = buildShapeFrame(shapeWidth, shapeHeight, transform, this,
                                        0.0, 0.0, 0.0, 0.0, null, 1008);
                                int pictureOrder = geometry.size();
                                geometry.add(new Picture(pictureBox, pictureOrder, target, unsetValue, null, null, null,
                                        null, null, 0, false, null, null, null, null, null, null, null, 524272));
                                visibleContent = 1;
                            }
                        }
                    }
                }
            }
        }
        XmlElement text = node.child("Text");
        if (text == null) {
            if (master != null) {
                text = master.child("Text");
            } else {
                text = null;
            }
        }
        // The shape's Text wins over the master's. Any nonzero HideText suppresses text entirely.
        if (text != null && resolveSize(properties, node, "HideText", 0.0, 24) == 0.0) {
            // The Character and Paragraph sections merged along the text style chain form the
            // first argument of mergeSections, and the shape's merged sections form the second.
            ArrayList textStyles = o_2.X1(ld.m_2.B0(new XmlElement[]{findTextStyleSection(node, master, "Character"),
                    findTextStyleSection(node, master, "Paragraph")}));
            w_2 noAttributes = w_2.h;
            XmlElement textShape = new XmlElement("Shape", noAttributes, textStyles, null, 8);
            ArrayList shapeSections = o_2.X1(sections);
            List textProperties = VisioFiles.mergeSections(textShape,
                    new XmlElement("Shape", noAttributes, shapeSections, null, 8), limits);
            XmlElement character = null;
            for (Object item : textProperties) {
                if (Intrinsics.areEqual((String) ((XmlElement) item).attributes.get("N"), "Character")) {
                    character = (XmlElement) item;
                    break;
                }
            }
            XmlElement paragraph = null;
            for (Object item : textProperties) {
                if (Intrinsics.areEqual((String) ((XmlElement) item).attributes.get("N"), "Paragraph")) {
                    paragraph = (XmlElement) item;
                    break;
                }
            }
            ArrayList textRuns = buildTextRuns(text, character, paragraph);
            boolean hasText = false;
            for (Object item : textRuns) {
                if (!m_2.q1(((Paragraph) item).text)) {
                    hasText = true;
                    break;
                }
            }
            // A text box is added only when some paragraph has text that fails the m_2.q1 check.
            // Text made only of markers or blanks adds nothing.
            if (!textRuns.isEmpty() && hasText) {
                double textWidth = u_2.s(Math.abs(resolveSize(properties, node, "TxtWidth", shapeWidth, 16)), 0.001);
                double textHeight = u_2.s(Math.abs(resolveSize(properties, node, "TxtHeight", shapeHeight, 16)), 0.001);
                double textAngle = resolveSize(properties, node, "TxtAngle", 0.0, 24);
                double textX = resolveSize(properties, node, "TxtPinX", halfWidth, 16);
                double textY = resolveSize(properties, node, "TxtPinY", halfHeight, 16);
                // The text pin (default the shape's centre) is taken through the shape transform,
                // keeping its linear part. The next step rotates that by TxtAngle.
                PptxAffineTransform textPinned = new PptxAffineTransform(
                        frameShearX * 0.0 + frameScaleX * 1.0,
                        frameScaleY * 0.0 + 1.0 * frameShearY,
                        frameShearX * 1.0 + frameScaleX * 0.0,
                        frameScaleY * 1.0 + frameShearY * 0.0,
                        transform.transformX(textX, textY), transform.transformY(textX, textY));
                double cos = Math.cos(textAngle);
                double sin = Math.sin(textAngle);
                double negSin = -Math.sin(textAngle);
                double cos2 = Math.cos(textAngle);
                PptxAffineTransform textTransform = new PptxAffineTransform(
                        textPinned.shearX * sin + textPinned.scaleX * cos,
                        sin * textPinned.scaleY + textPinned.shearY * cos,
                        textPinned.shearX * cos2 + textPinned.scaleX * negSin,
                        textPinned.scaleY * cos2 + textPinned.shearY * negSin,
                        textPinned.transformX(0.0, 0.0), textPinned.transformY(0.0, 0.0));
                // 256 selects the text size, the text transform and the given offsets with a 1 EMU
                // minimum. Example: a 2 by 1 text block with no TxtLocPin cells uses offsets (-1,
                // -0.5), so the box is centred on the text pin.
                PptxElementBox textBox = buildShapeFrame(shapeWidth, shapeHeight, transform, this,
                        -resolveSize(properties, node, "TxtLocPinX", textWidth / 2.0, 16),
                        -resolveSize(properties, node, "TxtLocPinY", textHeight / 2.0, 16), textWidth, textHeight,
                        textTransform, 256);
                int textOrder = geometry.size();
                ShapeProperties textProperties2 = new ShapeProperties(null, null, null, null, null, null, null, null,
                        null, null, null, false, null, null, true, true, null, 1703935);
                int verticalAlign = (int) resolveSize(properties, node, "VerticalAlign", 1.0, 16);
                // VerticalAlign 0 anchors text at the top and 2 at the bottom. Any other value
                // centres it.
                String anchor = verticalAlign != 0 ? verticalAlign != 2 ? "ctr" : "b" : "t";
                Long leftMargin = VisioFiles.toEmu(resolveSize(properties, node, "LeftMargin", 0.0, 24));
                Long rightMargin = VisioFiles.toEmu(resolveSize(properties, node, "RightMargin", 0.0, 24));
                Long topMargin = VisioFiles.toEmu(resolveSize(properties, node, "TopMargin", 0.0, 24));
                Long bottomMargin = VisioFiles.toEmu(resolveSize(properties, node, "BottomMargin", 0.0, 24));
                PptxTextBodyProperties bodyProperties = new PptxTextBodyProperties(null, null, null, anchor,
                        leftMargin, rightMargin, topMargin, bottomMargin, 255);
                geometry.add(new TextBody(textBox, textOrder, null, textProperties2, textRuns, bodyProperties, null,
                        648));
            }
        }
        // Only geometry and pictures set visibleContent, so a shape with text alone, or a group
        // with display mode 0, is not counted for page order.
        if (visibleContent != 0 && groupDisplayMode != 0) {
            pageShapeCount++;
        }
        // Display mode 1 draws the group's own geometry behind its members, other non-zero modes in front.
        if (groupDisplayMode == 1) {
            ld.t_2.C0(output, geometry);
        }
        // A shape's own Shapes section wins. Otherwise the children come from the master's
        // top-level shapes.
        XmlElement nested = node.child("Shapes");
        Iterable nestedShapes;
        if (nested != null) {
            nestedShapes = nested.childrenNamed("Shape");
        } else {
            nestedShapes = null;
        }
        XmlElement masterNested;
        Iterable masterShapeList;
        if (master != null && (masterNested = master.child("Shapes")) != null) {
            masterShapeList = masterNested.childrenNamed("Shape");
        } else {
            masterShapeList = null;
        }
        Iterable masterShapes = masterShapeList == null ? v_2.h : masterShapeList;
        Iterable children = nestedShapes == null ? masterShapes : nestedShapes;
        // When the children come from a master group, the transform is scaled by shape size over
        // master size so they stretch with the instance. Example: a 2 by 2 master placed at 4 by 1
        // scales by 2 and 0.5.
        if (nestedShapes == null && master != null) {
            String groupType = node.attr("Type");
            if (Intrinsics.areEqual(groupType == null ? master.attr("Type") : groupType, "Group")) {
                double groupWidth = VisioFiles.parseCoordinateOrDefault(shapeWidth, master.attrValue("Width"));
                double groupHeight = VisioFiles.parseCoordinateOrDefault(shapeHeight, master.attrValue("Height"));
                double groupScaleX;
                if (Math.abs(groupWidth) > 1e-06) {
                    groupScaleX = shapeWidth / groupWidth;
                } else {
                    groupScaleX = 1.0;
                }
                double groupScaleY = Math.abs(groupHeight) > 1e-06 ? shapeHeight / groupHeight : 1.0;
                double scaledScaleX = frameShearX * 0.0 + frameScaleX * groupScaleX;
                double scaledShearY = frameScaleY * 0.0 + frameShearY * groupScaleX;
                double scaledShearX = frameShearX * groupScaleY + frameScaleX * 0.0;
                double scaledScaleY = frameScaleY * groupScaleY + frameShearY * 0.0;
                double originX = transform.transformX(0.0, 0.0);
                double originY = transform.transformY(0.0, 0.0);
                transform = new PptxAffineTransform(scaledScaleX, scaledShearY, scaledShearX, scaledScaleY, originX,
                        originY);
            }
        }
        // A child's master counterpart is found by MasterShape among the master's top-level shapes
        // only. Children taken from the master resolve their relationships against the master
        // part.
        for (Object item : children) {
            XmlElement childShape = (XmlElement) item;
            String masterShapeId = childShape.attr("MasterShape");
            XmlElement childMaster = null;
            if (masterShapeId != null) {
                for (Object candidate : masterShapes) {
                    if (Intrinsics.areEqual(((XmlElement) candidate).attr("ID"), masterShapeId)) {
                        childMaster = (XmlElement) candidate;
                        break;
                    }
                }
            }
            String childSource;
            if (nestedShapes != null || masterPage == null || (childSource = masterPage.getSecond()) == null) {
                childSource = source;
            }
            // Children share the output list and go one level deeper, so the 32 level cap counts
            // the whole group nesting.
            readShape(childShape, childMaster, masterPage, childSource, transform, output, depth + 1);
        }
        // Display modes other than 0 and 1 add the group's own items after its members. Mode 0
        // never adds them.
        if (groupDisplayMode != 0 && groupDisplayMode != 1) {
            ld.t_2.C0(output, geometry);
        }
    }

    /** Merges the named text section along the text style chain, base styles first. */
    public final XmlElement findTextStyleSection(XmlElement node, XmlElement master, String sectionName) {
        // The text style is the shape's TextStyle, else the master's, else sheet "0".
        String styleId = (String) node.attributes.get("TextStyle");
        if (styleId == null) {
            if (master != null) {
                styleId = (String) master.attributes.get("TextStyle");
            } else {
                styleId = null;
            }
            if (styleId == null) {
                styleId = "0";
            }
        }
        Set visited = new LinkedHashSet<>();
        ArrayList chain = new ArrayList<>();
        XmlElement stylesheet;
        // The chain is collected from the starting sheet upward. An unknown sheet ends it, and a
        // repeat or more than 32 sheets throws.
        for (; styleId != null; styleId = (String) stylesheet.attributes.get("TextStyle")) {
            if (chain.size() >= 32 || !visited.add(styleId)) {
                throw new IllegalArgumentException("Cyclic or excessive Visio text style inheritance.");
            }
            stylesheet = stylesheets.get(styleId);
            if (stylesheet == null) {
                break;
            }
            chain.add(stylesheet);
        }
        XmlElement merged = null;
        // The chain is walked in the order o_2.N0 gives. Each step merges the previous result with
        // the next sheet and keeps only sections named sectionName.
        for (Object item : (Iterable) o_2.N0(chain)) {
            XmlElement style = (XmlElement) item;
            List mergedSections = VisioFiles.mergeSections(merged, style, limits);
            ArrayList matching = new ArrayList<>();
            for (Object section : mergedSections) {
                if (Intrinsics.areEqual((String) ((XmlElement) section).attributes.get("N"), sectionName)) {
                    matching.add(section);
                }
            }
            ArrayList sections = o_2.X1(matching);
            w_2 noAttributes = w_2.h;
            merged = new XmlElement("Shape", noAttributes, sections, null, 8);
        }
        if (merged != null) {
            // Returns the Section child o_2.b1 picks. It is null when the chain was empty, for
            // example when sheet "0" does not exist.
            return (XmlElement) o_2.b1(merged.childrenNamed("Section"));
        }
        return null;
    }

    public final double resolveMetric(double fallback, String value) {
        // "Themed" metrics are not resolved from the theme. They warn once through the warning set
        // and use the fallback.
        if (Intrinsics.areEqual(value, "Themed")) {
            warnings.add("theme metrics");
            return fallback;
        }
        return VisioFiles.parseCoordinateOrDefault(fallback, value);
    }

    public final XmlElement readXmlPart(String partName) {
        ArrayList result = new ArrayList<>();
        x_2 root = new x_2(0);
        // The handler charges parsing to the shared limits and stores the root element in the
        // holder.
        OfficeXmlHandler handler = new OfficeXmlHandler(limits, result, root, 0);
        // A false result from parseXmlSmall means the part could not be read, and the message
        // names the part.
        if (!pkg.parseXmlSmall(partName, handler, false)) {
            throw new IllegalArgumentException(("Missing Visio part: " + partName));
        }
        Object value = root.h;
        // A parse that produced no root element is treated as an error, not as an empty part.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (XmlElement) value;
    }
}

/*
 * Carries the document-wide inputs for turning DOCX content into layout elements: styles, images,
 * an image loader, colours, theme and limits. It also has public mutable fields such as
 * lastElement, depth, maxWidth and fitEnabled. The constructor derives a base pixel font size from
 * the styles' default run properties. getLineSpacing combines that size with the grid line pitch
 * of lastElement, and resolveImage turns an inline image node into an ImageElement whose width is
 * capped at maxWidth. getLineSpacing returns null until lastElement is set.
 */
package app.docx;

import app.core.TaggedHolder;
import app.kotlin.collections.DispatchFunction;
import docx.DocxDrawingOccurrence;
import docx.DocxFieldHelper;
import docx.DocxImageLayout;
import docx.DocxImageTransform;
import docx.DocxPackageModel;
import docx.DocxStyles;
import docx.ImageAdjustments;
import docx.ImageCrop;
import docx.MetaNode;
import docx.model.RunProperties;
import docx.RunPropertiesResolver;
import docx.model.SectionProperties;
import java.util.Map;
import java.util.Set;
import xlsx.XlsxChartPreview;

public final class ColumnStyle {
    public boolean dirty;
    public SectionProperties lastElement;
    public Integer lastLevel;
    public String lastName;
    /**
     * resolveImage marks an image as top-level only when depth is 0 and withCropping is set.
     */
    public int depth;
    public int count;
    public final DocxStyles styles;
    public final Map images;
    public final kotlin.jvm.functions.Function1 imageLoader;
    public final PageApi colors;
    public final TaggedHolder measurer;
    public final DocxPackageModel theme;
    public final Float pointSize;
    /**
     * The width cap applied in both paths of resolveImage; it is not final, so the cap can differ
     * between calls.
     */
    public float maxWidth;
    public final Set excludedKinds;
    public final boolean withCropping;
    public final kotlin.jvm.functions.Function1 fallbackResolver;
    public final float pixelFontSize;
    public boolean fitEnabled;
    public final TaggedHolder tags;

    /**
     * mask selects defaults: bit 0x100 replaces excludedKinds with ld.x_2.h, and bit 0x400
     * replaces fallbackResolver with a DispatchFunction(12). Bit 0x200 sets withCropping; there is
     * no parameter for it, so the mask is its only source.
     */
    public ColumnStyle(DocxStyles styles, Map images, kotlin.jvm.functions.Function1 imageLoader, PageApi colors, TaggedHolder measurer, DocxPackageModel theme, Float pointSize, float maxWidth, Set excludedKinds, ld.a_2 fallbackResolver, int mask) {
        Set kinds = (mask & 0x100) != 0 ? ld.x_2.h : excludedKinds;
        kotlin.jvm.functions.Function1 resolver = (mask & 0x400) != 0 ? new DispatchFunction(12) : fallbackResolver;
        ae.l_2.g(colors, "colors");
        boolean cropping = (mask & 0x200) != 0;
        this.styles = styles;
        this.images = images;
        this.imageLoader = imageLoader;
        this.colors = colors;
        this.measurer = measurer;
        this.theme = theme;
        this.pointSize = pointSize;
        this.maxWidth = maxWidth;
        this.excludedKinds = kinds;
        this.withCropping = cropping;
        this.fallbackResolver = resolver;
        // Resolves a RunProperties whose leading fields are all null against the styles to read a
        // font size; 20 is used when none comes back. Example: if w7.u_2.A returns 24,
        // pixelFontSize is 24 / 2 * 1.3333334 = 16.0.
        Integer fontSize = RunPropertiesResolver.resolve(new RunProperties(null, null, null, null, null, null, null, null, -1, 255), styles, null, 12).fontSize;
        // Half-points to points, then points to pixels
        this.pixelFontSize = w7.u_2.A(fontSize != null ? fontSize.intValue() : 20, 1, 3276) / 2.0f * 1.3333334f;
        this.fitEnabled = true;
        this.tags = new TaggedHolder((byte) 0, 24);
    }

    /**
     * The section is dropped, and null returned, when fitEnabled is false or when ld.o_2.S0 yields
     * false for the "linesAndChars"/"snapToChars" list and gridType. Otherwise linePitchTwips /
     * 4096 * 1.3333334 (0 for a null pitch) is added to pixelFontSize, and the sum goes to
     * w7.u_2.z with 0.1 and 4368. Example: a pitch of 8192 and a pixelFontSize of 16 give 2 *
     * 1.3333334 + 16 ≈ 18.67 before that call.
     */
    public final Float getLineSpacing() {
        SectionProperties docxSectionProperties = this.lastElement;
        if (docxSectionProperties != null) {
            if (!this.fitEnabled || !ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"linesAndChars", "snapToChars"}), docxSectionProperties.gridType)) {
                docxSectionProperties = null;
            }
            if (docxSectionProperties != null) {
                Integer linePitch = docxSectionProperties.linePitchTwips;
                return w7.u_2.z((linePitch != null ? linePitch.intValue() : 0) / 4096.0f * 1.3333334f + this.pixelFontSize, 0.1f, 4368.0f);
            }
        }
        return null;
    }

    /**
     * When imageLoader yields no ImageElement, a placeholder without paint is built, but only if z
     * is true and either effects survived or the node has isPicture set. Otherwise the loaded
     * element's size and metadata are merged with the node's. In both paths a width above maxWidth
     * becomes maxWidth, and the height shrinks by the same ratio.
     */
    public final ImageElement resolveImage(MetaNode docxImageInline, boolean z) {
        ae.l_2.g(docxImageInline, "source");
        String name = docxImageInline.name;
        Long heightEmu = docxImageInline.heightEmu;
        Long widthEmu = docxImageInline.widthEmu;
        String label = docxImageInline.label;
        ImageElement imageElement = (ImageElement) this.imageLoader.invoke(docxImageInline);
        DocxDrawingOccurrence effects = DocxFieldHelper.toHeadingInfo(docxImageInline);
        boolean withCropping = this.withCropping;
        // Effects from DocxFieldHelper.toHeadingInfo are kept only when withCropping is set, and
        // the loaded element's own effects face the same rule below.
        if (!withCropping) {
            effects = null;
        }
        if (imageElement == null) {
            if (!z || (effects == null && !docxImageInline.isPicture)) {
                return null;
            }
            // EMU to pixels at 96 dpi
            float width = widthEmu != null ? w7.u_2.z(widthEmu.longValue() / 9525.0f, 1.0f, 1400.0f) : 96.0f;
            // A missing height falls back to 24, just as a missing width falls back to 96.
            float height = heightEmu != null ? w7.u_2.z(heightEmu.longValue() / 9525.0f, 1.0f, 1400.0f) : 24.0f;
            float limit = this.maxWidth;
            // Example: maxWidth 300 with a width of 600 and a height of 200 gives limit 300 and
            // height 100. A width at or below maxWidth becomes the limit unchanged.
            if (width > limit) {
                height *= limit / width;
            } else {
                limit = width;
            }
            // The placeholder has null paint and a null anchor, and its name is the node's name
            // or, when that is null, its label.
            return new ImageElement(null, limit, height, name == null ? label : name, docxImageInline.label, docxImageInline.layout, docxImageInline.transform, docxImageInline.crop, docxImageInline.adjustments, effects, docxImageInline.widthEmu, docxImageInline.heightEmu, null, docxImageInline.zIndex, withCropping && this.depth == 0, 4096);
        }
        float imageWidth = imageElement.width;
        float height = imageElement.height;
        float width;
        // Scaling applies only to finite, positive sizes; NaN, infinite, zero or negative
        // dimensions pass through unscaled.
        if (Math.abs(imageWidth) <= Float.MAX_VALUE && imageWidth > 0.0f && Math.abs(height) <= Float.MAX_VALUE && height > 0.0f) {
            width = this.maxWidth;
            if (imageWidth > width) {
                height *= width / imageWidth;
            } else {
                width = imageWidth;
            }
        } else {
            width = imageWidth;
        }
        androidx.compose.ui.graphics.ImageBitmap paint = imageElement.paint;
        // Name precedence runs from the node's name to its label to the loaded element's name. The
        // label prefers the node's label over the loaded one.
        if (name == null) {
            name = label == null ? imageElement.name : label;
        }
        String str = label == null ? imageElement.label : label;
        DocxImageLayout layout = docxImageInline.layout;
        DocxImageTransform docxImageTransform = docxImageInline.transform;
        ImageCrop imageCrop = docxImageInline.crop;
        ImageAdjustments imageAdjustments = docxImageInline.adjustments;
        if (effects == null) {
            DocxDrawingOccurrence imageEffects = imageElement.effects;
            effects = withCropping ? imageEffects : null;
        }
        // The node's EMU sizes win, and the loaded element's startTime and endTime fill in when
        // they are null.
        Long resolvedWidthEmu = widthEmu == null ? imageElement.startTime : widthEmu;
        Long resolvedHeightEmu = heightEmu == null ? imageElement.endTime : heightEmu;
        XlsxChartPreview xlsxChartPreview = imageElement.anchor;
        Integer zIndex = docxImageInline.zIndex;
        boolean topLevel = withCropping && this.depth == 0;
        return new ImageElement(paint, width, height, name, str, layout, docxImageTransform, imageCrop, imageAdjustments, effects, resolvedWidthEmu, resolvedHeightEmu, xlsxChartPreview, zIndex, topLevel);
    }
}

/*
 * Sizes images for layout against a pixel width limit and keeps a base font size taken from the
 * document's default run properties. placeImage takes a PictureSpec from imageLookup, shrinks it
 * to maxWidth keeping its aspect ratio, and lays the source image's alt text, title, layout and
 * EMU extents over it. When the lookup yields nothing, it may build a placeholder from the EMU
 * extents alone. fitFontSize adds the document grid's character spacing to the base size, but only
 * while fitSettings and fitActive, both set by callers, allow it.
 */
package document.render;

import docx.model.DrawingOccurrence;
import docx.model.DrawingRefs;
import docx.model.Image2;
import docx.model.RunProperties;
import docx.model.SectionProperties;
import docx.model.StyleResolver;
import docx.model.Styles;
import odf.Holder;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import measure.MeasureFunction;
import app.core2.TaggedHolder;
import app.navigation.MathUtils;

import java.util.Map;
import java.util.Set;

public final class ImageLayouter {
    /**
     * Mutable width limit in pixels; both branches of placeImage shrink wider images down to it.
     */
    public float maxWidth;

    public final Set excludedIds;

    public final boolean includeLayout;
    public final Function1 measure;

    public final float baseSize;

    /**
     * When false, fitFontSize returns null even if fitSettings asks for a character grid.
     */
    public boolean fitActive = true;

    public float scaleFactor = 1.0f;

    public final TaggedHolder buffer = new TaggedHolder((byte) 0, 5);

    public int rowIndex = 0;

    public int columnIndex;

    public String title = null;

    public final Styles settings;

    public final Map imageCache;

    public final Function1 imageLookup;

    public final ColorSettings colors;

    public final Holder fonts;

    public final docx.model.DocxPackageModel section;

    public final Float sizeLimit;

    public docx.model.SectionProperties fitSettings;

    public Integer maxLines;

    public boolean fitEnabled;

    public ImageLayouter(Styles settings, Map imageCache, Function1 imageLookup, ColorSettings colors, Holder fonts, docx.model.DocxPackageModel section, Float sizeLimit, float maxWidth, Set excludedIds, MeasureFunction measure, int i) {
        // Bits of i choose defaults: 256 gives an empty exclusion set, 1024 a LambdaDispatch
        // measure, and 512 turns includeLayout on.
        excludedIds = (i & 256) != 0 ? EmptySet.INSTANCE : excludedIds;
        Function1 measureFunction = (i & 1024) != 0 ? new LambdaDispatch(1) : measure;
        Intrinsics.checkNotNullParameter(colors, "colors");
        boolean includeLayout = (i & 512) != 0;
        this.settings = settings;
        this.imageCache = imageCache;
        this.imageLookup = imageLookup;
        this.colors = colors;
        this.fonts = fonts;
        this.section = section;
        this.sizeLimit = sizeLimit;
        this.maxWidth = maxWidth;
        this.excludedIds = excludedIds;
        this.includeLayout = includeLayout;
        this.measure = measureFunction;
        RunProperties resolveRunPropsDefault = StyleResolver.resolveRunPropsDefault(new RunProperties(null, null, null, null, null, null, null, null, -1, 255), settings, null, 12);
        Integer num = resolveRunPropsDefault.sizeHalfPoints;
        // The size in half-points defaults to 20 and is clamped to 1..3276. It is then halved to
        // points and scaled by 4/3 to pixels, so 24 half-points give 12 points and 16 pixels.
        this.baseSize = MathUtils.clampInt(num != null ? num.intValue() : 20, 1, 3276) / 2.0f * 1.3333334f;
    }

    public final Float fitFontSize() {
        SectionProperties fitSettings = this.fitSettings;
        if (fitSettings != null) {
            if (!this.fitActive || !CollectionsKt.contains((Iterable) ArraysKt.toSet(new String[]{"linesAndChars", "snapToChars"}), fitSettings.gridType)) {
                fitSettings = null;
            }
            if (fitSettings != null) {
                Integer num = fitSettings.gridCharSpace;
                // gridCharSpace is divided by 4096 and then scaled by 4/3 like baseSize. With
                // baseSize 16 and a spacing of 8192 the result is 16 + 2.667 = 18.667, clamped to
                // 0.1..4368.
                float intValue = (num != null ? num.intValue() : 0) / 4096.0f;
                return MathUtils.clamp(intValue * 1.3333334f + this.baseSize, 0.1f, 4368.0f);
            }
        }
        return null;
    }

    public final PictureSpec placeImage(final Image2 source, boolean allowFlowingFallback) {
        float f;
        float f2;
        Intrinsics.checkNotNullParameter(source, "source");
        final String altText = source.altText;
        Long heightEmu = source.heightEmu;
        Long widthEmu = source.widthEmu;
        final String title = source.title;
        final PictureSpec pictureSpec = (PictureSpec) this.imageLookup.invoke(source);
        DrawingOccurrence numberedRef = DrawingRefs.toNumberedRef(source);
        // Drawing references are kept only when includeLayout is set.
        final DrawingOccurrence drawingOccurrence = this.includeLayout ? numberedRef : null;
        if (pictureSpec == null) {
            // With no looked-up spec, a placeholder is built only if the caller allows it and the
            // image is a chart or has a kept drawing reference.
            if (!allowFlowingFallback || (drawingOccurrence == null && !source.isChart)) {
                return null;
            }
            float f3;
            // EMU extents become pixels at 9525 per pixel, clamped to 1..1400, with 96 by 24 when
            // missing. A 1905000 by 952500 EMU image is 200 by 100 pixels, and with maxWidth 150
            // it becomes 150 by 75.
            if (widthEmu != null) {
                f = MathUtils.clamp(((float) widthEmu.longValue()) / 9525.0f, 1.0f, 1400.0f);
            } else {
                f = 96.0f;
            }
            if (heightEmu != null) {
                f2 = MathUtils.clamp(((float) heightEmu.longValue()) / 9525.0f, 1.0f, 1400.0f);
            } else {
                f2 = 24.0f;
            }
            float f4 = this.maxWidth;
            if (f > f4) {
                f3 = f4;
                f2 *= f3 / f;
            } else {
                f3 = f;
            }
            return new PictureSpec(null, f3, f2, altText == null ? title : altText, source.title, source.layout, source.transform, source.crop, source.adjustments, drawingOccurrence, source.widthEmu, source.heightEmu, null, source.positionHalfPoints, this.includeLayout && this.columnIndex == 0, null, 36864);
        }
        float f5 = pictureSpec.width;
        float f6 = pictureSpec.height;
        // The shrink runs only for finite, positive sizes; zero, negative, infinite or NaN sizes
        // pass through unchanged.
        if (Math.abs(f5) <= Float.MAX_VALUE && f5 > 0.0f && Math.abs(f6) <= Float.MAX_VALUE && f6 > 0.0f) {
            float f7 = this.maxWidth;
            if (f5 > f7) {
                f6 *= f7 / f5;
                f5 = f7;
            }
        }
        float f8 = f5;
        // Source fields win over the spec. The label falls back from alt text to title to the
        // spec's label, the title falls back to the spec's altText, and the EMU extents fall back
        // to the spec's start and end.
        return new PictureSpec(pictureSpec.source, f8, f6, altText != null ? altText : title != null ? title : pictureSpec.label, title != null ? title : pictureSpec.altText, source.layout, source.transform, source.crop, source.adjustments, drawingOccurrence != null ? drawingOccurrence : (this.includeLayout ? pictureSpec.effect : null), widthEmu != null ? widthEmu : pictureSpec.start, heightEmu != null ? heightEmu : pictureSpec.end, pictureSpec.border, source.positionHalfPoints, this.includeLayout && this.columnIndex == 0, pictureSpec.options);
    }
}

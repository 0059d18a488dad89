/*
 * Composes one slide text body as a layout node: the element is cast to a TextBody, its anchor and
 * four insets become the box modifier, and a background is chosen from the body's own color, a
 * covering earlier sibling's fill, or a default. The text color is then derived from that
 * background and outlineColor. Bodies flagged empty go to one static renderer; otherwise each
 * paragraph is rendered with remembered keys, per-position text overrides and, for an editable
 * unfilled placeholder, a prompt in the first paragraph. The node and every replace group opened
 * here are closed before returning.
 */
package document.render;

import color.Color2;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function4;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxHelper;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import node.ChangeFlags;
import pptx.ColorSpec;
import pptx.PptxElementBox;
import pptx.PptxElementSource;
import pptx.PptxTextBodyProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import t1.IndexedListIterator;
import text3.StringUtils;

public final class ParagraphNode implements Function4 {
    /**
     * Must be a TextBody when h runs, because h casts it without a check.
     */
    public final PptxElementSource element;
    /**
     * Upper bound, with 0 as lower bound, given to MathUtils.v for the left and right insets
     * before scaling.
     */
    public final long containerWidth;
    /**
     * Upper bound, with 0 as lower bound, given to MathUtils.v for the top and bottom insets.
     */
    public final long pageLength;
    public final s3.c_2 unitConverter;
    /**
     * Searched from last to first for an earlier text body whose fill lies under this body's
     * center.
     */
    public final List siblings;
    /**
     * Own background; used only when present and Color2.e of it exceeds 0.05, otherwise a sibling
     * fill or defaultColor is used.
     */
    public final androidx.compose.ui.graphics.Color color;
    public final ColorPalette2 theme;
    /**
     * Background when neither the own color nor any sibling fill qualifies.
     */
    public final long defaultColor;
    public final long outlineColor;
    /**
     * When true, the whole body goes through the static renderer instead of per-paragraph
     * rendering.
     */
    public final boolean isEmpty;
    public final androidx.compose.ui.text.input.TextFieldValue textStyle;
    public final Function1 renderContent;
    /**
     * Multiplies every inset before conversion and is passed as the scale of each paragraph.
     */
    public final float scale;
    /**
     * Read only on the static path, where it is multiplied with scale.
     */
    public final float padding;
    /**
     * When null, no placeholder prompt is ever shown.
     */
    public final Function1 onChange;
    /**
     * Keyed by element index; each value maps a paragraph position to replacement text.
     */
    public final Map overrides;
    /**
     * Source of the title and text prompts; when null, every prompt resolves to null.
     */
    public final PptxPlaceholderPrompts titles;
    public final androidx.compose.ui.text.TextMeasurer paragraphStyle;
    public final Map numberingLabels;
    public final TableStyle tableStyle;

    public ParagraphNode(PptxElementSource element, long containerWidth, long pageLength, s3.c_2 unitConverter, List siblings, androidx.compose.ui.graphics.Color color, ColorPalette2 theme, long defaultColor, long outlineColor, boolean isEmpty, androidx.compose.ui.text.input.TextFieldValue textStyle, Function1 renderContent, float scale, float padding, Function1 onChange, Map overrides, PptxPlaceholderPrompts titles, androidx.compose.ui.text.TextMeasurer paragraphStyle, Map numberingLabels, TableStyle tableStyle) {
        this.element = element;
        this.containerWidth = containerWidth;
        this.pageLength = pageLength;
        this.unitConverter = unitConverter;
        this.siblings = siblings;
        this.color = color;
        this.theme = theme;
        this.defaultColor = defaultColor;
        this.outlineColor = outlineColor;
        this.isEmpty = isEmpty;
        this.textStyle = textStyle;
        this.renderContent = renderContent;
        this.scale = scale;
        this.padding = padding;
        this.onChange = onChange;
        this.overrides = overrides;
        this.titles = titles;
        this.paragraphStyle = paragraphStyle;
        this.numberingLabels = numberingLabels;
        this.tableStyle = tableStyle;
    }

    /**
     * Called by Compose with a float, an int, the composer and the caller's change flags; the
     * float and int are forwarded unchanged to every paragraph. Emits one layout node, or skips
     * the group when the flags show nothing changed, and returns Unit either way.
     */
    @Override
    public final Object h(Object arg0, Object arg1, Object arg2, Object arg3) {
        float f = (Float) arg0;
        int i = (Integer) arg1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        // Bits under mask 6 hold the float's change state and under 48 the int's; when the caller
        // left them zero the composer is asked, giving 4 or 2 for the float and 32 or 16 for the
        // int. Example: changed 0, float unchanged, int changed gives dirty 2 | 32 = 34.
        int dirty = (changed & 6) == 0 ? (composer.changed(f) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // When dirty & 147 equals 146 the composer may skip; skipToGroupEnd keeps the earlier
        // output and nothing below runs.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier fillModifier = SizeModifiers.e(Alignment2.g, 1.0f);
        TextBody textBody = (TextBody) this.element;
        PptxTextBodyProperties bodyProperties = textBody.bodyProperties;
        String placeholderId = textBody.placeholderId;
        Integer placeholderSlot = textBody.placeholderSlot;
        String placeholderType = textBody.placeholderType;
        int index = textBody.index;
        List paragraphs = textBody.paragraphs;
        String anchor = bodyProperties.anchor;
        // Anchor "ctr" and anchor "b" each pick their own alignment; any other value, null
        // included, uses AlignmentCompanion.p.
        androidx.compose.ui.Modifier alignedModifier = SizeModifiers.v(fillModifier, Intrinsics.areEqual(anchor, "ctr") ? AlignmentCompanion.q : Intrinsics.areEqual(anchor, "b") ? AlignmentCompanion.r : AlignmentCompanion.p, true);
        Long leftInset = bodyProperties.leftInset;
        String wrap = bodyProperties.wrap;
        // A missing inset defaults to 91440 on the sides and 45720 on top and bottom; each value
        // is passed to MathUtils.v with bounds 0 and containerWidth or pageLength, multiplied by
        // scale, then turned into padding by the converter's W. Example: leftInset null with
        // containerWidth 60000 passes 91440 with bounds 0 and 60000.
        long left = leftInset != null ? leftInset.longValue() : 91440L;
        long width = this.containerWidth;
        long clampedLeft = MathUtils.v(left, 0L, width);
        float scale = this.scale;
        s3.c_2 density = this.unitConverter;
        float startPadding = density.W(clampedLeft * scale);
        Long topInset = bodyProperties.topInset;
        long top = topInset != null ? topInset.longValue() : 45720L;
        long length = this.pageLength;
        float topPadding = density.W(MathUtils.v(top, 0L, length) * scale);
        Long rightInset = bodyProperties.rightInset;
        float endPadding = density.W(MathUtils.v(rightInset != null ? rightInset.longValue() : 91440L, 0L, width) * scale);
        Long bottomInset = bodyProperties.bottomInset;
        androidx.compose.ui.Modifier paddedModifier = BoxHelper.z(alignedModifier, startPadding, topPadding, endPadding, density.W(MathUtils.v(bottomInset != null ? bottomInset.longValue() : 45720L, 0L, length) * scale));
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.a(y.k_2.c, AlignmentCompanion.s, composer, 0);
        int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, paddedModifier);
        ChangeFlags.d.getClass();
        v2.g_2 nodeFactory = v2.h_2.b;
        // Opens the layout node: it is created when the composer is inserting and reused
        // otherwise, and the endNode call at the end of h closes it on both rendering paths.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The node receives the measure policy, composition locals, key hash and materialized
        // modifier through f1.r_2 before any child is composed inside it.
        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
        f1.r_2.R(composer, localMap, v2.h_2.e);
        f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
        f1.r_2.N(composer, v2.h_2.h);
        f1.r_2.R(composer, materialized, v2.h_2.d);
        ColorPalette2 theme = this.theme;
        Intrinsics.checkNotNullParameter(theme, "theme");
        androidx.compose.ui.graphics.Color color = this.color;
        long background;
        // Without a visible own color, use the fill of the topmost earlier text body under this body's center
        findBackground: {
            // The own color wins when set and Color2.e of it exceeds 0.05; the labeled block then
            // ends with that value and the sibling search never runs.
            if (color == null || !(Color2.e(background = color.a) > 0.05F)) {
                PptxElementBox box = textBody.box;
                // A missing box, width or height skips the search and leaves defaultColor as the
                // background.
                if (box != null) {
                    Long boxWidth = box.width;
                    if (boxWidth != null) {
                        long boxWidthValue = boxWidth;
                        Long boxHeight = box.height;
                        if (boxHeight != null) {
                            long boxHeightValue = boxHeight;
                            long boxX = box.x;
                            long two = 2;
                            // Integer division: x 100 with width 201 gives centerX 200.
                            long centerX = boxWidthValue / two + boxX;
                            long boxY = box.y;
                            long centerY = boxHeightValue / two + boxY;
                            // Walks siblings from the end of the list, considering only text
                            // bodies whose index is below this body's, so the qualifying match
                            // nearest the end wins.
                            Iterator reversed = CollectionUtils.f0(this.siblings).iterator();
                            while (true) {
                                ListIterator listIterator = (ListIterator) ((IndexedListIterator) reversed).h;
                                if (!listIterator.hasPrevious()) {
                                    break;
                                }
                                PptxElementSource sibling = (PptxElementSource) listIterator.previous();
                                if (sibling.getIndex() < index && sibling instanceof TextBody) {
                                    TextBody otherBody = (TextBody) sibling;
                                    PptxElementBox otherBox = otherBody.box;
                                    if (otherBox == null) {
                                        continue;
                                    }
                                    Long otherWidth = otherBox.width;
                                    if (otherWidth != null) {
                                        long otherWidthValue = otherWidth;
                                        Long otherHeight = otherBox.height;
                                        if (otherHeight != null) {
                                            long otherHeightValue = otherHeight;
                                            // Boxes with zero or negative width or height, or a
                                            // fill without a color, are passed over.
                                            if (otherWidthValue > 0L && otherHeightValue > 0L) {
                                                ColorSpec fillColor = otherBody.fill.color;
                                                if (fillColor != null) {
                                                    // The fill is resolved against the theme with
                                                    // Color2.i as fallback, and the result must also
                                                    // have Color2.e above 0.05.
                                                    long resolved = ArticleComponents.resolveFillColor(fillColor, theme, Color2.i);
                                                    androidx.compose.ui.graphics.Color candidate = Color2.box(resolved);
                                                    if (!(Color2.e(resolved) > 0.05F)) {
                                                        candidate = null;
                                                    }
                                                    if (candidate != null) {
                                                        // background is set before the containment test, but
                                                        // a sibling not under the center just continues the
                                                        // loop, and a loop that runs out overwrites it with
                                                        // defaultColor, so only a covering sibling's fill
                                                        // survives.
                                                        background = candidate.a;
                                                        long otherX = otherBox.x;
                                                        // Half-open test: a box at x 150 with width 50 spans
                                                        // 150 up to but not including 200, so centerX 200
                                                        // lies outside.
                                                        if (centerX >= otherX && centerX < otherX + otherWidthValue) {
                                                            long otherY = otherBox.y;
                                                            if (centerY >= otherY && centerY < otherY + otherHeightValue) {
                                                                break findBackground;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                background = this.defaultColor;
            }
        }
        // Every paragraph uses this color, except that a prompt paragraph dims it.
        long textColor = ArticleComponents.contentColor(background, this.outlineColor);
        // The two paths use different replace-group keys so Compose never reuses one path's slots
        // for the other.
        if (this.isEmpty) {
            composer.startReplaceGroup(-312895971);
            // The static path scales by scale times padding, e.g. 2.0 and 0.5 give 1.0.
            float staticScale = scale * this.padding;
            ArticleComponents.renderStaticBody(textBody, this.textStyle, this.renderContent, null, staticScale, theme, textColor, background, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-311984602);
            boolean paragraphsChanged = composer.changed(paragraphs);
            Object cached = composer.rememberedValue();
            // Keys are rebuilt only when the paragraph list changed or the remembered slot equals
            // f1.l_2.a, then stored so later recompositions reuse them.
            if (paragraphsChanged || cached == f1.l_2.a) {
                cached = ArticleComponents.paragraphKeys(paragraphs);
                composer.updateRememberedValue(cached);
            }
            List keys = (List) cached;
            Function1 onChange = this.onChange;
            Map overrides = this.overrides;
            String prompt;
            // An empty, editable placeholder shows the title or text prompt in its first paragraph
            if (onChange != null && (placeholderSlot == null || placeholderSlot.intValue() != -1)) {
                resolvePrompt: {
                    // Bodies with neither a placeholder type nor an id never get a prompt.
                    if (placeholderType != null || placeholderId != null) {
                        checkParagraphs: {
                            // An empty list goes straight to the override check; otherwise any
                            // paragraph whose text fails StringUtils.P0 means the body has
                            // content, and the prompt is dropped.
                            if (paragraphs == null || !paragraphs.isEmpty()) {
                                Iterator iterator = paragraphs.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkParagraphs;
                                    }
                                } while (StringUtils.P0(((TextParagraph) iterator.next()).text));
                                prompt = null;
                                break resolvePrompt;
                            }
                        }
                        // Likewise any override for this element that fails StringUtils.P0 cancels
                        // the prompt; a missing or empty override map lets it through.
                        Map elementOverrides = (Map) overrides.get(index);
                        checkOverrides: {
                            if (elementOverrides != null) {
                                Collection collection = elementOverrides.values();
                                if (collection != null) {
                                    Iterable iterable = (Iterable) collection;
                                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                        Iterator iterator = iterable.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break checkOverrides;
                                            }
                                        } while (StringUtils.P0((String) iterator.next()));
                                        prompt = null;
                                        break resolvePrompt;
                                    }
                                }
                            }
                        }
                        // Types "title" and "ctrTitle" take the title prompt; every other type,
                        // null included, takes the text prompt.
                        boolean isTitle = CollectionUtils.l0((Iterable) ArrayUtils.a2(new String[]{"title", "ctrTitle"}), placeholderType);
                        PptxPlaceholderPrompts titles = this.titles;
                        if (isTitle) {
                            prompt = titles != null ? titles.title : null;
                        } else {
                            prompt = titles != null ? titles.text : null;
                        }
                    } else {
                        prompt = null;
                    }
                }
                // A prompt that is null or passes StringUtils.P0 is dropped.
                if (prompt == null || StringUtils.P0(prompt)) {
                    prompt = null;
                }
            } else {
                prompt = null;
            }
            composer.startReplaceGroup(-309246682);
            Iterator iterator = paragraphs.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                // Guards the counter against int overflow when more than Integer.MAX_VALUE
                // paragraphs are iterated.
                if (position < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                TextParagraph paragraph = (TextParagraph) next;
                // Only position 0 shows the prompt; every other position, and position 0 when
                // there is no prompt, takes override text by position, or null.
                boolean showsPrompt = prompt != null && position == 0;
                String paragraphText;
                if (showsPrompt) {
                    paragraphText = prompt;
                } else {
                    Map elementOverrides = (Map) overrides.get(index);
                    paragraphText = elementOverrides != null ? (String) elementOverrides.get(Integer.valueOf(position)) : null;
                }
                // keys is built from this same paragraph list, so position indexes it in step.
                String key = (String) keys.get(position);
                boolean isFirst = position == 0;
                Map styles = textBody.styles;
                // Prompt text gets its color from Color2.c with 0.45 applied to the text color.
                long paragraphColor = showsPrompt ? Color2.c(0.45F, textColor) : textColor;
                // Wrapping is off only when wrap is "none". dirty shifted left by 21 and masked by
                // 0xfc00000 moves the float and int change bits into the flag positions passed to
                // renderParagraph.
                ArticleComponents.renderParagraph(paragraph, paragraphText, styles, scale, theme, paragraphColor, background, f, i, false, isFirst, !Intrinsics.areEqual(wrap, "none"), this.paragraphStyle, this.numberingLabels, this.tableStyle, key, composer, dirty << 21 & 0xfc00000, 0, 512);
                position = nextPosition;
            }
            // Closes the per-paragraph group and then the non-empty path's group, in reverse order
            // of opening.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}

/*
 * Packs many unrelated three-argument callbacks into one Function3, whose invoke switches on the
 * kind chosen at construction and casts the single captured value to the type that body needs.
 * Most bodies are Compose content slots that take a scope receiver, the Composer and change flags,
 * skip themselves when the composer allows, and otherwise emit text, icons or rows through the
 * app's drawing helpers. Others are plain byte-slice adapters that decode, write or read a
 * (buffer, offset, length) range, measure blocks that return a layout result, or a mutex release.
 * Kind 27 builds a layout modifier whose measure block is a new kind-28 instance sharing a
 * remembered size cache, so those two kinds must stay paired. Every body runs inside one try block
 * whose handler rethrows the original throwable unchanged.
 */
package app.ui;

import android.graphics.Bitmap;

import app.async.AnimPair;
import app.docs.DocUtils;
import app.fileicon.FileColors;
import app.iwork.IworkTable;
import charsets.CharsetDecoding;
import app.onenote.OneNoteLabels;
import app.ui.icon.IconRenderer;
import app.ui2.ComponentsKt;
import app.ui2.DicomPictureLabels;
import app.viewer.ApkSummary;
import app.viewer.CfRuleDescriber;
import app.viewer.CharsetInfo;
import app.viewer.ContentSlot2;
import app.viewer.DocxComponents;
import app.viewer.EpubBookSearchOutcome;
import app.viewer.GridCellJumpTarget;
import app.viewer.VaultViewKt$VaultBody$updateEntrySearch$1;
import app.viewer.ViewerRailEntry;
import app.viewer.ViewerToolAction;
import app.viewer.ViewerToolGroup;
import app.viewer.WordReaderHeading;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;

import com.cynevex.universalfileopener.R;

import compose.util.ComposeUtils;

import app.zip.GzipInputStream;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyMap;
import constants.MapUtils;
import constants.MapUtils2;

import app.document2.Chapter3;
import app.document2.ConflictPolicy;
import app.document2.Document3;
import content.Errors;
import app.document2.MediaMetadataUtils;
import app.document2.Song;
import app.document2.TextTypeface;

import document.render.DocxXmlUtils;
import docx.model.DocxReviewComment;

import font.FontFamilyResolver;
import font.FontResolver;
import font.loader.FontStyle;
import font.FontSynthesis;
import font.loader.FontWeight;

import format.BoxFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;

import icons.IconSpec;

import layout.Alignment;
import androidx.compose.foundation.layout.RowScope;
import layout.LayoutCompute;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.Spacing;

import measure.LayoutBox;
import measure.LayoutModifiers;
import androidx.compose.ui.layout.MeasureScope;
import measure.Metrics;

import menu.MenuState;

import model.Orientation;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;

import platform.UiLocals;

import pptx.Cell;

import progress.StringResources;

import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.ViewerStrings2;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import strings.LockOwner;
import strings.Mutex2;

import text.SpanStyle;
import text.TextStyle2;
import text.grapheme.ErrorAction;

import text3.StringUtils;

import textfield.FieldSizeCache;
import textfield.FieldSizes;

import ui.actions.ActionButtonRow;

import app.ui.core.LayoutFactory;

import unit.ColumnWidth;
import unit.Constraints;
import unit.ConstraintsFactory;
import androidx.compose.ui.unit.Density;
import unit.TextDirection;

import app.viewer3.RecorderHandle;
import app.viewer3.ViewerUiKt;

import java.io.BufferedOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// Three-argument lambdas shared by several screens; "kind" selects the body and
// "captured" holds the single value each body closes over.
public final class ContentLambda6 implements Function3 {

    /**
     * Selects the body run by invoke: 0 to 28 have their own branch and any other value falls to
     * the default privacy-label button. It never changes after construction.
     */
    public final int kind;
    /**
     * The one value each body closes over. Invoke casts it to a type fixed by kind, so pairing a
     * kind with a value of another type fails with a ClassCastException when the lambda is
     * invoked, not when it is built.
     */
    public final Object captured;

    /**
     * Used for every kind except 23. The caller must pass a captured value whose type matches the
     * chosen kind.
     */
    public ContentLambda6(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes the kind to 23, whose body clears the captured mutex's owner and unlocks it. Only the
     * mutex is stored.
     */
    public ContentLambda6(Mutex2 mutex, LockOwner owner) {
        this.kind = 23;
        this.captured = mutex;
    }

    /**
     * Kind 20: content of a text button for a rail entry. It shows a 20-unit check icon before the
     * label only when the entry's selected flag is exactly TRUE, so a null flag renders as
     * unselected.
     */
    private final Object drawTextButton(Object a0, Object a1, Object a2) {
        ViewerRailEntry entry = (ViewerRailEntry) this.captured;
        androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) a0;
        Composer composer = (Composer) a1;
        int flags = (Integer) a2;
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Bit 0 of the flags forces execution. Otherwise, when bits 1 and 4 report the receiver as
        // unchanged (value 16), the composer may skip the whole body and jump to the group end.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            boolean selected = Intrinsics.areEqual(entry.selected, Boolean.TRUE);
            androidx.compose.ui.Modifier base = Alignment2.INSTANCE;
            if (selected) {
                // The two branches open replace groups with different keys, so the icon's slots
                // are not reused for the empty branch when selection flips.
                composer.startReplaceGroup(-873720234);
                IconRenderer.drawIcon(IconSpec.check(), null, SizeModifiers.size(base, 20), 0L, composer, 432, 8);
            } else {
                composer.startReplaceGroup(-1315471582);
            }
            composer.endReplaceGroup();
            // The label gets 8 units of symmetric horizontal padding and otherwise default text
            // parameters.
            ViewerUiKt.drawTextLine(entry.label, Spacing.paddingSymmetric(base, 8, 0.0f, 2), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.value;
    }

    /**
     * Kind 22: content of a text button for a reader heading, drawn at full width with a start
     * indent that grows with the heading level.
     */
    private final Object drawOutlinedRow(Object a0, Object a1, Object a2) {
        WordReaderHeading heading = (WordReaderHeading) this.captured;
        androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) a0;
        Composer composer = (Composer) a1;
        int flags = (Integer) a2;
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When not skipped, level 1 gives no start padding and level 3 gives (3 - 1) * 12 = 24.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Indent each heading level by 12.
            TextBlock.drawText(heading.text,
                    Spacing.paddingEach(SizeModifiers.fillMaxWidth(Alignment2.INSTANCE, 1.0f), (heading.level - 1) * 12,
                            0.0f, 0.0f, 0.0f, 14),
                    0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.value;
    }

    /**
     * Kind 26: measure block that enforces a minimum height. It reads the menu state's minHeight
     * on each measure pass and converts it to pixels with the scope's density.
     */
    private final Object buildTrackLayout(Object a0, Object a1, Object a2) {
        MenuState menuState = (MenuState) this.captured;
        Metrics scope = (Metrics) a0;
        // The extra constraints allow any width and a height from minHeight up to unbounded.
        // Constrain fits them within the incoming constraints, so a parent maximum below minHeight
        // still limits the result.
        LayoutBox placeable = ((MeasureScope) a1).measure(ConstraintsFactory.constrain(((Constraints) a2).value,
                ConstraintsFactory.create(0, Integer.MAX_VALUE,
                        scope.toPx(((ColumnWidth) menuState.minHeight.getValue()).value), Integer.MAX_VALUE)));
        // The layout takes exactly the child's measured size, with no alignment lines.
        int width = placeable.width;
        int height = placeable.height;
        BoundSheet placement = new BoundSheet(placeable, 6);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    /**
     * Kind 27: returns a layout Modifier that gives a text field a minimum size computed from the
     * text style and from the density, font resolver and layout direction read from composition
     * locals. Results live in the composer's remembered slots in a fixed order, so the slots must
     * be read in the same sequence on every recomposition.
     */
    private final Object observeSettings(Object a0, Object a1, Object a2) {
        androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.captured;
        Composer composer = (Composer) a1;
        composer.startReplaceGroup(-390200690);
        Density density = (Density) composer.consume(UiLocals.density);
        FontFamilyResolver fontResolver = (FontFamilyResolver) composer.consume(UiLocals.fontFamilyResolver);
        TextDirection direction = (TextDirection) composer.consume(UiLocals.layoutDirection);
        // Bitwise OR instead of || so both changed calls always run. Each one records its input in
        // a slot, and skipping one would shift every later slot.
        boolean styleChanged = composer.changed(style) | composer.changed(direction.ordinal());
        Object resolvedSlot = composer.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        // The resolved style is recomputed only when the style or the direction ordinal changed,
        // or on first composition while the slot still holds the Empty marker.
        if (styleChanged || resolvedSlot == empty) {
            resolvedSlot = StringResources.resolveDefaults(style, direction);
            composer.updateRememberedValue(resolvedSlot);
        }
        androidx.compose.ui.text.TextStyle resolved = (androidx.compose.ui.text.TextStyle) resolvedSlot;
        boolean typefaceChanged = composer.changed(fontResolver) | composer.changed(resolved);
        Object typefaceSlot = composer.rememberedValue();
        // Font defaults apply before the family is resolved into a typeface State: a missing
        // weight becomes Normal, a missing style becomes 0 and missing synthesis becomes 65535.
        if (typefaceChanged || typefaceSlot == empty) {
            SpanStyle span = resolved.spanStyle;
            androidx.compose.ui.text.font.FontFamily family = span.fontFamily;
            androidx.compose.ui.text.font.FontWeight weight = span.fontWeight;
            androidx.compose.ui.text.font.FontWeight fontWeight = weight == null ? FontWeight.Normal : weight;
            FontStyle fontStyle = span.fontStyle;
            int styleValue = fontStyle != null ? fontStyle.value : 0;
            FontSynthesis synthesis = span.fontSynthesis;
            int synthesisValue = synthesis != null ? synthesis.value : 65535;
            typefaceSlot = ((FontResolver) fontResolver).resolve(family, fontWeight, styleValue, synthesisValue);
            composer.updateRememberedValue(typefaceSlot);
        }
        State typeface = (State) typefaceSlot;
        Object sizeSlot = composer.rememberedValue();
        // The cache object is created once and afterwards mutated in place. Its first minimum size
        // is computed from the style as passed in, not the resolved one.
        if (sizeSlot == empty) {
            Object initialTypeface = typeface.getValue();
            FieldSizeCache cache = new FieldSizeCache();
            sizeSlot = cache;
            cache.layoutDirection = direction;
            cache.density = density;
            cache.fontFamilyResolver = fontResolver;
            cache.style = style;
            cache.typeface = initialTypeface;
            cache.minSize = FieldSizes.computeMinSize(style, density, fontResolver);
            composer.updateRememberedValue(sizeSlot);
        }
        FieldSizeCache sizeCache = (FieldSizeCache) sizeSlot;
        // Reading the typeface State during composition subscribes to it, so a typeface that
        // changes later re-runs this body and the check below.
        Object value = typeface.getValue();
        // Recompute the minimum size whenever any of its inputs changed.
        if (direction != sizeCache.layoutDirection || !Intrinsics.areEqual(density, sizeCache.density)
                || !Intrinsics.areEqual(fontResolver, sizeCache.fontFamilyResolver)
                || !Intrinsics.areEqual(resolved, sizeCache.style)
                || !Intrinsics.areEqual(value, sizeCache.typeface)) {
            // Fields are overwritten rather than a new cache being built. The remembered measure
            // block therefore keeps seeing the current minimum without being recreated. On the
            // first pass this also runs if resolving changed the style.
            sizeCache.layoutDirection = direction;
            sizeCache.density = density;
            sizeCache.fontFamilyResolver = fontResolver;
            sizeCache.style = resolved;
            sizeCache.typeface = value;
            sizeCache.minSize = FieldSizes.computeMinSize(resolved, density, fontResolver);
        }
        // changedInstance compares by identity. Because the cache stays the same object, the
        // kind-28 measure block is built once and reads minSize fresh on each measure.
        boolean cacheChanged = composer.changedInstance(sizeCache);
        Object measureSlot = composer.rememberedValue();
        if (cacheChanged || measureSlot == empty) {
            measureSlot = new ContentLambda6(28, sizeCache);
            composer.updateRememberedValue(measureSlot);
        }
        Function3 measureBlock = (Function3) measureSlot;
        // The block is attached to the empty Modifier through a layout modifier. The replace group
        // opened at the top must be ended before the modifier is returned.
        Modifier result = LayoutModifiers.layout(Alignment2.INSTANCE, measureBlock);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Kind 28: measure block created by kind 27. It raises the incoming minimum width and height
     * to the cached minimum size while staying inside the incoming maximums.
     */
    private final Object measureMetadata(Object a0, Object a1, Object a2) {
        FieldSizeCache sizeCache = (FieldSizeCache) this.captured;
        Metrics scope = (Metrics) a0;
        MeasureScope measurable = (MeasureScope) a1;
        Constraints constraints = (Constraints) a2;
        // Example: a cached size of 120 by 40 under widths 0..100 and heights 48..200 gives
        // minimum width 100, clamped to the maximum. The minimum height stays 48, the larger
        // incoming minimum.
        long minSize = sizeCache.minSize;
        long value = constraints.value;
        int minWidth = Constraints.minWidth(value);
        long value2 = constraints.value;
        // The packed size holds the width in the high and the height in the low 32 bits.
        LayoutBox placeable = measurable.measure(Constraints.copy(value,
                MathUtils.coerceIn((int) (minSize >> 32), minWidth, Constraints.maxWidth(value2)), 0,
                MathUtils.coerceIn((int) (minSize & 0xffffffffL), Constraints.minHeight(value2),
                        Constraints.maxHeight(value2)), 0, 10));
        // The child's measured size becomes this layout's size.
        int width = placeable.width;
        int height = placeable.height;
        BoundSheet placement = new BoundSheet(placeable, 8);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    /**
     * Dispatches on kind. For content bodies a0, a1 and a2 are the receiver scope, the Composer
     * and the change flags. For measure blocks they are the measure scope, the measurable and the
     * constraints. For the I/O adapters they are a byte array, an offset and a length.
     */
    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        try {
            switch (this.kind) {
                case 0: {
            // Kind 0: measure block that places the child at its own size and reports one
            // alignment line under ByteSource.key.
            SliderState sliderState = (SliderState) this.captured;
            Metrics layout = (Metrics) a0;
            LayoutBox m0 = ((MeasureScope) a1).measure(((Constraints) a2).value);
            // When isUnspecified holds, the line offset is half the width for a vertical slider or
            // half the height otherwise. For a 40 by 20 child in a horizontal slider that is 10.
            // In the other case the value is converted to pixels.
            int offset = ColumnWidth.isUnspecified(Float.NaN, Float.NaN)
                    ? (sliderState.orientation == Orientation.Vertical ? m0.width / 2 : m0.height / 2)
                    : layout.toPx(Float.NaN);
            return layout.layout(m0.width, m0.height, MapUtils2.mapOf(new kotlin.Pair(ByteSource.key, offset)),
                    new BoundSheet(m0, 2));
                }
                case 1: {
            // Kind 1: content of a text button for an APK summary. A weighted, centred row holds
            // the package name and, when present, the version, and a details label follows outside
            // that row.
            ApkSummary apk = (ApkSummary) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c3 = (Composer) a1;
            int i2 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            // The receiver is used below for weight, so when the caller gave no change bits for
            // it, the body compares it itself: 4 means changed, 2 means same. The mask 19 then
            // skips only when bit 0 is clear and both 2 and 16 are set.
            if ((i2 & 6) == 0) {
                i2 |= c3.changed(TextButton) ? 4 : 2;
            }
            if (c3.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                Modifier weighted = TextButton.weight(1.0f, Alignment2.INSTANCE, true);
                // The row's measure policy centres children horizontally and vertically.
                MeasurePolicy info = LayoutCompute.rowPolicy(Alignment.Center, AlignmentCompanion.CenterVertically, c3, 0);
                int c = Long.hashCode(c3.getCompositeKeyHashCode());
                CompositionLocalMap locals = c3.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtilsKt.materializeModifierScoped(c3, weighted);
                // A new layout node is created on first insertion and reused afterwards. The
                // policy, composition locals, key hash and modifier are then written into it, and
                // endNode closes it after its children.
                c3.startNode();
                if (c3.getInserting()) {
                    c3.createNode(ComposeUiNode.Constructor);
                } else {
                    c3.useNode();
                }
                ComposerKt.set(c3, info, ComposeUiNode.SetMeasurePolicy);
                ComposerKt.set(c3, locals, ComposeUiNode.SetCompositionLocalMap);
                ComposerKt.set(c3, c, ComposeUiNode.SetCompositeKeyHash);
                ComposerKt.init(c3, ComposeUiNode.InitBlock);
                ComposerKt.set(c3, materialized, ComposeUiNode.SetModifier);
                String name = apk.packageName;
                String str = apk.version;
                androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) c3.consume(ContentColorKey.local)).titleStyle;
                TextBlock.drawText(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        titleStyle, c3, 0, 24576, 114686);
                // A blank or whitespace-only version shows nothing. The two replace-group keys
                // keep each branch's slots apart.
                if (!StringUtils.isBlank(str)) {
                    c3.startReplaceGroup(472735907);
                    String stringWithArgs2 = StringResources.getStringWithArgs(R.string.archive_apk_version, new Object[]{str}, c3);
                    androidx.compose.ui.text.TextStyle footnoteStyle = ((AppSettings) c3.consume(ContentColorKey.local)).footnoteStyle;
                    TextBlock.drawText(stringWithArgs2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, footnoteStyle, c3, 0, 0, 131070);
                } else {
                    c3.startReplaceGroup(1770022707);
                }
                c3.endReplaceGroup();
                c3.endNode();
                // This label is emitted after endNode, so it sits beside the row inside the button
                // rather than within the row.
                TextBlock.drawText(StringResources.getString(R.string.archive_apk_details, c3), null, 0L, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c3, 0, 0, 262142);
            } else {
                c3.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 2: {
            // Kind 2: button content naming the other conflict policy. The Rename policy shows the
            // use-replace label, and any other value, including null, shows use-rename.
            ConflictPolicy policy = (ConflictPolicy) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c4 = (Composer) a1;
            int i3 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
            if (c4.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                int i4 = policy == ConflictPolicy.Rename ? R.string.archive_use_replace : R.string.archive_use_rename;
                ViewerUiKt.drawTextLine(StringResources.getString(i4, c4), null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c4, 0, 0, 131070);
            } else {
                c4.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 3: {
            // Kind 3: decodes length bytes starting at offset using the charset's raw name,
            // replacing malformed input instead of failing. A null array is rejected by the
            // parameter check.
            CharsetInfo cs = (CharsetInfo) this.captured;
            byte[] b = (byte[]) a0;
            int offset = (Integer) a1;
            int length = (Integer) a2;
            Intrinsics.checkNotNullParameter(b, "b");
            return CharsetDecoding.decode(b, cs.rawName, ErrorAction.Replace, offset, length);
                }
                case 4: {
            // Kind 4: row for a DOCX review comment, holding an author and date line, the comment
            // text and the initials when present.
            DocxReviewComment comment = (DocxReviewComment) this.captured;
            Modifier modifier = (Modifier) a0;
            Composer c5 = (Composer) a1;
            int i5 = (Integer) a2;
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            if ((i5 & 6) == 0) {
                i5 |= c5.changed(modifier) ? 4 : 2;
            }
            if (c5.shouldExecute((i5 & 19) != 18, i5 & 1)) {
                MeasurePolicy info2 = LayoutCompute.rowPolicy(
                        Alignment.Center, AlignmentCompanion.CenterVertically, c5, 0
                );
                int c = Long.hashCode(c5.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = c5.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped(c5, modifier);
                c5.startNode();
                if (c5.getInserting()) {
                    c5.createNode(ComposeUiNode.Constructor);
                } else {
                    c5.useNode();
                }
                ComposerKt.set(c5, info2, ComposeUiNode.SetMeasurePolicy);
                ComposerKt.set(c5, locals2, ComposeUiNode.SetCompositionLocalMap);
                ComposerKt.set(c5, c, ComposeUiNode.SetCompositeKeyHash);
                ComposerKt.init(c5, ComposeUiNode.InitBlock);
                ComposerKt.set(c5, materialized2, ComposeUiNode.SetModifier);
                c5.startReplaceGroup(736801133);
                String author = comment.author;
                String date = comment.dateIso;
                // Only non-null parts are joined, with " · " between them, and the date is first
                // shortened by truncate with a limit of 10. An author with no date therefore shows
                // alone, with no separator.
                String dateStr = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(
                        new String[]{author, date != null ? StringUtils.truncate(10, date) : null}
                ), " · ", null, null, null, 62);
                // With neither author nor date the joined string is empty, and the localized
                // fallback label replaces it.
                if (dateStr.length() == 0) {
                    dateStr = LocalizedStrings.getString(
                            DocxStrings.DOCX_REVIEW_COMMENT_FALLBACK, new Object[0], c5
                    );
                }
                c5.endReplaceGroup();
                androidx.compose.ui.text.TextStyle small = ((AppSettings) c5.consume(ContentColorKey.local)).detailStyle;
                // The header uses the detail style recoloured to the secondary colour at 70%
                // alpha.
                DocxComponents.showLabel(dateStr, TextStyle2.copy$default(small,
                        Color2.withAlpha(0.7f, ((Typography) c5.consume(LocalTypography.local)).secondary),
                        0L, null, null, null, null, 0L, null, null, 0L,
                        null, 0, 0L, null, null, 0, 16777214), c5, 0);

                String text = comment.text;
                androidx.compose.ui.text.TextStyle nameStyle = ((AppSettings) c5.consume(ContentColorKey.local)).nameStyle;
                ViewerUiKt.drawTextLine(text, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, nameStyle,
                        c5, 0, 0, 65534);
                String initials = comment.initials;
                // Both branches open a group with distinct keys even when nothing is drawn. This
                // keeps the initials' slots stable as initials appear or disappear.
                if (initials == null) {
                    c5.startReplaceGroup(1366330406);
                    c5.endReplaceGroup();
                } else {
                    c5.startReplaceGroup(1366330407);
                    androidx.compose.ui.text.TextStyle tiny = ((AppSettings) c5.consume(ContentColorKey.local)).detailStyle;
                    // Initials use the same secondary colour at a lighter 62% alpha.
                    long c6 = Color2.withAlpha(0.62f, ((Typography) c5.consume(LocalTypography.local)).secondary);
                    ViewerUiKt.drawTextLine(initials, null,
                            c6, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            tiny, c5, 0, 0, 65530);
                    c5.endReplaceGroup();
                }
                c5.endNode();
            } else {
                c5.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 5: {
            // Kind 5: button label for an EPUB search, Cancel while the search is running and
            // Close otherwise.
            EpubBookSearchOutcome outcome = (EpubBookSearchOutcome) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c7 = (Composer) a1;
            int i6 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
            if (c7.shouldExecute((i6 & 17) != 16, i6 & 1)) {
                String str2 = LocalizedStrings.getString(
                        outcome.running ? StringKeys.commonCancel : StringKeys.commonClose, new Object[0], c7);
                ViewerUiKt.drawTextLine(str2, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c7, 0, 0, 131070);
            } else {
                c7.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 6: {
            // Kind 6: go-to-cell button label. A null target counts as not adjusted and shows the
            // plain Go label.
            GridCellJumpTarget jump = (GridCellJumpTarget) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c8 = (Composer) a1;
            int i7 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
            if (c8.shouldExecute((i7 & 17) != 16, i7 & 1)) {
                String text2;
                // An adjusted target switches to the nearest-cell label, formatted with the
                // target's reference.
                if (jump != null && jump.adjusted) {
                    c8.startReplaceGroup(2010447192);
                    text2 = LocalizedStrings.getString(ViewerStrings2.gridGoToCellGoNearest,
                            new Object[]{jump.reference},
                            c8);
                    c8.endReplaceGroup();
                } else {
                    c8.startReplaceGroup(-1182069507);
                    text2 = LocalizedStrings.getString(ViewerStrings2.gridGo, new Object[0], c8);
                    c8.endReplaceGroup();
                }
                ViewerUiKt.drawTextLine(text2, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c8, 0, 0, 131070);
            } else {
                c8.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 7: {
            // Kind 7: write adapter that copies length bytes from offset into the captured
            // buffered stream. An IOException leaves invoke through the rethrow handler.
            BufferedOutputStream bo = (BufferedOutputStream) this.captured;
            byte[] bytes = (byte[]) a0;
            int offset = (Integer) a1;
            int length = (Integer) a2;
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            bo.write(bytes, offset, length);
            return Unit.value;
                }
                case 8: {
            // Kind 8: list item showing the iWork table's name.
            IworkTable table = (IworkTable) this.captured;
            AnimPair item = (AnimPair) a0;
            Composer c9 = (Composer) a1;
            int i8 = (Integer) a2;
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if (c9.shouldExecute((i8 & 17) != 16, i8 & 1)) {
                ViewerUiKt.drawTextLine(table.name, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c9, 0, 0, 131070);
            } else {
                c9.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 9: {
            // Kind 9: file details pane for a document, showing an optional preview image followed
            // by one line per chapter.
            Document3 docT = (Document3) this.captured;
            ColumnScope FileDetailsPane = (ColumnScope) a0;
            Composer c10 = (Composer) a1;
            int i9 = (Integer) a2;
            Intrinsics.checkNotNullParameter(FileDetailsPane, "$this$FileDetailsPane");
            if (c10.shouldExecute((i9 & 17) != 16, i9 & 1)) {
                // The PreviewTask is recreated only when a different document instance is
                // captured. produceState gets null as its initial value and the document as its
                // key, so the image shows once a bitmap is produced.
                boolean changed2 = c10.changedInstance(docT);
                Object nextSlot = c10.rememberedValue();
                if (changed2 || nextSlot == ComposerCompanion.Empty) {
                    nextSlot = new PreviewTask(docT, null, 14);
                    c10.updateRememberedValue(nextSlot);
                }
                Bitmap value = (Bitmap) ComposerKt.produceState(
                        null,
                        docT,
                        (Function2) nextSlot,
                        c10,
                        6
                ).getValue();
                // While the bitmap is null only an empty group is opened, so nothing is drawn for
                // the preview.
                if (value == null) {
                    c10.startReplaceGroup(718424500);
                } else {
                    c10.startReplaceGroup(718424501);
                    LayoutFactory.drawImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(value), null, null, null, null, c10, 48, 252);
                }
                c10.endReplaceGroup();
                for (Chapter3 ch2 : (List<Chapter3>) docT.chapters) {
                    // Each line joins the formatted start time, ": " and the title, following the
                    // order of the chapters list.
                    String line = BoxFormatter.format(MediaMetadataUtils.formatDuration(ch2.startMillis), ": ", ch2.title);
                    ViewerUiKt.drawTextLine(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, c10, 0, 0, 131070);
                }
            } else {
                c10.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 10: {
            // Kind 10: technical details card for a song, with key-value metadata rows and a
            // collapsible list of track names.
            Song tD = (Song) this.captured;
            ColumnScope OrbitCard = (ColumnScope) a0;
            Composer c11 = (Composer) a1;
            int i10 = (Integer) a2;
            Intrinsics.checkNotNullParameter(OrbitCard, "$this$OrbitCard");
            if (c11.shouldExecute((i10 & 17) != 16, i10 & 1)) {
                FileColors.drawLabel(StringResources.getString(R.string.details_technical, c11), null, c11, 0, 2);
                // Metadata pairs are rebuilt only when the song compares unequal to the remembered
                // one. The pair whose key is exactly "Track names" is dropped because the names
                // are listed separately below.
                boolean changed3 = c11.changed(tD);
                Object nextSlot2 = c11.rememberedValue();
                Object empty = ComposerCompanion.Empty;
                if (changed3 || nextSlot2 == empty) {
                    nextSlot2 = MediaMetadataUtils.buildMidiMetadata(tD);
                    c11.updateRememberedValue(nextSlot2);
                }
                Iterable midiPairs = (List) nextSlot2;
                c11.startReplaceGroup(1566997078);
                ArrayList filtered = new ArrayList<>();
                for (Object pair : midiPairs) {
                    if (!Intrinsics.areEqual(((kotlin.Pair) pair).getFirst(), "Track names")) {
                        filtered.add(pair);
                    }
                }
                // Rows are drawn from the filtered copy in the original order.
                int size = filtered.size();
                for (int i = 0; i < size; i++) {
                    kotlin.Pair pair2 = (kotlin.Pair) filtered.get(i);
                    ViewerUiKt.drawKeyValueRow((String) pair2.getFirst(), (String) pair2.getSecond(), null, false, c11, 0, 12);
                }
                c11.endReplaceGroup();
                boolean changedTracks = c11.changed(tD);
                Object tracksSlot = c11.rememberedValue();
                // Track names are cached under their own slot, again keyed on the song.
                if (changedTracks || tracksSlot == empty) {
                    tracksSlot = MediaMetadataUtils.buildTrackNames(tD);
                    c11.updateRememberedValue(tracksSlot);
                }
                List tracks = (List) tracksSlot;
                // With no track names, neither the toggle nor the list is emitted, only an empty
                // group.
                if (!tracks.isEmpty()) {
                    c11.startReplaceGroup(1332453335);
                    // The expanded flag is remembered keyed on the song. It starts as FALSE and
                    // resets to collapsed whenever a different song is shown.
                    boolean changed4 = c11.changed(tD);
                    Object nextSlot3 = c11.rememberedValue();
                    if (changed4 || nextSlot3 == empty) {
                        nextSlot3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                        c11.updateRememberedValue(nextSlot3);
                    }
                    MutableState isExpanded = (MutableState) nextSlot3;
                    boolean changed5 = c11.changed(isExpanded);
                    Object nextSlot4 = c11.rememberedValue();
                    // The toggle callback is rebuilt only if the state object itself changes.
                    if (changed5 || nextSlot4 == empty) {
                        nextSlot4 = new VaultViewKt$VaultBody$updateEntrySearch$1(22, isExpanded);
                        c11.updateRememberedValue(nextSlot4);
                    }
                    androidx.compose.ui.Modifier base = Alignment2.INSTANCE;
                    // The full-width, 48-high button runs the remembered callback. Its content
                    // comes from a keyed ContentSlot2 bound to the same expanded state.
                    ActionButtonRow.show((Function0) nextSlot4, SizeModifiers.sized(SizeModifiers.fillMaxWidth(base, 1.0f), 48, 0.0f, 2), false, null,
                            null, null, ComposeUtils.rememberKeyedState(1088334948, new ContentSlot2(4, isExpanded), c11), c11, 805306416, 508
                    );
                    // Reading the state here makes this body re-run when the toggle flips it.
                    if ((Boolean) isExpanded.getValue()) {
                        c11.startReplaceGroup(1567019900);
                        // Expanded names are drawn inside a surface sized with 240, holding a row
                        // node built like the ones above.
                        Modifier surface = LayoutFactory.surface(SizeModifiers.sized(base, 0.0f, 240, 1), LayoutFactory.surfaceColor(c11), false, 14);
                        MeasurePolicy info3 = LayoutCompute.rowPolicy(
                                Alignment.Center, AlignmentCompanion.CenterVertically, c11, 0
                        );
                        int c12 = Long.hashCode(c11.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = c11.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposeUtilsKt.materializeModifierScoped(
                                c11, surface
                        );
                        c11.startNode();
                        if (c11.getInserting()) {
                            c11.createNode(ComposeUiNode.Constructor);
                        } else {
                            c11.useNode();
                        }
                        ComposerKt.set(c11, info3, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(c11, locals3, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(c11, c12, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.init(c11, ComposeUiNode.InitBlock);
                        ComposerKt.set(c11, materialized3, ComposeUiNode.SetModifier);
                        c11.startReplaceGroup(897901555);
                        Iterator iterator = tracks.iterator();
                        while (iterator.hasNext()) {
                            // Each row's label is the localized track-number string filled with
                            // the pair's number, and its value is the pair's title.
                            Object[] args = new Object[1];
                            kotlin.Pair pair3 = (kotlin.Pair) iterator.next();
                            int trackNumber = ((Number) pair3.getFirst()).intValue();
                            String trackTitle = (String) pair3.getSecond();
                            args[0] = trackNumber;
                            String stringWithArgs3 = StringResources.getStringWithArgs(
                                    R.string.media_audio_track_number,
                                    args, c11
                            );
                            ViewerUiKt.drawKeyValueRow(stringWithArgs3, trackTitle, null, true, c11, 3072, 4);
                        }
                        DocxXmlUtils.applyFlags(c11, false, true, false);
                    } else {
                        c11.startReplaceGroup(1333222662);
                        c11.endReplaceGroup();
                    }
                    c11.endReplaceGroup();
                } else {
                    c11.startReplaceGroup(1333236550);
                    c11.endReplaceGroup();
                }
            } else {
                c11.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 11: {
            // Kind 11: save button label, Saving while the recorder reports recording and Save
            // copy otherwise.
            RecorderHandle recorder = (RecorderHandle) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c13 = (Composer) a1;
            int i11 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
            if (c13.shouldExecute((i11 & 17) != 16, i11 & 1)) {
                String str3 = StringResources.getString(
                        recorder.recording ? R.string.viewer_office_saving : R.string.viewer_office_save_copy, c13);
                ViewerUiKt.drawTextLine(str3, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c13, 0, 0, 131070);
            } else {
                c13.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 12: {
            // Kind 12: list item showing the sibling label.
            OneNoteLabels labels = (OneNoteLabels) this.captured;
            AnimPair item2 = (AnimPair) a0;
            Composer c14 = (Composer) a1;
            int i12 = (Integer) a2;
            Intrinsics.checkNotNullParameter(item2, "$this$item");
            if (c14.shouldExecute((i12 & 17) != 16, i12 & 1)) {
                ViewerUiKt.drawTextLine(labels.sibling, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c14, 0, 0, 131070);
            } else {
                c14.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 13: {
            // Kind 13: Cancel label resolved through the describer's own string table instead of
            // composition locals.
            CfRuleDescriber desc = (CfRuleDescriber) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c15 = (Composer) a1;
            int i13 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
            if (c15.shouldExecute((i13 & 17) != 16, i13 & 1)) {
                TextBlock.drawText(desc.strings.resolve(StringKeys.commonCancel), null, 0L, null, 0L,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c15, 0, 0, 262142);
            } else {
                c15.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 14: {
            // Kind 14: ribbon group body that emits one action button per action, in list order.
            ViewerToolGroup group = (ViewerToolGroup) this.captured;
            androidx.compose.foundation.layout.RowScope RibbonGroup = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c16 = (Composer) a1;
            int i14 = (Integer) a2;
            Intrinsics.checkNotNullParameter(RibbonGroup, "$this$RibbonGroup");
            if (c16.shouldExecute((i14 & 17) != 16, i14 & 1)) {
                for (ViewerToolAction action : (List<ViewerToolAction>) group.actions) {
                    String title = action.title;
                    String tooltip = action.disabledReason;
                    boolean enabled = action.enabled;
                    // An enabled action drops the disabled reason and shows its description. A
                    // disabled action shows its reason, or its description when the reason is
                    // null.
                    if (enabled) {
                        tooltip = null;
                    }
                    if (tooltip == null) {
                        tooltip = action.description;
                    }
                    ComponentsKt.ActionButton(title, null, action.icon, false, enabled, null, tooltip, action.proMarked, action.onClick, c16, 0, 0, 1706);
                }
            } else {
                c16.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 15: {
            // Kind 15: PDF font status label. FALSE shows the fallback label, while TRUE and null
            // both show the matching label.
            Boolean matched = (Boolean) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c17 = (Composer) a1;
            int i15 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
            if (c17.shouldExecute((i15 & 17) != 16, i15 & 1)) {
                String str4 = LocalizedStrings.getString(Intrinsics.areEqual(matched, Boolean.FALSE)
                        ? PdfDocumentStrings.pdfFontFallbackShort
                        : PdfDocumentStrings.pdfFontMatchingShort, new Object[0], c17);
                ViewerUiKt.drawTextLine(str4, null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 2, 0, null, ((AppSettings) c17.consume(ContentColorKey.local)).footnoteStyle,
                        c17, 0, 3072, 57342);
            } else {
                c17.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 16: {
            // Kind 16: font button label showing the typeface family. When the typeface or its
            // family is null, it shows the localized generic font label instead.
            TextTypeface info4 = (TextTypeface) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c18 = (Composer) a1;
            int i16 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
            if (c18.shouldExecute((i16 & 17) != 16, i16 & 1)) {
                String str5 = info4 != null ? info4.family : null;
                String text3;
                if (str5 == null) {
                    c18.startReplaceGroup(437152556);
                    text3 = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFont, new Object[0], c18);
                } else {
                    c18.startReplaceGroup(437152029);
                    text3 = str5;
                }
                c18.endReplaceGroup();
                TextBlock.drawText(text3, null, 0L, null, 0L,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c18, 0, 0, 262142);
            } else {
                c18.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 17: {
            // Kind 17: outlined button content for a PPTX table cell.
            Cell cell = (Cell) this.captured;
            androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c19 = (Composer) a1;
            int i17 = (Integer) a2;
            Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
            // A cell at row 0, column 2 reads as row 1, column 3 in the localized label.
            if (c19.shouldExecute((i17 & 17) != 16, i17 & 1)) {
                // Row and column are shown one-based.
                TextBlock.drawText(LocalizedStrings.getString(ToolStrings.pptxTableCell, new Object[]{cell.row + 1, cell.column + 1}, c19), null, 0L, null, 0L,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c19, 0, 0, 262142);
            } else {
                c19.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 18: {
            // Kind 18: button content showing the localized string for the captured key, with no
            // format arguments.
            StringKey key1 = (StringKey) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c20 = (Composer) a1;
            int i18 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
            if (c20.shouldExecute((i18 & 17) != 16, i18 & 1)) {
                String stringWithArgs4 = LocalizedStrings.getString(key1, new Object[0], c20);
                TextBlock.drawText(stringWithArgs4, null, 0L, null, 0L,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c20, 0, 0, 262142);
            } else {
                c20.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 19: {
            // Kind 19: button content showing the value stored under "close" in the captured label
            // map.
            LinkedHashMap labelMap = (LinkedHashMap) this.captured;
            androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c21 = (Composer) a1;
            int i19 = (Integer) a2;
            Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
            if (c21.shouldExecute((i19 & 17) != 16, i19 & 1)) {
                TextBlock.drawText((String) MapUtils.lookup("close", labelMap), null, 0L, null, 0L,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        c21, 0, 0, 262142);
            } else {
                c21.skipToGroupEnd();
            }
            return Unit.value;
                }
                case 20:
                    return drawTextButton(a0, a1, a2);
                case 21: {
            // Kind 21: decodes the byte range with a Charset object, where kind 3 passes a charset
            // name. The String constructor replaces malformed input with the charset's default
            // replacement.
            Charset cs2 = (Charset) this.captured;
            byte[] b2 = (byte[]) a0;
            int offset = (Integer) a1;
            int length = (Integer) a2;
            Intrinsics.checkNotNullParameter(b2, "b");
            return new String(b2, offset, length, cs2);
                }
                case 22:
                    return drawOutlinedRow(a0, a1, a2);
                case 23: {
            // Kind 23: clears the owner through the atomic updater before unlocking, so the owner
            // is already null when unlock runs. All three arguments are ignored.
            Mutex2 mtx = (Mutex2) this.captured;
            Mutex2.ownerUpdater.set(mtx, null);
            mtx.unlock(null);
            return Unit.value;
                }
                case 24: {
            // Kind 24: read adapter that returns, boxed, whatever the gzip stream's read into buf
            // reports.
            GzipInputStream gz = (GzipInputStream) this.captured;
            byte[] buf = (byte[]) a0;
            int offset = (Integer) a1;
            int length = (Integer) a2;
            Intrinsics.checkNotNullParameter(buf, "buf");
            return gz.read(buf, offset, length);
                }
                case 25: {
            // Kind 25: the same read adapter over the captured Errors instance.
            Errors ze = (Errors) this.captured;
            byte[] buf = (byte[]) a0;
            int offset = (Integer) a1;
            int length = (Integer) a2;
            Intrinsics.checkNotNullParameter(buf, "buf");
            return ze.read(buf, offset, length);
                }
                case 26:
                    return buildTrackLayout(a0, a1, a2);
                case 27:
                    return observeSettings(a0, a1, a2);
                case 28:
                    return measureMetadata(a0, a1, a2);
                // Any kind outside 0 to 28 lands here: a tonal button with the privacy icon, an
                // 8-unit spacer and the DICOM privacy label.
                default: {
            DicomPictureLabels labels2 = (DicomPictureLabels) this.captured;
            androidx.compose.foundation.layout.RowScope FilledTonalButton = (androidx.compose.foundation.layout.RowScope) a0;
            Composer c30 = (Composer) a1;
            int i26 = (Integer) a2;
            Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
            if (c30.shouldExecute((i26 & 17) != 16, i26 & 1)) {
                IconRenderer.drawIcon(DocUtils.getPrivacyTipIcon(), null, null, 0L, c30, 48, 12);
                Spacing.spacer(c30, SizeModifiers.sizeDp(Alignment2.INSTANCE, 8));
                TextBlock.drawText(labels2.privacy, null, 0L, null, 0L,
                    null, null, 0L, null, null,
                    0L, 0, false, 2, 0, null, null,
                    c30, 0, 24576, 245758);
            } else {
                c30.skipToGroupEnd();
            }
            return Unit.value;
                }
            }
        } catch (Throwable t) {
            // Every throwable passes through unchanged. This lets checked exceptions from write or
            // read leave invoke, whose signature declares none.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the bodies without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets the caller write throw rethrow(t).
        throw (T) thrown;
    }

}

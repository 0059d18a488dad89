/*
 * Composes the info section for an image: an optional backdrop picker, followed by one FileInfoRow
 * that holds a stats line, the title, a format label and an optional PSD layer count. The picker
 * appears only for formats accepted by DocumentUtils2.supportsBackdrop, and it shows every
 * BackdropMode as a selectable radio row with a remembered click handler. The stats line comes
 * from sizeState and opacityPercent. The format label comes from format plus that format's frame,
 * delay and loop states, and the layer text comes from psdLayers. All state is read during
 * composition, so a change to any of these MutableStates recomposes the panel.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Locale;

import app.document2.BackdropMode;
import app.document2.PsdImageInfo;
import app.strings.StringKey;
import app.ui.LocalTextStyles;
import app.ui.RadioButtonKt;
import app.ui.TextStyles;
import app.viewer3.ViewerUiKt;
import document.render.DocxXmlUtils;
import semantics.CellOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import layout.Alignment;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.LayoutCompute;
import androidx.compose.ui.unit.Density;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import geom.Intrinsics;
import collections.ComposeUtilsKt2;
import locale.StringResources;
import progress.StringResources2;
import entries.ScriptSet;
import iteration.ScriptIterator;
import billing2.Helpers;
import errors.UnexpectedBranchException;
import joining.CollectionUtils;
import selection.SelectableModifiers;
import app.coroutine.jobs.HashUtil;

public final class ImageInfoPanel implements Function2 {
    public final String format;
    /**
     * When true, the stats line is left empty.
     */
    public final boolean showDetails;
    /**
     * Appended to the stats line as a percent unless it equals 100.
     */
    public final int opacityPercent;
    /**
     * Maps an orientation's label key to text. A null result drops the orientation part of the
     * stats line.
     */
    public final Function1 orientationLabel;
    public final String title;
    /**
     * The mode whose radio row is drawn selected. It is compared by identity with each entry.
     */
    public final BackdropMode selectedTheme;
    /**
     * Handed to each row's click lambda. The rows take their selection from selectedTheme, not
     * from this state.
     */
    public final MutableState themeState;
    public final MutableState sizeState;
    /**
     * Frame counts per format. Only the one matching format is read, and only a value above 1
     * changes the label.
     */
    public final MutableState gifFrameCount;
    public final MutableState pngFrameCount;
    public final MutableState webpFrameCount;
    public final MutableState icoFrameCount;
    public final MutableState tiffPageCount;
    /**
     * Delay and loop states exist only for GIF, PNG and WEBP. ICO, CUR and TIFF show just the
     * count.
     */
    public final MutableState gifDelay;
    public final MutableState gifLoopCount;
    public final MutableState pngDelay;
    public final MutableState pngLoopCount;
    public final MutableState webpDelay;
    public final MutableState webpLoopCount;
    public final MutableState psdLayers;

    public ImageInfoPanel(String str, boolean z, int i, Function1 function1, String str2, BackdropMode backdropMode, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        this.format = str;
        this.showDetails = z;
        this.opacityPercent = i;
        this.orientationLabel = function1;
        this.title = str2;
        this.selectedTheme = backdropMode;
        this.themeState = mutableState;
        this.sizeState = mutableState2;
        this.gifFrameCount = mutableState3;
        this.pngFrameCount = mutableState4;
        this.webpFrameCount = mutableState5;
        this.icoFrameCount = mutableState6;
        this.tiffPageCount = mutableState7;
        this.gifDelay = mutableState8;
        this.gifLoopCount = mutableState9;
        this.pngDelay = mutableState10;
        this.pngLoopCount = mutableState11;
        this.webpDelay = mutableState12;
        this.webpLoopCount = mutableState13;
        this.psdLayers = mutableState14;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str = this.format;
            // The two branches use different replace-group keys, which keeps the composer's groups
            // apart when backdrop support differs between compositions.
            if (DocumentUtils2.supportsBackdrop(str)) {
                composer2.startReplaceGroup(1251035205);
                androidx.compose.ui.Modifier alignment2 = Alignment2.INSTANCE;
                // The column is marked as a selectable group with a test tag, so its rows form one
                // set of exclusive choices for accessibility.
                Modifier M = StringResources.testTag(SelectableModifiers.selectableGroup(SizeModifiers.fillMaxWidth(alignment2, 1.0f)), "image-backdrop-options");
                Density density = LayoutCompute.measurePolicy(Alignment.top, AlignmentCompanion.start, composer2, 0);
                int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier m = ComposeUtilsKt2.materializeModifier(composer2, M);
                ChangeFlags.Companion.getClass();
                NodeApplier nodeApplier = ComposeUiNode.NODE_CONSTRUCTOR;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeApplier);
                } else {
                    composer2.useNode();
                }
                ComposerKt.setNodeValue(composer2, density, ComposeUiNode.SET_MEASURE_POLICY);
                ComposerKt.setNodeValue(composer2, currentCompositionLocalMap, ComposeUiNode.SET_LOCAL_MAP);
                ComposerKt.setNodeValue(composer2, Integer.valueOf(i), ComposeUiNode.SET_KEY_HASH);
                ComposerKt.runNodeCallback(composer2, ComposeUiNode.NODE_CALLBACK);
                ComposerKt.setNodeValue(composer2, m, ComposeUiNode.SET_MODIFIER);
                ViewerUiKt.CachedLambdaB(StringResources2.stringResource(R.string.image_backdrop, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer2.consume(LocalTextStyles.KEY)).labelStyle, composer2, 0, 0, 65534);
                composer2.startReplaceGroup(-252967741);
                ScriptSet entries = BackdropMode.entries;
                // Walks the BackdropMode entries in declaration order; each entry produces one
                // full-width row.
                ScriptIterator it = Helpers.newOnceSlot(entries, entries);
                while (it.hasNext()) {
                    BackdropMode backdropMode = (BackdropMode) it.next();
                    Modifier e = SizeModifiers.fillMaxWidth(alignment2, 1.0f);
                    BackdropMode selected = this.selectedTheme;
                    boolean z = selected == backdropMode;
                    CellOptions cellOptions = new CellOptions(3);
                    MutableState mutableState = this.themeState;
                    // A row's click lambda is rebuilt only when themeState or that row's ordinal
                    // changes, so each row keeps its own remembered handler.
                    boolean changed = composer2.changed(mutableState) | composer2.changed(backdropMode.ordinal());
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new LambdaAction(1, backdropMode, mutableState);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The whole row is selectable and tagged "image-backdrop-" plus the mode's
                    // name. The radio button inside only mirrors the selected state.
                    Modifier M2 = StringResources.testTag(SelectableModifiers.selectable(e, z, false, cellOptions, (Function0) rememberedValue, 10), "image-backdrop-" + backdropMode.name());
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.centerVertically;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.measurePolicy(Alignment.start, verticalAlignment, composer2, 48);
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier m2 = ComposeUtilsKt2.materializeModifier(composer2, M2);
                    ChangeFlags.Companion.getClass();
                    NodeApplier nodeApplier2 = ComposeUiNode.NODE_CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setNodeValue(composer2, boxMeasure, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.setNodeValue(composer2, currentCompositionLocalMap2, ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.setNodeValue(composer2, Integer.valueOf(i2), ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.runNodeCallback(composer2, ComposeUiNode.NODE_CALLBACK);
                    ComposerKt.setNodeValue(composer2, m2, ComposeUiNode.SET_MODIFIER);
                    RadioButtonKt.RadioButton(selected == backdropMode, null, false, null, composer2, 48, 60);
                    int ordinal = backdropMode.ordinal();
                    int labelRes;
                    // Ordinal 0 maps to the checkerboard label, 1 to light and 2 to theme. Any
                    // other ordinal throws, so a new BackdropMode entry needs a label here first.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new UnexpectedBranchException(0);
                            }
                            labelRes = R.string.image_backdrop_theme;
                        } else {
                            labelRes = R.string.image_backdrop_light;
                        }
                    } else {
                        labelRes = R.string.image_backdrop_checkerboard;
                    }
                    ViewerUiKt.CachedLambdaB(StringResources2.stringResource(labelRes, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    composer2.endNode();
                }
                DocxXmlUtils.applyFlags(composer2, false, true, false);
            } else {
                composer2.startReplaceGroup(1252104798);
                composer2.endReplaceGroup();
            }
            String stats;
            // With showDetails true no stats are built, and an empty string is passed on.
            if (this.showDetails) {
                stats = "";
            } else {
                ImageMeta imageMeta = (ImageMeta) this.sizeState.getValue();
                Function1 function1 = this.orientationLabel;
                Intrinsics.checkNotNullParameter(function1, "orientationLabel");
                StringBuilder sb = new StringBuilder();
                // Without metadata the line can hold only the opacity part. Dimensions are written
                // oriented height first, then oriented width.
                if (imageMeta != null) {
                    sb.append(imageMeta.getOrientedHeight() + " × " + imageMeta.getOrientedWidth());
                    StringKey stringKey = imageMeta.orientation.transform;
                    if (stringKey != null) {
                        String str2 = (String) function1.invoke(stringKey);
                        if (str2 != null) {
                            sb.append("  ·  ");
                            sb.append(str2);
                        }
                    }
                }
                int i3 = this.opacityPercent;
                if (i3 != 100) {
                    // A separator is added only if something comes before it. Example: oriented
                    // height 600, width 800, label L and opacity 50 give "600 × 800  ·  L  ·
                    // 50%". With no metadata and opacity 50, the line is just "50%".
                    if (sb.length() > 0) {
                        sb.append("  ·  ");
                    }
                    sb.append(i3 + "%");
                }
                stats = sb.toString();
            }
            Integer gifFrames = (Integer) this.gifFrameCount.getValue();
            Integer pngFrames = (Integer) this.pngFrameCount.getValue();
            Integer webpFrames = (Integer) this.webpFrameCount.getValue();
            Integer icoFrames = (Integer) this.icoFrameCount.getValue();
            Integer tiffPages = (Integer) this.tiffPageCount.getValue();
            Long gifDelayValue = (Long) this.gifDelay.getValue();
            Integer gifLoops = (Integer) this.gifLoopCount.getValue();
            Long pngDelayValue = (Long) this.pngDelay.getValue();
            Integer pngLoops = (Integer) this.pngLoopCount.getValue();
            Long webpDelayValue = (Long) this.webpDelay.getValue();
            Integer webpLoops = (Integer) this.webpLoopCount.getValue();
            String str4 = null;
            // Picks the count state that matches format, ignoring case. ICO and CUR share one
            // state, and TIF and TIFF share another. Any other format yields null, which leaves
            // the label as the plain format.
            Integer num = str.equalsIgnoreCase("GIF") ? gifFrames : str.equalsIgnoreCase("PNG") ? pngFrames : str.equalsIgnoreCase("WEBP") ? webpFrames : (str.equalsIgnoreCase("ICO") || str.equalsIgnoreCase("CUR")) ? icoFrames : (str.equalsIgnoreCase("TIF") || str.equalsIgnoreCase("TIFF")) ? tiffPages : null;
            // Multi-frame images: the format label is replaced by the frame count plus timing details
            if (num != null && num.intValue() > 1) {
                // ICO and CUR counts are shown as images, TIF and TIFF counts as pages, and all
                // others as frames.
                String str5 = ((str.equalsIgnoreCase("ICO") || str.equalsIgnoreCase("CUR")) ? "images" : (str.equalsIgnoreCase("TIF") || str.equalsIgnoreCase("TIFF")) ? "pages" : "frames");
                String upperCase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // The first part is the upper-cased format, then the count and unit. For example,
                // format "gif" with 12 frames gives "GIF · 12 frames".
                ArrayList parts = ComposeUtilsKt2.arrayListOf(new String[]{HashUtil.concat4(new StringBuilder(upperCase).append(" · ").append(num), " ", str5)});
                // Delay and loop parts are added only for the three animated formats, and only
                // when their formatter returns non-null.
                if (str.equalsIgnoreCase("GIF")) {
                    String delayText = DocumentUtils2.formatDelay(gifDelayValue);
                    if (delayText != null) {
                        parts.add(delayText);
                    }
                    String loopText = DocumentUtils2.formatLoopCount(gifLoops);
                    if (loopText != null) {
                        parts.add(loopText);
                    }
                } else if (str.equalsIgnoreCase("PNG")) {
                    String delayText2 = DocumentUtils2.formatDelay(pngDelayValue);
                    if (delayText2 != null) {
                        parts.add(delayText2);
                    }
                    String loopText2 = DocumentUtils2.formatLoopCount(pngLoops);
                    if (loopText2 != null) {
                        parts.add(loopText2);
                    }
                } else if (str.equalsIgnoreCase("WEBP")) {
                    String delayText3 = DocumentUtils2.formatDelay(webpDelayValue);
                    if (delayText3 != null) {
                        parts.add(delayText3);
                    }
                    String loopText3 = DocumentUtils2.formatLoopCount(webpLoops);
                    if (loopText3 != null) {
                        parts.add(loopText3);
                    }
                }
                // Parts are joined with " · ", so a GIF may read "GIF · 12 frames · d · l", where
                // d and l are the formatter outputs.
                str = CollectionUtils.joinToString(parts, " · ", null, null, null, 62);
            }
            // A null PSD info or a null layer count leaves str4 null, so FileInfoRow gets no layer
            // text. Each branch opens its own replace group.
            PsdImageInfo psdImageInfo = (PsdImageInfo) this.psdLayers.getValue();
            Number layerCount = psdImageInfo != null ? psdImageInfo.layerCount : null;
            if (layerCount == null) {
                composer2.startReplaceGroup(1252767453);
            } else {
                composer2.startReplaceGroup(1252767454);
                int layers = layerCount.intValue();
                // The plural form is chosen by the layer count, and the same count fills the
                // format argument.
                str4 = StringResources2.pluralStringResource(R.plurals.image_psd_layers, layers, new Object[]{Integer.valueOf(layers)}, composer2);
            }
            composer2.endReplaceGroup();
            // Passes the stats, title, format label and layer text, in that order.
            DeckUi.FileInfoRow(stats, this.title, str, str4, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A two-variant composable lambda chosen by kind; its shared Object slots hold different types per
 * variant and are cast back in invoke. Kind 0, from the first constructor, emits a scrollable
 * column with four parts. First comes a pixel-size line unpacked from seed. Next comes a row
 * holding a dimmed label, a weighted slider bound to the int state, and that state's numeric
 * value. Then a flow row of content built from the enabled flag and a second mutable state. Last
 * is either the supplied title or a computed output-size line. Kind 1, from the second
 * constructor, forwards its stored values to ColorPickerDialogs.show.
 */
package app.viewer;

import app.async.PagerLambda;
import app.navigation.ComposeUtilsKt;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui2.RibbonKt;
import app.viewer3.ViewerUiKt;
import color.Color2;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import preconditions.Preconditions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import scroll.ScrollKt;
import scroll.ScrollStateHolder;
import text.TextStyle2;
import textlayout.TextAlign;
import updates.NodeUpdates;
import weights.WeightSpec;

public final class PageHeaderContent implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke handles any non-zero value as
     * the second variant.
     */
    public final int kind;
    /**
     * In kind 0, holds width in the upper 32 bits and height in the lower 32 bits. In kind 1, it
     * is passed unchanged to show.
     */
    public final long seed;

    /**
     * In kind 0, this is the second WeightSpec argument and a key for the remembered slider
     * callback. In kind 1, it is the base of the changed flags.
     */
    public final int index;
    public final Object title;
    public final Object state;
    public final boolean enabled;
    public final Object content;

    public PageHeaderContent(long seed, String subtitle, int index, MutableIntState pageState, boolean enabled, MutableState forceArea2) {
        kind = 0;
        this.seed = seed;
        title = subtitle;
        this.index = index;
        state = pageState;
        this.enabled = enabled;
        content = forceArea2;
    }

    public PageHeaderContent(long seed, boolean active, Function2 header, Function0 icon, Object content, int index) {
        kind = 1;
        this.seed = seed;
        enabled = active;
        title = header;
        state = icon;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                String str = (String) title;
                MutableIntState pageState = (MutableIntState) state;
                MutableState rightState = (MutableState) content;
                Composer currentComposer = (Composer) composer;
                int i = (Integer) changed;
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the body is skipped to its group end.
                if (currentComposer.shouldExecute((i & 3) != 2, i & 1)) {
                    ScrollStateHolder scrollState = ScrollKt.rememberScrollState(currentComposer);
                    androidx.compose.ui.Modifier modifier2 = Alignment2.INSTANCE;
                    Modifier fillWidthAndScroll = RibbonKt.verticalScroll(modifier2, scrollState, currentComposer);
                    // The column's node is opened here and closed by the last endNode of this
                    // branch. Everything emitted in between becomes its children.
                    androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = LayoutCompute.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, currentComposer, 0);

                    int keyHash = Long.hashCode(currentComposer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposeUtilsKt.materialize(currentComposer, fillWidthAndScroll);
                    NodeApplier applier = ComposeUiNode.constructor;
                    currentComposer.startReusableNode();
                    // A new node is created while the composer is inserting. On recomposition, the
                    // existing node is reused.
                    if (currentComposer.getInserting()) {
                        currentComposer.createNode(applier);
                    } else {
                        currentComposer.useNode();
                    }
                    NodeSetter measure = ComposeUiNode.setMeasurePolicy;
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node just opened. They must be set before any child content is emitted.
                    ComposerKt.setNodeValue(currentComposer, rememberBoxMeasurePolicy, measure);
                    NodeSetter setCompositionLocals = ComposeUiNode.setCompositionLocalMap;
                    ComposerKt.setNodeValue(currentComposer, compositionLocalMap, setCompositionLocals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                    ComposerKt.setNodeValue(currentComposer, keyHashValue, setCompositeKeyHash);
                    NodeSetterNoValue applyNode = ComposeUiNode.applyNodeAssertion;
                    ComposerKt.applyNoValue(currentComposer, applyNode);
                    NodeSetter setModifier = ComposeUiNode.setModifier;
                    ComposerKt.setNodeValue(currentComposer, modifier3, setModifier);
                    StringKey pixelsKey = HomeToolStrings.imageEditorCurrentPixels;
                    Object[] objArr = new Object[2];
                    long packedSize = seed;
                    // upper and lower 32 bits of the packed size
                    int width = (int) (packedSize >> 32);
                    // Example: a seed of 0x0000064000000320 gives width 1600 and height 800.
                    objArr[0] = width;
                    int height = (int) (packedSize & 0xffffffffL);
                    objArr[1] = height;
                    String pixelsText = LocalizedStrings.getString(pixelsKey, objArr, currentComposer);
                    ProvidableCompositionLocal settingsKey = ContentColorKey.local;
                    ViewerUiKt.text(pixelsText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppSettings) currentComposer.consume(settingsKey)).bodyStyle, currentComposer, 0, 0, 65534);

                    androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                    // The row fills the full width and adds 8 of padding above it.
                    Modifier modifier4 = BoxHelper.padding(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    RowMeasure rowMetrics = BoxLayoutFactory.rowMeasurePolicy(Arrangement.start, centerVertically, currentComposer, 48);
                    int keyHash2 = Long.hashCode(currentComposer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap2 = currentComposer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposeUtilsKt.materialize(currentComposer, modifier4);
                    currentComposer.startReusableNode();
                    if (currentComposer.getInserting()) {
                        currentComposer.createNode(applier);
                    } else {
                        currentComposer.useNode();
                    }
                    ComposerKt.setNodeValue(currentComposer, rowMetrics, measure);
                    ComposerKt.setNodeValue(currentComposer, compositionLocalMap2, setCompositionLocals);
                    NodeUpdates.setCompositeKeyHash(keyHash2, currentComposer, setCompositeKeyHash, currentComposer, applyNode);
                    ComposerKt.setNodeValue(currentComposer, modifier5, setModifier);
                    String duplicateText = LocalizedStrings.getString(HomeToolStrings.imageEditorDuplicate, new Object[0], currentComposer);
                    androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) currentComposer.consume(settingsKey)).labelStyle;
                    ProvidableCompositionLocal typographyKey = LocalTypography.local;
                    long dimmedColor = Color2.withAlpha(0.7f, ((Typography) currentComposer.consume(typographyKey)).surfaceColor);
                    ViewerUiKt.text(duplicateText, SizeModifiers.width(modifier2, 48), dimmedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, labelStyle, currentComposer, 48, 0, 65528);

                    float rememberedValue = pageState.getValue();
                    int i2 = index;
                    WeightSpec weightSpec = new WeightSpec(1.0f, i2);
                    // Because the weight is the constant 1.0, this guard always passes.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    // The slider callback is rebuilt only when pageState or index changes.
                    // Otherwise the instance kept in the slot table is reused across
                    // recompositions.
                    boolean zJ = currentComposer.changed(pageState) | currentComposer.changed(i2);
                    Object rememberedLambda = currentComposer.rememberedValue();
                    if (zJ || rememberedLambda == ComposerCompanion.EMPTY) {
                        rememberedLambda = new PagerLambda(i2, pageState, 5);
                        currentComposer.updateRememberedValue(rememberedLambda);
                    }
                    Function1 function1 = (Function1) rememberedLambda;
                    boolean z = enabled;
                    // The slider takes the weighted modifier, so it fills whatever width the
                    // 48-wide label and the 42-wide value text leave in the row.
                    ComposeHelpersKt.brightnessSlider(rememberedValue, function1, weightModifier, z, weightSpec, 0, null, currentComposer, 0, 96);
                    // The state is read again here, so the number beside the slider matches the
                    // value passed to the slider in this composition.
                    String valueText = String.valueOf(pageState.getValue());
                    androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) currentComposer.consume(settingsKey)).bodyStyle;
                    ViewerUiKt.text(valueText, SizeModifiers.width(modifier2, 42), 0L, 0L, null, null, null, 0L, null, new TextAlign(6), 0L, 0, false,
                            0, 0, null, bodyStyle, currentComposer, 48, 0, 65020);
                    // This closes the row node. Later content goes back into the column.
                    currentComposer.endNode();
                    // The flow row gets 4 of padding above and 2 of spacing between items. Its
                    // content is built from the enabled flag and rightState.
                    BoxHelper.flowRow(BoxHelper.padding(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), Arrangement.spacedBy(2), null, null, 0, 0,
                            ComposeUtils.composableLambda(974825416, new FlowRowContent(z, rightState, 4), currentComposer), currentComposer, 1572918, 60);
                    String string3;
                    // With no title, the output size is value × 2 added to each dimension.
                    // Example: width 1600, height 800 and value 10 give 1620 by 820.
                    if (str == null) {
                        // Each branch opens its own replace group with a distinct key. This keeps
                        // the slot table consistent when the title switches between null and
                        // non-null.
                        currentComposer.startReplaceGroup(-1672121279);
                        string3 = LocalizedStrings.getString(HomeToolStrings.imageBorderOutputSize,
                                new Object[]{pageState.getValue() * 2 + width, pageState.getValue() * 2 + height}, currentComposer);
                        currentComposer.endReplaceGroup();
                    } else {
                        currentComposer.startReplaceGroup(-1672121558);
                        currentComposer.endReplaceGroup();
                        string3 = str;
                    }
                    androidx.compose.ui.text.TextStyle labelStyle2 = ((AppSettings) currentComposer.consume(settingsKey)).labelStyle;
                    long outputColor;
                    // The computed size is drawn in the surface color at 0.62 alpha. A supplied
                    // title uses the accent color instead.
                    if (str == null) {
                        currentComposer.startReplaceGroup(-295853224);
                        outputColor = Color2.withAlpha(0.62f, ((Typography) currentComposer.consume(typographyKey)).surfaceColor);
                        currentComposer.endReplaceGroup();
                    } else {
                        currentComposer.startReplaceGroup(-295745840);
                        outputColor = ((Typography) currentComposer.consume(typographyKey)).accentColor;
                        currentComposer.endReplaceGroup();
                    }
                    ViewerUiKt.text(string3, BoxHelper.padding(modifier2, 0.0f, 6, 0.0f, 0.0f, 13), outputColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelStyle2, currentComposer, 48, 0, 65528);
                    // This closes the outer column node opened at the top of this branch.
                    currentComposer.endNode();
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 subtitle = (Function2) title;
                Function0 forceArea = (Function0) state;
                Composer composer2 = (Composer) composer;
                // Bit 0 is set on the stored flags, which then pass through updateChangedFlags
                // before reaching show.
                int iT = ComposerKt.updateChangedFlags(index | 1);
                ColorPickerDialogs.show(seed, enabled, subtitle, forceArea, content, composer2, iT);
                return Unit.INSTANCE;
            }
        }
    }
}

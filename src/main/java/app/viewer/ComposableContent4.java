/*
 * Renders a title string as one of seven small composable pieces picked by label, with active
 * changing the color, weight, width or which widget is used. The Compose runtime calls invoke with
 * the Composer and a changed-flags int. Every branch first asks shouldExecute and, when it
 * declines, calls skipToGroupEnd so the earlier output is kept. Branches that choose between two
 * paths wrap each path in a replace group with its own key, so flipping active replaces that part
 * of the slot table instead of reusing mismatched slots. Branch 5 emits its layout nodes by hand:
 * a row holding an icon surface, a spacer and a weighted box for the text.
 */
package app.viewer;

import app.ui.CachedAsyncImageState;
import app.ui.ColorScheme;
import app.ui.ColorSchemeKt;
import app.ui.SurfaceKt;
import app.ui.Typography;
import app.ui.TypographyKt;
import app.viewer3.CacheUtils;
import app.viewer3.DocumentCache;
import check.Preconditions;
import color.Color;
import content.TitleKt;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import lambda.ComposableLambdaKt;
import layout.BoxLayout;
import layout.HorizontalArrangements;
import layout.RouteKt;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import measure.LayoutPolicy;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSetters;
import outline.NodeOutline;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import shape.CornerShape;
import shape.CornerShapes;
import support.CoroutineScopeKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposableContent4 implements Function2 {
    /**
     * Sets emphasis: a theme primary or accent color, bold weight, full width, or plain text in
     * place of a button, depending on the branch.
     */
    public final boolean active;
    /**
     * Selects the branch in invoke; 0 to 5 each have their own layout, and any other value takes
     * the default branch, which renders the same as branch 3.
     */
    public final int label;
    public final String title;

    public ComposableContent4(String str, boolean z, int i) {
        this.label = i;
        this.active = z;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is true when the low two change bits are not 2; a changed
                // value of 2 passes false and may skip, while 0 passes true and runs the body.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Starts from the theme typography's content style, with FontWeight.Normal
                    // passed in for the weight.
                    TextStyle merge = TextStyle.merge(((Typography) composer.consume(TypographyKt.LocalTypography)).contentStyle, 0L, 0L, FontWeight.Normal, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    long j;
                    if (this.active) {
                        // Separate group keys for the two color paths keep their composition slots
                        // apart when active changes.
                        composer.startReplaceGroup(-2028331211);
                        j = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primaryContent;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2028260097);
                        // Inactive text uses a Color.copy of secondaryContent made with 0.68f, so
                        // it stands apart from the active primaryContent.
                        j = Color.copy(0.68f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).secondaryContent);
                        composer.endReplaceGroup();
                    }
                    Modifier padded = RouteKt.paddingSymmetric(Modifier.Companion, 10, 7);
                    // The title is drawn as a DocumentCache.Button with padding of 10 and 7 and
                    // the color chosen above; merge is passed as its text style.
                    DocumentCache.Button(this.title, padded, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, merge, composer, 48, 0, 65528);
                } else {
                    // Skipping is allowed, so the previous output for this group is kept.
                    composer.skipToGroupEnd();
                }
                // The composition is the only effect; every branch returns Unit.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    TextStyle merge2 = TextStyle.merge(((Typography) composer2.consume(TypographyKt.LocalTypography)).contentStyle, 0L, 0L, FontWeight.Normal, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    // Branches 1 and 2 share one color, a Color.copy of textColor made with 0.62f,
                    // whatever active is.
                    long j2 = Color.copy(0.62f, ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).textColor);
                    Modifier.Companion companion = Modifier.Companion;
                    // Active labels fill the full width, while inactive ones get a fixed width of
                    // 72; the same padding call is applied either way.
                    LabelTextKt.LabelText(this.title, RouteKt.padding(this.active ? SizeModifiers.fillMaxWidth(companion, 1.0f) : SizeModifiers.width(companion, 72), 0.0f, 2, 0.0f, 0.0f, 13), j2, merge2, false, 0, 0, composer2, 0, 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    TextStyle merge3 = TextStyle.merge(((Typography) composer3.consume(TypographyKt.LocalTypography)).contentStyle, 0L, 0L, FontWeight.Normal, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    long j3 = Color.copy(0.62f, ((ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme)).textColor);
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Same as branch 1 but through styledText, with a fixed inactive width of 44
                    // instead of 72.
                    StyledTextKt.styledText(this.title, RouteKt.padding(this.active ? SizeModifiers.fillMaxWidth(companion2, 1.0f) : SizeModifiers.width(companion2, 44), 0.0f, 2, 0.0f, 0.0f, 13), merge3, j3, 0, 0, composer3, 0, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // An active title is plain CacheUtils.Text, and an inactive one is a
                    // DocumentCache.Button with its other arguments left to the callee.
                    if (this.active) {
                        composer4.startReplaceGroup(1172679567);
                        CacheUtils.Text(this.title, null, null, composer4, 0, 6);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1172787757);
                        DocumentCache.Button(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    TextStyle contentTextStyle2 = ((Typography) composer5.consume(TypographyKt.LocalTypography)).contentStyle;
                    // Active titles are bold and inactive ones normal, on the same theme content
                    // style.
                    TextStyle merge4 = TextStyle.merge(contentTextStyle2, 0L, 0L, this.active ? FontWeight.Bold : FontWeight.Normal, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    long j4;
                    if (this.active) {
                        composer5.startReplaceGroup(-891581604);
                        // Active uses the scheme's accent color; inactive uses textColor copied
                        // with 0.68f.
                        j4 = ((ColorScheme) composer5.consume(ColorSchemeKt.LocalColorScheme)).accent;
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-891510397);
                        j4 = Color.copy(0.68f, ((ColorScheme) composer5.consume(ColorSchemeKt.LocalColorScheme)).textColor);
                        composer5.endReplaceGroup();
                    }
                    // Drawn through CachedAsyncImageState.Button with padding 10 and 6, rather
                    // than the DocumentCache.Button used by branches 0 and 3.
                    CachedAsyncImageState.Button(this.title, RouteKt.paddingSymmetric(Modifier.Companion, 10, 6), j4, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, merge4, composer5, 48, 0, 131064);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    androidx.compose.ui.Alignment.Vertical vertical = AlignmentCompanion.CenterVertically;
                    // The row places children from the start and centers them vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(HorizontalArrangements.Start, vertical, composer6, 48);
                    int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    // Captured before the node is emitted, so the node gets the composition locals
                    // in scope at this point.
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    Modifier.Companion companion6 = Modifier.Companion;
                    Modifier rowModifier = CoroutineScopeKt.materializeModifier(composer6, companion6);
                    NodeFactory constructor = NodeSetters.Constructor;
                    // A new layout node is created only while inserting, otherwise the existing
                    // one is reused; the setters below then refresh its policy, locals, key hash,
                    // init and modifier in this order.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    ComposerKt.setComposerValue(composer6, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SetLocalMap;
                    ComposerKt.setComposerValue(composer6, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                    ComposerKt.setComposerValue(composer6, keyHashValue, setCompositeKeyHash);
                    NodeSetterNoValue initNode = NodeSetters.InitNode;
                    ComposerKt.runNodeSetter(composer6, initNode);
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    ComposerKt.setComposerValue(composer6, rowModifier, setModifier);
                    // A 36-size surface with corners rounded by 12, in the scheme's container and
                    // content colors, hosts the remembered ToolbarContent3 lambda, which receives
                    // active.
                    CornerShape shape = CornerShapes.rounded(12);
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                    long containerColor = ((ColorScheme) composer6.consume(localColorScheme)).containerColor;
                    long contentColor = ((ColorScheme) composer6.consume(localColorScheme)).contentColor;
                    SurfaceKt.Surface(SizeModifiers.size(companion6, 36), shape, containerColor, contentColor, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(388270495, new ToolbarContent3(19, this.active), composer6), composer6, 12582918, 112);
                    // A fixed gap of 10 between the surface and the text box.
                    RouteKt.spacer(composer6, SizeModifiers.width(companion6, 10));
                    // The weight must be positive; 1.0f passes, so the throw is not reached.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the text box take all the row width left after
                    // the surface and the spacer.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    LayoutPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentCompanion.Start, false);
                    int keyHash2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer6.getCurrentCompositionLocalMap();
                    Modifier boxModifier = CoroutineScopeKt.materializeModifier(composer6, weightModifier);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    ComposerKt.setComposerValue(composer6, boxPolicy, setMeasurePolicy);
                    ComposerKt.setComposerValue(composer6, localMap2, setLocalMap);
                    // Sets the box's composite key hash and runs its init step, the same work the
                    // row did with two separate calls.
                    NodeOutline.setKeyHashAndInit(keyHash2, composer6, setCompositeKeyHash, composer6, initNode);
                    ComposerKt.setComposerValue(composer6, boxModifier, setModifier);
                    TitleKt.Text(this.title, null, composer6, 0, 2);
                    // The two endNode calls close the box and then the row, pairing with the two
                    // startReusableNode calls; dropping one would leave the node tree unbalanced.
                    composer6.endNode();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Same output as branch 3, under different group keys.
                    if (this.active) {
                        composer7.startReplaceGroup(-1469836085);
                        CacheUtils.Text(this.title, null, null, composer7, 0, 6);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1469686727);
                        DocumentCache.Button(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

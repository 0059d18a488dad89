/*
 * Lays out a padded row of up to three optional slots, followed by a final content area. Each slot
 * is wrapped in its own composer group. The header gets a value provided through
 * MotionDefaults.localValue, while the footer and body are drawn through EditorSurface.withStyle
 * with a theme style. The last child node aligns contentStyle with a box measure policy. Nodes are
 * created on first composition and reused on later ones, and every start call is matched by an end
 * call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import app.ripple.StringUtils;
import app.text.TextStyle2;
import app.ui.editor.EditorSurface;
import app.util.Intrinsics;
import app.util3.BatchActions;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import core.Unit;
import foundation.Arrangement;
import foundation.BoxKt;
import foundation.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import foundation.Padding;
import foundation.RowKt;
import layout.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import measure.LayoutMeasurePolicy;
import node.ComposeNode;
import node.NodeSetter;
import node.NodeFactory;
import theme.ThemeKey;

public final class ContentLayoutLambda2 implements Function2 {
    public final Function2 header;
    public final Function2 footer;
    public final Function2 body;
    /**
     * Passed to StringUtils.provideValue for MotionDefaults.localValue around the header content.
     */
    public final long fadeInDuration;
    /**
     * Passed with the footer theme style to EditorSurface.withStyle.
     */
    public final long fadeOutDuration;
    /**
     * Passed with the body theme style to EditorSurface.withStyle.
     */
    public final long scale;
    /**
     * Passed with the content theme style when contentStyle is drawn.
     */
    public final long borderWidth;
    public final ComposableLambda contentStyle;

    public ContentLayoutLambda2(Function2 header, Function2 footer, Function2 body, long fadeInDuration, long fadeOutDuration, long scale, long borderWidth, ComposableLambda contentStyle) {
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.scale = scale;
        this.borderWidth = borderWidth;
        this.contentStyle = contentStyle;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer)o1;
        // Bit 0 of the mask is passed as the changed flag. Skipping can be allowed only when the
        // low two bits are exactly 2; for example, a mask of 2 lets an unchanged call go straight
        // to skipToGroupEnd.
        if(composer.shouldExecute((((Number)o2).intValue() & 3) != 2, ((Number)o2).intValue() & 1)) {
            androidx.compose.ui.Modifier modifier = Padding.padding(Modifier.Companion, ArrowHead.padding);
            MeasurePolicy rowMeasurePolicy = RowKt.measurePolicy(Arrangement.start, Alignment.vertical, composer, 0);
            int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier combinedModifier = BatchActions.materialize(composer, modifier);
            NodeFactory factory = ComposeNode.factory;
            composer.startNode();
            // A new node is created only on first composition; on later passes the existing node
            // is reused and only its values are refreshed.
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = ComposeNode.measurePolicySetter;
            ComposerKt.setNodeValue(composer, rowMeasurePolicy, measurePolicySetter);
            NodeSetter localMapSetter = ComposeNode.localMapSetter;
            ComposerKt.setNodeValue(composer, currentCompositionLocalMap, localMapSetter);
            NodeSetter hashSetter = ComposeNode.keyHashSetter;
            // The key hash is written again only for new nodes or when the remembered hash
            // differs, which avoids redundant updates.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, hashSetter);
            }
            NodeSetter modifierSetter = ComposeNode.modifierSetter;
            ComposerKt.setNodeValue(composer, combinedModifier, modifierSetter);
            // A present slot and an absent slot use different group keys, so when a slot goes from
            // null to non-null the composer sees a structural change and does not reuse stale
            // content.
            if(this.header == null) {
                composer.startReplaceGroup(346092326);
            }
            else {
                composer.startReplaceGroup(346092327);
                State reducedMotion = MotionDefaults.localValue;
                ComposableLambda lambda = ComposableLambdaFactory.create(-1128150638, new ContentFunction(0, this.header), composer);
                ComposerKt.provide(StringUtils.provideValue(this.fadeInDuration, reducedMotion), lambda, composer, 56);
            }
            // Every startGroup above is closed here, whichever branch ran; leaving a group open
            // would misalign the composer's slot table.
            composer.endReplaceGroup();
            if(this.footer == null) {
                composer.startReplaceGroup(346396529);
            }
            else {
                composer.startReplaceGroup(346396530);
                androidx.compose.ui.text.TextStyle footerStyle = LocalTheme.styleFor(ThemeKey.footer, composer);
                // The footer wrapper receives the header as well as the footer.
                ComposableLambda wrappedFooter = ComposableLambdaFactory.create(71284337, new CabIo(this.header, this.footer, 0), composer);
                EditorSurface.withStyle(this.fadeOutDuration, footerStyle, wrappedFooter, composer, 384);
            }
            composer.endReplaceGroup();
            if(this.body == null) {
                composer.startReplaceGroup(347174009);
            }
            else {
                composer.startReplaceGroup(347174010);
                androidx.compose.ui.text.TextStyle bodyStyle = LocalTheme.styleFor(ThemeKey.body, composer);
                ComposableLambda wrappedBody = ComposableLambdaFactory.create(705583346, new ContentFunction(1, this.body), composer);
                EditorSurface.withStyle(this.scale, bodyStyle, wrappedBody, composer, 384);
            }
            composer.endReplaceGroup();
            // The second node's modifier comes from a ColumnScope with horizontal alignment, but
            // it is measured with BoxKt.measurePolicy.
            ColumnScope columnScope = new ColumnScope(Alignment.horizontal);
            LayoutMeasurePolicy contentAlignment = BoxKt.measurePolicy(Alignment.box, false);
            int columnCompositeHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = BatchActions.materialize(composer, columnScope);
            composer.startNode();
            // The factory and setters fetched for the row node are reused for this inner node.
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, contentAlignment, measurePolicySetter);
            ComposerKt.setNodeValue(composer, columnLocalMap, localMapSetter);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnCompositeHash)) {
                StringUtils.applyKeyHash(columnCompositeHash, composer, columnCompositeHash, hashSetter);
            }
            ComposerKt.setNodeValue(composer, columnModifier, modifierSetter);
            androidx.compose.ui.text.TextStyle finalStyle = LocalTheme.styleFor(ThemeKey.content, composer);
            EditorSurface.withStyle(this.borderWidth, finalStyle, this.contentStyle, composer, 0);
            // The first end closes the inner content node and the second closes the row node, so
            // they must stay in this order.
            composer.endNode();
            composer.endNode();
        }
        else {
            // The composer keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders the localized string for a StringKey in one of several text composables, chosen by kind,
 * from a Function2 that takes a Composer and change flags. Kinds 0 and 1 use CachedLambdaB and
 * PaywallKt.Heading, kinds 2, 3 and any other kind make the same TextBlock.Text call, and kind 4
 * builds a layout node holding a placeholder file icon, a spacer and a dimmed caption. Every
 * branch resolves the string through LocalizedStrings with no format arguments and skips to the
 * group end when shouldExecute refuses.
 */
package app.viewer;

import app.fileicon.FilePlaceholder;
import app.fileicon.IconSpacing;
import app.review.PaywallKt;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;
import color.Color2;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentBlockLambda implements Function2 {
    public final int kind;
    public final StringKey content;

    /**
     * The key comes first and the kind second, the reverse of the field order.
     */
    public ContentBlockLambda(StringKey stringKey, int i) {
        this.kind = i;
        this.content = stringKey;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The kind is fixed at construction and picks one branch per invocation; each branch
        // returns Unit.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // The first test is false only when the low two bits are exactly 2, e.g. flags 6
                // give 6 & 3 == 2; shouldExecute then decides between running the body and
                // skipping.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object[] args = new Object[0];
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(this.content, args, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object[] args = new Object[0];
                    PaywallKt.Heading(LocalizedStrings.getString(this.content, args, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object[] args = new Object[0];
                    // Cases 2, 3 and the default branch make identical calls, so changing one of
                    // them leaves the others as they were.
                    TextBlock.Text(LocalizedStrings.getString(this.content, args, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object[] args = new Object[0];
                    TextBlock.Text(LocalizedStrings.getString(this.content, args, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Kind 4 builds a box node whose modifier comes from BoxHelper.sized with
                    // IconSpacing.padding, and whose measure policy uses Alignment.DEFAULT with
                    // vertical centering.
                    float padding = IconSpacing.padding;
                    androidx.compose.ui.Modifier companion = Alignment2.INSTANCE;
                    androidx.compose.ui.Modifier sized = BoxHelper.sized(companion, padding);
                    androidx.compose.ui.Alignment.Vertical alignment = AlignmentCompanion.center;
                    androidx.compose.ui.layout.MeasurePolicy measure = BoxLayoutFactory.create(Alignment.DEFAULT, alignment, composer, 48);
                    // The composite key hash, current composition locals and materialized modifier
                    // are read before startNode so they can be written onto the node below.
                    int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, sized);
                    ChangeFlags.INSTANCE.getClass();
                    NodeApplier constructor = ComposeUiNode.CONSTRUCTOR;
                    // A new ComposeUiNode is created only while the composer is inserting; on
                    // recomposition the existing node is reused through useNode.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each property is written onto the current node between startNode and
                    // endNode; density goes through initialize rather than set.
                    ComposerKt.set(composer, measure, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, compositeKeyHashCode, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.initialize(composer, ComposeUiNode.SetDensity);
                    ComposerKt.set(composer, materialized, ComposeUiNode.SetModifier);
                    ImageVector icon = FilePlaceholder.getPlaceholder();
                    long placeholderColor = FilePlaceholder.placeholderColor;
                    // The icon is drawn 16 units square in the placeholder color and is followed
                    // by a fixed-width gap from IconSpacing.gap.
                    IconRenderer.drawIcon(icon, null, SizeModifiers.size(companion, 16), placeholderColor, composer, 3504, 0);
                    BoxHelper.spacer(composer, SizeModifiers.width(companion, IconSpacing.gap));
                    Object[] args = new Object[0];
                    String text = LocalizedStrings.getString(this.content, args, composer);
                    // The caption style is copied with one field replaced by
                    // ViewerHelpers.packInt(17), and the text color is the secondary color at 78%
                    // alpha.
                    androidx.compose.ui.text.TextStyle style = TextStyle2.of(((AppSettings) composer.consume(ContentColorKey.key)).captionStyle, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, ViewerHelpers.packInt(17), null, null, 0, 16646143);
                    TextBlock.Text(text, null, Color2.withAlpha(0.78f, ((Typography) composer.consume(LocalTypography.key)).secondaryColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    // endNode closes the node opened by startNode; the two calls must stay paired
                    // on every path through this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object[] args = new Object[0];
                    TextBlock.Text(LocalizedStrings.getString(this.content, args, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds a title, an optional subtitle and an action callback, and emits one of four UI pieces when
 * invoked with a Composer and a change-flags value, chosen by the variant field. Variants 0 and 2,
 * and every variant outside 0 to 2, hand the three values to an existing composable with fixed
 * encoded flags and ignore the flags they were passed. Variant 1 builds its layout inline: a
 * padded outer node holding a tinted folder icon, a spacer, a weighted column with the title and
 * optional subtitle, and an action bar bound to the callback.
 */
package app.viewer;

import checks.Preconditions;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.ComposeUtils;
import app.document4.DocumentUtils;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import app.ui.icon.IconRenderer;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.shortcut.ActionBar;
import strings.BuilderAppender;
import text.TextStyle2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.viewer3.CacheUtils;
import viewer3.OptionRows;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * All four fields are final and set only in a constructor, so every invocation of one instance
 * renders the same content.
 */
public final class BillingContent implements Function2 {
    /**
     * Cases 0, 1 and 2 have their own branches, and any other value, including negatives, falls to
     * the default branch.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    /**
     * Never called here directly; it is only passed on to the button, cache renderer, option row
     * or action bar.
     */
    public final Function0 action;

    /**
     * The first argument is ignored, and any variant value is stored as given.
     */
    public BillingContent(int unused, int variant, String title, String subtitle, Function0 action) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    /**
     * Always sets variant 1, so instances from this constructor render the inline row layout.
     */
    public BillingContent(Function0 action, String title, String subtitle) {
        this.variant = 1;
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) a;
                ((Number) b).intValue();
                int $changed = ComposerKt.encodeFlags(1);
                PdfComposables.ActionButton(title, subtitle, action, $composer, $changed);
                break;
            }
            case 1: {
                Composer $composer = (Composer) a;
                // This is the only branch that uses the flags from the caller, and it needs b to
                // be an Integer.
                int $changed = (Integer) b;
                // Both values go to shouldExecute. When it returns false, nothing is emitted and
                // skipToGroupEnd below skips the group.
                boolean paramsChanged = ($changed & 3) != 2;
                int force = $changed & 1;
                if ($composer.shouldExecute(paramsChanged, force)) {
                    // Row: folder icon, a weighted column with title and optional subtitle, then the action button
                    Modifier m = SizeModifiers.fill(Alignment2.fill, 1.0f);
                    Modifier m2 = BoxHelper.padding(m, 12, 12);
                    androidx.compose.ui.layout.MeasurePolicy box = BoxLayoutFactory.create(Alignment.topStart, AlignmentCompanion.start, $composer, 48);
                    int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier mat = ComposeUtilsKt.materializeModifierScoped($composer, m2);
                    ChangeFlags.flags.getClass();
                    NodeApplier node = ComposeUiNode.constructor;
                    // Each startReusableNode is matched by an endNode: the column node is closed
                    // first, then this outer node at the end of the branch.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(node);
                    } else {
                        $composer.useNode();
                    }
                    // The setters must come after createNode or useNode so they act on the node
                    // that was just created or reused.
                    ComposerKt.setValue($composer, box, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.setValue($composer, locals, ComposeUiNode.setDensity);
                    ComposerKt.setValue($composer, hash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.initNode($composer, ComposeUiNode.setNoValue);
                    ComposerKt.setValue($composer, mat, ComposeUiNode.setModifier);
                    ImageVector folderIcon = DocumentUtils.getFolderIcon();
                    long c = Color2.withAlpha(0.8f, ((Typography) $composer.consume(LocalTypography.local)).primary);
                    IconRenderer.drawIcon(folderIcon, (String) null, (Modifier) SizeModifiers.size(Alignment2.fill, 28), c, $composer, (0 & 14) | 432, 0);
                    BoxHelper.spacer($composer, SizeModifiers.sizeIn(Alignment2.fill, 12));
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0f > 0.0f)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // This weight modifier is the only modifier the inner column node gets.
                    WeightModifier colWeight = new WeightModifier(1.0f, true);
                    Density policy = LayoutCompute.compute(Alignment.center, AlignmentCompanion.top, $composer, 0);
                    int hash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = $composer.getCurrentCompositionLocalMap();
                    Modifier mat2 = ComposeUtilsKt.materializeModifierScoped($composer, colWeight);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(node);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.setValue($composer, policy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.setValue($composer, locals2, ComposeUiNode.setDensity);
                    // Sets the composite key hash and initialises the node in one call, the same
                    // steps the outer node does separately with setValue and initNode.
                    BuilderAppender.append(hash2, $composer, ComposeUiNode.setCompositeKeyHash, $composer, ComposeUiNode.setNoValue);
                    ComposerKt.setValue($composer, mat2, ComposeUiNode.setModifier);
                    AppSettings s = (AppSettings) $composer.consume(ContentColorKey.local);
                    // The title uses the settings' title style with the font weight set to
                    // semi-bold.
                    androidx.compose.ui.text.TextStyle style = TextStyle2.create(s.titleStyle, 0L, 0L, FontWeight.semiBold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 0xFFFFFB);
                    String str = title;
                    TextBlock.render(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer, (0 >> 3) & 896, 24960, 110590);
                    String str2 = subtitle;
                    // A null subtitle still opens and closes an empty replace group. Its key is
                    // one less than the non-null branch's key, so the composer can tell the two
                    // shapes apart when the subtitle appears or disappears.
                    if (str2 == null) {
                        $composer.startReplaceGroup(836196395);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(836196396);
                        AppSettings s2 = (AppSettings) $composer.consume(ContentColorKey.local);
                        androidx.compose.ui.text.TextStyle subStyle = s2.bodyStyle;
                        // The subtitle color is the typography's onSurfaceVariant at 62% alpha.
                        // The folder icon instead uses primary at 80%.
                        long subColor = Color2.withAlpha(0.62f, ((Typography) $composer.consume(LocalTypography.local)).onSurfaceVariant);
                        String str3 = subtitle;
                        TextBlock.render(str3, null, subColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subStyle, $composer, (0 >> 3) & 896, 24960, 110586);
                        $composer.endReplaceGroup();
                    }
                    // Closing the column here makes the action bar a sibling of the column inside
                    // the outer node.
                    $composer.endNode();
                    String t = title;
                    // The action bar's content lambda is remembered under a fixed key and built
                    // from the current title.
                    ComposableLambda content = ComposeUtils.rememberKeyedState(-1391361608, new ScreenActionLambda(t, 25, (byte) 0), $composer);
                    Function0 onAction = action;
                    ActionBar.show(onAction, (Modifier) null, false, null, null, content, $composer, (0 << 3) | 1572864, 62);
                    $composer.endNode();
                    break;
                }
                // Reached only when shouldExecute returned false.
                $composer.skipToGroupEnd();
                break;
            }
            case 2: {
                Composer $composer = (Composer) a;
                ((Number) b).intValue();
                int $changed = ComposerKt.encodeFlags(1);
                CacheUtils.renderCache(title, subtitle, action, $composer, $changed);
                break;
            }
            default: {
                Composer $composer = (Composer) a;
                ((Number) b).intValue();
                // Only this branch encodes 385 instead of 1 for its callee.
                int $changed = ComposerKt.encodeFlags(385);
                OptionRows.OptionRow(title, subtitle, action, $composer, $changed);
                break;
            }
        }
        // Every branch returns Unit, whatever it rendered.
        return Unit.INSTANCE;
    }
}

/*
 * Renders a feedback prompt as a composable taking a receiver, a Composer and a changed bitmask.
 * Variant 0 emits a row with a weighted text column (title and dimmed body) plus an open button,
 * followed by a full-width flow row of send, cancel and dismiss actions. Any other variant is a
 * lazy-list item body that pads the item and delegates to RatingDialog with the same four
 * callbacks. SearchResultsContent builds the variant-1 form for its feedback card.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.composables.ComposableLambdaFactory;
import app.compose.helpers.ComposeHelpers;
import app.compose.lambdas.LazyAnimationSpecs;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import app.graphics.Color3;
import app.kotlin.Unit;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.CascadeMenuItemScope;
import app.layout.ColumnMeasurePolicy;
import app.layout.Padding;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeWeight;
import app.layout.SizeModifiers;
import app.layout.checks.Preconditions;
import androidx.compose.ui.Alignment;
import app.modifier.Alignment2;
import androidx.compose.ui.Modifier;

import app.node.ComposeNode;
import app.node.ComposeSetter;
import app.node.ComposeSetterNoArg;
import node.NodeFactory;
import app.results.ResultUtils;
import app.textstyle.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.TextParagraph;
import app.ui.VariableObserver;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The four callbacks keep their roles in both variants: onOpen drives the inline button in variant
 * 0, and all four go to the dialog or action row.
 */
public final class FeedbackCard implements Function3 {
  public final int variant;
  public final Function0 onOpen;
  public final Function0 onSend;
  public final Function0 onCancel;
  public final Function0 onDismiss;

  public FeedbackCard(final Function0 onOpen, final Function0 onSend, final Function0 onCancel, final Function0 onDismiss, int variant) {
    this.variant = variant;
    this.onOpen = onOpen;
    this.onSend = onSend;
    this.onCancel = onCancel;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0: {
        CascadeMenuItemScope scope = (CascadeMenuItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OrbitCard");
        // shouldRender is false only when (changed & 0x11) is exactly 16, so changed=16 gives
        // false while 0 or 17 give true. That flag and the low bit then let composer.shouldExecute
        // choose between emitting and skipping to the group end.
        boolean shouldRender = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, skipBit)) {
          Alignment2 verticalAlignment = Alignment.Companion.getCenterVertically();
          // The row centres its children vertically, so the text column and the open button line
          // up on their middles whatever the text height.
          RowMeasurePolicy rowPolicy = BoxKt.measurePolicy(Arrangement.start, verticalAlignment, composer, 48);
          int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
          Modifier modifierCompanion = Modifier.Companion;
          androidx.compose.ui.Modifier rowModifier = BatchActions.materialize(composer, modifierCompanion);
          NodeFactory nodeFactory = ComposeNode.nodeFactory;
          composer.startNode();
          // A fresh node is created while the composer is inserting, and otherwise the existing
          // node is reused, so recomposition updates the current row instead of adding a second
          // one.
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeSetter setModifier = ComposeNode.setModifierSetter;
          // The policy, composition locals, key hash and modifier are written through the shared
          // ComposeNode setters, and the inner column below reuses the same setter objects.
          ComposerKt.set(composer, rowPolicy, setModifier);
          NodeSetter setMeasure = ComposeNode.setMeasureSetter;
          ComposerKt.set(composer, rowLocals, setMeasure);
          Integer rowHash = rowKeyHash;
          NodeSetter setDensity = ComposeNode.setDensitySetter;
          ComposerKt.set(composer, rowHash, setDensity);
          NodeSetterNoValue setKeyHash = ComposeNode.setKeyHashSetter;
          ComposerKt.emitNode(composer, setKeyHash);
          NodeSetter setLayout = ComposeNode.setLayoutSetter;
          ComposerKt.set(composer, rowModifier, setLayout);
          // The weight is the constant 1.0F, so this check passes and never throws here.
          if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
          }
          // The text column gets weight 1.0 through its modifier, so it takes the space left in
          // the row after the button.
          RowScopeWeight weight = new RowScopeWeight(1.0F, true);
          ColumnMeasurePolicy columnPolicy = RowKt.rowMeasure(Arrangement.top, Alignment.Companion.getStart(), composer, 0);
          int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          androidx.compose.ui.Modifier columnModifier = BatchActions.materialize(composer, weight);
          composer.startNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposerKt.set(composer, columnPolicy, setModifier);
          ComposerKt.set(composer, columnLocals, setMeasure);
          ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setDensity, composer, setKeyHash);
          ComposerKt.set(composer, columnModifier, setLayout);
          String title = ViewerUtils.getStringRes(R.string.feedback_title, composer);
          ProvidableCompositionLocal themeLocal = LocalTheme.localTheme;
          // The title uses the theme's title style with the weight set to heavy; the other
          // copyStyle arguments are passed as defaults through the trailing mask.
          VariableObserver.render(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              TextStyle2.copyStyle(((TextParagraph) composer.consume(themeLocal)).titleStyle, 0L, 0L, FontWeight.heavy, null, null, null, 0L, null, null,
              null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
          String body = ViewerUtils.getStringRes(R.string.feedback_body, composer);
          androidx.compose.ui.text.TextStyle bodyStyle = ((TextParagraph) composer.consume(themeLocal)).bodyStyle;
          // The body text uses the theme body style in the textSecondary color at 62% alpha, which
          // makes it lighter than the title.
          VariableObserver.render(body, null, Color3.alpha(0.62F, ((AppColors) composer.consume(LocalColors.localColors)).textSecondary), null, 0L, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
          // This closes the column only; the button that follows is the row's second child, and
          // the row is closed right after it.
          composer.endNode();
          ComposableLambda buttonContent = AboutContentKt.feedbackButtonContent;
          ResultUtils.renderFeedbackButton(this.onOpen, null, false, null, null, buttonContent, composer, 1572864, 62);
          composer.endNode();
          // The send, cancel and dismiss actions sit outside the row in a full-width flow row
          // arranged to the end, so they wrap onto new lines when the width is narrow.
          Padding.flowRow(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), Arrangement.end, Arrangement.center, null, 0, 0,
              ComposableLambdaFactory.create(-224853956, new AboutScreenContent(this.onSend, this.onCancel, this.onDismiss, 0), composer), composer, 1573302, 56);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        LazyAnimationSpecs itemScope = (LazyAnimationSpecs) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When bits 1 and 2 carry no information about the receiver, the code fills them in: 4 if
        // the item scope instance changed and 2 if not. The skip test below depends on this.
        if ((changed & 6) == 0) {
          changed |= composer.changedInstance(itemScope) ? 4 : 2;
        }
        // Skipping happens only when (changed & 0x13) equals 18, that is, when the scope is known
        // unchanged and no force bit is set.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
          // The item's animation-spec modifier gets 8 of padding before it reaches the dialog, so
          // the card keeps spacing inside the grid cell.
          androidx.compose.ui.Modifier padded = Padding.paddingModifier(LazyAnimationSpecs.createAnimationSpec(itemScope), 8, 2);
          ComposableSingletons.RatingDialog(this.onOpen, this.onSend, this.onCancel, this.onDismiss, padded, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}

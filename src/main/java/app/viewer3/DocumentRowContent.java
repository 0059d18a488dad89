/*
 * Renders one row of a lazy list, choosing the layout by variant: 0 shows a FileBookmark as label
 * and value text next to a remove control, and any other value shows a SignatureItem in a framed
 * preview box with a numbered label. The list, the open and remove callbacks and the variant are
 * fixed at construction. invoke receives the list scope, the index, the Composer and change flags.
 * Each row builds nested layout nodes through the Composer and keeps its click actions in
 * remembered slots, rebuilding them only when a callback or the item changes. Groups, nodes and
 * remembered slots are matched by position, so the sequence of Composer calls must stay the same
 * between recompositions.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer4.ItemInvocation;
import app.viewer4.PreviewUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.MultiActionFunction;
import app.compose.runtime.StateProducer;
import base.Unit;
import checks.Preconditions;
import codec.SignatureItem;
import database.FileBookmark;
import database.ValueHelpers;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import foundation.Brushes;
import foundation.Surface;
import graphics.Color3;
import layout.Arrangement;
import layout.Box;
import layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Padding;
import layout.RowKt;
import layout.RowScopeWeight;
import layout.SizeKt;
import layout.Spacing;
import app.layout.SizeRange;
import measure.LayoutPolicy;
import node.ComposeNode;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeFactory;
import shape.RoundedCornerShape;
import text.TextStyle2;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import widgets.ResultUtils;

import java.util.List;

/**
 * Implementing Function4 lets an instance be passed wherever a four-argument item-content function
 * is expected, and one class serves both row kinds.
 */
public final class DocumentRowContent
    implements Function4 {

  /**
   * Selects the branch in invoke. 0 gives bookmark rows and every other value gives signature
   * rows. There is no range check, so 5 behaves exactly like 1.
   */
  public final int variant;
  /**
   * Read by the index argument of invoke. Elements must be FileBookmark when variant is 0 and
   * SignatureItem otherwise, or the cast in invoke throws ClassCastException.
   */
  public final List items;
  /**
   * Wrapped together with the row's item into the remembered click action of the row or of the
   * signature box.
   */
  public final Function1 onOpen;
  /**
   * Wrapped together with the row's item into the remembered action handed to the remove control.
   */
  public final Function1 onRemove;

  /**
   * Stores the references as given, with no validation. items is read by index each time invoke
   * runs, so later list contents are what get rendered.
   */
  public DocumentRowContent(
      final List items,
      final Function1 onOpen,
      final Function1 onRemove,
      final int variant) {
    this.variant = variant;
    this.items = items;
    this.onOpen = onOpen;
    this.onRemove = onRemove;
  }

  /**
   * Arguments arrive untyped. param1 is the list scope, param2 the index as a Number, param3 the
   * Composer and param4 the change bitmask. Both branches cast them the same way and return
   * Unit.INSTANCE.
   */
  @Override
  public final Object invoke(
      final Object param1,
      final Object param2,
      final Object param3,
      final Object param4) {
    switch (variant) {
      case 0:
        {
          final SizeRange $this$items = (SizeRange) param1;
          final int idx = ((Number) param2).intValue();
          final Composer $composer = (Composer) param3;
          final int $changed = ((Number) param4).intValue();
          // $dirty starts from the caller's flags and gains bits for any parameter whose state the
          // caller left unknown. Bits 0x6 track the scope and bits 0x30 track the index: 4 or 0x20
          // mean changed, and 2 or 0x10 mean unchanged.
          int $dirty = $changed;
          if ((($changed & 6) == 0)) {
            $dirty |=
                ($composer.changed($this$items) ? 4 : 2);
          }
          if (($changed & 0x30) == 0) {
            $dirty |=
                ($composer.changed(idx) ? 0x20 : 0x10);
          }
          // The first argument is false only when dirty & 0x93 equals 0x92, meaning bits 0x2, 0x10
          // and 0x80 are set and bit 0x1 is clear. For example, $changed = 0x80 with the scope and
          // index both unchanged gives 0x80|0x2|0x10 = 0x92, so the body can be skipped through
          // the else branch.
          if ($composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            // Throws IndexOutOfBoundsException when idx is outside items, and ClassCastException
            // when the element is not a FileBookmark.
            final FileBookmark item = (FileBookmark) items.get(idx);
            // Closed by endReplaceGroup at the end of this block. The key differs from the
            // signature branch's key, so the two row layouts never share group slots.
            $composer.startReplaceableGroup(-932269671);
            // Full width, clipped to a 10-radius rounded shape. The clickable and the padding are
            // chained after this clip.
            final Modifier documentRowMarker =
                ClipKt.clip(
                    SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                    RoundedCornerShape.of(10));
            final Function1 onOpen = this.onOpen;
            // The non-short-circuit | makes both changed() calls always run. Each call advances
            // the composer's comparison position, so skipping one would misalign the later checks.
            final boolean openChanged =
                $composer.changed(onOpen) | $composer.changed(item);
            Object openLambda = $composer.rememberedValue();
            final Object empty = ComposerEmpty.EMPTY;
            // Rebuilt when onOpen or the item changed, or when the slot is still empty on first
            // composition. Otherwise the same instance is reused, so clickable receives an
            // unchanged action.
            if (openChanged || openLambda == empty) {
              openLambda = new DeferredInvocation(onOpen, item, 0);
              $composer.updateRememberedValue(openLambda);
            }
            // The remembered open action becomes the click handler, and padding is chained after
            // clickable in the modifier order.
            final Modifier onClick =
                Padding.padding(
                    Brushes.clickable(
                        documentRowMarker,
                        false,
                        null,
                        null,
                        (Function0) openLambda,
                        15),
                    0.0f,
                    8,
                    1);
            // Measure policy for the outer node, which holds the text node and the remove control.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv =
                Box
                    .measurePolicy(
                        Arrangement.Start,
                        Alignment.TopStart,
                        $composer,
                        0x30);
            // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>> 32)),
            // and that int is what SetCompositeKeyHash receives.
            int i$iv =
                Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionlocalmap$iv =
                $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv =
                BatchActions.resolve($composer, onClick);
            NodeFactory factory$iv =
                ComposeNode.Constructor;
            // Matched by the last endNode in this branch, which comes after the remove control, so
            // that control becomes a child of this node.
            $composer.startNode();
            // On first composition a node is created from the factory. On recomposition the
            // existing node at this position is reused and only updated by the setters below.
            if ($composer.getInserting()) {
              $composer.createNode(factory$iv);
            } else {
              $composer.useNode();
            }
            // Setters are applied in a fixed order to the current node: measure policy,
            // composition locals, composite key hash, initialization, then modifier.
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposerKt.set(
                $composer,
                measurePolicy$iv,
                setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNode.SetCompositionLocals;
            ComposerKt.set(
                $composer,
                compositionlocalmap$iv,
                setCompositionLocals);
            Integer valueOf =
                i$iv;
            NodeSetter setCompositeKeyHash =
                ComposeNode.SetCompositeKeyHash;
            ComposerKt.set($composer, valueOf, setCompositeKeyHash);
            NodeSetterNoValue initialize = ComposeNode.InitializeNode;
            ComposerKt.init($composer, initialize);
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposerKt.set($composer, modifier$iv, setModifier);
            {
              // A weight of 1.0 with fill enabled is wrapped in a RowScopeWeight and becomes the
              // inner node's modifier.
              float weight$iv =
                  1.0f;
              boolean fill$iv = true;
              // Reached only for weights that are not greater than zero, NaN included because NaN
              // > 0 is false. The constant 1.0 passes over it.
              if (!(weight$iv > 0.0f)) {
                Preconditions.check(
                    "invalid weight; must be greater than zero");
              }
              {
                final RowScopeWeight weight =
                    new RowScopeWeight(
                        weight$iv,
                        fill$iv);
                // Row policy with Alignment.CenterVertically for the label and value texts.
                MeasurePolicy measurePolicy$iv$iv =
                    RowKt
                        .rowMeasurePolicy(
                            Arrangement.Top,
                            Alignment.CenterVertically,
                            $composer,
                            0);
                int i$iv$iv =
                    Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionlocalmap$iv$iv =
                    $composer.getCurrentCompositionLocalMap();
                // resolve is applied to the weight modifier in the same way the outer node's
                // onClick modifier is resolved.
                Modifier modifier$iv$iv =
                    BatchActions.resolve($composer, weight);
                // Reuses the outer node's factory and the setter objects already fetched.
                $composer.startNode();
                if ($composer.getInserting()) {
                  $composer.createNode(factory$iv);
                } else {
                  $composer.useNode();
                }
                ComposerKt.set(
                    $composer,
                    measurePolicy$iv$iv,
                    setMeasurePolicy);
                ComposerKt.set(
                    $composer,
                    compositionlocalmap$iv$iv,
                    setCompositionLocals);
                // Receives the key hash with its setter together with the initializer, covering
                // what the outer node does in two separate calls.
                ValueHelpers.setupBoth(
                    i$iv$iv,
                    $composer,
                    setCompositeKeyHash,
                    $composer,
                    initialize);
                ComposerKt.set(
                    $composer,
                    modifier$iv$iv,
                    setModifier);
                final String label = item.label;
                // LocalCROP holds LocalTheme.INSTANCE. Consuming it yields ThemeColors, which is
                // read here for the label color and again below for the caption style.
                final StateProducer LocalCROP =
                    LocalTheme.INSTANCE;
                // Label text in the theme's textColor with FontWeight.MEDIUM.
                DjvuPageDecoder.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    TextStyle2.create(
                        ((ThemeColors) $composer.consume(LocalCROP))
                            .textColor,
                        0L,
                        0L,
                        FontWeight.MEDIUM,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777211),
                    $composer,
                    0,
                    3120,
                    55294);
                // Secondary text uses the theme's captionStyle and LocalColors.onSurface at 62%
                // alpha.
                final String value = item.value;
                final androidx.compose.ui.text.TextStyle captionStyle =
                    ((ThemeColors)
                            $composer.consume(LocalCROP))
                        .captionStyle;
                DjvuPageDecoder.Text(
                    value,
                    null,
                    Color3.withAlpha(
                        0.62f,
                        ((AppColors)
                            $composer
                                .consume(LocalColors.INSTANCE))
                            .onSurface),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    captionStyle,
                    $composer,
                    0,
                    3120,
                    55290);
                // Closes the inner node, so the remove control below is added to the outer node
                // instead of the text row.
                $composer.endNode();
                final Function1 onRemove = this.onRemove;
                // Keyed on onRemove instead of onOpen. This slot is read after the open action's
                // slot, so the two remember blocks must keep this order.
                final boolean removeChanged =
                    $composer.changed(onRemove) | $composer.changed(item);
                Object removeLambda = $composer.rememberedValue();
                if (removeChanged || removeLambda == empty) {
                  removeLambda = new DeferredInvocation(onRemove, item, 1);
                  $composer.updateRememberedValue(removeLambda);
                }
                // Remove control bound to the remembered remove action, with
                // DjvuPageDecoder.DEFAULT as its content.
                ResultUtils.showDialog(
                    (Function0) removeLambda,
                    null,
                    false,
                    null,
                    null,
                    DjvuPageDecoder.DEFAULT,
                    $composer,
                    1572864,
                    62);
                // Closes the outer node, then the group opened for this row.
                $composer.endNode();
                $composer.endReplaceGroup();
              }
            }
          } else {
            // Reached when the skip decision allows it, and the earlier output for this group is
            // kept.
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          final SizeRange $this$items = (SizeRange) param1;
          final int idx = ((Number) param2).intValue();
          final Composer $composer = (Composer) param3;
          final int $changed = ((Number) param4).intValue();
          int $dirty = $changed;
          if ((($changed & 6) == 0)) {
            $dirty |=
                ($composer.changed($this$items) ? 4 : 2);
          }
          if (($changed & 0x30) == 0) {
            $dirty |=
                ($composer.changed(idx) ? 0x20 : 0x10);
          }
          // Same dirty-bit skip decision as the bookmark branch.
          if ($composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            // Elements must be SignatureItem here, so a bookmark list paired with a non-zero
            // variant fails on this cast.
            final SignatureItem item = (SignatureItem) items.get(idx);
            // Separate group key from the bookmark branch, closed by endReplaceGroup at the end of
            // this block.
            $composer.startReplaceableGroup(-532839064);
            {
              {
                // Builds the label from pdf_place_signature using a 1-based position: index 0
                // yields argument 1, and index 4 yields 5.
                final String place =
                    ViewerUtils.getFormattedString(
                        R.string.pdf_place_signature,
                        new Object[] {(idx + 1)},
                        $composer);
                // Outer box policy aligning children at CenterStart. Its modifier is the plain
                // companion, so the box adds no size or behavior of its own.
                LayoutPolicy boxAlignment$iv =
                    BoxKt.rememberBox(
                        Alignment.CenterStart,
                        false);
                int i$iv =
                    Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionlocalmap$iv =
                    $composer.getCurrentCompositionLocalMap();
                // companion is also the starting chain for the size, canvas and remove-control
                // modifiers below.
                final androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                Modifier modifier$iv =
                    BatchActions.resolve($composer, companion);
                NodeFactory factory$iv =
                    ComposeNode.Constructor;
                $composer.startNode();
                if ($composer.getInserting()) {
                  $composer.createNode(factory$iv);
                } else {
                  $composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                ComposerKt.set(
                    $composer,
                    boxAlignment$iv,
                    setMeasurePolicy);
                NodeSetter setCompositionLocals = ComposeNode.SetCompositionLocals;
                ComposerKt.set(
                    $composer,
                    compositionlocalmap$iv,
                    setCompositionLocals);
                Integer valueOf =
                    i$iv;
                NodeSetter setCompositeKeyHash =
                    ComposeNode.SetCompositeKeyHash;
                ComposerKt.set($composer, valueOf, setCompositeKeyHash);
                NodeSetterNoValue initialize =
                    ComposeNode.InitializeNode;
                ComposerKt.init($composer, initialize);
                NodeSetter setModifier = ComposeNode.SetModifier;
                ComposerKt.set($composer, modifier$iv, setModifier);
                // Preview box of 140 by 70, with a white background and a 1-wide accent border.
                // Both use the same 8-radius shape, so the fill and border outlines coincide.
                final Modifier sized =
                    SizeKt
                        .sizeOf(
                            companion,
                            140,
                            70);
                final long background = Color3.WHITE;
                final float corner = 8;
                final Modifier framed =
                    Brushes.border(
                        Brushes.background(
                            sized,
                            background,
                            RoundedCornerShape.ofRadius(corner)),
                        1,
                        ((AppColors)
                                $composer
                                    .consume(
                                        LocalColors.INSTANCE))
                            .accent,
                        RoundedCornerShape.ofRadius(corner));
                // changedInstance compares the item by identity rather than equals, unlike changed
                // in the bookmark branch, so an equal but new SignatureItem still rebuilds the
                // action.
                final Function1 onOpen = this.onOpen;
                final boolean openChanged =
                    $composer.changed(onOpen) | $composer.changedInstance(item);
                Object openLambda = $composer.rememberedValue();
                final Object empty = ComposerEmpty.EMPTY;
                if (openChanged || openLambda == empty) {
                  openLambda = new ItemInvocation(onOpen, item, 0);
                  $composer.updateRememberedValue(openLambda);
                }
                // place is passed to clickable together with the remembered open action, tying the
                // numbered label to the box's click.
                final Modifier modifier =
                    Brushes.clickable(
                        framed,
                        false,
                        place,
                        null,
                        (Function0) openLambda,
                        13);
                // Inner box centering its single child, the signature canvas, within the framed
                // clickable area.
                LayoutPolicy measurePolicy$iv$iv =
                    BoxKt.rememberBox(
                        Alignment.Center,
                        false);
                int i$iv$iv =
                    Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionlocalmap$iv$iv =
                    $composer.getCurrentCompositionLocalMap();
                Modifier modifier$iv$iv =
                    BatchActions
                        .resolve($composer, modifier);
                $composer.startNode();
                if ($composer.getInserting()) {
                  $composer.createNode(factory$iv);
                } else {
                  $composer.useNode();
                }
                ComposerKt.set(
                    $composer,
                    measurePolicy$iv$iv,
                    setMeasurePolicy);
                ComposerKt.set(
                    $composer,
                    compositionlocalmap$iv$iv,
                    setCompositionLocals);
                ValueHelpers.setupBoth(
                    i$iv$iv,
                    $composer,
                    setCompositeKeyHash,
                    $composer,
                    initialize);
                ComposerKt.set(
                    $composer,
                    modifier$iv$iv,
                    setModifier);
                // The canvas spans the full width below a 2-unit top inset.
                final Modifier canvasModifier =
                    Spacing
                        .paddingTop(
                            SizeKt
                                .fillMaxWidth(
                                    companion,
                                    1.0f),
                            2.0f);
                // The draw callback depends only on the item, so it is rebuilt only for a
                // different SignatureItem instance. Its slot sits between the open and remove
                // slots and must stay there.
                final boolean itemChanged = $composer.changedInstance(item);
                Object drawLambda = $composer.rememberedValue();
                if (itemChanged || drawLambda == empty) {
                  drawLambda = new MultiActionFunction(6, item);
                  $composer.updateRememberedValue(drawLambda);
                }
                Surface.draw(
                    canvasModifier,
                    (Function1) drawLambda,
                    $composer,
                    6);
                // Closes the inner box, so the remove control becomes its sibling inside the outer
                // CenterStart box.
                $composer.endNode();
                final Function1 onRemove = this.onRemove;
                final boolean removeChanged =
                    $composer.changed(onRemove) | $composer.changedInstance(item);
                Object removeLambda = $composer.rememberedValue();
                if (removeChanged || removeLambda == empty) {
                  removeLambda = new ItemInvocation(onRemove, item, 1);
                  $composer.updateRememberedValue(removeLambda);
                }
                // Remove control with a fixed height of 48 and PreviewUtils.composableLambda98 as
                // its content.
                ResultUtils.showDialog(
                    (Function0) removeLambda,
                    SizeKt
                        .fixedHeight(
                            companion,
                            48),
                    false,
                    null,
                    null,
                    PreviewUtils.composableLambda98,
                    $composer,
                    1572912,
                    60);
                // Closes the outer box, then the group opened with this branch's key.
                $composer.endNode();
                $composer.endReplaceGroup();
              }
            }
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}

/*
 * Builds the content shown inside a BoxWithConstraints for a document page. When there is no block
 * layout yet, it shows a centered box with either a progress indicator or, if the boolean in
 * widthState is true, an error message. When a layout exists, it measures the widest paragraph and
 * derives a page width bounded by the available maximum width. It keeps a zoom value and the last
 * page width, both remembered per editor session key, and starts an effect keyed on zoom and width
 * that runs PageRenderAction with onLayout. It then renders SheetToolbarContent with that width
 * and zoom.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.composable.ComposableLambdaFactory;
import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.docx.DocxSelectionToolbarStrings;
import app.docx.Localizer;
import app.docx.ParagraphBlock;
import app.docx.RowMetrics;
import app.foundation.BoxKt;
import app.foundation.BoxWithConstraintsScope;
import app.foundation.FillModifier;
import app.foundation.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.gesture.FlingBehavior;
import app.graphics.Color3;
import app.lang.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.saveable.RememberKt;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicatorKt;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.viewer3.DefaultValueProvider2;
import app.document2.ViewerIntent;

/**
 * Receives the BoxWithConstraints scope, the composer and the changed-flags as untyped Function3
 * arguments, and returns Unit.
 */
public final class BoxWithConstraintsContent implements Function3 {
   public final ViewerIntent document;
   public final BlockLayout layout;
   public final int minWidth;
   public final Function1 onLayout;
   public final MutableState widthState;
   public final AppColors colors;
   public final FlingBehavior scrollState;
   public final LazyListState density;
   public final DocumentEditor zoomState;
   public final MutableState heightState;
   public final List pages;
   public final Localizer toolbar;
   public final Function1 onPage;
   public final MutableState boundsState;
   public final boolean enabled;
   public final MutableState selectionState;
   public final MutableIntState scope;
   public final MutableState menuState;

   /**
    * Stores every argument as given, with no null checks; only layout is tested for null later, in
    * invoke.
    */
   public BoxWithConstraintsContent(ViewerIntent document, BlockLayout layout, int minWidth, Function1 onLayout, MutableState widthState, AppColors colors, FlingBehavior scrollState, LazyListState density, DocumentEditor zoomState, MutableState heightState, List pages, Localizer toolbar, Function1 onPage, MutableState boundsState, boolean enabled, MutableState selectionState, MutableIntState scope, MutableState menuState) {
      this.document = document;
      this.layout = layout;
      this.minWidth = minWidth;
      this.onLayout = onLayout;
      this.widthState = widthState;
      this.colors = colors;
      this.scrollState = scrollState;
      this.density = density;
      this.zoomState = zoomState;
      this.heightState = heightState;
      this.pages = pages;
      this.toolbar = toolbar;
      this.onPage = onPage;
      this.boundsState = boundsState;
      this.enabled = enabled;
      this.selectionState = selectionState;
      this.scope = scope;
      this.menuState = menuState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxWithConstraintsScope constraints = (BoxWithConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      BiasAlignment center = Alignment.Companion.getCenter();
      Intrinsics.checkNotNullParameter(constraints, "$this$BoxWithConstraints");
      // When the caller has not reported the scope's stability, the composer compares the scope
      // itself: 4 marks it changed, 2 marks it unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(constraints) ? 4 : 2;
      }

      // The masked flags equal 18 only when the scope is unchanged and bit 0 is clear;
      // shouldExecute weighs this against skipFlag and the composer's skipping state to decide
      // whether to rerun the body.
      boolean shouldRun = (changed & 0x13) != 18;
      int skipFlag = changed & 1;
      androidx.compose.runtime.Applier applier = composer.getApplier();
      if (composer.shouldExecute(shouldRun, skipFlag)) {
         // Zoom is keyed by the editor session key, so a new session restarts it from its
         // initializer. The initializer object is cached in its own slot so the same Function0
         // instance is passed on each recomposition.
         Object[] zoomKeys = new Object[1];
         ViewerIntent document = this.document;
         zoomKeys[0] = document.editorSessionKey;
         Object zoomInit = composer.rememberedValue();
         Object empty = ComposerEmpty.INSTANCE;
         if (zoomInit == empty) {
            zoomInit = new DefaultValueProvider2(24);
            composer.updateRememberedValue(zoomInit);
         }

         MutableFloatState zoom = (MutableFloatState)RememberKt.rememberKeyed(zoomKeys, (Function0)zoomInit, composer, 48);
         Object[] widthKeys = {document.editorSessionKey};
         Object widthInit = composer.rememberedValue();
         if (widthInit == empty) {
            widthInit = new DefaultValueProvider2(25);
            composer.updateRememberedValue(widthInit);
         }

         // lastWidth holds the page width from the previous composition of this session and is
         // used to rescale zoom when the width changes.
         MutableFloatState lastWidth = (MutableFloatState)RememberKt.rememberKeyed(widthKeys, (Function0)widthInit, composer, 48);
         BlockLayout layout = this.layout;
         if (layout == null) {
            // Each branch uses its own replace-group key, so switching between progress, error and
            // content replaces the slot contents instead of reusing them.
            composer.startReplaceGroup(-77773663);
            // A false value shows the progress indicator and a true value shows the prepare-failed
            // message.
            if (!(Boolean)this.widthState.getValue()) {
               composer.startReplaceGroup(-77754133);
               FillModifier fill = SizeKt.CENTER;
               // The box node is emitted by hand. A centred, non-propagating measure policy, the
               // composition locals, the key hash and the materialized fill modifier are written
               // to it. createNode runs only while inserting, and useNode reuses the existing
               // node.
               MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, fill);
               ComposeNodeCompanion.Constructor.getClass();
               NodeFactory factory = ComposeNode.Constructor;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(composer, boxPolicy, ComposeNode.SetMeasurePolicy);
               ComposerKt.set(composer, localMap, ComposeNode.SetCompositionLocalMap);
               ComposerKt.set(composer, keyHash, ComposeNode.SetCompositeKeyHash);
               ComposerKt.init(composer, ComposeNode.InitBlock);
               ComposerKt.set(composer, materialized, ComposeNode.SetModifier);
               // All-default arguments, with mask 63 selecting the defaults for the first six
               // parameters.
               ProgressIndicatorKt.render(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-77561716);
               FillModifier fill = SizeKt.CENTER;
               MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, fill);
               ComposeNodeCompanion.Constructor.getClass();
               NodeFactory factory = ComposeNode.Constructor;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(composer, boxPolicy, ComposeNode.SetMeasurePolicy);
               ComposerKt.set(composer, localMap, ComposeNode.SetCompositionLocalMap);
               ComposerKt.set(composer, keyHash, ComposeNode.SetCompositeKeyHash);
               ComposerKt.init(composer, ComposeNode.InitBlock);
               ComposerKt.set(composer, materialized, ComposeNode.SetModifier);
               // The message uses the theme's error text style and the palette's error colour at
               // 70% alpha.
               String message = ViewerUtils.getStringRes(R.string.office_editor_prepare_failed, composer);
               androidx.compose.ui.text.TextStyle errorStyle = ((ThemeColors)composer.consume(LocalTheme.INSTANCE)).errorStyle;
               Button.render(message, null, Color3.withAlpha(0.7F, ((AppColors)composer.consume(LocalColors.INSTANCE)).errorColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
               composer.endNode();
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            RowMetrics metrics = layout.metrics;
            composer.startReplaceGroup(-76900765);
            Iterator iterator = layout.paragraphs.iterator();
            Float widest;
            // An empty paragraph list leaves widest null, and the width then falls back to
            // metrics.width.
            if (!iterator.hasNext()) {
               widest = null;
            } else {
               float maxWidth = ((ParagraphBlock)iterator.next()).measure(metrics).width;

               while(iterator.hasNext()) {
                  // Each paragraph is measured with the shared row metrics. For example, widths
                  // 300, 420 and 380 give 420.
                  maxWidth = Math.max(maxWidth, ((ParagraphBlock)iterator.next()).measure(metrics).width);
               }

               widest = maxWidth;
            }

            float contentWidth = widest != null ? widest.floatValue() : metrics.width;
            // 48 is added to the content width before the result is passed to clampWidth along
            // with the constraint's maximum width. For example, 420 becomes 468.
            float pageWidth = DimenUtils.clampWidth(constraints.maxWidth(), contentWidth + 48.0F);
            // A zoom of exactly 0 is handled by computing a fit from the page width and minWidth
            // instead of scaling.
            if (zoom.getFloatValue() == 0.0F) {
               zoom.setFloatValue(DimenUtils.fitWidth(pageWidth, this.minWidth));
            } else if (lastWidth.getFloatValue() > 0.0F && lastWidth.getFloatValue() != pageWidth) {
               // keep the zoom proportional when the available width changes
               float currentZoom = zoom.getFloatValue();
               // For example, lastWidth 400, pageWidth 600 and zoom 1.5 give 600 / 400 * 1.5 =
               // 2.25. The lastWidth > 0 guard skips the rescale on the first composition of a
               // session.
               zoom.setFloatValue(pageWidth / lastWidth.getFloatValue() * currentZoom);
            }

            // Writing the width on every pass means the next composition compares against this
            // pass's width, so a rescale happens only once per width change.
            lastWidth.setFloatValue(pageWidth);
            Float zoomKey = zoom.getFloatValue();
            Float widthKey = pageWidth;
            Function1 onLayout = this.onLayout;
            // A non-short-circuit | is used so that all three changed calls run on every pass;
            // each one records its argument in the composer's slots, and skipping any of them
            // would misalign later slot reads.
            boolean invalid = composer.changed(onLayout) | composer.changed(zoom) | composer.changed(pageWidth);
            Object effectBlock = composer.rememberedValue();
            float layoutWidth;
            MutableFloatState layoutZoom;
            // The cached PageRenderAction is kept unless onLayout, the zoom state or the page
            // width changed; either way layoutWidth and layoutZoom end up holding pageWidth and
            // zoom.
            if (!invalid && effectBlock != empty) {
               layoutWidth = pageWidth;
               layoutZoom = zoom;
            } else {
               // The assignments inside the argument list capture the width and zoom that are
               // passed on to SheetToolbarContent below.
               PageRenderAction renderAction = new PageRenderAction(onLayout, layoutWidth = pageWidth, layoutZoom = zoom, null, 0);
               composer.updateRememberedValue(renderAction);
               effectBlock = renderAction;
            }

            // The effect is keyed by the current zoom value and page width, so a change in either
            // one restarts the remembered block.
            ComposerKt.effect(zoomKey, widthKey, (Function2)effectBlock, composer);
            // The format-toolbar labels are resolved in this composition and passed on with the
            // remaining fields.
            DocxSelectionToolbarStrings toolbarLabels = BookReaderKt.buildFormatToolbarLabels(composer);
            // The toolbar content is wrapped in a composable lambda with a fixed key so its group
            // identity stays stable across recompositions.
            ComposeActions.renderPreviewWrapper(ComposableLambdaFactory.createLambda(475010588, new SheetToolbarContent(layout, this.colors, layoutWidth, layoutZoom, this.scrollState, this.density, this.zoomState, this.heightState, this.pages, toolbarLabels, this.toolbar, this.onPage, this.boundsState, this.enabled, this.selectionState, this.scope, this.menuState), composer), composer, 6);
            composer.endReplaceGroup();
         }
      } else {
         // When skipping, the previously emitted content stays as it was.
         composer.skipToGroupEnd();
      }

      // Returns Unit, since the Function3 contract needs a return value.
      return Unit.INSTANCE;
   }
}

/*
 * Composable body, run with a composer and a change mask, that draws the slide-editing header of
 * the print preview. It opens a full-size centered layout node with a faint divider. It then works
 * out which text field the current bulleted selection falls in and that field's font size, and,
 * unless the overlay flag is set, composes the screen content with that size. A padded top-start
 * row nested inside shows the one-based slide title and two plain buttons whose click actions are
 * remembered and rebuilt only when the state objects they capture change.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.document2.BusyGuard;
import app.navigation.ComposeUtilsKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import checks.Preconditions;
import color.Color2;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import app.async.StateWork;
import java.io.File;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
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

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import snapshots.PageList;
import strings.BuilderAppender;
import text.TextStyle2;
import text3.StringUtils;
import textinput.Resolver;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import theme.SettingsScreenKt;
import app.ui.Typography;
import app.viewer3.ViewerUiKt;

/**
 * Holds every state object and callback the body needs; they are passed unchanged into
 * CompareScreenContent, StateWork and DocumentTaskLambda, so those lambdas see the same instances
 * this header reads.
 */
public final class PrintPreviewContent implements Function2 {
   public final boolean showOverlay;
   public final OdpEditTarget pageSettings;
   public final MutableState jobState;
   public final PageSnapshot printerConfig;
   public final PageList zoomState;
   public final MutableState titleState;
   public final MutableState selectionState;
   public final MutableState cursorState;
   public final EditorSession session;
   public final LocalizedStrings2 previewCallback;
   public final SnapshotStateList items;
   public final MutableState dimensionState;
   public final MutableState visibilityState;
   public final PageList rotationState;
   public final CoroutineScope scope;
   public final BusyGuard rasterizer;
   public final File outputFile;
   public final MutableLongState stateHolder;
   public final Function3 onDismiss;
   public final MutableState errorState;

   public PrintPreviewContent(boolean showOverlay, OdpEditTarget pageSettings, MutableState jobState, PageSnapshot printerConfig, PageList zoomState, MutableState titleState, MutableState selectionState, MutableState cursorState, EditorSession session, LocalizedStrings2 previewCallback, SnapshotStateList items, MutableState dimensionState, MutableState visibilityState, PageList rotationState, CoroutineScope scope, BusyGuard rasterizer, File outputFile, MutableLongState stateHolder, Function3 onDismiss, MutableState errorState) {
      this.showOverlay = showOverlay;
      this.pageSettings = pageSettings;
      this.jobState = jobState;
      this.printerConfig = printerConfig;
      this.zoomState = zoomState;
      this.titleState = titleState;
      this.selectionState = selectionState;
      this.cursorState = cursorState;
      this.session = session;
      this.previewCallback = previewCallback;
      this.items = items;
      this.dimensionState = dimensionState;
      this.visibilityState = visibilityState;
      this.rotationState = rotationState;
      this.scope = scope;
      this.rasterizer = rasterizer;
      this.outputFile = outputFile;
      this.stateHolder = stateHolder;
      this.onDismiss = onDismiss;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The low two bits of the change mask equal 2 only when the caller reports nothing changed,
      // which lets shouldExecute skip the body; changed 2 gives false, while 0 or 3 gives true,
      // and bit 0 is passed on separately as flags.
      boolean shouldRun = (changed & 3) != 2;
      int flags = changed & 1;
      if (composer.shouldExecute(shouldRun, flags)) {
         androidx.compose.ui.Modifier companion = Alignment2.Companion;
         Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
         // Measurement for the outer node, centered on both axes; it is applied to the node
         // through the density setter below.
         Density columnMeasure = LayoutCompute.compute(Alignment.Center, AlignmentCompanion.CenterVertically, composer, 0);
         // The composite key hash identifies this node's position in the composition and is stored
         // on the node further down.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
         NodeFactory constructor = ComposeUiNode.Constructor;
         // On first composition a new node is created; on later passes the existing node is reused
         // and only the setters below update it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // Setters run in the same order as for the row node below: measurement, composition
         // locals, key hash, init, then modifier.
         NodeSetter setDensity = ComposeUiNode.SetDensity;
         ComposerKt.set(composer, columnMeasure, setDensity);
         NodeSetter setLocals = ComposeUiNode.SetCompositionLocals;
         ComposerKt.set(composer, localMap, setLocals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
         ComposerKt.set(composer, keyHashValue, setKeyHash);
         NodeSetterNoValue initNode = ComposeUiNode.InitNode;
         ComposerKt.init(composer, initNode);
         NodeSetter setModifier = ComposeUiNode.SetModifier;
         ComposerKt.set(composer, columnModifier, setModifier);
         ProvidableCompositionLocal typographyKey = LocalTypography.local;
         // Divider drawn at 8% alpha of the typography outline color, before the content and the
         // row.
         SettingsScreenKt.divider(null, 0.0F, Color2.withAlpha(0.08F, ((Typography)composer.consume(typographyKey)).outlineColor), composer, 0, 3);
         MutableState jobState = this.jobState;
         String text = ((Resolver)jobState.getValue()).content.text;
         long selection = ((Resolver)jobState.getValue()).selection;
         // The selection is packed into one long, start in the high 32 bits and end in the low 32:
         // (5L << 32) | 9 gives start 5 and end 9. When no bullet range is found the helper
         // returns null and match stays null.
         Triple range = DrawingDialogsKt.locateBulletSelection((int)(selection >> 32), (int)(((Resolver)jobState.getValue()).selection & 4294967295L), text);
         OdpEditTarget pageSettings = this.pageSettings;
         TextMatch match;
         if (range != null) {
            // The triple is read as the line index, then the start and end of the selection, all
            // stored in the resulting TextMatch.
            int line = ((Number)range.getFirst()).intValue();
            int start = ((Number)range.getSecond()).intValue();
            int end = ((Number)range.getThird()).intValue();
            // Splits the current text on newlines and takes the line at that index, or null when
            // the index is past the last line.
            String lineText = (String)CollectionUtils.getOrNull(line, StringUtils.split(((Resolver)jobState.getValue()).content.text, new char[]{'\n'}, 0, 6));
            // A match needs a non-empty line and a non-empty range; an empty line or end <= start
            // yields no match, and so no font size.
            if (lineText != null && lineText.length() != 0 && end > start) {
               // pageSettings.indices maps a text line to a field index; a line with no entry in
               // that list produces no match.
               Integer fieldIndex = (Integer)CollectionUtils.getOrNull(line, pageSettings.indices);
               if (fieldIndex != null) {
                  int index = fieldIndex;
                  match = new TextMatch(line, start, end, index, lineText);
               } else {
                  match = null;
               }
            } else {
               match = null;
            }
         } else {
            match = null;
         }

         // font size of the field under the selected line, when the selection maps to one
         Double fontSize = match != null ? Double.valueOf(DrawingDialogsKt.getFontSize(ArchiveFilesKt.findFieldByIndex(this.printerConfig, pageSettings, match.lineIndex), (String)match.text, match.start, match.end)) : null;
         // When the overlay is shown, an empty replace group with its own key takes the content's
         // place, so toggling the flag swaps one group for the other instead of shifting the slots
         // after it.
         if (!this.showOverlay) {
            composer.startReplaceGroup(-1899364714);
            // The content lambda receives the same state objects plus the font size, which is null
            // whenever no field matched the selection.
            EventSectionKt.content(ComposeUtils.rememberKeyedState(-1247193672, new CompareScreenContent(this.zoomState, this.titleState, this.selectionState, this.cursorState, jobState, this.session, this.previewCallback, this.items, this.dimensionState, this.visibilityState, this.rotationState, this.scope, this.rasterizer, this.outputFile, this.stateHolder, this.onDismiss, pageSettings, this.printerConfig, this.errorState, fontSize), composer), composer, 6);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1254337000);
            composer.endReplaceGroup();
         }

         // Second node: a full-size padded box with children aligned top-start, opened while the
         // outer node is still open, so it nests inside it.
         Modifier rowPadding = BoxHelper.padding(SizeModifiers.fillMaxSize(companion, 1.0F), 12, 2);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.TopStart;
         androidx.compose.ui.layout.MeasurePolicy rowMeasure = BoxLayoutFactory.create(Alignment.TopStart, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, rowPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, rowMeasure, setDensity);
         ComposerKt.set(composer, rowLocalMap, setLocals);
         // Applies the key hash and runs init through the same setters used for the outer node.
         BuilderAppender.update(rowKeyHash, composer, setKeyHash, composer, initNode);
         ComposerKt.set(composer, rowModifier, setModifier);
         // slideIndex is zero-based; adding 1 makes slide 0 appear as "1" in the localized title.
         String title = LocalizedStrings.getString(AccessibilityStrings.editingSlide, new Object[]{pageSettings.slideIndex + 1}, composer);
         androidx.compose.ui.text.TextStyle contentStyle = ((AppSettings)composer.consume(ContentColorKey.key)).contentStyle;
         // Title color is the outline color at 62% alpha, darker than the 8% divider.
         long titleColor = Color2.withAlpha(0.62F, ((Typography)composer.consume(typographyKey)).outlineColor);
         // The weight handed to WeightModifier must be positive; the constant 1.0 passes this
         // check.
         if (!(1.0F > 0.0)) {
            Preconditions.checkArgument("invalid weight; must be greater than zero");
         }

         // The title gets weight 1 with fill true, so it takes the row width left after the two
         // buttons.
         ViewerUiKt.text(title, new WeightModifier(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentStyle, composer, 0, 0, 65528);
         // The non-short-circuit | makes every changed call run, so each input's slot is read on
         // every pass; the lambda is rebuilt when any input differs or nothing is remembered yet
         // (the Empty sentinel).
         boolean selectChanged = composer.changed(jobState) | composer.changedInstance(pageSettings) | composer.changed(this.selectionState);
         Object selectAction = composer.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         if (selectChanged || selectAction == empty) {
            selectAction = new StateWork(pageSettings, jobState, this.selectionState, 27);
            composer.updateRememberedValue(selectAction);
         }

         // First button uses radioStyle and runs the remembered StateWork on click.
         ButtonKt.PlainButton((Function0)selectAction, null, false, null, null, null, ViewerUtilsKt.radioStyle, composer, 805306368, 510);
         // Same remember pattern for the second button, keyed on all ten inputs that
         // DocumentTaskLambda captures.
         boolean taskChanged = composer.changed(this.selectionState) | composer.changed(this.cursorState) | composer.changed(jobState) | composer.changedInstance(this.session) | composer.changedInstance(this.previewCallback) | composer.changed(this.items) | composer.changed(this.dimensionState) | composer.changed(this.visibilityState) | composer.changed(this.zoomState) | composer.changed(this.rotationState);
         Object taskAction = composer.rememberedValue();
         if (taskChanged || taskAction == empty) {
            taskAction = new DocumentTaskLambda(this.session, this.previewCallback, this.items, this.selectionState, this.cursorState, jobState, this.dimensionState, this.visibilityState, this.zoomState, this.rotationState, 2);
            composer.updateRememberedValue(taskAction);
         }

         ButtonKt.PlainButton((Function0)taskAction, null, false, null, null, null, ViewerUtilsKt.badgeStyle, composer, 805306368, 510);
         // Closes the row node, then the outer node, matching the two startReusableNode calls in
         // reverse order.
         composer.endNode();
         composer.endNode();
      } else {
         // Nothing changed and skipping is allowed, so the composer keeps the previous output of
         // this group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Renders a search status panel in two layers, selected by classId. Id 0 draws a surface with the
 * extra-large shape, whose content is a remembered copy of itself with id 1. Any other id draws
 * the column inside: a header, the title, one status block chosen from the state, and an action
 * button aligned to the end. The status block shows progress, a query-limit message, a failure
 * message, or the result summary with coverage notes, a remembered result list and a scope note,
 * in that priority.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.components.TextKt;
import app.document2.ChapterSearchHit;
import app.document2.EpubSearchResult;
import app.document2.ResultKind;
import app.navigation.ComposeUtilsKt;
import app.strings.DocumentStrings;
import app.strings.StringKey;
import app.strings.StringResources;
import app.ui.ColorScheme;
import app.ui.ColorSchemeKt;
import app.ui.ContentLambda6;
import app.ui.ProgressIndicatorKt;
import app.ui.Shapes;
import app.ui.ShapesKt;
import app.ui.SurfaceKt;
import app.ui.Typography;
import app.ui.TypographyKt;
import app.ui2.RibbonKt;
import checks.InlineClassHelper;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import errors.UnexpectedBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.ArrayList;
import layout.Arrangement;
import layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.HorizontalAlignElement;
import layout.PaddingKt;
import layout.SizeModifiers;
import layout.WeightElement;
import odf.ViewerActionList;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import ui.AlignmentCompanion;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.node.ComposeUiNodeCompanion;
import ui.node.NodeConstructor;
import androidx.compose.ui.text.TextStyle;

public final class StatusPanelContent implements Function2 {
   /**
    * 0 selects the surface wrapper, and every other value selects the column body; the wrapper
    * builds its content with 1.
    */
   public final int classId;
   public final String title;
   /**
    * Its running, invalidQuery and failed flags and its result decide which status block appears.
    */
   public final EpubBookSearchOutcome state;
   /**
    * Passed to PlainButton at the bottom of the column.
    */
   public final Function0 onAction;
   /**
    * Passed into the remembered ViewerActionList together with the result and bodyContent.
    */
   public final EpubBookIndex options;
   public final Function1 bodyContent;

   /**
    * classId comes last, and the other five values are copied unchanged into the inner instance
    * built by the wrapper.
    */
   public StatusPanelContent(String title, EpubBookSearchOutcome state, Function0 onAction, EpubBookIndex options, Function1 bodyContent, int classId) {
      this.classId = classId;
      this.title = title;
      this.state = state;
      this.onAction = onAction;
      this.options = options;
      this.bodyContent = bodyContent;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // When the low two bits of changed equal 2 and the composer permits, the body is
            // skipped and the previous output is kept via skipToGroupEnd.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The content lambda is remembered under a fixed key. It wraps a new instance with
               // classId 1 that carries the same title, state, callback, options and body content.
               SurfaceKt.Surface(null, ((Shapes) composer.consume(ShapesKt.LocalShapes)).extraLarge, 0L, 0L, 4, 0.0F, null,
                     ComposeUtils.rememberKeyedState(-814985796, new StatusPanelContent(title, this.state, this.onAction, this.options, this.bodyContent, 1), composer), composer, 12607488,
                     109);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
               // Fills the available width, caps it at 560 and pads all sides by 16.
               Modifier columnModifier = PaddingKt.padding(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 560, 1), 16);
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0);
               // Emits the layout node by hand. The key hash, local map and materialized modifier
               // are gathered first. A node is then created while inserting, or reused otherwise,
               // and its measure policy, locals, key hash and modifier are set. Everything emitted
               // until endNode becomes a child of this column.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeUtilsKt.materializeModifier(composer, columnModifier);
               NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposerKt.set(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
               ComposerKt.set(composer, localMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
               ComposerKt.set(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
               ComposerKt.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
               ComposerKt.set(composer, materialized, ComposeUiNodeCompanion.SetModifier);
               String header = StringResources.stringResource(DocumentStrings.epubSearchBook, new Object[0], composer);
               ProvidableCompositionLocal textStyles = TypographyKt.LocalTypography;
               TextKt.Text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((Typography) composer.consume(textStyles)).titleMedium, composer, 0, 0, 65534);
               TextStyle titleStyle = ((Typography) composer.consume(textStyles)).bodyMedium;
               TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0,
                     3120, 55294);
               // Only the first true flag is shown: running wins over invalidQuery, which wins
               // over failed. The result block appears only when all three are false.
               EpubBookSearchOutcome state = this.state;
               if (state.running) {
                  // Each branch opens a replace group with its own key, so the composer keeps the
                  // slots of different branches apart when the state switches.
                  composer.startReplaceGroup(-237388478);
                  ProgressIndicatorKt.LinearProgressIndicator(PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 1), 0L, 0L, 0, 0.0F, composer, 6);
                  TextKt.Text(StringResources.stringResource(DocumentStrings.epubBookSearchWorking, new Object[0], composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  composer.endReplaceGroup();
               } else if (state.invalidQuery) {
                  composer.startReplaceGroup(962180916);
                  // 256 is passed as the sole format argument of the query-limit message.
                  TextKt.Text(StringResources.stringResource(DocumentStrings.epubBookSearchQueryLimit, new Object[]{256}, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  composer.endReplaceGroup();
               } else if (state.failed) {
                  composer.startReplaceGroup(962184662);
                  // The failure message takes the color scheme's error color.
                  TextKt.Text(StringResources.stringResource(DocumentStrings.epubBookSearchFailed, new Object[0], composer), null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131066);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-236852116);
                  EpubSearchResult result = state.result;
                  // With no result yet, an empty group is emitted and nothing else appears before
                  // the button.
                  if (result == null) {
                     composer.startReplaceGroup(-236852117);
                     composer.endReplaceGroup();
                  } else {
                     ResultKind outcome = result.outcome;
                     boolean partial = result.partial;
                     int truncatedChapters = result.truncatedChapters;
                     int totalChapters = result.totalChapters;
                     int scannedChapters = result.scannedChapters;
                     ArrayList chapters = result.chapters;
                     composer.startReplaceGroup(-236852116);
                     StringKey summaryKey = DocumentStrings.epubBookSearchSummary;
                     int size = chapters.size();
                     int position = 0;
                     int hitCount = 0;
                     // Sums each chapter's count. For example, chapters with counts 3, 0 and 5
                     // give 8 hits over 3 chapters for the summary.
                     while (position < size) {
                        Object chapter = chapters.get(position);
                        position++;
                        hitCount += ((ChapterSearchHit) chapter).count;
                     }
                     String summary = StringResources.stringResource(summaryKey, new Object[]{hitCount, chapters.size()}, composer);
                     ProvidableCompositionLocal resultTypography = TypographyKt.LocalTypography;
                     TextKt.Text(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                           ((Typography) composer.consume(resultTypography)).labelMedium, composer, 0, 0, 65534);
                     // The coverage note is skipped only for a complete, clean scan: every chapter
                     // scanned, none truncated, not partial, and no outcome. Scanning 10 of 12
                     // chapters, for instance, shows the note with 10, 12 and the truncated count.
                     if (scannedChapters == totalChapters && truncatedChapters == 0 && !partial && outcome == null) {
                        composer.startReplaceGroup(-969857141);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-970681679);
                        String coverage = StringResources.stringResource(DocumentStrings.epubBookSearchRecoveredSpine, new Object[]{scannedChapters, totalChapters, truncatedChapters}, composer);
                        TextStyle noteStyle = ((Typography) composer.consume(resultTypography)).labelSmall;
                        TextKt.Text(coverage, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).tertiary, 0L, null, null, null, 0L, null,
                              null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                        // The partial note adds to the coverage note and never appears without it,
                        // since it sits inside this branch.
                        if (partial) {
                           composer.startReplaceGroup(1354169684);
                           TextKt.Text(StringResources.stringResource(DocumentStrings.epubBookSearchPartial, new Object[0], composer), null, 0L, 0L, null, null,
                                 null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(resultTypography)).labelSmall,
                                 composer, 0, 0, 65534);
                        } else {
                           composer.startReplaceGroup(-970323381);
                        }
                        composer.endReplaceGroup();
                        if (outcome == null) {
                           composer.startReplaceGroup(-970268295);
                           composer.endReplaceGroup();
                        } else {
                           composer.startReplaceGroup(-970268294);
                           // Ordinal 0 maps to the stopped message, 1 to limited and 2 to timed
                           // out. Any other ordinal throws UnexpectedBranchException.
                           int ordinal = outcome.ordinal();
                           StringKey outcomeKey;
                           if (ordinal != 0) {
                              if (ordinal != 1) {
                                 if (ordinal != 2) {
                                    throw new UnexpectedBranchException(0);
                                 }
                                 outcomeKey = DocumentStrings.epubBookSearchTimedOut;
                              } else {
                                 outcomeKey = DocumentStrings.epubBookSearchLimited;
                              }
                           } else {
                              outcomeKey = DocumentStrings.epubBookSearchStopped;
                           }
                           TextKt.Text(StringResources.stringResource(outcomeKey, new Object[0], composer), null, 0L, 0L, null, null, null, 0L,
                                 null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(resultTypography)).labelSmall, composer, 0,
                                 0, 65534);
                           composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                     }
                     // An empty chapter list shows a no-results line with vertical padding 8, and
                     // the list below is still placed.
                     if (chapters.isEmpty()) {
                        composer.startReplaceGroup(1354189344);
                        TextKt.Text(StringResources.stringResource(DocumentStrings.epubBookSearchNoResults, new Object[0], composer), PaddingKt.paddingSymmetric(modifier, 0.0F, 8, 1), 0L,
                              0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                              48, 0, 131068);
                     } else {
                        composer.startReplaceGroup(-969733141);
                     }
                     composer.endReplaceGroup();
                     if (!(1.0F > 0.0)) {
                        InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
                     }
                     // Weight 1 with fill false lets the list take at most the height left in the
                     // column after its other children.
                     WeightElement weight = new WeightElement(1.0F, false);
                     // The non-short-circuit | makes every changed check run on each pass, which
                     // keeps the composer's recorded inputs in step. Any change, or an empty slot
                     // on first composition, rebuilds the ViewerActionList; otherwise the
                     // remembered one is reused.
                     boolean resultChanged = composer.changedInstance(result);
                     EpubBookIndex options = this.options;
                     boolean optionsChanged = resultChanged | composer.changedInstance(options);
                     Function1 bodyContent = this.bodyContent;
                     boolean invalid = optionsChanged | composer.changed(bodyContent);
                     Object listContent = composer.rememberedValue();
                     if (invalid || listContent == ComposerCompanion.Empty) {
                        listContent = new ViewerActionList(result, options, bodyContent, 11);
                        composer.updateRememberedValue(listContent);
                     }
                     // The remembered list content is handed to Ribbon as its Function1 argument,
                     // with the weight element first.
                     RibbonKt.Ribbon(weight, null, null, null, null, false, (Function1) listContent, composer, 0, 126);
                     // The scope note always follows the list whenever a result exists.
                     TextKt.Text(StringResources.stringResource(DocumentStrings.epubBookSearchScope, new Object[0], composer), null, 0L, 0L, null, null, null, 0L,
                           null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(resultTypography)).labelSmall, composer, 0, 0, 65534);
                     composer.endReplaceGroup();
                  }
                  composer.endReplaceGroup();
               }
               androidx.compose.ui.Alignment.Horizontal end = AlignmentCompanion.End;
               HorizontalAlignElement alignEnd = new HorizontalAlignElement(end);
               // The button label is a remembered lambda under a fixed key, built from the current
               // state. The button is placed at the column's end through the End alignment
               // element.
               ComposableLambda buttonContent = ComposeUtils.rememberKeyedState(195726633, new ContentLambda6(5, state), composer);
               ButtonKt.PlainButton(this.onAction, alignEnd, false, null, null, null, buttonContent, composer, 805306368, 508);
               // Closes the column node started above. Every non-throwing path through the body
               // reaches this call, which keeps start and end paired.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }

}

/*
 * One Function2 class backs many small UI content slots. The case index fixed at construction
 * picks which body invoke runs, and the stored label is the one piece of data every body uses.
 * Most cases treat the two arguments as a Compose Composer and its changed-flags integer, then
 * draw the label as text, as a heading, or alongside an icon, and return Unit. Cases 6 and 7 take
 * plain values instead: 6 forwards two integers and the label to PdfObjectParser.findObjectStart,
 * and 7 hands back the label itself. Styles and colors are read from the typography and
 * color-scheme composition locals while the body runs, so they follow the theme active at that
 * composition.
 */
package app.viewer;

import app.arrow.MappingFunction;
import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.document2.PdfObjectParser;
import app.review.PaywallKt;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.ui.ColorScheme;
import app.ui.ImageIcon;
import app.ui.LocalColorScheme;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;
import color.Color2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import composed.ModifierMaterializer;
import document.render.TrackEditorScreen;
import font.loader.FontFamily;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import glyphs.SemanticsLambda;
import glyphs.TextFile;
import icons.LabelIcon;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.NodeFactory;
import node.NodeUpdaters;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import text3.StringUtils;
import app.viewer3.ViewerUiKt;

// Composable content lambdas for text labels and icons, selected by case index.
public final class ScreenActionLambda implements Function2 {
   /**
    * Picks the branch of invoke and never changes after construction, so one instance always
    * renders the same way. Values 0 to 28 each have their own case, and any other value, negatives
    * included, runs the default heading branch.
    */
   public final int caseIndex;
   /**
    * The only data the bodies use: it is shown as text, passed next to an icon, formatted into a
    * string resource in cases 16 and 25, or returned directly by case 7.
    */
   public final String label;

   /**
    * Instances made by this constructor always run case 21, the DescriptionText branch, whatever
    * caseIndex is passed in.
    */
   public ScreenActionLambda(String label, int caseIndex) {
      this.caseIndex = 21;
      this.label = label;
   }

   /**
    * Stores the case index as given, so this overload can reach every branch of invoke, including
    * the default one.
    */
   public ScreenActionLambda(String label, int caseIndex, byte marker) {
      this.caseIndex = caseIndex;
      this.label = label;
   }

   /**
    * Dispatches on caseIndex. For the composable cases arg1 must be the Composer and arg2 a boxed
    * Integer of changed flags, or the casts throw ClassCastException; a null arg2 fails on
    * unboxing. Cases 6 and 7 take other argument types, and every composable case returns kotlin
    * Unit.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // The bare Modifier companion, used as the start of every size or padding chain built below
      // and reused by each case.
      androidx.compose.ui.Modifier emptyModifier = ModifierCompanion.INSTANCE;
      kotlin.Unit unit = Unit.INSTANCE;
      Composer $composer;
      int changed;
      switch (this.caseIndex) {
         case 0: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            // Skip check shared by every case that reads the flags. The low two bits equal 2 when
            // nothing relevant changed, which lets shouldExecute return false so the previous
            // output is kept. Bit 0 is passed as its own argument. For example, changed = 2 gives
            // 2 & 3 = 2, so the first argument is false and skipping is allowed; changed = 0 gives
            // true, and the body runs.
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Draws LabelIcon with the label as its second argument, sized through sizeModifier
               // with 18 and with the default 0L color.
               IconRenderer.render(LabelIcon.get(), this.label, SizeModifiers.sizeModifier(emptyModifier, 18), 0L, $composer, 384, 8);
            } else {
               // Skipping keeps the nodes emitted last time. The group still has to be closed this
               // way so the composer's position stays in step with its slot table; every case
               // below ends its else branch the same way.
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Plain text of the label with every optional argument at its default. Cases 11,
               // 13, 14, 15, 17, 18, 19 and 27 make exactly the same call, so changing one of them
               // does not change the others.
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The same label, drawn through ViewerUiKt.Text rather than TextBlock.Text. Case 5
               // makes the identical call with the identical mask 131070.
               ViewerUiKt.Text(
                  this.label,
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
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  131070
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Icon built from FootnoteReader.getFootnote, with the label, a null modifier and
               // the 0L color argument. Case 4 does the same with DocUtils.getInvalidate.
               ImageIcon.Icon(FootnoteReader.getFootnote(), this.label, null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageIcon.Icon(DocUtils.getInvalidate(), this.label, null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Same call as case 2. Editing one of the two leaves the other unchanged.
               ViewerUiKt.Text(
                  this.label,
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
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  131070
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            // Not composable. arg1 is unboxed to int here, so a null arg1 throws
            // NullPointerException, while count stays boxed and may reach the parser as null.
            int index = (Integer)arg1;
            Integer count = (Integer)arg2;
            // Returns whatever findObjectStart yields for the index, the count and the stored
            // label. No Unit is returned on this path, so callers get the parser's own result
            // type.
            return PdfObjectParser.findObjectStart(index, count, this.label);
         }
         case 7: {
            // Ignores both arguments and returns the label, so this instance acts as a constant
            // function of two arguments.
            return this.label;
         }
         case 8: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Copies the theme's body style and replaces only the font family with monospace.
               // All other fields are left at the copy defaults, so they are taken from bodyStyle.
               TextStyle style = TextStyle.copy(
                  ((Typography)$composer.consume(LocalTypography.key)).bodyStyle,
                  0L,
                  0L,
                  null,
                  null,
                  FontFamily.monospace,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0,
                  0L,
                  null,
                  null,
                  0,
                  16777183
               );
               // Draws the label in that monospace style. Reading LocalTypography above ties this
               // case to the current typography, so a different Typography in scope changes what
               // is drawn.
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style,
                  $composer,
                  0,
                  0,
                  131070
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The modifier from BoxHelper.boxAlign with 8, which is passed to Text as its
               // second argument.
               Modifier padding = BoxHelper.boxAlign(emptyModifier, 8);
               TextStyle style = ((Typography)$composer.consume(LocalTypography.key)).headerStyle;
               // Unlike the plain cases, this call sets the modifier, passes 2 and 1 in two
               // integer slots, and passes the header style. Its changed and default masks differ
               // to match.
               TextBlock.Text(
                  this.label,
                  padding,
                  0L,
                  null,
                  0L,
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
                  style,
                  $composer,
                  48,
                  24960,
                  110588
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Shows StringUtils.truncate(64, label) instead of the raw label. Apart from that
               // it is the same default call as case 1.
               TextBlock.Text(
                  StringUtils.truncate(64, this.label),
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            // Composable text function that is invoked directly below, as the only child of a
            // hand-built box node.
            ComposableLambda textContent = ViewerUiKt.composableText;
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The padding from boxAlignPadded with 12 and 8 goes on the box node, not on the
               // text inside it.
               Modifier padding = BoxHelper.boxAlignPadded(emptyModifier, 12, 8);
               // Box measure policy that places the child with
               // AlignmentCompanion.contentAlignment, passing false as its second argument.
               MeasurePolicy measurePolicy = BoxLayout.boxMeasure(AlignmentCompanion.contentAlignment, false);
               // The composer's long key hash is folded to an int for setCompositeKeyHash.
               int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
               // Resolves any composed elements of the padding modifier against this composer
               // before the result is stored on the node.
               Modifier materialized = ModifierMaterializer.materialize($composer, padding);
               NodeFactory factory = NodeUpdaters.nodeFactory;
               // Emit the layout node that hosts the text
               $composer.startReusableNode();
               // On first composition a new node is created from the factory, and on recomposition
               // the node already at this position is reused. Exactly one of the two must run
               // before the set calls, which write to the current node.
               if ($composer.getInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               // Pushes the measure policy, the locals, the key hash and the materialized modifier
               // onto the node that was just created or reused. Anything emitted before endNode
               // becomes this node's child.
               ComposerKt.set($composer, measurePolicy, NodeUpdaters.setMeasurePolicy);
               ComposerKt.set($composer, locals, NodeUpdaters.setResolvedLocals);
               ComposerKt.set($composer, keyHash, NodeUpdaters.setCompositeKeyHash);
               ComposerKt.applyNodeUpdate($composer, NodeUpdaters.applyNode);
               ComposerKt.set($composer, materialized, NodeUpdaters.setModifier);
               // Takes the body style and gives it the scheme's label color, keeping every other
               // field of bodyStyle.
               TextStyle style = TextStyle.copy(
                  ((Typography)$composer.consume(LocalTypography.key)).bodyStyle,
                  ((ColorScheme)$composer.consume(LocalColorScheme.key)).labelColor,
                  0L,
                  null,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0,
                  0L,
                  null,
                  null,
                  0,
                  16777214
               );
               // Boxed Integer.MAX_VALUE, passed as the fourth argument of composableText.
               Integer maxLines = Integer.MAX_VALUE;
               // On first composition the composer returns the EMPTY sentinel for this slot, so
               // one MappingFunction(22) is built and stored. Later recompositions get that same
               // instance back, so the callback argument stays identical from pass to pass.
               Object remembered = $composer.rememberedValue();
               if (remembered == ComposerCompanion.EMPTY) {
                  remembered = new MappingFunction(22);
                  $composer.updateRememberedValue(remembered);
               }

               Function1 onTextLayout = (Function1)remembered;
               Integer flags = 28032;
               // Emits the label text inside the box, between node start and endNode, with 28032
               // as its changed-flags argument.
               textContent.invoke(this.label, style, null, maxLines, onTextLayout, $composer, flags);
               // Closes the node opened by startReusableNode. Without it, whatever the caller
               // emits next would be nested inside this box.
               $composer.endNode();
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The label becomes the single format argument of the string resource below.
               Object[] formatArgs = new Object[]{this.label};
               // Pencil icon sized 16, paired with the password_remove_keyword string with the
               // label filled in, so each label produces its own text.
               ImageIcon.Icon(
                  TextFile.getPencil(),
                  StringResources.stringResource(R.string.password_remove_keyword, formatArgs, $composer),
                  SizeModifiers.sizeModifier(emptyModifier, 16),
                  0L,
                  $composer,
                  384,
                  8
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Padding of 12 through boxAlign. The body style and the label color are read
               // separately from the theme locals.
               Modifier padding = BoxHelper.boxAlign(emptyModifier, 12);
               TextStyle style = ((Typography)$composer.consume(LocalTypography.key)).bodyStyle;
               long color = ((ColorScheme)$composer.consume(LocalColorScheme.key)).labelColor;
               // Passes the color directly in the third argument instead of folding it into a
               // copied style, as case 12 does.
               TextBlock.Text(
                  this.label,
                  padding,
                  color,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style,
                  $composer,
                  48,
                  0,
                  131064
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            $composer = (Composer)arg1;
            // arg2 is never read here and no skip check is made, so DescriptionText is called on
            // every invocation with the flags from updateChangedFlags(1).
            TrackEditorScreen.DescriptionText(this.label, $composer, ComposerKt.updateChangedFlags(1));
            return unit;
         }
         case 22: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Heading with the label and a null second argument. Case 26 and the default branch
               // make exactly the same call.
               PaywallKt.Heading(this.label, null, $composer, 0, 2);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Sub-list style taken from the current Typography. Every other Text argument stays
               // at its default.
               TextStyle style = ((Typography)$composer.consume(LocalTypography.key)).subListStyle;
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style,
                  $composer,
                  0,
                  0,
                  131070
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Heading with a SemanticsLambda(3) in the second argument instead of null, and 0
               // as the last argument.
               PaywallKt.Heading(this.label, new SemanticsLambda(3), $composer, 0, 0);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Close icon sized 20, paired with browseRemoveNamedFolder formatted with the label
               // and tinted with the scheme's icon color at alpha 0.45.
               IconRenderer.render(
                  MiscUtils.getCloseIcon(),
                  LocalizedStrings.getLabelName(BrowseStrings2.browseRemoveNamedFolder, new Object[]{this.label}, $composer),
                  SizeModifiers.sizeModifier(emptyModifier, 20),
                  Color2.withAlpha(0.45F, ((ColorScheme)$composer.consume(LocalColorScheme.key)).iconColor),
                  $composer,
                  384,
                  0
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 26: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               PaywallKt.Heading(this.label, null, $composer, 0, 2);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 27: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextBlock.Text(
                  this.label,
                  null,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  $composer,
                  0,
                  0,
                  262142
               );
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         case 28: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Close icon with the label passed unformatted, no size modifier and the default 0L
               // color.
               IconRenderer.render(MiscUtils.getCloseIcon(), this.label, null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         // Any caseIndex without its own case, including negative values, renders the same heading
         // as case 22.
         default: {
            $composer = (Composer)arg1;
            changed = (Integer)arg2;
            if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               PaywallKt.Heading(this.label, null, $composer, 0, 2);
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}

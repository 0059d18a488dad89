/*
 * Implements four unrelated three-argument callbacks selected by kind, and index and payload mean
 * something different in each. Kind 0 composes a notice about query matches, kind 1 stores a value
 * into a flattened integer table, and kind 2 composes a button label for a Uri. Any other kind
 * composes a column holding a count text, an intro text and a hint text. For the composable kinds,
 * the three arguments are a scope, the Composer and a change mask. Each of these runs its body
 * only when shouldExecute allows and otherwise skips to the group end.
 */
package app.viewer;

import android.net.Uri;

import com.cynevex.universalfileopener.R;

import java.text.NumberFormat;

import app.async.AnimPair;
import app.document2.FormatCatalog;
import app.navigation.ComposeUtilsKt;
import app.strings.CapabilityStrings;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import color.Color2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.LocalAppTheme;
import text.TextStyle2;
import text3.StringUtils;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;

/**
 * payload is untyped, and its required type depends on kind: String for 0, int[] for 1, Uri for 2
 * and LocalizedStrings2 otherwise. A mismatch fails with ClassCastException on invocation.
 */
public final class PageLabelContent implements Function3 {
   public final int kind;
   public final int index;
   public final Object payload;

   /**
    * Shortcut for kind 0, where payload is the query text and index is the match count.
    */
   public PageLabelContent(int index, String payload) {
      super();
      this.kind = 0;
      this.index = index;
      this.payload = payload;
   }

   /**
    * General constructor; the caller must pair kind with a payload of the matching type.
    */
   public PageLabelContent(Object payload, int index, int kind) {
      super();
      this.kind = kind;
      this.payload = payload;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch(this.kind) {
         case 0: {
            String query = (String)this.payload;
            AnimPair itemScope = (AnimPair)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String message;
               // A count of zero shows the no-matches message with the trimmed query passed
               // through StringUtils.take with 80. Any other count picks a quantity string with
               // the count as its argument.
               if (this.index == 0) {
                  // Each branch opens its own replace group with a distinct key, so the composer
                  // keeps the two message variants apart across recompositions.
                  composer.startReplaceGroup(1612818873);
                  message = LocalizedStrings.getString(DocumentStrings.emailNoMatches, new Object[]{StringUtils.take(80, StringUtils.trim(query).toString())}, composer);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1612926970);
                  message = LocalizedStrings.getQuantityString(DocumentStrings.emailMatchCount, this.index, new Object[]{this.index}, composer);
                  composer.endReplaceGroup();
               }

               NoticeTextKt.noticeText(message, null, null, composer, 0, 6);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            int[] compressed = (int[])this.payload;
            int pred = (Integer)p1;
            int src = (Integer)p2;
            int dst = (Integer)p3;
            // This is a row-major write into a table with index columns. For example, with index
            // 5, pred 2 and src 3, the value lands in slot 13. An out-of-range position throws
            // ArrayIndexOutOfBoundsException.
            compressed[pred * this.index + src] = dst;
            return Unit.INSTANCE;
         }
         case 2: {
            Uri uri = (Uri)this.payload;
            androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // When the low bits of the mask are clear, the composer is asked whether buttonScope
            // changed, and 4 is added if it did, 2 if it did not.
            if ((changed & 6) == 0) {
               changed |= composer.changed(buttonScope) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               String fileName = uri.getLastPathSegment();
               if (fileName != null) {
                  // Only the text after the last '/' is kept. A blank remainder becomes null so
                  // that the numbered label is used instead.
                  fileName = StringUtils.substringAfterLast(fileName, '/', fileName);
                  if (StringUtils.isBlank(fileName)) {
                     fileName = null;
                  }
               } else {
                  fileName = null;
               }

               String label;
               if (fileName == null) {
                  composer.startReplaceGroup(314136317);
                  // Numbered labels count from one, so index 0 shows as file number 1.
                  label = StringResources.stringResource(R.string.viewer_numbered_file, new Object[]{this.index + 1}, composer);
               } else {
                  composer.startReplaceGroup(314132845);
                  label = fileName;
               }

               // This single endReplaceGroup closes whichever of the two groups was started above,
               // so each branch must keep starting exactly one group.
               composer.endReplaceGroup();
               // The label is given weight 1 within the button row.
               TextBlock.text(label, buttonScope.weight(1.0F, Alignment2.instance, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default: {
            LocalizedStrings2 strings = (LocalizedStrings2)this.payload;
            AnimPair itemScope = (AnimPair)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               int padding = 6;
               androidx.compose.ui.Modifier baseModifier = Alignment2.instance;
               // The value 6 appears twice in this padding call and is used again for both spacer
               // heights below.
               Modifier paddedModifier = BoxHelper.padding(baseModifier, (float)padding, 0.0F, (float)padding, 4, 2);
               Density measurePolicy = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, paddedModifier);
               ChangeFlags.companion.getClass();
               NodeApplier applier = ComposeUiNode.constructor;
               // Opens a reusable layout node: a new node is created while inserting and the
               // existing one is reused otherwise. Its measure policy, locals, key hash and
               // modifier are then set before any children are emitted.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(applier);
               } else {
                  composer.useNode();
               }

               ComposerKt.setNodeValue(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
               ComposerKt.setNodeValue(composer, localMap, ComposeUiNode.setLocalMap);
               ComposerKt.setNodeValue(composer, keyHash, ComposeUiNode.setKeyHash);
               ComposerKt.init(composer, ComposeUiNode.onInit);
               ComposerKt.setNodeValue(composer, materialized, ComposeUiNode.setModifier);
               StringKey countKey = CapabilityStrings.capabilitiesOpeningCount;
               Object[] countArgs = new Object[2];
               // Both counts are formatted with the payload's locale, so digit grouping follows
               // that locale; for example, 1200 becomes 1,200 in an English locale. The second
               // count is the size of FormatCatalog.extensionList.
               Intrinsics.checkNotNullExpressionValue(countArgs[0] = NumberFormat.getIntegerInstance(strings.locale).format(Integer.valueOf(this.index)), "format(...)");
               int extensionCount = FormatCatalog.extensionList.size();
               Intrinsics.checkNotNullExpressionValue(countArgs[1] = NumberFormat.getIntegerInstance(strings.locale).format(Integer.valueOf(extensionCount)), "format(...)");
               String countText = LocalizedStrings.getString(countKey, countArgs, composer);
               androidx.compose.runtime.ProvidableCompositionLocal styleLocal = ContentColorKey.local;
               TextBlock.text(countText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings)composer.consume(styleLocal)).textStyle, composer, 0, 0, 131070);
               BoxHelper.spacer(composer, SizeModifiers.height(baseModifier, (float)padding));
               String introText = LocalizedStrings.getString(CapabilityStrings.capabilitiesIntro, new Object[0], composer);
               androidx.compose.ui.text.TextStyle introStyle = ((AppSettings)composer.consume(styleLocal)).textStyle;
               androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = LocalTypography.local;
               // The intro text uses the theme text color at 62 percent alpha, while the hint
               // below uses the accent color unchanged.
               TextBlock.text(introText, null, Color2.withAlpha(0.62F, ((Typography)composer.consume(colorsLocal)).textColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introStyle, composer, 0, 0, 131066);
               BoxHelper.spacer(composer, SizeModifiers.height(baseModifier, (float)padding));
               String hintText = LocalizedStrings.getString(CapabilityStrings.capabilitiesTapHint, new Object[0], composer);
               androidx.compose.ui.text.TextStyle hintStyle = ((AppSettings)composer.consume(styleLocal)).textStyle;
               TextBlock.text(hintText, null, ((Typography)composer.consume(colorsLocal)).accentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
               // Closes the node opened by startReusableNode; every text and spacer above becomes
               // its child.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Captures the arguments of one of five composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor fixes `kind` (0 to 4) and spreads its arguments over the
 * same generic Object fields, so a field's meaning depends on the kind. In invoke, the branch for
 * that kind casts the fields back and calls BlockCollector.collect, OptionalDigitToken.render,
 * ByteSource.load, ArchiveExportUtils.showMailbox or RibbonKt.RibbonCard. The fields are final, so
 * an instance replays the same call each time it is invoked.
 */
package app.ui;

import app.document2.Listing2;
import app.document2.ViewerIntent;
import app.ui2.RibbonKt;
import app.ui.core.ToolbarState;
import app.viewer.ArchiveExportUtils;
import app.coroutine2.ItemSpec;
import app.coroutine2.ViewportState;
import color.ColorSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import errors.ErrorSink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import java.io.File;
import layout.AnimationSpec;
import layout.Arrangement;
import layout.ContentPadding;
import layout.LazyLayoutState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScreenContent implements Function2 {
   /**
    * Values 0 to 3 pick explicit branches; 4 and any other value reach the default branch, which
    * calls RibbonCard.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean enabled;
   /**
    * Kinds 1, 2 and 4 use this only OR-ed with 1 and passed through changedFlags; kinds 0 and 3
    * pass it unchanged as the final argument.
    */
   public final int flags;
   /**
    * Despite its name, this field holds a ComposableLambda for kinds 0 and 2, a title Function2
    * for kind 1, the label String for kind 3 and an ItemSpec for kind 4.
    */
   public final Object label;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object handler;

   /**
    * Kind 4: the arguments stored here reach RibbonKt.RibbonCard in the same order.
    */
   public ScreenContent(ViewportState viewport, Modifier modifier, ItemSpec spec, LazyLayoutState layoutState, ContentPadding padding, Arrangement arrangement, boolean enabled, Function1 handler, int flags) {
      this.kind = 4;
      this.first = viewport;
      this.second = modifier;
      this.label = spec;
      this.third = layoutState;
      this.fourth = padding;
      this.fifth = arrangement;
      this.enabled = enabled;
      this.handler = handler;
      this.flags = flags;
   }

   /**
    * Kind 3: the stored arguments reach ArchiveExportUtils.showMailbox. The `changed` parameter is
    * not stored, and a constant is used in its place when invoked.
    */
   public ScreenContent(Listing2 listing, String label, String name, File file, ViewerIntent intent, boolean enabled, Function1 onResult, Function1 onDismiss, int changed, int flags) {
      this.kind = 3;
      this.first = listing;
      this.label = label;
      this.second = name;
      this.third = file;
      this.fourth = intent;
      this.enabled = enabled;
      this.fifth = onResult;
      this.handler = onDismiss;
      this.flags = flags;
   }

   /**
    * Kind 0: the stored arguments reach BlockCollector.collect. As with kind 3, `changed` is not
    * stored.
    */
   public ScreenContent(
      Function0 onClick, ComposableLambda content, Modifier modifier, boolean enabled, ColorSpec colors, BrowserEngine engine, AutoFilterRange range, ToolbarState toolbarState, int changed, int flags
   ) {
      this.kind = 0;
      this.first = onClick;
      this.label = content;
      this.second = modifier;
      this.enabled = enabled;
      this.third = colors;
      this.fourth = engine;
      this.fifth = range;
      this.handler = toolbarState;
      this.flags = flags;
   }

   /**
    * Kind 1: the stored arguments reach OptionalDigitToken.render.
    */
   public ScreenContent(
      Function2 title, Function0 onClick, Modifier modifier, Function2 leading, Function2 trailing, boolean enabled, DocumentModel model, AnimationSpec animation, int flags
   ) {
      this.kind = 1;
      this.label = title;
      this.first = onClick;
      this.second = modifier;
      this.third = leading;
      this.fourth = trailing;
      this.enabled = enabled;
      this.fifth = model;
      this.handler = animation;
      this.flags = flags;
   }

   /**
    * Kind 2: the stored arguments reach ByteSource.load, with `code` held in `first` and
    * `modifier` in `second`.
    */
   public ScreenContent(Modifier modifier, ErrorCode2 code, boolean enabled, ErrorSink primarySink, ErrorSink secondarySink, Function3 leading, Function3 trailing, ComposableLambda content, int flags) {
      this.kind = 2;
      this.second = modifier;
      this.first = code;
      this.enabled = enabled;
      this.third = primarySink;
      this.fourth = secondarySink;
      this.fifth = leading;
      this.handler = trailing;
      this.label = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.kind) {
         case 0: {
            Function0 onClick = (Function0)this.first;
            ComposableLambda content = (ComposableLambda)this.label;
            Modifier modifier = (Modifier)this.second;
            ColorSpec colors = (ColorSpec)this.third;
            BrowserEngine engine = (BrowserEngine)this.fourth;
            AutoFilterRange range = (AutoFilterRange)this.fifth;
            ToolbarState toolbarState = (ToolbarState)this.handler;
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // Uses the fixed constant 49 instead of anything derived from the stored flags, which
            // go unchanged as the last argument below.
            int changed = ComposerKt.changedFlags(49);
            BlockCollector.collect(onClick, content, modifier, this.enabled, colors, engine, range, toolbarState, composer, changed, this.flags);
            break;
         }
         case 1: {
            Function2 title = (Function2)this.label;
            Function0 onClick = (Function0)this.first;
            Modifier modifier = (Modifier)this.second;
            Function2 leading = (Function2)this.third;
            Function2 trailing = (Function2)this.fourth;
            DocumentModel model = (DocumentModel)this.fifth;
            AnimationSpec animation = (AnimationSpec)this.handler;
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // Sets the lowest bit on the stored flags before changedFlags: flags 6 become 7.
            int changed = ComposerKt.changedFlags(this.flags | 1);
            OptionalDigitToken.render(title, onClick, modifier, leading, trailing, this.enabled, model, animation, composer, changed);
            break;
         }
         case 2: {
            Modifier modifier = (Modifier)this.second;
            ErrorCode2 code = (ErrorCode2)this.first;
            ErrorSink primarySink = (ErrorSink)this.third;
            ErrorSink secondarySink = (ErrorSink)this.fourth;
            Function3 leading = (Function3)this.fifth;
            Function3 trailing = (Function3)this.handler;
            ComposableLambda content = (ComposableLambda)this.label;
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // Same derivation as kind 1: the stored flags with bit 1 set.
            int changed = ComposerKt.changedFlags(this.flags | 1);
            ByteSource.load(modifier, code, this.enabled, primarySink, secondarySink, leading, trailing, content, composer, changed);
            break;
         }
         case 3: {
            Listing2 listing = (Listing2)this.first;
            String label = (String)this.label;
            String name = (String)this.second;
            File file = (File)this.third;
            ViewerIntent intent = (ViewerIntent)this.fourth;
            Function1 onResult = (Function1)this.fifth;
            Function1 onDismiss = (Function1)this.handler;
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // The constant 1 here, like 49 in kind 0, does not depend on any constructor argument.
            int changed = ComposerKt.changedFlags(1);
            ArchiveExportUtils.showMailbox(listing, label, name, file, intent, this.enabled, onResult, onDismiss, composer, changed, this.flags);
            break;
         }
         default: {
            ViewportState viewport = (ViewportState)this.first;
            Modifier modifier = (Modifier)this.second;
            ItemSpec spec = (ItemSpec)this.label;
            LazyLayoutState layoutState = (LazyLayoutState)this.third;
            ContentPadding padding = (ContentPadding)this.fourth;
            Arrangement arrangement = (Arrangement)this.fifth;
            Function1 handler = (Function1)this.handler;
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // Also reached for any kind outside 0 to 3, not only kind 4.
            int changed = ComposerKt.changedFlags(this.flags | 1);
            RibbonKt.RibbonCard(viewport, modifier, spec, layoutState, padding, arrangement, this.enabled, handler, composer, changed);
            break;
         }
      }

      // Every branch breaks out of the switch to reach this single return.
      return Unit.INSTANCE;
   }
}

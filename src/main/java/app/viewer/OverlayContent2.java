/*
 * Holds every argument of one OverlayHost.render call and replays that call when invoked with a
 * Composer and an integer. The values are captured once at construction. Each invocation passes
 * them through unchanged and in the same order, and adds three flag values derived from width,
 * height and padding.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.Language;
import app.document2.Palette;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Implements Function2 so it can be stored and later called with only a Composer and an integer,
 * running the same render again.
 */
public final class OverlayContent2 implements Function2 {
   public final boolean animated;
   public final Function0 onShow;
   public final FileLocation dialogState;
   public final Function0 onHide;
   public final ComposableLambda contentPadding;
   public final Function1 footerContent;
   public final TextCaretRequest divider;
   public final Function0 onSelect;
   public final int height;
   public final int padding;
   public final TextLoad document;
   public final boolean visible;
   public final String title;
   public final String subtitle;
   public final boolean enabled;
   public final int maxLines;
   public final boolean selected;
   public final Language metadata;
   public final Palette format;
   public final Function2 leadingContent;
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final Function1 trailingContent;
   public final Function1 supportingContent;
   public final Function2 prefixContent;
   public final Modifier modifier;
   public final ComposableLambda colors;
   public final float elevation;
   public final Function1 shapeContent;
   /**
    * flags is passed to render as an ordinary argument, unlike width, height and padding, which go
    * through updateChangedFlags.
    */
   public final int flags;
   public final Function1 badgeContent;
   /**
    * width, height and padding are never passed to render as values; they are read only to compute
    * the three trailing flag arguments.
    */
   public final int width;

   public OverlayContent2(TextLoad document, boolean visible, String title, String subtitle, boolean enabled, int maxLines, boolean selected, Language metadata, Palette format, Function2 leadingContent, Function1 onClick, Function1 onLongClick, Function1 trailingContent, Function1 supportingContent, Function2 prefixContent, Modifier modifier, ComposableLambda colors, float elevation, Function1 shapeContent, int flags, Function1 badgeContent, boolean animated, Function0 onShow, FileLocation dialogState, Function0 onHide, ComposableLambda contentPadding, Function1 footerContent, TextCaretRequest divider, Function0 onSelect, int width, int height, int padding) {
      super();
      this.document = document;
      this.visible = visible;
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.maxLines = maxLines;
      this.selected = selected;
      this.metadata = metadata;
      this.format = format;
      this.leadingContent = leadingContent;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.prefixContent = prefixContent;
      this.modifier = modifier;
      this.colors = colors;
      this.elevation = elevation;
      this.shapeContent = shapeContent;
      this.flags = flags;
      this.badgeContent = badgeContent;
      this.animated = animated;
      this.onShow = onShow;
      this.dialogState = dialogState;
      this.onHide = onHide;
      this.contentPadding = contentPadding;
      this.footerContent = footerContent;
      this.divider = divider;
      this.onSelect = onSelect;
      this.width = width;
      this.height = height;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // width has its lowest bit forced on before conversion, so 6 becomes 7 while 7 stays 7.
      // height and padding are converted as stored.
      int changedFlags = ComposerKt.updateChangedFlags(this.width | 1);
      int changedFlags1 = ComposerKt.updateChangedFlags(this.height);
      int changedFlags2 = ComposerKt.updateChangedFlags(this.padding);
      // The captured arguments follow the constructor's parameter order, and render receives the
      // Composer between onSelect and the three flag values. A reordered argument of the same type
      // would still compile and render with the wrong value.
      OverlayHost.render(this.document, this.visible, this.title, this.subtitle, this.enabled, this.maxLines, this.selected, this.metadata, this.format, this.leadingContent, this.onClick, this.onLongClick, this.trailingContent, this.supportingContent, this.prefixContent, this.modifier, this.colors, this.elevation, this.shapeContent, this.flags, this.badgeContent, this.animated, this.onShow, this.dialogState, this.onHide, this.contentPadding, this.footerContent, this.divider, this.onSelect, composer, changedFlags, changedFlags1, changedFlags2);
      // Whatever render produces is discarded; callers always receive the shared Unit instance.
      return Unit.INSTANCE;
   }
}

/*
 * Holds every argument of HomeScreenKt.RecentFileRow in final fields and, when invoked with a
 * Composer, calls RecentFileRow again with those stored values so the row can be recomposed on its
 * own. The constructor's changed argument is not kept; invoke derives fresh flags instead.
 */
package app.home;

import app.data.RecentEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

public final class FileBrowserContent implements Function2 {
   public final RecentEntry source;
   public final Modifier session;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final Function2 content;
   public final Function1 onSelect;
   public final String title;
   public final FocusRequester style;
   public final Function1 onChange;
   public final int flags;

   public FileBrowserContent(RecentEntry source, Modifier session, Function0 onOpen, Function0 onClose, Function2 content, Function1 onSelect, String title, FocusRequester style, Function1 onChange, int changed, int flags) {
      this.source = source;
      this.session = session;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.content = content;
      this.onSelect = onSelect;
      this.title = title;
      this.style = style;
      this.onChange = onChange;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // arg1 must be the Composer; arg2 is not read.
      Composer composer = (Composer)arg1;
      // Changed flags come from the constant 1 rather than from any caller value, while the stored
      // flags are forwarded unchanged as the final argument.
      int changed = ComposerKt.updateChangedFlags(1);
      HomeScreenKt.RecentFileRow(this.source, this.session, this.onOpen, this.onClose, this.content, this.onSelect, this.title, this.style, this.onChange, composer, changed, this.flags);
      return Unit.INSTANCE;
   }
}

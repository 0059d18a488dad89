/*
 * Acts as a composable lambda for three different call sites, selected by the kind value that each
 * constructor fixes. The constructors fill a shared set of untyped fields, and invoke casts them
 * back according to kind, so each field's real type depends on which constructor built the
 * instance. Kinds 0 and 2 forward everything to ComposeUtils.FilteredList and
 * InviteScreens.InviteContent, passing flags | 1 through f1.r_2.T as the changed value. Kind 1
 * instead emits a reusable layout node inline and then conditionally calls h0.h0_2 functions.
 * invoke returns ud.o_2.a in every case.
 */
package app.viewer;

import invite.InviteFriendsState;
import invite.InviteScreens;

import java.util.ArrayList;

public final class ComposableContent2 implements kotlin.jvm.functions.Function2 {
   /**
    * 0, 1 or 2; the only thing invoke uses to decide how to cast the other fields, so it must
    * match the constructor that set them.
    */
   public final int kind;
   public final Object content;
   public final boolean enabled;
   public final Object label;
   /**
    * Holds a String for kind 0, a TextFieldValue for kind 1 and a Function0 for kind 2; the other
    * Object fields vary by kind in the same way.
    */
   public final Object detail;
   public final boolean selected;
   public final Object extra;
   public final kotlin.Function onClick;
   public final Object trailing;
   public final int flags;

   /**
    * Kind 0 constructor; its argument order differs from the field order, so the same field names
    * hold different values than in the other constructors.
    */
   public ComposableContent2(ArrayList content, boolean enabled, String label, String detail, boolean selected, Long extra, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 trailing, int flags) {
      super();
      this.kind = 0;
      this.content = content;
      this.enabled = enabled;
      this.label = label;
      this.detail = detail;
      this.selected = selected;
      this.extra = extra;
      this.onClick = onClick;
      this.trailing = trailing;
      this.flags = flags;
   }

   /**
    * Kind 1 constructor; here flags is handed to the h0.n0_2 constructor rather than used as a
    * changed mask.
    */
   public ComposableContent2(v0.i1_2 content, h0.f1_2 label, boolean enabled, boolean selected, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.text.input.TextFieldValue detail, l3.s_2 extra, s3.c_2 trailing, int flags) {
      super();
      this.kind = 1;
      this.content = content;
      this.label = label;
      this.enabled = enabled;
      this.selected = selected;
      this.onClick = onClick;
      this.detail = detail;
      this.extra = extra;
      this.trailing = trailing;
      this.flags = flags;
   }

   /**
    * Kind 2 constructor; four Function0 callbacks fill detail, extra, onClick and trailing.
    */
   public ComposableContent2(InviteFriendsState content, String label, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 detail, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 trailing, int flags) {
      super();
      this.kind = 2;
      this.content = content;
      this.label = label;
      this.enabled = enabled;
      this.selected = selected;
      this.detail = detail;
      this.extra = extra;
      this.onClick = onClick;
      this.trailing = trailing;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            ArrayList items = (ArrayList) this.content;
            String label = (String) this.label;
            String detail = (String) this.detail;
            Long extra = (Long) this.extra;
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.onClick;
            kotlin.jvm.functions.Function1 trailing = (kotlin.jvm.functions.Function1) this.trailing;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Ignores changedArg and derives the changed value from the captured flags; kind 2
            // does the same.
            int changed = f1.r_2.T(this.flags | 1);
            ComposeUtils.FilteredList(items, this.enabled, label, detail, this.selected, extra, onClick, trailing, composer, changed);
            break;
         }
         case 1: {
            v0.i1_2 content = (v0.i1_2) this.content;
            h0.f1_2 label = (h0.f1_2) this.label;
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.onClick;
            androidx.compose.ui.text.input.TextFieldValue detail = (androidx.compose.ui.text.input.TextFieldValue) this.detail;
            l3.s_2 extra = (l3.s_2) this.extra;
            s3.c_2 trailing = (s3.c_2) this.trailing;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Only kind 1 reads the changed value supplied by the caller.
            int changed = (Integer) changedArg;
            boolean visible = true;
            // The body runs unless the low two bits of changed equal 2 and the composer allows
            // skipping; with changed = 2 the first argument is false, while 0 or 3 make it true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               h0.n0_2 measurePolicy = new h0.n0_2(label, onClick, detail, extra, trailing, this.flags);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
               v2.g_2 factory = v2.h_2.b;
               // A node must be created or reused before the R and N calls below write to it, and
               // they must all finish before endNode.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               f1.r_2.R(composer, measurePolicy, v2.h_2.f);
               f1.r_2.R(composer, locals, v2.h_2.e);
               f1.r_2.R(composer, keyHash, v2.h_2.g);
               f1.r_2.N(composer, v2.h_2.h);
               f1.r_2.R(composer, modifier, v2.h_2.d);
               composer.endNode();
               // visible stays true only if label.a() is not None, label.c() is non-null, those
               // coordinates are attached and enabled is set; every other case clears it.
               if (label.a() != h0.t0_2.None && label.c() != null) {
                  androidx.compose.ui.layout.LayoutCoordinates coordinates = label.c();
                  if (!coordinates.isAttached() || !this.enabled) {
                     visible = false;
                  }
               } else {
                  visible = false;
               }

               h0.h0_2.i(content, visible, composer, 0);
               // Each branch opens its own replace group with a distinct key, even the empty one,
               // so the group structure stays consistent when the condition flips between
               // compositions.
               if (label.a() == h0.t0_2.Cursor && !this.selected && this.enabled) {
                  composer.startReplaceGroup(-714666198);
                  h0.h0_2.j(content, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-714589318);
                  composer.endReplaceGroup();
               }
            } else {
               // Skipped compositions still reach the shared return below.
               composer.skipToGroupEnd();
            }

            // Returns directly, whereas kinds 0 and 2 break to the common return.
            return ud.o_2.a;
         }
         default: {
            InviteFriendsState state = (InviteFriendsState) this.content;
            String label = (String) this.label;
            kotlin.jvm.functions.Function0 detail = (kotlin.jvm.functions.Function0) this.detail;
            kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
            kotlin.jvm.functions.Function0 trailing = (kotlin.jvm.functions.Function0) this.trailing;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = f1.r_2.T(this.flags | 1);
            InviteScreens.InviteContent(state, label, this.enabled, this.selected, detail, extra, onClick, trailing, composer, changed);
            break;
         }
      }

      return ud.o_2.a;
   }
}

/*
 * Composable lambda with three modes that share a payload and a loading flag. Mode 0 fills a
 * TextButton row: while loading it emits b1.z6_2.a in its own replace group, otherwise a
 * Button.Label whose text is archive_extract_all or archive_extract_folder, chosen by ie.m_2.q1 on
 * the folder string. Mode 1 draws GeoMapViews.SearchResults for the layer's track inside a
 * GeoMapView scope. Any other mode turns the payload click callback into a modifier: it reads a
 * color from the composition, remembers a v0.d_2 built from color, callback and loading flag, and
 * attaches it to the incoming modifier.
 */
package app.viewer4;

import app.billing.GeoDocument;
import app.billing.GeoLayer;
import app.viewer3.Button;
import com.cynevex.universalfileopener.R;

public final class ModeSwitchedContent implements kotlin.jvm.functions.Function3 {
   public final Object payload;
   public final boolean isLoading;
   public final int mode;

   /**
    * Constructor for mode 0, where the payload is the folder string.
    */
   public ModeSwitchedContent(String payload, boolean isLoading) {
      this.mode = 0;
      this.isLoading = isLoading;
      this.payload = payload;
   }

   /**
    * The payload type must match the mode: String for 0, GeoLayer for 1, Function0 for any other
    * value; a mismatch fails with ClassCastException only when invoke runs.
    */
   public ModeSwitchedContent(Object payload, boolean isLoading, int mode) {
      this.mode = mode;
      this.payload = payload;
      this.isLoading = isLoading;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            String folder = (String)this.payload;
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = (Integer)changedArg;
            ae.l_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               if (this.isLoading) {
                  // The two branches use different replace-group keys, so flipping isLoading
                  // replaces the group instead of reusing slots from the other branch.
                  composer.startReplaceGroup(-573235656);
                  b1.z6_2.a(y.n2_2.o(v1.o_2.h, 16), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-573011433);
                  int textRes = ie.m_2.q1(folder) ? R.string.archive_extract_all : R.string.archive_extract_folder;

                  String text = b4.d_2.k0(textRes, composer);
                  Button.Label(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return kd.o_2.a;
         }
         case 1: {
            GeoLayer layer = (GeoLayer)this.payload;
            androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = (Integer)changedArg;
            ae.l_2.g(scope, "$this$GeoMapView");
            if ((changed & 6) == 0) {
               byte flag;
               if (composer.changed(scope)) {
                  flag = 4;
               } else {
                  flag = 2;
               }

               changed |= flag;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               // The loading flag is passed on to SearchResults; this mode emits nothing else.
               GeoDocument track = layer.track;
               androidx.compose.ui.Modifier modifier = scope.a(y.n2_2.e(v1.o_2.h, 1.0F), true);
               GeoMapViews.SearchResults(track, this.isLoading, modifier, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return kd.o_2.a;
         }
         default: {
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.payload;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)changedArg).intValue();
            composer.startReplaceGroup(-196777734);
            // The color is read from the composition on every pass, so a new provided value
            // rebuilds the drawer below.
            long color = ((v0.n1_2)composer.consume(v0.o1_2.a)).a;
            boolean colorChanged = composer.changed(color) | composer.changed(onClick);
            boolean isLoading = this.isLoading;
            // The non-short-circuit | makes all three changed() calls run on every pass, so each
            // input is compared each time.
            boolean anyChanged = colorChanged | composer.changed(isLoading);
            Object drawer = composer.rememberedValue();
            // A new drawer is built when any input changed or the stored value is f1.m_2.a;
            // otherwise the remembered one is reused.
            if (anyChanged || drawer == f1.m_2.a) {
               drawer = new v0.d_2(color, onClick, isLoading);
               composer.updateRememberedValue(drawer);
            }

            androidx.compose.ui.Modifier result = z1.g_2.d(modifier, (kotlin.jvm.functions.Function1)drawer);
            composer.endReplaceGroup();
            // Unlike the other two modes, this mode returns the Modifier, not Unit.
            return result;
         }
      }
   }
}

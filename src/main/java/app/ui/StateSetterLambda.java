/*
 * One Function1 type covering thirty callbacks selected by caseIndex, each bound to a single
 * MutableState. Most cases write their argument into that state after a type and null check. Cases
 * 3, 11 and 17 instead read the state and return a value built from it. Case 15 draws content and
 * then may set a flag, and cases 4 and 18 hand the state to HashCombiner.combine.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.media5.MediaUtils;
import app.viewer.ArchiveExtractionPreview;
import app.viewer.BitmapRecycler4;
import app.viewer.ViewMode;
import dicom.FrameRenderer;
import document.render.PageChromeTarget;
import document.render.TaggedMapHolder;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import measure.ImageLocation;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import np.NPFog;
import androidx.compose.runtime.DisposableEffectScope;
import shared.reader.HashCombiner;
import unit.PackedLong;

// Most cases store the argument into the shared state holder.
public final class StateSetterLambda implements Function1 {
   public final int caseIndex;
   public final androidx.compose.runtime.MutableState state;

   public StateSetterLambda(int index, androidx.compose.runtime.MutableState state) {
      this.caseIndex = index;
      this.state = state;
   }

   @Override
   public final Object invoke(Object ignored) {
      switch (this.caseIndex) {
         case 0:
            // Only a cast, so a null argument passes and is stored as null; cases 5 and 16 behave
            // the same way.
            this.state.setValue((ImageLocation)ignored);
            return Unit.INSTANCE;
         case 1:
            // checkNotNullParameter rejects a null argument with an exception before anything is
            // stored. The other cases that call it behave the same way.
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 3: {
            Intrinsics.checkNotNullParameter((Throwable)ignored, "it");
            Resources resources = (Resources)this.state.getValue();
            // Here the state holds Resources, not a value to set. The resource string and the
            // error go to MediaUtils.safeErrorMessage, whose result is returned instead of Unit.
            String message = resources.getString(NPFog.d(2132456491));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            return MediaUtils.safeErrorMessage(message, (Throwable)ignored);
         }
         case 4: {
            String text = (String)ignored;
            // Hands the text and the state to HashCombiner.combine together with 1024; case 18
            // does the same with 256.
            HashCombiner.combine(text, "it", text, 1024, this.state);
            return Unit.INSTANCE;
         }
         case 5:
            this.state.setValue((String)ignored);
            return Unit.INSTANCE;
         case 6:
            Intrinsics.checkNotNullParameter((androidx.compose.ui.geometry.Rect)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 7: {
            Intrinsics.checkNotNullParameter((ViewMode)ignored, "it");
            // Stores the enum constant's name, not the constant itself, so readers of this state
            // see a String.
            String modeName = ((ViewMode)ignored).name();
            this.state.setValue(modeName);
            return Unit.INSTANCE;
         }
         case 8:
            ((Integer)ignored).intValue();
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 9:
            Intrinsics.checkNotNullParameter((ArchiveExtractionPreview)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 10:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 11: {
            Intrinsics.checkNotNullParameter((DisposableEffectScope)ignored, "$this$DisposableEffect");
            Bitmap bitmap = (Bitmap)this.state.getValue();
            // The bitmap is read once, when the effect starts, and the returned object is built
            // from that bitmap. A later change to the state does not reach it.
            return new BitmapRecycler4(bitmap, 0);
         }
         case 12:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 13:
            ((Boolean)ignored).booleanValue();
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 14:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 15: {
            androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope)ignored;
            Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
            e2.d_2 drawScope = scope.drawScope;
            // Content is drawn first on every call, so the check below never suppresses drawing.
            scope.drawContent();
            androidx.compose.runtime.MutableState mutableState = this.state;
            // Flags the state once the drawn area has a positive width and height.
            if (!(Boolean)mutableState.getValue()) {
               // Width is the high 32 bits and height the low 32 bits of the packed size, each
               // read as float bits. Both must exceed 0, so an area of 0 by 100 leaves the flag
               // false.
               float widthFloat = Float.intBitsToFloat((int)(drawScope.g() >> 32));
               if (widthFloat > 0.0F) {
                  float heightFloat = Float.intBitsToFloat((int)(drawScope.g() & 4294967295L));
                  if (heightFloat > 0.0F) {
                     mutableState.setValue(Boolean.TRUE);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 16:
            this.state.setValue((TaggedMapHolder)ignored);
            return Unit.INSTANCE;
         case 17: {
            Intrinsics.checkNotNullParameter((DisposableEffectScope)ignored, "$this$DisposableEffect");
            FrameRenderer renderer = (FrameRenderer)this.state.getValue();
            // As in case 11, the renderer is read from state when the effect starts and handed to
            // a new Geometry together with the constant 4.
            return new Geometry(4, renderer);
         }
         case 18: {
            String text = (String)ignored;
            HashCombiner.combine(text, "it", text, 256, this.state);
            return Unit.INSTANCE;
         }
         case 19: {
            long packedVal = ((PackedLong)ignored).packed;
            // A new PackedLong holding the same packed value is stored, so the state never shares
            // the incoming instance.
            PackedLong packedCopy = new PackedLong(packedVal);
            this.state.setValue(packedCopy);
            return Unit.INSTANCE;
         }
         case 20:
            ((Boolean)ignored).booleanValue();
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 21: {
            Intrinsics.checkNotNullParameter((PageChromeTarget)ignored, "it");
            // The argument is only null-checked; the state always becomes TRUE, whatever target
            // was passed.
            Boolean shown = Boolean.TRUE;
            this.state.setValue(shown);
            return Unit.INSTANCE;
         }
         case 22:
            ((Boolean)ignored).booleanValue();
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 23:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 24:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 25:
            ((Boolean)ignored).booleanValue();
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 26:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 27:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         case 28:
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
         default:
            // Any index above 28 or below 0 lands here and behaves like the String cases.
            Intrinsics.checkNotNullParameter((String)ignored, "it");
            this.state.setValue(ignored);
            return Unit.INSTANCE;
      }
   }
}

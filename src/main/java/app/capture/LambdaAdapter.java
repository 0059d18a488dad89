/*
 * Packs many small one-argument callbacks into one class: the kind passed to the constructor picks
 * a branch of invoke, and target holds the one captured object that branch casts and uses. The
 * branches cancel signals or continuations on failure, apply drawer options, render values as
 * text, clamp and convert colors, steer tree traversals and set graphics-layer properties. The
 * second constructor fixes kind 8 so a size can be mapped through another function. A branch works
 * only if target has the type it casts to; otherwise invoke throws ClassCastException.
 */
package app.capture;

import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.inputmethod.InputConnection;

import app.about.AboutContentKt;
import app.attach.AttachmentInfo;
import app.collections.ArrowHead;
import app.collections.BatchRunJob;
import app.collections.DualColor;
import app.collections.HeaderStyles;
import app.color.Color2;
import app.color.Color3;
import app.color.DrawScopeWriter;
import app.colorspace.ColorSpace;
import app.colorspace.ColorSpaces;
import app.compose.lambdas.LazyListCallback;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.PlyProperty;
import app.dispatch2.CommentNode;
import app.drawer.DrawerState;
import app.drawer.DrawerUtils;
import app.drawer.OdfDocument;
import app.drawer.SelectableOptions;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import app.ime.FormatInfo;
import app.layout.AttributeCategory;
import app.modifier.SearchState;
import androidx.compose.ui.unit.Density;
import app.motion.IntSize;
import app.motion.ResourceRelease;
import app.node.ActionCategory;
import app.node.ActionDuration;
import app.node.ContentDrawScope;
import app.node.DensityHolder;
import app.node.ExtensionInfo;
import app.node.PresenterLabels;
import app.node.TextContext;
import app.platform.ColumnEntry;
import app.platform.DjvuPageDecoder;
import app.platform.LazyKeyed;
import app.platform.TestTags;
import app.pointer.Flow;
import app.runtime.Unit;
import kotlin.jvm.internal.Lambda;
import app.util.BooleanRef;
import app.util.Intrinsics;
import app.vector.EmbeddedFont;
import app.viewer4.SuspendTask;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LambdaAdapter extends Lambda implements Function1 {
   public final int kind;
   /**
    * Captured object whose type depends on kind; branch 8 needs a Function1, branch 7 a
    * ColorSpace, and so on.
    */
   public final Object target;

   public LambdaAdapter(int kind, Object target) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Keeps the wrapped function as target under kind 8, which is the only branch that calls target
    * as a Function1.
    */
   public LambdaAdapter(Function1 function) {
      super(1);
      this.kind = 8;
      this.target = (Lambda)function;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // A null argument means completion without error, so the signal is cancelled only when a
         // real Throwable arrives.
         if ((Throwable)value != null) {
            ((CancellationSignal)this.target).cancel();
         }

         return Unit.INSTANCE;
      case 1:
         DrawerUtils.applyOption((DrawerState)value, ((SelectableOptions)this.target).value);
         return Unit.INSTANCE;
      case 2:
         DrawerUtils.applyText((DrawerState)value, (String)this.target);
         return Unit.INSTANCE;
      case 3:
         ((List)value).add((Float)((PlyProperty)this.target).read());
         // Reports success as true after appending the float read from the property to the list
         // argument.
         return true;
      case 4:
         // Renders an element for a toString, printing "(this)" when the element is the owning
         // object itself so self-reference cannot recurse; branches 5 and 6 do the same for other
         // owner types.
         if (value == (DualColor)this.target) {
            return "(this)";
         }

         return value == null ? "null" : value.toString();
      case 5:
         if (value == (HeaderStyles)this.target) {
            return "(this)";
         }

         return value == null ? "null" : value.toString();
      case 6:
         if (value == (BatchRunJob)this.target) {
            return "(this)";
         }

         return value == null ? "null" : value.toString();
      case 7: {
         // Clamp lightness and alpha to [0, 1] and both chroma axes to [-0.5, 0.5]; NaN passes through
         CommentNode color = (CommentNode)value;
         // For example, lightness 1.3, axisA -0.7, axisB 0.2 and alpha -0.1 become 1.0, -0.5, 0.2
         // and 0.0.
         float lightness = color.lightness;
         if (lightness < 0.0F) {
            lightness = 0.0F;
         }

         if (lightness > 1.0F) {
            lightness = 1.0F;
         }

         float axisA = color.axisA;
         if (axisA < -0.5F) {
            axisA = -0.5F;
         }

         if (axisA > 0.5F) {
            axisA = 0.5F;
         }

         float axisB = color.axisB;
         if (axisB < -0.5F) {
            axisB = -0.5F;
         }

         if (axisB > 0.5F) {
            axisB = 0.5F;
         }

         float alpha = color.alpha;
         if (alpha < 0.0F) {
            alpha = 0.0F;
         }

         if (alpha > 1.0F) {
            alpha = 1.0F;
         }

         // Packs the clamped components as an OKLAB color, converts that into the target color
         // space, and boxes the packed long so invoke can return it.
         long converted = Color3.convert(Color2.pack(lightness, axisA, axisB, alpha, ColorSpaces.OKLAB), (ColorSpace)this.target);
         return Color3.box(converted);
      }
      case 8: {
         long size = ((IntSize)value).packedValue;
         // Takes the upper 32 bits of the packed size as the width, passes it through the wrapped
         // function, and shifts the integer result back into the upper half.
         long packed = (long)((Number)((Function1)this.target).invoke((int)(size >> 32))).intValue() << 32 | 0 & 0xffffffffL;
         return new ResourceRelease(packed);
      }
      case 9: {
         TextContext action;
         // An active node clears the shared flag and stops the walk; any other node lets the
         // traversal continue.
         if (((app.pointer.ColorSpec)value).active) {
            ((BooleanRef)this.target).value = false;
            action = TextContext.CancelTraversal;
         } else {
            action = TextContext.ContinueTraversal;
         }

         return action;
      }
      case 10: {
         Throwable cause = (Throwable)value;
         Flow flow = (Flow)this.target;
         // Cancels any pending continuation with the given cause and always clears the field, so a
         // later call finds nothing to resume.
         CancellableContinuation continuation = flow.continuation;
         if (continuation != null) {
            continuation.cancel(cause);
         }

         flow.continuation = null;
         return Unit.INSTANCE;
      }
      case 11: {
         ActionDuration owner = (ActionDuration)value;
         ActionCategory category = (ActionCategory)this.target;
         // An owner whose order is Integer.MAX_VALUE is skipped entirely.
         if (owner.getOrder() != Integer.MAX_VALUE) {
            // Dirty line data is refreshed first, so the entries recorded below are current.
            if (owner.lines().dirty) {
               owner.refresh();
            }

            Iterator entries = owner.lines().values.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               AttributeCategory line = (AttributeCategory)entry.getKey();
               int position = ((Number)entry.getValue()).intValue();
               // Records each of the owner's own lines at its stored position against the owner's
               // coordinator.
               ActionCategory.record(category, line, position, owner.getCoordinator());
            }

            // Walks the wrapped coordinator chain outward until it reaches the category owner's
            // coordinator, recording every line each coordinator holds; checkNotNull throws if the
            // chain ends before that coordinator is found.
            ExtensionInfo coordinator = owner.getCoordinator().wrapped;
            Intrinsics.checkNotNull(coordinator);

            while(!coordinator.equals(((ActionDuration)category.owner).getCoordinator())) {
               Iterator keys = category.valuesOf(coordinator).keySet().iterator();

               while(keys.hasNext()) {
                  AttributeCategory line = (AttributeCategory)keys.next();
                  ActionCategory.record(category, line, category.valueOf(coordinator, line), coordinator);
               }

               coordinator = coordinator.wrapped;
               Intrinsics.checkNotNull(coordinator);
            }
         }

         return Unit.INSTANCE;
      }
      case 12:
         ((DensityHolder)this.target).setDensity((Density)value);
         return Unit.INSTANCE;
      case 13: {
         androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)value;
         SearchState node = (app.relocation.CommentNode)this.target;
         // Starts the suspend task on the node's coroutine scope only while the node is attached;
         // a detached node ignores the rectangle.
         if (node.isAttached) {
            BuildersKt.launch(node.getCoroutineScope(), null, null, new SuspendTask(node, rect, null, 19), 3);
         }

         return Unit.INSTANCE;
      }
      case 14:
         // Selects from the attachment using the value carried by the captured spec.
         return ((AttachmentInfo)value).select(((app.attach.ColorSpec)this.target).value);
      case 15: {
         CoroutineScope scope = (CoroutineScope)value;
         DjvuPageDecoder view = (DjvuPageDecoder)this.target;
         // Builds a LazyKeyed from the captured view, that view's text input service and the scope
         // passed in.
         return new LazyKeyed(view, view.getTextInputService(), scope);
      }
      case 16: {
         OdfDocument node = (OdfDocument)value;
         return ((ArrowHead)this.target).get(node.id);
      }
      case 17:
         return TestTags.describe((OdfDocument)value, (Resources)this.target);
      case 18: {
         FormatInfo info = (FormatInfo)value;
         InputConnection connection = info.connection;
         // Closes and forgets the open input connection, if any, before the entry stops tracking
         // this info.
         if (connection != null) {
            info.closeConnection(connection);
            info.connection = null;
         }

         ColumnEntry entry = (ColumnEntry)this.target;
         EmbeddedFont connections = entry.connections;
         Object[] content = connections.content;
         int size = connections.size;
         // Linear search for the first entry equal to info; index stays -1 when none matches, and
         // nothing is removed then.
         int index = 0;

         while(true) {
            if (index >= size) {
               index = -1;
               break;
            }

            if (Intrinsics.areEqual((PresenterLabels)content[index], info)) {
               break;
            }

            ++index;
         }

         if (index >= 0) {
            connections.removeAt(index);
         }

         // Disposes the entry once its last tracked connection is gone.
         if (connections.size == 0) {
            entry.disposer.dispose();
         }

         return Unit.INSTANCE;
      }
      case 19: {
         app.focus.ColorSpec focusNode = (app.focus.ColorSpec)value;
         // A detached node's subtree is skipped without touching its handle.
         if (!focusNode.node.isAttached) {
            return TextContext.SkipSubtreeAndContinueTraversal;
         } else {
            app.focus.CabIo handle = focusNode.handle;
            // Releases the handle for the captured target, then clears handle and owner so the
            // node holds no stale reference.
            if (handle != null) {
               handle.release((app.focus.FileEntry)this.target);
            }

            focusNode.handle = null;
            focusNode.owner = null;
            return TextContext.ContinueTraversal;
         }
      }
      case 20: {
         ContentDrawScope scope = (ContentDrawScope)value;
         ((LazyListCallback)this.target).invoke(scope);
         scope.drawContent();
         return Unit.INSTANCE;
      }
      // Every kind above 20 reaches this branch.
      default: {
         DrawScopeWriter writer = (DrawScopeWriter)value;
         AboutContentKt layer = (AboutContentKt)this.target;
         float alphaFactor = layer.alphaFactor;
         // Alpha is multiplied by the layer's factor, while translation and scale overwrite the
         // writer's values; for example, alpha 0.8 with factor 0.5 becomes 0.4.
         writer.setAlpha(writer.getAlpha() * alphaFactor);
         writer.setTranslationX(layer.translationX);
         writer.setTranslationY(layer.translationY);
         writer.setScaleX(layer.scaleX);
         writer.setScaleY(layer.scaleY);
         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * A coroutine body fits a page into the viewport by setting a zoom in scaleState and an offset in
 * scrollOffsetState. It waits until the viewport and content sizes are both non-zero and
 * pageMetrics holds a StageLayout, then builds a ViewportMetrics and compares it with the one in
 * layoutCache. With nothing cached, it picks a starting zoom from zoomHint or zoom and centres the
 * content inside pageBounds. When the cached metrics differ, it rescales the zoom by the ratio of
 * old to new content width and moves the scroll by the change in origin and viewport width. It
 * then caches the new metrics, except when the rescaled zoom would pass 10.
 */
package app.viewer4;

import java.util.List;

public final class PageLayoutJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final float zoom;
   /**
    * Nullable, and read only on the first run, when it takes precedence over zoom if it is finite
    * and positive.
    */
   public final Float zoomHint;
   public final long contentOffset;
   /**
    * Nullable; when it is missing or has a non-positive side, the first run uses a zero offset
    * instead of centring.
    */
   public final s3.l_2 pageBounds;
   public final long contentPadding;
   public final androidx.compose.runtime.State viewportSize;
   public final androidx.compose.runtime.MutableState contentSize;
   public final androidx.compose.runtime.MutableState pageMetrics;
   /**
    * Holds the last ViewportMetrics written by this job; null means no run has finished yet, which
    * selects the first-run branch.
    */
   public final androidx.compose.runtime.MutableState layoutCache;
   public final androidx.compose.runtime.MutableFloatState scaleState;
   public final androidx.compose.runtime.MutableState scrollOffsetState;

   public PageLayoutJob(float zoom, Float zoomHint, long contentOffset, s3.l_2 pageBounds, long contentPadding, androidx.compose.runtime.State viewportSize, androidx.compose.runtime.MutableState contentSize, androidx.compose.runtime.MutableState pageMetrics, androidx.compose.runtime.MutableState layoutCache, androidx.compose.runtime.MutableFloatState scaleState, androidx.compose.runtime.MutableState scrollOffsetState, kotlin.coroutines.Continuation completion) {
      // Arity 2 matches the Function2 that invoke implements (scope and continuation).
      super(2, completion);
      this.zoom = zoom;
      this.zoomHint = zoomHint;
      this.contentOffset = contentOffset;
      this.pageBounds = pageBounds;
      this.contentPadding = contentPadding;
      this.viewportSize = viewportSize;
      this.contentSize = contentSize;
      this.pageMetrics = pageMetrics;
      this.layoutCache = layoutCache;
      this.scaleState = scaleState;
      this.scrollOffsetState = scrollOffsetState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a fresh copy made by create, so no run shares continuation state with
      // another; the result of invokeSuspend is dropped and Unit is returned.
      PageLayoutJob job = (PageLayoutJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      job.invokeSuspend(kd.o_2.a);
      return kd.o_2.a;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new PageLayoutJob(this.zoom, this.zoomHint, this.contentOffset, this.pageBounds, this.contentPadding, this.viewportSize, this.contentSize, this.pageMetrics, this.layoutCache, this.scaleState, this.scrollOffsetState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      w7.u_2.u0(result);
      List colorPairs = FormFieldMessages.colorPairs;
      androidx.compose.runtime.State viewport = this.viewportSize;
      kotlin.Unit unit = kd.o_2.a;
      // packed sizes and offsets keep the x/width in the high 32 bits and the y/height in the low 32 bits
      if(!s3.l_2.b(((s3.l_2)viewport.getValue()).a, 0L)) {
         androidx.compose.runtime.State content = this.contentSize;
         if(!s3.l_2.b(((s3.l_2)content.getValue()).a, 0L)) {
            StageLayout stage = (StageLayout)this.pageMetrics.getValue();
            if(stage != null) {
               long origin = stage.origin;
               // This value is both compared with the cached one and stored at the end, so an
               // unchanged layout costs one equals check.
               ViewportMetrics metrics = new ViewportMetrics(((s3.l_2)viewport.getValue()).a, ((s3.l_2)content.getValue()).a, origin);
               ViewportMetrics previous = (ViewportMetrics)this.layoutCache.getValue();
               if(previous == null) {
                  int contentWidth = (int)(((s3.l_2)content.getValue()).a >> 32);
                  androidx.compose.ui.semantics.SemanticsPropertyKey fitStatusTag = PdfTextEditKt.fitStatusTag;
                  Float hint = this.zoomHint;
                  // The hint counts only if it is finite (the abs check rejects NaN and
                  // infinities), positive, and the content width is positive. Then hint / width
                  // goes to w7.u_2.z with 1.0 and 10.0, for example 1200 / 600 = 2.0. Otherwise
                  // zoom goes to the same call.
                  FormFieldMessages.applyZoom(this.scaleState, hint != null && Math.abs(hint.floatValue()) <= Float.MAX_VALUE && !(hint.floatValue() <= 0.0F) && contentWidth > 0?w7.u_2.z(hint.floatValue() / (float)contentWidth, 1.0F, 10.0F):w7.u_2.z(this.zoom, 1.0F, 10.0F));
                  // The zoom is read back from scaleState rather than reused from the expression
                  // above, so later steps see whatever applyZoom stored.
                  float appliedZoom = this.scaleState.getFloatValue();
                  long viewportPacked = ((s3.l_2)viewport.getValue()).a;
                  long viewportBox = ((s3.l_2)viewport.getValue()).a;
                  long contentPacked = ((s3.l_2)content.getValue()).a;
                  float currentZoom = this.scaleState.getFloatValue();
                  s3.l_2 bounds = this.pageBounds;
                  long offset;
                  // Centring needs positive sizes on both sides of pageBounds and of the viewport;
                  // otherwise the candidate offset is 0L.
                  if(bounds != null && (int)(bounds.a >> 32) > 0 && (int)(bounds.a & 4294967295L) > 0 && (int)(viewportBox >> 32) > 0 && (int)(viewportBox & 4294967295L) > 0) {
                     int boundsWidth = (int)(bounds.a >> 32);
                     int boundsHeight = (int)(bounds.a & 4294967295L);
                     int viewportWidth = (int)(viewportBox >> 32);
                     long base = b2.b_2.g(b2.b_2.h(this.contentOffset, this.contentPadding), origin);
                     // Half the width gap, placed in the high 32 bits. For example, bounds 1000
                     // wide and viewport 800 wide give 100.0; a viewport wider than the bounds
                     // gives a negative value.
                     long centerX = (long)Float.floatToRawIntBits((float)(boundsWidth - viewportWidth) / 2.0F);
                     // Half the gap between the bounds height and the zoomed content height: 2000
                     // high, content 500 at zoom 2 gives 500.0. The low word is masked because the
                     // int bits of a negative float would sign-extend into the x half.
                     offset = b2.b_2.h(base, (long)Float.floatToRawIntBits(((float)boundsHeight - (float)(int)(contentPacked & 4294967295L) * currentZoom) / 2.0F) & 4294967295L | centerX << 32);
                  } else {
                     offset = 0L;
                  }

                  // computeFitOffset gets the applied zoom, viewport, candidate offset and content
                  // size, and its result becomes the scroll offset.
                  FormFieldMessages.applyColorState(PdfHelpersKt.computeFitOffset(appliedZoom, viewportPacked, offset, ((s3.l_2)content.getValue()).a), this.scrollOffsetState);
               } else if(!previous.equals(metrics)) {
                  kotlin.Pair fitted;
                  // The block leaves fitted as a new pair, as null to abort, or falls through to
                  // keep the current zoom and scroll. The fall-through happens when any old or new
                  // size is non-positive, or when any zoom, scroll or origin component is not
                  // finite.
                  resolve: {
                     long previousViewport = previous.stage;
                     long previousContent = previous.pageBox;
                     long viewportPacked = ((s3.l_2)viewport.getValue()).a;
                     long contentPacked = ((s3.l_2)content.getValue()).a;
                     float currentZoom = this.scaleState.getFloatValue();
                     long scroll = ((b2.b_2)this.scrollOffsetState.getValue()).a;
                     long previousOrigin = previous.origin;
                     androidx.compose.ui.semantics.SemanticsPropertyKey fitStatusTag = PdfTextEditKt.fitStatusTag;
                     int previousViewportWidth = (int)(previousViewport >> 32);
                     if(previousViewportWidth > 0 && (int)(previousViewport & 4294967295L) > 0) {
                        int previousContentWidth = (int)(previousContent >> 32);
                        if(previousContentWidth > 0 && (int)(previousContent & 4294967295L) > 0) {
                           int viewportWidth = (int)(viewportPacked >> 32);
                           if(viewportWidth > 0 && (int)(viewportPacked & 4294967295L) > 0) {
                              int contentWidth = (int)(contentPacked >> 32);
                              if(contentWidth > 0 && (int)(contentPacked & 4294967295L) > 0 && Math.abs(currentZoom) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(scroll >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(scroll & 4294967295L))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(previousOrigin >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(previousOrigin & 4294967295L))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(origin >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(origin & 4294967295L))) <= Float.MAX_VALUE) {
                                 // An untouched view (zoom exactly 1 and zero scroll) is kept at 1
                                 // with zero offset instead of being rescaled.
                                 if(currentZoom == 1.0F && b2.b_2.d(scroll, 0L)) {
                                    fitted = new kotlin.Pair(Float.valueOf(1.0F), new b2.b_2(0L));
                                    break resolve;
                                 }

                                 // Keeps the content at the same on-screen size. For example, old
                                 // width 800, new width 400 and zoom 1.5 give 3.0.
                                 float scaledZoom = (float)previousContentWidth / (float)contentWidth * currentZoom;
                                 // Returning null skips both the state writes and the caching, so
                                 // the old metrics stay cached and the next change is measured
                                 // against them again.
                                 if(scaledZoom > 10.0F) {
                                    fitted = null;
                                    break resolve;
                                 }

                                 // Only the lower bound needs raising here, since values above 10
                                 // have already left the block.
                                 float clampedZoom = scaledZoom < 1.0F?1.0F:scaledZoom;
                                 // The scroll is combined with the old and new origins, then with
                                 // half the viewport width change on x and 0.0 on y. For example,
                                 // a width going from 1080 to 720 gives 180.0.
                                 long shifted = b2.b_2.h(b2.b_2.g(b2.b_2.h(scroll, previousOrigin), origin), (long)Float.floatToRawIntBits((float)(previousViewportWidth - viewportWidth) / 2.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L);
                                 fitted = new kotlin.Pair(Float.valueOf(clampedZoom), new b2.b_2(shifted));
                                 break resolve;
                              }
                           }
                        }
                     }

                     fitted = new kotlin.Pair(Float.valueOf(currentZoom), new b2.b_2(scroll));
                  }

                  if(fitted == null) {
                     return unit;
                  }

                  FormFieldMessages.applyZoom(this.scaleState, ((Number)fitted.getFirst()).floatValue());
                  FormFieldMessages.applyColorState(((b2.b_2)fitted.getSecond()).a, this.scrollOffsetState);
               }

               // Reached after the first fit, after a successful rescale, or when the metrics are
               // unchanged.
               this.layoutCache.setValue(metrics);
            }
         }
      }

      return unit;
   }
}

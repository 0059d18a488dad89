/*
 * Immutable value describing a document WebView: its content string, zoom percent, scripts queued
 * for appending, a pageSpy flag, and optional zoom-restore and fit values. copy follows the Kotlin
 * data-class default pattern, where a set bit in mask keeps the state's own value instead of the
 * argument. equals, hashCode and toString cover all seven fields in declaration order.
 */
package app.viewer4;

import java.util.List;

public final class OfficeWebViewState {
   public final String content;
   public final int zoomPercent;
   public final List pendingAppendScripts;
   public final boolean pageSpy;
   /**
    * Nullable; a null here adds 0 to the hash.
    */
   public final Integer pendingZoomRestore;
   public final Float fitScale;
   public final Float fitViewportWidthCssPx;

   public OfficeWebViewState(String content, int zoomPercent, List pendingAppendScripts, boolean pageSpy, Integer pendingZoomRestore, Float fitScale, Float fitViewportWidthCssPx) {
      ae.l_2.g(pendingAppendScripts, "pendingAppendScripts");
      this.content = content;
      this.zoomPercent = zoomPercent;
      this.pendingAppendScripts = pendingAppendScripts;
      this.pageSpy = pageSpy;
      this.pendingZoomRestore = pendingZoomRestore;
      this.fitScale = fitScale;
      this.fitViewportWidthCssPx = fitViewportWidthCssPx;
   }

   /**
    * Bits 2, 16, 32 and 64 of mask keep state's zoomPercent, pendingZoomRestore, fitScale and
    * fitViewportWidthCssPx, and a clear bit takes the argument instead. content and pageSpy always
    * come from state. Bit 4 keeps the scripts; when it is clear, ld.v_2.h is used. Example: mask
    * 114 (2+16+32+64) keeps every value except the scripts, which become ld.v_2.h.
    */
   public static OfficeWebViewState copy(OfficeWebViewState state, int zoomPercent, Integer pendingZoomRestore, Float fitScale, Float fitViewportWidthCssPx, int mask) {
      String content = state.content;
      if ((mask & 2) != 0) {
         zoomPercent = state.zoomPercent;
      }

      // keeps the current scripts or clears them
      List scripts;
      if ((mask & 4) != 0) {
         scripts = state.pendingAppendScripts;
      } else {
         scripts = ld.v_2.h;
      }

      boolean pageSpy = state.pageSpy;
      Integer restore;
      if ((mask & 16) != 0) {
         restore = state.pendingZoomRestore;
      } else {
         restore = pendingZoomRestore;
      }

      Float scale;
      if ((mask & 32) != 0) {
         scale = state.fitScale;
      } else {
         scale = fitScale;
      }

      if ((mask & 64) != 0) {
         fitViewportWidthCssPx = state.fitViewportWidthCssPx;
      }

      state.getClass();
      ae.l_2.g(scripts, "pendingAppendScripts");
      return new OfficeWebViewState(content, zoomPercent, scripts, pageSpy, restore, scale, fitViewportWidthCssPx);
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof OfficeWebViewState)) {
         return false;
      } else {
         OfficeWebViewState state = (OfficeWebViewState)other;
         if (!ae.l_2.c(this.content, state.content)) {
            return false;
         } else if (this.zoomPercent != state.zoomPercent) {
            return false;
         } else if (!ae.l_2.c(this.pendingAppendScripts, state.pendingAppendScripts)) {
            return false;
         } else if (this.pageSpy != state.pageSpy) {
            return false;
         } else if (!ae.l_2.c(this.pendingZoomRestore, state.pendingZoomRestore)) {
            return false;
         } else if (!ae.l_2.c(this.fitScale, state.fitScale)) {
            return false;
         } else if (!ae.l_2.c(this.fitViewportWidthCssPx, state.fitViewportWidthCssPx)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain in field order: content, zoomPercent, scripts, pageSpy, then
      // the three nullable fields, each null counting as 0.
      int contentHash = this.content.hashCode() * 31;
      int hash = lf.b_2.e(db.b3_2.b(a1.j_2.b(this.zoomPercent, contentHash, 31), 31, this.pendingAppendScripts), 31, this.pageSpy);
      Integer restore = this.pendingZoomRestore;
      int restoreHash;
      if (restore == null) {
         restoreHash = 0;
      } else {
         restoreHash = restore.hashCode();
      }

      hash = (hash + restoreHash) * 31;
      Float scale = this.fitScale;
      int scaleHash;
      if (scale == null) {
         scaleHash = 0;
      } else {
         scaleHash = scale.hashCode();
      }

      Float viewportWidth = this.fitViewportWidthCssPx;
      int widthHash = 0;
      if (viewportWidth != null) {
         widthHash = viewportWidth.hashCode();
      }

      // Equal states give equal hashes because every field that equals compares is folded in here.
      return (hash + scaleHash) * 31 + widthHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = a0.t_2.s(this.zoomPercent, "OfficeWebViewState(content=", this.content, ", zoomPercent=", ", pendingAppendScripts=");
      builder.append(this.pendingAppendScripts);
      builder.append(", pageSpy=");
      builder.append(this.pageSpy);
      builder.append(", pendingZoomRestore=");
      builder.append(this.pendingZoomRestore);
      builder.append(", fitScale=");
      builder.append(this.fitScale);
      builder.append(", fitViewportWidthCssPx=");
      builder.append(this.fitViewportWidthCssPx);
      builder.append(")");
      return builder.toString();
   }
}

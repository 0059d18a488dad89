/*
 * Value holder for HTML delivered in parts: an initial page, a list of chunks to append, and two
 * script strings. Equality, hashing and text form all use these four fields.
 */
package app.viewer;

import java.util.ArrayList;

import app.async.ConcurrentHelpers;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;
import textutil.StringBuilders;

public final class OfficeChunkedHtml {
   public final ArrayList appendChunks;
   public final String afterAppendJs;
   public final String appendTargetJs;
   public final String initialHtml;

   public OfficeChunkedHtml(String initialHtml, String appendTargetJs, String afterAppendJs, ArrayList appendChunks) {
      this.initialHtml = initialHtml;
      this.appendChunks = appendChunks;
      this.appendTargetJs = appendTargetJs;
      this.afterAppendJs = afterAppendJs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof OfficeChunkedHtml) {
         OfficeChunkedHtml html = (OfficeChunkedHtml) other;
         return Intrinsics.areEqual(this.initialHtml, html.initialHtml)
            && this.appendChunks.equals(html.appendChunks)
            && this.appendTargetJs.equals(html.appendTargetJs)
            && this.afterAppendJs.equals(html.afterAppendJs);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.afterAppendJs.hashCode()
         + HashUtils.stringHashMix(ConcurrentHelpers.listHashMix(this.appendChunks, this.initialHtml.hashCode() * 31, 31), 31, this.appendTargetJs);
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("OfficeChunkedHtml(initialHtml=").append(this.initialHtml).append(", appendChunks=")
         .append(this.appendChunks).append(", appendTargetJs="), this.appendTargetJs, ", afterAppendJs=", this.afterAppendJs, ")");
   }
}

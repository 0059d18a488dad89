/*
 * Holds an image's width, height, channel count and colorspace as an immutable value. Equality
 * compares all four ints in that order, and the text form lists all four.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class ImageInfo {

   public final int width;
   public final int height;
   public final int channels;
   public final int colorspace;


   public ImageInfo(int width, int height, int channels, int colorspace) {
      this.width = width;
      this.height = height;
      this.channels = channels;
      this.colorspace = colorspace;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ImageInfo)) {
            return false;
         } else {
            ImageInfo that = (ImageInfo)other;
            return this.width != that.width?false:(this.height != that.height?false:(this.channels != that.channels?false:this.colorspace == that.colorspace));
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The width's hash times 31 seeds the result; height and then channels are folded in through
      // StringUtils.mixIntHash with multiplier 31, and colorspace is added last.
      int result = Integer.hashCode(this.width) * 31;
      int withHeight = StringUtils.mixIntHash(this.height, result, 31);
      int withChannels = StringUtils.mixIntHash(this.channels, withHeight, 31);
      return Integer.hashCode(this.colorspace) + withChannels;
   }

   public String toString() {
      // The text is built in two StringHelper calls: the first takes width and height with three
      // labels, and the second appends channels, the colorspace label and value, and the closing
      // parenthesis.
      StringBuilder builder = StringHelper.startWithInts(this.width, this.height, "QoiImageInfo(width=", ", height=", ", channels=");
      return StringHelper.finishWithInts(builder, this.channels, ", colorspace=", this.colorspace, ")");
   }
}

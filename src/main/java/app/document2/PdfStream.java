package app.document2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

/**
 * Captures one stream read from PDF data: the dictionary text, the raw bytes, an optional object
 * number and a position. Only the dictionary is checked for null when the stream is built; all
 * four fields feed the text form, hashing and equality.
 */
public final class PdfStream {
  public final String dictionary;
  public final byte[] bytes;
  public final Integer objNum;
  public final int position;

  public PdfStream(String dictionary, byte[] bytes, Integer objNum, int position) {
    Intrinsics.checkNotNullParameter(dictionary, "dictionary");
    this.dictionary = dictionary;
    this.bytes = bytes;
    this.objNum = objNum;
    this.position = position;
  }

  @Override
  public String toString() {
    String bytesText = Arrays.toString(this.bytes);
    // The bytes are printed with Arrays.toString, so the text lists every byte value and grows
    // with the stream.
    return BuilderAppender.builderOf2Builder("PdfStream(dictionary=", this.dictionary, ", bytes=", bytesText, ", objNum=")
        .append(this.objNum).append(", position=").append(this.position).append(")").toString();
  }

  @Override
  public int hashCode() {
    int result = this.dictionary.hashCode() * 31;
    int withBytes = HashUtils.combineArrayHash(this.bytes, result, 31);
    // A missing object number contributes 0. The running hash is multiplied by 31 before the
    // position is added, giving ((dictionary*31 ⊕ bytes) + objNum)*31 + position.
    int withObjNum = (withBytes + (this.objNum == null ? 0 : this.objNum.hashCode())) * 31;
    return Integer.hashCode(this.position) + withObjNum;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PdfStream) {
        PdfStream that = (PdfStream) other;
        if (Intrinsics.areEqual(this.dictionary, that.dictionary) && Intrinsics.areEqual(this.bytes, that.bytes) && Intrinsics.areEqual(this.objNum, that.objNum) && this.position == that.position) {
          return true;
        }
      }
      return false;
    } else return true;
  }
}

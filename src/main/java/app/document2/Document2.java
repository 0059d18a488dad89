/*
 * Holds an immutable description of a document's protection: the protection kind, its signers,
 * optional content bytes, recipients, encryption algorithm, certificates and a structure detection
 * result. The constructor takes a bit mask that can replace four of the arguments with defaults.
 * Equality, hashing and text output all cover the seven fields in declaration order.
 */
package app.document2;

import builders.BuilderAppender;
import collections.EmptyLists;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Document2 {

  public final ProtectionFeature kind;
  public final Object signers;
  public final byte[] content;
  public final List recipients;
  public final String encryptionAlgorithm;
  public final List certificates;
  public final DetectionResult structure;

  /**
   * Bits of defaultsMask replace arguments with defaults. Bit 0x08 sets recipients to the shared
   * empty list, 0x10 sets encryptionAlgorithm to null, 0x20 sets certificates to the empty list,
   * and 0x40 sets structure to null. For example, mask 0x48 empties recipients and nulls
   * structure, while encryption and certificates still come from the arguments. Bits 0x01, 0x02
   * and 0x04 are never read.
   */
  public Document2(ProtectionFeature kind, List signers, byte[] content, ArrayList recipients, String encryptionAlgorithm, ArrayList certificates, DetectionResult structure, int defaultsMask) {

    // One shared empty-list instance serves as the default for both recipients and certificates.
    java.util.List list = EmptyLists.INSTANCE;

    List recipientList = ( defaultsMask & 8 ) != 0 ? list: recipients;
    String encryption = (defaultsMask & 0x10) != 0 ? null: encryptionAlgorithm;
    List certList = (defaultsMask & 0x20) != 0 ? list: certificates;
    DetectionResult detectionResult = (defaultsMask & 0x40) != 0 ? null: structure;


    this.kind = kind;
    this.signers = signers;
    this.content = content;
    this.recipients = recipientList;
    this.encryptionAlgorithm = encryption;
    this.certificates = certList;
    this.structure = detectionResult;

  }

  /**
   * Returns true only when the kind is Signed and no content bytes are held. Any other kind gives
   * false even when content is null.
   */
  public final boolean isSignedWithoutContent() {

    if (this.kind == ProtectionFeature.Signed && this.content == null) return true;
    return false;

  }

  @Override
  public final boolean equals(Object obj) {

    if (this == obj) return true;

    if (!(obj instanceof Document2)) return false;

    Document2 other = (Document2) obj;

    // Kind is compared by reference. The remaining fields are checked in declaration order, and
    // the first mismatch returns false.
    if (this.kind != other.kind) return false;

    else if (!this.signers.equals(other.signers)) return false;

    else if (!Intrinsics.areEqual(this.content, other.content)) return false;

    else if (!this.recipients.equals(other.recipients)) return false;

    else if (!Intrinsics.areEqual(this.encryptionAlgorithm, other.encryptionAlgorithm)) return false;

    else if (!this.certificates.equals(other.certificates)) return false;

    else if (!Intrinsics.areEqual(this.structure, other.structure)) return false;
    else return true;
  }

  @Override
  public final int hashCode() {

    // A null content, encryptionAlgorithm or structure adds 0 at its step. Every other field is
    // folded into the running value with multiplier 31.
    int init = this.kind.hashCode() * 31;

    int init2 = BuilderAppender.mixObject(init, 31, signers);

    int init3 = (init2 + (this.content == null ? 0: Arrays.hashCode(content))) * 31;
    int init4 = BuilderAppender.mixList(init3, 31, recipients);

    int init5 = this.encryptionAlgorithm == null ? 0: encryptionAlgorithm.hashCode();

    int init7 = (init4 + init5) * 31;
    int init8 = BuilderAppender.mixList(init7, 31, certificates);

    int init9 = this.structure != null ? structure.hashCode(): 0;

    return init8 + init9;

  }


  @Override
  public final String toString() {

    StringBuilder text = new StringBuilder();

    text.append("Document(kind=");
    text.append(this.kind);

    text.append(", signers=");
    text.append(signers);

    // Arrays.toString prints the bytes as a bracketed number list, or "null" when there is no
    // content. The label reads "Document(" rather than the class name.
    String contentText = Arrays.toString(content);
    text.append(", content=");
    text.append(contentText);

    text.append(", recipients=");
    text.append(recipients);

    text.append(", encryptionAlgorithm=");
    text.append(encryptionAlgorithm);

    text.append(", certificates=");
    text.append(this.certificates);

    text.append(", structure=");
    text.append(structure);

    text.append(")");

    return text.toString();

  }
}

/*
 * Holds a text, a tree string, a streams list and a directoryOnly flag. The constructor's
 * parameter order (text, tree, streams, flag) differs from the field order used by equality,
 * hashing and toString (text, streams, directoryOnly, tree), so callers must pass tree second.
 */
package app.document2;

import builders.BuilderAppender;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class TreeDetails {

  public final String text;

  public final Object streams;
  public final boolean directoryOnly;

  public final String tree;

  public TreeDetails(String text, String tree, List streams, boolean directoryOnly) {

    // A null text or tree throws before any field is set; streams is not checked.
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(tree, "tree");

    this.text = text;
    this.streams = streams;
    this.directoryOnly = directoryOnly;
    this.tree = tree;

  }

  @Override
  public final boolean equals(Object obj) {


    if (this == obj) return true;

    if (!(obj instanceof TreeDetails)) return false;

    TreeDetails other = (TreeDetails) obj;

    if (!Intrinsics.areEqual(this.text, other.text)) return false;
    else if (!this.streams.equals(other.streams)) return false;
    else if (this.directoryOnly != other.directoryOnly) return false;
    else return Intrinsics.areEqual(tree, other.tree);

  }

  @Override
  public final int hashCode() {

    // Text, streams and the flag are folded with multiplier 31, and the tree hash is added last
    // unmultiplied.
    int init = text.hashCode() * 31;

    int init2 = BuilderAppender.mixObject(init, 31, streams);
    int init3 = HashCombiner.mixBoolean(init2, 31, directoryOnly);

    return tree.hashCode() + init3;

  }

  @Override
  public final String toString() {

    StringBuilder text = new StringBuilder();

    // The label reads "Details(", not the class name.
    text.append("Details(text=");
    text.append(this.text);

    text.append(", streams=");
    text.append(this.streams);

    text.append(", directoryOnly=");
    text.append(directoryOnly);

    text.append(", tree=");
    text.append(this.tree);

    text.append(")");

    return text.toString();

  }
}

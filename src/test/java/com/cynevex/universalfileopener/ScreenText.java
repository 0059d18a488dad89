/*
 * texts searches the View tree under the activity's decor view for Compose roots, which are the
 * Views that implement ViewRootForTest. It walks each root's unmerged semantics tree depth first
 * and adds a node's own strings before its children's. png draws the decor view at its current
 * size, so it returns false until the window has been laid out. Neither method keeps state between
 * calls.
 */
package com.cynevex.universalfileopener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads what an activity's Compose content shows: the texts of its semantics tree, and a picture
 * of its window.
 */
public final class ScreenText {
  private ScreenText() {
  }

  /**
   * Every text, editable text and content description of the semantics tree, in tree order.
   */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
      // The unmerged tree keeps each string on the node that set it, rather than folding it into a
      // merging parent.
      collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }
    return out;
  }

  /**
   * Adds to the list it is given and returns that same list. A ViewRootForTest that is also a
   * ViewGroup is still searched, so a Compose root nested inside another is found too.
   */
  private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> roots) {
    if (view instanceof ViewRootForTest) {
      roots.add((ViewRootForTest) view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        composeRoots(group.getChildAt(i), roots);
      }
    }
    return roots;
  }

  private static void collect(SemanticsNode node, List<String> out) {
    SemanticsConfiguration config = node.getConfig();
    // A node can carry several text parts, and each part becomes its own entry.
    List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (text != null) {
      for (AnnotatedString part : text) {
        out.add(part.getText());
      }
    }
    AnnotatedString editable = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
    if (editable != null) {
      out.add(editable.getText());
    }
    List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (descriptions != null) {
      out.addAll(descriptions);
    }
    for (SemanticsNode child : node.getChildren()) {
      collect(child, out);
    }
  }

  /**
   * Draws the window into a PNG file; false when the window has no size yet.
   */
  public static boolean png(Activity activity, File file) throws IOException {
    View decor = activity.getWindow().getDecorView();
    if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
      return false;
    }
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The file is closed even if compress throws, and PNG is lossless, so it ignores the quality
    // of 100.
    try (OutputStream stream = new FileOutputStream(file)) {
      return bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
  }
}

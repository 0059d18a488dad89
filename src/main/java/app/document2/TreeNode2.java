/*
 * A named tree node holding an attribute map, an ordered child list and a text buffer; its child
 * lookups succeed only when the child name is unique.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Map;
import runtime.Intrinsics;
import text.StringUtils;

public final class TreeNode2 {
   public final Object attributes;
   public final ArrayList children;
   public final String name;
   public final StringBuilder text;

   public TreeNode2(String name, Map attributes) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.attributes = attributes;
      this.children = new ArrayList<>();
      this.text = new StringBuilder();
   }

   // Returns the only child with the given name, or null when there is none or more than one.
   public final TreeNode2 findChild(String childName) {
      ArrayList children = this.children;
      TreeNode2 found = null;
      boolean matched = false;
      int size = children.size();

      // The scan stops at a second match, since a repeated name makes the lookup ambiguous.
      for (int i = 0; i < size; i++) {
         TreeNode2 child = (TreeNode2) children.get(i);
         if (Intrinsics.areEqual(child.name, childName)) {
            if (matched) {
               return null;
            }

            matched = true;
            found = child;
         }
      }

      return found;
   }

   /**
    * Returns the unique child's text with surrounding whitespace trimmed, or null when no child,
    * or more than one, has that name.
    */
   public final String getChildText(String childName) {
      TreeNode2 child = this.findChild(childName);
      if (child != null) {
         StringBuilder childText = child.text;
         if (childText != null) {
            String value = childText.toString();
            if (value != null) {
               return StringUtils.trim(value).toString();
            }
         }
      }

      return null;
   }
}

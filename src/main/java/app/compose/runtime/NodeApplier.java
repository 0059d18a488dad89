/*
 * Interface for applying tree edits to nodes: insertion, removal, moves and root setting,
 * bracketed by onBeginChanges, which does nothing by default, and onEndChanges. The default
 * forEachChild calls block once, with current() and the given node.
 */
package app.compose.runtime;

public interface NodeApplier {
   void clear();

   Object current();

   default void forEachChild(Object node, kotlin.jvm.functions.Function2 block) {
      block.invoke(this.current(), node);
   }

   void insertChild(int index, Object node);

   void move(int from, int to, int count);

   default void onBeginChanges() {
   }

   void onEndChanges();

   void remove(int index, int count);

   void removeChild(Object node);

   void setRoot(int index, Object node);
}

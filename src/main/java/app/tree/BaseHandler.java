/*
 * Base for handlers that render text into a BlockNode. Subclasses must supply a category and
 * renderText; focus, disposal, update and items have empty defaults. enter delegates to the
 * category. canFlatten and isComposite are true only for BlockquoteStart instances, and canInline
 * only for DicomDataset.
 */
package app.tree;

import app.actions.ActionCategory;
import app.actions.Span;
import app.events.ActionDuration;
import app.render.BlockNode;
import app.render.BlockquoteStart;
import app.render.ChipState;
import app.render.DicomDataset;
import app.render.RenderContext;

import java.util.Collections;
import java.util.List;

public abstract class BaseHandler {
   public void onFocus(ActionDuration duration) {
   }

   public void enter(Span span) {
      getCategory().enter(span);
   }

   /**
    * This default ignores the category argument.
    */
   public boolean canFlatten(ActionCategory category) {
      return this instanceof BlockquoteStart;
   }

   public boolean canInline() {
      return this instanceof DicomDataset;
   }

   public void dispose() {
   }

   public abstract ActionCategory getCategory();

   public List getItems() {
      return Collections.EMPTY_LIST;
   }

   public boolean isComposite() {
      return this instanceof BlockquoteStart;
   }

   public void update(ChipState state) {
   }

   public abstract BlockNode renderText(RenderContext context);
}

/*
 * Visitor factory that builds a fresh TextNodeVisitor for each state, handing every visitor the
 * one config object it was built with.
 */
package app.document3;

import app.ui.StateHolder2;
import app.viewer4.LambdaBody;
import nodes.NodeVisitor;
import visitors.VisitorFactory;

public final class DecoderFactory2 implements VisitorFactory {

   public final LambdaBody config;

   public DecoderFactory2(LambdaBody config) {
      this.config = config;
   }

   @Override public final NodeVisitor create( StateHolder2 state) {
      return new TextNodeVisitor(state, config);
   }
}

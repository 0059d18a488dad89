/*
 * Holds one directed connection between two named endpoints, with a type and an ordering number,
 * compared by all four fields.
 */
package pptx;

import java.util.Objects;

public final class Edge {

   public final String from;
   public final String to;
   public final String type;
   public final int order;

   /**
    * The order argument comes first here, although it is last in toString, equals and hashCode.
    */
   public Edge(int order, String from, String to, String type) {
      this.from = from;
      this.to = to;
      this.type = type;
      this.order = order;
   }

   public final String toString() {
      return "Edge(from=" + this.from + ", to=" + this.to + ", type=" + this.type + ", order=" + this.order + ")";
   }

   /**
    * Combines from, to, type and order in the usual multiply-by-31 chain, matching the fields that
    * equals compares.
    */
   public final int hashCode() {
      int fromHash = this.from.hashCode();
      return ((fromHash * 31 + this.to.hashCode()) * 31 + this.type.hashCode()) * 31 + Integer.hashCode(this.order);
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Edge) {
            Edge that = (Edge)other;
            if(Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to) && Objects.equals(this.type, that.type) && this.order == that.order) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}

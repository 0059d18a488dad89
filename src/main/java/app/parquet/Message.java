/*
 * Records where one parsed IPC message lives: the flatbuffer holding its metadata, offsets of the
 * root and header tables, a type code, the body's file offset and length, and a next value.
 * BufferReader adds body to each buffer's offset to find its bytes in the file. ColumnFactory
 * bounds every buffer by bodyLength and reads field 0 of root. equals, hashCode and toString cover
 * all seven fields.
 */
package app.parquet;

import app.decode.BoundedBinaryReader;

public final class Message {
   public final BoundedBinaryReader flatbuffer;
   public final int root;
   public final int header;
   public final int type;
   /**
    * Absolute file position from which buffer offsets are counted.
    */
   public final long body;
   /**
    * Upper bound for every buffer range that nextBuffer hands out.
    */
   public final long bodyLength;
   public final long next;

   public Message(BoundedBinaryReader flatbuffer, int root, int header, int type, long body, long bodyLength, long next) {
      this.flatbuffer = flatbuffer;
      this.root = root;
      this.header = header;
      this.type = type;
      this.body = body;
      this.bodyLength = bodyLength;
      this.next = next;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Message(fb=");
      builder.append(this.flatbuffer);
      builder.append(", root=");
      builder.append(this.root);
      builder.append(", header=");
      builder.append(this.header);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", bodyLength=");
      builder.append(this.bodyLength);
      builder.append(", next=");
      builder.append(this.next);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      int result = this.flatbuffer.hashCode();
      // Folds the fields with multiplier 31 in declaration order.
      return ((((((result * 31 + this.root) * 31 + this.header) * 31 + this.type) * 31 + Long.hashCode(this.body)) * 31 + Long.hashCode(this.bodyLength)) * 31) + Long.hashCode(this.next);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Message)) {
         return false;
      } else {
         Message message = (Message)other;
         if (!ae.l_2.c(this.flatbuffer, message.flatbuffer)) {
            return false;
         } else if (this.root != message.root) {
            return false;
         } else if (this.header != message.header) {
            return false;
         } else if (this.type != message.type) {
            return false;
         } else if (this.body != message.body) {
            return false;
         } else if (this.bodyLength != message.bodyLength) {
            return false;
         } else if (this.next != message.next) {
            return false;
         } else {
            return true;
         }
      }
   }
}

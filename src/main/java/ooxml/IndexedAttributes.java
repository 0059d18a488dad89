package ooxml;

import geom.Intrinsics;

public interface IndexedAttributes {
   String getQName(final int index);

   int getSize();

   String getLocalName(final int index);

   String getUri(final int index);

   String getValue(final int index);

   /**
    * Both lookups are linear scans where the first match wins. They return null when nothing
    * matches.
    */
   default String getValueByQName(String qualifiedName) {
      int size = this.getSize();

      for (int i = 0; i < size; i++) {
         if (Intrinsics.areEqual(this.getQName(i), qualifiedName)) {
            return this.getValue(i);
         }
      }

      return null;
   }

   default String getValueByName(String uri, String localName) {
      int size = this.getSize();

      for (int i = 0; i < size; i++) {
         if (Intrinsics.areEqual(this.getUri(i), uri) && Intrinsics.areEqual(this.getLocalName(i), localName)) {
            return this.getValue(i);
         }
      }

      return null;
   }

   // The name the XML handlers call.
   default String getValueByUriAndName(String uri, String localName) {
      return this.getValueByName(uri, localName);
   }
}

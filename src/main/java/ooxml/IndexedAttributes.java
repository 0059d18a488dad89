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

   /**
    * The value of the first attribute, in attribute order, whose qualified or local name is among
    * names, or null. A blank local name is taken from the text after ':' in the qualified name.
    */
   static String findFirstNamedValue(IndexedAttributes attributes, String... names) {
      java.util.List<String> wanted = java.util.Arrays.asList(names);
      int size = attributes.getSize();
      for (int i = 0; i < size; i++) {
         String qName = attributes.getQName(i);
         String localName = attributes.getLocalName(i);
         if (localName == null || localName.isBlank()) {
            localName = qName == null ? null : qName.substring(qName.indexOf(':') + 1);
         }
         if (wanted.contains(qName) || wanted.contains(localName)) {
            return attributes.getValue(i);
         }
      }
      return null;
   }
}

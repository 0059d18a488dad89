/*
 * Presents attributes through the SAX Attributes interface, reading from one of two sources chosen
 * by mode: an IndexedAttributes or an XmlPullParser. Every method switches on mode and casts
 * source to match, so source must hold that type before any call; the no-argument constructor sets
 * mode 1 and leaves source to be assigned later. Reads by index go to either source, but lookups
 * by name and type reports only answer in mode 0, and mode 1 returns -1 or null for them. The
 * getType and getValue overloads that take names find an index through getIndex first.
 */
package ooxml;

import app.navigation.MathUtils;
import kotlin.collections.IntIterator;
import geom.Intrinsics;
import java.util.Iterator;
import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;
import kotlin.ranges.IntProgressionIterator;

public final class AttributesAdapter implements Attributes {
   // 0: source is an IndexedAttributes, 1: source is an XmlPullParser
   public final int mode;
   /**
    * Cast on every call rather than stored typed, so it can be replaced with another source of the
    * same kind between calls.
    */
   public Object source;

   public AttributesAdapter() {
      this.mode = 1;
   }

   public AttributesAdapter(IndexedAttributes source) {
      this.mode = 0;
      this.source = source;
   }

   @Override
   public int getIndex(String qName) {
      switch (this.mode) {
         case 0: {
            IndexedAttributes attributes = (IndexedAttributes)this.source;
            // Scans indexes 0 to size-1 in order and stops at the first qualified name equal to
            // qName, with a null qName matched as an empty string. With qNames w:val then r:id,
            // getIndex("r:id") gives 1; with no match, found ends null and the result is -1.
            Iterator iterator = MathUtils.until(0, attributes.getSize()).iterator();
            Object found;
            do {
               if (!((IntProgressionIterator)iterator).hasNext()) {
                  found = null;
                  break;
               }

               found = ((IntIterator)iterator).next();
            } while (!Intrinsics.areEqual(attributes.getQName(((Number)found).intValue()), qName == null ? "" : qName));

            Integer index = (Integer)found;
            return index != null ? index.intValue() : -1;
         }
         default:
            return -1;
      }
   }

   @Override
   public int getIndex(String uri, String localName) {
      switch (this.mode) {
         case 0: {
            IndexedAttributes attributes = (IndexedAttributes)this.source;
            Iterator iterator = MathUtils.until(0, attributes.getSize()).iterator();
            Object found;
            while (true) {
               if (!((IntProgressionIterator)iterator).hasNext()) {
                  found = null;
                  break;
               }

               found = ((IntIterator)iterator).next();
               int index = ((Number)found).intValue();
               String attributeUri = attributes.getUri(index);
               String expectedLocalName = "";
               // The URI is checked first, with a null uri counted as an empty string, so the
               // local name is only read for attributes in the wanted namespace. A null localName
               // likewise matches an empty local name.
               if (!Intrinsics.areEqual(attributeUri, uri == null ? "" : uri)) {
                  continue;
               }

               String attributeLocalName = attributes.getLocalName(index);
               if (localName != null) {
                  expectedLocalName = localName;
               }

               if (Intrinsics.areEqual(attributeLocalName, expectedLocalName)) {
                  break;
               }
            }

            Integer index = (Integer)found;
            return index != null ? index.intValue() : -1;
         }
         default:
            return -1;
      }
   }

   @Override
   public int getLength() {
      switch (this.mode) {
         case 0:
            return ((IndexedAttributes)this.source).getSize();
         default:
            // The parser reports the attributes of the element it is positioned on, so the count
            // and the index reads below follow the parser's current position.
            return ((XmlPullParser)this.source).getAttributeCount();
      }
   }

   @Override
   public String getLocalName(int index) {
      switch (this.mode) {
         case 0:
            return ((IndexedAttributes)this.source).getLocalName(index);
         default:
            return ((XmlPullParser)this.source).getAttributeName(index);
      }
   }

   @Override
   public String getQName(int index) {
      switch (this.mode) {
         case 0:
            return ((IndexedAttributes)this.source).getQName(index);
         default: {
            XmlPullParser parser = (XmlPullParser)this.source;
            String attributeName = parser.getAttributeName(index);
            // Joins prefix and name when the parser reports a prefix, so prefix w and name val
            // give w:val. Without a prefix the bare name is returned.
            return parser.getAttributePrefix(index) != null ? parser.getAttributePrefix(index) + ":" + attributeName
                  : attributeName;
         }
      }
   }

   @Override
   public String getType(int index) {
      switch (this.mode) {
         case 0:
            // Mode 0 gives CDATA for any index without a range check, while mode 1 reports no
            // type.
            return "CDATA";
         default:
            return null;
      }
   }

   @Override
   public String getType(String qName) {
      switch (this.mode) {
         case 0: {
            Integer index = this.getIndex(qName);
            // CDATA only when getIndex finds the name; a -1 result is turned into null, and the
            // method then returns null.
            return (index.intValue() < 0 ? null : index) != null ? "CDATA" : null;
         }
         default:
            return null;
      }
   }

   @Override
   public String getType(String uri, String localName) {
      switch (this.mode) {
         case 0: {
            Integer index = this.getIndex(uri, localName);
            return (index.intValue() < 0 ? null : index) != null ? "CDATA" : null;
         }
         default:
            return null;
      }
   }

   @Override
   public String getURI(int index) {
      switch (this.mode) {
         case 0:
            return ((IndexedAttributes)this.source).getUri(index);
         default:
            return ((XmlPullParser)this.source).getAttributeNamespace(index);
      }
   }

   @Override
   public String getValue(int index) {
      switch (this.mode) {
         case 0:
            return ((IndexedAttributes)this.source).getValue(index);
         default:
            return ((XmlPullParser)this.source).getAttributeValue(index);
      }
   }

   @Override
   public String getValue(String qName) {
      switch (this.mode) {
         case 0: {
            Integer index = this.getIndex(qName);
            String value = null;
            // A negative index means no match, so the value stays null instead of being read at
            // -1.
            if (index.intValue() < 0) {
               index = null;
            }

            if (index != null) {
               value = ((IndexedAttributes)this.source).getValue(index.intValue());
            }

            return value;
         }
         default:
            return null;
      }
   }

   @Override
   public String getValue(String uri, String localName) {
      switch (this.mode) {
         case 0: {
            // Same steps as the qualified-name overload, but the attribute is matched by namespace
            // URI and local name.
            Integer index = this.getIndex(uri, localName);
            String value = null;
            if (index.intValue() < 0) {
               index = null;
            }

            if (index != null) {
               value = ((IndexedAttributes)this.source).getValue(index.intValue());
            }

            return value;
         }
         default:
            return null;
      }
   }
}

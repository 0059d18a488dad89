/*
 * SAX handler that checks relationship references in one part. At each start tag it scans every
 * attribute. Those in OfficeRepair.officeRelationshipNamespaces with local name id, embed or link
 * must be empty or in the given ID set; otherwise parsing stops with an error naming the part.
 */
package office.repair;

import java.util.Set;

import le.k_2;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class RelationshipIdHandler extends DefaultHandler {
   /**
    * The declared relationship IDs, stored as Object and cast back to Set wherever it is read.
    */
   public final Object relationshipIds;
   public final String partName;

   public RelationshipIdHandler(String partName, Set relationshipIds) {
      this.relationshipIds = relationshipIds;
      this.partName = partName;
   }

   public final void startElement(String uri, String local, String name, Attributes attributes) {
      k_2.g(uri, "uri");
      k_2.g(local, "local");
      k_2.g(name, "name");
      k_2.g(attributes, "attributes");
      int count = attributes.getLength();

      for(int index = 0; index < count; ++index) {
         if(OfficeRepair.officeRelationshipNamespaces.contains(attributes.getURI(index))) {
            if(vd.l_2.a2(new String[]{"id", "embed", "link"}).contains(attributes.getLocalName(index))) {
               String value = attributes.getValue(index);
               k_2.d(value);
               boolean bound;
               // For example, an embed value of rId5 passes only if rId5 is in the set, while an
               // empty value always passes.
               if(value.length() == 0 || ((Set)this.relationshipIds).contains(value)) {
                  bound = true;
               } else {
                  bound = false;
               }

               if(!(bound)) {
                  String message = "Unbound relationship in ".concat(this.partName);
                  throw new IllegalArgumentException(message.toString());
               }
            }
         }
      }

   }
}

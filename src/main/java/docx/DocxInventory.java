/*
 * Holds one bundle of values: part lists, XML text and parsed documents by path, the main document
 * and its namespaces, section lists, creation and surface data, a settings authority and odd/even
 * page data. All fields are final and set once by the constructor. equals, hashCode and toString
 * work field by field, in declaration order, which gives the class value semantics. hashCode must
 * be kept in step with equals whenever a field is added or removed.
 */
package docx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.w3c.dom.Document;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import database.ValueHelpers;
import hashing.HashMix;
import strings.StringConcat;

public final class DocxInventory {
   public final List parts;
   /**
    * A LinkedHashMap, so iterating over it follows insertion order rather than hash order.
    */
   public final LinkedHashMap xmlByPath;
   public final LinkedHashMap documentsByPath;
   public final String mainPath;
   public final Document mainDocument;
   public final String wordNamespace;
   public final String relationshipNamespace;
   /**
    * Declared as Object, but the constructor only accepts a List.
    */
   public final Object relationships;
   public final ArrayList liveSections;
   public final ArrayList explicitBySection;
   public final LinkedHashMap cloneSafetyByPath;
   public final String inventoryToken;
   public final List creationPlans;
   public final String creationLimitation;
   /**
    * The only primitive field, so equals compares it with == rather than equals.
    */
   public final boolean registrationAvailable;
   public final List surfaces;
   public final String surfaceLimitation;
   public final SettingsAuthority settingsAuthority;
   public final OddEvenPages oddEvenPages;

   /**
    * Stores every argument as given; nothing is copied or validated.
    */
   public DocxInventory(List parts, LinkedHashMap xmlByPath, LinkedHashMap documentsByPath, String mainPath,
         Document mainDocument, String wordNamespace, String relationshipNamespace, List relationships,
         ArrayList liveSections, ArrayList explicitBySection, LinkedHashMap cloneSafetyByPath, String inventoryToken,
         List creationPlans, String creationLimitation, boolean registrationAvailable, List surfaces,
         String surfaceLimitation, SettingsAuthority settingsAuthority, OddEvenPages oddEvenPages) {
      this.parts = parts;
      this.xmlByPath = xmlByPath;
      this.documentsByPath = documentsByPath;
      this.mainPath = mainPath;
      this.mainDocument = mainDocument;
      this.wordNamespace = wordNamespace;
      this.relationshipNamespace = relationshipNamespace;
      this.relationships = relationships;
      this.liveSections = liveSections;
      this.explicitBySection = explicitBySection;
      this.cloneSafetyByPath = cloneSafetyByPath;
      this.inventoryToken = inventoryToken;
      this.creationPlans = creationPlans;
      this.creationLimitation = creationLimitation;
      this.registrationAvailable = registrationAvailable;
      this.surfaces = surfaces;
      this.surfaceLimitation = surfaceLimitation;
      this.settingsAuthority = settingsAuthority;
      this.oddEvenPages = oddEvenPages;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DocxInventory)) {
         return false;
      } else {
         DocxInventory other = (DocxInventory) o;
         // mainPath, creationPlans, creationLimitation, surfaces and surfaceLimitation are
         // compared null-tolerantly. Every other field is dereferenced here, so those fields are
         // expected to be non-null.
         return this.parts.equals(other.parts)
               && this.xmlByPath.equals(other.xmlByPath)
               && this.documentsByPath.equals(other.documentsByPath)
               && Objects.equals(this.mainPath, other.mainPath)
               && this.mainDocument.equals(other.mainDocument)
               && this.wordNamespace.equals(other.wordNamespace)
               && this.relationshipNamespace.equals(other.relationshipNamespace)
               && this.relationships.equals(other.relationships)
               && this.liveSections.equals(other.liveSections)
               && this.explicitBySection.equals(other.explicitBySection)
               && this.cloneSafetyByPath.equals(other.cloneSafetyByPath)
               && this.inventoryToken.equals(other.inventoryToken)
               && Objects.equals(this.creationPlans, other.creationPlans)
               && Objects.equals(this.creationLimitation, other.creationLimitation)
               && this.registrationAvailable == other.registrationAvailable
               && Objects.equals(this.surfaces, other.surfaces)
               && Objects.equals(this.surfaceLimitation, other.surfaceLimitation)
               && this.settingsAuthority.equals(other.settingsAuthority)
               && this.oddEvenPages.equals(other.oddEvenPages);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into a base-31 polynomial. For example, parts hash 1 and xmlByPath hash 2
      // give (2 + 1 * 31) * 31 = 1023 before the next field is added. Overflow simply wraps
      // around.
      int hash = this.parts.hashCode() * 31;
      hash = (this.xmlByPath.hashCode() + hash) * 31;
      hash = StringConcat.mixString((this.documentsByPath.hashCode() + hash) * 31, this.mainPath, 31);
      hash = ValueHelpers.mixHash(StringConcat.mixString(StringConcat.mixString((this.mainDocument.hashCode() + hash) * 31,
            this.wordNamespace, 31), this.relationshipNamespace, 31), 31, this.relationships);
      hash = LayoutMath.mixList(this.liveSections, hash, 31);
      hash = LayoutMath.mixList(this.explicitBySection, hash, 31);
      hash = ValueHelpers.mixListHash(StringConcat.mixString((this.cloneSafetyByPath.hashCode() + hash) * 31,
            this.inventoryToken, 31), 31, this.creationPlans);
      String creationLimitation = this.creationLimitation;
      // A null creationLimitation or surfaceLimitation adds 0, which matches the null-tolerant
      // comparisons in equals.
      hash = ValueHelpers.mixListHash(HashMix.mixBoolean((hash + (creationLimitation == null ? 0 : creationLimitation.hashCode())) * 31,
            31, this.registrationAvailable), 31, this.surfaces);
      String surfaceLimitation = this.surfaceLimitation;
      hash = (hash + (surfaceLimitation != null ? surfaceLimitation.hashCode() : 0)) * 31;
      hash = (this.settingsAuthority.hashCode() + hash) * 31;
      return this.oddEvenPages.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order under the label "Inventory".
      StringBuilder builder = new StringBuilder("Inventory(parts=");
      builder.append(this.parts);
      builder.append(", xmlByPath=");
      builder.append(this.xmlByPath);
      builder.append(", documentsByPath=");
      builder.append(this.documentsByPath);
      builder.append(", mainPath=");
      builder.append(this.mainPath);
      builder.append(", mainDocument=");
      builder.append(this.mainDocument);
      builder.append(", wordNamespace=");
      builder.append(this.wordNamespace);
      builder.append(", relationshipNamespace=");
      builder.append(this.relationshipNamespace);
      builder.append(", relationships=");
      builder.append(this.relationships);
      builder.append(", liveSections=");
      builder.append(this.liveSections);
      builder.append(", explicitBySection=");
      builder.append(this.explicitBySection);
      builder.append(", cloneSafetyByPath=");
      builder.append(this.cloneSafetyByPath);
      builder.append(", inventoryToken=");
      builder.append(this.inventoryToken);
      builder.append(", creationPlans=");
      builder.append(this.creationPlans);
      builder.append(", creationLimitation=");
      builder.append(this.creationLimitation);
      builder.append(", registrationAvailable=");
      // StringHelper.appendFields writes registrationAvailable and surfaces, with the labels that
      // surround them, in one call.
      StringHelper.appendFields(builder, this.registrationAvailable, ", surfaces=", this.surfaces, ", surfaceLimitation=");
      return builder.append(this.surfaceLimitation).append(", settingsAuthority=").append(this.settingsAuthority)
            .append(", oddEvenPages=").append(this.oddEvenPages).append(")").toString();
   }
}

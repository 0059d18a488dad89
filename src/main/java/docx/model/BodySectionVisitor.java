/*
 * Acts as a per-element callback that checks the main document's body and section-property nodes
 * against one namespace and one held element, and records the nodes it accepts in a list the
 * caller passes in. The kind code picks the check: kinds 0, 2 and 4 collect body tags, while kind
 * 1, kind 3 and every other value collect sectPr nodes. A broken rule ends in an ErrorResult2,
 * TrackedChangeErrors or SectionParser failure call followed by throw null. So the callback never
 * returns normally for a rejected node and never records it. Elements matching no rule are passed
 * over, and Unit is returned.
 */
package docx.model;

import app.document4.DocumentUtils;
import app.input.InputUtilsKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OoxmlDom;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Keeps no mutable state of its own; the only thing it changes is sectionElements, so one list
 * gathers results across every element the visitor is invoked on.
 */
public final class BodySectionVisitor implements Function1 {
   /**
    * Mode code read by invoke's switch; 0 through 4 select fixed checks and any other value falls
    * to the default branch.
    */
   public final int kind;
   public final String namespace;
   /**
    * Reference node for parent checks: kinds 0, 2 and 4 require body tags to be its direct
    * children, while kinds 1, 3 and the default treat it as the body itself that owns sectPr nodes
    * or their paragraphs.
    */
   public final Element body;
   /**
    * Output list shared with the caller; accepted elements are appended in the order invoke sees
    * them, with no filtering of duplicates.
    */
   public final ArrayList sectionElements;

   /**
    * Arguments arrive as namespace, body, list, kind, a different order from the fields.
    */
   public BodySectionVisitor(String str, Element element, ArrayList arrayList, int i) {
      this.kind = i;
      this.namespace = str;
      this.body = element;
      this.sectionElements = arrayList;
   }

   // kind selects which body / section-property check is applied to the visited element
   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ArrayList sectionElements = this.sectionElements;
      Node body = this.body;
      String namespace = this.namespace;
      Element element = (Element) obj;
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(element, "element");
            if (InputUtilsKt.hasTagName("body", element)) {
               // A body tag is accepted only with the expected namespace and only as a direct
               // child of the held element, compared by reference; one nested deeper fails.
               if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace) || element.getParentNode() != body) {
                  ErrorResult2.fail("The main document has an ambiguous body structure.");
                  throw null;
               }

               sectionElements.add(element);
            }

            return unit;
         }
         // Accepts a sectPr in the namespace only if it is the last element child of the held
         // body, or if it sits in the qualifying pPr of a paragraph directly under that body.
         case 1: {
            Intrinsics.checkNotNullParameter(element, "element");
            if (InputUtilsKt.hasTagName("sectPr", element)) {
               if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace)) {
                  ErrorResult2.fail("A section property node has the wrong namespace.");
                  throw null;
               }

               // When ErrorResult2.hasNamespace is true for this namespace and node, the sectPr is
               // left unrecorded and none of the owner checks below run.
               if (!ErrorResult2.hasNamespace(namespace, element)) {
                  Node parentNode = element.getParentNode();
                  Element owner = parentNode instanceof Element ? (Element) parentNode : null;
                  // A parent that is not an Element, such as the Document node, counts as no
                  // owner.
                  if (owner == null) {
                     ErrorResult2.fail("A section property node has no owner.");
                     throw null;
                  }

                  String ownerName = OoxmlDom.localName(owner.getTagName());
                  if (ownerName.equals("body")) {
                     if (owner == body) {
                        // Steps back over trailing non-element nodes; e.g. with children p,
                        // sectPr, whitespace text, the walk skips the text and lands on sectPr,
                        // but if a p followed the sectPr, last would be that p.
                        Node last = body.getLastChild();
                        while (last != null && !(last instanceof Element)) {
                           last = last.getPreviousSibling();
                        }

                        // Only the final element child of body is the body-level section; a sectPr
                        // placed earlier among body's children fails below.
                        if (last == element) {
                           sectionElements.add(element);
                           return unit;
                        }
                     }

                     ErrorResult2.fail("A section property node is outside the live main-body section model.");
                     throw null;
                  }

                  // Apart from body, the only owner accepted is a paragraph property container.
                  if (!ownerName.equals("pPr")) {
                     ErrorResult2.fail("A section property node is outside the live main-body section model.");
                     throw null;
                  }

                  Node paragraphNode = owner.getParentNode();
                  Element paragraph = paragraphNode instanceof Element ? (Element) paragraphNode : null;
                  // The paragraph holding that pPr must be a p tag in the namespace and a direct
                  // child of the held body, so a paragraph nested deeper, for example in a table
                  // cell, fails.
                  if (paragraph == null
                     || !InputUtilsKt.hasTagName("p", paragraph)
                     || !Intrinsics.areEqual(DocumentUtils.getNamespaceOf(paragraph), namespace)
                     || paragraph.getParentNode() != body) {
                     ErrorResult2.fail("A section property node is outside the live main-body section model.");
                     throw null;
                  }

                  // Collects every pPr child of the paragraph, not just the owner, so the
                  // namespace test and the Z0 comparison see all of them.
                  ArrayList propertyContainers = new ArrayList();
                  for (Node child = paragraph.getFirstChild(); child != null; child = child.getNextSibling()) {
                     if (child instanceof Element && InputUtilsKt.hasTagName("pPr", (Element) child)) {
                        propertyContainers.add(child);
                     }
                  }

                  for (Object container : propertyContainers) {
                     if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf((Element) container), namespace)) {
                        ErrorResult2.fail("A section paragraph has a wrong-namespace property container.");
                        throw null;
                     }
                  }

                  // The owner must be, by reference, the element vd.o_2.Z0 yields for the
                  // collected containers; otherwise the sectPr is rejected.
                  if (vd.o_2.Z0(propertyContainers) != owner) {
                     ErrorResult2.fail("A section property node is outside the live main-body section model.");
                     throw null;
                  }

                  sectionElements.add(element);
                  return unit;
               }
            }

            return unit;
         }
         // Same body-tag rule as kind 0 with TrackedChangeErrors messages, plus an up-front
         // refusal of any sectPrChange in the namespace.
         case 2: {
            Intrinsics.checkNotNullParameter(element, "element");
            // A tracked sectPrChange anywhere the visitor reaches stops the run before any body
            // check.
            if (InputUtilsKt.hasTagName("sectPrChange", element)
               && Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace)) {
               TrackedChangeErrors.fail("Tracked section-property history makes page-number mutation ambiguous.");
               throw null;
            }

            if (InputUtilsKt.hasTagName("body", element)) {
               if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace) || element.getParentNode() != body) {
                  TrackedChangeErrors.fail("The Word main part has an ambiguous body structure.");
                  throw null;
               }

               sectionElements.add(element);
            }

            return unit;
         }
         // Like kind 1, but it rejects sectPr nodes under certain ancestors, leaves the
         // paragraph's namespace unchecked, and has no Z0 rule.
         case 3: {
            Intrinsics.checkNotNullParameter(element, "element");
            if (InputUtilsKt.hasTagName("sectPr", element)) {
               if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace)) {
                  TrackedChangeErrors.fail("A section-property node is not a live Word section.");
                  throw null;
               }

               // Walks every Element ancestor; if te.u_2.f0 accepts any ancestor's local name
               // against "Change", the node is refused.
               for (Node ancestor = element.getParentNode(); ancestor instanceof Element; ancestor = ancestor.getParentNode()) {
                  if (te.u_2.f0(OoxmlDom.localName(((Element) ancestor).getTagName()), "Change", false)) {
                     TrackedChangeErrors.fail("A section-property node is not a live Word section.");
                     throw null;
                  }
               }

               Node parentNode = element.getParentNode();
               Element owner = parentNode instanceof Element ? (Element) parentNode : null;
               if (owner == null) {
                  TrackedChangeErrors.fail("A section-property node has no owner.");
                  throw null;
               }

               String ownerName = OoxmlDom.localName(owner.getTagName());
               // Starts false, so a body owner other than the held one, or an owner that is
               // neither body nor a qualifying pPr, falls through to the failure below.
               boolean liveSection = false;
               if (ownerName.equals("body")) {
                  if (owner == body) {
                     Node last = body.getLastChild();
                     while (last != null && !(last instanceof Element)) {
                        last = last.getPreviousSibling();
                     }

                     liveSection = last == element;
                  }
               } else if (ownerName.equals("pPr")) {
                  Node paragraphNode = owner.getParentNode();
                  Element paragraph = paragraphNode instanceof Element ? (Element) paragraphNode : null;
                  // The paragraph is matched by local name only, unlike kind 1, which also checks
                  // its namespace.
                  if (paragraph != null
                     && Intrinsics.areEqual(DocumentUtils.getLocalName(paragraph), "p")
                     && paragraph.getParentNode() == body) {
                     // Children come from TrackedChangeErrors.findPropertyChildren and only those
                     // with local name pPr are counted; e.g. a list holding one pPr and one rPr
                     // counts 1.
                     ArrayList children = TrackedChangeErrors.findPropertyChildren(paragraph);
                     int count = 0;
                     for (Object child : children) {
                        if (Intrinsics.areEqual(DocumentUtils.getLocalName((Element) child), "pPr")) {
                           count++;
                        }
                     }

                     // the paragraph must carry exactly one property container
                     liveSection = count == 1;
                  }
               }

               if (!liveSection) {
                  TrackedChangeErrors.fail("A section-property node is outside the live main-body section model.");
                  throw null;
               }

               sectionElements.add(element);
               return unit;
            }

            return unit;
         }
         // Body-tag rule of kind 0 again, but failures go through SectionParser.fail, which takes
         // no message.
         case 4: {
            Intrinsics.checkNotNullParameter(element, "element");
            if (InputUtilsKt.hasTagName("body", element)) {
               if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace) || element.getParentNode() != body) {
                  SectionParser.fail();
                  throw null;
               }

               sectionElements.add(element);
            }

            return unit;
         }
         // Handles both sectPr and sectPrChange; a sectPrChange is only namespace-checked and
         // never recorded.
         default: {
            Intrinsics.checkNotNullParameter(element, "element");
            String name = OoxmlDom.localName(element.getTagName());
            if (name.equals("sectPr") || name.equals("sectPrChange")) {
               if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(element), namespace)) {
                  SectionParser.fail();
                  throw null;
               }

               if (!name.equals("sectPrChange")) {
                  // a sectPr inside a tracked sectPrChange is history, not a live section
                  for (Node ancestor = element.getParentNode(); ancestor instanceof Element; ancestor = ancestor.getParentNode()) {
                     Element ancestorElement = (Element) ancestor;
                     if (InputUtilsKt.hasTagName("sectPrChange", ancestorElement)) {
                        // An enclosing sectPrChange in a foreign namespace fails instead of being
                        // skipped.
                        if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(ancestorElement), namespace)) {
                           SectionParser.fail();
                           throw null;
                        }

                        return unit;
                     }
                  }

                  Node parentNode = element.getParentNode();
                  Element owner = parentNode instanceof Element ? (Element) parentNode : null;
                  // Unlike kinds 1 and 3, the owner's own namespace is checked here.
                  if (owner == null || !Intrinsics.areEqual(DocumentUtils.getNamespaceOf(owner), namespace)) {
                     SectionParser.fail();
                     throw null;
                  }

                  String ownerName = OoxmlDom.localName(owner.getTagName());
                  // A body owner must be the held element itself; there is no last-child test, so
                  // a sectPr anywhere among body's children passes this step.
                  if (ownerName.equals("body")) {
                     if (owner != body) {
                        SectionParser.fail();
                        throw null;
                     }
                  } else {
                     if (!ownerName.equals("pPr")) {
                        SectionParser.fail();
                        throw null;
                     }

                     Node paragraphNode = owner.getParentNode();
                     Element paragraph = paragraphNode instanceof Element ? (Element) paragraphNode : null;
                     if (paragraph == null
                        || !InputUtilsKt.hasTagName("p", paragraph)
                        || !Intrinsics.areEqual(DocumentUtils.getNamespaceOf(paragraph), namespace)
                        || paragraph.getParentNode() != body) {
                        SectionParser.fail();
                        throw null;
                     }

                     // Each pPr child is namespace-checked as soon as it is found, so a foreign
                     // pPr fails before the Z0 comparison.
                     ArrayList propertyContainers = new ArrayList();
                     for (Node child = paragraph.getFirstChild(); child != null; child = child.getNextSibling()) {
                        if (child instanceof Element) {
                           Element childElement = (Element) child;
                           if (InputUtilsKt.hasTagName("pPr", childElement)) {
                              if (!Intrinsics.areEqual(DocumentUtils.getNamespaceOf(childElement), namespace)) {
                                 SectionParser.fail();
                                 throw null;
                              }

                              propertyContainers.add(child);
                           }
                        }
                     }

                     if (vd.o_2.Z0(propertyContainers) != owner) {
                        SectionParser.fail();
                        throw null;
                     }
                  }

                  // Only children whose local names appear in SectionParser.sectionChildOrder must
                  // share the namespace; children with other names are let through.
                  for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                     if (child instanceof Element) {
                        Element childElement = (Element) child;
                        if (SectionParser.sectionChildOrder.contains(OoxmlDom.localName(childElement.getTagName()))
                           && !Intrinsics.areEqual(DocumentUtils.getNamespaceOf(childElement), namespace)) {
                           SectionParser.fail();
                           throw null;
                        }
                     }
                  }

                  // Looked up for pgSz and pgMar with the namespace; the returned values are not
                  // kept, and the sectPr is recorded only after both calls return.
                  SectionParser.findChild(element, "pgSz", namespace);
                  SectionParser.findChild(element, "pgMar", namespace);
                  sectionElements.add(element);
                  return unit;
               }
            }

            return unit;
         }
      }
   }
}

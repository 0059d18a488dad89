/*
 * Packs many unrelated one-argument callbacks into a single Function1 implementation, where the
 * integer given to the constructor picks the branch of invoke that runs on every call. Each branch
 * casts its argument to the type it expects, so a caller must pair a kind with a matching argument
 * or a ClassCastException follows. Branches cover layer and semantics scopes, accessors for
 * paragraph text, publisher pages, shapes and picture relationships, navigation lookups, and
 * stream and string conversions. The fixed kind is the only state kept between calls.
 */
package document.render;

import docx.model.DocxPicture;
import java.io.InputStream;
import java.util.List;
import pptx.TextParagraph;
import publisher.PublisherPage;
import publisher.PublisherShape;

public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Set once at construction, so one instance always runs the same branch; values 0 to 28 have
     * their own case, and any other value falls to the default string branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Switching on the stored kind keeps one class for all these callbacks instead of one
        // class per callback.
        switch (this.kind) {
            case 0:
                c2.q0_2 layerScope = (c2.q0_2) obj;
                le.k_2.g(layerScope, "$this$placeWithLayer");
                layerScope.h(90.0f);
                layerScope.n(c2.e0_2.j(0.0f, 0.0f));
                return ud.o_2.a;
            case 1:
                TextParagraph paragraph = (TextParagraph) obj;
                le.k_2.g(paragraph, "it");
                return paragraph.text;
            case 2:
                PublisherPage page = (PublisherPage) obj;
                le.k_2.g(page, "it");
                return vd.o_2.h0(page.shapes);
            case 3:
                PublisherShape shape = (PublisherShape) obj;
                le.k_2.g(shape, "it");
                return shape.box;
            case 4:
                // Cases 4 and 5 both expect the pair's second element to be a PublisherShape and
                // return one of its fields, storyId or frameOrder.
                kotlin.Pair storyPair = (kotlin.Pair) obj;
                le.k_2.g(storyPair, "it");
                return ((PublisherShape) storyPair.getSecond()).storyId;
            case 5:
                kotlin.Pair orderPair = (kotlin.Pair) obj;
                le.k_2.g(orderPair, "it");
                return ((PublisherShape) orderPair.getSecond()).frameOrder;
            case 6:
                kotlin.Pair keyPair = (kotlin.Pair) obj;
                le.k_2.g(keyPair, "it");
                // The cast to Comparable is checked at run time, so a first element that does not
                // implement Comparable throws here.
                return (Comparable) keyPair.getFirst();
            case 7:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver clearAndSetSemantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(clearAndSetSemantics, "$this$clearAndSetSemantics");
                return ud.o_2.a;
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semantics, "$this$semantics");
                d3.b0_2.e(semantics);
                return ud.o_2.a;
            case 9:
                c2.q0_2 graphicsLayerScope = (c2.q0_2) obj;
                le.k_2.g(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.f(1);
                return ud.o_2.a;
            case 10:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semantics2, "$this$semantics");
                d3.b0_2.v(semantics2, 0);
                return ud.o_2.a;
            case 11:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semantics3, "$this$semantics");
                d3.b0_2.v(semantics3, 0);
                return ud.o_2.a;
            case 12:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semantics4, "$this$semantics");
                d3.b0_2.e(semantics4);
                return ud.o_2.a;
            case 13:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semantics5, "$this$semantics");
                d3.b0_2.v(semantics5, 0);
                return ud.o_2.a;
            // Cases 10, 11 and 13 run the same call as each other, as do cases 8 and 12.
            case 14:
                ((v2.l0_2) obj).a();
                return ud.o_2.a;
            case 15:
                ((Long) obj).getClass();
                return ud.o_2.a;
            case 16:
                d3.b0_2.x((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                return ud.o_2.a;
            case 17:
                androidx.lifecycle.viewmodel.CreationExtras initializer = (androidx.lifecycle.viewmodel.CreationExtras) obj;
                le.k_2.g(initializer, "$this$initializer");
                return new q7.c_2(androidx.lifecycle.v0_2.a(initializer));
            case 18:
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
                le.k_2.g(destination, "it");
                // getId returns an int, which is boxed to Integer to fit the Object return type.
                return destination.getId();
            case 19:
                androidx.navigation.NavDestination current = (androidx.navigation.NavDestination) obj;
                le.k_2.g(current, "destination");
                androidx.navigation.NavGraph parent = current.getParent();
                // The parent graph is returned only when this destination is its start
                // destination: with id 5 and start id 5 the parent comes back, with start id 7 the
                // result is null, and a destination with no parent also gives null.
                if (parent == null || parent.getStartDestinationId() != current.getId()) {
                    return null;
                }
                return parent;
            // Same test as case 19, kept as a separate kind.
            case 20:
                androidx.navigation.NavDestination candidate = (androidx.navigation.NavDestination) obj;
                le.k_2.g(candidate, "destination");
                androidx.navigation.NavGraph parentGraph = candidate.getParent();
                if (parentGraph == null || parentGraph.getStartDestinationId() != candidate.getId()) {
                    return null;
                }
                return parentGraph;
            case 21:
                androidx.navigation.NavOptionsBuilder navigate = (androidx.navigation.NavOptionsBuilder) obj;
                le.k_2.g(navigate, "$this$navOptions");
                navigate.setRestoreState(true);
                return ud.o_2.a;
            case 22:
                ((q0.a_2) obj).e(null);
                return ud.o_2.a;
            case 23:
                // Cases 23 and 24 do nothing with the value; the cast still throws
                // ClassCastException if the argument has another type.
                List removeAndRecycle = (List) obj;
                return ud.o_2.a;
            case 24:
                l3.k_2 removeAndRecycle2 = (l3.k_2) obj;
                return ud.o_2.a;
            case 25:
                // Returns true only when the Rect argument is null.
                return Boolean.valueOf(((androidx.compose.ui.geometry.Rect) obj) == null);
            case 26:
                return (s8.f_2) obj;
            case 27:
                InputStream stream = (InputStream) obj;
                le.k_2.g(stream, "it");
                return r3.n_2.A(stream);
            case 28:
                DocxPicture picture = (DocxPicture) obj;
                le.k_2.g(picture, "it");
                // The same picture index is passed twice, together with the opening of an image
                // relationship entry and the text that ends its Target, so both the Id and the
                // media file name carry that index.
                int i = picture.index;
                return a1.j_2.g(i, i, "<Relationship Id=\"picture", "\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image\" Target=\"media/picture", ".png\"/>");
            default:
                // Any kind without its own case lands here and must receive a String; the
                // character produced from it is upper-cased and wrapped in a one-character String.
                String value = (String) obj;
                le.k_2.g(value, "it");
                return String.valueOf(Character.toUpperCase(te.n_2.E0(value)));
        }
    }
}

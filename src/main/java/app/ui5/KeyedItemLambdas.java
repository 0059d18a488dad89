/*
 * Bundles many small one-argument mappings into one class; the integer kind picks the branch
 * (kinds 0–28, plus a default for any other value). Some branches give list items a span of one
 * cell. Others build stable list keys from entry ids with section prefixes, or set semantics flags
 * on a DrawerState. The rest resolve navigation start nodes, derive lowercase file names and
 * extensions, read a stream or an XML element as text, build image relationship XML, and format
 * bytes as hex. The argument is cast to the type each branch expects, so a kind paired with the
 * wrong argument type throws ClassCastException.
 */
package app.ui5;

import app.comments.CommentIds;
import app.compose.lambdas.ItemSize;
import app.compose.semantics.DrawerState;
import app.compose.semantics.DrawerUtils;
import app.concat.StringConcat;
import app.dispatch2.ModalState;
import app.documents.ItemKind;
import app.documents.LibraryFile;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.ledger.FileEntry;
import app.navigation.NavBackStackEntry;
import app.navigation.NavDestination;
import app.navigation.NavOptionsBuilder;
import app.navigation.state.NavStateHolder;
import app.opener.StringHelper;
import app.text.Charsets;
import app.text.StringUtils;
import app.viewer4.ViewerUtils;
import app.window.metrics.ValueHolder;
import docx.Picture;
import docx.XmlReaderKt;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import org.w3c.dom.Element;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;

public final class KeyedItemLambdas implements Function1 {
    public final int kind;

    public KeyedItemLambdas(int kind) {
        this.kind = kind;
    }

    public KeyedItemLambdas(ScreenHost host, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Gives every item a span of exactly one cell; the other span branches (kinds 1,
                // 3, 5, 6) return the same value.
                return new ItemSize(CommentIds.requirePositiveSpan(1));
            case 1:
                return new ItemSize(CommentIds.requirePositiveSpan(1));
            case 2:
                SearchHit searchHit = (SearchHit) arg;
                // The distinct prefixes ("content-hit-", "continue-", "fav-") keep the keys of one
                // entry apart when it appears in more than one list section.
                return ViewerUtils.prefixedKey(searchHit.getEntry().id, "content-hit-");
            case 3:
                return new ItemSize(CommentIds.requirePositiveSpan(1));
            case 4:
                FileEntry fileEntry = (FileEntry) arg;
                return ViewerUtils.prefixedKey(fileEntry.id, "continue-");
            case 5:
                return new ItemSize(CommentIds.requirePositiveSpan(1));
            case 6:
                return new ItemSize(CommentIds.requirePositiveSpan(1));
            case 7:
                FileEntry favoriteEntry = (FileEntry) arg;
                return ViewerUtils.prefixedKey(favoriteEntry.id, "fav-");
            case 8:
                ItemInfo itemInfo = (ItemInfo) arg;
                return itemInfo.getKey();
            case 9:
                DrawerUtils.setRole((DrawerState) arg, 0);
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) arg;
                // A NavDestination resolves to the node its state holder finds for startId; any
                // other entry maps to null.
                if (navBackStackEntry instanceof NavDestination) {
                    NavStateHolder navStateHolder = ((NavDestination) navBackStackEntry).stateHolder;
                    navBackStackEntry = navStateHolder.findNode(navStateHolder.startId);
                } else {
                    navBackStackEntry = null;
                }
                return navBackStackEntry;
            case 13:
                ((NavOptionsBuilder) arg).singleTop = true;
                return Unit.INSTANCE;
            case 14:
                ItemKind itemKind = (ItemKind) arg;
                return itemKind.name();
            case 15:
                LibraryFile libraryFile = (LibraryFile) arg;
                // Takes the text after the last '.', or "" when there is none, and lowercases it
                // with Locale.ROOT so device locale cannot change the result: "Report.PDF" gives
                // "pdf", "README" gives "".
                String extension = StringUtils.substringAfterLast(libraryFile.name, '.', "").toLowerCase(Locale.ROOT);
                return extension;
            case 16:
                LibraryFile namedFile = (LibraryFile) arg;
                String lowerName = namedFile.name.toLowerCase(Locale.ROOT);
                return lowerName;
            case 17:
                LibraryFile uriFile = (LibraryFile) arg;
                return uriFile.uri;
            case 18:
                ModalState modalState = (ModalState) arg;
                return Unit.INSTANCE;
            case 19:
                DrawerUtils.setLiveRegion((DrawerState) arg, 0);
                return Unit.INSTANCE;
            case 20:
                DrawerUtils.setLiveRegion((DrawerState) arg, 0);
                return Unit.INSTANCE;
            case 21:
                DrawerUtils.setLiveRegion((DrawerState) arg, 0);
                return Unit.INSTANCE;
            case 22:
                ValueHolder valueHolder = (ValueHolder) arg;
                return valueHolder;
            case 23:
                InputStream stream = (InputStream) arg;
                // Decodes the whole stream with Charsets.DEFAULT through an 8192-character buffer
                // and returns it as one string.
                InputStreamReader reader = new InputStreamReader(stream, Charsets.DEFAULT);
                return XmlReaderKt.readText(new BufferedReader(reader, 8192));
            case 24:
                Picture picture = (Picture) arg;
                int index = picture.index;
                // The picture index appears both in the relationship id and in the media file
                // name. For example, index 3 gives Id picture3 and Target media/picture3.png.
                return StringConcat.concat(index, index, "<Relationship Id=\"picture", "\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image\" Target=\"media/picture", ".png\"/>");
            case 25:
                String word = (String) arg;
                // Returns the first character of the word uppercased, as a one-character string.
                return String.valueOf(Character.toUpperCase(StringUtils.first(word)));
            case 26:
                String value = (String) arg;
                return StringHelper.checkedValue(value, "it", value);
            case 27:
                String text = (String) arg;
                // True when the text has at least one non-whitespace character.
                return Boolean.valueOf(!StringUtils.isBlank(text));
            case 28:
                // With %x, Formatter adds 256 to a negative Byte, so every byte gives two
                // lowercase hex digits: 10 gives "0a", -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) arg}, 1));
            default:
                Element element = (Element) arg;
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                return XmlDom.getTextContent(element);
        }
    }
}

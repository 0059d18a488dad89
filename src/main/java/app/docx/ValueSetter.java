/*
 * Implements a one-argument callback whose kind selects a small action on one shared MutableState.
 * Most kinds store the argument or a value derived from it: digit-only text cut to 5 or 4
 * characters, a Placeable, a size or its width, a name, a filter or an extension that is known.
 * Several kinds add a drag delta to a stored packed offset, and two others read that offset back
 * rounded to whole pixels. Kind 18 treats the state as Resources and returns a word list. Kind 26
 * fills a LazyRow. The remaining kinds return Unit.
 */
package app.docx;

import android.content.res.Resources;

import java.util.Locale;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.documents.ItemKind;
import app.documents.LibraryItemRow;
import app.entries.BackdropModes;
import kotlin.jvm.functions.Function1;
import app.geometry.Offset;
import app.helpers.HashMix;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringUtils;
import app.layout.ComposeBuilder;
import app.maps.ExtensionMap;
import androidx.compose.ui.unit.Density;
import app.motion.IntOffset;
import app.motion.IntSize;
import app.text.Builders;
import app.ui.editor.KeyedItemLambda;
import androidx.compose.ui.layout.Placeable;
import app.ui4.ListGetAction;
import app.ui5.DocxSelectionHelper;
import app.ui5.FileEntry;
import app.ui5.FileFilter;
import app.ui5.Storage;
import app.util.Intrinsics;
import app.document3.FormatCatalog;
import app.document3.NamingSpec;
import database.ValueHelpers;

/**
 * One class serves many callbacks. What the state must hold depends on kind: text, a Placeable, a
 * packed offset, an IntSize, Resources and so on.
 */
public final class ValueSetter implements Function1 {
    /**
     * Unlisted values fall into the default branch, which behaves like kind 28.
     */
    public final int kind;
    public final MutableState state;

    /**
     * Takes the kind first and the state second. The state's value type has to match the branch
     * that kind selects.
     */
    public ValueSetter(int n, MutableState state) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Keeps only the characters for which Character.isDigit is true, then at most 5 of
            // them. For example, "12a-34 567" becomes "12345".
            default: {
                String text = (String) object;
                StringBuilder builder = Builders.newBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                this.state.setValue(StringUtils.take(5, builder.toString()));
                return Unit.INSTANCE;
            }
            // Same digit filter and 5-character limit as the default branch.
            case 28: {
                String text = (String) object;
                StringBuilder builder = Builders.newBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                this.state.setValue(StringUtils.take(5, builder.toString()));
                return Unit.INSTANCE;
            }
            // Stores the Placeable without a null check, unlike kind 2.
            case 27: {
                this.state.setValue((Placeable) object);
                return Unit.INSTANCE;
            }
            // Adds one LazyRow item per entry in ItemKind.modes. Each item is rendered by a
            // LibraryItemRow that receives the modes and this state.
            case 26: {
                ComposeBuilder composeBuilder = (ComposeBuilder) object;
                Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyRow");
                BackdropModes modes = ItemKind.modes;
                DocxSelectionHelper selectionHelper = new DocxSelectionHelper(14);
                int n = modes.size();
                KeyedItemLambda keyedItemLambda = new KeyedItemLambda(23, selectionHelper, modes);
                ListGetAction listGetAction = new ListGetAction(modes, 11);
                LibraryItemRow libraryItemRow = new LibraryItemRow(modes, this.state, 0);
                composeBuilder.items(n, keyedItemLambda, listGetAction, p1.ComposableLambdas.of(libraryItemRow, true, 802480018));
                return Unit.INSTANCE;
            }
            case 25: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            // Digit filter as in kind 28, but limited to 4 characters. For example, "1a2b3c4d5"
            // becomes "1234".
            case 24: {
                String text = (String) object;
                StringBuilder builder = Builders.newBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                this.state.setValue(StringUtils.take(4, builder.toString()));
                return Unit.INSTANCE;
            }
            // Same digit filter and 4-character limit as kind 24.
            case 23: {
                String text = (String) object;
                StringBuilder builder = Builders.newBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                this.state.setValue(StringUtils.take(4, builder.toString()));
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 21: {
                Storage storage = (Storage) object;
                // A null storage clears the state to null rather than being skipped.
                this.state.setValue(storage != null ? storage.name() : null);
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            // Here the state must hold Resources. The entry's label resource is read, split into
            // words, and the list is returned instead of Unit.
            case 18: {
                FileEntry entry = (FileEntry) object;
                Intrinsics.checkNotNullParameter(entry, "it");
                String string = ((Resources) this.state.getValue()).getString(entry.labelResId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Splits on plain and non-breaking spaces.
                return ListUtils.compact(StringUtils.split(string, new char[]{' ', '\u00a0'}, 0, 6));
            }
            case 17: {
                NamingSpec namingSpec = (NamingSpec) object;
                Intrinsics.checkNotNullParameter(namingSpec, "it");
                this.state.setValue(namingSpec);
                return Unit.INSTANCE;
            }
            case 16: {
                FileFilter fileFilter = (FileFilter) object;
                Intrinsics.checkNotNullParameter(fileFilter, "it");
                this.state.setValue(fileFilter);
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 13: {
                app.ledger.FileEntry ledgerEntry = (app.ledger.FileEntry) object;
                Intrinsics.checkNotNullParameter(ledgerEntry, "it");
                this.state.setValue(ledgerEntry);
                return Unit.INSTANCE;
            }
            case 12: {
                String extension = (String) object;
                Intrinsics.checkNotNullParameter(extension, "ext");
                ExtensionMap extensionIndex = FormatCatalog.extensionIndex;
                Locale locale = Locale.ROOT;
                // Only known extensions (looked up in lower case) are accepted.
                if (extensionIndex.get(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)")) != null) {
                    this.state.setValue(extension);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) object;
                // Adds the incoming delta to the stored packed offset and writes the sum back, so
                // successive drag events accumulate.
                HashMix.setOffset(Offset.plus(Offset.unbox(this.state.getValue()), offset.getPackedValue()), this.state);
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Density) object, "$this$offset");
                // Rounds the stored offset to whole pixels.
                int x = (int) (float) Math.rint(Float.intBitsToFloat((int) (Offset.unbox(this.state.getValue()) >> 32)));
                long packed = (int) (float) Math.rint(Float.intBitsToFloat((int) (Offset.unbox(this.state.getValue())
                        & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
                return new IntOffset(packed);
            }
            case 8: {
                // Accumulates the delta into the stored offset, as in kind 10.
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) object;
                HashMix.setOffset(Offset.plus(Offset.unbox(this.state.getValue()), offset.getPackedValue()), this.state);
                return Unit.INSTANCE;
            }
            case 7: {
                // Accumulates the delta into the stored offset, as in kind 10.
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) object;
                HashMix.setOffset(Offset.plus(Offset.unbox(this.state.getValue()), offset.getPackedValue()), this.state);
                return Unit.INSTANCE;
            }
            case 6: {
                // Same rounding as kind 9. The Density receiver is only checked for null.
                Intrinsics.checkNotNullParameter((Density) object, "$this$offset");
                // Rounds the stored offset to whole pixels.
                int x = (int) (float) Math.rint(Float.intBitsToFloat((int) (Offset.unbox(this.state.getValue()) >> 32)));
                long packed = (int) (float) Math.rint(Float.intBitsToFloat((int) (Offset.unbox(this.state.getValue())
                        & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
                return new IntOffset(packed);
            }
            case 5: {
                // Accumulates the delta into the stored offset, as in kind 10.
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) object;
                HashMix.setOffset(Offset.plus(Offset.unbox(this.state.getValue()), offset.getPackedValue()), this.state);
                return Unit.INSTANCE;
            }
            case 4: {
                // Stores a new IntSize built from the incoming packed value.
                long packed = ((IntSize) object).packedValue;
                this.state.setValue(new IntSize(packed));
                return Unit.INSTANCE;
            }
            case 3: {
                // Stores only the upper 32 bits of the packed size as an int.
                this.state.setValue((int) (((IntSize) object).packedValue >> 32));
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable placeable = (Placeable) object;
                Intrinsics.checkNotNullParameter(placeable, "it");
                this.state.setValue(placeable);
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable placeable = (Placeable) object;
                Intrinsics.checkNotNullParameter(placeable, "it");
                // Stores the Placeable's packed size wrapped as an IntSize, not the Placeable
                // itself.
                long size = placeable.getSize();
                this.state.setValue(new IntSize(size));
                return Unit.INSTANCE;
            }
            case 0: {
                String text = (String) object;
                // The text is handed to HashMix.applyText together with the state, which performs
                // the update.
                HashMix.applyText(text, "it", text, 6, this.state);
                return Unit.INSTANCE;
            }
        }
    }
}

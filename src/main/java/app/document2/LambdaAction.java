/*
 * Packs many small one-argument functions into a single Function1 class. The constructor fixes an
 * integer kind and a captured payload, and invoke switches on kind, casts the payload and the
 * argument to the types that branch expects, and returns that branch's result. Some branches work
 * inline and others hand off to the static helpers further down. Branches that exist only for
 * their side effects return Unit. Any kind not matched by a case, including negative values,
 * reaches the default branch. A payload or argument of the wrong type fails with
 * ClassCastException.
 */
package app.document2;

import android.graphics.drawable.Drawable;
import androidx.lifecycle.Gradients;
import app.coroutine.jobs.HashUtil;
import app.data.FileIdentity;
import app.dispatch.CursorKind;
import app.dispatch.LayoutState;
import app.entries.BackStack;
import androidx.navigation.NavBackStackEntry;
import app.entries.RouteEntry;
import app.home.CreationActions;
import app.home.LocalizedName;
import app.ledger.TaskDispatcher;
import app.office3.MarkupHandler;
import app.strings.DocumentImporter;
import androidx.compose.foundation.ScrollState;
import app.viewer.SelectionState;
import app.zip.ClosableDataReader;
import app.zip.DataReader;
import actions.ActionTarget;
import biff.ColumnRecordReader;
import biff.Document2;
import biff.SheetEntry;
import app.arrow.ColumnBuffer;
import callbacks.IndexedCallback;
import checks.Checks;
import androidx.compose.ui.graphics.Brush;
import color.Canvas2;
import color.CanvasAdapter;
import color.Color2;
import kotlin.coroutines.CoroutineContext;
import core2.ContentKeys;
import core2.LongSource;
import core2.Placement;
import core2.SemanticsValue;
import document.render.DocxInputAnchor;
import document.render.HeaderFooterFieldValues;
import document.render.ReplaceItemFunction;
import docx.model.Field2;
import docx.model.FieldNumbers;
import docx.model.ListNumberFormat;
import docx.model.PageField;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import editing.CommitTextCommand;
import editing.DeleteAllCommand;
import editing.DeleteSurroundingCommand;
import editing.DeleteSurroundingInCodePointsCommand;
import editing.EditCommand;
import editing.FinishComposingTextCommand;
import editing.SetComposingRegionCommand;
import editing.SetComposingTextCommand;
import editing.SetSelectionCommand;
import entrystate.SavedArguments;
import errors.BranchException;
import kotlin.jvm.functions.Function1;
import geom.ClassReference;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import java.io.InputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.ZipInputStream;
import layout.Offset;
import layout.TextDirection;
import app.navigation.ComposeUtilsKt;
import locale.LocalConfiguration;
import model2.Coroutines;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import node.NodeKeys;
import node.TraverseNode;
import numbers.Rounding;
import ooxml.XmlParseLimits;
import postscript.NumberValues;
import postscript.PostScriptInterpreter;
import postscript.ResourceGroup;
import pptx.Mapper;
import render.SemanticsScope;
import androidx.compose.runtime.MutableIntState;
import scopes.Scope;
import shared.reader.HashCombiner;
import text3.StringUtils;
import textmenu.ContextMenuNode;
import textmenu.TextContextMenuDataNode;
import textutil.Builders;
import xlsx.DefinedName;
import xlsx.FormatRuleLoader;
import xlsx.NameEntry;
import xlsx.ReferencedCell;
import xml.XmlReaders;

public final class LambdaAction implements Function1 {

    /**
     * The kind chosen here must match the payload type, because invoke casts the payload only when
     * it is called, not when it is built.
     */
    public LambdaAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Stores only kind and payload, so an instance built here behaves exactly like one from the
     * two-argument constructor.
     */
    public LambdaAction(int kind, Object payload, Object unused) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object input) {
        // Every branch runs inside this try, so checked exceptions such as an IOException from a
        // stream read can escape a Function1, which cannot declare them.
        try {
            switch (kind) {
                case 0: {
                    FontStyle face = (FontStyle) payload;
                    Text2 text = (Text2) input;
                    // Monospace text keeps its own face. Any other text is rebuilt with the
                    // captured face and the same value.
                    if (text.face != FontStyle.MONOSPACE) {
                        text = new Text2(text.value, face);
                    }
                    return text;
                }

                case 1:
                    return f1((ColumnBuffer) payload, (Long) input);

                case 2:
                    return f2((LongSource) payload, (SemanticsScope) input);

                case 3:
                    return f3((LayoutState) payload, (Float) input);

                case 4:
                    return f4((androidx.compose.foundation.ScrollState) payload, (androidx.compose.ui.graphics.drawscope.ContentDrawScope) input);

                case 5:
                    return f5((ColorSpace2) payload, (String) input);

                case 6:
                    return f6((Document2) payload, (SheetEntry) input);

                case 7:
                    return f7((ColumnRecordReader) payload, (Integer) input);

                case 8: {
                    SelectionState state = (SelectionState) payload;
                    String name = (String) input;
                    NameEntry entry = FormatRuleLoader.findName(state, name);
                    return entry != null ? entry.value : null;
                }

                case 9: {
                    DefinedName group = (DefinedName) payload;
                    String ref = (String) input;
                    return HashUtil.concat("Cell ", ref, " belongs to a ", group.formulaType,
                            " formula; edit the complete formula group in a full spreadsheet.");
                }

                case 10: {
                    ReferencedCell cell = (ReferencedCell) payload;
                    String ref = (String) input;
                    return HashUtil.concat("Cell ", ref, " is covered by merged range ", cell.range,
                            "; edit its top-left cell or unmerge it first.");
                }

                case 11: {
                    EditCommand current = (EditCommand) payload;
                    EditCommand command = (EditCommand) input;
                    // The current command is matched by identity, not equals, and gets a " > "
                    // marker. Every other line gets three spaces, so the descriptions stay aligned
                    // in a listing.
                    StringBuilder builder = Builders.of(current == command ? " > " : "   ");
                    String description;
                    if (command instanceof CommitTextCommand) {
                        // Only the text length is logged, not the text itself, followed by the new
                        // cursor position and a closing parenthesis.
                        StringBuilder details = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextCommand commit = (CommitTextCommand) command;
                        details.append(commit.annotatedText.text.length());
                        details.append(", newCursorPosition=");
                        description = HashCombiner.appendWithSuffix(details, commit.newCursorPosition, ')');
                    } else if (command instanceof SetComposingTextCommand) {
                        StringBuilder details = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        details.append(composing.annotatedText.text.length());
                        details.append(", newCursorPosition=");
                        description = HashCombiner.appendWithSuffix(details, composing.newCursorPosition, ')');
                    } else if (command instanceof SetComposingRegionCommand) {
                        description = ((SetComposingRegionCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingCommand) {
                        description = ((DeleteSurroundingCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingInCodePointsCommand) {
                        description = ((DeleteSurroundingInCodePointsCommand) command).toString();
                    } else if (command instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // A class with no simple name, such as an anonymous one, is described by a
                        // fixed placeholder instead.
                        String simpleName = ClassReference.forClass(command.getClass()).getSimpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                    return builder.append(description).toString();
                }

                case 12:
                    return ((TaskDispatcher) payload).invoke(input);

                case 13:
                    return ((Mapper) payload).invoke(input);

                case 14: {
                    InputStream stream = (ZipInputStream) payload;
                    byte[] buffer = (byte[]) input;
                    // Returns the count of bytes read, which may be fewer than the buffer holds,
                    // or -1 at the end of the entry.
                    return stream.read(buffer);
                }

                case 15: {
                    DataReader reader = (ClosableDataReader) payload;
                    byte[] buffer = (byte[]) input;
                    // Asks for the whole buffer, starting at index zero, and returns whatever
                    // count the reader reports.
                    return reader.read(buffer, 0, buffer.length);
                }

                case 16: {
                    Drawable drawable = (Drawable) payload;
                    DrawScope scope = (DrawScope) input;
                    Canvas2 canvas = scope.getDrawContext().getCanvas();
                    // The draw size is packed into a long, with the width's float bits in the high
                    // 32 bits and the height's in the low 32 bits. Casting to int drops any
                    // fraction, so a 99.7 by 50.2 area gives bounds of 99 by 50.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) >> 32)),
                            (int) Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) & 0xffffffffL)));
                    // Draws onto the Android canvas that sits behind the Compose canvas, so the
                    // drawable paints into the current draw pass.
                    drawable.draw(CanvasAdapter.toAndroidCanvas(canvas));
                    return Unit.INSTANCE;
                }

                case 17: {
                    ContextMenuNode node = (ContextMenuNode) payload;
                    Scope scope = (Scope) input;
                    // Feeds the node's state the scope together with the configuration the node
                    // currently reads from LocalConfiguration.
                    node.state.update(scope, NodeKeys.currentValueOf(node, LocalConfiguration.current));
                    return Unit.INSTANCE;
                }

                case 18: {
                    Scope scope = (Scope) payload;
                    ((Function1) input).invoke(scope);
                    return Unit.INSTANCE;
                }

                case 19: {
                    LambdaAction action = (LambdaAction) payload;
                    TraverseNode node = (TraverseNode) input;
                    // Only a TextContextMenuDataNode carries menu data. Any other node under this
                    // key breaks an invariant and throws instead of being skipped.
                    if (!(node instanceof TextContextMenuDataNode)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    action.invoke(((TextContextMenuDataNode) node).menuData);
                    return Boolean.TRUE;
                }

                case 20:
                    return f20((BackStack) payload, (NavBackStackEntry) input);

                case 21:
                    // Each call returns a fresh callback wrapping the captured target, so two
                    // calls never share one instance.
                    return new IndexedCallback(19, (ActionTarget) payload);

                case 22: {
                    MarkupHandler handler = (MarkupHandler) payload;
                    InputStream stream = (InputStream) input;
                    // The parse limits are fixed here, so every stream parsed through this branch
                    // shares the same bounds.
                    XmlReaders.parseXmlStream(stream, handler, new XmlParseLimits(2, 2049, 12, false), 8);
                    return Unit.INSTANCE;
                }

                case 23: {
                    CoroutineContext context = (CoroutineContext) payload;
                    InputStream stream = (InputStream) input;
                    ScheduledExecutorService executor = DocumentImporter.executor;
                    // Reads in chunks of 64 KiB, and the bytes read are thrown away; only the
                    // count matters.
                    byte[] buffer = new byte[65536];
                    long total = 0L;
                    boolean complete = true;
                    int read;
                    // Reads up to 512 MiB; false when the stream ends before that.
                    for (; total < 536870912L; total += (long) read) {
                        // Checking for cancellation before each chunk lets a cancelled coroutine
                        // stop between reads, instead of only after the stream has been drained.
                        Coroutines.ensureActive(context);
                        // The minimum shrinks the last request so the total lands exactly on the
                        // limit. With 100 bytes left, only 100 are requested.
                        read = stream.read(buffer, 0, (int) Math.min(65536, 536870912L - total));
                        if (read < 0) {
                            complete = false;
                            break;
                        }
                    }
                    return complete;
                }

                case 24: {
                    CreationActions actions = (CreationActions) payload;
                    LocalizedName request = (LocalizedName) input;
                    // Registers the request under its id and the text of its localized name,
                    // passing the request itself as the registered value.
                    actions.registry.register(request.id, request.name.value, request);
                    return Unit.INSTANCE;
                }

                case 25: {
                    ResourceGroup group = (ResourceGroup) payload;
                    Integer code = (Integer) input;
                    kotlin.Pair entry = (kotlin.Pair) group.widths.get(code);
                    // A glyph code with no width entry counts as width zero.
                    double width = entry != null ? ((Number) entry.getSecond()).doubleValue() : 0.0;
                    // Scales the width to a 1000-unit space. With scale 2048 and width 1024, the
                    // result is 1000 / 2048 × 1024 = 500. A scale of zero gives an infinite or NaN
                    // result rather than an exception.
                    return NumberValues.of(1000.0 / group.scale * width);
                }

                case 26: {
                    PostScriptInterpreter interpreter = (PostScriptInterpreter) payload;
                    String name = (String) input;
                    Object value = interpreter.lookupName(name);
                    if (value == null) {
                        // The name is passed through StringUtils.truncate with 120 before it is
                        // embedded, which keeps the failure message short for long names.
                        Checks.fail("undefined immediate name: ".concat(StringUtils.truncate(120, name)));
                        throw null;
                    }
                    return value;
                }

                case 27:
                    return f27((ReplaceItemFunction) payload, (String) input);

                case 28: {
                    HeaderFooterFieldValues values = (HeaderFooterFieldValues) payload;
                    Field2 field = (Field2) input;
                    PageField fieldKind = FieldNumbers.kindOf(field.instruction);
                    // An instruction that names no known page field resolves to null, which leaves
                    // the field without a computed value.
                    if (fieldKind == null) {
                        return null;
                    }
                    switch (fieldKind) {
                        case PAGE: {
                            // A page number is produced only when both the number and its list
                            // format are present. If either is missing, the result is null.
                            Long pageNumber = values.pageNumber;
                            if (pageNumber != null) {
                                long number = pageNumber;
                                ListNumberFormat format = values.numberFormat;
                                if (format != null) {
                                    return FieldNumbers.format(number, format);
                                }
                            }
                            return null;
                        }
                        case NUM_PAGES: {
                            Long pageCount = values.pageCount;
                            return pageCount != null ? String.valueOf(pageCount.longValue()) : null;
                        }
                        case SECTION: {
                            Integer sectionNumber = values.sectionNumber;
                            return sectionNumber != null ? String.valueOf(sectionNumber.intValue()) : null;
                        }
                        case SECTION_PAGES:
                            // Unlike the other kinds, the section page count is never null and is
                            // always turned into a string.
                            return String.valueOf(values.sectionPageCount);
                        default:
                            // Reached only by a PageField value that the cases above do not list.
                            throw new BranchException(0);
                    }
                }

                default: {
                    DocxInputAnchor anchor = (DocxInputAnchor) payload;
                    // Each coordinate is rounded to an int before packing, so an x of 2.6 becomes
                    // 3.
                    int x = Rounding.roundToInt(anchor.offsetX);
                    // Packs x into the high 32 bits and y into the low 32. The mask keeps a
                    // negative y from sign-extending over x: x = 3 and y = -1 give
                    // 0x00000003FFFFFFFF.
                    long packed = Rounding.roundToInt(anchor.offsetY) & 0xffffffffL | (long) x << 32;
                    return new Offset(packed);
                }
            }
        } catch (Throwable thrown) {
            // The throwable comes out unchanged; sneakyThrow's return type exists only so this can
            // be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selects the branch in invoke. It never changes after construction.
     */
    public final int kind;
    /**
     * The captured value that each branch casts to its own expected type.
     */
    public final Object payload;

    /** Rethrows checked exceptions unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this throws the original throwable, checked or
        // not, without wrapping it.
        throw (T) thrown;
    }

    /** Whether bit {@code it} is set in the packed bit buffer. */
    static Object f1(ColumnBuffer byteLength, long it) {
        // The low three bits of the index pick the bit inside a byte, and the index divided by 8
        // picks the byte. Index 13 reads byte 1 and tests mask 1 << 5.
        long mask = 1L << ((int) it & 7);
        long value = byteLength.readLong(1, it / 8);
        // Returns the answer as the string "true" or "false", not as a Boolean.
        return String.valueOf((mask & value) != 0L);
    }

    static kotlin.Unit f2(LongSource packedQuery, SemanticsScope parentSemantics) {
        // Each call overwrites the semantics entry with a cursor value at the query's current
        // position, middle placement and a true flag.
        parentSemantics.set(ContentKeys.key, new SemanticsValue(CursorKind.Cursor, packedQuery.get(), Placement.Middle, true));
        return Unit.INSTANCE;
    }

    /** Applies a scroll delta clamped to the range between zero and the maximum offset. */
    static float f3(LayoutState reverseLevelPositions, float start) {
        MutableIntState spring = reverseLevelPositions.offset;
        MutableIntState unit = reverseLevelPositions.maxOffset;

        // Example: offset 90, maximum 100 and delta 25 give 115, so the delta shrinks to 10 and
        // the offset lands on 100. A delta of -120 at offset 90 becomes -90.
        float change = spring.getValue() + start;
        if (change > (float) unit.getValue()) {
            start = (float) unit.getValue() - (float) spring.getValue();
        } else if (change < 0.0f) {
            start = (float) (-spring.getValue());
        }
        spring.setValue(spring.getValue() + start);

        // Returns the delta actually used, which may be smaller than the one requested, so the
        // caller can see how much was consumed.
        return start;
    }

    /** Draws fading edges on the sides that can still scroll. */
    static kotlin.Unit f4(androidx.compose.foundation.ScrollState state, androidx.compose.ui.graphics.drawscope.ContentDrawScope $this$drawWithContent) {
        Intrinsics.checkParameter($this$drawWithContent, "$this$drawWithContent");
        // The content is drawn first, so the gradients are painted over it.
        $this$drawWithContent.drawContent();
        float f1 = $this$drawWithContent.toPx(18);

        DrawScope drawScope = $this$drawWithContent.drawScope;
        // The edge width is capped at half the width. With a 20 px wide area and 18 converted to
        // 36 px, each edge is 10 px, so the two edges meet but never overlap.
        float f2 = Math.min(f1, Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) / 2);
        TextDirection textDirection = TextDirection.Ltr;
        // In a right-to-left layout the scroll directions swap sides, so the left edge shows
        // whenever content can still scroll toward the left.
        boolean canScrollBack = $this$drawWithContent.getLayoutDirection() == textDirection ? state.getCanScrollBackward() : state.getCanScrollForward();
        boolean canScrollForward = $this$drawWithContent.getLayoutDirection() == textDirection ? state.getCanScrollForward() : state.getCanScrollBackward();

        if (canScrollBack) {
            androidx.compose.ui.graphics.Color[] color2Arr = {Color2.box(Color2.Accent), Color2.box(Color2.Base)};
            Brush linearGradient = Gradients.linearGradient(ComposeUtilsKt.listOfElements(color2Arr), 0.0f, f2);
            // Builds a size of edge width by full height, packed as float bits with the width in
            // the high half and the height in the low half.
            long packFloats = (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L))) & 4294967295L);
            DrawScope.drawImage$default($this$drawWithContent, linearGradient, 0L, packFloats, 0.0f, null, 58);
        }

        if (canScrollForward) {
            androidx.compose.ui.graphics.Color[] color2Arr2 = {Color2.box(Color2.Base), Color2.box(Color2.Accent)};
            // The right gradient runs from width minus the edge width to the full width, with the
            // colours reversed so it fades toward the edge.
            Brush linearGradient2 = Gradients.linearGradient(ComposeUtilsKt.listOfElements(color2Arr2), Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - f2, Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)));
            // Places the top-left corner at x = width minus edge width and y = 0, in the same
            // packed float layout.
            long packFloats2 = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - f2)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            DrawScope.drawImage$default($this$drawWithContent, linearGradient2, packFloats2, (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L))) & 4294967295L), 0.0f, null, 56);
        }
        return Unit.INSTANCE;
    }

    static Object f5(ColorSpace2 named, String name) {
        return named.lookup(name);
    }

    private static boolean f6(Document2 stream, SheetEntry entry) {
        // True when the entry starts at or beyond the stream limit, so an entry exactly at the
        // limit counts as out of range.
        return entry.offset >= stream.streamLimit;
    }

    private static kotlin.Unit f7(ColumnRecordReader $this, int dataLen) {
        // The count is added before the check, so the chunk just decoded is included when the
        // limit is tested.
        $this.decodedCharacters += dataLen;
        $this.checkDecodedLimit();
        return Unit.INSTANCE;
    }

    private static Object f20(BackStack backStack, NavBackStackEntry backStackEntry) {
        Intrinsics.checkParameter(backStackEntry, "backStackEntry");
        SavedArguments task = backStackEntry.arguments;
        RouteEntry route = backStackEntry.getDestination();
        if (route == null) {
            route = null;
        }
        if (route != null) {
            task.read();
            RouteEntry target = backStack.resolve(route);
            if (target != null) {
                // If the resolved route equals the entry's own route, the same entry comes back.
                // Otherwise a new entry is created for the target, with its defaults merged with
                // the arguments. A missing destination or an unresolved route gives null.
                return target.equals(route) ? backStackEntry : backStack.getNavigator().createEntry(target, target.withDefaults(task.read()));
            }
        }
        return null;
    }

    private static kotlin.Unit f27(ReplaceItemFunction this$0, String slice) {
        Intrinsics.checkParameter(slice, "it");
        // Slices longer than 65536 characters are silently dropped and never reach the replace
        // function.
        if (slice.length() > 65536) {
            return Unit.INSTANCE;
        }
        this$0.invoke(slice);
        return Unit.INSTANCE;
    }

}

/*
 * A single Function1 whose behaviour is chosen by the kind value fixed at construction, so each
 * instance always acts as the same function. invoke casts its argument to the type the chosen case
 * expects, and it returns either Unit or a computed value. The cases configure navigation
 * arguments and graph options, build PDF-style object references and character-map blocks, read
 * input streams, parse a flat list of strings into a per-page map, and pull single fields out of
 * objects. Any kind outside 0 to 28 falls through to the default branch, which reads a text field.
 * An argument of the wrong type for the kind throws ClassCastException at the cast.
 */
package app.strings;

import app.document2.FormField;
import app.coroutine.jobs.HashUtil;
import app.entries.NavArgumentBuilder;
import app.entries.NavGraphBuilder;
import app.entries.NavTypes;
import app.office.OfficeDocumentUtils;
import app.window.metrics.WindowMetrics;
import constants.CollectionUtils;
import constants.EmptyMap;
import constants.MapUtils;
import document.render.LazyCountAndMap;
import document.render.StreamReader;
import document.render.UpperCaseText;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import pages.PageMapper;
import kotlin.ranges.IntRange;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.Role;
import strings.BuilderAppender;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchLambda implements Function1 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 28 have their own cases, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 6 and 8 declare an optional string argument: its type is string, it
                // is marked nullable and its default is null.
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.STRING;
                argument.spec.nullable = true;
                argument.defaultValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.STRING;
                argument.spec.nullable = true;
                argument.defaultValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2, 3, 4, 7 and 9 declare a boolean argument defaulting to false. The
                // nullable flag is not touched here, so it keeps whatever value the builder
                // already holds.
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.BOOL;
                argument.defaultValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.BOOL;
                argument.defaultValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.BOOL;
                argument.defaultValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                // Kind 5 declares a string argument that is not marked nullable, so it takes the
                // non-null default "NONE" instead of null.
                argument.spec.type = NavTypes.STRING;
                argument.defaultValue("NONE");
                return Unit.INSTANCE;
            }
            case 6: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.STRING;
                argument.spec.nullable = true;
                argument.defaultValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.BOOL;
                argument.defaultValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.STRING;
                argument.spec.nullable = true;
                argument.defaultValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameter(argument, "$this$navArgument");
                argument.spec.type = NavTypes.BOOL;
                argument.defaultValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10:
                ((NavGraphBuilder) obj).inclusive = true;
                return Unit.INSTANCE;
            case 11:
                NavGraphBuilder navigation = (NavGraphBuilder) obj;
                navigation.inclusive = true;
                NavGraphBuilder.setDestination(navigation, "home");
                return Unit.INSTANCE;
            case 12:
                Map.Entry it = (Map.Entry) obj;
                Intrinsics.checkParameter(it, "it");
                // Builds a PDF-style named reference from a map entry whose value must be a Pair,
                // using the pair's first part as the object number. For example, key 3 with value
                // Pair(12, x) gives "/g3 12 0 R".
                return "/g" + it.getKey() + " " + ((kotlin.Pair) it.getValue()).getFirst() + " 0 R";
            case 13:
                return HashUtil.formatRef((Integer) obj, "/g");
            case 14:
                List it2 = (List) obj;
                Intrinsics.checkParameter(it2, "it");
                // Wraps a list of lines in a bfchar block headed by the line count, the form used
                // in a PDF character map. For example, two lines give "2 beginbfchar\n" followed
                // by both lines joined by newlines, then "\nendbfchar".
                return it2.size() + " beginbfchar\n" + CollectionUtils.join(it2, "\n", null, null, null, 62) + "\nendbfchar";
            case 15:
                return BuilderAppender.format((Integer) obj, " 0 R");
            case 16:
                Map.Entry it4 = (Map.Entry) obj;
                Intrinsics.checkParameter(it4, "it");
                // Kinds 16 and 17 both render an entry as "/key value 0 R". For example, key F1
                // with value 7 gives "/F1 7 0 R".
                return "/" + it4.getKey() + " " + it4.getValue() + " 0 R";
            case 17:
                Map.Entry it5 = (Map.Entry) obj;
                Intrinsics.checkParameter(it5, "it");
                return "/" + it5.getKey() + " " + it5.getValue() + " 0 R";
            case 18:
                WindowMetrics it6 = (WindowMetrics) obj;
                Intrinsics.checkParameter(it6, "it");
                return it6;
            case 19:
                // Kind 19 returns the same Long it was given, and kind 18 likewise returns the
                // metrics object unchanged.
                Long value = (Long) obj;
                value.longValue();
                return value;
            case 20:
                IntRange it7 = (IntRange) obj;
                Intrinsics.checkParameter(it7, "it");
                // Maps a range to its first element.
                return it7.getFirst();
            case 21:
                List flat = (List) obj;
                Intrinsics.checkParameter(flat, "flat");
                LinkedHashMap result = new LinkedHashMap<>();
                // Index 0 holds the count that is passed to LazyCountAndMap, so record parsing
                // starts at index 1.
                int i = 1;
                // Entries are: page index, side index, word count, followed by that many words
                while (i + 2 < flat.size()) {
                    // Each number is parsed from a String element. A non-numeric element throws
                    // NumberFormatException, and a non-String element throws ClassCastException.
                    int pageIndex = Integer.parseInt((String) flat.get(i));
                    int sideIndex = Integer.parseInt((String) flat.get(i + 1));
                    int wordCount = Integer.parseInt((String) flat.get(i + 2));
                    int end = i + 3 + wordCount;
                    // A record whose words run past the end of the list stops parsing, and the
                    // records read before it are still returned.
                    if (end > flat.size()) {
                        return new LazyCountAndMap(Integer.parseInt((String) flat.get(0)), result);
                    }
                    Map existing = (Map) result.get(Integer.valueOf(pageIndex));
                    if (existing == null) {
                        existing = EmptyMap.INSTANCE;
                    }
                    // Adds this side's words to any map already stored for the same page, so
                    // several records can share one page index.
                    result.put(Integer.valueOf(pageIndex), MapUtils.plus(existing, new kotlin.Pair(Integer.valueOf(sideIndex), CollectionUtils.toList(flat.subList(i + 3, end)))));
                    i += wordCount + 3;
                }
                // Trace for ["5","0","1","2","a","b"]: i=1 reads page 0, side 1 and count 2, and
                // end is 6. The result becomes {0={1=[a, b]}}, i becomes 6, the loop test 8<6
                // fails, and the result is returned with count 5.
                return new LazyCountAndMap(Integer.parseInt((String) flat.get(0)), result);
            case 22:
                FormField it8 = (FormField) obj;
                Intrinsics.checkParameter(it8, "it");
                return it8.id;
            case 23:
                InputStream it9 = (InputStream) obj;
                Intrinsics.checkParameter(it9, "it");
                // Kinds 23 and 26 each read a whole stream but use different helpers. Kind 27
                // reads nothing and returns true.
                return OfficeDocumentUtils.readAllBytes(it9);
            case 24:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkParameter(semantics, "$this$semantics");
                // Sets the semantics role on the receiver and returns Unit.
                SemanticsProperties.setRole(semantics, Role.value);
                return Unit.INSTANCE;
            case 25:
                ((Number) obj).intValue();
                return "";
            case 26:
                InputStream it10 = (InputStream) obj;
                Intrinsics.checkParameter(it10, "it");
                return StreamReader.readAllBytes(it10);
            case 27:
                Intrinsics.checkParameter((InputStream) obj, "it");
                return Boolean.TRUE;
            case 28:
                InputStream input = (InputStream) obj;
                Intrinsics.checkParameter(input, "input");
                // Hands the stream to PageMapper and returns its result.
                return PageMapper.map(input);
            default:
                // Kind 29 and every other unmatched kind expect an UpperCaseText.
                UpperCaseText it11 = (UpperCaseText) obj;
                Intrinsics.checkParameter(it11, "it");
                return it11.text;
        }
    }
}

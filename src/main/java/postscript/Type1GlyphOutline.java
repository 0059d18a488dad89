/*
 * Turns a font glyph into a list of path parts, chiefly by decoding and running Type 1
 * charstrings. getGlyphPath picks the route from the font source's size: size 1 runs drawGlyph,
 * which finds the glyph's charstring and hands it to executeCharstring, while the other handled
 * sizes draw through a TaggedHolder built around font bytes. executeCharstring decrypts the bytes,
 * pushes decoded numbers onto an operand stack and turns operators into appendPathPart calls,
 * recursing for subroutines and seac component glyphs. The path and the current point are shared
 * state on the instance, and work is charged to the interpreter's host through countOperations and
 * reserveBytes.
 */
package postscript;

import app.core2.TaggedHolder;
import app.coroutine.jobs.HashUtil;
import app.document2.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.viewer.RenderException;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.ListUtils;
import geom.BooleanRef;
import kotlin.Pair;
import support.Checks;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class Type1GlyphOutline {
    /**
     * Supplies the host used for operation and memory accounting, and the fontHandler that gives
     * the built-in encoding and caches substitute font bytes.
     */
    public final PostScriptInterpreter font;
	/**
	 * Collects the output: primary holds the PsPathPart list and secondary the latest end point;
	 * appendPathPart also updates tertiary.
	 */
	public final TaggedHolder path = new TaggedHolder((byte)0, 3);
    /**
     * Current point in output coordinates, already offset by the start position given to
     * drawGlyph; relative operators add to it.
     */
    public double currentX;
    public double currentY;
	
	public Type1GlyphOutline(PostScriptInterpreter font) {
        this.font = font;
    }
	
	// Moves the current point; while a flex is being collected the point is recorded instead of starting a subpath.
	public static void handleFlexPoint(Type1GlyphOutline outline, BooleanRef flex, ArrayList<kotlin.Pair<Double, Double>> points, double x, double y) {
        // The x and y arguments are relative, so they are added to the current point, which is
        // updated in both modes.
        double nextX = outline.currentX + x;
        double nextY = outline.currentY + y;
        
		outline.currentX = nextX;
		outline.currentY = nextY;
		
		if(flex.element) {
            // At most 16 points are kept, so a flex that never ends cannot grow the list without
            // bound; each kept point is charged 32 bytes.
            if(points.size() >= 16) {
                Checks.fail("Type 1 flex point limit");
                throw null;
            }
			outline.font.host.reserveBytes(32L);
			points.add(new kotlin.Pair(outline.currentX, outline.currentY));
        } else {
            outline.appendPathPart("", nextX, nextY);
        }
    }
	
	public final void drawGlyph(ResourceGroup group, String glyph, double startX, double startY, int depth) {
        PsDictionary font = group.kind;
        
		// depth counts nested seac glyph calls; reaching 64 aborts, so glyphs that refer to each
		// other cannot recurse forever.
		if(depth >= 64) throw new RenderException("Type 1 outline depth");
        
		PsDictionary priv = font.map.get("Private") instanceof PsDictionary ? (PsDictionary)font.map.get("Private") : null;
        
		// lenIV defaults to 4 when there is no Private dictionary or it has no lenIV entry; the
		// value turns decryption on when zero or more and also sets how many leading bytes are
		// skipped.
		int lenIV = PostScriptInterpreter.asInt(priv != null && priv.map != null && priv.map.get("lenIV") != null ? priv.map.get("lenIV") : 4);
        
		if(font.map.get("CharStrings") == null) {
            Checks.fail("Missing CharStrings");
            throw null;
        }
        
		PsDictionary charStrings = PostScriptInterpreter.asDict(font.map.get("CharStrings"));
        
		Object source = charStrings.map.get(glyph);
        
		// An unknown glyph name falls back to .notdef; drawing fails only if that is also absent.
		if(source == null) {
            source = charStrings.map.get(".notdef");
            if(source == null) {
                Checks.fail("Missing glyph");
                throw null;
            }
        }
        
		PsString charstring = PostScriptInterpreter.asString(source);
        
		// Fresh operand stack, OtherSubr result stack, flex flag and flex point list for this
		// glyph; every subroutine it calls shares them, but seac component glyphs get their own
		// through a new drawGlyph call.
		ArrayList<Double> formerArrayList = new ArrayList<Double>();
        ArrayList<Double> formerArrayList2 = new ArrayList<Double>();
        BooleanRef booleanRef = new BooleanRef(0);
		ArrayList<kotlin.Pair<Double, Double>> formerArrayList3 = new ArrayList<kotlin.Pair<Double, Double>>();
        
		// Reset the current point so the glyph starts at the requested origin instead of where a
		// previous glyph ended.
		this.currentX = startX;
        this.currentY = startY;
		executeCharstring(this, lenIV, formerArrayList, priv, startX, startY, group, depth, formerArrayList2, booleanRef, formerArrayList3, charstring, 0);
    }
	
	/**
	 * Runs one charstring or subroutine body against the shared stacks; subrDepth counts
	 * subroutine nesting and is capped at 64, separately from the seac depth.
	 */
	public static void executeCharstring(
			Type1GlyphOutline outline,
			int initialDecryptKey,
			ArrayList<Double> stack,
			PsDictionary privateDictionary,
			double startX,
			double startY,
			ResourceGroup group,
			int depth,
			ArrayList<Double> otherSubrsStack,
			BooleanRef flexMode,
			ArrayList<kotlin.Pair<Double, Double>> flexPoints,
			PsString charstring,
			int subrDepth
	) {
        PostScriptInterpreter font = outline.font;
        PsContext host = font.host;
        if(subrDepth >= 64) {
            throw new RenderException("Type 1 subroutine depth");
        }
        byte[] input = charstring.toByteArray();
        if(initialDecryptKey >= 0) {
            // Type 1 charstring decryption; the leading lenIV bytes are skipped below
            byte[] decrypted = new byte[input.length];
            // The key starts at 4330 and each plain byte is the cipher byte XOR the key's high
            // byte; the next key comes from the cipher byte, not the plain one, and is kept to 16
            // bits.
            int key = 4330;
            for(int i = 0, length = input.length; i < length; i++) {
                int cipherByte = input[i] & 255;
                int value = (cipherByte ^ (key >>> 8)) & 255;
                decrypted[i] = (byte)value;
                key = HashUtil.nextKey(cipherByte, key, 52845, 22719) & 0xffff;
            }
            input = decrypted;
        }
        // Each invocation, including every subroutine call, charges the full charstring length to
        // the host.
        host.reserveBytes(input.length);
        // Decoding starts after the lenIV prefix; a negative lenIV means no decryption and no
        // skipped bytes. A lenIV larger than the input fails, while an equal one leaves nothing to
        // run.
        int pointer = (initialDecryptKey < 0 ? 0 : initialDecryptKey);
        if(pointer > input.length) {
            Checks.fail("Truncated charstring");
            throw null;
        }
        top:
        while(pointer < input.length) {
            host.countOperations(1);
            Checks.checkIndex(pointer, input.length);
            int b0 = input[pointer++] & 255;
            // Bytes 32 and above encode numbers; lower bytes are operators.
            if(b0 >= 32) {
                double operand;
                // The one-byte form covers -107..107, e.g. 139 gives 0 and 32 gives -107.
                if(32 <= b0 && b0 < 247) {
                    operand = (b0 - 139);
                } else if(247 <= b0 && b0 < 251) {
                    int b1 = b0 - 247;
                    Checks.checkIndex(pointer, input.length);
                    int b2 = input[pointer++] & 255;
                    operand = 256 * b1 + b2 + 108;
                } else if(251 <= b0 && b0 < 255) {
                    int b1 = b0 - 251;
                    Checks.checkIndex(pointer, input.length);
                    int b2 = input[pointer++] & 255;
                    operand = (-256 * b1) - b2 - 108;
                } else {
                    // Byte 255 is followed by a big-endian 32-bit value; shifting it into an int
                    // makes it signed, so FF FF FF FF gives -1.
                    int value = 0;
                    for(int counter = 0; counter < 4; counter++) {
                        Checks.checkIndex(pointer, input.length);
                        int b1 = input[pointer++] & 255;
                        value = (value << 8) | b1;
                    }
                    operand = value;
                }
                // The operand stack is capped at 48 entries.
                if(stack.size() >= 48) {
                    Checks.fail("Type 1 operand limit");
                    throw null;
                }
                stack.add(operand);
            } else {
                // Operators read from this snapshot; the live stack is cleared after operators
                // that break out of the switch, but those ending with continue top keep it for the
                // next operator.
                List<Double> args = CollectionUtils.copyList(stack);
                switch(b0) {
                    // Sets the side bearing: the current point becomes the start x plus the first
                    // operand, at the start y; the second operand is not used.
                    case 13:
                        checkOperandCount(2, stack);
                        outline.currentX = startX + args.get(0);
                        outline.currentY = startY;
                        break;
                    // Horizontal line of the given length; case 7 is its vertical counterpart.
                    case 6:
                        checkOperandCount(1, stack);
                        outline.appendPathPart("", outline.currentX + args.get(0), outline.currentY);
                        break;
                    case 7:
                        checkOperandCount(1, stack);
                        outline.appendPathPart("", outline.currentX, outline.currentY + args.get(0));
                        break;
                    // Curve that starts vertical and ends horizontal: the first control point
                    // moves by dy1, the second by dx2,dy2 and the end point by dx3; case 31 is the
                    // horizontal-first mirror.
                    case 30:
                        checkOperandCount(4, stack);
                        outline.appendPathPart("", outline.currentX, outline.currentY + args.get(0), outline.currentX + args.get(1), outline.currentY + args.get(0) + args.get(2), outline.currentX + args.get(1) + args.get(3), outline.currentY + args.get(0) + args.get(2));
                        break;
                    case 31:
                        checkOperandCount(4, stack);
                        outline.appendPathPart("", outline.currentX + args.get(0), outline.currentY, outline.currentX + args.get(0) + args.get(1), outline.currentY + args.get(2), outline.currentX + args.get(0) + args.get(1), outline.currentY + args.get(2) + args.get(3));
                        break;
                    // These hints do not change the outline and are dropped without checking their
                    // operand count.
                    case 1: case 3:
                        break;
                    // Moves go through handleFlexPoint so that inside a flex they are recorded as
                    // points instead of drawn.
                    case 4:
                        checkOperandCount(1, stack);
                        handleFlexPoint(outline, flexMode, flexPoints, 0.0, args.get(0));
                        break;
                    case 21:
                        checkOperandCount(2, stack);
                        handleFlexPoint(outline, flexMode, flexPoints, args.get(0), args.get(1));
                        break;
                    case 22:
                        checkOperandCount(1, stack);
                        handleFlexPoint(outline, flexMode, flexPoints, args.get(0), 0.0);
                        break;
                    case 5:
                        checkOperandCount(2, stack);
                        outline.appendPathPart("", outline.currentX + args.get(0), outline.currentY + args.get(1));
                        break;
                    // Curve from three relative pairs, each offset from the previous point; from
                    // (0,0) the operands 10 0 10 10 0 10 give (10,0), (20,10) and (20,20).
                    case 8:
                        checkOperandCount(6, stack);
                        outline.appendPathPart("", outline.currentX + args.get(0), outline.currentY + args.get(1), outline.currentX + args.get(0) + args.get(2), outline.currentY + args.get(1) + args.get(3), outline.currentX + args.get(0) + args.get(2) + args.get(4), outline.currentY + args.get(1) + args.get(3) + args.get(5));
                        break;
                    case 9:
                        // Passes no coordinates, so the current point stays where it was.
                        outline.appendPathPart("");
                        break;
                    case 10: {
                        // The subroutine number is read from the top of the stack; the subroutine
                        // runs with the same lenIV, stacks and flex state and with subrDepth one
                        // higher.
                        Double ordinal = (Double)ListUtils.lastOrNull(stack);
                        if(ordinal == null) {
                            Checks.fail("Missing subroutine");
                            throw null;
                        }
                        int subrIndex = PostScriptInterpreter.asInt(ordinal);
                        PsDictionary priv = privateDictionary;
                        if(priv == null) {
                            Checks.fail("Missing Subrs");
                            throw null;
                        }
                        if(!(priv.map != null)) {
                            Checks.fail("Missing Subrs");
                            throw null;
                        }
                        Object subrsValue = priv.map.get("Subrs");
                        if(!(subrsValue != null)) {
                            Checks.fail("Missing Subrs");
                            throw null;
                        }
                        PsArray subrs = PostScriptInterpreter.asArray(subrsValue);
                        PsString subr = PostScriptInterpreter.asString(subrs.get(subrIndex));
                        executeCharstring(outline, initialDecryptKey, stack, privateDictionary, startX, startY, group, depth, otherSubrsStack, flexMode, flexPoints, subr, subrDepth + 1);
                        // the operand stack is left as the subroutine returned it
                        continue top;
                    }
                    // Both operators end this invocation without clearing the stack; inside a
                    // subroutine, control goes back to the caller's loop.
                    case 11: case 14: return;
                    case 12: {
                        Checks.checkIndex(pointer, input.length);
                        int ext = input[pointer++] & 255;
                        switch(ext) {
                            // These hint escapes are ignored.
                            case 0:
                            case 1:
                            case 2:
                                break;
                            // seac: the operands are asb, adx, ady, base code and accent code,
                            // both codes mapped through the built-in encoding. The base glyph is
                            // drawn at the start point and the accent is shifted by adx - asb and
                            // ady, so asb 10, adx 200, ady 50 from (0,0) puts the accent at
                            // (190,50). Nothing after seac runs.
                            case 6: {
                                checkOperandCount(5, stack);
                                PsArray builtInEncoding = font.fontHandler.buildEncoding(false);
                                String name0 = PostScriptInterpreter.asName(builtInEncoding.get(PostScriptInterpreter.asInt(args.get(3))));
                                outline.drawGlyph(group, name0, startX, startY, depth + 1);
                                String name1 = PostScriptInterpreter.asName(builtInEncoding.get(PostScriptInterpreter.asInt(args.get(4))));
                                outline.drawGlyph(group, name1, startX + args.get(1) - args.get(0), startY + args.get(2), depth + 1);
                                return;
                            }
                            case 7: {
                                // Like case 13, but the second operand also sets a vertical side
                                // bearing.
                                checkOperandCount(4, stack);
                                outline.currentX = startX + args.get(0);
                                outline.currentY = startY + args.get(1);
                                break;
                            }
                            case 12: {
                                // Pops b, then a, and pushes a / b as converted by asNumber, so
                                // the stack 10 4 becomes the converted value of 2.5.
                                if(args.size() < 2) {
                                    Checks.fail("Invalid div");
                                    throw null;
                                }
                                double b = stack.remove(ComposeUtilsKt.lastIndexOf(stack));
                                stack.add(PostScriptInterpreter.asNumber(stack.remove(ComposeUtilsKt.lastIndexOf(stack)) / b));
                                continue top;
                            }
                            case 16: {
                                // The top of the stack is the OtherSubr number and the value below
                                // it the argument count; that many values are then taken off the
                                // top as its arguments.
                                if(args.size() < 2) {
                                    Checks.fail("Invalid OtherSubr");
                                    throw null;
                                }
                                int subrsIndex = PostScriptInterpreter.asInt(stack.remove(ComposeUtilsKt.lastIndexOf(stack)));
                                int argsCount = PostScriptInterpreter.asInt(stack.remove(ComposeUtilsKt.lastIndexOf(stack)));
                                if(!(argsCount >= 0 && argsCount <= stack.size())) {
                                    Checks.fail("Invalid OtherSubr args");
                                    throw null;
                                }
                                List<Double> subrArgs = (List<Double>)CollectionUtils.takeLast(argsCount, stack);
                                
                                for(int i = 0; i < argsCount; i++) {
                                    stack.remove(ComposeUtilsKt.lastIndexOf(stack));
                                }
                                
                                // The result stack needs room for the larger of two values (the
                                // flex end point) or all the arguments, which keeps it at 48
                                // entries or fewer.
                                if(otherSubrsStack.size() + Math.max(2, subrArgs.size()) > 48) {
                                    Checks.fail("Type 1 result stack limit");
                                    throw null;
                                }
                                switch(subrsIndex) {
                                    // OtherSubr 3 passes its arguments straight through to the
                                    // result stack for escape 17 to read.
                                    case 3: {
                                        otherSubrsStack.addAll(CollectionUtils.toListCopy(subrArgs));
                                        break;
                                    }
                                    // Starts a flex: later moves are recorded by handleFlexPoint
                                    // instead of drawn.
                                    case 1: {
                                        flexMode.element = true;
                                        flexPoints.clear();
                                        break;
                                    }
                                    // Points are already recorded by the move handlers, so this
                                    // case needs no action.
                                    case 2:
                                        break;
                                    case 0: {
                                        // Ends a flex: at least seven points are needed and the
                                        // last six become two curves, so with exactly seven the
                                        // first one is not drawn. The end point is pushed y first,
                                        // leaving x on top.
                                        if(flexPoints.size() < 7) {
                                            Checks.fail("Invalid flex");
                                            throw null;
                                        }
                                        flexMode.element = false;
                                        List<kotlin.Pair<Double, Double>> points = (List<kotlin.Pair<Double, Double>>)CollectionUtils.takeLast(6, flexPoints);
                                        outline.appendPathPart("", points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y, points.get(2).x, points.get(2).y);
                                        outline.appendPathPart("", points.get(3).x, points.get(3).y, points.get(4).x, points.get(4).y, points.get(5).x, points.get(5).y);
                                        otherSubrsStack.add(outline.currentY);
                                        otherSubrsStack.add(outline.currentX);
                                        break;
                                    }
                                    default:
                                        Checks.fail("Unsupported OtherSubr");
                                        throw null;
                                }
                                continue top;
                            }
                            case 17: {
                                // Copies the top OtherSubr result onto the operand stack; an empty
                                // result stack fails.
                                Double result = (Double)ListUtils.lastOrNull(otherSubrsStack);
                                if(result == null) {
                                    Checks.fail("Missing OtherSubr result");
                                    throw null;
                                }
                                stack.add(result);
                                continue top;
                            }
                            case 33: {
                                // Sets the current point to the operands as given, without adding
                                // the start offset.
                                checkOperandCount(2, stack);
                                outline.currentX = args.get(0);
                                outline.currentY = args.get(1);
                                break;
                            }
                            default:
                                Checks.fail("Unsupported charstring escape");
                                throw null;
                        }
                        break;
                    }
                    default:
                        Checks.fail("Unsupported charstring operator");
                        throw null;
                
                }
                // Operators that break out of the switch consume all operands.
                stack.clear();
            }
        }
    }
	
	public static void checkOperandCount(int count, ArrayList<Double> stack) {
        // Requires exactly count operands, so leftover values fail just as missing ones do.
        if(stack.size() != count) {
            Checks.fail("Invalid charstring operands");
            throw null;
        }
    }
	
	/**
	 * Records one path part. Each part counts one operation and is charged 64 bytes plus 8 per
	 * coordinate; the path is capped at 100000 parts, and every coordinate must pass checkFinite
	 * before anything is stored.
	 */
	public final void appendPathPart(String op, double... coordinates) {
        PsContext host = font.host;
        host.countOperations(1);
        if(((ArrayList)path.primary).size() >= 100000) {
            throw new RenderException("PostScript glyph path limit");
        }
        for(double v : coordinates) {
            JpxBoxParser.checkFinite(v);
        }
        host.reserveBytes(64 + 8L * coordinates.length);
		
        List<Double> coords;
        // Zero and one coordinates use small shared lists instead of a new ArrayList.
        switch(coordinates.length) {
            case 0: coords = EmptyLists.EMPTY; break;
            case 1: coords = ComposeUtilsKt.singletonListOf(coordinates[0]); break;
            default:
                ArrayList<Double> result = new ArrayList<Double>(coordinates.length);
                for(double item : coordinates) {
                    result.add(item);
                }
                coords = result;
        }
		
        ((ArrayList)path.primary).add(new PsPathPart(op, coords));
        // The last two coordinates are the part's end point and become the current point; a part
        // with no coordinates leaves it unchanged.
        if(coordinates.length != 0) {
            currentX = coordinates[coordinates.length - 2];
            currentY = ArrayUtils.lastValue(coordinates);
            path.secondary = new kotlin.Pair(currentX, currentY);
            if(op.equals("")) {
                path.tertiary = (kotlin.Pair)path.secondary;
            }
        }
    }
	
	/**
	 * Picks the outline source from fontSource.size and returns the instance's path; nothing here
	 * clears path first, so parts from earlier calls on this instance remain.
	 */
	public final TaggedHolder getGlyphPath(ResourceGroup fontSource, String outlineName, String charText) {
        PsFontOperators fontHandler = font.fontHandler;
        if(fontSource.size == 1) {
			drawGlyph(fontSource, outlineName, 0.0, 0.0, 0);
        } else {
            switch(fontSource.size) {
                case 0: {
                    // Substitute font bytes are cached on the font handler, so the bundled
                    // resource is loaded, checked against the 2 MiB limit and charged to the host
                    // only while the handler has none cached.
                    byte[] substitute = fontHandler.fontData;
                    if(substitute == null) {
                        substitute = DocumentUtils.loadResourceBytes("Roboto-Medium.ttf");
                        if(substitute == null) {
                            Checks.fail("Missing charpath substitute font");
                            throw null;
                        }
                        if(substitute.length > 2097152) {
                            Checks.fail("Oversized charpath substitute");
                            throw null;
                        }
                        font.host.reserveBytes(substitute.length);
                        fontHandler.fontData = substitute;
                    }
                    TaggedHolder substituteOutline = new TaggedHolder(this, substitute);
                    // Draws the first character of charText, or '\0' when charText is null or
                    // empty.
                    char glyphChar = '\0';
                    if(charText != null) {
                        Character first = StringUtils.firstCharOrNull(charText);
                        if(first != null) {
                            glyphChar = first;
                        }
                    }
                    substituteOutline.drawChar(glyphChar, null);
                    break;
                }
                case 42: {
                    Object charStrings = fontSource.kind.map.get("CharStrings");
                    if(charStrings == null) {
                        Checks.fail("Missing CharStrings");
                        throw null;
                    }
                    PsDictionary font = PostScriptInterpreter.asDict(charStrings);
                    // Here CharStrings maps glyph names to glyph indexes; an unknown name uses
                    // index 0.
                    Object gid = font.map.get(outlineName);
                    if(gid == null) {
                        gid = 0;
                    }
                    int index = PostScriptInterpreter.asInt(gid);
                    byte[] fontProgram = fontSource.data;
                    if(fontProgram == null) {
                        Checks.fail("Missing TrueType font");
                        throw null;
                    }
                    new TaggedHolder(this, fontProgram).drawChar(0, index);
                    break;
                }
                default:
                    Checks.fail("Unsupported outline font");
                    throw null;
            }
        }
        return path;
    }
}

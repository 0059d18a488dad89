package postscript;

import app.viewer.RenderException;

import app.document2.LambdaAction;
import app.document2.LambdaDispatcher2;
import document.BinaryStrings;

import app.dispatch.TaskRunner;

import app.async.ConcurrentHelpers;

import app.alert.SwitchLambda;

import app.coroutine.jobs.HashUtil;

import app.input.InputUtilsKt;

import checks.Checks;

import text.grapheme.IdentityMapCache;

import strings.HashUtils;

import format.BoxFormatter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class PostScriptInterpreter {
    public final PsContext host;
    public final boolean cropToPage;
    public final ArrayList operandStack;
    public final PsDictionary systemDict;
    public final PsDictionary userDict;
    public final PsDictionary statusDict;
    public final PsDictionary fontDirectory;
    public final ArrayList dictStack;
    public PsScanner scanner;
    public LazyOption currentFile;
    public final PostScriptPdfWriter pageSink;
    public final GraphicsState graphicsState;
    public final PsFontOperators fontHandler;
    public final PsDictionary userParams;
    public final PsDictionary resourceDict;
    public final PsResourceManager resourceHandler;
    public final LinkedHashMap objectKeyMap;
    public final LinkedHashMap keyObjects;
    public int maxDictDepth;
    public final PsDictionary errorDict;
    public final HashMap errorOperators;
    public boolean errorHandling;
    public final ArrayList saveStack;
    public boolean globalVm;
    public int randomSeed;
    public int stoppedDepth;
    public int loopDepth;
    public int execDepth;

    public PostScriptInterpreter(byte[] bytes, PsContext host, boolean cropToPage) {
        this.host = host;
        this.cropToPage = cropToPage;
        this.operandStack = new ArrayList();
        this.systemDict = new PsDictionary();
        this.userDict = new PsDictionary();
        this.statusDict = new PsDictionary();
        this.fontDirectory = new PsDictionary();
        this.dictStack = o7.s_2.C(new PsDictionary[]{this.systemDict, this.userDict});
        PsScanner psScanner = new PsScanner(bytes, host, 0);
        this.scanner = psScanner;
        this.currentFile = new LazyOption(psScanner, false, 0, null, 14);
        this.pageSink = new PostScriptPdfWriter(host);
        this.graphicsState = new GraphicsState(this);
        this.fontHandler = new PsFontOperators(this);
        this.userParams = new PsDictionary();
        this.resourceDict = new PsDictionary();
        this.resourceHandler = new PsResourceManager(this);
        this.objectKeyMap = new LinkedHashMap();
        this.keyObjects = new LinkedHashMap();
        this.maxDictDepth = 2;
        this.errorDict = new PsDictionary();
        this.errorOperators = new HashMap();
        this.saveStack = new ArrayList();
        this.randomSeed = 1;
        ArrayList operatorNames = new ArrayList();
        for (Object name : te.n_2.l1("pop exch dup copy index roll clear count mark cleartomark counttomark [ ] << >> add sub mul div idiv mod neg abs ceiling floor round truncate sqrt exp ln log sin cos atan cvi cvr eq ne gt ge lt le and or xor not bitshift true false null if ifelse for repeat loop exit forall stopped stop exec dict begin end def store load where known get put undef length maxlength array packedarray aload astore string search anchorsearch getinterval putinterval type cvn cvs cvrs cvx cvlit xcheck rcheck wcheck bind readonly executeonly noaccess currentdict countdictstack dictstack countoperandstack countestack execstack currentfile read readstring readhexstring readline token bytesavailable closefile flushfile flush print = == stack pstack save restore gsave grestore gsaveall grestoreall currentsystemparams currentuserparams setuserparams setglobal currentglobal gcheck setpacking currentpacking version revision languagelevel product serialnumber usertime realtime rand srand rrand currentobjectformat setobjectformat setvmthreshold vmreclaim vmstatus startjob cleardictstack systemdict userdict statusdict globaldict serverdict errordict $error FontDirectory SharedFontDirectory StandardEncoding ISOLatin1Encoding status internaldict filter eexec endinput quit defineresource findresource resourcestatus undefineresource resourceforall currentcolortransfer setcolortransfer currentcolor execform currenthalftone currentcolorscreen setcolorscreen identmatrix letter note legal ledger executive a4 a3 11x17 a5 b5 lettersmall a4small setpattern makepattern initgraphics initmatrix matrix currentmatrix defaultmatrix setmatrix concat concatmatrix invertmatrix translate scale rotate transform dtransform itransform idtransform newpath moveto lineto curveto rmoveto rlineto rcurveto closepath currentpoint arc arcn arct arcto fill eofill stroke strokepath clip eoclip initclip clippath pathbbox flattenpath pathforall rectfill rectstroke rectclip setlinewidth currentlinewidth setlinecap setlinejoin currentlinecap currentlinejoin setmiterlimit currentmiterlimit setdash currentdash setgray setrgbcolor setcmykcolor sethsbcolor currentgray currentrgbcolor currentcmykcolor currenthsbcolor setcolorspace currentcolorspace setcolor setpagedevice currentpagedevice showpage copypage erasepage setflat setstrokeadjust setoverprint sethalftone settransfer setblackgeneration setundercolorremoval setscreen currentflat currentstrokeadjust currentoverprint currenttransfer currentblackgeneration currentundercolorremoval currentscreen image imagemask colorimage findfont scalefont makefont setfont currentfont selectfont definefont undefinefont setcharwidth setcachedevice setcachedevice2 stringwidth cshow show ashow widthshow awidthshow kshow xshow yshow xyshow charpath cachestatus setcachelimit setcacheparams", new char[]{' '}, 0, 6)) {
            if (((String) name).length() > 0) {
                operatorNames.add(name);
            }
        }
        for (String str : (Set<String>) vd.o_2.t1(operatorNames)) {
            this.systemDict.map.put(str, new PsOp(str));
        }
        this.systemDict.map.put("systemdict", this.systemDict);
        this.systemDict.map.put("userdict", this.userDict);
        this.systemDict.map.put("statusdict", this.statusDict);
        Iterator it = vd.o_2.T0(PostScriptConstants.errorNames, "handleerror").iterator();
        while (it.hasNext()) {
            String errorName = (String) it.next();
            PsArray psArray = new PsArray(22, o7.s_2.C(new PsOp("stop")));
            this.errorDict.map.put(errorName, psArray);
            this.errorOperators.put(errorName, psArray);
        }
        this.systemDict.map.put("errordict", this.errorDict);
        this.systemDict.map.put("globaldict", this.userDict);
        this.systemDict.map.put("serverdict", new PsDictionary());
        this.systemDict.map.put("$error", new PsDictionary());
        this.systemDict.map.put("FontDirectory", this.fontDirectory);
        this.systemDict.map.put("SharedFontDirectory", this.fontDirectory);
        this.systemDict.map.put("StandardEncoding", this.fontHandler.encodingArray(false));
        this.systemDict.map.put("ISOLatin1Encoding", this.fontHandler.encodingArray(true));
        this.statusDict.map.put("manualfeed", false);
        this.statusDict.map.put("waittimeout", 300);
        this.statusDict.map.put("jobtimeout", 0);
        this.statusDict.map.put("setduplexmode", new PsArray(22, o7.s_2.C(new PsOp("pop"))));
        this.statusDict.map.put("pagecount", new PsOp("pagecount"));
        for (kotlin.Pair pair : (List<kotlin.Pair>) PostScriptConstants.trayPapers) {
            String trayName = (String) pair.getFirst();
            String operator = (String) pair.getSecond();
            this.statusDict.map.put(trayName, new PsArray(22, o7.s_2.C(new PsOp(operator))));
        }
        for (String str : (List<String>) o7.s_2.x(new String[]{"setjobtimeout", "setpapertray"})) {
            this.statusDict.map.put(str, new PsArray(22, o7.s_2.C(new PsOp("pop"))));
        }
        this.userDict.map.put("pdfmark", new PsArray(22, o7.s_2.C(new PsOp("cleartomark"))));
        this.systemDict.map.put("true", true);
        this.systemDict.map.put("false", false);
        this.systemDict.map.put("null", PsSentinels.nullValue);
        this.systemDict.map.put("languagelevel", 2);
        this.systemDict.map.put("revision", 0);
        this.systemDict.map.put("version", new PsString(te.u_2.e0("2017.0")));
        this.systemDict.map.put("product", new PsString(te.u_2.e0("UFO PostScript")));
        this.statusDict.map.put("product", vd.b0_2.V("product", this.systemDict.map));
        this.statusDict.map.put("revision", 0);
        this.statusDict.map.put("version", vd.b0_2.V("version", this.systemDict.map));
        PsResourceManager psResourceManager = this.resourceHandler;
        PsDictionary categories = new PsDictionary();
        PostScriptInterpreter interpreter = psResourceManager.interpreter;
        interpreter.putInDict(interpreter.resourceDict, "Category", categories);
        for (String category : (List<String>) o7.s_2.x(new String[]{"Generic", "Category", "ProcSet", "Font", "Encoding", "Form", "Pattern", "Halftone", "Function", "ExtGState", "ColorRendering", "RenderingIntent", "FontType", "HalftoneType", "ColorSpaceFamily", "ColorSpace", "Filter", "ImageType", "PatternType", "IdiomSet"})) {
            PsDictionary categoryDict = new PsDictionary(vd.b0_2.W(new kotlin.Pair[]{new kotlin.Pair("Category", new PsName(category, false)), new kotlin.Pair("InstanceType", new PsName(category.equals("Encoding") ? "arraytype" : "dicttype", false))}));
            for (kotlin.Pair procedure : (List<kotlin.Pair>) o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("DefineResource", "defineresource"), new kotlin.Pair("FindResource", "findresource"), new kotlin.Pair("UndefineResource", "undefineresource"), new kotlin.Pair("ResourceStatus", "resourcestatus"), new kotlin.Pair("ResourceForAll", "resourceforall")})) {
                interpreter.putInDict(categoryDict, (String) procedure.getFirst(), new PsOp(HashUtils.concat("@", (String) procedure.getSecond())));
            }
            interpreter.putInDict(categories, category, categoryDict);
        }
        psResourceManager.defineResource(vd.b0_2.V("StandardEncoding", interpreter.systemDict.map), "Encoding", "StandardEncoding");
        psResourceManager.defineResource(vd.b0_2.V("ISOLatin1Encoding", interpreter.systemDict.map), "Encoding", "ISOLatin1Encoding");
        for (Number number : (List<Number>) o7.s_2.x(new Integer[]{0, 1, 3, 42})) {
            int fontType = number.intValue();
            psResourceManager.defineResource(fontType, "FontType", interpreter.toKey(fontType));
        }
        for (String family : (List<String>) o7.s_2.x(new String[]{"DeviceGray", "DeviceRGB", "DeviceCMYK", "Indexed", "Pattern", "Separation"})) {
            psResourceManager.defineResource(new PsName(family, false), "ColorSpaceFamily", family);
        }
        this.host.countOperationsSink = new LambdaAction(26, this);
        this.host.countOperationsHook = new LambdaDispatcher2(17, this);
        // Size the page from the bounding box comment in the header or trailer.
        GraphicsState graphicsState = this.graphicsState;
        String header = te.n_2.C1(te.n_2.C1(BinaryStrings.bytesToLatin1String(bytes, 0, Math.min(bytes.length, 32768)), "%%EndComments"), "%%BeginDocument");
        int tailStart = Math.max(0, bytes.length - 16384);
        String pageBoxSource = BoxFormatter.joinLines(header, "\n", te.n_2.y1(BinaryStrings.bytesToLatin1String(bytes, tailStart, bytes.length - tailStart), "%%Trailer", ""));
        Matcher matcher = InputUtilsKt.compileMatcher("%%(?:HiResBoundingBox|BoundingBox):[ \\t]+([-+.0-9]+)[ \\t]+([-+.0-9]+)[ \\t]+([-+.0-9]+)[ \\t]+([-+.0-9]+)", "compile(...)", pageBoxSource, "input", pageBoxSource);
        kotlin.text.MatchResult match = o7.s_2.a(matcher, 0, pageBoxSource);
        if (match != null) {
            Iterable groups = vd.o_2.o0(match.getGroupValues(), 1);
            ArrayList coordinates = new ArrayList(vd.p_2.R(groups, 10));
            for (String group : (Iterable<String>) groups) {
                Double coordinate = te.t_2.W(group);
                if (coordinate == null) {
                    return;
                }
                coordinates.add(coordinate);
            }
            double width = ((Number) coordinates.get(2)).doubleValue() - ((Number) coordinates.get(0)).doubleValue();
            double height = ((Number) coordinates.get(3)).doubleValue() - ((Number) coordinates.get(1)).doubleValue();
            if (1.0d <= width && width <= 14400.0d && 1.0d <= height && height <= 14400.0d) {
                if (graphicsState.interpreter.cropToPage) {
                    graphicsState.pageWidth = width;
                    graphicsState.pageHeight = height;
                    graphicsState.pageMatrix = new PsMatrix(0.0d, 0.0d, 0.0d, 0.0d, -((Number) coordinates.get(0)).doubleValue(), -((Number) coordinates.get(1)).doubleValue(), 15);
                } else if (((Number) coordinates.get(0)).doubleValue() == 0.0d && ((Number) coordinates.get(1)).doubleValue() == 0.0d) {
                    graphicsState.pageWidth = width;
                    graphicsState.pageHeight = height;
                }
                graphicsState.current.setMatrix(graphicsState.pageMatrix);
            }
        }
    }

    public static final void execPopped(PostScriptInterpreter postScriptInterpreter) {
        postScriptInterpreter.execute(postScriptInterpreter.popOperand());
    }

    public static final int lengthOf(Object obj) {
        if (obj instanceof PsArray) {
            return ((PsArray) obj).length;
        }
        if (obj instanceof PsString) {
            return ((PsString) obj).length;
        }
        if (obj instanceof PsDictionary) {
            return ((PsDictionary) obj).map.size();
        }
        if (obj instanceof PsName) {
            return ((PsName) obj).text.length();
        }
        Checks.fail("typecheck: length");
        throw null;
    }

    public static final PsString asString(Object obj) {
        PsString psString = obj instanceof PsString ? (PsString) obj : null;
        if (psString != null) {
            return psString;
        }
        Checks.fail("typecheck: string");
        throw null;
    }

    public static final PsString popString(PostScriptInterpreter postScriptInterpreter) {
        return asString(postScriptInterpreter.popOperand());
    }

    public static final PsArray asArray(Object obj) {
        PsArray psArray = obj instanceof PsArray ? (PsArray) obj : null;
        if (psArray != null) {
            return psArray;
        }
        Checks.fail("typecheck: array");
        throw null;
    }

    public static final PsArray popArray(PostScriptInterpreter postScriptInterpreter) {
        return asArray(postScriptInterpreter.popOperand());
    }

    public static final boolean asBoolean(Object obj) {
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        if (bool != null) {
            return bool.booleanValue();
        }
        Checks.fail("typecheck: boolean");
        throw null;
    }

    public static final boolean popBoolean(PostScriptInterpreter postScriptInterpreter) {
        return asBoolean(postScriptInterpreter.popOperand());
    }

    public static final PsDictionary asDict(Object obj) {
        PsDictionary psDictionary = obj instanceof PsDictionary ? (PsDictionary) obj : null;
        if (psDictionary != null) {
            return psDictionary;
        }
        Checks.fail("typecheck: dictionary");
        throw null;
    }

    public static final PsDictionary popDict(PostScriptInterpreter postScriptInterpreter) {
        return asDict(postScriptInterpreter.popOperand());
    }

    public static final boolean operandsEqual(Object obj, Object obj2) {
        if (!(obj instanceof Number) || !(obj2 instanceof Number)) {
            boolean z = obj instanceof PsString;
            if (z && (obj2 instanceof PsString)) {
                return ((PsString) obj).asString().equals(((PsString) obj2).asString());
            }
            boolean z2 = obj instanceof PsName;
            if (z2 && (obj2 instanceof PsString)) {
                return le.k_2.c(((PsName) obj).text, ((PsString) obj2).asString());
            }
            if (z && (obj2 instanceof PsName)) {
                return ((PsString) obj).asString().equals(((PsName) obj2).text);
            }
            return (z2 && (obj2 instanceof PsName)) ? le.k_2.c(((PsName) obj).text, ((PsName) obj2).text) : le.k_2.c(obj, obj2);
        }
        return asNumber(obj) == asNumber(obj2);
    }

    public static final int asInt(Object obj) {
        double asNumber = asNumber(obj);
        int i = (int) asNumber;
        if (asNumber == i) {
            return i;
        }
        Checks.fail("rangecheck: integer");
        throw null;
    }

    public static final int popInt(PostScriptInterpreter postScriptInterpreter) {
        return asInt(postScriptInterpreter.popOperand());
    }

    public static final String popKey(PostScriptInterpreter postScriptInterpreter) {
        return postScriptInterpreter.toKey(postScriptInterpreter.popOperand());
    }

    public static final PsMatrix asMatrix(Object obj) {
        PsArray asArray = asArray(obj);
        if (asArray.length == 6) {
            return new PsMatrix(asNumber(asArray.get(0)), asNumber(asArray.get(1)), asNumber(asArray.get(2)), asNumber(asArray.get(3)), asNumber(asArray.get(4)), asNumber(asArray.get(5)));
        }
        Checks.fail("rangecheck: matrix");
        throw null;
    }

    public static final PsMatrix popMatrix(PostScriptInterpreter postScriptInterpreter) {
        return asMatrix(postScriptInterpreter.popOperand());
    }

    public static final PsArray newMatrixArray(PostScriptInterpreter postScriptInterpreter, PsMatrix psMatrix) {
        return postScriptInterpreter.setMatrix(psMatrix, postScriptInterpreter.host.allocateArray(6));
    }

    public static final String asName(Object obj) {
        if (obj instanceof PsName) {
            return ((PsName) obj).text;
        }
        if (obj instanceof PsString) {
            return ((PsString) obj).asString();
        }
        Checks.fail("typecheck: name (" + le.x_2.a(obj.getClass()).c() + ")");
        throw null;
    }

    public static final double asNumber(Object obj) {
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number != null) {
            double doubleValue = number.doubleValue();
            Double d = Double.valueOf(doubleValue);
            if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(Math.abs(doubleValue) <= 1.0E12d)) {
                d = null;
            }
            if (d != null) {
                return d.doubleValue();
            }
        }
        Checks.fail("typecheck: number");
        throw null;
    }

    public static final double popNumber(PostScriptInterpreter postScriptInterpreter) {
        return asNumber(postScriptInterpreter.popOperand());
    }

    public final void runOperator(String str) {
        PsSentinels mark = PsSentinels.mark;
        PsSentinels nullValue = PsSentinels.nullValue;
        switch (str.hashCode()) {
            case -1927954014:
                if (!str.equals("undefineresource")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -1884319283:
                if (!str.equals("stopped")) {
                    break;
                } else {
                    Object proc = popOperand();
                    this.stoppedDepth++;
                    try {
                        execute(proc);
                        push(false);
                    } catch (PsException2 | PsStopException e) {
                        push(true);
                        return;
                    } finally {
                        this.stoppedDepth--;
                    }
                    return;
                }
            case -1857253113:
                if (!str.equals("@findresource")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -1853340910:
                if (!str.equals("countestack")) {
                    break;
                } else {
                    push(this.execDepth);
                    return;
                }
            case -1801822714:
                if (!str.equals("@resourceforall")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -1711292901:
                if (!str.equals("getinterval")) {
                    break;
                } else {
                    int count = popInt(this);
                    int index = popInt(this);
                    Object source = popOperand();
                    Object interval;
                    if (source instanceof PsArray) {
                        interval = ((PsArray) source).slice(index, count);
                    } else if (source instanceof PsString) {
                        interval = ((PsString) source).subString(index, count);
                    } else {
                        Checks.fail("typecheck: getinterval");
                        throw null;
                    }
                    push(interval);
                    return;
                }
            case -1486552484:
                if (!str.equals("currentglobal")) {
                    break;
                } else {
                    push(this.globalVm);
                    return;
                }
            case -1427805801:
                if (!str.equals("counttomark")) {
                    break;
                } else {
                    push((this.operandStack.size() - findMark()) - 1);
                    return;
                }
            case -1425514048:
                if (!str.equals("@resourcestatus")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -1408168672:
                if (!str.equals("astore")) {
                    break;
                } else {
                    PsArray array = popArray(this);
                    saveValue(array);
                    for (int index = array.getLength() - 1; -1 < index; index--) {
                        array.set(index, popOperand());
                    }
                    push(array);
                    return;
                }
            case -1274492040:
                if (!str.equals("filter")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case -1268790216:
                if (!str.equals("forall")) {
                    break;
                } else {
                    Object proc = popOperand();
                    Object collection = popOperand();
                    runProtected(new ActionDispatcher(collection, this, proc, 1));
                    return;
                }
            case -1251537663:
                if (!str.equals("gcheck")) {
                    break;
                } else {
                    popOperand();
                    push(true);
                    return;
                }
            case -1215479326:
                if (!str.equals("@undefineresource")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -1191590954:
                if (!str.equals("ifelse")) {
                    break;
                } else {
                    Object elseProc = popOperand();
                    Object thenProc = popOperand();
                    execute(popBoolean(this) ? thenProc : elseProc);
                    return;
                }
            case -1158805405:
                if (!str.equals("countdictstack")) {
                    break;
                } else {
                    push(this.dictStack.size());
                    return;
                }
            case -1106363674:
                if (!str.equals("length")) {
                    break;
                } else {
                    push(lengthOf(popOperand()));
                    return;
                }
            case -1092830057:
                if (!str.equals("execstack")) {
                    break;
                } else {
                    push(popArray(this).slice(0, 0));
                    return;
                }
            case -978745320:
                if (!str.equals("pstack")) {
                    break;
                } else {
                    return;
                }
            case -946038638:
                if (!str.equals("dictstack")) {
                    break;
                } else {
                    PsArray target = popArray(this);
                    if (target.getLength() < this.dictStack.size()) {
                        Checks.fail("rangecheck: dictstack");
                        throw null;
                    }
                    int index = 0;
                    for (Object dict : this.dictStack) {
                        int next = index + 1;
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        target.set(index, (PsDictionary) dict);
                        index = next;
                    }
                    push(target.slice(0, this.dictStack.size()));
                    return;
                }
            case -936617002:
                if (!str.equals("rcheck")) {
                    break;
                } else {
                    popOperand();
                    push(true);
                    return;
                }
            case -934531685:
                if (!str.equals("repeat")) {
                    break;
                } else {
                    Object proc = popOperand();
                    int count = popInt(this);
                    if (count >= 0) {
                        this.loopDepth++;
                        for (int i = 0; i < count; i++) {
                            try {
                                PsContext.countOperation(this.host);
                                execute(proc);
                            } catch (PsExitException exit) {
                                break;
                            } catch (Throwable th) {
                                this.loopDepth--;
                                throw th;
                            }
                        }
                        this.loopDepth--;
                        return;
                    }
                    Checks.fail("rangecheck: repeat");
                    throw null;
                }
            case -906336856:
                if (!str.equals("search")) {
                    break;
                } else {
                    searchString(str);
                    return;
                }
            case -892481550:
                if (!str.equals("status")) {
                    break;
                } else {
                    Object file = popOperand();
                    if (file instanceof LazyOption) {
                        push(Boolean.valueOf(!((LazyOption) file).isInitialized()));
                        return;
                    } else {
                        Checks.fail("PostScript filesystem status is unavailable");
                        throw null;
                    }
                }
            case -891985903:
                if (!str.equals("string")) {
                    break;
                } else {
                    byte[] allocateBytes = this.host.allocateBytes(popInt(this));
                    push(new PsString(allocateBytes));
                    return;
                }
            case -866824566:
                if (!str.equals("readline")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case -866730430:
                if (!str.equals("readonly")) {
                    break;
                } else {
                    return;
                }
            case -859198101:
                if (!str.equals("realtime")) {
                    break;
                } else {
                    push(0);
                    return;
                }
            case -793471247:
                if (!str.equals("wcheck")) {
                    break;
                } else {
                    popOperand();
                    push(true);
                    return;
                }
            case -764842096:
                if (!str.equals("xcheck")) {
                    break;
                } else {
                    Object value = popOperand();
                    push(Boolean.valueOf(value instanceof PsOp || value instanceof PsName && ((PsName) value).getExecutable() || value instanceof PsArray && ((PsArray) value).shared));
                    return;
                }
            case -755972270:
                if (!str.equals("vmreclaim")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case -651971895:
                if (!str.equals("defineresource")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -645502891:
                if (!str.equals("cleartomark")) {
                    break;
                } else {
                    this.operandStack.subList(findMark(), this.operandStack.size()).clear();
                    return;
                }
            case -606469650:
                if (!str.equals("countoperandstack")) {
                    break;
                } else {
                    push(this.operandStack.size());
                    return;
                }
            case -576516480:
                if (!str.equals("flushfile")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case -481945740:
                if (!str.equals("closefile")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case -458599263:
                if (!str.equals("executeonly")) {
                    break;
                } else {
                    return;
                }
            case -450100714:
                if (!str.equals("readhexstring")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case -400728276:
                if (!str.equals("languagelevel")) {
                    break;
                } else {
                    push(2);
                    return;
                }
            case -309474065:
                if (!str.equals("product")) {
                    break;
                } else {
                    push(new PsString(te.u_2.e0("UFO PostScript")));
                    return;
                }
            case -265527016:
                if (!str.equals("usertime")) {
                    break;
                } else {
                    push(0);
                    return;
                }
            case -260786213:
                if (!str.equals("revision")) {
                    break;
                } else {
                    push(0);
                    return;
                }
            case -259329849:
                if (!str.equals("findresource")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case -79483917:
                if (!str.equals("internaldict")) {
                    break;
                } else {
                    popInt(this);
                    push(new PsDictionary(vd.b0_2.W(o7.t_2.M("languagegroup", 0))));
                    return;
                }
            case -68449123:
                if (!str.equals("anchorsearch")) {
                    break;
                } else {
                    searchString(str);
                    return;
                }
            case -65361691:
                if (!str.equals("cleardictstack")) {
                    break;
                } else {
                    while (this.dictStack.size() > 2) {
                        this.dictStack.remove(o7.s_2.u(this.dictStack));
                    }
                    return;
                }
            case -20049218:
                if (!str.equals("bytesavailable")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case 61:
                if (!str.equals("=")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 91:
                if (!str.equals("[")) {
                    break;
                } else {
                    push(mark);
                    return;
                }
            case 93:
                if (!str.equals("]")) {
                    break;
                } else {
                    int markIndex = findMark();
                    int size = (this.operandStack.size() - markIndex) - 1;
                    Object collected;
                    if (le.k_2.c(str, "]")) {
                        PsArray allocateArray = this.host.allocateArray(size);
                        for (int i = 0; i < size; i++) {
                            allocateArray.set(i, this.operandStack.get(markIndex + 1 + i));
                        }
                        collected = allocateArray;
                    } else if (size % 2 != 0) {
                        Checks.fail("rangecheck: dictionary");
                        throw null;
                    } else {
                        PsDictionary psDictionary = new PsDictionary();
                        kotlin.ranges.IntProgression pairIndices = o7.t_2.L(2, o7.t_2.O(0, size));
                        int first = pairIndices.getFirst();
                        int last = pairIndices.getLast();
                        int step = pairIndices.getStep();
                        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                            while (true) {
                                putInDict(psDictionary, toKey(this.operandStack.get(markIndex + 1 + first)), this.operandStack.get(markIndex + 2 + first));
                                if (first == last) {
                                    break;
                                }
                                first += step;
                            }
                        }
                        collected = psDictionary;
                    }
                    this.operandStack.subList(markIndex, this.operandStack.size()).clear();
                    push(collected);
                    return;
                }
            case 1920:
                if (!str.equals("<<")) {
                    break;
                } else {
                    push(mark);
                    return;
                }
            case 1952:
                if (!str.equals("==")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 1984:
                if (!str.equals(">>")) {
                    break;
                } else {
                    int markIndex = findMark();
                    int size = (this.operandStack.size() - markIndex) - 1;
                    Object collected;
                    if (le.k_2.c(str, "]")) {
                        PsArray allocateArray = this.host.allocateArray(size);
                        for (int i = 0; i < size; i++) {
                            allocateArray.set(i, this.operandStack.get(markIndex + 1 + i));
                        }
                        collected = allocateArray;
                    } else if (size % 2 != 0) {
                        Checks.fail("rangecheck: dictionary");
                        throw null;
                    } else {
                        PsDictionary psDictionary = new PsDictionary();
                        kotlin.ranges.IntProgression pairIndices = o7.t_2.L(2, o7.t_2.O(0, size));
                        int first = pairIndices.getFirst();
                        int last = pairIndices.getLast();
                        int step = pairIndices.getStep();
                        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                            while (true) {
                                putInDict(psDictionary, toKey(this.operandStack.get(markIndex + 1 + first)), this.operandStack.get(markIndex + 2 + first));
                                if (first == last) {
                                    break;
                                }
                                first += step;
                            }
                        }
                        collected = psDictionary;
                    }
                    this.operandStack.subList(markIndex, this.operandStack.size()).clear();
                    push(collected);
                    return;
                }
            case 3244:
                if (!str.equals("eq")) {
                    break;
                } else {
                    Object right = popOperand();
                    push(Boolean.valueOf(operandsEqual(popOperand(), right) == le.k_2.c(str, "eq")));
                    return;
                }
            case 3294:
                if (!str.equals("ge")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    int comparison = (left instanceof PsString && right instanceof PsString) ? ((PsString) left).asString().compareTo(((PsString) right).asString()) : Double.compare(asNumber(left), asNumber(right));
                    push(Boolean.valueOf(comparison >= 0));
                    return;
                }
            case 3309:
                if (!str.equals("gt")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    int comparison = (left instanceof PsString && right instanceof PsString) ? ((PsString) left).asString().compareTo(((PsString) right).asString()) : Double.compare(asNumber(left), asNumber(right));
                    push(Boolean.valueOf(comparison > 0));
                    return;
                }
            case 3357:
                if (!str.equals("if")) {
                    break;
                } else {
                    Object proc = popOperand();
                    if (popBoolean(this)) {
                        execute(proc);
                        return;
                    }
                    return;
                }
            case 3449:
                if (!str.equals("le")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    int comparison = (left instanceof PsString && right instanceof PsString) ? ((PsString) left).asString().compareTo(((PsString) right).asString()) : Double.compare(asNumber(left), asNumber(right));
                    push(Boolean.valueOf(comparison <= 0));
                    return;
                }
            case 3458:
                if (!str.equals("ln")) {
                    break;
                } else {
                    applyUnary(LnFunction.INSTANCE);
                    return;
                }
            case 3464:
                if (!str.equals("lt")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    int comparison = (left instanceof PsString && right instanceof PsString) ? ((PsString) left).asString().compareTo(((PsString) right).asString()) : Double.compare(asNumber(left), asNumber(right));
                    push(Boolean.valueOf(comparison < 0));
                    return;
                }
            case 3511:
                if (!str.equals("ne")) {
                    break;
                } else {
                    Object right = popOperand();
                    push(Boolean.valueOf(operandsEqual(popOperand(), right) == le.k_2.c(str, "eq")));
                    return;
                }
            case 3555:
                if (!str.equals("or")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    push((!(right instanceof Boolean) || !(left instanceof Boolean)) ? le.k_2.c(str, "and") ? Integer.valueOf(asInt(left) & asInt(right)) : le.k_2.c(str, "or") ? Integer.valueOf(asInt(left) | asInt(right)) : Integer.valueOf(asInt(left) ^ asInt(right)) : le.k_2.c(str, "and") ? Boolean.valueOf(((Boolean) left).booleanValue() && ((Boolean) right).booleanValue()) : le.k_2.c(str, "or") ? Boolean.valueOf(((Boolean) left).booleanValue() || ((Boolean) right).booleanValue()) : Boolean.valueOf(((Boolean) left).booleanValue() ^ ((Boolean) right).booleanValue()));
                    return;
                }
            case 96370:
                if (!str.equals("abs")) {
                    break;
                } else {
                    applyUnary(AbsFunction.INSTANCE);
                    return;
                }
            case 96417:
                if (!str.equals("add")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(1));
                    return;
                }
            case 96727:
                if (!str.equals("and")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    push((!(right instanceof Boolean) || !(left instanceof Boolean)) ? le.k_2.c(str, "and") ? Integer.valueOf(asInt(left) & asInt(right)) : le.k_2.c(str, "or") ? Integer.valueOf(asInt(left) | asInt(right)) : Integer.valueOf(asInt(left) ^ asInt(right)) : le.k_2.c(str, "and") ? Boolean.valueOf(((Boolean) left).booleanValue() && ((Boolean) right).booleanValue()) : le.k_2.c(str, "or") ? Boolean.valueOf(((Boolean) left).booleanValue() || ((Boolean) right).booleanValue()) : Boolean.valueOf(((Boolean) left).booleanValue() ^ ((Boolean) right).booleanValue()));
                    return;
                }
            case 98695:
                if (!str.equals("cos")) {
                    break;
                } else {
                    double degrees = popNumber(this);
                    Double valueOf = Double.valueOf(Math.cos((3.141592653589793d * degrees) / 180));
                    if (!(Math.abs(valueOf.doubleValue()) <= Double.MAX_VALUE)) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        push(Double.valueOf(valueOf.doubleValue()));
                        return;
                    }
                    Checks.fail("undefinedresult");
                    throw null;
                }
            case 98902:
                if (!str.equals("cvi")) {
                    break;
                } else {
                    Object value = popOperand();
                    if (value instanceof PsString) {
                        Double parsed = te.t_2.W(((PsString) value).asString());
                        if (parsed == null) {
                            Checks.fail("syntaxerror");
                            throw null;
                        }
                        value = parsed;
                    }
                    push(Integer.valueOf((int) ne.b_2.g0(asNumber(value))));
                    return;
                }
            case 98907:
                if (!str.equals("cvn")) {
                    break;
                } else {
                    push(new PsName(popString(this).asString()));
                    return;
                }
            case 98911:
                if (!str.equals("cvr")) {
                    break;
                } else {
                    Object value = popOperand();
                    if (value instanceof PsString) {
                        Double parsed = te.t_2.W(((PsString) value).asString());
                        if (parsed == null) {
                            Checks.fail("syntaxerror");
                            throw null;
                        }
                        value = parsed;
                    }
                    push(Double.valueOf(asNumber(value)));
                    return;
                }
            case 98912:
                if (!str.equals("cvs")) {
                    break;
                } else {
                    convertToString(str);
                    return;
                }
            case 98917:
                if (!str.equals("cvx")) {
                    break;
                } else {
                    Object value = popOperand();
                    if (value instanceof PsName) {
                        value = PsName.withExecutable((PsName) value, le.k_2.c(str, "cvx"));
                    } else if (value instanceof PsArray) {
                        PsArray array = (PsArray) value;
                        value = new PsArray(array.getValues(), array.getOffset(), array.getLength(), le.k_2.c(str, "cvx"), array.getId());
                    }
                    push(value);
                    return;
                }
            case 99333:
                if (!str.equals("def")) {
                    break;
                } else {
                    Object value = popOperand();
                    putInDict((PsDictionary) vd.o_2.C0(this.dictStack), popKey(this), value);
                    return;
                }
            case 99473:
                if (!str.equals("div")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(5));
                    return;
                }
            case 99839:
                if (!str.equals("dup")) {
                    break;
                } else {
                    Object value = popOperand();
                    push(value);
                    push(value);
                    return;
                }
            case 100571:
                if (!str.equals("end")) {
                    break;
                } else if (this.dictStack.size() <= 2) {
                    Checks.fail("dictstackunderflow");
                    throw null;
                } else {
                    this.dictStack.remove(o7.s_2.u(this.dictStack));
                    return;
                }
            case 100893:
                if (!str.equals("exp")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(0));
                    return;
                }
            case 101577:
                if (!str.equals("for")) {
                    break;
                } else {
                    Object proc = popOperand();
                    double limit = popNumber(this);
                    double increment = popNumber(this);
                    le.s_2 counter = new le.s_2();
                    counter.g = popNumber(this);
                    runProtected(new StepLoop(increment, counter, limit, this, proc));
                    return;
                }
            case 102230:
                if (!str.equals("get")) {
                    break;
                } else {
                    Object key = popOperand();
                    push(getElement(popOperand(), key));
                    return;
                }
            case 107332:
                if (!str.equals("log")) {
                    break;
                } else {
                    applyUnary(Log10Function.INSTANCE);
                    return;
                }
            case 108290:
                if (!str.equals("mod")) {
                    break;
                } else {
                    applyBinary(new SwitchLambda((byte) 0, 29));
                    return;
                }
            case 108484:
                if (!str.equals("mul")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(4));
                    return;
                }
            case 108944:
                if (!str.equals("neg")) {
                    break;
                } else {
                    Double valueOf2 = Double.valueOf(-popNumber(this));
                    if (!(Math.abs(valueOf2.doubleValue()) <= Double.MAX_VALUE)) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        push(Double.valueOf(valueOf2.doubleValue()));
                        return;
                    }
                    Checks.fail("undefinedresult");
                    throw null;
                }
            case 109267:
                if (!str.equals("not")) {
                    break;
                } else {
                    Object value = popOperand();
                    if (value instanceof Boolean) {
                        value = Boolean.valueOf(!((Boolean) value).booleanValue());
                    } else {
                        value = Integer.valueOf(~asInt(value));
                    }
                    push(value);
                    return;
                }
            case 111185:
                if (!str.equals("pop")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 111375:
                if (!str.equals("put")) {
                    break;
                } else {
                    Object value = popOperand();
                    Object key = popOperand();
                    putElement(popOperand(), key, value);
                    return;
                }
            case 113880:
                if (!str.equals("sin")) {
                    break;
                } else {
                    double degrees = popNumber(this);
                    Double valueOf3 = Double.valueOf(Math.sin((3.141592653589793d * degrees) / 180));
                    if (!(Math.abs(valueOf3.doubleValue()) <= Double.MAX_VALUE)) {
                        valueOf3 = null;
                    }
                    if (valueOf3 != null) {
                        push(Double.valueOf(valueOf3.doubleValue()));
                        return;
                    }
                    Checks.fail("undefinedresult");
                    throw null;
                }
            case 114240:
                if (!str.equals("sub")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(3));
                    return;
                }
            case 118875:
                if (!str.equals("xor")) {
                    break;
                } else {
                    Object right = popOperand();
                    Object left = popOperand();
                    push((!(right instanceof Boolean) || !(left instanceof Boolean)) ? le.k_2.c(str, "and") ? Integer.valueOf(asInt(left) & asInt(right)) : le.k_2.c(str, "or") ? Integer.valueOf(asInt(left) | asInt(right)) : Integer.valueOf(asInt(left) ^ asInt(right)) : le.k_2.c(str, "and") ? Boolean.valueOf(((Boolean) left).booleanValue() && ((Boolean) right).booleanValue()) : le.k_2.c(str, "or") ? Boolean.valueOf(((Boolean) left).booleanValue() || ((Boolean) right).booleanValue()) : Boolean.valueOf(((Boolean) left).booleanValue() ^ ((Boolean) right).booleanValue()));
                    return;
                }
            case 3004320:
                if (!str.equals("atan")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(2));
                    return;
                }
            case 3023933:
                if (!str.equals("bind")) {
                    break;
                } else {
                    PsArray proc = popArray(this);
                    bindProcedure(proc, 0);
                    push(proc);
                    return;
                }
            case 3059573:
                if (!str.equals("copy")) {
                    break;
                } else {
                    Object target = popOperand();
                    if (target instanceof Number) {
                        int count = asInt(target);
                        Checks.checkRange(0, count, this.operandStack.size());
                        int start = this.operandStack.size() - count;
                        for (int i = 0; i < count; i++) {
                            push(this.operandStack.get(start + i));
                        }
                        return;
                    }
                    Object source = popOperand();
                    if (source instanceof PsDictionary && target instanceof PsDictionary) {
                        for (kotlin.Pair entry : (List<kotlin.Pair>) vd.b0_2.e0(((PsDictionary) source).getMap())) {
                            putInDict((PsDictionary) target, (String) entry.c(), entry.d());
                        }
                    } else if (source instanceof PsArray && target instanceof PsArray) {
                        saveValue(target);
                        PsArray sourceArray = (PsArray) source;
                        int sourceLength = sourceArray.getLength();
                        PsArray targetArray = (PsArray) target;
                        Checks.checkRange(0, sourceLength, targetArray.getLength());
                        int count = sourceArray.getLength();
                        for (int i = 0; i < count; i++) {
                            targetArray.set(i, sourceArray.get(i));
                        }
                    } else {
                        if (!(source instanceof PsString) || !(target instanceof PsString)) {
                            Checks.fail("typecheck: copy");
                            throw null;
                        }
                        saveValue(target);
                        PsString sourceString = (PsString) source;
                        int sourceLength = sourceString.getLength();
                        PsString targetString = (PsString) target;
                        Checks.checkRange(0, sourceLength, targetString.getLength());
                        vd.l_2.Y0(targetString.getOffset(), 0, 0, 12, sourceString.toByteArray(), targetString.getBytes());
                    }
                    if (target instanceof PsArray) {
                        target = ((PsArray) target).slice(0, lengthOf(source));
                    } else if (target instanceof PsString) {
                        target = ((PsString) target).subString(0, lengthOf(source));
                    }
                    push(target);
                    return;
                }
            case 3066356:
                if (!str.equals("cvrs")) {
                    break;
                } else {
                    convertToString(str);
                    return;
                }
            case 3083190:
                if (!str.equals("dict")) {
                    break;
                } else {
                    this.host.reserveBytesFor(popInt(this));
                    this.host.reserveBytes(64L);
                    push(new PsDictionary());
                    return;
                }
            case 3127384:
                if (!str.equals("exch")) {
                    break;
                } else {
                    Object top = popOperand();
                    Object below = popOperand();
                    push(top);
                    push(below);
                    return;
                }
            case 3127441:
                if (!str.equals("exec")) {
                    break;
                } else {
                    execPopped(this);
                    return;
                }
            case 3127582:
                if (!str.equals("exit")) {
                    break;
                } else if (this.loopDepth == 0) {
                    Checks.fail("invalidexit");
                    throw null;
                } else {
                    throw new PsExitException();
                }
            case 3227528:
                if (!str.equals("idiv")) {
                    break;
                } else {
                    applyBinary(new LambdaDispatcher(6));
                    return;
                }
            case 3327206:
                if (!str.equals("load")) {
                    break;
                } else {
                    String key = popKey(this);
                    Object value = lookupName(key);
                    if (value == null) {
                        Checks.fail("undefined: ".concat(key));
                        throw null;
                    }
                    push(value);
                    return;
                }
            case 3327652:
                if (!str.equals("loop")) {
                    break;
                } else {
                    Object proc = popOperand();
                    this.loopDepth++;
                    try {
                        while (true) {
                            PsContext.countOperation(this.host);
                            execute(proc);
                        }
                    } catch (PsExitException exit) {
                        return;
                    } finally {
                        this.loopDepth--;
                    }
                }
            case 3344077:
                if (!str.equals("mark")) {
                    break;
                } else {
                    push(mark);
                    return;
                }
            case 3392903:
                if (!str.equals("null")) {
                    break;
                } else {
                    push(nullValue);
                    return;
                }
            case 3482191:
                if (!str.equals("quit")) {
                    break;
                } else {
                    Checks.fail("PostScript quit");
                    throw null;
                }
            case 3492901:
                if (!str.equals("rand")) {
                    break;
                } else {
                    this.randomSeed = (this.randomSeed * 1103515245) + 12345;
                    push(this.randomSeed >>> 1);
                    return;
                }
            case 3496342:
                if (!str.equals("read")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case 3506301:
                if (!str.equals("roll")) {
                    break;
                } else {
                    int shift = popInt(this);
                    int count = popInt(this);
                    if (count >= 0 && count <= this.operandStack.size()) {
                        if (count > 0) {
                            int positiveModulo = ConcurrentHelpers.positiveModulo(shift, count, count, count);
                            int start = this.operandStack.size() - count;
                            List copyOf = vd.o_2.p1(this.operandStack.subList(start, this.operandStack.size()));
                            for (int i = 0; i < count; i++) {
                                this.operandStack.set(((i + positiveModulo) % count) + start, copyOf.get(i));
                            }
                        }
                        return;
                    }
                    Checks.fail("rangecheck: roll");
                    throw null;
                }
            case 3522941:
                if (!str.equals("save")) {
                    break;
                } else {
                    long baseCost = 256;
                    PsGraphicsState current = this.graphicsState.current;
                    ArrayList saveList = this.graphicsState.saveList;
                    long segmentCost = 64;
                    long currentCost = current.getPath().getSegments().size() * segmentCost + baseCost;
                    long savedCost = 0L;
                    for (int i = 0; i < saveList.size(); i++) {
                        savedCost = InputUtilsKt.multiplyAdd(((PsGraphicsState) saveList.get(i)).getPath().getSegments().size(), segmentCost, baseCost, savedCost);
                    }
                    this.host.reserveBytes(currentCost + savedCost);
                    ArrayList arrayList = this.saveStack;
                    int depth = arrayList.size();
                    this.host.getLimits().getClass();
                    if (depth >= 64) {
                        throw new RenderException("PostScript save depth", 4);
                    }
                    PsGraphicsState copy = this.graphicsState.current.copy();
                    ArrayList copies = new ArrayList(vd.p_2.R(saveList, 10));
                    for (int i = 0; i < saveList.size(); i++) {
                        copies.add(((PsGraphicsState) saveList.get(i)).copy());
                    }
                    SaveStateBox saveStateBox = new SaveStateBox(copy, copies);
                    arrayList.add(saveStateBox);
                    push(saveStateBox);
                    return;
                }
            case 3538208:
                if (!str.equals("sqrt")) {
                    break;
                } else {
                    applyUnary(SqrtFunction.INSTANCE);
                    return;
                }
            case 3540994:
                if (!str.equals("stop")) {
                    break;
                } else {
                    throw new PsStopException();
                }
            case 3569038:
                if (!str.equals("true")) {
                    break;
                } else {
                    push(true);
                    return;
                }
            case 3575610:
                if (!str.equals("type")) {
                    break;
                } else {
                    Object value = popOperand();
                    push(new PsName(value instanceof Integer ? "integertype" : value instanceof Number ? "realtype" : value instanceof Boolean ? "booleantype" : value instanceof PsName ? "nametype" : value instanceof PsString ? "stringtype" : value instanceof PsArray ? "arraytype" : value instanceof PsDictionary ? "dicttype" : value instanceof LazyOption ? "filetype" : value instanceof PsOp ? "operatortype" : le.k_2.c(value, nullValue) ? "nulltype" : le.k_2.c(value, mark) ? "marktype" : "savetype"));
                    return;
                }
            case 75313377:
                if (!str.equals("packedarray")) {
                    break;
                } else {
                    int count = popInt(this);
                    this.host.reserveBytesFor(count);
                    Checks.checkRange(0, count, this.operandStack.size());
                    PsArray packed = this.host.allocateArray(count);
                    for (int i = count - 1; -1 < i; i--) {
                        packed.set(i, popOperand());
                    }
                    push(packed);
                    return;
                }
            case 92908743:
                if (!str.equals("aload")) {
                    break;
                } else {
                    PsArray array = popArray(this);
                    int length = array.getLength();
                    for (int i = 0; i < length; i++) {
                        push(array.get(i));
                    }
                    push(array);
                    return;
                }
            case 93090393:
                if (!str.equals("array")) {
                    break;
                } else {
                    push(this.host.allocateArray(popInt(this)));
                    return;
                }
            case 93616297:
                if (!str.equals("begin")) {
                    break;
                } else {
                    PsDictionary dict = popDict(this);
                    int depth = this.dictStack.size();
                    this.host.getLimits().getClass();
                    if (depth >= 64) {
                        throw new RenderException("PostScript dictionary stack limit", 4);
                    }
                    this.dictStack.add(dict);
                    this.maxDictDepth = Math.max(this.maxDictDepth, this.dictStack.size());
                    return;
                }
            case 94746189:
                if (!str.equals("clear")) {
                    break;
                } else {
                    this.operandStack.clear();
                    return;
                }
            case 94851343:
                if (!str.equals("count")) {
                    break;
                } else {
                    push(this.operandStack.size());
                    return;
                }
            case 95051076:
                if (!str.equals("cvlit")) {
                    break;
                } else {
                    Object value = popOperand();
                    if (value instanceof PsName) {
                        value = PsName.withExecutable((PsName) value, le.k_2.c(str, "cvx"));
                    } else if (value instanceof PsArray) {
                        PsArray array = (PsArray) value;
                        value = new PsArray(array.getValues(), array.getOffset(), array.getLength(), le.k_2.c(str, "cvx"), array.getId());
                    }
                    push(value);
                    return;
                }
            case 96403062:
                if (!str.equals("eexec")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case 97196323:
                if (!str.equals("false")) {
                    break;
                } else {
                    push(false);
                    return;
                }
            case 97526796:
                if (!str.equals("floor")) {
                    break;
                } else {
                    applyUnary(FloorFunction.INSTANCE);
                    return;
                }
            case 97532676:
                if (!str.equals("flush")) {
                    break;
                } else {
                    return;
                }
            case 100346066:
                if (!str.equals("index")) {
                    break;
                } else {
                    int depth = popInt(this);
                    Checks.checkIndex(depth, this.operandStack.size());
                    push(this.operandStack.get(o7.s_2.u(this.operandStack) - depth));
                    return;
                }
            case 102204227:
                if (!str.equals("known")) {
                    break;
                } else {
                    String key = popKey(this);
                    push(Boolean.valueOf(popDict(this).getMap().containsKey(key)));
                    return;
                }
            case 106934957:
                if (!str.equals("print")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 108704142:
                if (!str.equals("round")) {
                    break;
                } else {
                    Double valueOf4 = Double.valueOf(Math.floor(popNumber(this) + 0.5d));
                    if (!(Math.abs(valueOf4.doubleValue()) <= Double.MAX_VALUE)) {
                        valueOf4 = null;
                    }
                    if (valueOf4 != null) {
                        push(Double.valueOf(valueOf4.doubleValue()));
                        return;
                    }
                    Checks.fail("undefinedresult");
                    throw null;
                }
            case 108774295:
                if (!str.equals("rrand")) {
                    break;
                } else {
                    push(Integer.valueOf(this.randomSeed));
                    return;
                }
            case 109697816:
                if (!str.equals("srand")) {
                    break;
                } else {
                    this.randomSeed = popInt(this);
                    return;
                }
            case 109757064:
                if (!str.equals("stack")) {
                    break;
                } else {
                    return;
                }
            case 109770977:
                if (!str.equals("store")) {
                    break;
                } else {
                    Object value = popOperand();
                    String key = popKey(this);
                    PsDictionary owner = null;
                    Iterator it = vd.o_2.g0(this.dictStack).iterator();
                    while (it.hasNext()) {
                        Object dict = it.next();
                        if (((PsDictionary) dict).getMap().containsKey(key)) {
                            owner = (PsDictionary) dict;
                            break;
                        }
                    }
                    putInDict(owner == null ? (PsDictionary) vd.o_2.C0(this.dictStack) : owner, key, value);
                    return;
                }
            case 110541305:
                if (!str.equals("token")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case 111428300:
                if (!str.equals("undef")) {
                    break;
                } else {
                    String key = popKey(this);
                    PsDictionary dict = popDict(this);
                    saveValue(dict);
                    dict.getMap().remove(key);
                    return;
                }
            case 113097959:
                if (!str.equals("where")) {
                    break;
                } else {
                    String key = popKey(this);
                    PsDictionary owner = null;
                    Iterator it = vd.o_2.g0(this.dictStack).iterator();
                    while (it.hasNext()) {
                        Object dict = it.next();
                        if (((PsDictionary) dict).getMap().containsKey(key)) {
                            owner = (PsDictionary) dict;
                            break;
                        }
                    }
                    if (owner != null) {
                        push(owner);
                        push(true);
                        return;
                    }
                    push(false);
                    return;
                }
            case 124732746:
                if (!str.equals("maxlength")) {
                    break;
                } else {
                    popDict(this);
                    this.host.getLimits().getClass();
                    push(4096);
                    return;
                }
            case 233384848:
                if (!str.equals("currentpacking")) {
                    break;
                } else {
                    push(false);
                    return;
                }
            case 351608024:
                if (!str.equals("version")) {
                    break;
                } else {
                    push(new PsString(te.u_2.e0("2017.0")));
                    return;
                }
            case 415936807:
                if (!str.equals("readstring")) {
                    break;
                } else {
                    new PsOperators(this).runIoOperator(str);
                    return;
                }
            case 446765268:
                if (!str.equals("putinterval")) {
                    break;
                } else {
                    Object source = popOperand();
                    int start = popInt(this);
                    Object target = popOperand();
                    int length = lengthOf(source);
                    Checks.checkRange(start, length, lengthOf(target));
                    this.host.reserveBytes((long) length * 16);
                    kotlin.ranges.IntProgression indices = o7.t_2.O(0, length);
                    ArrayList elements = new ArrayList(vd.p_2.R(indices, 10));
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        elements.add(getElement(source, Integer.valueOf(((kotlin.collections.IntIterator) it).nextInt())));
                    }
                    for (int i = 0; i < length; i++) {
                        putElement(target, start + i, elements.get(i));
                    }
                    return;
                }
            case 499109318:
                if (!str.equals("resourceforall")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case 501957767:
                if (!str.equals("setpacking")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 601711791:
                if (!str.equals("currentdict")) {
                    break;
                } else {
                    push(vd.o_2.C0(this.dictStack));
                    return;
                }
            case 601771637:
                if (!str.equals("currentfile")) {
                    break;
                } else {
                    push(this.currentFile);
                    return;
                }
            case 640237551:
                if (!str.equals("currentobjectformat")) {
                    break;
                } else {
                    push(1);
                    return;
                }
            case 660387005:
                if (!str.equals("ceiling")) {
                    break;
                } else {
                    applyUnary(CeilFunction.INSTANCE);
                    return;
                }
            case 849328489:
                if (!str.equals("vmstatus")) {
                    break;
                } else {
                    push(0);
                    push(0);
                    this.host.getLimits().getClass();
                    push(671088640);
                    return;
                }
            case 875417984:
                if (!str.equals("resourcestatus")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case 887435232:
                if (!str.equals("pagecount")) {
                    break;
                } else {
                    push(Integer.valueOf(this.pageSink.pages.size()));
                    return;
                }
            case 887737075:
                if (!str.equals("setuserparams")) {
                    break;
                } else {
                    for (Map.Entry entry : (Set<Map.Entry>) popDict(this).getMap().entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        switch (key) {
                            case "VMThreshold":
                                break;
                            case "JobTimeout":
                                break;
                            case "AccurateScreens":
                                putInDict(this.userParams, key, asBoolean(value));
                                continue;
                            case "MaxScreenItem":
                                break;
                            case "MaxLocalVM":
                                break;
                            case "MaxPatternItem":
                                break;
                            case "MaxFontItem":
                                break;
                            case "MaxFormItem":
                                break;
                            case "JobName": {
                                PsString jobName = asString(value);
                                if (jobName.getLength() > 4096) {
                                    Checks.fail("rangecheck: JobName");
                                    throw null;
                                }
                                putInDict(this.userParams, key, jobName);
                                continue;
                            }
                            case "WaitTimeout":
                                break;
                            case "MinLocalVM":
                                break;
                            case "MaxOpStack":
                                break;
                            case "MaxExecStack":
                                break;
                            case "MaxDictStack":
                                break;
                            default:
                                Checks.fail("undefined: user parameter");
                                throw null;
                        }
                        int limit = asInt(value);
                        if (limit >= 0) {
                            this.host.getLimits().getClass();
                            if (limit <= Math.min(671088640, 16777216)) {
                                putInDict(this.userParams, key, limit);
                                continue;
                            }
                        }
                        Checks.fail("rangecheck: user parameter");
                        throw null;
                    }
                    return;
                }
            case 999920189:
                if (!str.equals("serialnumber")) {
                    break;
                } else {
                    push(0);
                    return;
                }
            case 1035775589:
                if (!str.equals("noaccess")) {
                    break;
                } else {
                    return;
                }
            case 1097519758:
                if (!str.equals("restore")) {
                    break;
                } else {
                    Object value = popOperand();
                    SaveStateBox snapshot = value instanceof SaveStateBox ? (SaveStateBox) value : null;
                    if (snapshot != null) {
                        restoreState(snapshot);
                        return;
                    }
                    Checks.fail("typecheck: restore");
                    throw null;
                }
            case 1125715861:
                if (!str.equals("bitshift")) {
                    break;
                } else {
                    int shift = popInt(this);
                    int value = popInt(this);
                    push(shift <= 31 && shift >= -31 ? (shift >= 0 ? value << shift : value >>> -shift) : 0);
                    return;
                }
            case 1154510469:
                if (!str.equals("setglobal")) {
                    break;
                } else {
                    this.globalVm = popBoolean(this);
                    return;
                }
            case 1316807707:
                if (!str.equals("startjob")) {
                    break;
                } else {
                    popOperand();
                    popOperand();
                    push(false);
                    return;
                }
            case 1342063369:
                if (!str.equals("@defineresource")) {
                    break;
                } else {
                    this.resourceHandler.runResourceOperator(str);
                    return;
                }
            case 1355979594:
                if (!str.equals("currentuserparams")) {
                    break;
                } else {
                    this.host.reserveBytes(this.userParams.getMap().size() * 64L + 64);
                    LinkedHashMap map = this.userParams.getMap();
                    push(new PsDictionary(new LinkedHashMap(map)));
                    return;
                }
            case 1432585714:
                if (!str.equals("setvmthreshold")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 1507138670:
                if (!str.equals("currentsystemparams")) {
                    break;
                } else {
                    this.host.reserveBytes(128L);
                    this.host.getLimits().getClass();
                    push(new PsDictionary(vd.b0_2.W(o7.t_2.M("MaxPatternCache", Integer.valueOf(Math.min(671088640, 16777216))))));
                    return;
                }
            case 1630742872:
                if (!str.equals("setobjectformat")) {
                    break;
                } else {
                    popOperand();
                    return;
                }
            case 1734614991:
                if (!str.equals("endinput")) {
                    break;
                } else {
                    PsScanner psScanner = this.scanner;
                    psScanner.setPos(psScanner.getBytes().length);
                    return;
                }
            case 1852984678:
                if (!str.equals("truncate")) {
                    break;
                } else {
                    applyUnary(TruncateFunction.INSTANCE);
                    return;
                }
        }
        if (this.graphicsState.isKnownOperator(str) || this.fontHandler.runOperator(str)) {
            return;
        }
        Checks.fail("Unsupported PostScript operator: ".concat(str));
        throw null;
    }

    // Shared body of search and anchorsearch; anchorsearch only tries offset 0.
    private void searchString(String op) {
        PsString seek = popString(this);
        PsString string = popString(this);
        int lastStart;
        if (le.k_2.c(op, "anchorsearch")) {
            lastStart = 0;
        } else {
            lastStart = string.getLength() - seek.getLength();
        }
        int found = -1;
        if (lastStart >= 0) {
            int start = 0;
            scan:
            while (true) {
                PsContext.countOperation(this.host);
                if (seek.getLength() + start > string.getLength()) {
                    break;
                }
                int seekLength = seek.getLength();
                for (int offset = 0; offset < seekLength; offset++) {
                    PsContext.countOperation(this.host);
                    if (string.byteAt(start + offset) != seek.byteAt(offset)) {
                        if (start != lastStart) {
                            start++;
                            continue scan;
                        }
                        break scan;
                    }
                }
                found = start;
                break;
            }
        }
        if (found < 0) {
            push(string);
            push(false);
            return;
        }
        push(string.subString(seek.getLength() + found, string.getLength() - found - seek.getLength()));
        push(string.subString(found, seek.getLength()));
        if (le.k_2.c(op, "search")) {
            push(string.subString(0, found));
        }
        push(true);
    }

    // Shared body of cvs and cvrs; cvs always uses radix 10.
    private void convertToString(String op) {
        PsString buffer = popString(this);
        saveValue(buffer);
        int radix;
        if (le.k_2.c(op, "cvrs")) {
            radix = popInt(this);
        } else {
            radix = 10;
        }
        if (2 > radix || radix >= 37) {
            Checks.fail("rangecheck: radix");
            throw null;
        }
        Object value = popOperand();
        String text;
        if (value instanceof PsName) {
            text = ((PsName) value).text;
        } else if (value instanceof PsString) {
            text = ((PsString) value).asString();
        } else if (value instanceof Number) {
            if (radix != 10) {
                int number = asInt(value);
                o7.r_2.Q(radix);
                text = Integer.toString(number, radix);
            } else {
                text = PsNumberFormat.format(asNumber(value));
            }
        } else {
            text = value.toString();
        }
        Checks.checkRange(0, text.length(), buffer.getLength());
        int length = text.length();
        for (int i = 0; i < length; i++) {
            buffer.setByte(i, text.charAt(i) & 0xff);
        }
        push(buffer.subString(0, text.length()));
    }

    public final Object popOperand() {
        ArrayList arrayList = this.operandStack;
        if (!arrayList.isEmpty()) {
            return arrayList.remove(o7.s_2.u(arrayList));
        }
        Checks.fail("stackunderflow");
        throw null;
    }

    public final void execute(Object obj) {
        try {
            executeObject(obj, true);
        } catch (PsException2 e) {
            String message = e.getMessage();
            throw new PsException2(message == null ? "PostScript error" : message, true);
        }
    }

    public final void push(Object obj) {
        ArrayList arrayList = this.operandStack;
        if (arrayList.size() >= 8192) {
            throw new RenderException("PostScript operand stack limit");
        }
        arrayList.add(obj);
    }

    public final void putInDict(PsDictionary d, String k, Object v) {
        LinkedHashMap map = d.map;
        if (k.length() > 1048576) {
            throw new RenderException("PostScript name limit");
        }
        if (!map.containsKey(k)) {
            if (map.size() >= 4096) {
                throw new RenderException("PostScript dictionary limit");
            }
            this.host.reserveBytes(k.length() * 2 + 64L);
        }
        if (d == this.errorDict) {
            this.errorHandling = true;
        }
        SaveStateBox saveStateBox = (SaveStateBox) vd.o_2.E0(this.saveStack);
        if (saveStateBox != null) {
            IdentityMapCache pending = saveStateBox.pending;
            IdentityMapCache completed = saveStateBox.completed;
            if (d.id <= saveStateBox.startTime && (!pending.containsKey(d) || completed.containsKey(d))) {
                Map map2 = (Map) completed.map.get(d);
                if (map2 == null) {
                    map2 = new LinkedHashMap();
                    this.host.reserveBytes(96L);
                    completed.store(d, map2);
                    pending.store(d, new TaskRunner(18, map2, d));
                }
                if (!map2.containsKey(k)) {
                    this.host.reserveBytes(k.length() * 2L + 64);
                    map2.put(k, map.get(k));
                }
            }
        }
        map.put(k, v);
        // Track font names that map to TeX fonts so aliases follow redefinitions.
        PsFontOperators fonts = this.fontHandler;
        PostScriptInterpreter owner = fonts.interpreter;
        IdentityMapCache aliases = fonts.fontAliases;
        String texFontName = (String) fonts.texFontNames.get(k);
        if (texFontName != null) {
            if (v instanceof PsArray) {
                PsArray array = (PsArray) v;
                List values = array.values;
                if (array.shared) {
                    if (!aliases.containsKey(values)) {
                        if (aliases.map.size() >= 4096) {
                            throw new RenderException("PostScript font alias limit");
                        }
                        owner.host.reserveBytes(64L);
                    }
                    Integer offset = array.offset;
                    aliases.store(values, new kotlin.Pair(offset, texFontName));
                    if (array.length > 0) {
                        fonts.bindFontArray(array, 0, array.get(0));
                        return;
                    }
                    return;
                }
            }
            if (v instanceof PsDictionary) {
                PsDictionary font = (PsDictionary) v;
                if (le.k_2.c(font.map.get("FontType"), 3)) {
                    owner.putInDict(font, "@UFOTexFontName", new PsName(texFontName, false));
                }
            }
        }
    }

    public final void restoreState(SaveStateBox snapshot) {
        ArrayList arrayList = this.saveStack;
        int indexOf = arrayList.indexOf(snapshot);
        if (indexOf >= 0) {
            for (int lastIndexOf = o7.s_2.u(arrayList); lastIndexOf >= indexOf; lastIndexOf += -1) {
                Collection actions = ((SaveStateBox) arrayList.get(lastIndexOf)).pending.map.values();
                Iterator it = vd.o_2.f0(vd.o_2.p1(actions)).iterator();
                while (it.hasNext()) {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) it.next();
                    this.host.countOperations(1);
                    action.invoke();
                }
                arrayList.remove(lastIndexOf);
            }
            GraphicsState graphicsState = this.graphicsState;
            graphicsState.current = snapshot.settings.copy();
            ArrayList saveList = graphicsState.saveList;
            saveList.clear();
            ArrayList entries = snapshot.entries;
            ArrayList arrayList2 = new ArrayList(vd.p_2.R(entries, 10));
            for (int i = 0; i < entries.size(); i++) {
                arrayList2.add(((PsGraphicsState) entries.get(i)).copy());
            }
            saveList.addAll(arrayList2);
            return;
        }
        Checks.fail("invalidrestore");
        throw null;
    }

    public final void run() {
        Byte firstByteOrNull = vd.l_2.q1(this.scanner.bytes);
        if (firstByteOrNull != null && firstByteOrNull.byteValue() == 27) {
            byte[] bytes = this.scanner.bytes;
            String header = BinaryStrings.bytesToLatin1String(bytes, 0, Math.min(4096, bytes.length));
            PsScanner psScanner = this.scanner;
            int headerStart = te.n_2.M0(header, "%!PS", 0, false, 6);
            if (headerStart < 0) {
                Checks.fail("Missing PostScript header");
                throw null;
            }
            psScanner.pos = headerStart;
        }
        Byte firstByteOrNull2 = vd.l_2.q1(this.scanner.bytes);
        if (firstByteOrNull2 != null && firstByteOrNull2.byteValue() == 4) {
            this.scanner.pos = 1;
        }
        while (true) {
            this.scanner.skipComments();
            PsScanner psScanner = this.scanner;
            int pos = psScanner.pos;
            byte[] bytes2 = psScanner.bytes;
            if (pos < bytes2.length && bytes2[pos] == 4) {
                pos++;
                psScanner.pos = pos;
                psScanner.skipComments();
                if (this.scanner.pos == this.scanner.bytes.length) {
                    break;
                }
            }
            PsScanner psScanner2 = this.scanner;
            int pos2 = psScanner2.pos;
            byte[] bytes3 = psScanner2.bytes;
            if (pos2 < bytes3.length && bytes3[pos2] == 27 && te.u_2.p0(BinaryStrings.bytesToLatin1String(bytes3, pos2, Math.min(11, bytes3.length - pos2)), "\u001b%-12345X", false)) {
                break;
            }
            Object token = this.scanner.readObject(0);
            if (token == null) {
                break;
            }
            executeObject(token, false);
        }
        GraphicsState graphicsState = this.graphicsState;
        if (graphicsState.initialized || !graphicsState.pending) {
            graphicsState.finish();
        }
    }

    public final void putElement(Object obj, Object obj2, Object obj3) {
        if (obj instanceof PsArray) {
            saveValue(obj);
            int index = asInt(obj2);
            ((PsArray) obj).set(index, obj3);
            this.fontHandler.bindFontArray((PsArray) obj, index, obj3);
            return;
        }
        if (obj instanceof PsString) {
            saveValue(obj);
            ((PsString) obj).setByte(asInt(obj2), asInt(obj3));
        } else if (obj instanceof PsDictionary) {
            putInDict((PsDictionary) obj, toKey(obj2), obj3);
        } else {
            Checks.fail("typecheck: put");
            throw null;
        }
    }

    public final void applyUnary(kotlin.jvm.functions.Function1 op) {
        Double valueOf = Double.valueOf(((Number) op.invoke(Double.valueOf(asNumber(popOperand())))).doubleValue());
        if (!(Math.abs(valueOf.doubleValue()) <= Double.MAX_VALUE)) {
            valueOf = null;
        }
        if (valueOf != null) {
            push(Double.valueOf(valueOf.doubleValue()));
        } else {
            Checks.fail("undefinedresult");
            throw null;
        }
    }

    public final void saveValue(Object v) {
        SaveStateBox saveStateBox = (SaveStateBox) vd.o_2.E0(this.saveStack);
        if (saveStateBox != null) {
            IdentityMapCache completed = saveStateBox.completed;
            IdentityMapCache pending = saveStateBox.pending;
            long id = v instanceof PsDictionary ? ((PsDictionary) v).id : v instanceof PsArray ? ((PsArray) v).id : v instanceof PsString ? ((PsString) v).serial : -1L;
            if (id > saveStateBox.startTime) {
                return;
            }
            Object v2 = v instanceof PsDictionary ? v : v instanceof PsArray ? ((PsArray) v).values : v instanceof PsString ? ((PsString) v).bytes : null;
            if (v2 == null) {
                return;
            }
            if (pending.containsKey(v2) && (!(v instanceof PsDictionary) || !completed.containsKey(v))) {
                return;
            }
            if (v instanceof PsDictionary) {
                AbstractMap map = ((PsDictionary) v).map;
                this.host.reserveBytes(map.size() * 64L + 64);
                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                Map map2 = (Map) completed.map.remove(v);
                if (map2 != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        String str = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (value == null) {
                            linkedHashMap.remove(str);
                        } else {
                            linkedHashMap.put(str, value);
                        }
                    }
                }
                pending.store(v2, new TaskRunner(15, v, linkedHashMap));
                return;
            }
            if (v instanceof PsArray) {
                List values = ((PsArray) v).values;
                this.host.reserveBytes(values.size() * 16L);
                pending.store(v2, new TaskRunner(16, vd.o_2.p1(values), v));
                return;
            }
            if (v instanceof PsString) {
                byte[] bArr = ((PsString) v).bytes;
                this.host.reserveBytes(bArr.length);
                byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
                pending.store(v2, new TaskRunner(17, copyOf, v));
            }
        }
    }

    public final void bindProcedure(PsArray psArray, int i) {
        if (i >= 64) {
            throw new RenderException("PostScript bind depth");
        }
        saveValue(psArray);
        int length = psArray.length;
        for (int i3 = 0; i3 < length; i3++) {
            this.host.countOperations(1);
            Object obj = psArray.get(i3);
            if (!(obj instanceof PsName) || !((PsName) obj).executable) {
                if ((obj instanceof PsArray) && ((PsArray) obj).shared) {
                    bindProcedure((PsArray) obj, i + 1);
                }
            } else {
                Object resolved = lookupName(((PsName) obj).text);
                if (resolved instanceof PsOp) {
                    psArray.set(i3, resolved);
                }
            }
        }
    }

    public final void executeObject(Object v, boolean executable) {
        this.host.countOperations(1);
        Object obj = v;
        while ((obj instanceof PsName) && ((PsName) obj).executable) {
            this.host.countOperations(1);
            String text = ((PsName) obj).text;
            Object resolved = lookupName(text);
            if (resolved == null) {
                Checks.fail("undefined: ".concat(te.n_2.H1(120, text)));
                throw null;
            }
            executable = resolved instanceof PsArray && ((PsArray) resolved).shared;
            obj = resolved;
        }
        boolean z = ((obj instanceof PsArray) || (obj instanceof PsString) || (obj instanceof LazyOption)) && executable;
        if (z && this.execDepth >= 64) {
            throw new RenderException("PostScript execution depth");
        }
        if (z) {
            this.execDepth++;
        }
        try {
            if (!(obj instanceof PsOp)) {
                if ((obj instanceof PsArray) && executable) {
                    int length = ((PsArray) obj).length;
                    for (int i2 = 0; i2 < length; i2++) {
                        Object element = ((PsArray) obj).get(i2);
                        if (element instanceof PsArray) {
                            push(element);
                        } else {
                            executeObject(element, false);
                        }
                    }
                    return;
                }
                if ((obj instanceof LazyOption) && executable) {
                    PsScanner psScanner = this.scanner;
                    LazyOption lazyOption = this.currentFile;
                    this.scanner = ((LazyOption) obj).getScanner();
                    this.currentFile = (LazyOption) obj;
                    try {
                        while (true) {
                            Object token = this.scanner.readObject(0);
                            if (token == null) {
                                break;
                            }
                            executeObject(token, false);
                        }
                    } finally {
                        this.scanner = psScanner;
                        this.currentFile = lazyOption;
                    }
                    return;
                }
                if ((obj instanceof PsString) && executable) {
                    PsScanner psScanner2 = new PsScanner(((PsString) obj).toByteArray(), this.host, 0);
                    while (true) {
                        Object token = psScanner2.readObject(0);
                        if (token == null) {
                            return;
                        }
                        executeObject(token, false);
                    }
                }
                push(obj);
                return;
            }
            int stopped = this.stoppedDepth;
            ArrayList arrayList = this.operandStack;
            // Keep a copy of the operand stack so a recoverable error can restore it.
            List copyOf = (stopped <= 0 && !this.errorHandling) ? null : vd.o_2.p1(arrayList);
            PsException2 error;
            try {
                runOperator(((PsOp) obj).text);
                return;
            } catch (PsException2 e) {
                error = e;
            }
            boolean fatal = error.fatal;
            if (copyOf != null && !fatal) {
                arrayList.clear();
                arrayList.addAll(copyOf);
            }
            Object handler = null;
            if (this.errorHandling && !fatal) {
                String message = error.getMessage();
                String errorName;
                if (message != null) {
                    String beforeColon = te.n_2.A1(message, ':', message);
                    errorName = te.n_2.A1(beforeColon, ' ', beforeColon);
                    if (!PostScriptConstants.errorNames.contains(errorName)) {
                        errorName = null;
                    }
                } else {
                    errorName = null;
                }
                if (errorName != null) {
                    Object installed = this.errorDict.map.get(errorName);
                    if (installed != null && installed != this.errorOperators.get(errorName)) {
                        handler = installed;
                    }
                }
            }
            if (handler == null || !(handler instanceof PsOp) && (!(handler instanceof PsArray) || !((PsArray) handler).shared)) {
                throw error;
            }
            push(obj);
            execute(handler);
        } catch (PsException2 e2) {
            String message2 = e2.getMessage();
            String context;
            if (obj instanceof PsOp) {
                context = " [" + ((PsOp) obj).text + "]";
            } else if ((v instanceof PsName) && ((PsName) v).executable) {
                context = " [" + te.n_2.H1(40, ((PsName) v).text) + "]";
            } else {
                context = "";
            }
            throw new PsException2(te.n_2.H1(800, message2 == null ? "PostScript error" : message2) + context, e2.fatal);
        } finally {
            if (z) {
                this.execDepth--;
            }
        }
    }

    public final Object getElement(Object container, Object k) {
        if (container instanceof PsArray) {
            return ((PsArray) container).get(asInt(k));
        }
        if (container instanceof PsString) {
            return ((PsString) container).byteAt(asInt(k));
        }
        if (container instanceof PsDictionary) {
            Object obj = ((PsDictionary) container).map.get(toKey(k));
            if (obj != null) {
                return obj;
            }
            Checks.fail("undefined dictionary key: ".concat(te.n_2.H1(80, toKey(k))));
            throw null;
        }
        Checks.fail("typecheck: get");
        throw null;
    }

    public final String toKey(Object v) {
        if (v instanceof PsName) {
            return ((PsName) v).text;
        }
        if (v instanceof PsString) {
            return ((PsString) v).asString();
        }
        if (v instanceof Number) {
            return "\u0000number:" + asNumber(v);
        }
        if (v instanceof Boolean) {
            return HashUtil.prefixedValue(v, "\u0000boolean:");
        }
        if (!v.equals(PsSentinels.nullValue)) {
            LinkedHashMap linkedHashMap = this.objectKeyMap;
            Object key = linkedHashMap.get(v);
            if (key == null) {
                if (linkedHashMap.size() >= 4096) {
                    throw new RenderException("PostScript object key limit");
                }
                this.host.reserveBytes(64L);
                key = HashUtil.prefixedIndex(linkedHashMap.size(), "\u0000object:");
                this.keyObjects.put(key, v);
                linkedHashMap.put(v, key);
            }
            return (String) key;
        }
        Checks.fail("typecheck: null key");
        throw null;
    }

    public final Object lookupName(String s) {
        Iterator it = vd.o_2.g0(this.dictStack).iterator();
        while (it.hasNext()) {
            Object obj = ((PsDictionary) it.next()).map.get(s);
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    public final void runProtected(kotlin.jvm.functions.Function0 action) {
        this.loopDepth++;
        try {
            action.invoke();
        } catch (PsExitException exit) {
        } finally {
            this.loopDepth--;
        }
    }

    public final int findMark() {
        ArrayList arrayList = this.operandStack;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int nextIndex = -1;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            if (listIterator.previous() == PsSentinels.mark) {
                nextIndex = listIterator.nextIndex();
                break;
            }
        }
        if (nextIndex >= 0) {
            return nextIndex;
        }
        Checks.fail("unmatchedmark");
        throw null;
    }

    public final PsArray setMatrix(PsMatrix m, Object target) {
        PsArray asArray = asArray(target);
        saveValue(asArray);
        if (asArray.length < 6) {
            Checks.fail("rangecheck: matrix");
            throw null;
        }
        int i = 0;
        for (Object obj : m.toList()) {
            int i2 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            asArray.set(i, Double.valueOf(((Number) obj).doubleValue()));
            i = i2;
        }
        return asArray;
    }

    public final void applyBinary(kotlin.jvm.functions.Function2 op) {
        double asNumber = asNumber(popOperand());
        Double valueOf = Double.valueOf(((Number) op.invoke(Double.valueOf(asNumber(popOperand())), Double.valueOf(asNumber))).doubleValue());
        Double d = Math.abs(valueOf.doubleValue()) <= Double.MAX_VALUE && Math.abs(valueOf.doubleValue()) <= 1.0E12d ? valueOf : null;
        if (d != null) {
            double doubleValue = d.doubleValue();
            int i = (int) doubleValue;
            push(doubleValue == ((double) i) ? (Object) Integer.valueOf(i) : Double.valueOf(doubleValue));
            return;
        }
        Checks.fail("undefinedresult");
        throw null;
    }
}

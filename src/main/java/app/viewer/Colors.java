/*
 * Holds a fixed set of Compose ComposableLambda objects. Each one is built once, during class
 * initialization, by passing a newly constructed instance of one of the app's lambda classes, the
 * literal false and an int literal to p1.ComposableLambdas.of. Callers read the public static
 * final fields directly. No initializer here reads another field of this class, so every value is
 * independent of the others, and the class initializer runs them strictly top to bottom with the
 * static block slotted in at its place. The class is abstract and declares only static members, so
 * it cannot be instantiated directly and is used only through these fields.
 */
package app.viewer;

// Shared composable lambda singletons.
public abstract class Colors {
    /**
     * These fields are not compile-time constants, so the first read of any one of them
     * initializes the whole class. That single read runs every constructor and every
     * p1.ComposableLambdas.of call below, including the two in the static block. If any of those
     * calls throws, the first reader gets an ExceptionInInitializerError and later readers get
     * NoClassDefFoundError, so no field of this class can be used at all.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelPadding = p1.ComposableLambdas.of(new odf.ActionLambda(5), false, 1292205333);
    /**
     * This is the only initializer here that builds a class outside app.viewer and odf, and the
     * only one passing two constructor arguments. The (byte) cast is required for a byte
     * parameter, because Java does not narrow the int literal 0 to byte in a method or constructor
     * call.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantB = p1.ComposableLambdas.of(new app.async.StyleMerger((byte)0, 23), false, -265310290);
    /**
     * odf.ActionLambda is constructed three times in this class, with 5 at the top and with 28
     * here and 29 on the next line. Each `new` yields a separate object, so these fields never
     * share a lambda instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantC = p1.ComposableLambdas.of(new odf.ActionLambda(28), false, 1651000493);
    public static final androidx.compose.runtime.internal.ComposableLambda constantD = p1.ComposableLambdas.of(new odf.ActionLambda(29), false, 1382260900);
    /**
     * ViewerContentLambda2 is constructed with 22 through 29 in ascending order across eight
     * consecutive fields. The number is passed to the constructor as is; what it selects lives in
     * that class, not here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantE = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(22), false, 1255097447);
    public static final androidx.compose.runtime.internal.ComposableLambda constantF = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(23), false, -88236244);
    public static final androidx.compose.runtime.internal.ComposableLambda constantG = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(24), false, 7053707);
    public static final androidx.compose.runtime.internal.ComposableLambda constantH = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(25), false, -558657195);
    public static final androidx.compose.runtime.internal.ComposableLambda constantI = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(26), false, -2104219244);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTint = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(27), false, -1667850243);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelShape = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(28), false, 1894831056);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelElevation = p1.ComposableLambdas.of(new app.viewer.ViewerContentLambda2(29), false, -336535389);
    /**
     * PanelContentLambda appears only once in this class, with argument 0.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelBorder = p1.ComposableLambdas.of(new app.viewer.PanelContentLambda(0), false, -1167189023);
    /**
     * From here to the first ButtonContent field, IconContentLambda and ActionButtonContent
     * instances alternate without numeric order. IconContentLambda gets 6 and 22 to 28, and
     * ActionButtonContent gets 14 to 18. A field's value does not depend on its position; moving a
     * line changes only when its constructor and p1.ComposableLambdas.of call run relative to the
     * others.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantN = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(6), false, -887400502);
    public static final androidx.compose.runtime.internal.ComposableLambda constantO = p1.ComposableLambdas.of(new app.viewer.ActionButtonContent(14), false, 31412250);
    public static final androidx.compose.runtime.internal.ComposableLambda constantP = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(24), false, -2144414282);
    public static final androidx.compose.runtime.internal.ComposableLambda constantQ3 = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(25), false, -1829302163);
    public static final androidx.compose.runtime.internal.ComposableLambda constantR = p1.ComposableLambdas.of(new app.viewer.ActionButtonContent(17), false, 711288025);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelContent = p1.ComposableLambdas.of(new app.viewer.ActionButtonContent(18), false, 457056939);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTitle = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(26), false, 1198548960);
    public static final androidx.compose.runtime.internal.ComposableLambda constantU = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(27), false, 1091875671);
    public static final androidx.compose.runtime.internal.ComposableLambda constantV = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(28), false, 788018136);
    public static final androidx.compose.runtime.internal.ComposableLambda cmsLambda = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(22), false, 484160601);
    public static final androidx.compose.runtime.internal.ComposableLambda constantX = p1.ComposableLambdas.of(new app.viewer.ActionButtonContent(15), false, 1966354772);
    public static final androidx.compose.runtime.internal.ComposableLambda constantY3 = p1.ComposableLambdas.of(new app.viewer.IconContentLambda(23), false, 930943529);
    public static final androidx.compose.runtime.internal.ComposableLambda constantZ3 = p1.ComposableLambdas.of(new app.viewer.ActionButtonContent(16), false, -1360837919);
    /**
     * ButtonContent (13, 14), DialogContentLambda (27, 28) and MenuActionLambda (21, 22, 23) are
     * each used only in this short run of fields.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperA = p1.ComposableLambdas.of(new app.viewer.ButtonContent(13), false, 265378425);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperB = p1.ComposableLambdas.of(new app.viewer.ButtonContent(14), false, 2147167344);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperC = p1.ComposableLambdas.of(new app.viewer.DialogContentLambda(27), false, -847217830);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperD = p1.ComposableLambdas.of(new app.viewer.DialogContentLambda(28), false, -1905944303);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperE = p1.ComposableLambdas.of(new app.viewer.MenuActionLambda(21), false, -825920595);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperF = p1.ComposableLambdas.of(new app.viewer.MenuActionLambda(22), false, 37640534);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperG = p1.ComposableLambdas.of(new app.viewer.MenuActionLambda(23), false, 596198834);
    /**
     * ToolbarButtonContent3 is constructed with 12 to 16 first and then 8 to 11. Source order, not
     * argument value, fixes the construction sequence.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperH = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(12), false, 899728607);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperI = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(13), false, 550992612);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperJ = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(14), false, -1943371955);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperK = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(15), false, -1585142031);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperL = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(16), false, 336819468);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperM = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(8), false, 1379202371);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperN = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(9), false, -517614150);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperO = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(10), false, 858663803);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperP = p1.ComposableLambdas.of(new app.viewer.ToolbarButtonContent3(11), false, 1210139112);
    /**
     * ButtonLambda and ToolbarActionContent3 instances are spread across the following block,
     * interleaved with ContentLambda8 fields. ToolbarActionContent3 gets 13 to 29. ButtonLambda
     * gets 20 to 26. ContentLambda8 gets 0 to 11.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperQ = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(20), false, 900789199);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperR = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(21), false, -1022461231);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperS = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(23), false, 1412135126);
    /**
     * ContentLambda8 is constructed here with 0, then 2 through 7, while 1 comes later for
     * constantA1 and 8 through 11 further down. The out-of-order arguments have no effect on the
     * values, since each field gets its own fresh instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperT = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(0), false, -1563266139);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperU = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(2), false, 1767222684);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperV = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(3), false, 1650989799);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperW = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(4), false, -1305485242);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperX = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(5), false, 576985268);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperY = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(6), false, -374034229);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperZ = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(7), false, 1609821222);
    public static final androidx.compose.runtime.internal.ComposableLambda constantA0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(21), false, 1465917171);
    public static final androidx.compose.runtime.internal.ComposableLambda constantA1 = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(1), false, -912151166);
    public static final androidx.compose.runtime.internal.ComposableLambda constantB0 = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(8), false, 1293623353);
    public static final androidx.compose.runtime.internal.ComposableLambda constantB1Slot = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(24), false, -1747907943);
    public static final androidx.compose.runtime.internal.ComposableLambda constantC0Slot = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(9), false, 1813981214);
    public static final androidx.compose.runtime.internal.ComposableLambda constantC1 = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(10), false, 1564056495);
    public static final androidx.compose.runtime.internal.ComposableLambda constantD0 = p1.ComposableLambdas.of(new app.viewer.ContentLambda8(11), false, -940183130);
    public static final androidx.compose.runtime.internal.ComposableLambda constantD1 = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(25), false, -573057090);
    public static final androidx.compose.runtime.internal.ComposableLambda constantE0 = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(26), false, -1262888580);
    /**
     * A run of ToolbarActionContent3 instances with consecutive arguments 13 to 20 starts here.
     * The sequence continues with 22 and 24 to 29 after the two ButtonLambda fields.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelIcon = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(13), false, -1315544745);
    public static final androidx.compose.runtime.internal.ComposableLambda constantF0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(14), false, 1525445630);
    public static final androidx.compose.runtime.internal.ComposableLambda constantF1 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(15), false, 1938176422);
    public static final androidx.compose.runtime.internal.ComposableLambda constantG0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(16), false, -877504817);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelColor = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(17), false, 219813072);
    public static final androidx.compose.runtime.internal.ComposableLambda constantH0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(18), false, -394399454);
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTextStyle = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(19), false, -1959575512);
    public static final androidx.compose.runtime.internal.ComposableLambda constantI0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(20), false, 1089560877);
    /**
     * Like every other field, this one stores a ComposableLambda returned by
     * p1.ComposableLambdas.of. It holds no index or number of its own; its only number goes to the
     * ButtonLambda constructor.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lazyIndex = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(22), false, 919825116);
    public static final androidx.compose.runtime.internal.ComposableLambda constantJ0 = p1.ComposableLambdas.of(new app.viewer.ButtonLambda(23), false, 1568417886);
    public static final androidx.compose.runtime.internal.ComposableLambda constantJ1 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(22), false, 551669411);
    public static final androidx.compose.runtime.internal.ComposableLambda constantK0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(24), false, -957947916);
    public static final androidx.compose.runtime.internal.ComposableLambda constantK1 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(25), false, 2088519211);
    public static final androidx.compose.runtime.internal.ComposableLambda constantL0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(26), false, -1005306742);
    public static final androidx.compose.runtime.internal.ComposableLambda constantL1 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(27), false, 1844979448);
    public static final androidx.compose.runtime.internal.ComposableLambda constantM0 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(28), false, -149999054);
    public static final androidx.compose.runtime.internal.ComposableLambda constantM1 = p1.ComposableLambdas.of(new app.viewer.ToolbarActionContent3(29), false, -1886144755);
    /**
     * ToolbarHandler is constructed with 6 and 7 here and with 23 to 27 below.
     * PdfTextButtonContent(10) sits between these two groups.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantN0 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(6), false, 800755703);
    public static final androidx.compose.runtime.internal.ComposableLambda constantN1 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(7), false, 1641980590);
    public static final androidx.compose.runtime.internal.ComposableLambda constantO0 = p1.ComposableLambdas.of(new app.viewer.PdfTextButtonContent(10), false, -810217165);
    public static final androidx.compose.runtime.internal.ComposableLambda constantP0 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(23), false, -352292247);
    public static final androidx.compose.runtime.internal.ComposableLambda constantP1 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(24), false, 147281102);
    public static final androidx.compose.runtime.internal.ComposableLambda constantQ0 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(25), false, 126402885);
    public static final androidx.compose.runtime.internal.ComposableLambda constantQ1 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(26), false, -197605498);
    public static final androidx.compose.runtime.internal.ComposableLambda constantR0 = p1.ComposableLambdas.of(new app.viewer.ToolbarHandler(27), false, 1072751648);
    /**
     * PdfToolsDialogContent is constructed with 17, 18 and 19 in these fields, and with 28 and 29
     * just below.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantR1 = p1.ComposableLambdas.of(new app.viewer.PdfToolsDialogContent(17), false, 1923873780);
    public static final androidx.compose.runtime.internal.ComposableLambda constantS0 = p1.ComposableLambdas.of(new app.viewer.PdfToolsDialogContent(18), false, -1995785941);
    /**
     * This is the last field assigned before the static block. Because Java runs static field
     * initializers and static blocks in source order, the two calls in the block run after this
     * assignment and before pdfToolsDialogContent29.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelScrim = p1.ComposableLambdas.of(new app.viewer.PdfToolsDialogContent(19), false, -1893308948);

    // Built here but never stored.
    static {
        // The returned object is dropped, yet the call still takes part in class initialization.
        // An exception thrown here fails the class just as one thrown in a field initializer
        // would.
        p1.ComposableLambdas.of(new app.viewer.SectionContentLambda(3), false, 359008861);
        // Argument 28 here and 29 in the next field complete the PdfToolsDialogContent series
        // begun at 17 to 19 above.
        p1.ComposableLambdas.of(new app.viewer.PdfToolsDialogContent(28), false, -1446695728);
    }

    /**
     * From here on the field names echo their constructor arguments. pdfToolsDialogContent29, for
     * example, wraps PdfToolsDialogContent(29). Names are not checked against arguments, so
     * changing one without the other makes them disagree silently.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda pdfToolsDialogContent29 = p1.ComposableLambdas.of(new app.viewer.PdfToolsDialogContent(29), false, -1366630710);
    /**
     * ItemContentLambda is constructed with 0 to 5 here and with 19 to 22 further down, where it
     * is interleaved with CellContentLambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent0 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(0), false, 1137384577);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent1 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(1), false, -1031448834);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent2 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(2), false, 63749776);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent3 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(3), false, -2023879623);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent4 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(4), false, -1140999051);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent5 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(5), false, 517625054);
    /**
     * LabelContentLambda(29) is the only use of that class here. RowContentLambda is used twice,
     * with 0 and 29.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda labelContent29 = p1.ComposableLambdas.of(new app.viewer.LabelContentLambda(29), false, -1977655690);
    public static final androidx.compose.runtime.internal.ComposableLambda rowContent0 = p1.ComposableLambdas.of(new app.viewer.RowContentLambda(0), false, -350520673);
    public static final androidx.compose.runtime.internal.ComposableLambda rowContent29 = p1.ComposableLambdas.of(new app.viewer.RowContentLambda(29), false, 179766932);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent22 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(22), false, -107435045);
    /**
     * CellContentLambda is constructed with 0 through 12 and then 28 and 29, over the next several
     * fields.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent0 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(0), false, 1411400092);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent19 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(19), false, 288207139);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent20 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(20), false, -535603676);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent1 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(1), false, 293219579);
    public static final androidx.compose.runtime.internal.ComposableLambda itemContent21 = p1.ComposableLambdas.of(new app.viewer.ItemContentLambda(21), false, -829973374);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent2 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(2), false, -298952582);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent3 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(3), false, -501127901);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent4 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(4), false, -109854749);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent5 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(5), false, -1126807988);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent6 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(6), false, -1729881332);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent7 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(7), false, -538586699);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent8 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(8), false, -407687302);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent9 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(9), false, 88494297);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent10 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(10), false, 807998166);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent11 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(11), false, 1783981355);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent12 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(12), false, -2070853526);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent28 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(28), false, -1093528565);
    public static final androidx.compose.runtime.internal.ComposableLambda cellContent29 = p1.ComposableLambdas.of(new app.viewer.CellContentLambda(29), false, 1926515085);
    /**
     * ModeProvider is constructed with 3, 4 and 5 here, with 27, 28 and 29 a few fields down, and
     * with 26 in the very last field.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperN1 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(3), false, 826776530);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperO1 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(4), false, -496213237);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperP1 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(5), false, -941607934);
    /**
     * StateProvider is constructed with 13 and 14 here and with 15 to 20 below, in groups of three
     * alternating with CancelCheck2 groups.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda stateContent13 = p1.ComposableLambdas.of(new app.viewer.StateProvider(13), false, -1255653904);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperA1xx = p1.ComposableLambdas.of(new app.viewer.StateProvider(14), false, -1728889554);
    public static final androidx.compose.runtime.internal.ComposableLambda modeContent27 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(27), false, -384917815);
    public static final androidx.compose.runtime.internal.ComposableLambda modeContent28 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(28), false, -2126917024);
    public static final androidx.compose.runtime.internal.ComposableLambda modeContent29 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(29), false, -11507753);
    /**
     * CancelCheck2 is constructed with 0 to 7 in ascending order, in groups of three, three and
     * two. StateProvider groups sit between them.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperW1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(0), false, -632101760);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperX1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(1), false, -2050971240);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperY1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(2), false, 204532569);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperZ1 = p1.ComposableLambdas.of(new app.viewer.StateProvider(15), false, 205000789);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperA1x = p1.ComposableLambdas.of(new app.viewer.StateProvider(16), false, 1026164656);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperB1x = p1.ComposableLambdas.of(new app.viewer.StateProvider(17), false, 1674757426);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperC1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(3), false, 658008951);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperD1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(4), false, -851608376);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperE1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(5), false, -1194492185);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperF1 = p1.ComposableLambdas.of(new app.viewer.StateProvider(18), false, 210975926);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperG1 = p1.ComposableLambdas.of(new app.viewer.StateProvider(19), false, 2081565367);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperH1 = p1.ComposableLambdas.of(new app.viewer.StateProvider(20), false, -484921892);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperI1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(6), false, 2139566717);
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperJ1 = p1.ComposableLambdas.of(new app.viewer.CancelCheck2(7), false, 1225359822);
    /**
     * This is the final assignment of class initialization. Once it completes, any threads that
     * were waiting on the class's initialization lock resume and see every field here fully set.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda constantUpperK1 = p1.ComposableLambdas.of(new app.viewer.ModeProvider(26), false, 932289029);
}

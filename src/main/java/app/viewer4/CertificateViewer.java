/*
 * Renders certificate views and several file and document views with Jetpack Compose, and supplies
 * static helpers for file names, number ranges, SHA-256 checks, activity launch and time zones.
 * CertificateList keeps a selected index in a remembered integer state and passes the chosen entry
 * to CertificateDetails. CertificateDetails shows a badge row from CertificateStatus and then a
 * column of CopyableField rows, each of which remembers a click handler built from its label,
 * value and context. PfxDetails shows a PFX summary above the same list, LockedPfxNotice asks for
 * a password, and PreviewFile shows that notice while its locked flag holds true and no pfx value
 * exists. Each composable opens a restart group and uses a changed bit mask to decide whether to
 * run or skip its body; when endRestartGroup returns a scope, it registers a restart object built
 * from the original arguments.
 */
package app.viewer4;

import android.content.Context;
import android.content.Intent;
import android.icu.util.TimeZone;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Being abstract, the class cannot be instantiated, and every member is static. The composables
 * call one another directly: CertificateList calls CertificateDetails, which calls
 * CertificateStatus, which calls ShowCaption once or twice.
 */
public abstract class CertificateViewer {

    /**
     * Each of the 155 lambda_ fields below is assigned exactly once, in the static initializer.
     * Being static final, each keeps that one value for as long as the class stays loaded, and
     * every caller sees the same object.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_5;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_6;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_7;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_8;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_9;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_10;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_11;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_12;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_13;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_14;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_15;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_16;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_17;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_18;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_19;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_20;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_21;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_22;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_23;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_24;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_25;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_26;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_27;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_28;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_29;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_30;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_31;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_32;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_33;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_34;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_35;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_36;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_37;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_38;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_39;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_40;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_41;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_42;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_43;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_44;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_45;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_46;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_47;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_48;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_49;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_50;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_51;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_52;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_53;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_54;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_55;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_56;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_57;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_58;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_59;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_60;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_61;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_62;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_63;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_64;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_65;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_66;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_67;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_68;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_69;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_70;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_71;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_72;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_73;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_74;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_75;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_76;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_77;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_78;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_79;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_80;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_81;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_82;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_83;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_84;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_85;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_86;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_87;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_88;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_89;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_90;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_91;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_92;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_93;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_94;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_95;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_96;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_97;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_98;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_99;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_100;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_101;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_102;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_103;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_104;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_105;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_106;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_107;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_108;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_109;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_110;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_111;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_112;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_113;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_114;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_115;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_116;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_117;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_118;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_119;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_120;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_121;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_122;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_123;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_124;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_125;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_126;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_127;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_128;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_129;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_130;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_131;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_132;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_133;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_134;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_135;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_136;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_137;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_138;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_139;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_140;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_141;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_142;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_143;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_144;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_145;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_146;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_147;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_148;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_149;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_150;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_151;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_152;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_153;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_154;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda_155;

    static {
        // Java runs this block once, during class initialization and before any static method of
        // the class can run, so all 155 fields are set by the time a composable here is first
        // called. Each call passes a newly built instance of one of several classes, constructed
        // with a single integer, together with false and a fixed integer. The pairs are kept
        // exactly as written: changing one integer pairs a field with a different instance or key.
        lambda_1 = p1.ComposableLambdas.of(new r6_2(9), false, 455601234);
        lambda_2 = p1.ComposableLambdas.of(new r6_2(10), false, -339656311);
        lambda_3 = p1.ComposableLambdas.of(new r6_2(11), false, -126039225);
        // sc.va_2 is built here with one integer, while Divider's restart passes it two integers,
        // so two different constructors of that class are in use.
        lambda_4 = p1.ComposableLambdas.of(new sc.va_2(15), false, -250927326);
        lambda_5 = p1.ComposableLambdas.of(new r6_2(14), false, -1248955370);
        lambda_6 = p1.ComposableLambdas.of(new r6_2(15), false, -1970666497);
        lambda_7 = p1.ComposableLambdas.of(new sc.va_2(22), false, -1558318986);
        lambda_8 = p1.ComposableLambdas.of(new sc.va_2(23), false, -1511485291);
        lambda_9 = p1.ComposableLambdas.of(new sc.va_2(24), false, 1388514740);
        lambda_10 = p1.ComposableLambdas.of(new r6_2(20), false, -1288951635);
        lambda_11 = p1.ComposableLambdas.of(new t6_2(11), false, -2108176556);
        lambda_12 = p1.ComposableLambdas.of(new t6_2(12), false, -704333965);
        lambda_13 = p1.ComposableLambdas.of(new t6_2(13), false, 1132392174);
        lambda_14 = p1.ComposableLambdas.of(new s6_2(6), false, 2065905405);
        lambda_15 = p1.ComposableLambdas.of(new t6_2(14), false, -1947155913);
        lambda_16 = p1.ComposableLambdas.of(new t6_2(15), false, 1736542325);
        lambda_17 = p1.ComposableLambdas.of(new s6_2(7), false, 485956496);
        lambda_18 = p1.ComposableLambdas.of(new s6_2(8), false, 1558354673);
        lambda_19 = p1.ComposableLambdas.of(new s6_2(9), false, 2068326042);
        lambda_20 = p1.ComposableLambdas.of(new u6_2(11), false, 254607375);
        lambda_21 = p1.ComposableLambdas.of(new u6_2(12), false, 1915052774);
        lambda_22 = p1.ComposableLambdas.of(new u6_2(13), false, -129814545);
        lambda_23 = p1.ComposableLambdas.of(new u6_2(14), false, -2102282138);
        lambda_24 = p1.ComposableLambdas.of(new u6_2(15), false, 1681128286);
        lambda_25 = p1.ComposableLambdas.of(new u6_2(16), false, 1424274627);
        lambda_26 = p1.ComposableLambdas.of(new s6_2(17), false, -1561293011);
        lambda_27 = p1.ComposableLambdas.of(new s6_2(18), false, 1080652772);
        lambda_28 = p1.ComposableLambdas.of(new u6_2(18), false, 1612667491);
        lambda_29 = p1.ComposableLambdas.of(new s6_2(23), false, -203158402);
        lambda_30 = p1.ComposableLambdas.of(new s6_2(24), false, 1081675277);
        lambda_31 = p1.ComposableLambdas.of(new s6_2(25), false, -1987626226);
        lambda_32 = p1.ComposableLambdas.of(new v6_2(18), false, 1440182184);
        lambda_33 = p1.ComposableLambdas.of(new v6_2(20), false, -149233057);
        lambda_34 = p1.ComposableLambdas.of(new v6_2(25), false, 999109499);
        lambda_35 = p1.ComposableLambdas.of(new v6_2(26), false, -2134799042);
        lambda_36 = p1.ComposableLambdas.of(new v6_2(27), false, -2045010905);
        lambda_37 = p1.ComposableLambdas.of(new w6_2(9), false, -1744540190);
        lambda_38 = p1.ComposableLambdas.of(new v6_2(28), false, -475685946);
        lambda_39 = p1.ComposableLambdas.of(new v6_2(29), false, 702855151);
        lambda_40 = p1.ComposableLambdas.of(new w6_2(10), false, -2143227645);
        lambda_41 = p1.ComposableLambdas.of(new w6_2(11), false, -1434456719);
        lambda_42 = p1.ComposableLambdas.of(new v6_2(23), false, 76959452);
        lambda_43 = p1.ComposableLambdas.of(new x6_2(0), false, 1065054789);
        lambda_44 = p1.ComposableLambdas.of(new x6_2(1), false, 235405796);
        lambda_45 = p1.ComposableLambdas.of(new x6_2(2), false, -594243197);
        lambda_46 = p1.ComposableLambdas.of(new w6_2(12), false, -1616395586);
        lambda_47 = p1.ComposableLambdas.of(new x6_2(3), false, 1801238616);
        lambda_48 = p1.ComposableLambdas.of(new w6_2(13), false, 1563014961);
        lambda_49 = p1.ComposableLambdas.of(new x6_2(4), false, 1398540217);
        lambda_50 = p1.ComposableLambdas.of(new x6_2(5), false, -1505639070);
        lambda_51 = p1.ComposableLambdas.of(new v6_2(19), false, 310134977);
        lambda_52 = p1.ComposableLambdas.of(new w6_2(3), false, 851555498);
        lambda_53 = p1.ComposableLambdas.of(new v6_2(21), false, -474864798);
        lambda_54 = p1.ComposableLambdas.of(new w6_2(4), false, 825306008);
        lambda_55 = p1.ComposableLambdas.of(new w6_2(5), false, -1864524927);
        lambda_56 = p1.ComposableLambdas.of(new w6_2(6), false, 84609120);
        lambda_57 = p1.ComposableLambdas.of(new w6_2(7), false, 2033743167);
        lambda_58 = p1.ComposableLambdas.of(new v6_2(22), false, 1557864354);
        lambda_59 = p1.ComposableLambdas.of(new w6_2(8), false, 73973208);
        lambda_60 = p1.ComposableLambdas.of(new v6_2(24), false, 1267143309);
        lambda_61 = p1.ComposableLambdas.of(new w6_2(26), false, 265378425);
        lambda_62 = p1.ComposableLambdas.of(new w6_2(27), false, 2147167344);
        lambda_63 = p1.ComposableLambdas.of(new x6_2(14), false, -847217830);
        lambda_64 = p1.ComposableLambdas.of(new x6_2(15), false, -1905944303);
        lambda_65 = p1.ComposableLambdas.of(new y6(12), false, 467232606);
        lambda_66 = p1.ComposableLambdas.of(new a7_2(1), false, 147735128);
        lambda_67 = p1.ComposableLambdas.of(new z6_2(11), false, 1427776820);
        lambda_68 = p1.ComposableLambdas.of(new e7_2(0), false, -1513328380);
        lambda_69 = p1.ComposableLambdas.of(new d7_2(21), false, 791395635);
        lambda_70 = p1.ComposableLambdas.of(new d7_2(22), false, -1763927140);
        lambda_71 = p1.ComposableLambdas.of(new d7_2(23), false, 1517903773);
        lambda_72 = p1.ComposableLambdas.of(new d7_2(24), false, 42602391);
        lambda_73 = p1.ComposableLambdas.of(new d7_2(25), false, -1825884480);
        lambda_74 = p1.ComposableLambdas.of(new d7_2(26), false, -654675809);
        lambda_75 = p1.ComposableLambdas.of(new e7_2(1), false, -304994183);
        lambda_76 = p1.ComposableLambdas.of(new e7_2(2), false, -1219565345);
        lambda_77 = p1.ComposableLambdas.of(new e7_2(10), false, 331093213);
        lambda_78 = p1.ComposableLambdas.of(new e7_2(12), false, 621596316);
        lambda_79 = p1.ComposableLambdas.of(new e7_2(13), false, 771907812);
        lambda_80 = p1.ComposableLambdas.of(new e7_2(14), false, 518141889);
        lambda_81 = p1.ComposableLambdas.of(new e7_2(15), false, 374236284);
        lambda_82 = p1.ComposableLambdas.of(new e7_2(16), false, 560914021);
        lambda_83 = p1.ComposableLambdas.of(new f7_2(8), false, -1106765125);
        lambda_84 = p1.ComposableLambdas.of(new f7_2(9), false, -579745469);
        lambda_85 = p1.ComposableLambdas.of(new f7_2(11), false, 624573548);
        lambda_86 = p1.ComposableLambdas.of(new f7_2(12), false, 347746969);
        lambda_87 = p1.ComposableLambdas.of(new f7_2(10), false, -1977997246);
        lambda_88 = p1.ComposableLambdas.of(new f7_2(13), false, 567274878);
        lambda_89 = p1.ComposableLambdas.of(new f7_2(14), false, 1478339883);
        lambda_90 = p1.ComposableLambdas.of(new e7_2(17), false, -507379435);
        lambda_91 = p1.ComposableLambdas.of(new e7_2(18), false, -1362469283);
        lambda_92 = p1.ComposableLambdas.of(new e7_2(19), false, 1261685087);
        lambda_93 = p1.ComposableLambdas.of(new f7_2(15), false, -2063629980);
        lambda_94 = p1.ComposableLambdas.of(new f7_2(16), false, -1048169099);
        lambda_95 = p1.ComposableLambdas.of(new e7_2(20), false, 1602643482);
        lambda_96 = p1.ComposableLambdas.of(new e7_2(11), false, 1088847064);
        lambda_97 = p1.ComposableLambdas.of(new f7_2(6), false, 561084723);
        lambda_98 = p1.ComposableLambdas.of(new f7_2(7), false, -1710649160);
        lambda_99 = p1.ComposableLambdas.of(new g7_2(3), false, 43683155);
        lambda_100 = p1.ComposableLambdas.of(new g7_2(4), false, 1419527946);
        lambda_101 = p1.ComposableLambdas.of(new h7_2(13), false, 1060598466);
        lambda_102 = p1.ComposableLambdas.of(new h7_2(14), false, -132786236);
        lambda_103 = p1.ComposableLambdas.of(new g7_2(12), false, 1040220361);
        lambda_104 = p1.ComposableLambdas.of(new g7_2(13), false, 1734768697);
        lambda_105 = p1.ComposableLambdas.of(new g7_2(14), false, 171766923);
        lambda_106 = p1.ComposableLambdas.of(new g7_2(15), false, 1234689844);
        lambda_107 = p1.ComposableLambdas.of(new g7_2(16), false, 423727507);
        lambda_108 = p1.ComposableLambdas.of(new g7_2(17), false, 94166441);
        lambda_109 = p1.ComposableLambdas.of(new h7_2(15), false, 1234738571);
        lambda_110 = p1.ComposableLambdas.of(new k7_2(15), false, 1884063110);
        lambda_111 = p1.ComposableLambdas.of(new k7_2(24), false, -1282432781);
        lambda_112 = p1.ComposableLambdas.of(new k7_2(25), false, -2120502990);
        lambda_113 = p1.ComposableLambdas.of(new k7_2(16), false, -1588448933);
        lambda_114 = p1.ComposableLambdas.of(new j7_2(23), false, -1388283654);
        lambda_115 = p1.ComposableLambdas.of(new j7_2(24), false, 1237266714);
        lambda_116 = p1.ComposableLambdas.of(new k7_2(17), false, -1471398478);
        lambda_117 = p1.ComposableLambdas.of(new j7_2(25), false, -394311055);
        lambda_118 = p1.ComposableLambdas.of(new j7_2(26), false, 700515378);
        lambda_119 = p1.ComposableLambdas.of(new k7_2(18), false, -1847015890);
        lambda_120 = p1.ComposableLambdas.of(new j7_2(27), false, -667852043);
        lambda_121 = p1.ComposableLambdas.of(new j7_2(28), false, 243853420);
        lambda_122 = p1.ComposableLambdas.of(new k7_2(19), false, 1902699572);
        lambda_123 = p1.ComposableLambdas.of(new k7_2(20), false, -2114053690);
        lambda_124 = p1.ComposableLambdas.of(new k7_2(21), false, 1480055009);
        lambda_125 = p1.ComposableLambdas.of(new k7_2(22), false, -1587496515);
        lambda_126 = p1.ComposableLambdas.of(new k7_2(23), false, -1947956226);
        lambda_127 = p1.ComposableLambdas.of(new m7_2(3), false, 1304266647);
        lambda_128 = p1.ComposableLambdas.of(new n7_2(16), false, -920301940);
        lambda_129 = p1.ComposableLambdas.of(new n7_2(17), false, 1451414926);
        lambda_130 = p1.ComposableLambdas.of(new m7_2(19), false, -408956013);
        lambda_131 = p1.ComposableLambdas.of(new m7_2(20), false, 1841613128);
        lambda_132 = p1.ComposableLambdas.of(new n7_2(27), false, 194429565);
        lambda_133 = p1.ComposableLambdas.of(new n7_2(28), false, -74735813);
        lambda_134 = p1.ComposableLambdas.of(new o7_2(15), false, 1604839525);
        lambda_135 = p1.ComposableLambdas.of(new o7_2(16), false, -7738632);
        lambda_136 = p1.ComposableLambdas.of(new p7_2(5), false, -907719112);
        lambda_137 = p1.ComposableLambdas.of(new p7_2(6), false, 1132824097);
        lambda_138 = p1.ComposableLambdas.of(new o7_2(24), false, -156424926);
        lambda_139 = p1.ComposableLambdas.of(new o7_2(25), false, 733661248);
        lambda_140 = p1.ComposableLambdas.of(new p7_2(7), false, -1130817319);
        lambda_141 = p1.ComposableLambdas.of(new p7_2(18), false, -1511927654);
        lambda_142 = p1.ComposableLambdas.of(new p7_2(22), false, 708806488);
        lambda_143 = p1.ComposableLambdas.of(new p7_2(23), false, 1645719633);
        lambda_144 = p1.ComposableLambdas.of(new p7_2(24), false, -428513521);
        lambda_145 = p1.ComposableLambdas.of(new q7_2(13), false, 1302492010);
        lambda_146 = p1.ComposableLambdas.of(new q7_2(6), false, -1268117959);
        lambda_147 = p1.ComposableLambdas.of(new p7_2(19), false, -1472967347);
        lambda_148 = p1.ComposableLambdas.of(new p7_2(20), false, -570046769);
        lambda_149 = p1.ComposableLambdas.of(new q7_2(7), false, 455623444);
        lambda_150 = p1.ComposableLambdas.of(new q7_2(8), false, 1081118429);
        lambda_151 = p1.ComposableLambdas.of(new q7_2(9), false, -889469754);
        lambda_152 = p1.ComposableLambdas.of(new q7_2(10), false, -1952599875);
        lambda_153 = p1.ComposableLambdas.of(new q7_2(11), false, -1131167067);
        lambda_154 = p1.ComposableLambdas.of(new q7_2(12), false, -1372864380);
        lambda_155 = p1.ComposableLambdas.of(new p7_2(21), false, 1121131784);
    }

    /**
     * Draws text inside a rounded box whose background comes from c2.v_2.c(0.15F, color), so both
     * the text colour and its backing derive from the single color argument.
     */
    public static final void ShowCaption(String text, long color, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1723263485);
        // text takes the slot in bits 1 to 3 and color the slot in bits 4 to 6. A value of 4 or 32
        // marks an argument that differs from the last composition, and 2 or 16 marks one that
        // matches.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot. With changed 0 and neither argument
        // changed, dirty is 2 | 16 = 18, the test is false and the else branch skips to the group
        // end. A changed color gives 2 | 32 = 34, which masks to 2, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long background = c2.v_2.c(0.15F, color);
            // The radius of 6 is used twice, for the shape and as the second argument to y.x1_2.x,
            // so changing it alters both.
            float radius = 6;
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(radius);
            androidx.compose.ui.Modifier modifier = y.x1_2.x(q.o_2.e(v1.o_2.h, background, shape), 10, radius);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The key hash, the local map and the materialized modifier are gathered before the
            // node starts, because the setters that follow hand them to that node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            // While the composer is inserting, a new node is created from factory. On later passes
            // the node already held in the slots is reused, which keeps whatever is attached to
            // it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These five calls must run after startReusableNode and before endNode. Four of them
            // pass a value together with a v2.h_2 field, and the N call passes only a field.
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // dirty & 0xe forwards the text bits unchanged. dirty << 3 & 0x380 moves the color
            // bits from bits 4 to 6 up to bits 7 to 9, the third argument's slot, so a changed
            // color of 32 arrives as 256. The style starts from the typography's n field with
            // semibold weight.
            sc.x_2.a(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null,
                    null, 0, 0L, null, null, 0, 16777211), composer, dirty & 0xe | dirty << 3 & 0x380, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the object given to updateScope is built from the
        // original changed value, color and text, so a later pass for this scope alone can repeat
        // the same call.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jc.q_2(changed, 6, color, text));
        }
    }

    /**
     * certificate must not be null, because its u field is read before the restart group opens and
     * ahead of any composer call.
     */
    public static final void CertificateDetails(wc.p9_2 certificate, androidx.compose.runtime.Composer composer, int changed) {
        int chainLength = certificate.u;
        composer.startRestartGroup(-1789365159);
        // The certificate uses the slot in bits 4 to 6: 32 for a differing instance and 16 for a
        // matching one. CertificateList passes 6 as changed. For a matching certificate, 6 | 16 =
        // 22 masks with 0x13 to 18 and allows a skip. For a differing one, 6 | 32 = 38 masks to 2
        // and the body runs.
        int dirty = changed | (composer.changedInstance(certificate) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Context comes from the composition local w2.m0_2.b and is cast, so that local
            // must hold a Context here. The same instance is handed to every CopyableField below.
            Context context = (Context) composer.consume(w2.m0_2.b);
            // dirty >> 3 & 0xe shifts the certificate bits down into bits 1 to 3, which is
            // CertificateStatus's first slot, so 32 arrives as 4 and 16 as 2. The badge row is
            // drawn before the summary and all fields.
            CertificateStatus(certificate, composer, dirty >> 3 & 0xe);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            y.x1_2.i(composer, y.n2_2.g(companion, 12));
            // The four optional extension values are copied into locals once. Each is tested for
            // null on its own below, and all four are tested together to decide whether the
            // trailing divider is drawn.
            String basicConstraints = certificate.n;
            String extendedKeyUsage = certificate.m;
            String keyUsage = certificate.l;
            String subjectAltNames = certificate.k;
            // The chain summary appears only for two or more certificates. The plural string
            // receives chainLength both as the quantity and as the format argument, so a chain of
            // 3 selects the form for 3 and fills in 3. The else branch opens and closes an empty
            // group with its own key, so the slots that follow keep their positions whichever
            // branch ran.
            if (chainLength > 1) {
                composer.startReplaceGroup(793781311);
                String summary = b4.d_2.T(com.cynevex.universalfileopener.R.plurals.certificate_chain_summary,
                        chainLength, new Object[]{chainLength}, composer);
                androidx.compose.ui.text.TextStyle summaryStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).o, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null,
                        null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                sc.x_2.a(summary, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                y.x1_2.i(composer, y.n2_2.g(companion, 8));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(794144569);
                composer.endReplaceGroup();
            }
            // The tap hint comes before every field. It uses the typography's o field and the
            // colour scheme's o field at 0.62 alpha, the same colour as the field labels drawn by
            // CopyableField.
            String tapToCopy = b4.d_2.k0(com.cynevex.universalfileopener.R.string.viewer_tap_to_copy, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(tapToCopy, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            y.x1_2.i(composer, y.n2_2.g(companion, 8));
            // Every row receives the same Context read above, so each row's remembered handler is
            // rebuilt only when its label, its value or that instance changes.
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_subject, composer),
                    certificate.a, context, composer, 0);
            // The subject components follow the subject row. Each gets a label made from a
            // two-space string and field.a, with field.b as its value. The replace group keeps
            // this variable-length loop together, apart from the fixed rows after it.
            composer.startReplaceGroup(-1592968811);
            for (wc.o9_2 field : (ArrayList<wc.o9_2>) certificate.c) {
                CopyableField(q.w_2.j("  ", field.a), field.b, context, composer, 0);
            }
            composer.endReplaceGroup();
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_issuer, composer),
                    certificate.b, context, composer, 0);
            // The issuer components use the same layout as the subject components, taken from
            // certificate.d, and follow the issuer row.
            composer.startReplaceGroup(-1592963083);
            for (wc.o9_2 field : (ArrayList<wc.o9_2>) certificate.d) {
                CopyableField(q.w_2.j("  ", field.a), field.b, context, composer, 0);
            }
            composer.endReplaceGroup();
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_serial_number, composer),
                    certificate.e, context, composer, 0);
            // Divider(0, ...) separates the identity rows from the validity dates. Divider
            // receives no changed bits from here, so its own test decides whether it runs.
            Divider(0, composer);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_not_before, composer),
                    certificate.f, context, composer, 0);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_not_after, composer),
                    certificate.g, context, composer, 0);
            Divider(0, composer);

            // Each optional extension row is drawn only when its value is not null. The two branch
            // keys differ, so the slot table can tell the branches apart when a value appears or
            // disappears between compositions.
            if (subjectAltNames == null) {
                composer.startReplaceGroup(795125253);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(795125254);
                CopyableField(
                        b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_subject_alt_names, composer),
                        subjectAltNames, context, composer, 0);
                composer.endReplaceGroup();
            }

            // Unlike the neighbouring checks, both branches open a group here, and the single
            // endReplaceGroup after the if closes whichever one was opened.
            if (keyUsage == null) {
                composer.startReplaceGroup(795262273);
            } else {
                composer.startReplaceGroup(795262274);
                CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_key_usage, composer),
                        keyUsage, context, composer, 0);
            }
            composer.endReplaceGroup();

            if (extendedKeyUsage == null) {
                composer.startReplaceGroup(795381220);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(795381221);
                CopyableField(
                        b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_extended_key_usage, composer),
                        extendedKeyUsage, context, composer, 0);
                composer.endReplaceGroup();
            }

            if (basicConstraints == null) {
                composer.startReplaceGroup(795528005);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(795528006);
                CopyableField(
                        b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_basic_constraints, composer),
                        basicConstraints, context, composer, 0);
                composer.endReplaceGroup();
            }

            // The divider after the extension block is drawn only if at least one of the four rows
            // above was drawn. For a certificate where all four are null, this prevents a second
            // divider directly after the one that follows the dates.
            if (subjectAltNames == null && keyUsage == null && extendedKeyUsage == null && basicConstraints == null) {
                composer.startReplaceGroup(795825017);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(795793304);
                Divider(0, composer);
                composer.endReplaceGroup();
            }

            CopyableField(
                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_signature_algorithm, composer),
                    certificate.o, context, composer, 0);
            // The public key value comes from n7.q_2.c applied to certificate.p, " (",
            // certificate.q_3 and ")". The version value comes from a1.j_2.g applied to
            // certificate.t and "v".
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_public_key, composer),
                    n7.q_2.c(certificate.p, " (", certificate.q_3, ")"), context, composer, 0);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_version, composer),
                    a1.j_2.g(certificate.t, "v"), context, composer, 0);
            Divider(0, composer);

            // Both fingerprints come last, SHA-256 before SHA-1. They are taken as stored in
            // certificate.r and certificate.s; nothing in this method computes them.
            CopyableField(
                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_sha256_fingerprint, composer),
                    certificate.r, context, composer, 0);
            CopyableField(
                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_sha1_fingerprint, composer),
                    certificate.s, context, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // As in ShowCaption, a returned scope receives an object holding the certificate and the
        // original changed value.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o.d0_2(certificate, changed, 18));
        }
    }

    /**
     * Shows a label above a value in a full-width column. The whole column carries one click
     * handler and an accessibility description built from the a11y_copy_info_value string with the
     * label filled in.
     */
    public static final void CopyableField(String label, String value, Context context, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1367352795);
        // There are three slots: label in bits 1 to 3 (4 or 2), value in bits 4 to 6 (32 or 16)
        // and context in bits 7 to 9 (256 or 128). The mask 0x93 keeps bit 0 and each slot's low
        // bit. With all three unchanged, dirty is 2 | 16 | 128 = 146 and the body may be skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(context) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The label used in the description passes through ie.m_2.l2 and toString first, while
            // the visible label text below uses the label exactly as given.
            String description = b4.d_2.l0(com.cynevex.universalfileopener.R.string.a11y_copy_info_value,
                    new Object[]{ie.m_2.l2(label).toString()}, composer);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(companion, 1.0F);
            d3.m_2 role = new d3.m_2(0);
            // contextChanged is computed on every pass, before the remembered slot is read, so the
            // composer performs the same sequence of comparisons whether or not label or value
            // changed.
            boolean contextChanged = composer.changedInstance(context);
            int labelBits = dirty & 0xe;
            // The click handler captures label, value and context, so it is rebuilt when any of
            // them changes: labelBits of 4, value bits of 32, or composer.changedInstance(context).
            boolean invalid = labelBits == 4 | contextChanged | (dirty & 0x70) == 32;
            // The handler is replaced when invalid is true, or when the slot still holds the empty
            // marker f1.m_2.a from a first composition. Otherwise the previous sc.m0_2 instance is
            // reused, so the same object reaches q.o_2.l across passes.
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == f1.m_2.a) {
                onClick = new sc.m0_2(label, 3, context, value);
                composer.updateRememberedValue(onClick);
            }
            // The remembered object is cast to Function0 here, so whatever is stored in that slot
            // must implement it; otherwise this cast throws ClassCastException.
            androidx.compose.ui.Modifier modifier = y.x1_2.y(q.o_2.l(fillWidth, false, description, role, (kotlin.jvm.functions.Function0) onClick, 9), 0.0F, 8, 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);

            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(((b1.ic_2) composer.consume(typographyLocal)).o, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.b2_2.a;
            // The label passes labelBits as its changed value, because label is the first argument
            // of this call as well. The label colour is the scheme's o field at 0.62 alpha.
            sc.x_2.a(label, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorSchemeLocal)).o), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, labelBits, 0, 65530);
            y.x1_2.i(composer, y.n2_2.g(companion, 2));

            // The value uses the typography's k field with a monospace family and me.u_2.C(13) in
            // the third position. Its colour is the scheme's o field at full strength, unlike the
            // dimmed label above it.
            androidx.compose.ui.text.TextStyle valueStyle = g3.s0_2.a(((b1.ic_2) composer.consume(typographyLocal)).k, 0L, me.u_2.C(13), null, null,
                    androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, 0L, null, null, 0, 16777181);
            // dirty >> 3 & 0xe moves the value's bits from bits 4 to 6 into the first slot, so a
            // changed value of 32 arrives as 4 and a matching one of 16 as 2.
            sc.x_2.a(value, null, ((b1.z1_2) composer.consume(colorSchemeLocal)).o, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, valueStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives label, value, context, the original changed value and 0.
            scope.updateScope(new s4(label, value, context, changed, 0));
        }
    }

    /**
     * Shows one selectable card per certificate and, below them, the details of the selected
     * certificate. The selection is a remembered integer state that starts at 0.
     */
    public static final void CertificateList(List certificates, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1794911085);
        // The list uses the slot in bits 4 to 6. PfxDetails passes 6, so an unchanged list gives 6
        // | 16 = 22, which masks to 18 and allows a skip. With changed 0, an unchanged list gives
        // 16, which never masks to 18, so the body would run on every call.
        int dirty = changed | (composer.changedInstance(certificates) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean listChanged = composer.changed(certificates);
            Object cached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The selection holder is built anew from 0 whenever composer.changed(certificates) is true.
            androidx.compose.runtime.MutableIntState selectedIndex = (androidx.compose.runtime.MutableIntState) (listChanged || cached == empty ? lf.b_2.f(0, composer) : cached);

            composer.startReplaceGroup(1667305903);
            // Cards come from the list returned by ld.o_2.O1(certificates, 64), while the details
            // below look up the selected index in certificates itself.
            Iterator iterator = ld.o_2.O1(certificates, 64).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and rises by one per element, so it can turn negative only
                // after wrapping past Integer.MAX_VALUE. That branch calls w7.u_2.t0 and then
                // throws.
                if (index < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                wc.p9_2 certificate = (wc.p9_2) item;
                // Each card's handler is remembered in its own slot and rebuilt when the selection
                // state object or the card's index changes. qc.a4_2 receives that index and the
                // state, so the card at index 2 is built with 2 and selectedIndex.
                boolean invalid = composer.changed(selectedIndex) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new qc.a4_2(index, selectedIndex, 1);
                    composer.updateRememberedValue(onClick);
                }
                kotlin.jvm.functions.Function0 select = (kotlin.jvm.functions.Function0) onClick;
                androidx.compose.ui.Modifier modifier = y.x1_2.A(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
                androidx.compose.foundation.shape.RoundedCornerShape shape = ((b1.y7_2) composer.consume(b1.z7.a)).c;
                long containerColor;
                if (selectedIndex.getIntValue() == index) {
                    composer.startReplaceGroup(1645261194);
                    containerColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).h;
                } else {
                    composer.startReplaceGroup(1645262795);
                    containerColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).I;
                }
                composer.endReplaceGroup();
                // A new r4_2 holding the index and the certificate is built on every pass, and it
                // is handed to p1.l_2.d with a fixed key and the composer as the card content.
                b1.ea_2.b(select, modifier, false, shape, containerColor, 0L, 0.0F, null, null,
                        p1.l_2.d(842740355, new r4_2(index, certificate), composer), composer, 48, 996);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // ld.o_2.c1 looks up the selected index in certificates. When it returns null, no
            // details are drawn, and the empty group keeps the slot layout the same.
            wc.p9_2 selected = (wc.p9_2) ld.o_2.c1(selectedIndex.getIntValue(), certificates);
            if (selected == null) {
                composer.startReplaceGroup(147888243);
            } else {
                composer.startReplaceGroup(147888244);
                // Passing 6 as changed lets CertificateDetails skip when the same certificate
                // instance arrives again, as traced in that method.
                CertificateDetails(selected, composer, 6);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ic.o1_2(changed, 5, certificates));
        }
    }

    /**
     * Loads a file into remembered state holders and shows either a password notice for a locked
     * PFX or a content area built from those holders. The holders start over whenever the key list
     * for the file changes.
     */
    public static final void PreviewFile(File file, wc.my0 intent, kotlin.jvm.functions.Function0 onLoaded, boolean partial, long limit,
            boolean hidden, kotlin.jvm.functions.Function0 onPartial, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        composer.startRestartGroup(1467439207);
        // Seven slots of three bits each run from file in bits 1 to 3 up to onPartial in bits 19
        // to 21. The mask 0x92493 keeps bit 0 and each slot's low bit. A skip is allowed only when
        // all seven report a match: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changedInstance(onLoaded) ? 256 : 128) | (composer.changed(partial) ? 2048 : 1024)
                | (composer.changed(limit) ? 16384 : 8192) | (composer.changed(hidden) ? 131072 : 65536)
                | (composer.changedInstance(onPartial) ? 1048576 : 524288);
        androidx.compose.runtime.ScopeUpdateScope scope;
        t4_2 restart;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            androidx.compose.runtime.MutableState hostState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            List keys;
            // Only the partial branch passes limit to the key builder. When partial is false, the
            // keys are built from the absolute path alone.
            if (partial) {
                keys = w7.u_2.d0(file.getAbsolutePath(), limit);
            } else {
                keys = w7.u_2.c0(file.getAbsolutePath());
            }
            // All seven holders below are replaced whenever composer.changed(keys) is true. A new key
            // therefore starts again with a null result, null error, warnings at ld.v_2.h, null
            // source, null pfx, and both flags false.
            boolean resultStale = composer.changed(keys);
            Object resultSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (resultStale || resultSlot == empty) {
                resultSlot = f1.t_2.F(null);
                composer.updateRememberedValue(resultSlot);
            }
            androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) resultSlot;
            boolean errorStale = composer.changed(keys);
            Object errorSlot = composer.rememberedValue();
            if (errorStale || errorSlot == empty) {
                errorSlot = f1.t_2.F(null);
                composer.updateRememberedValue(errorSlot);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorSlot;

            // The extension from intent.c is lower-cased with Locale.ROOT before the membership
            // test against "pfx" and "p12", so an extension of PFX becomes pfx and matches.
            // Locale.ROOT keeps the result independent of the device language. A null extension
            // stays null and is tested as null.
            Iterable pfxExtensions = (Iterable) ld.m_2.n1(new String[]{"pfx", "p12"});
            wc.pk fileTypes = wc.pk.a;
            String extension = wc.ba_2.d0(intent.c);
            String lowerExtension;
            if (extension != null) {
                lowerExtension = extension.toLowerCase(Locale.ROOT);
                ae.l_2.f(lowerExtension, "toLowerCase(...)");
            } else {
                lowerExtension = null;
            }
            boolean isPfx = ld.o_2.S0(pfxExtensions, lowerExtension);

            boolean warningsStale = composer.changed(keys);
            Object warningsSlot = composer.rememberedValue();
            if (warningsStale || warningsSlot == empty) {
                warningsSlot = f1.t_2.F(ld.v_2.h);
                composer.updateRememberedValue(warningsSlot);
            }
            androidx.compose.runtime.MutableState warningsState = (androidx.compose.runtime.MutableState) warningsSlot;

            boolean sourceStale = composer.changed(keys);
            Object sourceSlot = composer.rememberedValue();
            if (sourceStale || sourceSlot == empty) {
                sourceSlot = f1.t_2.F(null);
                composer.updateRememberedValue(sourceSlot);
            }
            androidx.compose.runtime.MutableState sourceState = (androidx.compose.runtime.MutableState) sourceSlot;

            boolean pfxStale = composer.changed(keys);
            Object pfxSlot = composer.rememberedValue();
            if (pfxStale || pfxSlot == empty) {
                pfxSlot = f1.t_2.F(null);
                composer.updateRememberedValue(pfxSlot);
            }
            androidx.compose.runtime.MutableState pfxState = (androidx.compose.runtime.MutableState) pfxSlot;

            boolean lockedStale = composer.changed(keys);
            Object lockedSlot = composer.rememberedValue();
            if (lockedStale || lockedSlot == empty) {
                lockedSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(lockedSlot);
            }
            androidx.compose.runtime.MutableState lockedState = (androidx.compose.runtime.MutableState) lockedSlot;

            boolean flagStale = composer.changed(keys);
            Object flagSlot = composer.rememberedValue();
            if (flagStale || flagSlot == empty) {
                flagSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(flagSlot);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) flagSlot;

            // onPartial, onLoaded and the value read from sc.z9_2.a are each wrapped by f1.t_2.P
            // into a state object. The remembered effects capture these objects, not the raw
            // values.
            androidx.compose.runtime.MutableState onPartialState = f1.t_2.P(onPartial, composer);
            androidx.compose.runtime.MutableState onLoadedState = f1.t_2.P(onLoaded, composer);
            androidx.compose.runtime.MutableState settingsState = f1.t_2.P(composer.consume(sc.z9_2.a), composer);

            // The loader captures eleven inputs and is rebuilt when any of them changes. When keys
            // change, the holders above are replaced, so the changed checks on them report true
            // and the loader is rebuilt in the same pass with the fresh holders. isPfx is compared
            // by value, so a switch between pfx and another extension also rebuilds it.
            boolean loadInvalid = composer.changed(sourceState) | composer.changedInstance(file) | composer.changed(errorState)
                    | composer.changed(hostState) | composer.changed(settingsState) | composer.changed(onLoadedState) | composer.changed(isPfx)
                    | composer.changed(pfxState) | composer.changed(lockedState) | composer.changed(warningsState)
                    | composer.changed(resultState);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new u4_2(file, isPfx, sourceState, hostState, errorState, settingsState, onLoadedState,
                        pfxState, lockedState, warningsState, resultState, null);
                composer.updateRememberedValue(loadEffect);
            }
            f1.t_2.g(composer, keys, (kotlin.jvm.functions.Function2) loadEffect);

            // partialBits is the partial slot, 0x1c00. A value of 2048 there means partial differs
            // from the last composition, which replaces the remembered y1_2 effect. The effect
            // goes to f1.t_2.h together with partial, keys and the current flag value.
            Boolean partialKey = partial;
            Boolean flag = (Boolean) flagState.getValue();
            int partialBits = dirty & 0x1c00;
            boolean flagInvalid = partialBits == 2048 | composer.changed(flagState) | composer.changed(onPartialState);
            Object flagEffect = composer.rememberedValue();
            if (flagInvalid || flagEffect == empty) {
                flagEffect = new y1_2(partial, flagState, onPartialState, null, 1);
                composer.updateRememberedValue(flagEffect);
            }
            f1.t_2.h(partialKey, keys, flag, (kotlin.jvm.functions.Function2) flagEffect, composer);

            // The second effect follows the same pattern with v4_2. It passes the current locked
            // value with partial and keys, and it also captures flagState, errorState and
            // onLoadedState.
            Boolean partialKey2 = partial;
            Boolean locked = (Boolean) lockedState.getValue();
            boolean lockedInvalid = partialBits == 2048 | composer.changed(lockedState) | composer.changed(flagState)
                    | composer.changed(errorState) | composer.changed(onLoadedState);
            Object lockedEffect = composer.rememberedValue();
            if (lockedInvalid || lockedEffect == empty) {
                lockedEffect = new v4_2(partial, lockedState, flagState, errorState, onLoadedState, null, 0);
                composer.updateRememberedValue(lockedEffect);
            }
            f1.t_2.h(partialKey2, keys, locked, (kotlin.jvm.functions.Function2) lockedEffect, composer);

            // The notice replaces the preview only while lockedState holds true and pfxState holds
            // null. The Boolean cast unboxes, so lockedState must hold a non-null Boolean; it
            // starts as FALSE.
            if ((Boolean) lockedState.getValue() && (wc.uf0) pfxState.getValue() == null) {
                composer.startReplaceGroup(-1984398051);
                boolean unlockInvalid = composer.changed(pfxState) | composer.changed(lockedState);
                Object onUnlockedSlot = composer.rememberedValue();
                if (unlockInvalid || onUnlockedSlot == empty) {
                    // The unlock callback captures pfxState and lockedState and is rebuilt only
                    // when one of those holder objects changes. Both are replaced together when
                    // keys change, so a new key list gets a new callback.
                    onUnlockedSlot = new gc.k_2(12, pfxState, lockedState);
                    composer.updateRememberedValue(onUnlockedSlot);
                }
                kotlin.jvm.functions.Function1 onUnlocked = (kotlin.jvm.functions.Function1) onUnlockedSlot;
                wc.z4_2 source = (wc.z4_2) sourceState.getValue();
                // The banner flag is true only for a partial preview that is not hidden, the same
                // condition the content branch passes to md_2.n. Its dismiss handler d0_2 captures
                // flagState.
                boolean showBanner = partial && !hidden;
                boolean bannerInvalid = composer.changed(flagState);
                Object onBannerSlot = composer.rememberedValue();
                if (bannerInvalid || onBannerSlot == empty) {
                    onBannerSlot = new d0_2(25, flagState);
                    composer.updateRememberedValue(onBannerSlot);
                }
                // dirty & 0xe forwards the file bits into LockedPfxNotice's first slot, which uses
                // the same 4 or 2 coding. Its other slots are left at 0, so that method compares
                // them itself.
                LockedPfxNotice(file, onUnlocked, source, showBanner, (kotlin.jvm.functions.Function0) onBannerSlot, composer, dirty & 0xe);
                composer.endReplaceGroup();
                // This branch returns early, so it must end the restart group and register its own
                // restart object. Without this, the group would stay open and the composer's
                // groups would be unbalanced. The last constructor argument here is 0, while the
                // common exit passes 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new t4_2(file, intent, onLoaded, partial, limit, hidden, onPartial, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1983877189);
            composer.endReplaceGroup();
            // The content receives partial, the error, result, pfx, source and flag holders, the
            // intent, the context and the warnings holder through b1.k1_2, built under a fixed key
            // on each pass.
            md_2.n(partial && !hidden, null,
                    p1.l_2.d(752735743, new b1.k1_2(partial, errorState, resultState, pfxState, sourceState, flagState,
                            intent, context, warningsState, 7), composer),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new t4_2(file, intent, onLoaded, partial, limit, hidden, onPartial, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Forwards all eleven arguments to content built from sc.ag_2 inside md_2.n, whose first
     * argument is partial && !hidden as in PreviewFile. It keeps no remembered state of its own.
     */
    public static final void PreviewScreen(File file, String displayName, boolean partial, long limit, boolean hidden,
            kotlin.jvm.functions.Function0 onFirstContent, kotlin.jvm.functions.Function0 onFailed, kotlin.jvm.functions.Function0 onStreams, String hint, int startIndex, kotlin.jvm.functions.Function1 onEvent,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(onFirstContent, "onFirstContent");
        ae.l_2.g(onFailed, "onFailed");
        ae.l_2.g(onStreams, "onStreams");
        composer.startRestartGroup(-291172215);
        int dirty;
        // Unlike PreviewFile, each slot is compared only when the caller left it at 0. A caller
        // that already knows a slot passes nonzero bits there and the comparison is skipped; for
        // example, changed 6 keeps the file bits as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(displayName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(partial) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(limit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(hidden) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onFirstContent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onFailed) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onStreams) ? 8388608 : 4194304;
        }
        // Ten slots fill bits 1 to 30 of changed, so the eleventh argument, onEvent, moves to bits
        // 1 to 3 of changed1.
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(hint) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(startIndex) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onEvent) ? 4 : 2) : changed1;
        // A skip needs dirty to mask to 306783378, which is 2 times (1 + 8 + ... + 8^9): bit 0
        // clear and all ten slots reporting a match. It also needs the low two bits of dirty1 to
        // equal 2. A difference in either word runs the body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            md_2.n(partial && !hidden, null,
                    p1.l_2.d(-1415666191, new sc.ag_2(file, onFailed, partial, limit, onFirstContent, hint, startIndex,
                            hidden, onStreams, onEvent, displayName), composer),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s7_2(file, displayName, partial, limit, hidden, onFirstContent, onFailed, onStreams, hint,
                    startIndex, onEvent, changed, changed1));
        }
    }

    /**
     * Divider takes no inputs besides changed, and all four callers here pass 0, so shouldExecute
     * receives false and the runtime may skip it. When it runs, its colour is the scheme's o field
     * at 0.08 alpha, read from the composition local.
     */
    public static final void Divider(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(159302273);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long color = c2.v_2.c(0.08F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
            b1.a0_2.c(y.x1_2.y(v1.o_2.h, 0.0F, 8, 1), 0.0F, color, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sc.va_2(changed, 5));
        }
    }

    /**
     * Shows a dialog for an editor and a document, using three remembered holders: the content, a
     * pending tg_2 and a pending sg_2. While either pending holder is non-null, a SectionCard
     * edits it.
     */
    public static final void HeaderFooterDialog(mb.c6_2 editor, mb.o5_2 document, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(802273864);
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(document) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The three holders have no keys, so they start as null once and survive changes to
            // editor or document. Only the loader below reacts to new inputs.
            Object contentSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (contentSlot == empty) {
                contentSlot = f1.t_2.F(null);
                composer.updateRememberedValue(contentSlot);
            }
            androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) contentSlot;
            Object headerFooterSlot = composer.rememberedValue();
            if (headerFooterSlot == empty) {
                headerFooterSlot = f1.t_2.F(null);
                composer.updateRememberedValue(headerFooterSlot);
            }
            androidx.compose.runtime.MutableState pendingHeaderFooter = (androidx.compose.runtime.MutableState) headerFooterSlot;
            Object textSlot = composer.rememberedValue();
            if (textSlot == empty) {
                textSlot = f1.t_2.F(null);
                composer.updateRememberedValue(textSlot);
            }
            androidx.compose.runtime.MutableState pendingText = (androidx.compose.runtime.MutableState) textSlot;
            // editor.E() is read on every pass and passed with the loader to f1.t_2.g, so the
            // Boolean it returns is part of what that call observes.
            Boolean loadKey = editor.E();
            int editorBits = dirty & 0xe;
            // An editorBits value of 4 short-circuits the composer.changedInstance(editor) call. With 2, the
            // editor is compared again.
            boolean editorChanged = editorBits == 4 || composer.changedInstance(editor);
            // The v9_2 loader is rebuilt when the document differs, shown by (dirty & 0x70) == 32
            // or by a fresh instance comparison, or when the editor differs. It captures
            // contentState, which the dialog content also receives.
            boolean loadInvalid = ((dirty & 0x70) == 32 || composer.changedInstance(document)) | editorChanged;
            Object loader = composer.rememberedValue();
            if (loadInvalid || loader == empty) {
                v9_2 loadEffect = new v9_2(editor, document, contentState, null, 0);
                composer.updateRememberedValue(loadEffect);
                loader = loadEffect;
            }
            f1.t_2.g(composer, loadKey, (kotlin.jvm.functions.Function2) loader);

            // dirty >> 6 & 0xe moves onDismiss from bits 7 to 9 down to bits 1 to 3, the first
            // slot of b1.t5_2.a, where onDismiss is passed. A changed onDismiss of 256 arrives as
            // 4.
            b1.t5_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    p1.l_2.d(-98510678, new h0.x1_2(editor, contentState, pendingHeaderFooter, pendingText, 12),
                            composer),
                    composer, dirty >> 6 & 0xe, 8190);

            // A non-null tg_2 opens SectionCard seeded with headerFooter.e, with a title formatted
            // from headerFooter.d. Its save handler is rebuilt when that value or the editor
            // changes.
            tg_2 headerFooter = (tg_2) pendingHeaderFooter.getValue();
            if (headerFooter == null) {
                composer.startReplaceGroup(-943326870);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-943326869);
                String title = b4.d_2.l0(com.cynevex.universalfileopener.R.string.docx_edit_header_footer_title,
                        new Object[]{headerFooter.d}, composer);
                String text = headerFooter.e;
                boolean editorChanged2 = editorBits == 4 || composer.changedInstance(editor);
                boolean saveInvalid = composer.changed(headerFooter) | editorChanged2;
                Object onSave = composer.rememberedValue();
                if (saveInvalid || onSave == empty) {
                    onSave = new mc.r2(editor, headerFooter, pendingHeaderFooter, 22);
                    composer.updateRememberedValue(onSave);
                }
                kotlin.jvm.functions.Function1 save = (kotlin.jvm.functions.Function1) onSave;
                Object onCancel = composer.rememberedValue();
                // The cancel handler captures only the holder object. That holder is created once
                // and never replaced, so the handler is remembered once without keys.
                if (onCancel == empty) {
                    onCancel = new m6_2(8, pendingHeaderFooter);
                    composer.updateRememberedValue(onCancel);
                }
                // 3072 sets both low bits of SectionCard's fourth slot, bits 10 to 12. SectionCard
                // never compares onDismiss itself, and bit 10 is part of its skip mask, so without
                // these bits it could never skip.
                SectionCard(title, text, save, (kotlin.jvm.functions.Function0) onCancel, composer, 3072);
                composer.endReplaceGroup();
            }

            sg_2 textEdit = (sg_2) pendingText.getValue();
            if (textEdit == null) {
                composer.startReplaceGroup(-942725935);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-942725934);
                String title = textEdit.c;
                boolean saveInvalid = (editorBits == 4 || composer.changedInstance(editor)) | composer.changed(textEdit);
                Object onSave = composer.rememberedValue();
                if (saveInvalid || onSave == empty) {
                    onSave = new mc.r2(editor, textEdit, pendingText, 23);
                    composer.updateRememberedValue(onSave);
                }
                kotlin.jvm.functions.Function1 save = (kotlin.jvm.functions.Function1) onSave;
                Object onCancel = composer.rememberedValue();
                if (onCancel == empty) {
                    onCancel = new m6_2(9, pendingText);
                    composer.updateRememberedValue(onCancel);
                }
                // 3120 is 3072 plus 48. The 48 fills the initialText slot, so SectionCard's
                // (changed & 0x30) == 0 test fails and the literal empty string is not compared
                // again. The title comes from textEdit.c and the text starts empty.
                SectionCard(title, "", save, (kotlin.jvm.functions.Function0) onCancel, composer, 3120);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s9_2(editor, document, onDismiss, changed, 0));
        }
    }

    /**
     * Shows a layer picker, a query field and a table of matching rows for one document. The row
     * result is recomputed only when the document, the layer or the query changes.
     */
    public static final void SearchResults(bd.g_2 document, boolean enabled, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        // features is read from document.a before the group opens. It is used both to build the
        // layer list and to scan for rows.
        Iterable features = document.a;
        composer.startRestartGroup(219616954);
        int dirty = changed | (composer.changedInstance(document) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The layer list combines document.e with each feature's e value, passed through
            // ld.o_2.A1, U0 and then O1 with 192. It is cached until the document changes.
            boolean layersStale = composer.changed(document);
            Object layersSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (layersStale || layersSlot == empty) {
                List declaredLayers = document.e;
                ArrayList featureLayers = new ArrayList<>(ld.p_2.y0(features, 10));
                for (bd.m_2 feature : (Iterable<bd.m_2>) features) {
                    featureLayers.add(feature.e);
                }
                layersSlot = ld.o_2.O1(ld.o_2.U0(ld.o_2.A1(declaredLayers, featureLayers)), 192);
                composer.updateRememberedValue(layersSlot);
            }
            List layers = (List) layersSlot;
            // The chosen layer starts as the first entry of layers, or as the empty string when
            // ld.o_2.b1 returns null. It resets together with layers when the document changes.
            boolean layerStale = composer.changed(document);
            Object layerSlot = composer.rememberedValue();
            if (layerStale || layerSlot == empty) {
                String firstLayer = (String) ld.o_2.b1(layers);
                layerSlot = f1.t_2.F(firstLayer == null ? "" : firstLayer);
                composer.updateRememberedValue(layerSlot);
            }
            androidx.compose.runtime.MutableState layerState = (androidx.compose.runtime.MutableState) layerSlot;
            String layer = (String) layerState.getValue();
            // The query holder is keyed on both document and layer, so switching layers resets the
            // query to the empty string.
            boolean queryStale = composer.changed(document) | composer.changed(layer);
            Object querySlot = composer.rememberedValue();
            if (queryStale || querySlot == empty) {
                querySlot = f1.t_2.F("");
                composer.updateRememberedValue(querySlot);
            }
            androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) querySlot;
            boolean menuStale = composer.changed(document);
            Object menuSlot = composer.rememberedValue();
            if (menuStale || menuSlot == empty) {
                menuSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            androidx.compose.runtime.MutableState menuExpandedState = (androidx.compose.runtime.MutableState) menuSlot;
            String currentLayer = (String) layerState.getValue();
            String currentQuery = (String) queryState.getValue();
            boolean resultStale = composer.changed(document) | composer.changed(currentLayer) | composer.changed(currentQuery);
            Object resultSlot = composer.rememberedValue();
            if (resultStale || resultSlot == empty) {
                String selectedLayer = (String) layerState.getValue();
                String query = (String) queryState.getValue();
                ae.l_2.g(selectedLayer, "layer");
                ae.l_2.g(query, "query");
                // Columns come from document.i for the selected layer when present. Otherwise they
                // are collected from the property keys of that layer's features through the he.q_2
                // chain with 128.
                List columns = (List) document.i.get(selectedLayer);
                if (columns == null) {
                    he.i_2 layerFeatures = he.q_2.w0(ld.o_2.O0(features), new b1.c0_2(selectedLayer, 5));
                    bd.b_2 propertyKeys = new bd.b_2(0);
                    columns = he.q_2.I0(he.q_2.H0(
                            he.q_2.u0(new he.k_2(layerFeatures, propertyKeys, he.w_2.o), new gc.v_2(26)), 128));
                }
                // The columns pass through ld.o_2.O1 with 128, and the query passes through
                // ie.m_2.h2 with 256, before any matching starts.
                List shownColumns = ld.o_2.O1(columns, 128);
                String needle = ie.m_2.h2(256, query);
                // A query that matches a column name shows every row of the layer.
                boolean matchesColumn = false;
                Iterator columnIterator = shownColumns.iterator();
                while (columnIterator.hasNext()) {
                    // Column matching calls ie.m_2.Y0 with true, the same call used for cell
                    // matching below, so both tests treat the needle the same way.
                    if (ie.m_2.Y0((String) columnIterator.next(), needle, true)) {
                        matchesColumn = true;
                        break;
                    }
                }
                ArrayList rows = new ArrayList<>();
                ArrayList rowNumbers = new ArrayList<>();
                // featureNumber counts every feature of the layer, including those the query
                // filters out, so rowNumbers records each row's position within the layer. With
                // three features in the layer and only the third matching, rows holds one row and
                // rowNumbers holds 3.
                int featureNumber = 0;
                // Only the features returned by ld.o_2.O1(features, 20000) are scanned; features
                // of other layers are skipped without counting.
                for (bd.m_2 feature : (List<bd.m_2>) ld.o_2.O1(features, 20000)) {
                    String featureLayer = feature.e;
                    Map properties = feature.c;
                    if (ae.l_2.c(featureLayer, selectedLayer)) {
                        featureNumber++;
                        // Cell filtering is bypassed when ie.m_2.q1(needle) is true or a column
                        // name matched. In that case every feature of the layer becomes a row.
                        if (!ie.m_2.q1(needle) && !matchesColumn) {
                            boolean matchesCell = false;
                            Iterator cellIterator = shownColumns.iterator();
                            while (cellIterator.hasNext()) {
                                // A missing property counts as an empty cell, both for matching
                                // and in the row that is built, so each row has exactly one cell
                                // per shown column, in column order.
                                String cell = (String) properties.get((String) cellIterator.next());
                                if (cell == null) {
                                    cell = "";
                                }
                                if (ie.m_2.Y0(cell, needle, true)) {
                                    matchesCell = true;
                                    break;
                                }
                            }
                            if (!matchesCell) {
                                continue;
                            }
                        }
                        ArrayList row = new ArrayList<>(ld.p_2.y0(shownColumns, 10));
                        Iterator valueIterator = shownColumns.iterator();
                        while (valueIterator.hasNext()) {
                            String cell = (String) properties.get((String) valueIterator.next());
                            if (cell == null) {
                                cell = "";
                            }
                            row.add(cell);
                        }
                        rows.add(row);
                        rowNumbers.add(Integer.valueOf(featureNumber));
                    }
                }
                // The table receives rows.size() as its count. rowNumbers is passed separately and
                // has the same length as rows, because both get one entry per accepted feature.
                bd.a_2 searchResult = new bd.a_2(
                        new wc.xr0(selectedLayer, shownColumns, rows, rows.size(), null, null, null, false, 0, 2032),
                        rowNumbers);
                // The cached value here is the bd.a_2 object itself, not a holder created by
                // f1.t_2.F.
                composer.updateRememberedValue(searchResult);
                resultSlot = searchResult;
            }
            bd.a_2 result = (bd.a_2) resultSlot;
            // The row items from oi.s0 are keyed on result.a, so they are rebuilt each time a new
            // result is computed.
            boolean tableStale = composer.changed(result.a);
            Object rowSlot = composer.rememberedValue();
            if (tableStale || rowSlot == empty) {
                rowSlot = oi.s0(result.a);
                composer.updateRememberedValue(rowSlot);
            }
            List rowItems = (List) rowSlot;
            androidx.compose.foundation.ScrollState horizontalScroll = q.o_2.r(composer);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.b2_2.a;
            // The stripe colour is the scheme's q field at 0.15 alpha, and the divider colour is
            // its r field. Both feed the table content's cache test below.
            long stripeColor = c2.v_2.c(0.15F, ((b1.z1_2) composer.consume(colorSchemeLocal)).q);
            long dividerColor = ((b1.z1_2) composer.consume(colorSchemeLocal)).r;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // This outer column node is closed by the last endNode in the method, after the table.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHash, setKeyHash);
            v2.e_2 updateNode = v2.h_2.h;
            f1.t_2.N(composer, updateNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, companion);
            // This nested box node holds the layer button and its menu. It is closed by the
            // endNode after the menu, before the query field is added to the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R(composer, boxLocalMap, setLocalMap);
            // pb.g8_2.l receives the key hash, its setter and the update field, in place of the
            // separate R and N calls used for the outer node.
            pb.g8_2.l(boxKeyHash, composer, setKeyHash, composer, updateNode);
            f1.t_2.R(composer, boxModifier, setModifier);

            boolean toggleStale = composer.changed(menuExpandedState);
            Object onToggle = composer.rememberedValue();
            if (toggleStale || onToggle == empty) {
                onToggle = new ad_2(9, menuExpandedState);
                composer.updateRememberedValue(onToggle);
            }
            // The button's third argument is enabled && !layers.isEmpty(), so a document with no
            // layers passes false there even when enabled is true.
            ce.b_2.j((kotlin.jvm.functions.Function0) onToggle, null, enabled && !layers.isEmpty(), null, null, null,
                    p1.l_2.d(1118946675, new mc.f_2(10, layerState), composer), composer, 805306368, 506);

            boolean menuExpanded = (Boolean) menuExpandedState.getValue();
            boolean dismissStale = composer.changed(menuExpandedState);
            Object onDismiss = composer.rememberedValue();
            if (dismissStale || onDismiss == empty) {
                onDismiss = new ad_2(10, menuExpandedState);
                composer.updateRememberedValue(onDismiss);
            }
            // The menu content receives layers, layerState and menuExpandedState through bg_2. The
            // toggle ad_2(9, ...) and the dismiss handler ad_2(10, ...) both capture the same
            // expanded holder.
            b1.r_2.a(menuExpanded, (kotlin.jvm.functions.Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(603580891, new bg_2(layers, layerState, menuExpandedState, 0), composer), composer, 0,
                    48);
            composer.endNode();

            String query = (String) queryState.getValue();
            androidx.compose.ui.Modifier fieldModifier = y.x1_2.x(y.n2_2.e(companion, 1.0F), 12, 8);
            boolean queryChangeStale = composer.changed(queryState);
            Object onQueryChange = composer.rememberedValue();
            if (queryChangeStale || onQueryChange == empty) {
                onQueryChange = new r9_2(15, queryState);
                composer.updateRememberedValue(onQueryChange);
            }
            // dirty << 6 & 0x1c00 moves enabled's bits from bits 4 to 6 up to bits 10 to 12, the
            // slot of the fourth argument, where enabled is passed. A changed enabled of 32
            // arrives as 2048.
            b1.o6_2.a(query, (kotlin.jvm.functions.Function1) onQueryChange, fieldModifier, enabled, null, if0.H, null, if0.I, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    dirty << 6 & 0x1c00 | 0x6180180, 12582912, 8257200);

            androidx.compose.ui.Modifier fill = y.n2_2.e(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier listModifier = x0.a_2.c(1.0F, true, fill);
            // The table content cg_2 is rebuilt when either colour, the scroll state, the result
            // or the row items change, and it receives horizontalScroll along with them.
            boolean listStale = composer.changed(dividerColor) | composer.changed(stripeColor) | composer.changed(horizontalScroll)
                    | composer.changedInstance(result) | composer.changedInstance(rowItems);
            Object listContent = composer.rememberedValue();
            if (listStale || listContent == empty) {
                listContent = new cg_2(dividerColor, stripeColor, result, rowItems, horizontalScroll);
                composer.updateRememberedValue(listContent);
            }
            a.a_2.d(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives enabled, the original changed value, document, modifier
            // and 11.
            scope.updateScope(new hb.n_2(enabled, changed, document, modifier, 11));
        }
    }

    /**
     * Shows a dialog whose text holder starts from initialText. Because that holder is remembered
     * once without keys, later values of initialText do not replace the current text while this
     * call stays in place.
     */
    public static final void SectionCard(String title, String initialText, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1367230904);
        // title and onConfirm are always compared, and initialText only when the caller left its
        // slot at 0. onDismiss is never compared, so its bits come only from the caller.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(initialText) ? 32 : 16) : dirty)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        // The mask 0x493 covers bit 0 and the low bits of all four slots. A skip needs 2 + 16 +
        // 128 + 1024 = 1170, which in turn needs the caller to set bit 10 for onDismiss, as the
        // 3072 from HeaderFooterDialog does.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            Object textSlot = composer.rememberedValue();
            if (textSlot == f1.m_2.a) {
                textSlot = f1.t_2.F(initialText);
                composer.updateRememberedValue(textSlot);
            }
            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) textSlot;
            // The dialog receives four composable lambdas under fixed keys, built from onConfirm
            // with textState, from onDismiss, from title and from textState.
            b1.a0_2.a(onDismiss, p1.l_2.d(-1350329088, new t9_2(onConfirm, textState, 0), composer), null,
                    p1.l_2.d(2113984574, new pc.k_2(23, onDismiss), composer), null,
                    p1.l_2.d(1283330940, new sc.aa_2(title, 10), composer),
                    p1.l_2.d(868004123, new n4(2, textState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new q9_2(title, initialText, onConfirm, onDismiss, changed, 0));
        }
    }

    /**
     * Shows a scrollable PFX summary: the entry count, an optional key notice, one monospace text
     * per element of pfx.d, and then CertificateList for pfx.a.
     */
    public static final void PfxDetails(wc.uf0 pfx, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1624583465);
        int dirty = changed | (composer.changedInstance(pfx) ? 4 : 2);
        // There is only one slot, bits 1 to 3. An unchanged pfx gives 2, and 2 & 3 == 2 allows the
        // body to be skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier modifier = y.x1_2.x(q.o_2.v(y.n2_2.c, scrollState, 14), 24, 16);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            int entryCount = pfx.b;
            // pfx.b serves both as the plural quantity and as the format argument.
            String summary = b4.d_2.T(com.cynevex.universalfileopener.R.plurals.certificate_pfx_entries, entryCount,
                    new Object[]{entryCount}, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle summaryStyle = g3.s0_2.a(((b1.ic_2) composer.consume(typographyLocal)).o, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.b2_2.a;
            sc.x_2.a(summary, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorSchemeLocal)).o), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            // The key notice appears only when pfx.c is true, and each branch keeps its own group
            // key.
            if (pfx.c) {
                composer.startReplaceGroup(-1650798711);
                String hasKey = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_pfx_has_key, composer);
                androidx.compose.ui.text.TextStyle hasKeyStyle = ((b1.ic_2) composer.consume(typographyLocal)).o;
                sc.x_2.a(hasKey, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(colorSchemeLocal)).o), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hasKeyStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1650567761);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(362398716);
            Iterator iterator = pfx.d.iterator();
            while (iterator.hasNext()) {
                sc.x_2.a(((wc.sf0) iterator.next()).a, null, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131006);
            }
            composer.endReplaceGroup();
            // Passing 6 lets CertificateList skip when pfx.a is unchanged, as traced in that
            // method.
            CertificateList(pfx.a, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o.d0_2(pfx, changed, 17));
        }
    }

    /**
     * Asks for the PFX password. The field, the unlock button and the optional banner share four
     * remembered holders keyed on the file path, plus one coroutine scope that is remembered
     * without keys.
     */
    public static final void LockedPfxNotice(File file, kotlin.jvm.functions.Function1 onUnlocked, wc.z4_2 source, boolean showBanner,
            kotlin.jvm.functions.Function0 onBannerDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1605513154);
        int dirty;
        // Five slots, each compared only when the caller left it at 0. PreviewFile passes only the
        // file bits, so the other four are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onUnlocked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(source) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showBanner) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBannerDismiss) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Each holder is keyed on file.getAbsolutePath(). A different path resets the password
            // to empty and the three flags to false, while the same path keeps them even when a
            // new File instance arrives.
            boolean passwordStale = composer.changed(file.getAbsolutePath());
            Object passwordSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (passwordStale || passwordSlot == empty) {
                passwordSlot = f1.t_2.F("");
                composer.updateRememberedValue(passwordSlot);
            }
            androidx.compose.runtime.MutableState passwordState = (androidx.compose.runtime.MutableState) passwordSlot;
            boolean budgetStale = composer.changed(file.getAbsolutePath());
            Object budgetSlot = composer.rememberedValue();
            if (budgetStale || budgetSlot == empty) {
                budgetSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(budgetSlot);
            }
            androidx.compose.runtime.MutableState budgetExceededState = (androidx.compose.runtime.MutableState) budgetSlot;
            boolean wrongStale = composer.changed(file.getAbsolutePath());
            Object wrongSlot = composer.rememberedValue();
            if (wrongStale || wrongSlot == empty) {
                wrongSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(wrongSlot);
            }
            androidx.compose.runtime.MutableState wrongPasswordState = (androidx.compose.runtime.MutableState) wrongSlot;
            boolean unlockingStale = composer.changed(file.getAbsolutePath());
            Object unlockingSlot = composer.rememberedValue();
            if (unlockingStale || unlockingSlot == empty) {
                unlockingSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(unlockingSlot);
            }
            androidx.compose.runtime.MutableState unlockingState = (androidx.compose.runtime.MutableState) unlockingSlot;
            // The coroutine scope is remembered without keys, so it survives file changes and is
            // shared by every unlock handler built below.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = f1.t_2.q(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            androidx.compose.ui.Modifier modifier = y.x1_2.w(q.o_2.v(y.n2_2.c, q.o_2.r(composer), 14), 24);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.e, alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);

            String title = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_pfx_locked_title, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(typographyLocal)).h;
            sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65022);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            y.x1_2.i(composer, y.n2_2.g(companion, 8));

            String body = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_pfx_locked_body, composer);
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) composer.consume(typographyLocal)).k;
            sc.x_2.a(body, null, c2.v_2.c(0.72F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L, null,
                    new r3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);

            // noSupportingText is null and is passed whenever the wrong-password flag is false.
            androidx.compose.runtime.internal.ComposableLambda noSupportingText = null;
            // The banner block needs a non-null source. Its changed value, dirty >> 9 & 0xe, moves
            // showBanner from bits 10 to 12 to bits 1 to 3, so a changed showBanner of 2048
            // arrives as 4.
            if (source == null) {
                composer.startReplaceGroup(1408799101);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1408799102);
                md_2.n(showBanner, null, p1.l_2.d(-2135951062, new mc.l1_2(27, source, onBannerDismiss), composer),
                        composer, dirty >> 9 & 0xe | 0x180);
                composer.endReplaceGroup();
            }
            // Both branches open a group, and the shared endReplaceGroup closes it. The budget
            // message is drawn only while budgetExceededState holds true.
            if ((Boolean) budgetExceededState.getValue()) {
                composer.startReplaceGroup(-231637266);
                sc.x_2.a(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_budget_exceeded, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
            } else {
                composer.startReplaceGroup(1409235086);
            }
            composer.endReplaceGroup();

            y.x1_2.i(composer, y.n2_2.g(companion, 16));

            String password = (String) passwordState.getValue();
            // A fresh l3.s_2 is built on every pass and passed as the field's transformation.
            l3.s_2 visualTransformation = new l3.s_2();
            boolean wrongPassword = (Boolean) wrongPasswordState.getValue();
            // The field's error flag and its supporting text both follow wrongPasswordState: fs0.w
            // when it is true, null otherwise.
            androidx.compose.runtime.internal.ComposableLambda supportingText = ((Boolean) wrongPasswordState.getValue()).booleanValue() ? fs0.w
                    : noSupportingText;
            androidx.compose.ui.Modifier fieldModifier = mf.d_2.n(y.n2_2.e(companion, 1.0F));
            boolean changeStale = composer.changed(passwordState);
            Object onPasswordChange = composer.rememberedValue();
            if (changeStale || onPasswordChange == empty) {
                onPasswordChange = new qc.r_2(24, passwordState);
                composer.updateRememberedValue(onPasswordChange);
            }
            b1.o6_2.a(password, (kotlin.jvm.functions.Function1) onPasswordChange, fieldModifier, false, null, fs0.x, null, null, null, null,
                    null, supportingText, wrongPassword, visualTransformation, null, null, true, 0, 0, null, null,
                    composer, 1572864, 12582912, 8228792);
            y.x1_2.i(composer, y.n2_2.g(companion, 12));

            // The unlock handler is rebuilt when any captured holder, the coroutine scope, the
            // file instance or onUnlocked changes. (dirty & 0x70) == 32 means the onUnlocked slot
            // reports a difference.
            boolean unlockStale = composer.changed(unlockingState) | composer.changed(wrongPasswordState)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(file) | composer.changed(passwordState) | (dirty & 0x70) == 32
                    | composer.changed(budgetExceededState);
            Object onUnlock = composer.rememberedValue();
            if (unlockStale || onUnlock == empty) {
                onUnlock = new sc.ke_2(coroutineScope, unlockingState, wrongPasswordState, onUnlocked, file,
                        passwordState, budgetExceededState);
                composer.updateRememberedValue(onUnlock);
            }
            // The button is enabled only while no unlock is running, the budget flag is false and
            // the password is non-empty. An empty password has length 0 and disables it.
            ce.b_2.b((kotlin.jvm.functions.Function0) onUnlock, null,
                    !(Boolean) unlockingState.getValue() && !(Boolean) budgetExceededState.getValue()
                            && ((String) passwordState.getValue()).length() > 0,
                    null, null, null, null, null, p1.l_2.d(-349529692, new mc.f_2(7, unlockingState), composer),
                    composer, 805306368, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.g3_2(file, onUnlocked, source, showBanner, onBannerDismiss, changed));
        }
    }

    /**
     * Picks the badge text and colour from the status ordinal and the days left, shows them with
     * ShowCaption, and adds a self-signed caption when certificate.j is true.
     */
    public static final void CertificateStatus(wc.p9_2 certificate, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(125715828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(certificate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean darkTheme = q.o_2.q(composer);
            wc.q9_2 status = certificate.h;
            long daysLeft = certificate.i;
            // Ordinal 0 takes the valid branch, 1 the not-yet-valid branch and 2 the expired
            // branch. Any other ordinal throws whatever a0.t_2.i returns, so a fourth constant
            // would reach that throw.
            int ordinal = status.ordinal();
            kotlin.Pair badge;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw a0.t_2.i(553838304, composer, false);
                    }
                    composer.startReplaceGroup(553870445);
                    String expiredText = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_status_expired,
                            composer);
                    // Each status picks one of two colour values according to darkTheme, from
                    // q.o_2.q(composer), and wraps it in c2.v_2 so the Pair can carry it as an
                    // object.
                    long expiredColor = c2.e0_2.d(darkTheme ? 4293874512L : 4291176488L);
                    badge = new kotlin.Pair(expiredText, new c2.v_2(expiredColor));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(553864947);
                    String pendingText = b4.d_2.k0(
                            com.cynevex.universalfileopener.R.string.certificate_status_not_yet_valid, composer);
                    long pendingColor = c2.e0_2.d(darkTheme ? 4294953512L : 4294551589L);
                    badge = new kotlin.Pair(pendingText, new c2.v_2(pendingColor));
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-10841613);
                String validText;
                // daysLeft below 0 gives the plain valid text, 0 gives the under-a-day text, and
                // any positive value uses the plural form.
                if (daysLeft < 0L) {
                    validText = a1.j_2.j(composer, 553846853,
                            com.cynevex.universalfileopener.R.string.certificate_status_valid, composer, false);
                } else if (daysLeft == 0L) {
                    validText = a1.j_2.j(composer, 553849879,
                            com.cynevex.universalfileopener.R.string.certificate_status_valid_expires_under_day,
                            composer, false);
                } else {
                    composer.startReplaceGroup(553852989);
                    // The plural quantity is clamped to Integer.MAX_VALUE before the int cast,
                    // while the format argument keeps the long value. For 3000000000 days, the
                    // quantity is 2147483647 and the format argument is 3000000000.
                    validText = b4.d_2.T(
                            com.cynevex.universalfileopener.R.plurals.certificate_status_valid_expires_days,
                            (int) (daysLeft <= 2147483647L ? daysLeft : 2147483647L), new Object[]{daysLeft},
                            composer);
                    composer.endReplaceGroup();
                }
                long validColor = c2.e0_2.d(darkTheme ? 4284922730L : 4281236786L);
                badge = new kotlin.Pair(validText, new c2.v_2(validColor));
                composer.endReplaceGroup();
            }
            String statusText = (String) badge.getFirst();
            // The colour is read back from the wrapper's a field after the branches close their
            // groups.
            long statusColor = ((c2.v_2) badge.getSecond()).a;

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, companion);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // ShowCaption receives changed 0, so it compares text and colour itself on each call.
            ShowCaption(statusText, statusColor, composer, 0);
            if (certificate.j) {
                composer.startReplaceGroup(1610193050);
                y.x1_2.i(composer, y.n2_2.g(companion, 8));
                ShowCaption(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_badge_self_signed, composer),
                        c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1610417924);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r4_2(certificate, changed));
        }
    }

    /**
     * Copies str into a new string, leaving out each character for which ce.b_2.D returns true and
     * keeping the rest in order. An empty input gives an empty string, and a null input fails at
     * str.length().
     */
    public static final String removeInvalidChars(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (!ce.b_2.D(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public static final boolean isJunkFile(String path) {
        ae.l_2.g(path, "path");
        // Backslashes are turned into slashes first, so paths with either separator give the same
        // result. name and topFolder come from ie.m_2.X1 and ie.m_2.a2, with '/' as the separator
        // and the whole path as the fallback.
        String normalized = ie.t_2.N0(path, '\\', '/');
        String name = ie.m_2.X1(normalized, '/', normalized);
        String topFolder = ie.m_2.a2(normalized, '/', normalized);
        // The equals tests are case sensitive, so "thumbs.db" does not match "Thumbs.db". A name
        // beginning with "._" is tested through ie.t_2.R0 with false.
        return topFolder.equals("__MACOSX") || name.equals(".DS_Store") || ie.t_2.R0(name, "._", false)
                || name.equals("Thumbs.db") || name.equals("desktop.ini");
    }

    public static re_2 parseRange(String value) {
        ae.l_2.g(value, "value");
        int length = value.length();
        // The length must be 5 to 768 characters inclusive, so "1,2", with 3 characters, returns
        // null before any splitting.
        if (5 <= length && length < 769) {
            List parts = ie.m_2.M1(value, new char[]{','}, 0, 6);
            int size = parts.size();
            // ie.m_2.M1 splits on ',' and must yield 3 to 66 parts. Any part that ie.t_2.U0 cannot
            // turn into an Integer makes the whole result null.
            if (3 <= size && size < 67) {
                List<Integer> numbers = new ArrayList<>(ld.p_2.y0(parts, 10));
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Integer number = ie.t_2.U0((String) it.next());
                    if (number == null) {
                        return null;
                    }
                    numbers.add(number);
                }
                int first = numbers.get(0);
                // The first number must lie in -1 to 4194304 and the second in -1000000000 to
                // 1000000000. A first number of 4194305 returns null.
                if (-1 <= first && first < 4194305) {
                    int second = ((Number) numbers.get(1)).intValue();
                    if (-1000000000 <= second && second < 1000000001) {
                        List rest = ld.o_2.V0(numbers, 2);
                        // Every number after the first two must lie in 0 to 100000, so -1 is
                        // accepted only in the first two positions.
                        if (!rest.isEmpty()) {
                            Iterator it2 = rest.iterator();
                            while (it2.hasNext()) {
                                int item = ((Number) it2.next()).intValue();
                                if (item < 0 || item >= 100001) {
                                    return null;
                                }
                            }
                        }
                        // The tail list is built a second time with ld.o_2.V0(numbers, 2) and
                        // passed to re_2 after the first two numbers, which become start and
                        // offset.
                        List values = ld.o_2.V0(numbers, 2);
                        int start = numbers.get(0);
                        int offset = numbers.get(1);
                        return new re_2(start, offset, values);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns issues itself only when every element's a equals id, and returns ld.v_2.h as soon as
     * one differs. For example, a values 5 and 5 with id 5 return the input list, while 5 and 6
     * return ld.v_2.h. An empty list is returned as given.
     */
    public static final List filterIssuesById(long id, List issues) {
        ae.l_2.g(issues, "issues");
        List list2 = issues;
        if (!list2.isEmpty()) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                if (((mb.l8_2) it.next()).a != id) {
                    list2 = null;
                    break;
                }
            }
        }
        if (list2 == null) {
            list2 = ld.v_2.h;
        }
        return list2;
    }

    public static final boolean verifyFileSha256(File source, String expectedHash, long expectedSize,
            kotlin.jvm.functions.Function0 checkActive) {
        try {
            ae.l_2.g(source, "source");
            ae.l_2.g(expectedHash, "expectedHash");
            ae.l_2.g(checkActive, "checkActive");
            // checkActive.invoke() runs before any work, once per chunk, and once after reading.
            // Anything it throws ends the check and propagates through the outer catch.
            checkActive.invoke();
            // expectedSize must be 1 to 25165824 bytes (24 MiB) and must equal the current file
            // length before any reading. A zero or negative size, or a length mismatch, returns
            // false without opening the file.
            if (1L <= expectedSize && expectedSize < 25165825L && source.length() == expectedSize) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                FileInputStream stream = new FileInputStream(source);
                long total = 0L;
                boolean exceeded = false;
                try {
                    // The single 65536-byte buffer is reused for each read, and only the first
                    // read bytes of each chunk go into the digest.
                    byte[] buffer = new byte[65536];
                    while (true) {
                        checkActive.invoke();
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += (long) read;
                        // The running total is checked before the chunk is hashed. When it passes
                        // expectedSize, the loop stops and the method returns false, so a file
                        // that grew while being read fails.
                        if (total > expectedSize) {
                            exceeded = true;
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    pb.jb_2.d(stream, e);
                    throw e;
                }
                stream.close();
                if (exceeded) {
                    return false;
                }
                checkActive.invoke();
                // Both the bytes read and the file length are checked again, so a file that
                // shrank, or whose size changed during reading, fails before the digest is
                // compared.
                if (total == expectedSize && source.length() == expectedSize) {
                    byte[] hash = digest.digest();
                    ae.l_2.f(hash, "digest(...)");
                    // The digest becomes a string through ld.m_2.R0 with an empty separator and an
                    // sc.qg_2 transform, and ae.l_2.c then compares it with expectedHash.
                    // expectedHash must therefore have exactly the form that transform produces.
                    if (ae.l_2.c(ld.m_2.R0(hash, "", null, null, new sc.qg_2(11), 30), expectedHash)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final androidx.compose.ui.Modifier withPreview(androidx.compose.ui.Modifier modifier, lg_2 preview) {
        ae.l_2.g(modifier, "<this>");
        ae.l_2.g(preview, "preview");
        // Returns the modifier from c2.e0_2.r applied to the receiver and a pb.e4_2 built with
        // preview.
        return c2.e0_2.r(modifier, new pb.e4_2(29, preview));
    }

    public static final androidx.compose.ui.Modifier withDragPreview(androidx.compose.ui.Modifier modifier, Object key, lg_2 preview, float lowerBound,
            float upperBound, kotlin.jvm.functions.Function0 currentRaw, kotlin.jvm.functions.Function1 commitRaw, androidx.compose.foundation.ScrollState hScroll, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope scope,
            float autoScrollEdge, kotlin.jvm.functions.Function1 normalizeRaw) {
        ae.l_2.g(modifier, "<this>");
        ae.l_2.g(preview, "preview");
        ae.l_2.g(currentRaw, "currentRaw");
        ae.l_2.g(commitRaw, "commitRaw");
        ae.l_2.g(hScroll, "hScroll");
        ae.l_2.g(listState, "listState");
        ae.l_2.g(scope, "scope");
        ae.l_2.g(normalizeRaw, "normalizeRaw");
        // og_2 receives every argument except modifier and key. Those two go to p2.k0_2.b together
        // with autoScrollEdge, so autoScrollEdge reaches both p2.k0_2.b and og_2.
        return p2.k0_2.b(modifier, key, autoScrollEdge, new og_2(preview, lowerBound, currentRaw, upperBound,
                normalizeRaw, listState, hScroll, autoScrollEdge, commitRaw, scope));
    }

    public static final void startActivitySafely(Context context, Intent intent, String failureMessage) {
        ae.l_2.g(context, "context");
        ae.l_2.g(failureMessage, "failureMessage");
        Object result;
        // Any Throwable from startActivity is caught, for example ActivityNotFoundException when
        // nothing handles the intent, and is recorded in result through w7.u_2.H. A successful
        // start stores kd.o_2.a instead.
        try {
            context.startActivity(intent);
            result = kd.o_2.a;
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }

        // The toast is shown only when kd.j_2.a(result) is not null. The caught failure is neither
        // rethrown nor returned, so the caller only sees the toast.
        if (kd.j_2.a(result) != null) {
            // Only one failure toast is shown at a time.
            Reference reference = vc.u_2.a;
            if (reference != null) {
                Toast previous = (Toast) reference.get();
                if (previous != null) {
                    previous.cancel();
                }
            }
            // The toast is made with the application context, so it does not depend on the
            // caller's context. It is stored behind a WeakReference, which does not by itself keep
            // the toast reachable.
            Toast toast = Toast.makeText(context.getApplicationContext(), failureMessage, Toast.LENGTH_SHORT);
            vc.u_2.a = new WeakReference<>(toast);
            toast.show();
        }
    }

    public static final ZoneId parseZoneId(String id) {
        ae.l_2.g(id, "id");
        // wc.g_2.f2 is tried on the raw id first, and a non-null result is returned at once.
        ZoneId zoneId = wc.g_2.f2(id);
        if (zoneId != null) {
            return zoneId;
        }
        // Fall back to treating the value as a Windows time zone name.
        String windowsName = ie.m_2.G1(ie.m_2.l2(id).toString(), "\"");
        String ianaId = TimeZone.getIDForWindowsID(windowsName, null);
        // A null from ICU, for a Windows name it does not know, makes the method return null. A
        // non-null id is still passed through wc.g_2.f2, which may return null as well.
        if (ianaId != null) {
            return wc.g_2.f2(ianaId);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T appears only in the throws clause, so Java infers RuntimeException for it at the call
        // in verifyFileSha256. The unchecked cast performs no runtime check, so the original
        // Throwable is thrown as is. The RuntimeException return type lets the caller write throw
        // in front of the call, which marks that path as ending.
        throw (T) thrown;
    }
}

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
 * This class holds only static members: the wrapped values below and UI routines for certificates,
 * PFX stores, previews and search, plus standalone file, text and time-zone helpers.
 */
public abstract class CertificateViewer {

    /**
     * All these fields are final and are assigned only in the static block below, so adding one
     * means adding both the declaration and its assignment.
     */
    public static final p1.g_2 lambda_1;
    public static final p1.g_2 lambda_2;
    public static final p1.g_2 lambda_3;
    public static final p1.g_2 lambda_4;
    public static final p1.g_2 lambda_5;
    public static final p1.g_2 lambda_6;
    public static final p1.g_2 lambda_7;
    public static final p1.g_2 lambda_8;
    public static final p1.g_2 lambda_9;
    public static final p1.g_2 lambda_10;
    public static final p1.g_2 lambda_11;
    public static final p1.g_2 lambda_12;
    public static final p1.g_2 lambda_13;
    public static final p1.g_2 lambda_14;
    public static final p1.g_2 lambda_15;
    public static final p1.g_2 lambda_16;
    public static final p1.g_2 lambda_17;
    public static final p1.g_2 lambda_18;
    public static final p1.g_2 lambda_19;
    public static final p1.g_2 lambda_20;
    public static final p1.g_2 lambda_21;
    public static final p1.g_2 lambda_22;
    public static final p1.g_2 lambda_23;
    public static final p1.g_2 lambda_24;
    public static final p1.g_2 lambda_25;
    public static final p1.g_2 lambda_26;
    public static final p1.g_2 lambda_27;
    public static final p1.g_2 lambda_28;
    public static final p1.g_2 lambda_29;
    public static final p1.g_2 lambda_30;
    public static final p1.g_2 lambda_31;
    public static final p1.g_2 lambda_32;
    public static final p1.g_2 lambda_33;
    public static final p1.g_2 lambda_34;
    public static final p1.g_2 lambda_35;
    public static final p1.g_2 lambda_36;
    public static final p1.g_2 lambda_37;
    public static final p1.g_2 lambda_38;
    public static final p1.g_2 lambda_39;
    public static final p1.g_2 lambda_40;
    public static final p1.g_2 lambda_41;
    public static final p1.g_2 lambda_42;
    public static final p1.g_2 lambda_43;
    public static final p1.g_2 lambda_44;
    public static final p1.g_2 lambda_45;
    public static final p1.g_2 lambda_46;
    public static final p1.g_2 lambda_47;
    public static final p1.g_2 lambda_48;
    public static final p1.g_2 lambda_49;
    public static final p1.g_2 lambda_50;
    public static final p1.g_2 lambda_51;
    public static final p1.g_2 lambda_52;
    public static final p1.g_2 lambda_53;
    public static final p1.g_2 lambda_54;
    public static final p1.g_2 lambda_55;
    public static final p1.g_2 lambda_56;
    public static final p1.g_2 lambda_57;
    public static final p1.g_2 lambda_58;
    public static final p1.g_2 lambda_59;
    public static final p1.g_2 lambda_60;
    public static final p1.g_2 lambda_61;
    public static final p1.g_2 lambda_62;
    public static final p1.g_2 lambda_63;
    public static final p1.g_2 lambda_64;
    public static final p1.g_2 lambda_65;
    public static final p1.g_2 lambda_66;
    public static final p1.g_2 lambda_67;
    public static final p1.g_2 lambda_68;
    public static final p1.g_2 lambda_69;
    public static final p1.g_2 lambda_70;
    public static final p1.g_2 lambda_71;
    public static final p1.g_2 lambda_72;
    public static final p1.g_2 lambda_73;
    public static final p1.g_2 lambda_74;
    public static final p1.g_2 lambda_75;
    public static final p1.g_2 lambda_76;
    public static final p1.g_2 lambda_77;
    public static final p1.g_2 lambda_78;
    public static final p1.g_2 lambda_79;
    public static final p1.g_2 lambda_80;
    public static final p1.g_2 lambda_81;
    public static final p1.g_2 lambda_82;
    public static final p1.g_2 lambda_83;
    public static final p1.g_2 lambda_84;
    public static final p1.g_2 lambda_85;
    public static final p1.g_2 lambda_86;
    public static final p1.g_2 lambda_87;
    public static final p1.g_2 lambda_88;
    public static final p1.g_2 lambda_89;
    public static final p1.g_2 lambda_90;
    public static final p1.g_2 lambda_91;
    public static final p1.g_2 lambda_92;
    public static final p1.g_2 lambda_93;
    public static final p1.g_2 lambda_94;
    public static final p1.g_2 lambda_95;
    public static final p1.g_2 lambda_96;
    public static final p1.g_2 lambda_97;
    public static final p1.g_2 lambda_98;
    public static final p1.g_2 lambda_99;
    public static final p1.g_2 lambda_100;
    public static final p1.g_2 lambda_101;
    public static final p1.g_2 lambda_102;
    public static final p1.g_2 lambda_103;
    public static final p1.g_2 lambda_104;
    public static final p1.g_2 lambda_105;
    public static final p1.g_2 lambda_106;
    public static final p1.g_2 lambda_107;
    public static final p1.g_2 lambda_108;
    public static final p1.g_2 lambda_109;
    public static final p1.g_2 lambda_110;
    public static final p1.g_2 lambda_111;
    public static final p1.g_2 lambda_112;
    public static final p1.g_2 lambda_113;
    public static final p1.g_2 lambda_114;
    public static final p1.g_2 lambda_115;
    public static final p1.g_2 lambda_116;
    public static final p1.g_2 lambda_117;
    public static final p1.g_2 lambda_118;
    public static final p1.g_2 lambda_119;
    public static final p1.g_2 lambda_120;
    public static final p1.g_2 lambda_121;
    public static final p1.g_2 lambda_122;
    public static final p1.g_2 lambda_123;
    public static final p1.g_2 lambda_124;
    public static final p1.g_2 lambda_125;
    public static final p1.g_2 lambda_126;
    public static final p1.g_2 lambda_127;
    public static final p1.g_2 lambda_128;
    public static final p1.g_2 lambda_129;
    public static final p1.g_2 lambda_130;
    public static final p1.g_2 lambda_131;
    public static final p1.g_2 lambda_132;
    public static final p1.g_2 lambda_133;
    public static final p1.g_2 lambda_134;
    public static final p1.g_2 lambda_135;
    public static final p1.g_2 lambda_136;
    public static final p1.g_2 lambda_137;
    public static final p1.g_2 lambda_138;
    public static final p1.g_2 lambda_139;
    public static final p1.g_2 lambda_140;
    public static final p1.g_2 lambda_141;
    public static final p1.g_2 lambda_142;
    public static final p1.g_2 lambda_143;
    public static final p1.g_2 lambda_144;
    public static final p1.g_2 lambda_145;
    public static final p1.g_2 lambda_146;
    public static final p1.g_2 lambda_147;
    public static final p1.g_2 lambda_148;
    public static final p1.g_2 lambda_149;
    public static final p1.g_2 lambda_150;
    public static final p1.g_2 lambda_151;
    public static final p1.g_2 lambda_152;
    public static final p1.g_2 lambda_153;
    public static final p1.g_2 lambda_154;
    public static final p1.g_2 lambda_155;

    static {
        // Each field gets its own wrapped object, false, and a fixed int. A copied line needs its
        // own values.
        lambda_1 = new p1.g_2(new r6_2(9), false, 455601234);
        lambda_2 = new p1.g_2(new r6_2(10), false, -339656311);
        lambda_3 = new p1.g_2(new r6_2(11), false, -126039225);
        lambda_4 = new p1.g_2(new sc.va_2(15), false, -250927326);
        lambda_5 = new p1.g_2(new r6_2(14), false, -1248955370);
        lambda_6 = new p1.g_2(new r6_2(15), false, -1970666497);
        lambda_7 = new p1.g_2(new sc.va_2(22), false, -1558318986);
        lambda_8 = new p1.g_2(new sc.va_2(23), false, -1511485291);
        lambda_9 = new p1.g_2(new sc.va_2(24), false, 1388514740);
        lambda_10 = new p1.g_2(new r6_2(20), false, -1288951635);
        lambda_11 = new p1.g_2(new t6_2(11), false, -2108176556);
        lambda_12 = new p1.g_2(new t6_2(12), false, -704333965);
        lambda_13 = new p1.g_2(new t6_2(13), false, 1132392174);
        lambda_14 = new p1.g_2(new s6_2(6), false, 2065905405);
        lambda_15 = new p1.g_2(new t6_2(14), false, -1947155913);
        lambda_16 = new p1.g_2(new t6_2(15), false, 1736542325);
        lambda_17 = new p1.g_2(new s6_2(7), false, 485956496);
        lambda_18 = new p1.g_2(new s6_2(8), false, 1558354673);
        lambda_19 = new p1.g_2(new s6_2(9), false, 2068326042);
        lambda_20 = new p1.g_2(new u6_2(11), false, 254607375);
        lambda_21 = new p1.g_2(new u6_2(12), false, 1915052774);
        lambda_22 = new p1.g_2(new u6_2(13), false, -129814545);
        lambda_23 = new p1.g_2(new u6_2(14), false, -2102282138);
        lambda_24 = new p1.g_2(new u6_2(15), false, 1681128286);
        lambda_25 = new p1.g_2(new u6_2(16), false, 1424274627);
        lambda_26 = new p1.g_2(new s6_2(17), false, -1561293011);
        lambda_27 = new p1.g_2(new s6_2(18), false, 1080652772);
        lambda_28 = new p1.g_2(new u6_2(18), false, 1612667491);
        lambda_29 = new p1.g_2(new s6_2(23), false, -203158402);
        lambda_30 = new p1.g_2(new s6_2(24), false, 1081675277);
        lambda_31 = new p1.g_2(new s6_2(25), false, -1987626226);
        lambda_32 = new p1.g_2(new v6_2(18), false, 1440182184);
        lambda_33 = new p1.g_2(new v6_2(20), false, -149233057);
        lambda_34 = new p1.g_2(new v6_2(25), false, 999109499);
        lambda_35 = new p1.g_2(new v6_2(26), false, -2134799042);
        lambda_36 = new p1.g_2(new v6_2(27), false, -2045010905);
        lambda_37 = new p1.g_2(new w6_2(9), false, -1744540190);
        lambda_38 = new p1.g_2(new v6_2(28), false, -475685946);
        lambda_39 = new p1.g_2(new v6_2(29), false, 702855151);
        lambda_40 = new p1.g_2(new w6_2(10), false, -2143227645);
        lambda_41 = new p1.g_2(new w6_2(11), false, -1434456719);
        lambda_42 = new p1.g_2(new v6_2(23), false, 76959452);
        lambda_43 = new p1.g_2(new x6_2(0), false, 1065054789);
        lambda_44 = new p1.g_2(new x6_2(1), false, 235405796);
        lambda_45 = new p1.g_2(new x6_2(2), false, -594243197);
        lambda_46 = new p1.g_2(new w6_2(12), false, -1616395586);
        lambda_47 = new p1.g_2(new x6_2(3), false, 1801238616);
        lambda_48 = new p1.g_2(new w6_2(13), false, 1563014961);
        lambda_49 = new p1.g_2(new x6_2(4), false, 1398540217);
        lambda_50 = new p1.g_2(new x6_2(5), false, -1505639070);
        lambda_51 = new p1.g_2(new v6_2(19), false, 310134977);
        lambda_52 = new p1.g_2(new w6_2(3), false, 851555498);
        lambda_53 = new p1.g_2(new v6_2(21), false, -474864798);
        lambda_54 = new p1.g_2(new w6_2(4), false, 825306008);
        lambda_55 = new p1.g_2(new w6_2(5), false, -1864524927);
        lambda_56 = new p1.g_2(new w6_2(6), false, 84609120);
        lambda_57 = new p1.g_2(new w6_2(7), false, 2033743167);
        lambda_58 = new p1.g_2(new v6_2(22), false, 1557864354);
        lambda_59 = new p1.g_2(new w6_2(8), false, 73973208);
        lambda_60 = new p1.g_2(new v6_2(24), false, 1267143309);
        lambda_61 = new p1.g_2(new w6_2(26), false, 265378425);
        lambda_62 = new p1.g_2(new w6_2(27), false, 2147167344);
        lambda_63 = new p1.g_2(new x6_2(14), false, -847217830);
        lambda_64 = new p1.g_2(new x6_2(15), false, -1905944303);
        lambda_65 = new p1.g_2(new y6(12), false, 467232606);
        lambda_66 = new p1.g_2(new a7_2(1), false, 147735128);
        lambda_67 = new p1.g_2(new z6_2(11), false, 1427776820);
        lambda_68 = new p1.g_2(new e7_2(0), false, -1513328380);
        lambda_69 = new p1.g_2(new d7_2(21), false, 791395635);
        lambda_70 = new p1.g_2(new d7_2(22), false, -1763927140);
        lambda_71 = new p1.g_2(new d7_2(23), false, 1517903773);
        lambda_72 = new p1.g_2(new d7_2(24), false, 42602391);
        lambda_73 = new p1.g_2(new d7_2(25), false, -1825884480);
        lambda_74 = new p1.g_2(new d7_2(26), false, -654675809);
        lambda_75 = new p1.g_2(new e7_2(1), false, -304994183);
        lambda_76 = new p1.g_2(new e7_2(2), false, -1219565345);
        lambda_77 = new p1.g_2(new e7_2(10), false, 331093213);
        lambda_78 = new p1.g_2(new e7_2(12), false, 621596316);
        lambda_79 = new p1.g_2(new e7_2(13), false, 771907812);
        lambda_80 = new p1.g_2(new e7_2(14), false, 518141889);
        lambda_81 = new p1.g_2(new e7_2(15), false, 374236284);
        lambda_82 = new p1.g_2(new e7_2(16), false, 560914021);
        lambda_83 = new p1.g_2(new f7_2(8), false, -1106765125);
        lambda_84 = new p1.g_2(new f7_2(9), false, -579745469);
        lambda_85 = new p1.g_2(new f7_2(11), false, 624573548);
        lambda_86 = new p1.g_2(new f7_2(12), false, 347746969);
        lambda_87 = new p1.g_2(new f7_2(10), false, -1977997246);
        lambda_88 = new p1.g_2(new f7_2(13), false, 567274878);
        lambda_89 = new p1.g_2(new f7_2(14), false, 1478339883);
        lambda_90 = new p1.g_2(new e7_2(17), false, -507379435);
        lambda_91 = new p1.g_2(new e7_2(18), false, -1362469283);
        lambda_92 = new p1.g_2(new e7_2(19), false, 1261685087);
        lambda_93 = new p1.g_2(new f7_2(15), false, -2063629980);
        lambda_94 = new p1.g_2(new f7_2(16), false, -1048169099);
        lambda_95 = new p1.g_2(new e7_2(20), false, 1602643482);
        lambda_96 = new p1.g_2(new e7_2(11), false, 1088847064);
        lambda_97 = new p1.g_2(new f7_2(6), false, 561084723);
        lambda_98 = new p1.g_2(new f7_2(7), false, -1710649160);
        lambda_99 = new p1.g_2(new g7_2(3), false, 43683155);
        lambda_100 = new p1.g_2(new g7_2(4), false, 1419527946);
        lambda_101 = new p1.g_2(new h7_2(13), false, 1060598466);
        lambda_102 = new p1.g_2(new h7_2(14), false, -132786236);
        lambda_103 = new p1.g_2(new g7_2(12), false, 1040220361);
        lambda_104 = new p1.g_2(new g7_2(13), false, 1734768697);
        lambda_105 = new p1.g_2(new g7_2(14), false, 171766923);
        lambda_106 = new p1.g_2(new g7_2(15), false, 1234689844);
        lambda_107 = new p1.g_2(new g7_2(16), false, 423727507);
        lambda_108 = new p1.g_2(new g7_2(17), false, 94166441);
        lambda_109 = new p1.g_2(new h7_2(15), false, 1234738571);
        lambda_110 = new p1.g_2(new k7_2(15), false, 1884063110);
        lambda_111 = new p1.g_2(new k7_2(24), false, -1282432781);
        lambda_112 = new p1.g_2(new k7_2(25), false, -2120502990);
        lambda_113 = new p1.g_2(new k7_2(16), false, -1588448933);
        lambda_114 = new p1.g_2(new j7_2(23), false, -1388283654);
        lambda_115 = new p1.g_2(new j7_2(24), false, 1237266714);
        lambda_116 = new p1.g_2(new k7_2(17), false, -1471398478);
        lambda_117 = new p1.g_2(new j7_2(25), false, -394311055);
        lambda_118 = new p1.g_2(new j7_2(26), false, 700515378);
        lambda_119 = new p1.g_2(new k7_2(18), false, -1847015890);
        lambda_120 = new p1.g_2(new j7_2(27), false, -667852043);
        lambda_121 = new p1.g_2(new j7_2(28), false, 243853420);
        lambda_122 = new p1.g_2(new k7_2(19), false, 1902699572);
        lambda_123 = new p1.g_2(new k7_2(20), false, -2114053690);
        lambda_124 = new p1.g_2(new k7_2(21), false, 1480055009);
        lambda_125 = new p1.g_2(new k7_2(22), false, -1587496515);
        lambda_126 = new p1.g_2(new k7_2(23), false, -1947956226);
        lambda_127 = new p1.g_2(new m7_2(3), false, 1304266647);
        lambda_128 = new p1.g_2(new n7_2(16), false, -920301940);
        lambda_129 = new p1.g_2(new n7_2(17), false, 1451414926);
        lambda_130 = new p1.g_2(new m7_2(19), false, -408956013);
        lambda_131 = new p1.g_2(new m7_2(20), false, 1841613128);
        lambda_132 = new p1.g_2(new n7_2(27), false, 194429565);
        lambda_133 = new p1.g_2(new n7_2(28), false, -74735813);
        lambda_134 = new p1.g_2(new o7_2(15), false, 1604839525);
        lambda_135 = new p1.g_2(new o7_2(16), false, -7738632);
        lambda_136 = new p1.g_2(new p7_2(5), false, -907719112);
        lambda_137 = new p1.g_2(new p7_2(6), false, 1132824097);
        lambda_138 = new p1.g_2(new o7_2(24), false, -156424926);
        lambda_139 = new p1.g_2(new o7_2(25), false, 733661248);
        lambda_140 = new p1.g_2(new p7_2(7), false, -1130817319);
        lambda_141 = new p1.g_2(new p7_2(18), false, -1511927654);
        lambda_142 = new p1.g_2(new p7_2(22), false, 708806488);
        lambda_143 = new p1.g_2(new p7_2(23), false, 1645719633);
        lambda_144 = new p1.g_2(new p7_2(24), false, -428513521);
        lambda_145 = new p1.g_2(new q7_2(13), false, 1302492010);
        lambda_146 = new p1.g_2(new q7_2(6), false, -1268117959);
        lambda_147 = new p1.g_2(new p7_2(19), false, -1472967347);
        lambda_148 = new p1.g_2(new p7_2(20), false, -570046769);
        lambda_149 = new p1.g_2(new q7_2(7), false, 455623444);
        lambda_150 = new p1.g_2(new q7_2(8), false, 1081118429);
        lambda_151 = new p1.g_2(new q7_2(9), false, -889469754);
        lambda_152 = new p1.g_2(new q7_2(10), false, -1952599875);
        lambda_153 = new p1.g_2(new q7_2(11), false, -1131167067);
        lambda_154 = new p1.g_2(new q7_2(12), false, -1372864380);
        lambda_155 = new p1.g_2(new p7_2(21), false, 1121131784);
    }

    public static final void ShowCaption(String text, long color, f1.l0_2 composer, int changed) {
        composer.h0(-1723263485);
        int dirty = changed | (composer.h(text) ? 4 : 2) | (composer.g(color) ? 32 : 16);
        // The second argument to W is false only when bit 0 is clear and text and color both
        // compared unchanged: 2 + 16 = 18. A changed color gives 2 + 32, which 0x13 masks to 2.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            long background = c2.v_2.c(0.15F, color);
            float radius = 6;
            // The same radius 6 is used for the shape and as the last argument to y.x1_2.x.
            g0.d_2 shape = g0.e_2.a(radius);
            v1.r_2 modifier = y.x1_2.x(q.o_2.e(v1.o_2.h, background, shape), 10, radius);
            t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
            // Long.hashCode folds the value into an int as (int) (v ^ (v >>> 32)).
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // As in every layout block in this class, measurePolicy, localMap, compositeKeyHash
            // and materialized are all read before j0, and the five R and N calls follow the S
            // branch in this order.
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // dirty & 0xe keeps the text bits in place, and dirty << 3 & 0x380 moves the color
            // bits from 0x70 into 0x380, so 32 becomes 256.
            sc.x_2.a(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g3.s0_2.a(((b1.ic_2) composer.l(b1.jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null,
                    null, 0, 0L, null, null, 0, 16777211), composer, dirty & 0xe | dirty << 3 & 0x380, 0, 65530);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            // The restart object receives changed rather than dirty, so a rerun compares text and
            // color again.
            scope.d = new jc.q_2(changed, 6, color, text);
        }
    }

    public static final void CertificateDetails(wc.p9_2 certificate, f1.l0_2 composer, int changed) {
        int chainLength = certificate.u;
        composer.h0(-1789365159);
        // The certificate is compared into the 0x70 slot, not 0xe. Bits 0xe come only from
        // changed.
        int dirty = changed | (composer.j(certificate) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.l(w2.m0_2.b);
            // dirty >> 3 & 0xe moves the certificate bits from 0x70 into the 0xe slot that
            // CertificateStatus reads: 32 becomes 4 and 16 becomes 2. Because that slot is
            // non-zero, CertificateStatus skips its own comparison.
            CertificateStatus(certificate, composer, dirty >> 3 & 0xe);
            v1.o_2 companion = v1.o_2.h;
            y.x1_2.i(composer, y.n2_2.g(companion, 12));
            // Each of these four strings may be null. They are read once, before any rows are
            // drawn.
            String basicConstraints = certificate.n;
            String extendedKeyUsage = certificate.m;
            String keyUsage = certificate.l;
            String subjectAltNames = certificate.k;
            // The chain summary and its spacer appear only for chains longer than one. A chain
            // length of 0 or 1 adds nothing.
            if (chainLength > 1) {
                composer.f0(793781311);
                String summary = b4.d_2.T(com.cynevex.universalfileopener.R.plurals.certificate_chain_summary,
                        chainLength, new Object[]{chainLength}, composer);
                g3.s0_2 summaryStyle = g3.s0_2.a(((b1.ic_2) composer.l(b1.jc_2.a)).o, 0L, 0L, k3.d0_2.n, null, null,
                        null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                sc.x_2.a(summary, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).o), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                y.x1_2.i(composer, y.n2_2.g(companion, 8));
                composer.r(false);
            } else {
                composer.f0(794144569);
                composer.r(false);
            }
            String tapToCopy = b4.d_2.k0(com.cynevex.universalfileopener.R.string.viewer_tap_to_copy, composer);
            g3.s0_2 hintStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
            sc.x_2.a(tapToCopy, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            y.x1_2.i(composer, y.n2_2.g(companion, 8));
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_subject, composer),
                    certificate.a, context, composer, 0);
            // certificate.c and certificate.d are cast to ArrayList, so any other List type fails
            // with ClassCastException.
            composer.f0(-1592968811);
            for (wc.o9_2 field : (ArrayList<wc.o9_2>) certificate.c) {
                CopyableField(q.w_2.j("  ", field.a), field.b, context, composer, 0);
            }
            composer.r(false);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_issuer, composer),
                    certificate.b, context, composer, 0);
            composer.f0(-1592963083);
            for (wc.o9_2 field : (ArrayList<wc.o9_2>) certificate.d) {
                CopyableField(q.w_2.j("  ", field.a), field.b, context, composer, 0);
            }
            composer.r(false);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_serial_number, composer),
                    certificate.e, context, composer, 0);
            Divider(0, composer);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_not_before, composer),
                    certificate.f, context, composer, 0);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_not_after, composer),
                    certificate.g, context, composer, 0);
            Divider(0, composer);

            // A row is skipped only when its string is null; an empty string still produces a row.
            if (subjectAltNames == null) {
                composer.f0(795125253);
                composer.r(false);
            } else {
                composer.f0(795125254);
                CopyableField(
                        b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_subject_alt_names, composer),
                        subjectAltNames, context, composer, 0);
                composer.r(false);
            }

            if (keyUsage == null) {
                composer.f0(795262273);
            } else {
                composer.f0(795262274);
                CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_key_usage, composer),
                        keyUsage, context, composer, 0);
            }
            // This r(false) closes both branches of 442, unlike the paired calls around it.
            composer.r(false);

            if (extendedKeyUsage == null) {
                composer.f0(795381220);
                composer.r(false);
            } else {
                composer.f0(795381221);
                CopyableField(
                        b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_extended_key_usage, composer),
                        extendedKeyUsage, context, composer, 0);
                composer.r(false);
            }

            if (basicConstraints == null) {
                composer.f0(795528005);
                composer.r(false);
            } else {
                composer.f0(795528006);
                CopyableField(
                        b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_basic_constraints, composer),
                        basicConstraints, context, composer, 0);
                composer.r(false);
            }

            // The divider after the extension rows is drawn only when at least one of the four was
            // shown. Otherwise it would sit directly under the divider at 429.
            if (subjectAltNames == null && keyUsage == null && extendedKeyUsage == null && basicConstraints == null) {
                composer.f0(795825017);
                composer.r(false);
            } else {
                composer.f0(795793304);
                Divider(0, composer);
                composer.r(false);
            }

            CopyableField(
                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_signature_algorithm, composer),
                    certificate.o, context, composer, 0);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_public_key, composer),
                    n7.q_2.c(certificate.p, " (", certificate.q_3, ")"), context, composer, 0);
            CopyableField(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_version, composer),
                    a1.j_2.g(certificate.t, "v"), context, composer, 0);
            Divider(0, composer);

            CopyableField(
                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_sha256_fingerprint, composer),
                    certificate.r, context, composer, 0);
            CopyableField(
                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_field_sha1_fingerprint, composer),
                    certificate.s, context, composer, 0);
        } else {
            composer.Z();
        }

        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new o.d0_2(certificate, changed, 18);
        }
    }

    public static final void CopyableField(String label, String value, Context context, f1.l0_2 composer, int changed) {
        composer.h0(-1367352795);
        int dirty = changed | (composer.h(label) ? 4 : 2) | (composer.h(value) ? 32 : 16)
                | (composer.j(context) ? 256 : 128);
        // This uses the same check as in SearchResults, with slots 2, 16 and 128 for label, value
        // and context.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            String description = b4.d_2.l0(com.cynevex.universalfileopener.R.string.a11y_copy_info_value,
                    new Object[]{ie.m_2.l2(label).toString()}, composer);
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 fillWidth = y.n2_2.e(companion, 1.0F);
            d3.m_2 role = new d3.m_2(0);
            boolean contextChanged = composer.j(context);
            int labelBits = dirty & 0xe;
            // The click handler captures label, value and context, so it is rebuilt when any of
            // them changes: labelBits of 4, value bits of 32, or composer.j(context).
            boolean invalid = labelBits == 4 | contextChanged | (dirty & 0x70) == 32;
            Object onClick = composer.T();
            if (invalid || onClick == f1.m_2.a) {
                onClick = new sc.m0_2(label, 3, context, value);
                composer.q0(onClick);
            }
            v1.r_2 modifier = y.x1_2.y(q.o_2.l(fillWidth, false, description, role, (zd.a_2) onClick, 9), 0.0F, 8, 1);
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);

            f1.b3_2 typographyLocal = b1.jc_2.a;
            g3.s0_2 labelStyle = g3.s0_2.a(((b1.ic_2) composer.l(typographyLocal)).o, 0L, 0L, k3.d0_2.n, null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            f1.b3_2 colorSchemeLocal = b1.b2_2.a;
            // labelBits passes the label's bits unchanged, because label is the first argument in
            // both calls.
            sc.x_2.a(label, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(colorSchemeLocal)).o), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, labelBits, 0, 65530);
            y.x1_2.i(composer, y.n2_2.g(companion, 2));

            g3.s0_2 valueStyle = g3.s0_2.a(((b1.ic_2) composer.l(typographyLocal)).k, 0L, me.u_2.C(13), null, null,
                    k3.r_2.k, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777181);
            // dirty >> 3 & 0xe moves the value's bits from 0x70 into 0xe, so 32 becomes 4.
            sc.x_2.a(value, null, ((b1.z1_2) composer.l(colorSchemeLocal)).o, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, valueStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            // The restart object receives changed rather than dirty, so a rerun compares all three
            // arguments again.
            scope.d = new s4(label, value, context, changed, 0);
        }
    }

    public static final void CertificateList(List certificates, f1.l0_2 composer, int changed) {
        composer.h0(-1794911085);
        int dirty = changed | (composer.j(certificates) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            boolean listChanged = composer.h(certificates);
            Object cached = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The selection holder is built anew from 0 whenever composer.h(certificates) is true.
            f1.n1_2 selectedIndex = (f1.n1_2) (listChanged || cached == empty ? lf.b_2.f(0, composer) : cached);

            composer.f0(1667305903);
            Iterator iterator = ld.o_2.O1(certificates, 64).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only drop below 0 after int overflow. t0 is called then, and if it
                // returns, throw null raises a NullPointerException.
                if (index < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                wc.p9_2 certificate = (wc.p9_2) item;
                // The handler captures index and selectedIndex, so each item's handler is rebuilt
                // when either of them changes.
                boolean invalid = composer.h(selectedIndex) | composer.f(index);
                Object onClick = composer.T();
                if (invalid || onClick == empty) {
                    onClick = new qc.a4_2(index, selectedIndex, 1);
                    composer.q0(onClick);
                }
                zd.a_2 select = (zd.a_2) onClick;
                v1.r_2 modifier = y.x1_2.A(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
                g0.d_2 shape = ((b1.y7_2) composer.l(b1.z7.a)).c;
                long containerColor;
                // The selected card uses color h of the scheme, and all others use I.
                if (selectedIndex.h() == index) {
                    composer.f0(1645261194);
                    containerColor = ((b1.z1_2) composer.l(b1.b2_2.a)).h;
                } else {
                    composer.f0(1645262795);
                    containerColor = ((b1.z1_2) composer.l(b1.b2_2.a)).I;
                }
                composer.r(false);
                b1.ea_2.b(select, modifier, false, shape, containerColor, 0L, 0.0F, null, null,
                        p1.l_2.d(842740355, new r4_2(index, certificate), composer), composer, 48, 996);
                index = nextIndex;
            }
            composer.r(false);
            // When c1 yields null for the stored index, no details are drawn.
            wc.p9_2 selected = (wc.p9_2) ld.o_2.c1(selectedIndex.h(), certificates);
            if (selected == null) {
                composer.f0(147888243);
            } else {
                composer.f0(147888244);
                // 6 sets bit 2 of CertificateDetails' 0xe slot, so its check depends only on
                // whether selected compares unchanged.
                CertificateDetails(selected, composer, 6);
            }
            composer.r(false);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ic.o1_2(changed, 5, certificates);
        }
    }

    public static final void PreviewFile(File file, wc.my0 intent, zd.a_2 onLoaded, boolean partial, long limit,
            boolean hidden, zd.a_2 onPartial, f1.l0_2 composer, int changed) {
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        composer.h0(1467439207);
        int dirty = changed | (composer.j(file) ? 4 : 2) | (composer.h(intent) ? 32 : 16)
                | (composer.j(onLoaded) ? 256 : 128) | (composer.i(partial) ? 2048 : 1024)
                | (composer.g(limit) ? 16384 : 8192) | (composer.i(hidden) ? 131072 : 65536)
                | (composer.j(onPartial) ? 1048576 : 524288);
        f1.b2_2 scope;
        t4_2 restart;
        // 0x92493 keeps bit 0 and the low bit of each of the seven argument slots. 599186 is 2 +
        // 16 + 128 + 1024 + 8192 + 65536 + 524288, so the second argument to W is false only when
        // bit 0 is clear and each slot's low bit is set.
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.l(w2.m0_2.b);
            f1.h1_2 hostState = f1.t_2.P(composer.l(w2.m0_2.c), composer);
            List keys;
            // c0 receives only the path, so limit cannot affect the keys when partial is false. d0
            // also receives limit.
            if (partial) {
                keys = w7.u_2.d0(file.getAbsolutePath(), limit);
            } else {
                keys = w7.u_2.c0(file.getAbsolutePath());
            }
            // All seven holders below are replaced whenever composer.h(keys) is true. A new key
            // therefore starts again with a null result, null error, warnings at ld.v_2.h, null
            // source, null pfx, and both flags false.
            boolean resultStale = composer.h(keys);
            Object resultSlot = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (resultStale || resultSlot == empty) {
                resultSlot = f1.t_2.F(null);
                composer.q0(resultSlot);
            }
            f1.h1_2 resultState = (f1.h1_2) resultSlot;
            boolean errorStale = composer.h(keys);
            Object errorSlot = composer.T();
            if (errorStale || errorSlot == empty) {
                errorSlot = f1.t_2.F(null);
                composer.q0(errorSlot);
            }
            f1.h1_2 errorState = (f1.h1_2) errorSlot;

            // Locale.ROOT keeps the lower-casing independent of the device language. When intent.c
            // yields no extension, lowerExtension stays null.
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

            boolean warningsStale = composer.h(keys);
            Object warningsSlot = composer.T();
            if (warningsStale || warningsSlot == empty) {
                warningsSlot = f1.t_2.F(ld.v_2.h);
                composer.q0(warningsSlot);
            }
            f1.h1_2 warningsState = (f1.h1_2) warningsSlot;

            boolean sourceStale = composer.h(keys);
            Object sourceSlot = composer.T();
            if (sourceStale || sourceSlot == empty) {
                sourceSlot = f1.t_2.F(null);
                composer.q0(sourceSlot);
            }
            f1.h1_2 sourceState = (f1.h1_2) sourceSlot;

            boolean pfxStale = composer.h(keys);
            Object pfxSlot = composer.T();
            if (pfxStale || pfxSlot == empty) {
                pfxSlot = f1.t_2.F(null);
                composer.q0(pfxSlot);
            }
            f1.h1_2 pfxState = (f1.h1_2) pfxSlot;

            boolean lockedStale = composer.h(keys);
            Object lockedSlot = composer.T();
            if (lockedStale || lockedSlot == empty) {
                lockedSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(lockedSlot);
            }
            f1.h1_2 lockedState = (f1.h1_2) lockedSlot;

            boolean flagStale = composer.h(keys);
            Object flagSlot = composer.T();
            if (flagStale || flagSlot == empty) {
                flagSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(flagSlot);
            }
            f1.h1_2 flagState = (f1.h1_2) flagSlot;

            f1.h1_2 onPartialState = f1.t_2.P(onPartial, composer);
            f1.h1_2 onLoadedState = f1.t_2.P(onLoaded, composer);
            f1.h1_2 settingsState = f1.t_2.P(composer.l(sc.z9_2.a), composer);

            boolean loadInvalid = composer.h(sourceState) | composer.j(file) | composer.h(errorState)
                    | composer.h(hostState) | composer.h(settingsState) | composer.h(onLoadedState) | composer.i(isPfx)
                    | composer.h(pfxState) | composer.h(lockedState) | composer.h(warningsState)
                    | composer.h(resultState);
            Object loadEffect = composer.T();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new u4_2(file, isPfx, sourceState, hostState, errorState, settingsState, onLoadedState,
                        pfxState, lockedState, warningsState, resultState, null);
                composer.q0(loadEffect);
            }
            // The effect object is rebuilt when file, isPfx or any holder it captures changes.
            // keys is passed alongside it.
            f1.t_2.g(composer, keys, (zd.e_2) loadEffect);

            Boolean partialKey = partial;
            Boolean flag = (Boolean) flagState.getValue();
            // partialBits is 2048 only when the partial comparison at 631 returned true, and 1024
            // when it returned false. Both effects below are rebuilt in the 2048 case because each
            // captures partial.
            int partialBits = dirty & 0x1c00;
            boolean flagInvalid = partialBits == 2048 | composer.h(flagState) | composer.h(onPartialState);
            Object flagEffect = composer.T();
            if (flagInvalid || flagEffect == empty) {
                flagEffect = new y1_2(partial, flagState, onPartialState, null, 1);
                composer.q0(flagEffect);
            }
            // Besides partial and keys, this call also receives the current flag value, so every
            // flag change passes a different value.
            f1.t_2.h(partialKey, keys, flag, (zd.e_2) flagEffect, composer);

            Boolean partialKey2 = partial;
            Boolean locked = (Boolean) lockedState.getValue();
            boolean lockedInvalid = partialBits == 2048 | composer.h(lockedState) | composer.h(flagState)
                    | composer.h(errorState) | composer.h(onLoadedState);
            Object lockedEffect = composer.T();
            if (lockedInvalid || lockedEffect == empty) {
                lockedEffect = new v4_2(partial, lockedState, flagState, errorState, onLoadedState, null, 0);
                composer.q0(lockedEffect);
            }
            // This call receives the current locked value in the same way as the flag at 739.
            f1.t_2.h(partialKey2, keys, locked, (zd.e_2) lockedEffect, composer);

            // A locked store with no pfx yet shows the password notice and returns early. 770
            // pairs with 753, and the restart object is stored before the return with 0 as its
            // last argument instead of 1.
            if ((Boolean) lockedState.getValue() && (wc.uf0) pfxState.getValue() == null) {
                composer.f0(-1984398051);
                boolean unlockInvalid = composer.h(pfxState) | composer.h(lockedState);
                Object onUnlockedSlot = composer.T();
                if (unlockInvalid || onUnlockedSlot == empty) {
                    onUnlockedSlot = new gc.k_2(12, pfxState, lockedState);
                    composer.q0(onUnlockedSlot);
                }
                zd.c_2 onUnlocked = (zd.c_2) onUnlockedSlot;
                wc.z4_2 source = (wc.z4_2) sourceState.getValue();
                // The banner is requested only for partial previews that are not hidden. The same
                // condition goes to md_2.n at 781.
                boolean showBanner = partial && !hidden;
                boolean bannerInvalid = composer.h(flagState);
                Object onBannerSlot = composer.T();
                if (bannerInvalid || onBannerSlot == empty) {
                    onBannerSlot = new d0_2(25, flagState);
                    composer.q0(onBannerSlot);
                }
                // dirty & 0xe passes only the file's bits, which occupy the same slot for
                // LockedPfxNotice's first argument.
                LockedPfxNotice(file, onUnlocked, source, showBanner, (zd.a_2) onBannerSlot, composer, dirty & 0xe);
                composer.r(false);
                scope = composer.w();
                if (scope != null) {
                    restart = new t4_2(file, intent, onLoaded, partial, limit, hidden, onPartial, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.f0(-1983877189);
            composer.r(false);
            md_2.n(partial && !hidden, null,
                    p1.l_2.d(752735743, new b1.k1_2(partial, errorState, resultState, pfxState, sourceState, flagState,
                            intent, context, warningsState, 7), composer),
                    composer, 384);
        } else {
            composer.Z();
        }
        scope = composer.w();
        if (scope == null) {
            return;
        }
        restart = new t4_2(file, intent, onLoaded, partial, limit, hidden, onPartial, changed, 1);
        scope.d = restart;
    }

    public static final void PreviewScreen(File file, String displayName, boolean partial, long limit, boolean hidden,
            zd.a_2 onFirstContent, zd.a_2 onFailed, zd.a_2 onStreams, String hint, int startIndex, zd.c_2 onEvent,
            f1.l0_2 composer, int changed, int changed1) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(onFirstContent, "onFirstContent");
        ae.l_2.g(onFailed, "onFailed");
        ae.l_2.g(onStreams, "onStreams");
        composer.h0(-291172215);
        int dirty;
        // Each slot is compared only when changed leaves it at 0, so bits the caller already set
        // are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.j(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(displayName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(partial) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(limit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(hidden) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.j(onFirstContent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.j(onFailed) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.j(onStreams) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(hint) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.f(startIndex) ? 536870912 : 268435456;
        }
        // Bit 0 plus ten arguments of three bits fill 31 bits of dirty, so onEvent's bits go into
        // dirty1 at 0x6.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.j(onEvent) ? 4 : 2) : changed1;
        // 306783378 is 0x12492492, the low bits of all ten slots. The second argument to W is true
        // when any of those bits is clear, when bit 0 is set, or when onEvent's low bit 2 is
        // clear.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            md_2.n(partial && !hidden, null,
                    p1.l_2.d(-1415666191, new sc.ag_2(file, onFailed, partial, limit, onFirstContent, hint, startIndex,
                            hidden, onStreams, onEvent, displayName), composer),
                    composer, 384);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new s7_2(file, displayName, partial, limit, hidden, onFirstContent, onFailed, onStreams, hint,
                    startIndex, onEvent, changed, changed1);
        }
    }

    public static final void Divider(int changed, f1.l0_2 composer) {
        composer.h0(159302273);
        // changed is the only input, so the second argument to W is changed != 0. With the 0 that
        // CertificateDetails passes, it is false.
        if (composer.W(changed & 1, changed != 0)) {
            long color = c2.v_2.c(0.08F, ((b1.z1_2) composer.l(b1.b2_2.a)).o);
            b1.a0_2.c(y.x1_2.y(v1.o_2.h, 0.0F, 8, 1), 0.0F, color, composer, 6, 2);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new sc.va_2(changed, 5);
        }
    }

    public static final void HeaderFooterDialog(mb.c6_2 editor, mb.o5_2 document, zd.a_2 onDismiss,
            f1.l0_2 composer, int changed) {
        ae.l_2.g(onDismiss, "onDismiss");
        composer.h0(802273864);
        int dirty = changed | (composer.j(editor) ? 4 : 2) | (composer.j(document) ? 32 : 16)
                | (composer.j(onDismiss) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object contentSlot = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // These three holders are created only when their slots are empty and are never
            // replaced, even when editor or document changes.
            if (contentSlot == empty) {
                contentSlot = f1.t_2.F(null);
                composer.q0(contentSlot);
            }
            f1.h1_2 contentState = (f1.h1_2) contentSlot;
            Object headerFooterSlot = composer.T();
            if (headerFooterSlot == empty) {
                headerFooterSlot = f1.t_2.F(null);
                composer.q0(headerFooterSlot);
            }
            f1.h1_2 pendingHeaderFooter = (f1.h1_2) headerFooterSlot;
            Object textSlot = composer.T();
            if (textSlot == empty) {
                textSlot = f1.t_2.F(null);
                composer.q0(textSlot);
            }
            f1.h1_2 pendingText = (f1.h1_2) textSlot;
            // The load effect is passed editor.E() and is rebuilt when editor or document changes.
            Boolean loadKey = editor.E();
            int editorBits = dirty & 0xe;
            // An editorBits value of 4 short-circuits the composer.j(editor) call. With 2, the
            // editor is compared again.
            boolean editorChanged = editorBits == 4 || composer.j(editor);
            boolean loadInvalid = ((dirty & 0x70) == 32 || composer.j(document)) | editorChanged;
            Object loader = composer.T();
            if (loadInvalid || loader == empty) {
                v9_2 loadEffect = new v9_2(editor, document, contentState, null, 0);
                composer.q0(loadEffect);
                loader = loadEffect;
            }
            f1.t_2.g(composer, loadKey, (zd.e_2) loader);

            // dirty >> 6 & 0xe moves onDismiss's bits from 0x380 into 0xe, so 256 becomes 4.
            b1.t5_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    p1.l_2.d(-98510678, new h0.x1_2(editor, contentState, pendingHeaderFooter, pendingText, 12),
                            composer),
                    composer, dirty >> 6 & 0xe, 8190);

            tg_2 headerFooter = (tg_2) pendingHeaderFooter.getValue();
            // Each edit card appears only while its pending value is non-null. Both can be shown
            // at once.
            if (headerFooter == null) {
                composer.f0(-943326870);
                composer.r(false);
            } else {
                composer.f0(-943326869);
                String title = b4.d_2.l0(com.cynevex.universalfileopener.R.string.docx_edit_header_footer_title,
                        new Object[]{headerFooter.d}, composer);
                String text = headerFooter.e;
                boolean editorChanged2 = editorBits == 4 || composer.j(editor);
                boolean saveInvalid = composer.h(headerFooter) | editorChanged2;
                Object onSave = composer.T();
                if (saveInvalid || onSave == empty) {
                    onSave = new mc.r2(editor, headerFooter, pendingHeaderFooter, 22);
                    composer.q0(onSave);
                }
                zd.c_2 save = (zd.c_2) onSave;
                Object onCancel = composer.T();
                // The cancel handlers capture only the holder, which is never replaced, so each is
                // built once.
                if (onCancel == empty) {
                    onCancel = new m6_2(8, pendingHeaderFooter);
                    composer.q0(onCancel);
                }
                SectionCard(title, text, save, (zd.a_2) onCancel, composer, 3072);
                composer.r(false);
            }

            sg_2 textEdit = (sg_2) pendingText.getValue();
            if (textEdit == null) {
                composer.f0(-942725935);
                composer.r(false);
            } else {
                composer.f0(-942725934);
                String title = textEdit.c;
                boolean saveInvalid = (editorBits == 4 || composer.j(editor)) | composer.h(textEdit);
                Object onSave = composer.T();
                if (saveInvalid || onSave == empty) {
                    onSave = new mc.r2(editor, textEdit, pendingText, 23);
                    composer.q0(onSave);
                }
                zd.c_2 save = (zd.c_2) onSave;
                Object onCancel = composer.T();
                if (onCancel == empty) {
                    onCancel = new m6_2(9, pendingText);
                    composer.q0(onCancel);
                }
                // 3120 is 3072 + 48. The 48 fills SectionCard's 0x30 slot, so the constant ""
                // initial text is not compared, while 3072 at 933 leaves headerFooter.e to be
                // compared.
                SectionCard(title, "", save, (zd.a_2) onCancel, composer, 3120);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new s9_2(editor, document, onDismiss, changed, 0);
        }
    }

    public static final void SearchResults(bd.g_2 document, boolean enabled, v1.r_2 modifier, f1.l0_2 composer,
            int changed) {
        Iterable features = document.a;
        composer.h0(219616954);
        int dirty = changed | (composer.j(document) ? 4 : 2) | (composer.i(enabled) ? 32 : 16)
                | (composer.h(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits 2, 16 and 128 of the three slots, and 146 is their
        // sum. Example: when only enabled changed, dirty is 2 + 32 + 128, which 0x93 masks to 130.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            boolean layersStale = composer.h(document);
            Object layersSlot = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (layersStale || layersSlot == empty) {
                // Layers are built from document.e and the layer of every feature. They are
                // recomputed only when document changes.
                List declaredLayers = document.e;
                ArrayList featureLayers = new ArrayList<>(ld.p_2.y0(features, 10));
                for (bd.m_2 feature : (Iterable<bd.m_2>) features) {
                    featureLayers.add(feature.e);
                }
                layersSlot = ld.o_2.O1(ld.o_2.U0(ld.o_2.A1(declaredLayers, featureLayers)), 192);
                composer.q0(layersSlot);
            }
            List layers = (List) layersSlot;
            boolean layerStale = composer.h(document);
            Object layerSlot = composer.T();
            if (layerStale || layerSlot == empty) {
                String firstLayer = (String) ld.o_2.b1(layers);
                // With no layers, the selection starts as "" rather than null, so layerState never
                // holds null.
                layerSlot = f1.t_2.F(firstLayer == null ? "" : firstLayer);
                composer.q0(layerSlot);
            }
            f1.h1_2 layerState = (f1.h1_2) layerSlot;
            String layer = (String) layerState.getValue();
            // The query resets to "" whenever the document or the selected layer changes, so text
            // typed for one layer does not carry over to another.
            boolean queryStale = composer.h(document) | composer.h(layer);
            Object querySlot = composer.T();
            if (queryStale || querySlot == empty) {
                querySlot = f1.t_2.F("");
                composer.q0(querySlot);
            }
            f1.h1_2 queryState = (f1.h1_2) querySlot;
            boolean menuStale = composer.h(document);
            Object menuSlot = composer.T();
            if (menuStale || menuSlot == empty) {
                menuSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(menuSlot);
            }
            f1.h1_2 menuExpandedState = (f1.h1_2) menuSlot;
            String currentLayer = (String) layerState.getValue();
            String currentQuery = (String) queryState.getValue();
            // The result is rebuilt when the document, the selected layer or the query changes.
            // Rows follow feature order.
            boolean resultStale = composer.h(document) | composer.h(currentLayer) | composer.h(currentQuery);
            Object resultSlot = composer.T();
            if (resultStale || resultSlot == empty) {
                String selectedLayer = (String) layerState.getValue();
                String query = (String) queryState.getValue();
                ae.l_2.g(selectedLayer, "layer");
                ae.l_2.g(query, "query");
                // Columns declared in document.i for the layer take precedence. Only when the map
                // has no entry are they gathered from the property keys of that layer's features.
                List columns = (List) document.i.get(selectedLayer);
                if (columns == null) {
                    he.i_2 layerFeatures = he.q_2.w0(ld.o_2.O0(features), new b1.c0_2(selectedLayer, 5));
                    bd.b_2 propertyKeys = new bd.b_2(0);
                    columns = he.q_2.I0(he.q_2.H0(
                            he.q_2.u0(new he.k_2(layerFeatures, propertyKeys, he.w_2.o), new gc.v_2(26)), 128));
                }
                List shownColumns = ld.o_2.O1(columns, 128);
                String needle = ie.m_2.h2(256, query);
                // A query that matches a column name shows every row of the layer.
                boolean matchesColumn = false;
                Iterator columnIterator = shownColumns.iterator();
                while (columnIterator.hasNext()) {
                    if (ie.m_2.Y0((String) columnIterator.next(), needle, true)) {
                        matchesColumn = true;
                        break;
                    }
                }
                ArrayList rows = new ArrayList<>();
                ArrayList rowNumbers = new ArrayList<>();
                int featureNumber = 0;
                for (bd.m_2 feature : (List<bd.m_2>) ld.o_2.O1(features, 20000)) {
                    String featureLayer = feature.e;
                    Map properties = feature.c;
                    if (ae.l_2.c(featureLayer, selectedLayer)) {
                        // featureNumber counts every feature of the selected layer before the
                        // query filter runs, so rowNumbers hold each row's position within the
                        // layer. Example: the layer has features A, B and C and only C matches, so
                        // rows holds C's cells and rowNumbers holds 3.
                        featureNumber++;
                        // Cells are matched only when q1(needle) is false and no column name
                        // matched; otherwise every feature of the layer becomes a row.
                        if (!ie.m_2.q1(needle) && !matchesColumn) {
                            boolean matchesCell = false;
                            Iterator cellIterator = shownColumns.iterator();
                            while (cellIterator.hasNext()) {
                                String cell = (String) properties.get((String) cellIterator.next());
                                // A column the feature lacks counts as an empty cell, both here
                                // and in the row built below, so every row has exactly
                                // shownColumns.size() cells in shownColumns order.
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
                bd.a_2 searchResult = new bd.a_2(
                        new wc.xr0(selectedLayer, shownColumns, rows, rows.size(), null, null, null, false, 0, 2032),
                        rowNumbers);
                composer.q0(searchResult);
                resultSlot = searchResult;
            }
            bd.a_2 result = (bd.a_2) resultSlot;
            boolean tableStale = composer.h(result.a);
            Object rowSlot = composer.T();
            if (tableStale || rowSlot == empty) {
                rowSlot = oi.s0(result.a);
                composer.q0(rowSlot);
            }
            List rowItems = (List) rowSlot;
            q.e2_2 horizontalScroll = q.o_2.r(composer);
            f1.b3_2 colorSchemeLocal = b1.b2_2.a;
            long stripeColor = c2.v_2.c(0.15F, ((b1.z1_2) composer.l(colorSchemeLocal)).q);
            long dividerColor = ((b1.z1_2) composer.l(colorSchemeLocal)).r;
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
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
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            f1.u1_2 boxLocalMap = composer.n();
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 boxModifier = me.j_2.u0(composer, companion);
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R(composer, boxLocalMap, setLocalMap);
            pb.g8_2.l(boxKeyHash, composer, setKeyHash, composer, updateNode);
            f1.t_2.R(composer, boxModifier, setModifier);

            boolean toggleStale = composer.h(menuExpandedState);
            Object onToggle = composer.T();
            if (toggleStale || onToggle == empty) {
                onToggle = new ad_2(9, menuExpandedState);
                composer.q0(onToggle);
            }
            // The layer button is enabled only when enabled is true and layers is non-empty.
            ce.b_2.j((zd.a_2) onToggle, null, enabled && !layers.isEmpty(), null, null, null,
                    p1.l_2.d(1118946675, new mc.f_2(10, layerState), composer), composer, 805306368, 506);

            boolean menuExpanded = (Boolean) menuExpandedState.getValue();
            boolean dismissStale = composer.h(menuExpandedState);
            Object onDismiss = composer.T();
            if (dismissStale || onDismiss == empty) {
                onDismiss = new ad_2(10, menuExpandedState);
                composer.q0(onDismiss);
            }
            b1.r_2.a(menuExpanded, (zd.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(603580891, new bg_2(layers, layerState, menuExpandedState, 0), composer), composer, 0,
                    48);
            composer.r(true);

            String query = (String) queryState.getValue();
            v1.r_2 fieldModifier = y.x1_2.x(y.n2_2.e(companion, 1.0F), 12, 8);
            boolean queryChangeStale = composer.h(queryState);
            Object onQueryChange = composer.T();
            if (queryChangeStale || onQueryChange == empty) {
                onQueryChange = new r9_2(15, queryState);
                composer.q0(onQueryChange);
            }
            // dirty << 6 & 0x1c00 moves the enabled bits from 0x70 into 0x1c00, so 32 becomes
            // 2048.
            b1.o6_2.a(query, (zd.c_2) onQueryChange, fieldModifier, enabled, null, if0.H, null, if0.I, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    dirty << 6 & 0x1c00 | 0x6180180, 12582912, 8257200);

            v1.r_2 fill = y.n2_2.e(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r_2 listModifier = x0.a_2.c(1.0F, true, fill);
            boolean listStale = composer.g(dividerColor) | composer.g(stripeColor) | composer.h(horizontalScroll)
                    | composer.j(result) | composer.j(rowItems);
            Object listContent = composer.T();
            if (listStale || listContent == empty) {
                listContent = new cg_2(dividerColor, stripeColor, result, rowItems, horizontalScroll);
                composer.q0(listContent);
            }
            a.a_2.d(listModifier, null, null, null, null, null, false, null, (zd.c_2) listContent, composer, 0, 510);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new hb.n_2(enabled, changed, document, modifier, 11);
        }
    }

    public static final void SectionCard(String title, String initialText, zd.c_2 onConfirm, zd.a_2 onDismiss,
            f1.l0_2 composer, int changed) {
        composer.h0(-1367230904);
        int dirty = changed | (composer.h(title) ? 4 : 2);
        // initialText is compared only when changed leaves 0x30 empty. onDismiss is never
        // compared, so its slot bits come only from changed.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.h(initialText) ? 32 : 16) : dirty)
                | (composer.j(onConfirm) ? 256 : 128);
        // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 needs bit 1024, which only changed can
        // supply. Both callers pass it via 3072; with 0 the second argument to W is always true.
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Object textSlot = composer.T();
            // The text is seeded from initialText once and is not replaced when initialText
            // changes later.
            if (textSlot == f1.m_2.a) {
                textSlot = f1.t_2.F(initialText);
                composer.q0(textSlot);
            }
            f1.h1_2 textState = (f1.h1_2) textSlot;
            b1.a0_2.a(onDismiss, p1.l_2.d(-1350329088, new t9_2(onConfirm, textState, 0), composer), null,
                    p1.l_2.d(2113984574, new pc.k_2(23, onDismiss), composer), null,
                    p1.l_2.d(1283330940, new sc.aa_2(title, 10), composer),
                    p1.l_2.d(868004123, new n4(2, textState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new q9_2(title, initialText, onConfirm, onDismiss, changed, 0);
        }
    }

    public static final void PfxDetails(wc.uf0 pfx, f1.l0_2 composer, int changed) {
        composer.h0(1624583465);
        int dirty = changed | (composer.j(pfx) ? 4 : 2);
        // Only bit 0 and the low bit of pfx's slot are checked.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            q.e2_2 scrollState = q.o_2.r(composer);
            v1.r_2 modifier = y.x1_2.x(q.o_2.v(y.n2_2.c, scrollState, 14), 24, 16);
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            int entryCount = pfx.b;
            String summary = b4.d_2.T(com.cynevex.universalfileopener.R.plurals.certificate_pfx_entries, entryCount,
                    new Object[]{entryCount}, composer);
            f1.b3_2 typographyLocal = b1.jc_2.a;
            g3.s0_2 summaryStyle = g3.s0_2.a(((b1.ic_2) composer.l(typographyLocal)).o, 0L, 0L, k3.d0_2.n, null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            f1.b3_2 colorSchemeLocal = b1.b2_2.a;
            sc.x_2.a(summary, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(colorSchemeLocal)).o), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            // The has-key line appears only when pfx.c is true.
            if (pfx.c) {
                composer.f0(-1650798711);
                String hasKey = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_pfx_has_key, composer);
                g3.s0_2 hasKeyStyle = ((b1.ic_2) composer.l(typographyLocal)).o;
                sc.x_2.a(hasKey, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(colorSchemeLocal)).o), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hasKeyStyle, composer, 0, 0, 65530);
                composer.r(false);
            } else {
                composer.f0(-1650567761);
                composer.r(false);
            }
            composer.f0(362398716);
            Iterator iterator = pfx.d.iterator();
            while (iterator.hasNext()) {
                sc.x_2.a(((wc.sf0) iterator.next()).a, null, 0L, 0L, null, null, k3.r_2.k, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131006);
            }
            composer.r(false);
            // 6 sets bit 2, so CertificateList's check depends only on whether pfx.a compares
            // unchanged.
            CertificateList(pfx.a, composer, 6);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new o.d0_2(pfx, changed, 17);
        }
    }

    public static final void LockedPfxNotice(File file, zd.c_2 onUnlocked, wc.z4_2 source, boolean showBanner,
            zd.a_2 onBannerDismiss, f1.l0_2 composer, int changed) {
        composer.h0(-1605513154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.j(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(onUnlocked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(source) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(showBanner) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.j(onBannerDismiss) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of the five slots. 9362 is 2 + 16 + 128 + 1024 +
        // 8192.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // These four holders are compared against file.getAbsolutePath() rather than file, so
            // they are replaced only when the path differs.
            boolean passwordStale = composer.h(file.getAbsolutePath());
            Object passwordSlot = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (passwordStale || passwordSlot == empty) {
                passwordSlot = f1.t_2.F("");
                composer.q0(passwordSlot);
            }
            f1.h1_2 passwordState = (f1.h1_2) passwordSlot;
            boolean budgetStale = composer.h(file.getAbsolutePath());
            Object budgetSlot = composer.T();
            if (budgetStale || budgetSlot == empty) {
                budgetSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(budgetSlot);
            }
            f1.h1_2 budgetExceededState = (f1.h1_2) budgetSlot;
            boolean wrongStale = composer.h(file.getAbsolutePath());
            Object wrongSlot = composer.T();
            if (wrongStale || wrongSlot == empty) {
                wrongSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(wrongSlot);
            }
            f1.h1_2 wrongPasswordState = (f1.h1_2) wrongSlot;
            boolean unlockingStale = composer.h(file.getAbsolutePath());
            Object unlockingSlot = composer.T();
            if (unlockingStale || unlockingSlot == empty) {
                unlockingSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(unlockingSlot);
            }
            f1.h1_2 unlockingState = (f1.h1_2) unlockingSlot;
            Object scopeSlot = composer.T();
            // This holder is created only when the slot is empty. Unlike the four above, it does
            // not depend on the file path.
            if (scopeSlot == empty) {
                scopeSlot = f1.t_2.q(composer);
                composer.q0(scopeSlot);
            }
            ke.x_2 coroutineScope = (ke.x_2) scopeSlot;
            v1.r_2 modifier = y.x1_2.w(q.o_2.v(y.n2_2.c, q.o_2.r(composer), 14), 24);
            v1.g_2 alignment = v1.b_2.u;
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.e, alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);

            String title = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_pfx_locked_title, composer);
            f1.b3_2 typographyLocal = b1.jc_2.a;
            g3.s0_2 titleStyle = ((b1.ic_2) composer.l(typographyLocal)).h;
            sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65022);
            v1.o_2 companion = v1.o_2.h;
            y.x1_2.i(composer, y.n2_2.g(companion, 8));

            String body = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_pfx_locked_body, composer);
            g3.s0_2 bodyStyle = ((b1.ic_2) composer.l(typographyLocal)).k;
            sc.x_2.a(body, null, c2.v_2.c(0.72F, ((b1.z1_2) composer.l(b1.b2_2.a)).o), 0L, null, null, null, 0L, null,
                    new r3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);

            p1.g_2 noSupportingText = null;
            // Without a source no banner is drawn, whatever showBanner says.
            if (source == null) {
                composer.f0(1408799101);
                composer.r(false);
            } else {
                composer.f0(1408799102);
                md_2.n(showBanner, null, p1.l_2.d(-2135951062, new mc.l1_2(27, source, onBannerDismiss), composer),
                        composer, dirty >> 9 & 0xe | 0x180);
                composer.r(false);
            }
            if ((Boolean) budgetExceededState.getValue()) {
                composer.f0(-231637266);
                sc.x_2.a(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_budget_exceeded, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
            } else {
                composer.f0(1409235086);
            }
            composer.r(false);

            y.x1_2.i(composer, y.n2_2.g(companion, 16));

            String password = (String) passwordState.getValue();
            l3.s_2 visualTransformation = new l3.s_2();
            boolean wrongPassword = (Boolean) wrongPasswordState.getValue();
            // supportingText is fs0.w only while wrongPasswordState is true; otherwise it stays
            // null.
            p1.g_2 supportingText = ((Boolean) wrongPasswordState.getValue()).booleanValue() ? fs0.w
                    : noSupportingText;
            v1.r_2 fieldModifier = mf.d_2.n(y.n2_2.e(companion, 1.0F));
            boolean changeStale = composer.h(passwordState);
            Object onPasswordChange = composer.T();
            if (changeStale || onPasswordChange == empty) {
                onPasswordChange = new qc.r_2(24, passwordState);
                composer.q0(onPasswordChange);
            }
            b1.o6_2.a(password, (zd.c_2) onPasswordChange, fieldModifier, false, null, fs0.x, null, null, null, null,
                    null, supportingText, wrongPassword, visualTransformation, null, null, true, 0, 0, null, null,
                    composer, 1572864, 12582912, 8228792);
            y.x1_2.i(composer, y.n2_2.g(companion, 12));

            // (dirty & 0x70) == 32 is the case where onUnlocked compared changed. The handler
            // captures onUnlocked, so it must be rebuilt then.
            boolean unlockStale = composer.h(unlockingState) | composer.h(wrongPasswordState)
                    | composer.j(coroutineScope) | composer.j(file) | composer.h(passwordState) | (dirty & 0x70) == 32
                    | composer.h(budgetExceededState);
            Object onUnlock = composer.T();
            if (unlockStale || onUnlock == empty) {
                onUnlock = new sc.ke_2(coroutineScope, unlockingState, wrongPasswordState, onUnlocked, file,
                        passwordState, budgetExceededState);
                composer.q0(onUnlock);
            }
            // The button is enabled only when no unlock is running, the budget flag is clear and
            // the password is non-empty.
            ce.b_2.b((zd.a_2) onUnlock, null,
                    !(Boolean) unlockingState.getValue() && !(Boolean) budgetExceededState.getValue()
                            && ((String) passwordState.getValue()).length() > 0,
                    null, null, null, null, null, p1.l_2.d(-349529692, new mc.f_2(7, unlockingState), composer),
                    composer, 805306368, 506);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new b1.g3_2(file, onUnlocked, source, showBanner, onBannerDismiss, changed);
        }
    }

    public static final void CertificateStatus(wc.p9_2 certificate, f1.l0_2 composer, int changed) {
        composer.h0(125715828);
        int dirty;
        // Bits the caller already set in 0x6 are kept without comparing again. CertificateDetails
        // passes the certificate's bits already shifted into this slot.
        if ((changed & 6) == 0) {
            dirty = (composer.j(certificate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            boolean darkTheme = q.o_2.q(composer);
            wc.q9_2 status = certificate.h;
            long daysLeft = certificate.i;
            // Only ordinals 0, 1 and 2 are handled. Any other ordinal of q9_2 reaches the throw at
            // 1447.
            int ordinal = status.ordinal();
            kd.g_2 badge;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw a0.t_2.i(553838304, composer, false);
                    }
                    composer.f0(553870445);
                    String expiredText = b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_status_expired,
                            composer);
                    long expiredColor = c2.e0_2.d(darkTheme ? 4293874512L : 4291176488L);
                    badge = new kd.g_2(expiredText, new c2.v_2(expiredColor));
                    composer.r(false);
                } else {
                    composer.f0(553864947);
                    String pendingText = b4.d_2.k0(
                            com.cynevex.universalfileopener.R.string.certificate_status_not_yet_valid, composer);
                    long pendingColor = c2.e0_2.d(darkTheme ? 4294953512L : 4294551589L);
                    badge = new kd.g_2(pendingText, new c2.v_2(pendingColor));
                    composer.r(false);
                }
            } else {
                composer.f0(-10841613);
                String validText;
                // A negative daysLeft shows the plain valid text with no day count, and 0 shows
                // the under-a-day text. Only positive values reach the plural.
                if (daysLeft < 0L) {
                    validText = a1.j_2.j(composer, 553846853,
                            com.cynevex.universalfileopener.R.string.certificate_status_valid, composer, false);
                } else if (daysLeft == 0L) {
                    validText = a1.j_2.j(composer, 553849879,
                            com.cynevex.universalfileopener.R.string.certificate_status_valid_expires_under_day,
                            composer, false);
                } else {
                    composer.f0(553852989);
                    validText = b4.d_2.T(
                            com.cynevex.universalfileopener.R.plurals.certificate_status_valid_expires_days,
                            (int) (daysLeft <= 2147483647L ? daysLeft : 2147483647L), new Object[]{daysLeft},
                            composer);
                    composer.r(false);
                }
                long validColor = c2.e0_2.d(darkTheme ? 4284922730L : 4281236786L);
                badge = new kd.g_2(validText, new c2.v_2(validColor));
                composer.r(false);
            }
            String statusText = (String) badge.h;
            long statusColor = ((c2.v_2) badge.i).a;

            y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 materialized = me.j_2.u0(composer, companion);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            ShowCaption(statusText, statusColor, composer, 0);
            // The self-signed badge comes after the status badge with an 8 spacer, and only when
            // certificate.j is true.
            if (certificate.j) {
                composer.f0(1610193050);
                y.x1_2.i(composer, y.n2_2.g(companion, 8));
                ShowCaption(b4.d_2.k0(com.cynevex.universalfileopener.R.string.certificate_badge_self_signed, composer),
                        c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).o), composer, 0);
                composer.r(false);
            } else {
                composer.f0(1610417924);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new r4_2(certificate, changed);
        }
    }

    /**
     * Nothing in the body throws IOException.
     */
    public static final String removeInvalidChars(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The loop works on UTF-16 chars, so each half of a surrogate pair is tested by D on its
        // own. An empty string yields "".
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
        // Both separator kinds go through N0 before the path is split on '/'.
        String normalized = ie.t_2.N0(path, '\\', '/');
        String name = ie.m_2.X1(normalized, '/', normalized);
        String topFolder = ie.m_2.a2(normalized, '/', normalized);
        // All these comparisons are case-sensitive, so "thumbs.db" or "__macosx" do not match.
        return topFolder.equals("__MACOSX") || name.equals(".DS_Store") || ie.t_2.R0(name, "._", false)
                || name.equals("Thumbs.db") || name.equals("desktop.ini");
    }

    public static re_2 parseRange(String value) {
        ae.l_2.g(value, "value");
        int length = value.length();
        // Input is accepted only at 5 to 768 characters and only when it splits on ',' into 3 to
        // 66 parts. Anything outside these bounds returns null.
        if (5 <= length && length < 769) {
            List parts = ie.m_2.M1(value, new char[]{','}, 0, 6);
            int size = parts.size();
            // At least 3 parts are needed because get(0) and get(1) are read below, with the
            // remainder going to V0.
            if (3 <= size && size < 67) {
                List<Integer> numbers = new ArrayList<>(ld.p_2.y0(parts, 10));
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Integer number = ie.t_2.U0((String) it.next());
                    // A single part that U0 cannot parse rejects the whole value rather than being
                    // skipped.
                    if (number == null) {
                        return null;
                    }
                    numbers.add(number);
                }
                int first = numbers.get(0);
                // Both bounds are inclusive. The first number must lie in -1..4194304 and the
                // second in -1000000000..1000000000. Every item of V0(numbers, 2) must lie in
                // 0..100000.
                if (-1 <= first && first < 4194305) {
                    int second = ((Number) numbers.get(1)).intValue();
                    if (-1000000000 <= second && second < 1000000001) {
                        List rest = ld.o_2.V0(numbers, 2);
                        if (!rest.isEmpty()) {
                            Iterator it2 = rest.iterator();
                            while (it2.hasNext()) {
                                int item = ((Number) it2.next()).intValue();
                                if (item < 0 || item >= 100001) {
                                    return null;
                                }
                            }
                        }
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

    public static final List filterIssuesById(long id, List issues) {
        ae.l_2.g(issues, "issues");
        List list2 = issues;
        // This is not an element-wise filter. The list comes back as the same object when every
        // issue's a equals id, and an empty list also comes back as it is. A single mismatch
        // replaces the whole result with ld.v_2.h.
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
            zd.a_2 checkActive) {
        try {
            ae.l_2.g(source, "source");
            ae.l_2.g(expectedHash, "expectedHash");
            ae.l_2.g(checkActive, "checkActive");
            // checkActive.a() runs before any work, once per chunk, and once after reading.
            // Anything it throws ends the check and propagates through the outer catch.
            checkActive.a();
            // Only sizes from 1 to 25165824 bytes inclusive are hashed, and only when the file
            // length already equals expectedSize. A size of 0, a negative size or a larger one
            // returns false without opening the file.
            if (1L <= expectedSize && expectedSize < 25165825L && source.length() == expectedSize) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                FileInputStream stream = new FileInputStream(source);
                long total = 0L;
                boolean exceeded = false;
                try {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        checkActive.a();
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += (long) read;
                        // Reading stops once more bytes than expectedSize have arrived, so a file
                        // that grew after the length check is never hashed past that size and
                        // yields false.
                        if (total > expectedSize) {
                            exceeded = true;
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    // If anything fails inside the loop, pb.jb_2.d receives the stream and the
                    // exception before the exception is rethrown. On the normal path the stream is
                    // closed at 1637 before the result is decided.
                    pb.jb_2.d(stream, e);
                    throw e;
                }
                stream.close();
                if (exceeded) {
                    return false;
                }
                checkActive.a();
                // The length is checked again after reading, so a file whose size changed during
                // the read fails even when the byte count matched.
                if (total == expectedSize && source.length() == expectedSize) {
                    byte[] hash = digest.digest();
                    ae.l_2.f(hash, "digest(...)");
                    if (ae.l_2.c(ld.m_2.R0(hash, "", null, null, new sc.qg_2(11), 30), expectedHash)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unchanged. The throw keyword only lets
            // the method end without a return, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    public static final v1.r_2 withPreview(v1.r_2 modifier, lg_2 preview) {
        ae.l_2.g(modifier, "<this>");
        ae.l_2.g(preview, "preview");
        return c2.e0_2.r(modifier, new pb.e4_2(29, preview));
    }

    public static final v1.r_2 withDragPreview(v1.r_2 modifier, Object key, lg_2 preview, float lowerBound,
            float upperBound, zd.a_2 currentRaw, zd.c_2 commitRaw, q.e2_2 hScroll, a0.n0_2 listState, ke.x_2 scope,
            float autoScrollEdge, zd.c_2 normalizeRaw) {
        ae.l_2.g(modifier, "<this>");
        ae.l_2.g(preview, "preview");
        ae.l_2.g(currentRaw, "currentRaw");
        ae.l_2.g(commitRaw, "commitRaw");
        ae.l_2.g(hScroll, "hScroll");
        ae.l_2.g(listState, "listState");
        ae.l_2.g(scope, "scope");
        ae.l_2.g(normalizeRaw, "normalizeRaw");
        return p2.k0_2.b(modifier, key, autoScrollEdge, new og_2(preview, lowerBound, currentRaw, upperBound,
                normalizeRaw, listState, hScroll, autoScrollEdge, commitRaw, scope));
    }

    public static final void startActivitySafely(Context context, Intent intent, String failureMessage) {
        ae.l_2.g(context, "context");
        ae.l_2.g(failureMessage, "failureMessage");
        Object result;
        try {
            // intent is passed through without its own check. Any Throwable from startActivity is
            // caught here rather than propagating.
            context.startActivity(intent);
            result = kd.o_2.a;
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }

        if (kd.j_2.a(result) != null) {
            // Only one failure toast is shown at a time.
            Reference reference = vc.u_2.a;
            if (reference != null) {
                Toast previous = (Toast) reference.get();
                if (previous != null) {
                    previous.cancel();
                }
            }
            // The toast is made with the application context, so it does not hold on to context.
            // Keeping only a WeakReference still lets the next failure cancel this toast.
            Toast toast = Toast.makeText(context.getApplicationContext(), failureMessage, Toast.LENGTH_SHORT);
            vc.u_2.a = new WeakReference<>(toast);
            toast.show();
        }
    }

    public static final ZoneId parseZoneId(String id) {
        ae.l_2.g(id, "id");
        ZoneId zoneId = wc.g_2.f2(id);
        if (zoneId != null) {
            return zoneId;
        }
        // Fall back to treating the value as a Windows time zone name.
        String windowsName = ie.m_2.G1(ie.m_2.l2(id).toString(), "\"");
        // ICU maps a known Windows name to a zone ID and returns null for an unknown one; for
        // example, "Pacific Standard Time" gives "America/Los_Angeles". The mapped ID goes through
        // f2 again, and that result may still be null.
        String ianaId = TimeZone.getIDForWindowsID(windowsName, null);
        if (ianaId != null) {
            return wc.g_2.f2(ianaId);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T does nothing at run time, so the original Throwable is
        // thrown whether it is checked or not.
        throw (T) thrown;
    }
}

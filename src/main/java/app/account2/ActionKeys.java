/*
 * Holds fourteen static a_2 constants, each built from an integer, one LazySpacer variant and
 * false, and created once when the class initializes. The letters do not follow the variant order:
 * keyA uses variant 0, keyB through keyI use variants 6 to 13, and keyJ through keyN use variants
 * 1 to 5. Every constant passes false as its third argument.
 */
package app.account2;

import x0.a_2;

public abstract class ActionKeys {

    public static final a_2 keyA = new a_2(61799220, LazySpacer.spacerVariant0, false);
    public static final a_2 keyB = new a_2(-947696020, LazySpacer.spacerVariant6, false);
    public static final a_2 keyC = new a_2(-1174917010, LazySpacer.spacerVariant7, false);
    public static final a_2 keyD = new a_2(-1402138000, LazySpacer.spacerVariant8, false);
    public static final a_2 keyE = new a_2(-1629358990, LazySpacer.spacerVariant9, false);
    public static final a_2 keyF = new a_2(1014379693, LazySpacer.spacerVariant10, false);
    public static final a_2 keyG = new a_2(787158703, LazySpacer.spacerVariant11, false);
    public static final a_2 keyH = new a_2(559937713, LazySpacer.spacerVariant12, false);
    public static final a_2 keyI = new a_2(332716723, LazySpacer.spacerVariant13, false);
    public static final a_2 keyJ = new a_2(105495733, LazySpacer.spacerVariant1, false);
    public static final a_2 keyK = new a_2(1787421644, LazySpacer.spacerVariant2, false);
    public static final a_2 keyL = new a_2(1560200654, LazySpacer.spacerVariant3, false);
    public static final a_2 keyM = new a_2(1332979664, LazySpacer.spacerVariant4, false);
    public static final a_2 keyN = new a_2(1105758674, LazySpacer.spacerVariant5, false);
}

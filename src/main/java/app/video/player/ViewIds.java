/*
 * Holds thirty fixed integer view IDs as public static final constants. Because each is set from a
 * literal, the compiler copies its value into every class that reads it. A change here therefore
 * reaches those classes only after they are recompiled. The names say nothing about what the
 * values refer to, and they are not ordered by value, so trace a constant by where its name is
 * used.
 */
package app.video.player;

/**
 * View资源ID常量
 */
public final class ViewIds {
    public static final int alpha = 2131230908;
    public static final int bravo = 2131230806;
    public static final int amber = 2131230928;
    public static final int beech = 2131230974;
    public static final int birch = 2131231300;
    public static final int fir = 2131230842;
    public static final int cedar = 2131230855;
    public static final int charlie = 2131230998;
    public static final int delta = 2131231095;
    public static final int elm = 2131230812;
    public static final int foxtrot = 2131230954;
    public static final int golf = 2131230834;
    public static final int hotel = 2131230997;
    public static final int india = 2131230804;
    public static final int juliet = 2131230837;
    public static final int kilo = 2131231209;
    public static final int lima = 2131231304;
    public static final int cypress = 2131231175;
    public static final int mike = 2131230838;
    public static final int oak = 2131230841;
    public static final int papa = 2131231213;
    public static final int ash = 2131231171;
    public static final int pine = 2131230799;
    public static final int romeo = 2131231289;
    public static final int tango = 2131230863;
    public static final int uniform = 2131230892;
    public static final int victor = 2131230839;
    public static final int xray = 2131231173;
    public static final int yankee = 2131230840;
    public static final int zulu = 2131230843;
}

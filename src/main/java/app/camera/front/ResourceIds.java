/*
 * Declares public integer resource id constants, each named after the exact value it holds, so
 * callers refer to an id by a fixed name instead of a bare number.
 */
package app.camera.front;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    /**
     * Every field here is a compile-time constant, so Java copies its value into each class that
     * reads it, and a changed value reaches those classes only once they are recompiled too;
     * because each name repeats its value, editing one without the other leaves a misleading name.
     */
    public static final int resId2131230801 = 2131230801;
    public static final int resId2131230802 = 2131230802;
    public static final int resId2131230818 = 2131230818;
    public static final int resId2131230819 = 2131230819;
    public static final int resId2131230820 = 2131230820;
    public static final int resId2131230821 = 2131230821;
    public static final int resId2131230853 = 2131230853;
    public static final int resId2131230854 = 2131230854;
    public static final int resId2131230895 = 2131230895;
    public static final int resId2131230910 = 2131230910;
    public static final int resId2131230934 = 2131230934;
    public static final int resId2131230964 = 2131230964;

    /**
     * Sits after a larger value, so the list is not in ascending order; the order changes no
     * result, since each constant is read by its name.
     */
    public static final int resId2131230955 = 2131230955;

    public static final int resId2131231084 = 2131231084;
    public static final int resId2131231102 = 2131231102;
    public static final int resId2131231103 = 2131231103;
    public static final int resId2131231104 = 2131231104;
    public static final int resId2131231105 = 2131231105;
    public static final int resId2131231106 = 2131231106;
    public static final int resId2131231107 = 2131231107;
    public static final int resId2131231108 = 2131231108;
    /**
     * The values skip numbers, here from 2131231108 to 2131231110, so no id can be derived by
     * adding an offset to a neighbouring constant.
     */
    public static final int resId2131231110 = 2131231110;
    public static final int resId2131231111 = 2131231111;
    public static final int resId2131231112 = 2131231112;
    public static final int resId2131231113 = 2131231113;
    public static final int resId2131231114 = 2131231114;
    public static final int resId2131231115 = 2131231115;
    public static final int resId2131231116 = 2131231116;
    public static final int resId2131231117 = 2131231117;
    public static final int resId2131231118 = 2131231118;
    public static final int resId2131231119 = 2131231119;
    public static final int resId2131231120 = 2131231120;
    public static final int resId2131231121 = 2131231121;
    public static final int resId2131231122 = 2131231122;
    public static final int resId2131231123 = 2131231123;
    public static final int resId2131231124 = 2131231124;
    public static final int resId2131231125 = 2131231125;
    public static final int resId2131231126 = 2131231126;
    public static final int resId2131231127 = 2131231127;
    /**
     * Neighbouring values such as 2131231159 and 2131231160 are still separate ids, each used on
     * its own through its own name.
     */
    public static final int resId2131231159 = 2131231159;
    public static final int resId2131231160 = 2131231160;
    public static final int resId2131231164 = 2131231164;
    public static final int resId2131231165 = 2131231165;
    public static final int resId2131231167 = 2131231167;
    public static final int resId2131231168 = 2131231168;
    public static final int resId2131231169 = 2131231169;
    public static final int resId2131231170 = 2131231170;
    public static final int resId2131231178 = 2131231178;
    public static final int resId2131231185 = 2131231185;
    public static final int resId2131231186 = 2131231186;
    public static final int resId2131231210 = 2131231210;
    public static final int resId2131231219 = 2131231219;
    public static final int resId2131231243 = 2131231243;
    public static final int resId2131231281 = 2131231281;
    public static final int resId2131231288 = 2131231288;
    public static final int resId2131231305 = 2131231305;
    public static final int resId2131231307 = 2131231307;
    public static final int resId2131231338 = 2131231338;
    public static final int resId2131231341 = 2131231341;
    public static final int resId2131231343 = 2131231343;
    public static final int resId2131231344 = 2131231344;
    public static final int resId2131231346 = 2131231346;
    public static final int resId2131231361 = 2131231361;

    /**
     * Like the field holding 2131230955, this one follows a larger value and breaks ascending
     * order without changing any result.
     */
    public static final int resId2131231336 = 2131231336;
}

package app.res2;

/**
 * Each field is a compile-time constant, so javac copies its value into every caller's class file.
 * After a value changes, every caller must be recompiled, or it keeps using the old number.
 */
public final class AttrIds {

    public final static int attrAlpha = 2131231022;

    public final static int mediaImage = 2131231009;

    public final static int mediaInfo = 2131231023;

    public final static int attrCornerRadius = 2131231025;

    public final static int attrDividerColor = 2131231017;

    public final static int attrElevation = 2131231019;

    public final static int mediaIndicator = 2131231027;

    public final static int attrGravity = 2131231029;

    public final static int attrHeight = 2131231010;

    public final static int mediaStatus = 2131231024;

    public final static int attrInset = 2131231011;

    public final static int mediaCheckBox = 2131231026;

    public final static int attrMargin = 2131231008;

    public final static int attrOrientation = 2131231012;

    public final static int mediaCheckArea = 2131231032;

    public final static int attrShadowColor = 2131231013;

    public final static int attrSize = 2131231016;

    public final static int attrSpacing = 2131231030;

    public final static int attrStrokeColor = 2131230866;

    public final static int mediaDuration = 2131231020;

    public final static int mediaItem = 2131231021;

    public final static int attrTintColor = 2131231014;

    public final static int mediaName = 2131231031;

    public final static int attrWeight = 2131231015;

    public final static int mediaOrder = 2131231018;
}

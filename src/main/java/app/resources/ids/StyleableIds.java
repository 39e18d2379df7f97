/*
 * Holds five int arrays of ids next to many small scalar int constants whose values run from 0 to
 * 11. No code here ties any scalar to a particular array. Several scalars share a value, for
 * example five equal 0 and five equal 1, so a scalar's value alone does not identify it.
 */
package app.resources.ids;

public final class StyleableIds {
	/**
	 * final fixes only the array reference, and this holds for every array here: element values
	 * stay writable, and all readers share one instance, so a write is seen everywhere. This array
	 * has three entries, at indexes 0 to 2.
	 */
	public static final int[] styleable = new int[]{16843173, 16843551, 2130903097};
	/**
	 * Each scalar is a compile-time constant inlined into its callers, so changing a value means
	 * recompiling them.
	 */
	public static final int maxLinesAttr = 2;
	public static final int paddingAttr = 4;
	public static final int gravityAttr = 5;
	public static final int orientationAttr = 7;
	public static final int backgroundTintAttr = 2;
	public static final int maxHeightAttr = 4;
	public static final int visibleAttr = 1;
	public static final int alphaAttr = 0;
	public static final int textStyleAttr = 1;
	public static final int lineSpacingExtraAttr = 2;
	public static final int clickableFlagAttr = 1;
	public static final int radiusAttr = 2;
	public static final int textAppearanceAttr = 1;
	public static final int minWidthAttr = 3;
	public static final int layoutGravityAttr = 5;
	public static final int ellipsizeAttr = 6;
	public static final int hintColorAttr = 6;
	public static final int tintAttr = 5;
	public static final int drawableStartAttr = 3;
	public static final int iconTintAttr = 3;
	public static final int fontAttr = 6;

	/**
	 * Two entries, at indexes 0 and 1.
	 */
	public static final int[] extraAttrs = new int[]{
			16843173, 16844052
	};
	
	/**
	 * Seven entries, so valid indexes run from 0 to 6.
	 */
	public static final int[] checkableStatesAttr = new int [] {
		2130903356,2130903357,2130903358,2130903359,2130903360,2130903361,2130903362
	};

	/**
	 * Twelve entries, so valid indexes run from 0 to 11.
	 */
	public static final int[] itemStatesAttr = new int [] {
		16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051
	};

	public static final int hideOnScrollAttr = 9;

	public static final int elevationAttr = 11;
	public static final int srcAttr = 0;
	public static final int backgroundAttr = 0;
	public static final int lineSpacingAttr = 8;
	public static final int checkedAttr = 1;
	public static final int scrollXAttr = 0;
	public static final int selectableAttr = 4;
	public static final int isEnabledAttr = 8;
	public static final int drawableEndAttr = 10;
	public static final int clickableAttr = 0;
	public static final int weightAttr = 7;
	public static final int hintAttr = 9;
	
	/**
	 * Ten entries, so valid indexes run from 0 to 9.
	 */
	public static final int[] shapeAttr = new int [] {
		16844082,16844083,16844095,16844143,16844144,2130903354,2130903363,2130903364,2130903365,2130904170
	};
}

/*
 * Holds three fixed tables of integer ids and named positions into them, with no methods or
 * instance state. A caller reads an id by indexing an array with one of the constants. Each
 * constant is meaningful only with the array its prefix names: primary with primaryAttrIds,
 * secondary with secondaryAttrIds, extended with extendedAttrIds. The ids in each array are in
 * ascending order. Many ids appear in both primaryAttrIds and extendedAttrIds, but at different
 * positions.
 */
package app.ui.theme;

public final class ThemeAttributes {

	// Positions of single attributes inside the attribute id arrays below
	public static final int primaryIndex45 = 45;
	/**
	 * extendedAttrIds holds 80 ids, so 79 is its last valid slot and 78 is the one before it. They
	 * hold 2130903490 and 2130903489.
	 */
	public static final int extendedIndex78 = 78;
	public static final int extendedIndex77 = 77;
	public static final int primaryIndex24 = 24;
	public static final int primaryIndex28 = 28;
	public static final int primaryIndex15 = 15;
	public static final int primaryIndex56 = 56;
	public static final int primaryIndex1 = 1;
	public static final int primaryIndex42 = 42;
	public static final int primaryIndex4 = 4;
	public static final int primaryIndex57 = 57;
	/**
	 * This has the same value as primaryIndex42 but is not interchangeable with it:
	 * extendedAttrIds[42] is 2130903452, while primaryAttrIds[42] is 2130903473.
	 */
	public static final int extendedIndex42 = 42;
	/**
	 * secondaryAttrIds has only two entries, so this constant and secondaryIndex0 are its only
	 * valid positions. Any larger index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int secondaryIndex1 = 1;
	public static final int primaryIndex16 = 16;
	public static final int extendedIndex61 = 61;
	/**
	 * Position 0 holds 16842948 in both primaryAttrIds and extendedAttrIds. After that the arrays
	 * diverge, because extendedAttrIds carries extra ids before 16843039. For example, 16843039 is
	 * at primary position 1 but extended position 9.
	 */
	public static final int primaryIndex0 = 0;
	public static final int primaryIndex18 = 18;
	public static final int primaryIndex52 = 52;
	public static final int primaryIndex23 = 23;
	public static final int primaryIndex47 = 47;
	public static final int primaryIndex34 = 34;
	public static final int extendedIndex63 = 63;
	public static final int extendedIndex28 = 28;
	public static final int primaryIndex35 = 35;
	public static final int primaryIndex10 = 10;
	public static final int primaryIndex12 = 12;
	public static final int extendedIndex1 = 1;
	public static final int primaryIndex33 = 33;
	public static final int extendedIndex57 = 57;
	public static final int primaryIndex20 = 20;
	public static final int extendedIndex76 = 76;
	public static final int primaryIndex21 = 21;
	public static final int extendedIndex47 = 47;
	public static final int primaryIndex22 = 22;
	public static final int primaryIndex32 = 32;
	public static final int extendedIndex71 = 71;
	public static final int extendedIndex74 = 74;
	public static final int extendedIndex35 = 35;
	/**
	 * This is the highest primary position: primaryAttrIds has 60 entries. Slot 59 holds
	 * 2130903493, an id that extendedAttrIds does not contain.
	 */
	public static final int primaryIndex59 = 59;
	public static final int primaryIndex2 = 2;
	public static final int extendedIndex2 = 2;
	public static final int primaryIndex17 = 17;
	public static final int primaryIndex39 = 39;
	public static final int primaryIndex54 = 54;
	public static final int primaryIndex3 = 3;
	public static final int primaryIndex41 = 41;
	public static final int primaryIndex19 = 19;
	public static final int secondaryIndex0 = 0;
	public static final int primaryIndex43 = 43;
	public static final int extendedIndex72 = 72;
	public static final int extendedIndex21 = 21;
	public static final int extendedIndex56 = 56;
	public static final int extendedIndex4 = 4;
	public static final int primaryIndex30 = 30;
	public static final int extendedIndex41 = 41;
	public static final int primaryIndex26 = 26;
	public static final int extendedIndex17 = 17;
	public static final int primaryIndex51 = 51;
	public static final int primaryIndex55 = 55;
	public static final int extendedIndex3 = 3;
	public static final int primaryIndex25 = 25;
	public static final int primaryIndex58 = 58;
	public static final int primaryIndex29 = 29;
	public static final int primaryIndex27 = 27;
	public static final int primaryIndex37 = 37;
	public static final int extendedIndex59 = 59;
	public static final int extendedIndex54 = 54;
	public static final int extendedIndex70 = 70;
	public static final int extendedIndex29 = 29;
	public static final int extendedIndex68 = 68;
	public static final int primaryIndex40 = 40;
	public static final int primaryIndex53 = 53;
	public static final int primaryIndex6 = 6;
	public static final int extendedIndex73 = 73;
	public static final int extendedIndex75 = 75;
	public static final int extendedIndex24 = 24;
	public static final int extendedIndex18 = 18;
	public static final int primaryIndex5 = 5;
	public static final int primaryIndex50 = 50;
	public static final int extendedIndex51 = 51;
	public static final int extendedIndex65 = 65;
	public static final int extendedIndex39 = 39;
	public static final int primaryIndex9 = 9;
	public static final int extendedIndex53 = 53;
	public static final int extendedIndex55 = 55;
	public static final int extendedIndex15 = 15;
	public static final int primaryIndex49 = 49;
	public static final int primaryIndex14 = 14;
	public static final int primaryIndex36 = 36;
	public static final int extendedIndex26 = 26;
	public static final int extendedIndex22 = 22;
	public static final int extendedIndex30 = 30;
	public static final int extendedIndex66 = 66;
	public static final int primaryIndex13 = 13;
	public static final int extendedIndex27 = 27;
	public static final int extendedIndex58 = 58;
	public static final int extendedIndex25 = 25;
	public static final int extendedIndex37 = 37;
	public static final int extendedIndex20 = 20;
	public static final int primaryIndex7 = 7;
	public static final int extendedIndex60 = 60;
	public static final int extendedIndex69 = 69;
	public static final int extendedIndex19 = 19;
	public static final int extendedIndex64 = 64;
	public static final int primaryIndex48 = 48;
	public static final int extendedIndex50 = 50;
	public static final int extendedIndex36 = 36;
	public static final int primaryIndex38 = 38;
	public static final int primaryIndex8 = 8;
	public static final int extendedIndex13 = 13;
	public static final int extendedIndex48 = 48;
	public static final int extendedIndex79 = 79;
	public static final int extendedIndex62 = 62;
	public static final int extendedIndex14 = 14;
	public static final int extendedIndex0 = 0;
	public static final int extendedIndex67 = 67;
	public static final int extendedIndex34 = 34;
	public static final int extendedIndex38 = 38;
	public static final int extendedIndex45 = 45;
	public static final int extendedIndex43 = 43;
	public static final int extendedIndex6 = 6;
	public static final int extendedIndex16 = 16;
	public static final int extendedIndex49 = 49;
	public static final int primaryIndex46 = 46;
	public static final int primaryIndex44 = 44;
	public static final int extendedIndex5 = 5;
	public static final int extendedIndex40 = 40;
	public static final int extendedIndex23 = 23;
	public static final int extendedIndex33 = 33;
	public static final int primaryIndex31 = 31;
	public static final int extendedIndex44 = 44;
	public static final int extendedIndex8 = 8;
	public static final int extendedIndex52 = 52;
	public static final int primaryIndex11 = 11;
	public static final int extendedIndex46 = 46;

	/**
	 * Holds sixty ascending ids. Inserting or removing one shifts every later entry, so each
	 * primaryIndex constant at or past that point would then name a different id. These ints are
	 * compile-time constants, so code using them must also be recompiled. The run skips
	 * 2130903482, which breaks the offset between position and id: position 50 holds 2130903481,
	 * but position 51 holds 2130903483.
	 */
	public final static int[] primaryAttrIds = {16842948, 16843039, 16843040, 16843071, 16843072, 2130903124,
			2130903125, 2130903180, 2130903244, 2130903245, 2130903441, 2130903442, 2130903443, 2130903444,
			2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452,
			2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460,
			2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468,
			2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476,
			2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903483, 2130903484, 2130903485,
			2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903493};

	/**
	 * Holds two ids, reachable through secondaryIndex0 and secondaryIndex1. Neither id appears in
	 * primaryAttrIds or extendedAttrIds.
	 */
	public final static int[] secondaryAttrIds = {2130903246, 2130903312};

	/**
	 * Holds eighty ascending ids. It omits 2130903244 and 2130903493 from primaryAttrIds and adds
	 * more ids below 2130903124. As a result, the shared run starting at 2130903441 sits 21
	 * positions later here: primary position 10 maps to extended position 31.
	 */
	public final static int[] extendedAttrIds = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
			16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
			16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
			16843840, 2130903124, 2130903125, 2130903180, 2130903245, 2130903441, 2130903442, 2130903443,
			2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451,
			2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459,
			2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467,
			2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475,
			2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903483, 2130903484,
			2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490};
}

/*
 * Holds the attribute positions and attribute id arrays for the app's resources as plain static
 * constants, with no methods and no state beyond the arrays. The int constants are position
 * values; each array is an ordered list of attribute ids. In every constant name, the first number
 * after INDEX_ equals its value, and the first number after ATTRS_ equals the array's entry count.
 * For example, ATTRS_29 has 29 entries and ATTRS_125 has 125. Every array, including the
 * unnumbered ATTRS_29, lists its ids in strictly ascending order, so all framework ids come before
 * the app's own ids.
 */
package app.res;

/**
 * Attribute indices and arrays of attribute resource ids.
 */
public final class ResourceIds {
  /**
   * Each INDEX constant is a compile-time constant, so Java copies its value into every class that
   * reads it when that class is compiled. Changing a value here has no effect on those classes
   * until they are recompiled. The trailing number only tells apart constants that share a value.
   * For example, INDEX_22_1, INDEX_22_2 and INDEX_22_3 are all 22.
   */
  public static final int INDEX_22_1 = 22;
  public static final int INDEX_5_1 = 5;
  public static final int INDEX_15_1 = 15;
  public static final int INDEX_14_1 = 14;
  public static final int INDEX_14_2 = 14;
  /**
   * Values above 29 fit inside only ATTRS_125, because every other array has at most 30 entries.
   * INDEX_114 through INDEX_124 and INDEX_84 therefore land inside that array alone. INDEX_124
   * addresses its last slot, since 125 entries run from 0 to 124.
   */
  public static final int INDEX_119 = 119;
  public static final int INDEX_123 = 123;
  public static final int INDEX_20_1 = 20;
  /**
   * Zero is the first position in any array, so it is valid for every array here, including the
   * single-entry ones. In ATTRS_1_1, position 0 holds 16842931.
   */
  public static final int INDEX_0_1 = 0;
  public static final int INDEX_0_2 = 0;
  public static final int INDEX_1_1 = 1;
  public static final int INDEX_4_1 = 4;
  public static final int INDEX_25_1 = 25;
  public static final int INDEX_0_3 = 0;
  public static final int INDEX_7_1 = 7;
  public static final int INDEX_2_1 = 2;
  public static final int INDEX_10_1 = 10;
  public static final int INDEX_1_2 = 1;
  public static final int INDEX_1_3 = 1;
  public static final int INDEX_15_2 = 15;
  public static final int INDEX_1_4 = 1;
  public static final int INDEX_26_1 = 26;
  public static final int INDEX_22_2 = 22;
  public static final int INDEX_5_2 = 5;
  public static final int INDEX_6_1 = 6;
  public static final int INDEX_19_1 = 19;
  public static final int INDEX_9_1 = 9;
  public static final int INDEX_28_1 = 28;
  public static final int INDEX_1_5 = 1;
  public static final int INDEX_118 = 118;
  public static final int INDEX_7_2 = 7;
  public static final int INDEX_6_2 = 6;
  public static final int INDEX_1_6 = 1;
  public static final int INDEX_11_1 = 11;
  public static final int INDEX_15_3 = 15;
  public static final int INDEX_0_4 = 0;
  public static final int INDEX_5_3 = 5;
  public static final int INDEX_2_2 = 2;
  public static final int INDEX_11_2 = 11;
  public static final int INDEX_4_2 = 4;
  public static final int INDEX_13_1 = 13;
  public static final int INDEX_14_3 = 14;
  public static final int INDEX_11_3 = 11;
  public static final int INDEX_3_1 = 3;
  public static final int INDEX_12_1 = 12;
  public static final int INDEX_17_1 = 17;
  public static final int INDEX_4_3 = 4;
  public static final int INDEX_0_5 = 0;
  public static final int INDEX_6_3 = 6;
  public static final int INDEX_25_2 = 25;
  public static final int INDEX_10_2 = 10;
  public static final int INDEX_2_3 = 2;
  public static final int INDEX_0_6 = 0;
  public static final int INDEX_28_2 = 28;
  public static final int INDEX_16_1 = 16;
  public static final int INDEX_13_2 = 13;
  public static final int INDEX_9_2 = 9;
  public static final int INDEX_1_7 = 1;
  public static final int INDEX_117 = 117;
  public static final int INDEX_8_1 = 8;
  public static final int INDEX_1_8 = 1;
  public static final int INDEX_11_4 = 11;
  public static final int INDEX_0_7 = 0;
  public static final int INDEX_3_2 = 3;
  public static final int INDEX_8_2 = 8;
  public static final int INDEX_2_4 = 2;
  public static final int INDEX_8_3 = 8;
  public static final int INDEX_12_2 = 12;
  public static final int INDEX_10_3 = 10;
  public static final int INDEX_27_1 = 27;
  public static final int INDEX_26_2 = 26;
  public static final int INDEX_1_9 = 1;
  public static final int INDEX_6_4 = 6;
  public static final int INDEX_1_10 = 1;
  public static final int INDEX_3_3 = 3;
  public static final int INDEX_0_8 = 0;
  public static final int INDEX_1_11 = 1;
  public static final int INDEX_18_1 = 18;
  public static final int INDEX_0_9 = 0;
  public static final int INDEX_2_5 = 2;
  public static final int INDEX_9_3 = 9;
  public static final int INDEX_116 = 116;
  /**
   * Position 29 is the last slot of ATTRS_30 and also lies inside ATTRS_125. For ATTRS_29, whose
   * last position is 28, reading slot 29 throws ArrayIndexOutOfBoundsException.
   */
  public static final int INDEX_29 = 29;
  public static final int INDEX_5_4 = 5;
  public static final int INDEX_12_3 = 12;
  public static final int INDEX_5_5 = 5;
  public static final int INDEX_3_4 = 3;
  public static final int INDEX_0_10 = 0;
  public static final int INDEX_1_12 = 1;
  public static final int INDEX_7_3 = 7;
  public static final int INDEX_0_11 = 0;
  public static final int INDEX_21_1 = 21;
  public static final int INDEX_8_4 = 8;
  public static final int INDEX_4_4 = 4;
  public static final int INDEX_13_3 = 13;
  public static final int INDEX_121 = 121;
  public static final int INDEX_1_13 = 1;
  public static final int INDEX_3_5 = 3;
  public static final int INDEX_9_4 = 9;
  public static final int INDEX_2_6 = 2;
  public static final int INDEX_2_7 = 2;
  public static final int INDEX_2_8 = 2;
  public static final int INDEX_2_9 = 2;
  public static final int INDEX_7_4 = 7;
  public static final int INDEX_122 = 122;
  public static final int INDEX_0_12 = 0;
  public static final int INDEX_4_5 = 4;
  public static final int INDEX_1_14 = 1;
  public static final int INDEX_3_6 = 3;
  public static final int INDEX_27_2 = 27;
  public static final int INDEX_23 = 23;
  public static final int INDEX_7_5 = 7;
  public static final int INDEX_19_2 = 19;
  public static final int INDEX_124 = 124;
  public static final int INDEX_5_6 = 5;
  public static final int INDEX_7_6 = 7;
  public static final int INDEX_2_10 = 2;
  public static final int INDEX_12_4 = 12;
  public static final int INDEX_10_4 = 10;
  public static final int INDEX_7_7 = 7;
  public static final int INDEX_12_5 = 12;
  public static final int INDEX_0_13 = 0;
  public static final int INDEX_5_7 = 5;
  public static final int INDEX_0_14 = 0;
  /**
   * Like INDEX_114 to INDEX_124, this value exceeds the length of every array except ATTRS_125.
   */
  public static final int INDEX_84 = 84;
  public static final int INDEX_13_4 = 13;
  public static final int INDEX_24 = 24;
  public static final int INDEX_7_8 = 7;
  public static final int INDEX_9_5 = 9;
  public static final int INDEX_0_15 = 0;
  public static final int INDEX_0_16 = 0;
  public static final int INDEX_2_11 = 2;
  public static final int INDEX_3_7 = 3;
  public static final int INDEX_13_5 = 13;
  public static final int INDEX_0_17 = 0;
  public static final int INDEX_4_6 = 4;
  public static final int INDEX_2_12 = 2;
  public static final int INDEX_0_18 = 0;
  public static final int INDEX_1_15 = 1;
  public static final int INDEX_2_13 = 2;
  public static final int INDEX_21_2 = 21;
  public static final int INDEX_1_16 = 1;
  public static final int INDEX_18_2 = 18;
  public static final int INDEX_1_17 = 1;
  public static final int INDEX_3_8 = 3;
  public static final int INDEX_0_19 = 0;
  public static final int INDEX_5_8 = 5;
  public static final int INDEX_15_4 = 15;
  public static final int INDEX_0_20 = 0;
  public static final int INDEX_2_14 = 2;
  public static final int INDEX_4_7 = 4;
  public static final int INDEX_6_5 = 6;
  public static final int INDEX_17_2 = 17;
  public static final int INDEX_3_9 = 3;
  public static final int INDEX_17_3 = 17;
  public static final int INDEX_14_4 = 14;
  public static final int INDEX_4_8 = 4;
  public static final int INDEX_10_5 = 10;
  public static final int INDEX_12_6 = 12;
  public static final int INDEX_120 = 120;
  public static final int INDEX_2_15 = 2;
  public static final int INDEX_115 = 115;
  public static final int INDEX_4_9 = 4;
  public static final int INDEX_13_6 = 13;
  public static final int INDEX_4_10 = 4;
  public static final int INDEX_4_11 = 4;
  public static final int INDEX_6_6 = 6;
  public static final int INDEX_114 = 114;
  public static final int INDEX_1_18 = 1;
  public static final int INDEX_8_5 = 8;
  public static final int INDEX_14_5 = 14;
  public static final int INDEX_3_10 = 3;
  public static final int INDEX_3_11 = 3;
  public static final int INDEX_6_7 = 6;
  public static final int INDEX_5_9 = 5;
  public static final int INDEX_14_6 = 14;
  public static final int INDEX_18_3 = 18;
  public static final int INDEX_20_2 = 20;
  public static final int INDEX_2_16 = 2;
  public static final int INDEX_5_10 = 5;
  public static final int INDEX_16_2 = 16;
  public static final int INDEX_22_3 = 22;
  public static final int INDEX_0_21 = 0;
  public static final int INDEX_20_3 = 20;
  public static final int INDEX_3_12 = 3;
  public static final int INDEX_4_12 = 4;
  public static final int INDEX_9_6 = 9;
  public static final int INDEX_5_11 = 5;
  public static final int INDEX_3_13 = 3;
  public static final int INDEX_10_6 = 10;
  public static final int INDEX_17_4 = 17;
  public static final int INDEX_0_22 = 0;
  public static final int INDEX_8_6 = 8;
  public static final int INDEX_3_14 = 3;
  public static final int INDEX_0_23 = 0;
  public static final int INDEX_2_17 = 2;
  public static final int INDEX_1_19 = 1;
  public static final int INDEX_3_15 = 3;
  public static final int INDEX_3_16 = 3;
  public static final int INDEX_11_5 = 11;
  public static final int INDEX_0_24 = 0;
  public static final int INDEX_0_25 = 0;
  public static final int INDEX_8_7 = 8;
  public static final int INDEX_11_6 = 11;
  public static final int INDEX_1_20 = 1;
  public static final int INDEX_0_26 = 0;
  public static final int INDEX_3_17 = 3;
  public static final int INDEX_4_13 = 4;
  public static final int INDEX_12_7 = 12;
  public static final int INDEX_10_7 = 10;
  public static final int INDEX_1_21 = 1;
  public static final int INDEX_15_5 = 15;
  public static final int INDEX_2_18 = 2;
  public static final int INDEX_6_8 = 6;
  public static final int INDEX_13_7 = 13;
  public static final int INDEX_5_12 = 5;
  public static final int INDEX_16_3 = 16;
  public static final int INDEX_7_9 = 7;
  public static final int INDEX_2_19 = 2;

  /*
   * Attribute resource id arrays; entries starting with 1684 are framework
   * attributes, entries starting with 2130 are the app's own attributes.
   */
  public static final int[] ATTRS_29 = new int[] {
    2130903109, 2130903116, 2130903117, 2130903248, 2130903249, 2130903250,
    2130903251, 2130903252, 2130903253, 2130903279, 2130903288, 2130903289, 2130903309, 2130903373,
    2130903379, 2130903385, 2130903386, 2130903390, 2130903400, 2130903413, 2130903518, 2130903551,
    2130903576, 2130903583, 2130903584, 2130904059, 2130904062, 2130904144, 2130904154,
  };

  /**
   * The second number in an ATTRS name only tells apart arrays of equal length, such as ATTRS_1_1,
   * ATTRS_1_2 and ATTRS_1_3. The single id here also opens ATTRS_4_4, so the same id can sit in
   * more than one array.
   */
  public static final int[] ATTRS_1_1 = new int[] {
    16842931,
  };

  /**
   * Single-entry array, so position 0 is the only one that can be read without an exception.
   */
  public static final int[] ATTRS_1_2 = new int[] {
    16843071,
  };

  /**
   * Five of these six ids also appear in ATTRS_29, at different positions. 2130903373 is at 3 here
   * but at 13 there, so a position value is only meaningful for the array it was counted in.
   */
  public static final int[] ATTRS_6_1 = new int[] {
    2130903109, 2130903116, 2130903216, 2130903373, 2130904062, 2130904154,
  };

  /**
   * The final modifier fixes only the array reference. Every reader shares the same array object,
   * so a write to one entry would be seen by all of them.
   */
  public static final int[] ATTRS_2_1 = new int[] {
    2130903329, 2130903401,
  };

  /**
   * Because the order is ascending, the one framework id comes first at position 0, and the seven
   * app ids fill positions 1 to 7.
   */
  public static final int[] ATTRS_8 = new int[] {
    16842994, 2130903166, 2130903167, 2130903507, 2130903508, 2130903548, 2130904025,
    2130904027,
  };

  public static final int[] ATTRS_4_1 = new int[] {
    16843033, 2130904039, 2130904142, 2130904143,
  };

  public static final int[] ATTRS_4_2 = new int[] {
    16843074, 2130904139, 2130904140, 2130904141,
  };

  /**
   * Every id here is a framework id, so the ascending rule alone fixes their order.
   */
  public static final int[] ATTRS_7 = new int[] {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
  };

  /**
   * The last four ids here are the same as the last four of ATTRS_16. 2130903355 sits at position
   * 15 here, after one framework id and fourteen app ids. In ATTRS_16 it sits at position 12,
   * after twelve framework ids.
   */
  public static final int[] ATTRS_21 = new int[] {
    16842804, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903294,
    2130903295, 2130903296, 2130903297, 2130903299, 2130903300, 2130903301, 2130903302, 2130903352,
    2130903355, 2130903364, 2130903433, 2130903501, 2130904097, 2130904125,
  };

  /**
   * The count works out as 7 on the first row, plus fourteen full rows of 8, plus 6 on the last
   * row, giving 125. This is the only array longer than 30 entries, and its ids skip some values,
   * such as 2130903070. Inserting an id anywhere shifts every later entry up by one position.
   */
  public static final int[] ATTRS_125 = new int[] {
    16842839, 16842926, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061,
    2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069,
    2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078,
    2130903079, 2130903080, 2130903081, 2130903082, 2130903083, 2130903084, 2130903085, 2130903086,
    2130903087, 2130903091, 2130903092, 2130903093, 2130903094, 2130903095, 2130903103, 2130903138,
    2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903168, 2130903169, 2130903181,
    2130903188, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228,
    2130903235, 2130903236, 2130903242, 2130903260, 2130903285, 2130903286, 2130903287, 2130903290,
    2130903292, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903385, 2130903399,
    2130903503, 2130903504, 2130903505, 2130903506, 2130903509, 2130903510, 2130903511, 2130903512,
    2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903563, 2130903564, 2130903565,
    2130903575, 2130903577, 2130903994, 2130903996, 2130903997, 2130903998, 2130904007, 2130904008,
    2130904009, 2130904010, 2130904036, 2130904037, 2130904069, 2130904108, 2130904110, 2130904111,
    2130904112, 2130904114, 2130904115, 2130904116, 2130904117, 2130904120, 2130904121, 2130904156,
    2130904157, 2130904158, 2130904159, 2130904175, 2130904177, 2130904178, 2130904179, 2130904180,
    2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904186,
  };

  public static final int[] ATTRS_1_3 = new int[] {
    2130903096,
  };

  public static final int[] ATTRS_4_3 = new int[] {
    16843015, 2130903164, 2130903170, 2130903171,
  };

  /**
   * Five framework ids come first, at positions 0 to 4, followed by four app ids at positions 5 to
   * 8.
   */
  public static final int[] ATTRS_9_1 = new int[] {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130903289, 2130903291,
    2130903545, 2130904022,
  };

  public static final int[] ATTRS_4_4 = new int[] {
    16842931, 16842996, 16842997, 16843137,
  };

  public static final int[] ATTRS_2_2 = new int[] {
    16843436, 16843437,
  };

  public static final int[] ATTRS_6_2 = new int[] {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
  };

  /**
   * Thirteen framework ids fill positions 0 to 12, and ten app ids fill positions 13 to 22. A new
   * framework id added here would move all ten app ids one slot later.
   */
  public static final int[] ATTRS_23 = new int[] {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
    16843234, 16843235, 16843236, 16843237, 16843375, 2130903070, 2130903088, 2130903090, 2130903098,
    2130903247, 2130903396, 2130903397, 2130903554, 2130904021, 2130904161,
  };

  public static final int[] ATTRS_9_2 = new int[] {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903581,
    2130904057,
  };

  public static final int[] ATTRS_3_1 = new int[] {
    16843126, 16843465, 2130903555,
  };

  public static final int[] ATTRS_2_3 = new int[] {
    2130903556, 2130903562,
  };

  /**
   * Seventeen entries, with four framework ids at positions 0 to 3. The last position, 16, holds
   * 2130904176.
   */
  public static final int[] ATTRS_17 = new int[] {
    16842970, 16843039, 16843296, 16843364, 2130903209, 2130903243, 2130903284,
    2130903369, 2130903398, 2130903434, 2130903992, 2130903993, 2130904005, 2130904006, 2130904058,
    2130904066, 2130904176,
  };

  public static final int[] ATTRS_5_1 = new int[] {
    16842930, 16843126, 16843131, 16843362, 2130903576,
  };

  public static final int[] ATTRS_14 = new int[] {
    16843044, 16843045, 16843074, 2130904024, 2130904038, 2130904067, 2130904068,
    2130904070, 2130904133, 2130904134, 2130904135, 2130904162, 2130904167, 2130904168,
  };

  /**
   * Twelve framework ids fill positions 0 to 11, and four app ids follow at positions 12 to 15.
   */
  public static final int[] ATTRS_16 = new int[] {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
    16843107, 16843108, 16843692, 16844165, 2130903355, 2130903364, 2130904097, 2130904125,
  };

  /**
   * Shares ids with ATTRS_29, but each id sits at a different position. 2130903576 is at 17 here,
   * after two framework ids and fifteen app ids, but at 22 in ATTRS_29. Thirty entries make 29 the
   * highest valid position.
   */
  public static final int[] ATTRS_30 = new int[] {
    16842927, 16843072, 2130903165, 2130903217, 2130903218, 2130903248, 2130903249,
    2130903250, 2130903251, 2130903252, 2130903253, 2130903518, 2130903519, 2130903541, 2130903546,
    2130903549, 2130903550, 2130903576, 2130904059, 2130904060, 2130904061, 2130904144, 2130904146,
    2130904147, 2130904148, 2130904149, 2130904150, 2130904151, 2130904152, 2130904153,
  };

  /**
   * Two framework ids at positions 0 and 1, then three app ids at positions 2 to 4.
   */
  public static final int[] ATTRS_5_2 = new int[] {
    16842752, 16842970, 2130903558, 2130903561, 2130904127,
  };

  public static final int[] ATTRS_3_2 = new int[] {
    16842964, 2130903118, 2130903119,
  };

  /**
   * Three framework ids in ascending order, so the largest id, 16842995, sits at position 2.
   */
  public static final int[] ATTRS_3_3 = new int[] {
    16842960, 16842994, 16842995,
  };

}

package tai.mengzhu.circle.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts a value between units of one category (length, area, volume, mass). Each unit holds
 * its exact factor to the category's base unit (m, m², m³, kg), so a conversion is
 * value × factor(from) ÷ factor(to).
 */
public class UnitConversion {

    // Unit categories; only units of the same category can be converted into each other.
    private static final int LENGTH = 1;
    private static final int AREA = 2;
    private static final int VOLUME = 3;
    private static final int MASS = 4;

    public enum UnitsEnum {
        // 长度, base unit m
        LG_KM("千米（km）", LENGTH, "1000"),
        LG_M("米（m）", LENGTH, "1"),
        LG_Dm("分米（dm）", LENGTH, "0.1"),
        LG_CM("厘米（cm）", LENGTH, "0.01"),
        LG_MM("毫米（mm）", LENGTH, "0.001"),
        LG_UM("微米（um）", LENGTH, "0.000001"),
        LG_NM("纳米（nm）", LENGTH, "0.000000001"),
        LG_INCH("英寸（inch）", LENGTH, "0.0254"),
        LG_INC("英尺（ft）", LENGTH, "0.3048"),

        // 面积, base unit m²
        AR_KM("平方千米（k㎡）", AREA, "1000000"),
        AR_M("平方米（㎡）", AREA, "1"),
        AR_FM("平方分米（d㎡）", AREA, "0.01"),
        AR_LM("平方厘米（c㎡）", AREA, "0.0001"),
        AR_HM("平方毫米（m㎡）", AREA, "0.000001"),
        // 公亩 (are) = 100 m²
        AR_CM("亩（公亩）", AREA, "100"),
        // 公顷 (hectare) = 10000 m²
        AR_Q("顷（ha）", AREA, "10000"),
        AR_YM("英亩（acre）", AREA, "4046.8564224"),
        AR_YL("平方英里（sq.mi）", AREA, "2589988.110336"),
        AR_YC("平方英尺（sq.ft）", AREA, "0.09290304"),

        // 体积, base unit m³
        VO_KM("立方千米（km）", VOLUME, "1000000000"),
        VO_M("立方米（m）", VOLUME, "1"),
        VO_FM("立方分米（dm）", VOLUME, "0.001"),
        VO_CM("立方厘米（cm）", VOLUME, "0.000001"),
        VO_HM("立方毫米（mm³）", VOLUME, "0.000000001"),
        VO_L("升（l）", VOLUME, "0.001"),
        // 4.54609 L
        VO_UKGAL("英制加仑（uk gal）", VOLUME, "0.00454609"),
        // 3.785411784 L
        VO_USGAL("美制加仑（us gal）", VOLUME, "0.003785411784"),
        // 29.5735295625 mL
        VO_MOZ("美制液体盎司（oz）", VOLUME, "0.0000295735295625"),
        // 28.4130625 mL
        VO_YOZ("英制液体盎司（oz）", VOLUME, "0.0000284130625"),

        // 质量, base unit kg
        EG_G("克（g）", MASS, "0.001");

        private final String description;
        private final int category;
        // Exact factor to the category's base unit.
        private final BigDecimal factor;

        UnitsEnum(String description, int category, String factor) {
            this.description = description;
            this.category = category;
            this.factor = new BigDecimal(factor);
        }

        /**
         * Name shown for this unit, the same text as the unit pickers use.
         */
        public String getDescription() {
            return description;
        }
    }

    /**
     * Converts value from one unit to another, rounded HALF_UP to scale decimals.
     * Units of different categories cannot be converted and throw IllegalArgumentException.
     */
    public static BigDecimal convert(BigDecimal value, UnitsEnum from, UnitsEnum to, int scale) {
        if (from.category != to.category) {
            throw new IllegalArgumentException(
                    "Cannot convert " + from.name() + " to " + to.name() + ": different unit categories");
        }
        // Multiply first so the only rounding is the final division.
        return value.multiply(from.factor).divide(to.factor, scale, RoundingMode.HALF_UP);
    }
}

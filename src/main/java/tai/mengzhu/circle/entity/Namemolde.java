/*
 * Pairs a unit from UnitConversion.UnitsEnum with a BigDecimal area that starts null and is set
 * only through setBm.
 */
package tai.mengzhu.circle.entity;

import java.math.BigDecimal;

import tai.mengzhu.circle.util.UnitConversion;

public class Namemolde {
   private UnitConversion.UnitsEnum name;
    private BigDecimal area;
    public Namemolde(UnitConversion.UnitsEnum name) {
        this.name = name;
    }
    /**
     * Returns the area field, which is null until setBm has been called.
     */
    public BigDecimal getBm() {
        return area;
    }
    public UnitConversion.UnitsEnum getName() {
        return name;
    }
    public void setBm(BigDecimal area) {
        this.area = area;
    }
    public void setName(UnitConversion.UnitsEnum name) {
        this.name = name;
    }
}

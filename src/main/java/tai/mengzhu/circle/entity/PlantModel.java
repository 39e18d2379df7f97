/*
 * LitePal-persisted plant record: a title, an image string and several schedule times, all kept as
 * plain strings.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class PlantModel extends LitePalSupport implements Serializable {
    public String title;

    public String PlantTime;

    public String weedingTime;
    public String fertilizationTime;
    public String pestControlTime;
    public String totalTime;
    public String waterTime;
    public String image;

    }

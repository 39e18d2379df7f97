package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A crop of the planting grid. image is a file path, a web address or a mipmap name.
 */
public class DataModel extends LitePalSupport {
    public String title;
    public String image;
}

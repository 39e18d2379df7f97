package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing; img is where its picture lies.
 */
public class MyModel extends LitePalSupport {
    public String img;

    public String getImg() {
        return img;
    }
}

/*
 * LitePal-persisted record holding a name, perimeter and size as text, plus image paths.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class NoteModel extends LitePalSupport implements Serializable {
    public long id;
    public String name;
    public String perimeter;
    public String size;
    public List<String> imgPath;

}

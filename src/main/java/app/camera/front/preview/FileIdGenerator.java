/*
 * Builds a file id from a random number in 10000–99999 followed by today's date as yyyyMMdd. The
 * result is 13 digits and can repeat within the same day.
 */
package app.camera.front.preview;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileIdGenerator {

    public static String generate(){
        // 日期
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateformat = sdf.format(date);

        // 5位随机数, 10000 - 99999
        int rands = (int)(new Random().nextDouble()*90000) + 10000;

        return rands + dateformat;
    }
}

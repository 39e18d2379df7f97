/*
 * Works on date-time strings in the pattern yyyy-MM-dd HH:mm:ss: it formats the current time,
 * reports the gap between two times, and shifts a time by whole days. Each method builds its own
 * SimpleDateFormat. Each method handles a parse failure its own way: a placeholder text, zero, or
 * the input string returned unchanged.
 */
package app.camera.front.preview;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    // 获取当前时间
    public static String currentDateTime(){
        // Uses the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * 获取两时间点的时间差, 单位 [天][时][分][秒]
     *
     * @param startDateTime： yyyy-MM-dd HH:mm:ss
     * @param endDateTime： yyyy-MM-dd HH:mm:ss
     */
    public static String timeDifference(String startDateTime, String endDateTime){
        String resultString = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate =  format.parse(startDateTime);
            Date endDate = format.parse(endDateTime);
            long diff = endDate.getTime() - startDate.getTime();
            // The division drops milliseconds. Example: a gap of 1 day, 2 hours, 3 minutes and 4
            // seconds is 93784000 ms. That gives 93784 seconds, so days=1, hours=7384/3600=2,
            // minutes=184/60=3 and seconds=4.
            long totalSeconds = diff / (1000);
            //相差的天数
            long days = totalSeconds / (60 * 60 * 24);
            //相差的小时数
            long hours = (totalSeconds % (60 * 60 * 24) / (60 * 60));
            //相差的分钟数
            long mins = (totalSeconds % (60 * 60) / (60));
            //相差秒数
            long second = totalSeconds % 60;

            // Zero units are skipped. Seconds are shown only when days, hours and minutes are all
            // zero. So the example above yields "1天2小时3分钟", exactly one hour yields "1小时", and
            // equal times yield "0秒".
            if(days != 0){
                resultString += days + "天";
            } if(hours != 0){
                resultString += hours + "小时";
            } if(mins != 0){
                resultString += mins + "分钟";
            } if(TextUtils.isEmpty(resultString)){
                resultString += second + "秒";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "暂无数据";
        }

        return resultString;
    }

    /**
     * 两个时间点之间相差的整天数, 参数格式 yyyy-MM-dd HH:mm:ss; 解析失败时返回 0
     * (按 UTC 解析, 夏令时切换不会少算一天)
     */
    public static long daysBetween(String startDateTime, String endDateTime){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing both times in UTC keeps daylight-saving shifts from turning a full day into 23
        // hours.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long diff = format.parse(endDateTime).getTime() - format.parse(startDateTime).getTime();
            // Integer division truncates toward zero, so 47 hours 59 minutes counts as 1 day, and
            // an end earlier than the start gives a negative count.
            return diff / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 在日期上增加指定天数, 解析失败时返回原字符串
    public static String addDays(String dateStr, int addDays){
        String retDateTime = dateStr;
        try{
            SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = sdfr.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add carries into the month and year, so adding 1 to a month's last day
            // gives the next month's first day. A negative count moves backwards.
            calendar.add(Calendar.DATE, addDays);
            retDateTime = sdfr.format(calendar.getTime());
        } catch(ParseException e){
            e.printStackTrace();
        }
        return retDateTime;
    }

}

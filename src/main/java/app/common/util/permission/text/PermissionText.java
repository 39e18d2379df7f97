/*
 * Turns a list of Android permission name strings into one Chinese phrase that names the
 * permission groups they belong to. toLabelSet maps each recognised permission to a label, with
 * several permissions often sharing one label, and collects the labels in a set so each group
 * appears once. joinLabels then joins the labels with a separator and a closing word.
 * toPermissionText chains the two, and every method is static and keeps no state between calls.
 */
package app.common.util.permission.text;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionText {

    /**
     * Walks the list once and returns a new mutable HashSet on each call; a null list, or a list
     * in which nothing matches, gives an empty set. A null element throws NullPointerException,
     * because Java's switch on a String dereferences it.
     */
    public static Set<String> toLabelSet(List<String> permissions) {
        Set<String> labels = new HashSet<>();
        // Returning an empty set rather than null lets joinLabels fall through to its fallback
        // text without the caller checking for null.
        if (permissions == null) return labels;
        for (String permission : permissions) {
            // Grouped case labels fall through to a single add, so READ_CONTACTS and
            // WRITE_CONTACTS in the same list both reach the contacts label and the set keeps only
            // one copy.
            switch (permission) {
                case "android.permission.POST_NOTIFICATIONS":
                    labels.add("发送通知");
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    labels.add("悬浮窗");
                    break;
                case "android.permission.CAMERA":
                    labels.add("相机");
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    labels.add("位置");
                    break;
                case "android.permission.RECORD_AUDIO":
                    labels.add("麦克风");
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                    labels.add("存储");
                    break;
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    labels.add("通讯录");
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    labels.add("电话");
                    break;
                case "android.permission.BODY_SENSORS_BACKGROUND":
                case "android.permission.BODY_SENSORS":
                    labels.add("身体传感器");
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                    labels.add("通话记录");
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    labels.add("日历");
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    labels.add("身体活动");
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    labels.add("短信");
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    labels.add("安装应用");
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    labels.add("通知栏监听");
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    labels.add("勿扰");
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    labels.add("通知");
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    labels.add("读取媒体文件位置");
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    labels.add("所有文件访问管理");
                    break;
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    labels.add("照片和视频");
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    labels.add("音乐和音频");
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    labels.add("读取应用列表");
                    break;
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                    labels.add("蓝牙");
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    labels.add("查看应用使用情况");
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    labels.add("附近的设备");
                    break;
                case "android.permission.WRITE_SETTINGS":
                    labels.add("修改系统设置");
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    labels.add("查看闹钟提醒");
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    labels.add("忽略电池优化");
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    labels.add("画中画");
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    labels.add("VPN");
                    break;
                // Matching is exact, so an unrecognised name, including one with different case or
                // extra spaces, is skipped without any error.
                default:
                    break;
            }
        }
        return labels;
    }

    /**
     * For example, [CAMERA, RECORD_AUDIO] gives a two-label set, which becomes both labels joined
     * by the separator and followed by the closing word; null input or input with no match gives
     * the fallback text.
     */
    public static String toPermissionText(List<String> permissions) {
        return joinLabels(toLabelSet(permissions));
    }

    /**
     * 将标签集合拼接为“xxx、yyy权限”，若为空返回“相关权限说明”。
     */
    public static String joinLabels(Set<String> labels) {
        if (labels == null || labels.isEmpty()) {
            return "相关权限说明";
        }
        StringBuilder sb = new StringBuilder();
        // Output order follows the set's iteration order, and for the HashSet built by toLabelSet
        // that order is not tied to the order of the input list.
        for (String label : labels) {
            // An empty builder marks the first label, so the separator goes only between labels
            // and never before the first one.
            if (sb.length() == 0) {
                sb.append(label);
            } else {
                sb.append("、").append(label);
            }
        }
        // The closing word is appended once after the loop, so a single label comes out as that
        // label plus the word, with no separator.
        sb.append("权限");
        return sb.toString();
    }
}

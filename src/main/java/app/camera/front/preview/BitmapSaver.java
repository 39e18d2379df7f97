package app.camera.front.preview;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import tai.mengzhu.circle.App;

public class BitmapSaver {
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmapTo(context, bitmap, App.getInstance().getSavePath());
    }

    /**
     * 保存bitmap到指定目录
     */
    public static String saveBitmapTo(Context context, Bitmap bitmap, String dirName) {
        // PNG is lossless, so the quality value 100 does not change its output.
        return saveBitmap(
                context,
                bitmap,
                Bitmap.CompressFormat.PNG,
                dirName,
                generateFileName(),
                100);
    }

    /**
     * 保存图片, 返回文件的绝对路径
     * @param context
     * @param bitmap
     * @param format JPEG,PNG,WEBP
     * @param dirPath 文件夹路径, 如 /sdcard/DCIM/Camera
     * @param fileName 文件名, 如 abc.png
     * @param quality 压缩质量, 0-100, 表示取原数据的百分比，非实际图大小。
     * @return null when the file could not be written
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap
            .CompressFormat format, String dirPath, String fileName, int quality) {
        // dirPath must already exist, because this method never creates it. Opening a file in a
        // missing folder throws, and that exception is caught below.
        File file = new File(dirPath, fileName);
        try {
            //写输出流
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            //压缩图片并写入输出流
            bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing was written, so there is no path to return or scan.
            return null;
        }

        String absolutePath = file.getAbsolutePath();
        MediaScanHelper.scanFile(context, absolutePath);

        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + absolutePath);
        return absolutePath;
    }

    /**
     * 生成图片文件名, 如 IMG_{5位随机数}{yyyyMMdd}.png
     */
    public static String generateFileName(){
        // The name is "IMG_", the 13-digit id and ".png", so it is always 21 characters long.
        return "IMG_" + FileIdGenerator.generate() + ".png";
    }


}

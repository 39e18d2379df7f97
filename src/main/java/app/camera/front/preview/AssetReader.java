/*
 * Reads a text file from the app's assets through the App instance and returns its whole content
 * as one string. If opening or reading fails, it returns an empty or partial string.
 */
package app.camera.front.preview;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetReader {

    /**
     * 读取assets目录下的文件
     * @return content 返回文件内容
     */
    public static String readAsset(String filename){

        StringBuffer sb = new StringBuffer();
        try {
            // 获取Assets
            AssetManager assets = App.getInstance().getAssets();
            // 通过指定文件名字获取到文件对应的输入流
            InputStreamReader isr = new InputStreamReader(assets.open(filename));
            BufferedReader br = new BufferedReader(isr);
            // 单行读取到的内容
            String line = null;
            // readLine strips line endings and none are added back, so an asset holding "a\nb"
            // comes back as "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
        } catch (Exception e) {
            // The text read so far is still returned, so a caller cannot tell a missing asset from
            // an empty one.
            e.printStackTrace();
            // printStackTrace()主要是对异常的堆栈信息进行跟踪输出。
        }
        // 返回生成的String
        return sb.toString();
    }

}

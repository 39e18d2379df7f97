package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import java.io.File;

import app.ads.AdSdk;
import app.camera.front.preview.HttpInitializer;
import app.swipeback.SwipeBackActivityManager;

public class App extends Application {

    public static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        SwipeBackActivityManager.init(this);
        HttpInitializer.init(this);
        AdSdk.init(null);
    }

    /**
     * Folder that saved pictures go to; created when missing.
     */
    public String getSavePath() {
        File dir = new File(getFilesDir(), "save");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

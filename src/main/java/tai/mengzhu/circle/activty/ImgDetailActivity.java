/*
 * Shows one image full screen from a URL passed as the "img" extra, together with banner views and
 * a back button. The static start method builds that intent, so callers such as MyWorkActivity
 * only need to supply the URL.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.ad.AdActivity;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rvImage)
    public ImageView rvImage;
    public String imageUrl;

    /**
     * The extra key "img" must match the key initView reads, or the screen loads a null URL.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_img;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        showBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(view -> onBackClick(view));
        imageUrl = getIntent().getStringExtra("img");
        // The placeholder image shows until Glide has loaded the picture into rvImage.
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.img_default).into(rvImage);
    }
}

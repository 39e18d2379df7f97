/*
 * Binds article rows: the image loaded with Glide, the title, the description, and a view count
 * line. The count is drawn afresh from a random source on each bind, so it changes whenever a row
 * is rebound.
 */
package app.camera.front.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import java.util.Random;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

public class HomeAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Random random = new Random();

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    public void convert(BaseViewHolder holder, ArticleModel article) {
        Glide
                .with(getContext())
                .load(article.img1)
                .into((ImageView) holder.findView(R.id.img));


        holder.setText(R.id.title, article.title);
        holder.setText(R.id.des, article.des);

        TextView countTxv = holder.findView(R.id.count);
        String label = "已有" + random.nextInt(3000) + "人浏览";
        SpannableString spString = new SpannableString(label);
        // Three colored spans split the label: gray over the two leading characters, orange from
        // index 2 up to 人, then gray to the end. With N = 42, indexOf("人") is 4, so orange covers
        // indexes 2 to 4.
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7118")), 2, label.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), label.indexOf("人"), label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countTxv.setText(spString);

    }
}

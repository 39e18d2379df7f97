/*
 * Finds views in an inflated layout and assigns them to fields of PlantTargetActivity, and routes
 * clicks on eight of them to the activity's single onClick method. The clickable views are found
 * as plain Views first, so one object both fills a typed field on the target (where one exists)
 * and gets a debounced listener. Those eight views are also kept in view6 to view13, which unbind
 * later reads to detach the listeners. The constructor must run before unbind, because unbind
 * reads the fields the constructor fills.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class PlantTargetActivity_ViewBinding implements Unbinder {
  /**
   * view6 to view13 hold, in order, zw, time1 to time5, next and complete: exactly the views that
   * were given a click listener.
   */
  public View view6;
  public View view7;
  public View view8;
  public View view9;
  public View view10;
  public View view11;
  public View view12;
  public View view13;

  /**
   * Each required lookup fails with an exception naming the field if the id is missing from source
   * or the view has the wrong type, so a layout change shows up at bind time, not at first use.
   */
  public PlantTargetActivity_ViewBinding(final PlantTargetActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The description string names both the field and the method, so a lookup failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.zw, "field 'zw' and method 'onClick'");
    target.zw = Utils.castView(view, R.id.zw, "field 'zw'", EditText.class);
    view6 = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eight listeners call the same target.onClick, so the activity has to tell the
        // sources apart from the View it receives.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.time1, "field 'time1' and method 'onClick'");
    target.time1 = Utils.castView(view, R.id.time1, "field 'time1'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2, "field 'time2' and method 'onClick'");
    target.time2 = Utils.castView(view, R.id.time2, "field 'time2'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.time3, "field 'time3' and method 'onClick'");
    target.time3 = Utils.castView(view, R.id.time3, "field 'time3'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.time4, "field 'time4' and method 'onClick'");
    target.time4 = Utils.castView(view, R.id.time4, "field 'time4'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.time5, "field 'time5' and method 'onClick'");
    target.time5 = Utils.castView(view, R.id.time5, "field 'time5'", TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // rq through time_5 get no listener, so they are not stored here and unbind leaves them alone;
    // time_1 to time_5 are separate views from time1 to time5.
    target.rq = Utils.findRequiredViewAsType(source, R.id.rq, "field 'rq'", ConstraintLayout.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.qr, "field 'qr'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
    target.time_1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time_1'", TextView.class);
    target.time_2 = Utils.findRequiredViewAsType(source, R.id.time_2, "field 'time_2'", TextView.class);
    target.time_3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time_3'", TextView.class);
    target.time_4 = Utils.findRequiredViewAsType(source, R.id.time_4, "field 'time_4'", TextView.class);
    target.time_5 = Utils.findRequiredViewAsType(source, R.id.time_5, "field 'time_5'", TextView.class);
    // next and complete have no field on the target; only their clicks are wired, so view12 and
    // view13 are the only references kept.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // The array lists the views in the same order they were bound; clearing each listener drops
    // the anonymous listener, and with it its hold on the target activity.
    View[] views = {view6, view7, view8, view9, view10, view11, view12, view13};
    for (View view : views) view.setOnClickListener(null);
    // After this line the eight fields are null, while the target's own view fields keep their
    // values.
    view6 = view7 = view8 = view9 = view10 = view11 = view12 = view13 = null;
  }
}

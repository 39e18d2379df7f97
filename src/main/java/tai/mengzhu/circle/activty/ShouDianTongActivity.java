/*
 * Switches the flashlight through the torch of the camera with id "0", using one image button that
 * alternates between on and off. The torchOn flag records which mode was last requested and
 * decides the next call to CameraManager.setTorchMode. The back control is a right-side image
 * button, and it closes the activity.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.ad.AdActivity;

public class ShouDianTongActivity extends AdActivity {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    public CameraManager cameraManager;
    @BindView(R.id.common)
    public ImageView torchButton;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    /**
     * Starts false, so the first tap on torchButton asks to turn the torch on.
     */
    public boolean torchOn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shoudiantong;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        topbar.setTitle("手电筒");
        // The back action uses a right-side image button with the back icon, not the top bar's
        // left back button.
        topbar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        // The camera manager is fetched before the click listener is set, because every tap uses
        // it.
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from false, one tap requests on and sets the flag to true, and the next
                // tap requests off and sets it back to false.
                if (!torchOn) {
                    try {
                        cameraManager.setTorchMode("0", true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        // The flag flips even when the call throws CameraAccessException, so after
                        // any tap the next tap requests the opposite mode.
                        torchOn = true;
                        return;
                    }
                    torchOn = true;
                } else {
                    try {
                        cameraManager.setTorchMode("0", false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        // As in the on branch, a failed off request still sets the flag to false.
                        torchOn = false;
                        return;
                    }
                    torchOn = false;
                }
            }
        });
    }
}

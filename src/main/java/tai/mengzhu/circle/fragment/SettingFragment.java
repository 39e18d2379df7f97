package tai.mengzhu.circle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.xianyiqi.wyd.R;

import app.ads.AdSdk;

/**
 * Settings list; its switch turns personalised ads on or off.
 */
public class SettingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        SwitchCompat personalAds = view.findViewById(R.id.switch_personal_ads);
        personalAds.setChecked(AdSdk.isPersonalAdsOpen());
        personalAds.setOnCheckedChangeListener((button, isChecked) -> AdSdk.setPersonalAdsOpen(isChecked));
        return view;
    }
}

package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.calrenor.girls.videocall8.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts the ad SDK's banner into its container and asks it for an ad.
 */
public class AdLoader {
    public final AdView adView;

    public AdLoader(Activity activity, RelativeLayout container) {
        adView = new AdView(activity);
        // BANNER is the SDK's fixed banner size; the unit id is read from the app's string
        // resources.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        container.addView(adView);
    }

    /**
     * Each call sends a new request built with no extra options.
     */
    public void load() {
        adView.loadAd(new AdRequest.Builder().build());
    }
}

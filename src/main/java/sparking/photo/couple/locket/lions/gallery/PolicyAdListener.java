/*
 * Ad listener tied to an Activity_Policy that closes that activity once an ad finishes loading and
 * ignores a failed load.
 */
package sparking.photo.couple.locket.lions.gallery;

import com.google.android.gms.ads.AdListener;

class PolicyAdListener extends AdListener {
    final Activity_Policy policy;

    PolicyAdListener(Activity_Policy policy) {
        super();
        this.policy = policy;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        policy.finish();
    }
}

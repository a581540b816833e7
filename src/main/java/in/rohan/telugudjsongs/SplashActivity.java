/*
 * First screen of the app: it leads to the SPLASH_URL page in WebActivity, or to MainActivity when
 * SPLASH_URL is empty, showing an interstitial in front when one is loaded. It reads this
 * package's Constants but uses Connectivity and WebActivity from the telugudevotionalsongs
 * package. Enter shows a loaded ad, and its onAdClosed opens the page; without an ad, Enter opens
 * it directly. onResume shows the ad on later resumes, and isReturned keeps that ad's close from
 * reopening the page.
 */
package in.rohan.telugudjsongs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import in.rohan.telugudevotionalsongs.Connectivity;
import in.rohan.telugudevotionalsongs.WebActivity;

public class SplashActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    /**
     * onResume counter: the resume after onCreate sees 0 and shows nothing, then it is 1, so a
     * return from WebActivity shows a loaded ad.
     */
    private int backCount = 0;
    /**
     * Set when WebActivity returns with code 100, so an ad closed after that return does not
     * reopen the splash page; a tap on Enter clears it.
     */
    private boolean isReturned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this,
                Constants.add_mob_id);

        setContentView(R.layout.activity_splash);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // With SPLASH_URL empty there is no splash page, so MainActivity is launched and this
        // screen finishes.
        if (Constants.SPLASH_URL.isEmpty()) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.add_unit_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The load callbacks only log, with the error code on failure; navigation is left to
        // onAdClosed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("TAG", "Loaded!");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("TAG", "Failed!" + errorCode);
            }

            @Override
            public void onAdClosed() {

                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Begin loading your interstitial.
                mInterstitialAd.loadAd(adRequest);

                // After the reload, the next screen is chosen in the same order as Enter's no-ad
                // path: MainActivity for an empty SPLASH_URL, the page when online, else the
                // toast.
                if (Constants.SPLASH_URL.isEmpty()) {
                    startActivityForResult(new Intent(SplashActivity.this, MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK), 100);
                    finish();
                } else if (Connectivity.isConnected(SplashActivity.this)) {
                    // An ad shown from onResume after a return closes here, and this check keeps
                    // the page from opening again until Enter is tapped.
                    if (!isReturned) {
                        // Uses request code 100 so the return reaches onActivityResult and sets
                        // isReturned.
                        startActivityForResult(new Intent(SplashActivity.this, WebActivity.class)
                                .putExtra("url", Constants.SPLASH_URL)
                                .putExtra("title", Constants.APP_TITLE)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK), 100);
                    }
                } else {
                    Toast.makeText(SplashActivity.this,
                            getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            }
        });

        Button enterBtn = findViewById(R.id.enter_btn);
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so the close of the ad shown by this tap goes on to open the
                // page.
                isReturned = false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    // With no ad loaded the tap opens the next screen itself; isReturned was just
                    // cleared, so it is not checked here.
                    if (Constants.SPLASH_URL.isEmpty()) {
                        startActivityForResult(new Intent(SplashActivity.this, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK), 100);
                        finish();
                    } else if (Connectivity.isConnected(SplashActivity.this)) {
                        startActivityForResult(new Intent(SplashActivity.this, WebActivity.class)
                                .putExtra("url", Constants.SPLASH_URL)
                                .putExtra("title", Constants.APP_TITLE)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK), 100);
                    } else {
                        Toast.makeText(SplashActivity.this,
                                getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows a loaded ad from the second resume on; when none is loaded it does nothing.
        if (backCount > 0) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        backCount += 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 100 sets isReturned, whatever resultCode WebActivity
        // returns.
        if (requestCode == 100) {
            isReturned = true;
        }
    }
}

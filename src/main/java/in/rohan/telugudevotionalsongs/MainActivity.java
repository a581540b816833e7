/*
 * Shows eight buttons that each open a YouTube search page in WebActivity, with an interstitial ad
 * in front of the page when one is loaded. A click goes through openWebView, which stores the
 * chosen title and url in fields. With a loaded ad it only shows the ad, and the listener's
 * onAdClosed later reads those fields to start WebActivity with request code 100. onResume shows
 * the ad again on each resume after the first, and onActivityResult sets isBack so that closing
 * that ad does not reopen the page.
 */
package in.rohan.telugudevotionalsongs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * One ad object shared by the clicks, onResume and the close listener; it is built in
     * onCreate, which the activity lifecycle runs before any of them.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Last URL chosen by openWebView; it is null until the first click, and onAdClosed opens
     * nothing while it stays null.
     */
    private String url;
    private String title;

    /**
     * Counts onResume calls: the first one, right after onCreate, sees 0 and shows no ad; a return
     * from WebActivity sees 1 or more and shows the ad if it is loaded.
     */
    int resume_count = 0;
    /**
     * Set by onActivityResult on return from WebActivity and cleared by openWebView, so an ad
     * shown on resume leads back to this screen, not to the last page.
     */
    private boolean isBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        MobileAds.initialize(this,
                Constants.add_mob_id);

        // Create an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.add_unit_id);
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
        // Only onAdClosed is overridden, so load success and failure are not reported here.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Begin loading your interstitial.
                mInterstitialAd.loadAd(adRequest);
                // Opens the page chosen by the last openWebView call; an ad shown from onResume
                // before any click opens nothing.
                if (Connectivity.isConnected(MainActivity.this)) {
                    // On a return, onActivityResult runs before onResume, so isBack is already
                    // true when the resume ad closes; a click clears it first, so the ad a click
                    // shows does open the page.
                    if (!isBack && url != null) {
                        startActivityForResult(
                                new Intent(MainActivity.this, WebActivity.class)
                                        .putExtra("url", url)
                                        .putExtra("title", title), 100);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                } else {
                    // Offline, the ad is still reloaded, but the page is replaced by the
                    // no-network toast.
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Each of the eight rows is tied to its own title and URL pair in Constants, and all of
        // them go through openWebView.
        LinearLayout button_1 = findViewById(R.id.button_1);
        LinearLayout button_2 = findViewById(R.id.button_2);
        LinearLayout button_3 = findViewById(R.id.button_3);
        LinearLayout button_4 = findViewById(R.id.button_4);
        LinearLayout button_5 = findViewById(R.id.button_5);
        LinearLayout button_6 = findViewById(R.id.button_6);
        LinearLayout button_7 = findViewById(R.id.button_7);
        LinearLayout button_8 = findViewById(R.id.button_8);

        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_1, Constants.BUTTON_1_URL);
            }
        });
        button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_2, Constants.BUTTON_2_URL);
            }
        });
        button_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_3, Constants.BUTTON_3_URL);
            }
        });
        button_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_4, Constants.BUTTON_4_URL);
            }
        });
        button_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_5, Constants.BUTTON_5_URL);
            }
        });
        button_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_6, Constants.BUTTON_6_URL);
            }
        });
        button_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_7, Constants.BUTTON_7_URL);
            }
        });
        button_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(Constants.BUTTON_8, Constants.BUTTON_8_URL);
            }
        });
    }

    /**
     * Records the choice and clears isBack before branching, because on the ad path the page is
     * opened later by onAdClosed from these fields. Without a loaded ad it opens the page at once
     * when connected, else it shows the toast; the ad path checks the network only after the ad
     * closes.
     */
    private void openWebView(String TITLE, String URL) {
        url = URL;
        title = TITLE;
        isBack = false;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (Connectivity.isConnected(this)) {
            startActivityForResult(new Intent(this, WebActivity.class)
                    .putExtra("url", url)
                    .putExtra("title", title), 100);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else {
            Toast.makeText(MainActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume; when no ad is loaded yet it only logs, and the user stays on
        // this screen.
        if (resume_count > 0) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
        resume_count += 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with request code 100 sets isBack, whatever resultCode WebActivity gives.
        if (requestCode == 100) {
            isBack = true;
        }
    }
}

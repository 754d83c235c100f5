/*
 * Previews an image file whose path arrives in the intent extra image, and lets the user share it
 * with one of three apps named by package or with any app that accepts images. Both the preview
 * and each share reach the file through a FileProvider content URI. The read grant on the share
 * intent lets the receiving app open that URI. A banner ad is shown at once, and an interstitial
 * is loaded in onCreate.
 */
package com.evvalio.story.creator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvalio.story.creator.R;

import java.io.File;
import java.util.Random;

public class PreviewFrameActivity extends AppCompatActivity {

    AdView adView;
    Context context;
    InterstitialAd interstitialAd;
    ImageView imageView;
    /**
     * onCreate replaces this with the intent extra, which is null when the extra is absent.
     */
    private String compoundPath = "";

    /**
     * Package names used to aim a share at one app through Intent.setPackage.
     */
    String Facebook = "com.facebook.katana";
    String WhatsApp = "com.whatsapp";
    String Instagram = "com.instagram.android";
    private RelativeLayout loutShare,loutDownload;

    private ImageView mDisplayImageView;
    FloatingActionButton fabfb, fabins, fabsend, fabwhts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_frame);
        getSupportActionBar().hide();
        context = this;
        RelativeLayout adContainer = findViewById(R.id.adcontainer);
        AdView mAdView = new AdView(getApplicationContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.admob_banner));
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mDisplayImageView = findViewById(R.id.iv_dis);
        fabfb = findViewById(R.id.fab_fb);
        fabins = findViewById(R.id.fab_ins);
        fabsend = findViewById(R.id.fab_send);
        fabwhts = findViewById(R.id.fab_whats);
        loutDownload = findViewById(R.id.loutDownload);

        Intent intent = getIntent();

        compoundPath = intent.getStringExtra("image");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admoob_interestial));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);


        // Each listener reads compoundPath when it is clicked, not when it is set, so it sees the
        // value stored above.
        fabfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(compoundPath, Facebook);
            }
        });
        fabins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(compoundPath, Instagram);
            }
        });
        fabsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null package skips targeting, so the system offers every app that handles the
                // image.
                share(compoundPath, null);
            }
        });
        fabwhts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(compoundPath, WhatsApp);
            }
        });


        // isEmpty covers both null and the empty string, so no URI is built without a path.
        if (!TextUtils.isEmpty(compoundPath)) {

            // The authority must match a provider declared for the app. The file must also sit
            // under one of that provider's configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri photoUri = FileProvider.getUriForFile(
                    PreviewFrameActivity.this,
                    "com.evvalio.story.creator.provider",
                    new File(compoundPath));
            mDisplayImageView.setImageURI(photoUri);

            show_myToast();

        }

        loutDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Targets package_name only when that app is installed, and otherwise leaves the intent open
     * to any handler. Any exception in the try falls through to the catch, for example
     * ActivityNotFoundException when the chosen app takes no image share. The catch builds the
     * same intent without a package.
     */
    private void share(String path, String package_name) {

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            if (package_name!=null){
                if(checkAppInstall(package_name)) {
                    intent.setPackage(package_name);
                }
            }
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    PreviewFrameActivity.this,
                    "com.evvalio.story.creator.provider",
                    new File(path)));
            // Without this grant the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {

            // fall back to a plain share without a target package
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    PreviewFrameActivity.this,
                    "com.evvalio.story.creator.provider",
                    new File(path)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }


    }

    /**
     * Returns true only for a non-null name that PackageManager knows. getPackageInfo throws
     * NameNotFoundException for an unknown package, and that is mapped to false.
     */
    private boolean checkAppInstall(String packageName){
        PackageManager pm = getPackageManager();

        try {
            if (packageName == null)
                return false;
            else {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows a long, vertically centred toast whose view comes from toast_layout instead of the
     * default text.
     */
    private void show_myToast() {

        LayoutInflater li = getLayoutInflater();
        View layout = li.inflate(R.layout.toast_layout,
                findViewById(R.id.toast_layout));

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Shows the interstitial only once it has finished loading, and does nothing otherwise.
     */
    private void showInterstial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Both ends are inclusive. For min 1 and max 3, nextInt(3) gives 0 to 2, and adding 1 gives 1
     * to 3. max must be at least min, because nextInt throws IllegalArgumentException for a bound
     * of zero or less.
     */
    private int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min) + 1) + min;
    }

    /**
     * Builds a custom action bar view titled Save and Download & Share with the right-hand layout
     * hidden, and makes its back icon finish the activity.
     */
    public void setHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View actionbar = inflater.inflate(R.layout.actionbar_frame, null);
        ImageView imgNavigation = actionbar.findViewById(R.id.imgNavigation);
        TextView txtTitle = actionbar.findViewById(R.id.txtTitle);
        TextView action_bar_title = actionbar.findViewById(R.id.action_bar_title);

        txtTitle.setText("Save");
        action_bar_title.setText("Download & Share");

        LinearLayout loutRight = actionbar.findViewById(R.id.loutRight);
        loutRight.setVisibility(View.GONE);

        imgNavigation.setImageResource(R.drawable.icon_back);

        getSupportActionBar().setCustomView(actionbar);

        imgNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

}

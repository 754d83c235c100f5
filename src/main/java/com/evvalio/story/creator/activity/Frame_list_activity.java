/*
 * Shows the frames of one category. It reads a Category passed in the launching intent, puts the
 * category's name on screen, requests that category's frames from the server and hands the
 * returned list to a Frame_adpater on the RecyclerView. A banner ad is built in code and added to
 * the adcontainer layout.
 */
package com.evvalio.story.creator.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evvalio.story.creator.Adapter.Frame_adpater;
import com.evvalio.story.creator.R;
import com.evvalio.story.creator.Retrofit.RetrofitClient;
import com.evvalio.story.creator.Retrofit.RetrofitService;
import com.evvalio.story.creator.model.Category;
import com.evvalio.story.creator.model.Frame;
import com.evvalio.story.creator.model.Frames;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frame_list_activity extends AppCompatActivity {

    /**
     * Filled only after a successful response and null until then.
     */
    List<Frame> frames;
    RecyclerView recyclerView;
    TextView tv_catname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        getSupportActionBar().hide();
        RelativeLayout adContainer = findViewById(R.id.adcontainer);
        AdView mAdView  = new AdView(getApplicationContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.admob_banner));
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The launching intent must carry a Category under the key category, because the next
        // lines call methods on it.
        Category category = getIntent().getParcelableExtra("category");
        Toast.makeText(this, category.getCategoryName(), Toast.LENGTH_SHORT).show();

        tv_catname = findViewById(R.id.tv_catname);
        tv_catname.setText(category.getCategoryName());
        recyclerView = findViewById(R.id.recyclerview);


        RetrofitService endpoints = RetrofitClient.getService();



        Call<Frames> call = endpoints.fetchFrames(category.getId());

        // enqueue runs the request off the main thread. Retrofit on Android delivers both
        // callbacks on the main thread, so views can be changed here.
        call.enqueue(new Callback<Frames>() {
            @Override
            public void onResponse(Call<Frames> call, Response<Frames> response) {
                //getting data from response body
                Frames frames = response.body();
                // an unsuccessful response carries no body
                if (frames == null) {
                    return;
                }

                //getting the list of frames from json
                Frame_list_activity.this.frames = frames.getFrames();

                //creating adapter object and setting it to recyclerview
                Frame_adpater adapter = new Frame_adpater(Frame_list_activity.this.frames, getApplicationContext());
                recyclerView.setAdapter(adapter);


            }

            // A network or parsing failure does nothing, so the list stays empty and no message is
            // shown.
            @Override
            public void onFailure(Call<Frames> call, Throwable t) {
            }
        });

    }


}

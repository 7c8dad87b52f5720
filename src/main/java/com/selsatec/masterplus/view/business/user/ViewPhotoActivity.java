/*
 * Full-screen photo viewer. The static viewImage method puts the URL in an intent extra and starts
 * the activity. onCreate reads the URL back and loads it into the layout's image view with Glide.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.base.MrActivity;

public class ViewPhotoActivity extends MrActivity {
    private static String KEY_URL = "key_url";
    private String imageUrl;

    public static void viewImage(String url, Context context) {
        Intent intent = new Intent();
        intent.putExtra(KEY_URL, url);
        intent.setClass(context, ViewPhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_photo);

        // Without the extra, imageUrl stays null and Glide is given a null model to load.
        if (getIntent().hasExtra(KEY_URL)) {
            imageUrl = getIntent().getStringExtra(KEY_URL);
        }

        ImageView iv_photo = ((ImageView) findViewById(R.id.iv_photo));
        Glide.with(this).load(imageUrl).into(iv_photo);
    }
}

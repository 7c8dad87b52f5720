/*
 * Screen with no other state or logic: it inflates activity_about_mp through data binding and
 * closes when the toolbar's back icon is tapped.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAboutMpBinding;
import com.selsatec.masterplus.view.base.MrActivity;

public class AboutMPActivity extends MrActivity{


    ActivityAboutMpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView both sets the layout and returns its binding, so the toolbar can only be
        // reached after this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_mp);

        binding.toolbarAboutMap.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarAboutMap.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

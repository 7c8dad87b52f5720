package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityVerifyBinding;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.internal.di.components.UserComponent;
import com.selsatec.masterplus.view.base.MrActivity;

/**
 * Hosts the master-verification form and exposes a user component through HasComponent for the
 * fragments it contains.
 */
public class VerifyActivity extends MrActivity implements HasComponent<UserComponent> {
    ActivityVerifyBinding binding;
    UserComponent userComponent;

    PerfectMasterFragment perfectMasterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, so fragments restored during that call can
        // already obtain it through getComponent.
        userComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);

        binding.toolbarVerify.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarVerify.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FragmentManager manager = getSupportFragmentManager();
        // After recreation the framework has already restored the fragment in layout_verify, so it
        // is looked up rather than added a second time.
        if (savedInstanceState != null) {
            perfectMasterFragment = (PerfectMasterFragment) manager.findFragmentById(R.id.layout_verify);
        }
        // On a first launch, or if no fragment was found, a new one is created in verify mode and
        // added to the container.
        if (perfectMasterFragment == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            perfectMasterFragment = PerfectMasterFragment.newInstance(PerfectMasterFragment.MasterType.Master_Verify);
            transaction.add(R.id.layout_verify, perfectMasterFragment);
            transaction.commit();
        }
    }


    @Override
    public UserComponent getComponent() {
        return userComponent;
    }
}

/*
 * Activity that loads a URL passed in its start intent into a WebView it builds in code below a
 * toolbar. viewWeb puts the URL in the intent; onCreate injects the use case, builds the layout,
 * configures the WebView and its bridge, and loads the URL, or finishes when it is empty. A page
 * call to openUserHome hops to the UI thread, fetches the profile through the use case, and
 * UserProfileSubscriber starts UserHomeActivity with it. onDestroy unsubscribes the use case and
 * destroys the WebView.
 */
package com.selsatec.masterplus.view.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;

import javax.inject.Inject;

/**
 * Shows a banner's web page in a WebView under the app toolbar, titled with the page's title.
 * The page may open a user's home page through the "MyApp" bridge (the name the app's other
 * WebViews use): the profile is fetched by id and UserHomeActivity opens with it.
 */
public class ViewWebContentActivity extends MrActivity {
    /**
     * Extra key written by viewWeb and read back in onCreate.
     */
    private static final String KEY_URL = "key_url";

    @Inject
    GetUserProfileUseCase getUserProfileUseCase;

    private WebView webView;
    private TextView titleView;

    public static void viewWeb(Context context, String url) {
        Intent intent = new Intent(context, ViewWebContentActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the early finish below, because onDestroy still runs after finish
        // and calls getUserProfileUseCase.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflating against root without attaching gives the toolbar LinearLayout params from its
        // layout before it is added.
        Toolbar toolbar = (Toolbar) getLayoutInflater().inflate(R.layout.view_toolbar, root, false);
        root.addView(toolbar);
        webView = new WebView(this);
        // Height 0 with weight 1 hands the WebView all the space left under the toolbar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden because titleView, the toolbar_title text view, shows
            // the page title instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.ic_back_write);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // Script must run for page code to reach the bridge; DOM storage serves pages that use web
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each new page's title replaces the previous one in the toolbar.
                titleView.setText(title);
            }
        });
        // Page script reaches the bridge as the global object MyApp, e.g. MyApp.openUserHome(id).
        webView.addJavascriptInterface(new WebBridge(), "MyApp");

        String url = getIntent().getStringExtra(KEY_URL);
        // A missing or empty URL closes the screen without loading anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Loading comes last, so the first page already has the clients and the bridge in place.
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        getUserProfileUseCase.unsubscribe();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    class WebBridge {
        @JavascriptInterface
        public void openUserHome(final String userId) {
            // The use case and activity start are driven from the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The id is set before execute, so the fetch is for the user the page named.
                    getUserProfileUseCase.setUserId(userId);
                    getUserProfileUseCase.execute(new UserProfileSubscriber());
                }
            });
        }
    }

    /**
     * On each profile received, it wraps the profile in a UserViewModel and starts
     * UserHomeActivity with it under the UserHomeActivity.UserViewModel key.
     */
    class UserProfileSubscriber extends MrSubscriber<ProfileModel> {
        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            Intent intent = new Intent(ViewWebContentActivity.this, UserHomeActivity.class);
            intent.putExtra(UserHomeActivity.UserViewModel, new UserViewModel(profileModel));
            startActivity(intent);
        }
    }
}

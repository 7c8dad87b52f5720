/*
 * Opens a chat screen for either a square conversation or a private chat with one peer, picking
 * the mode from intent extras. onCreate builds the message component, sets up the toolbar, reuses
 * or adds the chat fragment, then creates a presenter for it only when the chat client exists.
 * Results for request code 17 are forwarded to that fragment.
 */
package com.selsatec.masterplus.im.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.internal.di.HasMessageComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.view.base.MrActivity;
import com.orhanobut.logger.Logger;

public class ChatActivity extends MrActivity implements HasMessageComponent {

    /**
     * Used both when adding the fragment and when finding it in onActivityResult, so the two must
     * stay in step.
     */
    protected static final String TAG = "tag_fr_chat";
    /**
     * onCreate checks this key before KEY_PRIVATE, so when both extras are present the square mode
     * wins.
     */
    protected static final String KEY_SQUARE = "key_square";
    protected static final String KEY_PRIVATE = "key_private";

    private MessageComponent messageComponent;

    public static void startPrivateChat(Context context, String peerId) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        // Android requires this flag when starting an activity from a non-Activity context, such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_PRIVATE, peerId);
        context.startActivity(intent);
    }

    private static void joinSquare(Context context, String convId) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        intent.putExtra(KEY_SQUARE, convId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_conv);
        // Built before the fragment is added, so the fragment can fetch it through
        // getMessageComponent.
        messageComponent = DaggerMessageComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back_write);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        // After a configuration change the fragment manager restores the fragment, so this lookup
        // avoids adding a second copy to the container.
        ChatFragment chatFragment = (ChatFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container_conv);
        if (null == chatFragment) {
            chatFragment = ChatFragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container_conv, chatFragment, TAG);
            fragmentTransaction.commit();
        }
        // Without a chat client no presenter is created; the activity closes and a toast asks the
        // user to log in.
        if (null == LCChatKit.getInstance().getClient()) {
            this.finish();
            Toast.makeText(this, this.getString(R.string.need_lean_login), Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey(KEY_SQUARE)) {
                String title = bundle.getString(KEY_SQUARE);
                // true selects square mode, and the square extra is passed as the conversation
                // identifier.
                new ChatPresenter(chatFragment, true, title);
            } else if (bundle.containsKey(KEY_PRIVATE)) {
                String peerId = bundle.getString(KEY_PRIVATE);
                new ChatPresenter(chatFragment, false, peerId);
            } else {
                Logger.e("need conv title or user_id");
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 17 goes to the tagged fragment; every other code goes through the default
        // handling.
        if (requestCode == 17) {
            // 为了 Fragment 们都可以接收到 onActivityResult，将接收到的调用分发到 container 中的 Fragment 来。
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
            if (null != fragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int itemId = item.getItemId();
        // The home-as-up item closes the screen, just as the toolbar navigation click does.
        if (itemId == android.R.id.home) {
            this.finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public MessageComponent getMessageComponent() {
        // Null until onCreate has run.
        return this.messageComponent;
    }
}

/*
 * Shows a summary screen after a stream ends. Callers use finishStream, which puts three strings
 * (stream time, watch count and pental) into intent extras and starts this activity. onCreate
 * reads the same extras into three text views and makes the close button finish the screen. The
 * values are shown exactly as passed, with no parsing or formatting.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.base.MrActivity;

public class LiveMasterFinishActivity extends MrActivity {

    /**
     * These keys are shared by finishStream and onCreate. Being private, they make finishStream
     * the only route for filling them.
     */
    private static final String KEY_TIME = "key_time";
    private static final String KEY_NUM = "key_num";
    private static final String KEY_PENTAL = "key_pental";

    /**
     * All three values are strings, so the caller formats them before starting the screen.
     */
    public static void finishStream(Context context, String streamTime,String watchNum,String pental) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TIME, streamTime);
        intent.putExtra(KEY_NUM, watchNum);
        intent.putExtra(KEY_PENTAL, pental);
        intent.setClass(context, LiveMasterFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_master_finish);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_watch = (TextView) findViewById(R.id.tv_watch);
        // Each text view reads its extra by the same key that finishStream wrote.
        tv_watch.setText(getIntent().getStringExtra(KEY_NUM));
        TextView tv_pental = (TextView) findViewById(R.id.tv_pental);
        tv_pental.setText(getIntent().getStringExtra(KEY_PENTAL));
        TextView tv_streamTime = (TextView) findViewById(R.id.tv_streamTime);
        tv_streamTime.setText(getIntent().getStringExtra(KEY_TIME));
    }
}

/*
 * Shows the dialog over a plain Robolectric activity and drives its text field and send view
 * directly. Whitespace-only text must leave send disabled, padded text must enable it, and a click
 * must hand the trimmed text to the listener.
 */
package com.selsatec.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The input dialog over an activity: blanks keep send disabled; typed text reaches the listener,
 * trimmed.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomEditDialogTest {

    @Test
    public void sendIsEnabledOnlyForTextAndHandsItOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener record the message it receives.
        final String[] sent = new String[1];
        BottomEditDialog dialog = new BottomEditDialog(activity).setOnSendBtnClickListener(
                new BottomEditDialog.OnSendBtnClickListener() {
                    @Override
                    public void onSendClick(BottomEditDialog d, String msg) {
                        sent[0] = msg;
                    }
                });
        // The field and the send view are looked up only after the dialog is shown.
        dialog.show();
        EditText edit = dialog.getBottomEditDialog_edit();
        View send = dialog.findViewById(R.id.bottomEditDialog_send);

        edit.setText("   ");
        assertFalse(send.isEnabled());

        edit.setText("  阿弥陀佛 ");
        assertTrue(send.isEnabled());
        // performClick runs the click handler on this thread, so sent[0] can be checked right
        // after.
        send.performClick();
        assertEquals("阿弥陀佛", sent[0]);
    }
}

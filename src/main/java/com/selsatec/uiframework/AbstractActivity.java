/*
 * Empty base activity extending AppCompatActivity, adding no behaviour of its own.
 */
package com.selsatec.uiframework;

import android.support.v7.app.AppCompatActivity;

public class AbstractActivity extends AppCompatActivity {
}

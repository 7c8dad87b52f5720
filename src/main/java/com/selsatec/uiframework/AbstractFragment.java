/*
 * Empty base fragment extending the support Fragment, adding no behaviour.
 */
package com.selsatec.uiframework;

import android.support.v4.app.Fragment;

public class AbstractFragment extends Fragment {
}

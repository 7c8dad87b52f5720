/*
 * Single-method callback that receives a View together with a MusicViewModel.
 */
package com.selsatec.masterplus.model;

import android.view.View;

public interface MusicItemClickListener {
    void itemClick(View view, MusicViewModel musicViewModel);
}

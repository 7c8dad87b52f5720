/*
 * RecyclerViewFinal subclass that exposes only the single-Context constructor and adds no
 * behaviour.
 */
package com.selsatec.uikit;

import android.content.Context;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

public class CustomRecyclerViewFinal extends RecyclerViewFinal {

    public CustomRecyclerViewFinal(Context context) {
        super(context);
    }
}

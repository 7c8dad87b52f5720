/*
 * Lets an adapter store a row's binding with its view, so the binding can be fetched again when
 * the row is rebound.
 */
package com.selsatec.masterplus.view.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView row that holds its data binding.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T mBinding;

    public BindingViewHolder(T binding) {
        // The binding's root becomes the item view, so the view and its binding are recycled
        // together.
        super(binding.getRoot());
        mBinding = binding;
    }

    public T getBinding() {
        return mBinding;
    }
}

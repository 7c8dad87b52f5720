/*
 * Wraps the generated binding of a zen question item so the adapter can reach it through
 * getBinding.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.masterplus.databinding.ZenQuestionItemBinding;
import com.selsatec.masterplus.view.base.BindingViewHolder;

public class ZenQuestionHolder extends BindingViewHolder<ZenQuestionItemBinding> {
    public ZenQuestionHolder(ZenQuestionItemBinding binding) {
        super(binding);
    }
}

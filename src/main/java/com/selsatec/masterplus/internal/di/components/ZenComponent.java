/*
 * Dagger component scoped per activity that injects the home screen and the question, answer and
 * present screens. It uses ActivityModule, ZenModule, UserModule and TagModule, plus
 * ApplicationComponent's exposed bindings.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.ZenModule;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.zen.AnswerDetailActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionAllAnswerActivity;
import com.selsatec.masterplus.view.business.zen.ZenPresentFragment;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, ZenModule.class, UserModule.class, TagModule.class}, dependencies = ApplicationComponent.class)
public interface ZenComponent {
    // HomeActivity is injected here, so every @Inject field it declares has to be resolvable from
    // these four modules and ApplicationComponent.
    void inject(HomeActivity homeActivity);

    void inject(ZenPresentFragment zenPresentFragment);

    void inject(QuestionActivity questionActivity);

    void inject(AnswerDetailActivity answerDetailActivity);

    void inject(QuestionAllAnswerActivity questionAllAnswerActivity);

    // AttentionContentFragment is also listed in UserComponent; this component offers it the extra
    // ZenModule and TagModule bindings.
    void inject(AttentionContentFragment attentionContentFragment);
}

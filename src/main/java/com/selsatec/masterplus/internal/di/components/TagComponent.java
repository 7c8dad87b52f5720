/*
 * Dagger component scoped per activity that fills the @Inject members of the topic, sample and
 * free-question screens. It draws on ActivityModule, TagModule, UserModule and whatever
 * ApplicationComponent exposes.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.TagModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.view.business.live.GetTopicActivity;
import com.selsatec.masterplus.view.business.tag.SampleFragment;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, TagModule.class, UserModule.class}, dependencies = ApplicationComponent.class)
public interface TagComponent {
    // Injection follows the declared parameter type, so @Inject fields added only in a subclass of
    // GetTopicActivity stay empty.
    void inject(GetTopicActivity tagActivity);

    void inject(SampleFragment fragment);

    void inject(FreeQuestionActivity fragment);
}

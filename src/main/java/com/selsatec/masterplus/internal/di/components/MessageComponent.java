/*
 * Declares a Dagger component with the PerActivity scope that depends on ApplicationComponent and
 * combines ActivityModule, MessageModule, UserModule and ZenModule. It injects the message
 * screens, the stream conversation fragments, the two chat fragments and HomeActivity, so one
 * instance can serve any of these types.
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.im.chat.ChatFragment;
import com.selsatec.masterplus.im.chat.EmbedChatFragment;
import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.MessageModule;
import com.selsatec.masterplus.internal.di.modules.UserModule;
import com.selsatec.masterplus.internal.di.modules.ZenModule;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.chat.StreamConvFragment;
import com.selsatec.masterplus.view.business.live.chat.StreamConvsFragment;
import com.selsatec.masterplus.view.business.message.MessageCommentActivity;
import com.selsatec.masterplus.view.business.message.MessageCommentFragment;
import com.selsatec.masterplus.view.business.message.MessageFollowFragment;
import com.selsatec.masterplus.view.business.message.MessageFragment;
import com.selsatec.masterplus.view.business.message.MessageQuestionFragment;
import com.selsatec.masterplus.view.business.message.SystemMessageActivity;

import dagger.Component;

/**
 * A scope {@link Component} to inject Activities.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MessageModule.class, UserModule.class, ZenModule.class})
public interface MessageComponent {

    // HomeActivity is also injectable by HomeComponent, LiveComponent and the Zen component;
    // whichever component is used decides the bindings it receives.
    void inject(HomeActivity activity);

    void inject(MessageFragment fragment);

    void inject(MessageCommentActivity messageCommentActivity);

    void inject(MessageQuestionFragment messageQuestionFragment);

    void inject(SystemMessageActivity systemMessageActivity);

    // The comment and follow message fragments are injected individually, separate from
    // MessageFragment.
    void inject(MessageCommentFragment messageCommentFragment);

    void inject(MessageFollowFragment messageFollowFragment);

    // Both stream conversation fragments come from the live chat package but get their
    // dependencies from this component's message, user and zen bindings.
    void inject(StreamConvsFragment streamConvsFragment);

    void inject(StreamConvFragment streamConvFragment);

    void inject(ChatFragment chatFragment);

    // Java resolves the overload by parameter type, so reusing the parameter name from the
    // ChatFragment method causes no clash.
    void inject(EmbedChatFragment chatFragment);
}

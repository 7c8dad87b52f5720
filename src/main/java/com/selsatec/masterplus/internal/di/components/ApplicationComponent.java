/*
 * Singleton Dagger graph built from ApplicationModule and ApiModule. Its inject methods fill the
 * fields of instances created elsewhere. Its provision methods publish bindings to dependent
 * components such as ActivityComponent, which can reach only what is listed here.
 */
package com.selsatec.masterplus.internal.di.components;

import android.content.Context;

import com.selsatec.data.cache.UserCache;
import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.LiveRepository;
import com.selsatec.domain.repository.MasterRepository;
import com.selsatec.domain.repository.MessageRepository;
import com.selsatec.domain.repository.RecommendRepository;
import com.selsatec.domain.repository.SearchRepository;
import com.selsatec.domain.repository.TagRepository;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.internal.di.modules.ApiModule;
import com.selsatec.masterplus.internal.di.modules.ApplicationModule;
import com.selsatec.masterplus.model.LiveDetailViewModel;
import com.selsatec.masterplus.model.LiveRelayModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.navigation.AppNavigator;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {
    // Members-injection method: Dagger sets the @Inject fields and methods of the passed, already
    // constructed instance and creates no new object.
    void inject(LCChatProfileCache lcChatProfileCache);

    void inject(MrActivity mrActivity);

    void inject(UserViewModel userViewModel);

    void inject(LiveRelayModel liveRelayModel);

    void inject(LiveDetailViewModel liveDetailViewModel);

    //Exposed to sub-graphs.
    Context context();

    // From here down, each method makes one binding visible to dependent components. A repository
    // or service that is not listed cannot be injected in activity-scoped graphs, even if a module
    // provides it.
    AppNavigator appNavigator();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    UserRepository userRepository();

    SearchRepository searchRepository();

    UserCache userCache();

    LiveRepository liveRepository();

    RecommendRepository recommendRepository();

    MasterRepository masterRepository();

    TagRepository tagRepository();

    MessageRepository messageRepository();

    ZenRepository zenRepository();


}

/*
 * Binds the question-and-answer domain types that work from a ZenRepository. Each @Provides method
 * receives that repository, a ThreadExecutor and a PostExecutionThread from the component and
 * forwards them to the returned type's constructor. The module keeps no state, and each method
 * body builds a new instance per call. The factory classes in this package call
 * provideGetAnswerDetail and provideGetCommentList by name, so those two methods must keep their
 * names and parameter lists unless the matching factories are changed with them.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.zen.AnswerAllUseCase;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.interactor.zen.GetAnswerDetail;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.domain.interactor.zen.LikeUserCase;
import com.selsatec.domain.interactor.zen.QuestionDetailUseCase;
import com.selsatec.domain.interactor.zen.ShareAnswerUseCase;
import com.selsatec.domain.interactor.zen.ShareZenUseCase;
import com.selsatec.domain.repository.ZenRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Any component using this module must be able to supply ZenRepository, ThreadExecutor and
 * PostExecutionThread, because none of them is provided here.
 */
@Module
public class ZenModule {

    /**
     * The empty public constructor lets Dagger instantiate the module without help. The factories
     * receive this same instance and call its methods.
     */
    public ZenModule() {}

    /**
     * The body returns a new GetHotZenQAs on every call and never returns null, which the
     * factories' null check relies on.
     */
    @PerActivity
    @Provides
    GetHotZenQAs provideGetHotZenQAs(ZenRepository zenRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new GetHotZenQAs(zenRepository, threadExecutor, postExecutionThread);
    }
    @PerActivity
    @Provides
    GetRecentZenQAs provideGetRecentZenQAs(ZenRepository zenRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetRecentZenQAs(zenRepository, threadExecutor, postExecutionThread);
    }
    /**
     * ZenModule_ProvideGetAnswerDetailFactory.get() calls this method directly and throws if it
     * returns null. The body always constructs an object, so that branch is not taken.
     */
    @PerActivity
    @Provides
    GetAnswerDetail provideGetAnswerDetail(ZenRepository zenRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new GetAnswerDetail(zenRepository, threadExecutor, postExecutionThread);
    }
    /**
     * ZenModule_ProvideGetCommentListFactory calls this method by name. Changing its signature
     * requires matching changes in that factory's get().
     */
    @PerActivity
    @Provides
    GetCommentList provideGetCommentList(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCommentList(zenRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    QuestionDetailUseCase providesQuestionDetailUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new QuestionDetailUseCase(zenRepository,threadExecutor,postExecutionThread);
    }
    @PerActivity
    @Provides
    AnswerAllUseCase providesAnswerAllUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new AnswerAllUseCase(zenRepository,threadExecutor,postExecutionThread);
    }
    /**
     * LikeUserCase is a distinct type from the user module's LikeInsertUseCase. Both can be
     * injected in one component without conflict.
     */
    @PerActivity
    @Provides
    LikeUserCase providesLikeUserCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new LikeUserCase(zenRepository,threadExecutor,postExecutionThread);
    }
    @PerActivity
    @Provides
    CommentDeleteUseCase providesCommentDeleteUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new CommentDeleteUseCase(zenRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    ShareZenUseCase providesShareZenUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ShareZenUseCase(zenRepository,threadExecutor,postExecutionThread);
    }

    /**
     * ShareZenUseCase and ShareAnswerUseCase are separate bindings, each built with its own
     * constructor call.
     */
    @PerActivity
    @Provides
    ShareAnswerUseCase providesShareAnswerUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ShareAnswerUseCase(zenRepository,threadExecutor,postExecutionThread);
    }
}

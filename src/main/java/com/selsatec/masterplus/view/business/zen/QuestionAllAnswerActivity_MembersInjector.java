/*
 * Injects the answer-list and follow use cases into a QuestionAllAnswerActivity. injectMembers
 * first runs the MrListActivity injector for the inherited fields, then sets the three subclass
 * fields from their providers. create is a static factory with the same arguments as the
 * constructor.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.zen.AnswerAllUseCase;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAllAnswerActivity_MembersInjector implements MembersInjector<QuestionAllAnswerActivity> {
    private final MembersInjector<MrListActivity> supertypeInjector;
    private final Provider<AnswerAllUseCase> answerAllUseCaseProvider;
    private final Provider<FollowInsertUseCase> followInsertUseCaseProvider;
    private final Provider<FollowCancelUseCase> followCancleUseCaseProvider;

    /**
     * The asserts only check for null when assertions are enabled; otherwise a null provider fails
     * later, at injection time.
     */
    public QuestionAllAnswerActivity_MembersInjector(MembersInjector<MrListActivity> supertypeInjector, Provider<AnswerAllUseCase> answerAllUseCaseProvider, Provider<FollowInsertUseCase> followInsertUseCaseProvider, Provider<FollowCancelUseCase> followCancleUseCaseProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert answerAllUseCaseProvider != null;
        this.answerAllUseCaseProvider = answerAllUseCaseProvider;
        assert followInsertUseCaseProvider != null;
        this.followInsertUseCaseProvider = followInsertUseCaseProvider;
        assert followCancleUseCaseProvider != null;
        this.followCancleUseCaseProvider = followCancleUseCaseProvider;
    }

    @Override
    public void injectMembers(QuestionAllAnswerActivity instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent fields are filled before the subclass fields, and each provider is queried
        // once per call.
        supertypeInjector.injectMembers(instance);
        instance.answerAllUseCase = answerAllUseCaseProvider.get();
        instance.followInsertUseCase = followInsertUseCaseProvider.get();
        instance.followCancleUseCase = followCancleUseCaseProvider.get();
    }

    /**
     * Arguments must keep the constructor's order; the two follow providers have different types,
     * but any reordering must still match.
     */
    public static MembersInjector<QuestionAllAnswerActivity> create(MembersInjector<MrListActivity> supertypeInjector, Provider<AnswerAllUseCase> answerAllUseCaseProvider, Provider<FollowInsertUseCase> followInsertUseCaseProvider, Provider<FollowCancelUseCase> followCancleUseCaseProvider) {
        return new QuestionAllAnswerActivity_MembersInjector(supertypeInjector, answerAllUseCaseProvider, followInsertUseCaseProvider, followCancleUseCaseProvider);
    }
}

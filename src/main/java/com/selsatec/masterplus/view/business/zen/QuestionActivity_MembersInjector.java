/*
 * Injects the data-access use cases into a QuestionActivity after the MrListActivity parent fields
 * are filled. The constructor stores one supertype injector and eight providers. injectMembers
 * first lets the supertype injector fill the inherited fields, then copies one value from each
 * provider into the matching activity field. The static create method is the factory that returns
 * an injector built from the same arguments.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.domain.interactor.user.AnswerAddUseCase;
import com.selsatec.domain.interactor.user.CommentInsertUseCase;
import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.interactor.zen.QuestionDetailUseCase;
import com.selsatec.domain.interactor.zen.ShareZenUseCase;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
    /**
     * Fills the fields QuestionActivity inherits from MrListActivity; injectMembers always runs it
     * before any of the subclass fields are set.
     */
    private final MembersInjector<MrListActivity> supertypeInjector;
    private final Provider<QuestionDetailUseCase> questionDetailUseCaseProvider;
    private final Provider<GetCommentList> getCommentListProvider;
    private final Provider<FollowInsertUseCase> followInsertUseCaseProvider;
    private final Provider<FollowCancelUseCase> followCancleUseCaseProvider;
    private final Provider<CommentInsertUseCase> commentInsertUseCaseProvider;
    private final Provider<AnswerAddUseCase> answerAddUseCaseProvider;
    private final Provider<CommentDeleteUseCase> commentDeleteUseCaseProvider;
    private final Provider<ShareZenUseCase> shareZenUseCaseProvider;

    /**
     * The asserts only run when the JVM has assertions enabled; with them off, a null provider is
     * stored as is and fails only when injectMembers calls get on it.
     */
    public QuestionActivity_MembersInjector(MembersInjector<MrListActivity> supertypeInjector, Provider<QuestionDetailUseCase> questionDetailUseCaseProvider, Provider<GetCommentList> getCommentListProvider, Provider<FollowInsertUseCase> followInsertUseCaseProvider, Provider<FollowCancelUseCase> followCancleUseCaseProvider, Provider<CommentInsertUseCase> commentInsertUseCaseProvider, Provider<AnswerAddUseCase> answerAddUseCaseProvider, Provider<CommentDeleteUseCase> commentDeleteUseCaseProvider, Provider<ShareZenUseCase> shareZenUseCaseProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert questionDetailUseCaseProvider != null;
        this.questionDetailUseCaseProvider = questionDetailUseCaseProvider;
        assert getCommentListProvider != null;
        this.getCommentListProvider = getCommentListProvider;
        assert followInsertUseCaseProvider != null;
        this.followInsertUseCaseProvider = followInsertUseCaseProvider;
        assert followCancleUseCaseProvider != null;
        this.followCancleUseCaseProvider = followCancleUseCaseProvider;
        assert commentInsertUseCaseProvider != null;
        this.commentInsertUseCaseProvider = commentInsertUseCaseProvider;
        assert answerAddUseCaseProvider != null;
        this.answerAddUseCaseProvider = answerAddUseCaseProvider;
        assert commentDeleteUseCaseProvider != null;
        this.commentDeleteUseCaseProvider = commentDeleteUseCaseProvider;
        assert shareZenUseCaseProvider != null;
        this.shareZenUseCaseProvider = shareZenUseCaseProvider;
    }

    @Override
    public void injectMembers(QuestionActivity instance) {
        // A null instance is rejected before any provider is touched, so no provider work is
        // wasted on it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent fields are filled first, so subclass assignments below can rely on a fully
        // injected base, and the order of the fields follows the order of the providers.
        supertypeInjector.injectMembers(instance);
        instance.questionDetailUseCase = questionDetailUseCaseProvider.get();
        instance.getCommentList = getCommentListProvider.get();
        instance.followInsertUseCase = followInsertUseCaseProvider.get();
        instance.followCancleUseCase = followCancleUseCaseProvider.get();
        instance.commentInsertUseCase = commentInsertUseCaseProvider.get();
        instance.answerAddUseCase = answerAddUseCaseProvider.get();
        instance.commentDeleteUseCase = commentDeleteUseCaseProvider.get();
        instance.shareZenUseCase = shareZenUseCaseProvider.get();
    }

    /**
     * Takes the same arguments in the same order as the constructor; swapping two providers of the
     * same type would not be caught by the compiler.
     */
    public static MembersInjector<QuestionActivity> create(MembersInjector<MrListActivity> supertypeInjector, Provider<QuestionDetailUseCase> questionDetailUseCaseProvider, Provider<GetCommentList> getCommentListProvider, Provider<FollowInsertUseCase> followInsertUseCaseProvider, Provider<FollowCancelUseCase> followCancleUseCaseProvider, Provider<CommentInsertUseCase> commentInsertUseCaseProvider, Provider<AnswerAddUseCase> answerAddUseCaseProvider, Provider<CommentDeleteUseCase> commentDeleteUseCaseProvider, Provider<ShareZenUseCase> shareZenUseCaseProvider) {
        return new QuestionActivity_MembersInjector(supertypeInjector, questionDetailUseCaseProvider, getCommentListProvider, followInsertUseCaseProvider, followCancleUseCaseProvider, commentInsertUseCaseProvider, answerAddUseCaseProvider, commentDeleteUseCaseProvider, shareZenUseCaseProvider);
    }
}

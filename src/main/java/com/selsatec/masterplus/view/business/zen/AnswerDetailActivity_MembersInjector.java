/*
 * Fills AnswerDetailActivity's six injected use-case fields from providers. The constructor takes
 * the parent injector and one provider per field. injectMembers first lets the parent injector
 * fill MrActivity's members, then calls each provider once and assigns the result to the matching
 * package-visible field. create is a static factory that forwards its arguments to the
 * constructor.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.domain.interactor.user.CommentInsertUseCase;
import com.selsatec.domain.interactor.zen.CommentDeleteUseCase;
import com.selsatec.domain.interactor.zen.GetAnswerDetail;
import com.selsatec.domain.interactor.zen.GetCommentList;
import com.selsatec.domain.interactor.zen.LikeUserCase;
import com.selsatec.domain.interactor.zen.ShareAnswerUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every field is final, so an instance is fixed after construction and can be reused for any
 * number of activities.
 */
public final
class AnswerDetailActivity_MembersInjector implements MembersInjector<AnswerDetailActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetAnswerDetail> getAnswerDetailProvider;
  private final Provider<GetCommentList> getCommentListProvider;
  private final Provider<CommentInsertUseCase> commentInsertUseCaseProvider;
  private final Provider<LikeUserCase> likeUserCaseProvider;
  private final Provider<CommentDeleteUseCase> commentDeleteUseCaseProvider;
  private final Provider<ShareAnswerUseCase> shareAnswerUseCaseProvider;

  public AnswerDetailActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetAnswerDetail> getAnswerDetailProvider,
      Provider<GetCommentList> getCommentListProvider,
      Provider<CommentInsertUseCase> commentInsertUseCaseProvider,
      Provider<LikeUserCase> likeUserCaseProvider,
      Provider<CommentDeleteUseCase> commentDeleteUseCaseProvider,
      Provider<ShareAnswerUseCase> shareAnswerUseCaseProvider) {
      // These asserts check only when the JVM runs with assertions enabled; otherwise a null
      // provider surfaces later, in injectMembers.
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert getAnswerDetailProvider != null;
      this.getAnswerDetailProvider = getAnswerDetailProvider;
      assert getCommentListProvider != null;
      this.getCommentListProvider = getCommentListProvider;
      assert commentInsertUseCaseProvider != null;
      this.commentInsertUseCaseProvider = commentInsertUseCaseProvider;
      assert likeUserCaseProvider != null;
      this.likeUserCaseProvider = likeUserCaseProvider;
      assert commentDeleteUseCaseProvider != null;
      this.commentDeleteUseCaseProvider = commentDeleteUseCaseProvider;
      assert shareAnswerUseCaseProvider != null;
      this.shareAnswerUseCaseProvider = shareAnswerUseCaseProvider;
  }

  @Override
  public void injectMembers(AnswerDetailActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected first, so MrActivity's fields are in place before this class's
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() result is assigned directly; whether it is a fresh or shared instance depends on
    // how the provider is bound.
    instance.getAnswerDetail = getAnswerDetailProvider.get();
    instance.getCommentList = getCommentListProvider.get();
    instance.commentInsertUseCase = commentInsertUseCaseProvider.get();
    instance.likeUserCase = likeUserCaseProvider.get();
    instance.commentDeleteUseCase = commentDeleteUseCaseProvider.get();
    instance.shareAnswerUseCase = shareAnswerUseCaseProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<AnswerDetailActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetAnswerDetail> getAnswerDetailProvider,
      Provider<GetCommentList> getCommentListProvider,
      Provider<CommentInsertUseCase> commentInsertUseCaseProvider,
      Provider<LikeUserCase> likeUserCaseProvider,
      Provider<CommentDeleteUseCase> commentDeleteUseCaseProvider,
      Provider<ShareAnswerUseCase> shareAnswerUseCaseProvider) {
    return new AnswerDetailActivity_MembersInjector(
        supertypeInjector, getAnswerDetailProvider, getCommentListProvider, commentInsertUseCaseProvider, likeUserCaseProvider, commentDeleteUseCaseProvider, shareAnswerUseCaseProvider);
  }
}

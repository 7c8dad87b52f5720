/*
 * Deletes a comment by id through the zen repository's commentDelete call, which emits an untyped
 * Object. setCommentId has to be called before buildUseCaseObservable. Because commentId is a
 * primitive long, skipping that call requests the delete for id 0, and a later setCommentId call
 * replaces the id used by the next build.
 */
package com.selsatec.domain.interactor.zen;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.ZenRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 删除评论
 * </pre>
 */

public class CommentDeleteUseCase extends UseCase<Object> {

    ZenRepository zenRepository;

    private long commentId;

    @Inject
    public CommentDeleteUseCase(ZenRepository zenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.zenRepository = zenRepository;
    }

    public void setCommentId(long commentId){
        this.commentId = commentId;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return zenRepository.commentDelete(commentId);
    }
}

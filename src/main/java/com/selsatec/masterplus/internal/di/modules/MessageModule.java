/*
 * Declares how four message use cases are built, GetMsgListUseCase, GetNotificationListUseCase,
 * GetMsgSummaryUseCase and GetSystemMsg, each from the same MessageRepository, ThreadExecutor and
 * PostExecutionThread. The parameters are not created here; the dependency graph supplies them
 * when a matching factory calls one of these methods. All four methods carry @PerActivity.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.message.GetMsgListUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.domain.interactor.message.GetSystemMsg;
import com.selsatec.domain.repository.MessageRepository;
import com.selsatec.masterplus.internal.PerActivity;

import dagger.Provides;

/**
 * Provider of Message Use cases.
 */
@dagger.Module
public class MessageModule {

  /**
   * Each method below always returns a newly constructed object, never null, so the null checks in
   * the factories that call these methods cannot trip on them.
   */
  @PerActivity @Provides GetMsgListUseCase provideGetMessageList(
      MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

    return new GetMsgListUseCase(messageRepository, threadExecutor, postExecutionThread);
  }

  @PerActivity @Provides GetNotificationListUseCase providesGetNotificationListUseCase(
      MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetNotificationListUseCase(messageRepository, threadExecutor, postExecutionThread);

  }

  @PerActivity @Provides GetMsgSummaryUseCase providesGetMsgSummaryUseCase(
      MessageRepository messageRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
  ) {
    return new GetMsgSummaryUseCase(messageRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Parameter names differ from the other methods but the types and order are the same, which is
   * what the factory relies on.
   */
  @PerActivity @Provides GetSystemMsg providesGetSystemMsg (
      MessageRepository mMessageRepository, ThreadExecutor mThreadExecutor, PostExecutionThread mPostExecutionThread) {
    return new GetSystemMsg(mMessageRepository, mThreadExecutor, mPostExecutionThread);
  }
}

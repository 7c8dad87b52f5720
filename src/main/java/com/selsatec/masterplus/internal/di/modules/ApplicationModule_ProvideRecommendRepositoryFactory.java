/*
 * Provider of RecommendRepository: each get() asks recommendNetRepositoryProvider for an
 * implementation, hands it to ApplicationModule.provideRecommendRepository and returns what the
 * module gives back. Callers can use create, which simply calls the constructor.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.recommend.RecommendNetRepository;
import com.selsatec.domain.repository.RecommendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecommendRepositoryFactory implements Factory<RecommendRepository> {
  private final ApplicationModule module;
  private final Provider<RecommendNetRepository> recommendNetRepositoryProvider;

  public ApplicationModule_ProvideRecommendRepositoryFactory(ApplicationModule module, Provider<RecommendNetRepository> recommendNetRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert recommendNetRepositoryProvider != null;
    this.recommendNetRepositoryProvider = recommendNetRepositoryProvider;
  }

  @Override
  public RecommendRepository get() {  
    RecommendRepository provided = module.provideRecommendRepository(recommendNetRepositoryProvider.get());
    // The module method is not @Nullable, so a null result becomes an immediate
    // NullPointerException here instead of being injected into a field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RecommendRepository> create(ApplicationModule module, Provider<RecommendNetRepository> recommendNetRepositoryProvider) {  
    return new ApplicationModule_ProvideRecommendRepositoryFactory(module, recommendNetRepositoryProvider);
  }
}

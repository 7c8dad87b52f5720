/*
 * Supplies TagRepository by calling ApplicationModule.provideTagRepository with a
 * TagDataRepository fetched from its provider on each get(). The module instance and provider are
 * fixed at construction, through create or the constructor.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.repository.TagDataRepository;
import com.selsatec.domain.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTagRepositoryFactory implements Factory<TagRepository> {
  private final ApplicationModule module;
  private final Provider<TagDataRepository> tagDataRepositoryProvider;

  public ApplicationModule_ProvideTagRepositoryFactory(ApplicationModule module, Provider<TagDataRepository> tagDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert tagDataRepositoryProvider != null;
    this.tagDataRepositoryProvider = tagDataRepositoryProvider;
  }

  @Override
  public TagRepository get() {  
    TagRepository provided = module.provideTagRepository(tagDataRepositoryProvider.get());
    // A null from provideTagRepository ends here as a NullPointerException carrying the message
    // below, so no null TagRepository reaches an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TagRepository> create(ApplicationModule module, Provider<TagDataRepository> tagDataRepositoryProvider) {  
    return new ApplicationModule_ProvideTagRepositoryFactory(module, tagDataRepositoryProvider);
  }
}

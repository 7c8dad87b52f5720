/*
 * Declares a Dagger component scoped per activity that builds the search screens from
 * ActivityModule, SearchModule and RecommendModule, plus the bindings ApplicationComponent
 * exposes. The ApplicationComponent instance must be handed to the builder before build().
 */
package com.selsatec.masterplus.internal.di.components;

import com.selsatec.masterplus.internal.PerActivity;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.internal.di.modules.RecommendModule;
import com.selsatec.masterplus.internal.di.modules.SearchModule;
import com.selsatec.masterplus.view.business.search.SearchActivity;
import com.selsatec.masterplus.view.business.search.SortSearchActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, SearchModule.class, RecommendModule.class}, dependencies = ApplicationComponent.class)
public interface SearchComponent {
    void inject(SearchActivity searchActivity);

    void inject(SortSearchActivity sortSearchActivity);
}

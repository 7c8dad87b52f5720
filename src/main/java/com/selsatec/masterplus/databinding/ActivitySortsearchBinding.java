/*
 * Binds the sort-search screen to a SearchViewModel and a Listeners holder, with the included
 * toolbar layout bound as a child binding. The setters and observable property changes OR bits
 * into mDirtyFlags. executeBindings then snapshots and clears those bits, reads only the model
 * properties whose bits are set, and pushes titles, text, visibility and the editor-action
 * listener into the views. Text typed into the search field flows back into the model through an
 * inverse listener that calls setSearchWord. The child toolbar binding is invalidated, checked for
 * pending work and executed alongside this one, so both stay in step.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selsatec.uikit.BR;

public class ActivitySortsearchBinding extends ViewDataBinding {
    /**
     * The root, slot 0, includes view_toolbar, whose child binding is placed in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {com.selsatec.masterplus.R.layout.view_toolbar});
        // refresh_layout and recommend_title have ids but no expressions, so they land in slots 8
        // and 9 and keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsatec.masterplus.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.selsatec.masterplus.R.id.recommend_title, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Observed as field 0; any change in it reaches onChangeMainToolbar.
     */
    public final com.selsatec.masterplus.databinding.ViewToolbarBinding mainToolbar;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal searchResultList;
    private final android.support.design.widget.CoordinatorLayout mboundView2;
    public final android.widget.EditText searchEdit;
    private final android.widget.TextView mboundView3;
    public final cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal refreshLayout;
    public final cn.finalteam.loadingviewfinal.RecyclerViewFinal searchRecommendList;
    public final android.widget.TextView searchRecommendTvTips;
    public final android.support.design.widget.AppBarLayout recommendTitle;
    // variables
    private com.selsatec.masterplus.view.business.search.SortSearchActivity.Listeners mListeners;
    private com.selsatec.masterplus.model.SearchViewModel mSearch;
    // listeners
    private android.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when searchEdit's text changes. It reads the current text and stores it in the
        // model, and is skipped when no model is set.
        @Override
        public void onChange() {
            // Inverse of search.searchWord
            //         is search.setSearchWord((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // search != null
            boolean searchJavaLangObjectNull = false;
            // search
            com.selsatec.masterplus.model.SearchViewModel search = mSearch;



            // Checks a local copy so a concurrent setSearch cannot null the model between the
            // check and the call.
            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {




                // If the model then notifies BR.searchWord, onChangeSearch sets 0x10 and the next
                // pass writes the word back into searchEdit.
                search.setSearchWord(callbackArg_0);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivitySortsearchBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: slot 0 is the toolbar binding and slot 1 is the search model.
        super(bindingComponent, root, 2);
        // Ten slots, 0 through 9; slots 7, 8 and 9 come from the include and the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mainToolbar = (com.selsatec.masterplus.databinding.ViewToolbarBinding) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.design.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recommendTitle = (android.support.design.widget.AppBarLayout) bindings[9];
        this.refreshLayout = (cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal) bindings[8];
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.searchRecommendList = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[5];
        this.searchRecommendList.setTag(null);
        this.searchRecommendTvTips = (android.widget.TextView) bindings[4];
        this.searchRecommendTvTips.setTag(null);
        this.searchResultList = (cn.finalteam.loadingviewfinal.RecyclerViewFinal) bindings[6];
        this.searchResultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask that executeBindings tests, so one full
                // invalidation refreshes every view and attaches the text watcher.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so it also rebinds in full.
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Ids BR.listeners and BR.search must match those passed to notifyPropertyChanged in the matching
            // setters.
            case BR.listeners :
                setListeners((com.selsatec.masterplus.view.business.search.SortSearchActivity.Listeners) variable);
                return true;
            case BR.search :
                setSearch((com.selsatec.masterplus.model.SearchViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setListeners(com.selsatec.masterplus.view.business.search.SortSearchActivity.Listeners Listeners) {
        // Bit 0x4 drives only the editor-action listener, through mask 0x104.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.search.SortSearchActivity.Listeners getListeners() {
        return mListeners;
    }
    public void setSearch(com.selsatec.masterplus.model.SearchViewModel Search) {
        // Registers the new model in observed slot 1 so that its property changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Search);
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x2 is part of every search mask (0x10a, 0x112, 0x122, 0x142 and 0x182), so a
            // new model refreshes all of its bound properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.SearchViewModel getSearch() {
        return mSearch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding as needing a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((com.selsatec.masterplus.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.selsatec.masterplus.model.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.selsatec.masterplus.databinding.ViewToolbarBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes are tracked. The child's own values are applied by the
            // executePendingBindings call at the end of executeBindings.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field ids map to bits: 0 (whole model) 0x2, BR.title title 0x8, BR.searchWord searchWord 0x10, BR.showResult showResult
     * 0x20, BR.recommendTitle recommendTitle 0x40, BR.showRecommendResult showRecommendResult 0x80. An unknown field returns false
     * and marks nothing dirty.
     */
    private boolean onChangeSearch(com.selsatec.masterplus.model.SearchViewModel Search, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.searchWord: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.showResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.recommendTitle: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.showRecommendResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchTitle = null;
        // Each variable is read once into a local, so every view in this pass sees the same
        // objects.
        com.selsatec.masterplus.view.business.search.SortSearchActivity.Listeners listeners = mListeners;
        com.selsatec.masterplus.model.SearchViewModel search = mSearch;
        int searchShowResultViewVISIBLEViewGONE = 0;
        java.lang.String searchRecommendTitle = null;
        int searchShowRecommendResultViewVISIBLEViewGONE = 0;
        java.lang.String searchSearchWord = null;
        boolean searchShowResult = false;
        boolean searchShowRecommendResult = false;
        int searchShowResultViewGONEViewVISIBLE = 0;
        int searchShowRecommendResultViewGONEViewVISIBLE = 0;
        android.widget.TextView.OnEditorActionListener listenersToSearch = null;

        // Listeners are reread when they are replaced (0x4) or on a full invalidation (0x100).
        if ((dirtyFlags & 0x104L) != 0) {

                if (listeners != null) {
                    // read listeners::toSearch
                    listenersToSearch = listeners.toSearch;
                }
        }
        // 0x1fa is the union of the full-invalidation bit and the search bits 0x2, 0x8, 0x10,
        // 0x20, 0x40 and 0x80. When only the listeners or the toolbar changed, no model property
        // is read.
        if ((dirtyFlags & 0x1faL) != 0) {


            // 0x122 combines a model replacement, a showResult change and a full invalidation.
            if ((dirtyFlags & 0x122L) != 0) {

                    // With no model, showResult stays false, so searchResultList becomes GONE and
                    // mboundView2 becomes VISIBLE.
                    if (search != null) {
                        // read search.showResult
                        searchShowResult = search.isShowResult();
                    }
                // The bits from 0x200 upward record which side of the ternary applies; they live
                // only in this local snapshot and never reach mDirtyFlags.
                if((dirtyFlags & 0x122L) != 0) {
                    if(searchShowResult) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read search.showResult ? View.VISIBLE : View.GONE
                    searchShowResultViewVISIBLEViewGONE = searchShowResult ? View.VISIBLE : View.GONE;
                    // read search.showResult ? View.GONE : View.VISIBLE
                    searchShowResultViewGONEViewVISIBLE = searchShowResult ? View.GONE : View.VISIBLE;
            }
            // 0x182 combines a model replacement, a showRecommendResult change and a full
            // invalidation.
            if ((dirtyFlags & 0x182L) != 0) {

                    // With no model, the flag stays false, so the recommend list is hidden and the
                    // tips text is shown.
                    if (search != null) {
                        // read search.showRecommendResult
                        searchShowRecommendResult = search.isShowRecommendResult();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(searchShowRecommendResult) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read search.showRecommendResult ? View.GONE : View.VISIBLE
                    searchShowRecommendResultViewGONEViewVISIBLE = searchShowRecommendResult ? View.GONE : View.VISIBLE;
                    // read search.showRecommendResult ? View.VISIBLE : View.GONE
                    searchShowRecommendResultViewVISIBLEViewGONE = searchShowRecommendResult ? View.VISIBLE : View.GONE;
            }
            // 0x142 covers recommendTitle; with no model the title stays null.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (search != null) {
                        // read search.recommendTitle
                        searchRecommendTitle = search.getRecommendTitle();
                    }
            }
            // 0x112 covers searchWord.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (search != null) {
                        // read search.searchWord
                        searchSearchWord = search.getSearchWord();
                    }
            }
            // 0x10a covers title.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (search != null) {
                        // read search.title
                        searchTitle = search.getTitle();
                    }
            }
        }
        // The same title serves as both the toolbar title and the hint of the search field.
        if ((dirtyFlags & 0x10aL) != 0) {
            this.mainToolbar.setTitle(searchTitle);
            this.searchEdit.setHint(searchTitle);
        }
        // The two views are always opposite: showResult true makes mboundView2 GONE and
        // searchResultList VISIBLE, and false reverses that.
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView2.setVisibility(searchShowResultViewGONEViewVISIBLE);
            this.searchResultList.setVisibility(searchShowResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchRecommendTitle);
        }
        // A null listeners holder leaves listenersToSearch null, which clears the editor-action
        // listener.
        if ((dirtyFlags & 0x104L) != 0) {
            this.searchEdit.setOnEditorActionListener(listenersToSearch);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, searchSearchWord);
        }
        // Runs only on a full invalidation, so the inverse watcher is attached once rather than on
        // every model change.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Opposite visibilities again: the recommend list is shown exactly when the tips text is
        // hidden.
        if ((dirtyFlags & 0x182L) != 0) {
            this.searchRecommendList.setVisibility(searchShowRecommendResultViewVISIBLEViewGONE);
            this.searchRecommendTvTips.setVisibility(searchShowRecommendResultViewGONEViewVISIBLE);
        }
        // Runs last so that the title set on the child above is applied in this same pass.
        mainToolbar.executePendingBindings();
    }
    public static ActivitySortsearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySortsearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySortsearchBinding)DataBindingUtil.<com.selsatec.masterplus.databinding.ActivitySortsearchBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_sortsearch, root, attachToRoot, bindingComponent);
    }
    public static ActivitySortsearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySortsearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then validates the root's tag through bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_sortsearch, null, false), bindingComponent);
    }
    public static ActivitySortsearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySortsearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not mark this layout is rejected with a RuntimeException.
        if (!"layout/activity_sortsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySortsearchBinding(bindingComponent, view);
    }
}

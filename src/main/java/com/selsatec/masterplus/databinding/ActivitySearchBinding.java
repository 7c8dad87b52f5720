/*
 * Binds the search screen's layout to a SearchViewModel and a SearchActivity.Listeners object.
 * View-model properties drive the toolbar title, the edit field's text and hint, the visibility of
 * the result and empty-state views, and the four included preview sections; clicks on four sort
 * labels and edits to the text field flow back the other way. Each change (a new variable, a
 * view-model property notification, or a flip of one of four show-more ObservableBooleans) ORs a
 * bit into mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes
 * and clears those bits and updates each group of views only when a bit in that group's mask is
 * set. The constructor ends with invalidateAll, so the first pass applies everything.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.SearchViewModel;
import com.selsatec.masterplus.view.business.search.SearchActivity;
import com.selsatec.masterplus.view.business.search.SearchSort;
import com.selsatec.uikit.BR;

public class ActivitySearchBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Built once in the static block: it says which slots hold included layouts, namely the
     * toolbar and the four search previews.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Shown only while the view model reports no result: its visibility is the inverse of
     * searchNsvResult's, set in executeBindings.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3 through mboundView6 are the four sort labels. Their click listeners are
     * mCallback5 to mCallback8, which route to Person, Zen, Live and Message in that order.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Holds the four included view_search_prev slots (11 to 14), according to the static include
     * table.
     */
    private final android.widget.LinearLayout mboundView8;
    /**
     * Visible only when the view model's showEmptyRecommend is true, and gone otherwise.
     */
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final ViewToolbarBinding mainToolbar;
    private SearchActivity.Listeners mListeners;
    /**
     * One bit per input. 0x1, 0x10, 0x100 and 0x200 are the person, live, zen and message
     * show-more observables. 0x2, 0x4, 0x8, 0x40 and 0x80 are the included bindings. 0x20 is the
     * whole view model and 0x400 the listeners. 0x800 to 0x40000 are single view-model properties.
     * 0x80000 means everything. The starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private SearchViewModel mSearch;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final NestedScrollView searchNsvResult;
    @NonNull
    public final ViewSearchPrevBinding searchPrevLive;
    @NonNull
    public final ViewSearchPrevBinding searchPrevMessage;
    @NonNull
    public final ViewSearchPrevBinding searchPrevPerson;
    @NonNull
    public final ViewSearchPrevBinding searchPrevZen;
    /**
     * The ids passed here (4, 3, 2, 1) come back as sourceId in _internalCallbackOnClick, which
     * turns each id into one SearchSort.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * This is the reverse half of the two-way text binding. Each text change in searchEdit is
     * pushed into the view model through setSearchWord.
     */
    private InverseBindingListener searchEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchEditTextString = TextViewBindingAdapter.getTextString(searchEdit);
            // mSearch is read when the text changes, not when the listener is created. If no view
            // model is set yet, the typed text is simply dropped.
            SearchViewModel searchSearch = mSearch;
            boolean searchSearchNotNull = false;
            searchSearchNotNull = searchSearch != null;
            if (searchSearchNotNull) {
                searchSearch.setSearchWord(searchEditTextString);
            }
        }
    };

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of local field ids, 0 to 9, that onFieldChange switches on and that
        // updateRegistration uses.
        super(bindingComponent, root, 10);
        // 15 view slots, 0 to 14. Slot 10 is the toolbar include, slots 11 to 14 are the preview
        // includes, and the lower slots are tagged views in this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mainToolbar = (ViewToolbarBinding) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only served to find these views, so each one is cleared once its
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.searchNsvResult = (NestedScrollView) bindings[7];
        this.searchNsvResult.setTag(null);
        // The slot order of the preview includes is 11 Person, 12 Live, 13 Zen, 14 Message. It
        // does not match the field declaration order.
        this.searchPrevLive = (ViewSearchPrevBinding) bindings[12];
        this.searchPrevMessage = (ViewSearchPrevBinding) bindings[14];
        this.searchPrevPerson = (ViewSearchPrevBinding) bindings[11];
        this.searchPrevZen = (ViewSearchPrevBinding) bindings[13];
        this.setRootTag(root);
        // listeners
        this.mCallback8 = new OnClickListener(this, 4);
        this.mCallback7 = new OnClickListener(this, 3);
        this.mCallback6 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, which attaches listeners and
        // static titles and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed: 0x80000 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x80000L;
        }
        // The included bindings are invalidated too, so their own views are also rebuilt on the
        // next pass.
        mainToolbar.invalidateAll();
        searchPrevPerson.invalidateAll();
        searchPrevLive.invalidateAll();
        searchPrevZen.invalidateAll();
        searchPrevMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any of the five included bindings counts. The first
            // non-empty one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (searchPrevPerson.hasPendingBindings()) {
            return true;
        }
        if (searchPrevLive.hasPendingBindings()) {
            return true;
        }
        if (searchPrevZen.hasPendingBindings()) {
            return true;
        }
        if (searchPrevMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.listeners and BR.search are the same ids that setListeners and setSearch pass to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (BR.listeners == variableId) {
            setListeners((SearchActivity.Listeners) variable);
        }
        else if (BR.search == variableId) {
            setSearch((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListeners(@Nullable SearchActivity.Listeners Listeners) {
        // Only the 0x80400 groups react to this bit: the editor action listener and the listeners
        // handed to the four previews. Click callbacks read mListeners at click time and need no
        // rebind.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    @Nullable
    public SearchActivity.Listeners getListeners() {
        return mListeners;
    }
    public void setSearch(@Nullable SearchViewModel Search) {
        // Listens to the new view model under local id 5. Its property notifications then reach
        // onFieldChange case 5 and set the matching bits in onChangeSearch.
        updateRegistration(5, Search);
        this.mSearch = Search;
        synchronized(this) {
            // 0x20 is part of every view-model mask in executeBindings, so a new or null view
            // model makes every dependent value get re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    @Nullable
    public SearchViewModel getSearch() {
        return mSearch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids 0, 4, 8 and 9 are the show-more
        // observables, 5 is the view model, and the rest are included bindings. Any unknown id
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePersonShowMo((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchPrevPe((ViewSearchPrevBinding) object, fieldId);
            case 2 :
                return onChangeMainToolbar((ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeSearchPrevZe((ViewSearchPrevBinding) object, fieldId);
            case 4 :
                return onChangeLiveShowMore((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSearch((SearchViewModel) object, fieldId);
            case 6 :
                return onChangeSearchPrevLi((ViewSearchPrevBinding) object, fieldId);
            case 7 :
                return onChangeSearchPrevMe((ViewSearchPrevBinding) object, fieldId);
            case 8 :
                return onChangeZenShowMoreS((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMessageShowM((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonShowMo(ObservableBoolean PersonShowMoreSearch, int fieldId) {
        // fieldId BR._all means the whole observable changed. Other ids are ignored because an
        // ObservableBoolean carries one value.
        switch (fieldId) {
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
     * No mask in executeBindings tests 0x2, 0x4, 0x8, 0x40 or 0x80. These bits only make
     * hasPendingBindings answer true until the next pass clears them.
     */
    private boolean onChangeSearchPrevPe(ViewSearchPrevBinding SearchPrevPerson, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainToolbar(ViewToolbarBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchPrevZe(ViewSearchPrevBinding SearchPrevZen, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveShowMore(ObservableBoolean LiveShowMoreSearch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property gets its own bit, so only the views that depend on it are refreshed. For
     * example, showResult sets 0x2000, which matches only the 0x82020 masks that set the two
     * result container visibilities.
     */
    private boolean onChangeSearch(SearchViewModel Search, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.searchWord: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.showEmptyRecommend: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case BR.showLiveResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.showMessageResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.showPersonResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.showResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.showZenResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchPrevLi(ViewSearchPrevBinding SearchPrevLive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchPrevMe(ViewSearchPrevBinding SearchPrevMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeZenShowMoreS(ObservableBoolean ZenShowMoreSearch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageShowM(ObservableBoolean MessageShowMoreSearch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.search.SearchActivity.Listeners listeners = mListeners;
        android.databinding.ObservableBoolean personShowMoreSearch = null;
        boolean showResult = false;
        android.widget.TextView.OnEditorActionListener toSearchListeners = null;
        int showResultVisibility = 0;
        boolean messageShowMoreSearchGet = false;
        boolean showPersonResult = false;
        boolean personShowMoreSearchGet = false;
        int showEmptyRecommendVisibility = 0;
        boolean searchShowEmptyRecommend = false;
        android.databinding.ObservableBoolean liveShowMoreSearch = null;
        boolean liveShowMoreSearchGet = false;
        com.selsatec.masterplus.model.SearchViewModel search = mSearch;
        boolean zenShowMoreSearchGet = false;
        boolean searchShowLiveResult = false;
        int showResultGoneVisibility = 0;
        java.lang.String searchSearchWord = null;
        android.databinding.ObservableBoolean zenShowMoreSearch = null;
        java.lang.String searchTitle = null;
        boolean searchShowZenResult = false;
        android.databinding.ObservableBoolean messageShowMoreSearch = null;
        boolean showMessageResult = false;

        // 0x80400 is full refresh or new listeners. toSearch is the editor action listener
        // attached to searchEdit further down.
        if ((dirtyFlags & 0x80400L) != 0) {
            if (listeners != null) {
                // read listeners.toSearch
                toSearchListeners = listeners.toSearch;
            }
        }
        // The outer mask joins every view-model and show-more bit. When only listeners or an
        // included binding changed, no view-model reads happen and all locals keep their defaults.
        if ((dirtyFlags & 0xffb31L) != 0) {
            if ((dirtyFlags & 0x80021L) != 0) {
                if (search != null) {
                    // read search.personShowMore
                    personShowMoreSearch = search.personShowMore;
                }
                // Re-registers local id 0 to whichever observable the current view model holds. A
                // later flip then arrives as onFieldChange case 0 with bit 0x1 and updates only
                // the person preview's show-more.
                updateRegistration(0, personShowMoreSearch);
                if (personShowMoreSearch != null) {
                    // A null view model or observable leaves this false, so the preview shows its
                    // collapsed state.
                    personShowMoreSearchGet = personShowMoreSearch.get();
                }
            }
            if ((dirtyFlags & 0x82020L) != 0) {
                if (search != null) {
                    // read search.showResult
                    showResult = search.isShowResult();
                }
                if ((dirtyFlags & 0x82020L) != 0) {
                    if (showResult) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
                // Example: showResult true gives searchNsvResult VISIBLE and mboundView2 GONE;
                // false, or no view model, gives the reverse.
                showResultVisibility = showResult ? View.VISIBLE : View.GONE;
                showResultGoneVisibility = showResult ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x84020L) != 0) {
                if (search != null) {
                    // read search.showPersonResult
                    showPersonResult = search.isShowPersonResult();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (search != null) {
                    // read search.showEmptyRecommend
                    searchShowEmptyRecommend = search.isShowEmptyRecommend();
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (searchShowEmptyRecommend) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // When showEmptyRecommend is false, or there is no view model, mboundView9 is
                // hidden.
                showEmptyRecommendVisibility = searchShowEmptyRecommend ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80030L) != 0) {
                if (search != null) {
                    // read search.liveShowMore
                    liveShowMoreSearch = search.liveShowMore;
                }
                // Same re-registration as for id 0, here for the live observable under id 4, whose
                // bit is 0x10.
                updateRegistration(4, liveShowMoreSearch);
                if (liveShowMoreSearch != null) {
                    liveShowMoreSearchGet = liveShowMoreSearch.get();
                }
            }
            if ((dirtyFlags & 0x88020L) != 0) {
                if (search != null) {
                    // read search.showLiveResult
                    searchShowLiveResult = search.isShowLiveResult();
                }
            }
            if ((dirtyFlags & 0x81020L) != 0) {
                if (search != null) {
                    // read search.searchWord
                    searchSearchWord = search.getSearchWord();
                }
            }
            if ((dirtyFlags & 0x80120L) != 0) {
                if (search != null) {
                    // read search.zenShowMore
                    zenShowMoreSearch = search.zenShowMore;
                }
                // Zen observable under id 8, whose bit is 0x100.
                updateRegistration(8, zenShowMoreSearch);
                if (zenShowMoreSearch != null) {
                    zenShowMoreSearchGet = zenShowMoreSearch.get();
                }
            }
            if ((dirtyFlags & 0x80820L) != 0) {
                if (search != null) {
                    // read search.title
                    searchTitle = search.getTitle();
                }
            }
            if ((dirtyFlags & 0x90020L) != 0) {
                if (search != null) {
                    // read search.showZenResult
                    searchShowZenResult = search.isShowZenResult();
                }
            }
            if ((dirtyFlags & 0x80220L) != 0) {
                if (search != null) {
                    // read search.messageShowMore
                    messageShowMoreSearch = search.messageShowMore;
                }
                // Message observable under id 9, whose bit is 0x200.
                updateRegistration(9, messageShowMoreSearch);
                if (messageShowMoreSearch != null) {
                    messageShowMoreSearchGet = messageShowMoreSearch.get();
                }
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                if (search != null) {
                    // read search.showMessageResult
                    showMessageResult = search.isShowMessageResult();
                }
            }
        }

        if ((dirtyFlags & 0x80820L) != 0) {
            // The title feeds both the toolbar and the edit field's hint. A null title, for
            // example when there is no view model, is passed through as is.
            this.mainToolbar.setTitle(searchTitle);
            this.searchEdit.setHint(searchTitle);
        }
        if ((dirtyFlags & 0x82020L) != 0) {
            this.mboundView2.setVisibility(showResultGoneVisibility);
            this.searchNsvResult.setVisibility(showResultVisibility);
        }
        // This block runs only on a full refresh. It wires things that never change: the four sort
        // clicks, the text watcher and each preview's fixed sort and string title.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            // Only the after-change slot is filled, with searchEditTextListener, so typing writes
            // back to the view model. The three null arguments add no other text hooks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextListener);
            this.searchPrevLive.setSearchSort(SearchSort.Live);
            this.searchPrevLive.setTitle(getRoot().getResources().getString(R.string.search_title_live));
            this.searchPrevMessage.setSearchSort(SearchSort.Message);
            this.searchPrevMessage.setTitle(getRoot().getResources().getString(R.string.search_title_message));
            this.searchPrevPerson.setSearchSort(SearchSort.Person);
            this.searchPrevPerson.setTitle(getRoot().getResources().getString(R.string.search_title_person));
            this.searchPrevZen.setSearchSort(SearchSort.Zen);
            this.searchPrevZen.setTitle(getRoot().getResources().getString(R.string.search_title_zen));
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.mboundView9.setVisibility(showEmptyRecommendVisibility);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            // Changing listeners replaces the editor action handler and passes the same listeners
            // object to all four previews in one step.
            this.searchEdit.setOnEditorActionListener(toSearchListeners);
            this.searchPrevLive.setListeners(listeners);
            this.searchPrevMessage.setListeners(listeners);
            this.searchPrevPerson.setListeners(listeners);
            this.searchPrevZen.setListeners(listeners);
        }
        if ((dirtyFlags & 0x81020L) != 0) {
            // This is the forward half of the two-way text binding. It runs when searchWord, the
            // view model or everything changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, searchSearchWord);
        }
        if ((dirtyFlags & 0x80030L) != 0) {
            this.searchPrevLive.setShowMore(liveShowMoreSearchGet);
        }
        if ((dirtyFlags & 0x88020L) != 0) {
            this.searchPrevLive.setShowResult(searchShowLiveResult);
        }
        if ((dirtyFlags & 0x80220L) != 0) {
            this.searchPrevMessage.setShowMore(messageShowMoreSearchGet);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            this.searchPrevMessage.setShowResult(showMessageResult);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            this.searchPrevPerson.setShowMore(personShowMoreSearchGet);
        }
        if ((dirtyFlags & 0x84020L) != 0) {
            this.searchPrevPerson.setShowResult(showPersonResult);
        }
        if ((dirtyFlags & 0x80120L) != 0) {
            this.searchPrevZen.setShowMore(zenShowMoreSearchGet);
        }
        if ((dirtyFlags & 0x90020L) != 0) {
            this.searchPrevZen.setShowResult(searchShowZenResult);
        }
        // The included bindings run after this method has set their variables, so their views
        // reflect this pass's values in the same frame.
        mainToolbar.executePendingBindings();
        searchPrevPerson.executePendingBindings();
        searchPrevLive.executePendingBindings();
        searchPrevZen.executePendingBindings();
        searchPrevMessage.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listeners
        com.selsatec.masterplus.view.business.search.SearchActivity.Listeners listeners = mListeners;
        boolean listenersNotNull = false;
        com.selsatec.masterplus.view.business.search.SearchActivity.Listeners listeners1 = mListeners;
        boolean listeners1NotNull = false;
        com.selsatec.masterplus.view.business.search.SearchActivity.Listeners listeners2 = mListeners;
        boolean listeners2NotNull = false;
        com.selsatec.masterplus.view.business.search.SearchActivity.Listeners listeners3 = mListeners;
        boolean listeners3NotNull = false;

        // Example: a tap on mboundView4 fires mCallback6, whose id 2 reaches case 2 and calls
        // onClickToSort(SearchSort.Zen).
        switch(sourceId) {
            case 4: {
                // listeners
                listeners3NotNull = (listeners3) != (null);
                if (listeners3NotNull) {
                    // listeners.onClickToSort
                    listeners3.onClickToSort(SearchSort.Message);
                }
                break;
            }
            case 3: {
                // listeners
                listeners2NotNull = (listeners2) != (null);
                if (listeners2NotNull) {
                    // listeners.onClickToSort
                    listeners2.onClickToSort(SearchSort.Live);
                }
                break;
            }
            case 2: {
                // listeners
                listeners1NotNull = (listeners1) != (null);
                if (listeners1NotNull) {
                    // listeners.onClickToSort
                    listeners1.onClickToSort(SearchSort.Zen);
                }
                break;
            }
            case 1: {
                // listeners
                listenersNotNull = (listeners) != (null);
                if (listenersNotNull) {
                    // listeners.onClickToSort
                    listeners.onClickToSort(SearchSort.Person);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root view.
        return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.selsatec.masterplus.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout parameters, and then binds
        // it through the tag check.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or an untagged one, fails here
        // with its actual tag in the message, and no binding is created.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    static {
        // Sized to the same 15 slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view_toolbar include sits inside the root (slot 0) and becomes slot 10, which is
        // mainToolbar.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {10}, new int[] {com.selsatec.masterplus.R.layout.view_toolbar});
        // Four view_search_prev includes sit inside slot 8 and fill slots 11 to 14, in the order
        // Person, Live, Zen, Message that the constructor uses.
        sIncludes.setIncludes(8, new String[] {"view_search_prev","view_search_prev","view_search_prev","view_search_prev"}, new int[] {11,12,13,14}, new int[] {com.selsatec.masterplus.R.layout.view_search_prev,com.selsatec.masterplus.R.layout.view_search_prev,com.selsatec.masterplus.R.layout.view_search_prev,com.selsatec.masterplus.R.layout.view_search_prev});
        // No view here is found by id alone. Every field comes from a tagged slot or an include
        // slot.
        sViewsWithIds = null;
    }
}

/*
 * Binds one search preview section: five variables set from outside drive the section's
 * visibility, its title text, and the visibility and click of its more link. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later writes
 * only the views whose bit masks meet the collected flags, with bit 0x20 standing for a full
 * rebind. A click on the more link goes through the single listener mCallback1 into
 * _internalCallbackOnClick, which reads mListeners and mSearchSort at that moment and forwards the
 * sort. searchPrevList is only exposed to callers and is never bound here.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the view_search_prev layout, one preview section of the search screen (users,
 * lives, questions or messages). The section shows only when it has results; its "more" link
 * shows only when there are more than the preview holds, and opens the full list of its sort.
 */
public class ViewSearchPrevBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are found by tag; the list is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_prev_list, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the title; mboundView2 is the more link, whose visibility and click are
     * bound.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.support.v7.widget.RecyclerView searchPrevList;
    // variables
    private boolean mShowMore;
    private com.selsatec.masterplus.view.business.search.SearchActivity.Listeners mListeners;
    private com.selsatec.masterplus.view.business.search.SearchSort mSearchSort;
    private java.lang.String mTitle;
    /**
     * Both flags start false, so after the first pass the section and its link are GONE until they
     * are set to true.
     */
    private boolean mShowResult;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewSearchPrevBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The list keeps its own tag, since it was matched by id and not by tag.
        this.searchPrevList = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click listener is created before this point because every full pass attaches
        // mCallback1 to the link.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x20, and it lies in every mask of executeBindings, so a full
                // pass recomputes and writes all views and reattaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case BR.showMore :
                // The Boolean is unboxed on its way to the setter, so a null here fails with
                // NullPointerException; a value of another type fails at the cast.
                setShowMore((java.lang.Boolean) variable);
                return true;
            case BR.listeners :
                setListeners((com.selsatec.masterplus.view.business.search.SearchActivity.Listeners) variable);
                return true;
            case BR.searchSort :
                setSearchSort((com.selsatec.masterplus.view.business.search.SearchSort) variable);
                return true;
            case BR.title :
                setTitle((java.lang.String) variable);
                return true;
            case BR.showResult :
                setShowResult((java.lang.Boolean) variable);
                return true;
        }
        return false;
    }

    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x21, so only the link's visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    public boolean getShowMore() {
        return mShowMore;
    }
    public void setListeners(com.selsatec.masterplus.view.business.search.SearchActivity.Listeners Listeners) {
        // Read only when the link is clicked, so no view is rebound for it.
        this.mListeners = Listeners;
        synchronized(this) {
            // 0x2 meets none of the masks 0x21, 0x30, 0x28 or 0x20, so the pass it triggers writes
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listeners);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.search.SearchActivity.Listeners getListeners() {
        return mListeners;
    }
    public void setSearchSort(com.selsatec.masterplus.view.business.search.SearchSort SearchSort) {
        // Also read only at click time.
        this.mSearchSort = SearchSort;
        synchronized(this) {
            // 0x4 likewise meets no mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchSort);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.search.SearchSort getSearchSort() {
        return mSearchSort;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 is matched only by mask 0x28, which rewrites the title text and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setShowResult(boolean ShowResult) {
        this.mShowResult = ShowResult;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x30, which sets the root's visibility: true makes the
            // whole section VISIBLE, and false makes it GONE along with its list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showResult);
        super.requestRebind();
    }
    public boolean getShowResult() {
        return mShowResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under one lock, so a setter called mid-pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, and each visibility below is computed only when its
        // own bit or the full-rebind bit is set.
        boolean showMore = mShowMore;
        int showMoreViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        boolean showResult = mShowResult;
        int showResultViewVISIBLEViewGONE = 0;

        // Example: for flags 0x1, 0x1 & 0x21 is nonzero, but 0x1 & 0x30 and 0x1 & 0x28 are 0, so
        // only the link changes and the section and title stay as they were.
        if ((dirtyFlags & 0x21L) != 0) {

            // read showMore ? View.VISIBLE : View.GONE
            showMoreViewVISIBLEViewGONE = ((showMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // read showResult ? View.VISIBLE : View.GONE
            showResultViewVISIBLEViewGONE = ((showResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The root's visibility hides or shows the title, link and list together.
            this.mboundView0.setVisibility(showResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The link's visibility is independent of its click listener; a GONE link simply
            // cannot be clicked.
            this.mboundView2.setVisibility(showMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached on a full rebind only.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listeners.onClickToSortMore(searchSort), with the values current at click time
        com.selsatec.masterplus.view.business.search.SearchActivity.Listeners listeners = mListeners;
        // sourceId is not checked, since mCallback1 with id 1 is the only callback created.
        com.selsatec.masterplus.view.business.search.SearchSort searchSort = mSearchSort;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;



        // A click before setListeners, or after it has been set to null, does nothing; a null
        // searchSort is still passed on.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {



            listeners.onClickToSortMore(searchSort);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewSearchPrevBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchPrevBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding from the layout id and attach it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewSearchPrevBinding>inflate(inflater, R.layout.view_search_prev, root, attachToRoot, bindingComponent);
    }
    public static ViewSearchPrevBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchPrevBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.view_search_prev, null, false), bindingComponent);
    }
    public static ViewSearchPrevBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchPrevBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of view_search_prev carries this tag; any other tag, including null, ends
        // in a RuntimeException that names the tag found.
        if (!"layout/view_search_prev_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchPrevBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): showMore
        flag 1 (0x2L): listeners
        flag 2 (0x4L): searchSort
        flag 3 (0x8L): title
        flag 4 (0x10L): showResult
        flag 5 (0x20L): null
    flag mapping end*/
}

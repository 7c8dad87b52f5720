/*
 * Binds a Tag and a TagListPresenter to a list row: the row's text shows the tag's name, and a
 * click on the row passes the current tag to the presenter's tagSelect. The setters only store
 * values and mark bits in mDirtyFlags. executeBindings reads and clears those bits, refreshing the
 * name when the tag changed or on a full rebind, and attaching the click callback only on a full
 * rebind. The click reads both fields when it happens. Instances come from inflate or bind, which
 * require the item_tag_list layout tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.domain.model.tag.Tag;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.tag.TagListAdapter;
import com.selsatec.uikit.BR;

public class TagListItem extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView nameView;
    private final RelativeLayout rootLayout;
    // variables
    private TagListAdapter.TagListPresenter mPresenter;
    /**
     * Holds the model shown by this row; setTag and getTag here work on this field, not on View
     * tags such as the one bind checks.
     */
    private Tag mTag;
    /**
     * 0x1 marks the tag as set, 0x2 the presenter as set and 0x4 a full rebind; -1 keeps all of
     * them set until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener callback1;

    public TagListItem(DataBindingComponent bindingComponent, View root) {
         // No observable fields are watched, and mapBindings finds 2 tagged views with the root at
         // index 0.
         super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        // callback1 is built before invalidateAll, so the first full pass can attach it.
        invalidateAll();
    }

    /**
     * Assigns 0x4, which makes the pass set both the name and the click callback.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // BR.presenter is the id for presenter and BR.tag the id for tag. Other ids return false.
            case BR.presenter :
                setPresenter((com.selsatec.masterplus.view.business.tag.TagListAdapter.TagListPresenter) variable);
                break;
            case BR.tag :
                setTag((com.selsatec.domain.model.tag.Tag) variable);
                break;
            default :
                variableSet = false;
            }
            return variableSet;
        }

        public void setTag(Tag Tag) {
            this.mTag = Tag;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.tag);
            super.requestRebind();
        }
        public Tag getTag() {
            return mTag;
        }
        /**
         * Sets 0x2, which executeBindings does not test; the click reads mPresenter directly, so a
         * new presenter takes effect without a view update.
         */
        public void setPresenter(TagListAdapter.TagListPresenter Presenter) {
            this.mPresenter = Presenter;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        public TagListAdapter.TagListPresenter getPresenter() {
            return mPresenter;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are taken and cleared under the lock, so a change made during the pass
            // triggers another.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            Tag tag = mTag;
            String tagGetName = null;
            TagListAdapter.TagListPresenter presenter = mPresenter;
            // (0L)!=(dirtyFlags & 0x5L)
            boolean dirtyFlagsAndX5LE0L2 = false;


            // Example: setTag alone gives 0x1, and 0x1 & 0x5 is nonzero, so the name is read and
            // set. setPresenter alone gives 0x2, which skips it, and a null tag leaves the name
            // null.
            dirtyFlagsAndX5LE0L2 = (dirtyFlags & 0x5L) != 0;
            if (dirtyFlagsAndX5LE0L2) {
                if (tag != null) {
                    tagGetName = tag.getName();
                }
            }
            // Only a full rebind attaches the click callback to the root layout.
            if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(callback1);
            }
            if (dirtyFlagsAndX5LE0L2) {
                TextViewBindingAdapter.setText(this.nameView, tagGetName);
            }
        }

        /**
         * The single callback's source id is not checked. A null presenter drops the click, while
         * a null tag is still passed to tagSelect.
         */
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            Tag tag = mTag;
            TagListAdapter.TagListPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.tagSelect(tag);
            }
        }

        /**
         * Uses the default binding component when none is given.
         */
        public static TagListItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * With a parent, DataBindingUtil.inflate builds the binding for item_tag_list and can
         * attach it to root.
         */
        public static TagListItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (TagListItem)DataBindingUtil.inflate(inflater, R.layout.item_tag_list, root, attachToRoot, bindingComponent);
        }
        public static TagListItem inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and without attaching, then binds the result through the tag
         * check.
         */
        public static TagListItem inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.item_tag_list, null, false), bindingComponent);
        }
        public static TagListItem bind(android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static TagListItem bind(android.view.View view, DataBindingComponent bindingComponent) {
            // A view without the item_tag_list layout tag throws RuntimeException before any
            // binding is created.
            if (!"layout/item_tag_list_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new TagListItem(bindingComponent, view);
        }
    }

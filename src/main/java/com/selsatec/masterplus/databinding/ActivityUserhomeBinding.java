/*
 * Binds the user home screen's views to a UserHomeViewModel, a presenter and a header listener,
 * and drives an included user-header binding. Setters and observed-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads UserHome.user.get() with null checks, re-registers the observers, and pushes
 * visibility, follow icon, follow text, title and header state only for the masks that were hit.
 * Clicks on four views route by source id through _internalCallbackOnClick to the presenter.
 * Instances come from inflate or bind, which check the root's layout tag before constructing.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.selsatec.masterplus.R;
import com.selsatec.uikit.BR;

/**
 * Binding for the activity_userhome layout. Bits in mDirtyFlags mark what must be re-applied: 0x1
 * user field, 0x2 UserHome, 0x4 nickname field, 0x8 user object, 0x10 presenter, 0x20 listener,
 * 0x40 user property BR.master, 0x80 user property BR.followed, 0x100 everything.
 */
public class ActivityUserhomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots. Slot 3, the app bar, includes view_user_header, and that
        // header's binding is stored at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"view_user_header"},
            new int[] {12},
            new int[] {R.layout.view_user_header});
        // These views have ids but no binding expressions, so they take slots 13 to 16. The
        // constructor casts them from those indices and leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 13);
        sViewsWithIds.put(R.id.userHome_refresh, 14);
        sViewsWithIds.put(R.id.userHome_viewPage, 15);
        sViewsWithIds.put(R.id.userHome_layout_bottom, 16);
    }
    // views
    public final android.support.v7.widget.Toolbar mainToolbar;
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.ImageButton mboundView2;
    /**
     * Binding of the included header. executeBindings feeds it through setListener and setUser,
     * then flushes it with executePendingBindings at the end of every pass.
     */
    private final com.selsatec.masterplus.databinding.ViewUserHeaderBinding mboundView3;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public final android.widget.TextView toolbarTitle;
    public final android.support.design.widget.AppBarLayout userHomeLayoutAppbar;
    public final android.widget.LinearLayout userHomeLayoutBottom;
    public final cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal userHomeRefresh;
    public final android.support.design.widget.TabLayout userHomeTabMaster;
    public final android.support.design.widget.TabLayout userHomeTabUser;
    public final android.support.v4.view.ViewPager userHomeViewPage;
    // variables
    private com.selsatec.masterplus.model.UserHomeViewModel mUserHome;
    private com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter mPresenter;
    private com.selsatec.masterplus.model.UserHeaderListener mUserListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100.
     * Every read and write of this field is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback25;

    public ActivityUserhomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable local field ids, 0 to 3, used by updateRegistration
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the root view and fills a 17-slot array. Each view's slot index is fixed by the
        // layout, by sIncludes and by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mainToolbar = (android.support.v7.widget.Toolbar) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on views that have expressions. The id-only views in slots 13 to
        // 16 and the include in slot 12 are not touched.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsatec.masterplus.databinding.ViewUserHeaderBinding) bindings[12];
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[1];
        this.toolbarTitle.setTag(null);
        this.userHomeLayoutAppbar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.userHomeLayoutAppbar.setTag(null);
        this.userHomeLayoutBottom = (android.widget.LinearLayout) bindings[16];
        this.userHomeRefresh = (cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal) bindings[14];
        this.userHomeTabMaster = (android.support.design.widget.TabLayout) bindings[4];
        this.userHomeTabMaster.setTag(null);
        this.userHomeTabUser = (android.support.design.widget.TabLayout) bindings[5];
        this.userHomeTabUser.setTag(null);
        this.userHomeViewPage = (android.support.v4.view.ViewPager) bindings[15];
        setRootTag(root);
        // listeners
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Bit 0x100 is set in every mask that executeBindings tests, so the first pass applies
        // everything, including the click listeners, which are attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        // The included header gets a full rebind as well, so the whole screen refreshes together.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding's own bits are set or the included
            // header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: BR.userHome is UserHome, BR.presenter is presenter, BR.userListener is userListener. Any other id
        // returns false and stores nothing.
        if (BR.userHome == variableId) {
            setUserHome((com.selsatec.masterplus.model.UserHomeViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter) variable);
        }
        else if (BR.userListener == variableId) {
            setUserListener((com.selsatec.masterplus.model.UserHeaderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserHome(com.selsatec.masterplus.model.UserHomeViewModel UserHome) {
        // Observes the view model under local id 1, so its changes arrive at onChangeUserHome
        // through onFieldChange.
        updateRegistration(1, UserHome);
        this.mUserHome = UserHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userHome);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.UserHomeViewModel getUserHome() {
        return mUserHome;
    }
    /**
     * The presenter is not observed. Clicks read mPresenter at the moment they happen, so a new
     * presenter takes effect on the next click. Bit 0x10 is in none of the view masks used by
     * executeBindings.
     */
    public void setPresenter(com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x20 falls only within mask 0x120, so changing the listener just hands it to the header
     * binding and skips reading the model.
     */
    public void setUserListener(com.selsatec.masterplus.model.UserHeaderListener UserListener) {
        this.mUserListener = UserListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userListener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.UserHeaderListener getUserListener() {
        return mUserListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is UserHome.user, an ObservableField, and 1 is the UserHome model. Id 2 is
        // the nickname field and 3 is the current UserViewModel. A true return asks for a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserUserHome((android.databinding.ObservableField<com.selsatec.masterplus.model.UserViewModel>) object, fieldId);
            case 1 :
                return onChangeUserHome((com.selsatec.masterplus.model.UserHomeViewModel) object, fieldId);
            case 2 :
                return onChangeNicknameUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserUserHome1((com.selsatec.masterplus.model.UserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled. Any more specific property id from this field returns false and
     * sets no bit.
     */
    private boolean onChangeUserUserHome(android.databinding.ObservableField<com.selsatec.masterplus.model.UserViewModel> UserUserHome, int fieldId) {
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
    private boolean onChangeUserHome(com.selsatec.masterplus.model.UserHomeViewModel UserHome, int fieldId) {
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
    private boolean onChangeNicknameUser(android.databinding.ObservableField<java.lang.String> NicknameUser, int fieldId) {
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
    /**
     * Property BR.master sets 0x40, which appears only in the master mask 0x14b. Property BR.followed sets 0x80,
     * which appears only in the followed mask 0x18b. A change to either therefore re-reads only
     * its own view group. Any other property id is ignored.
     */
    private boolean onChangeUserUserHome1(com.selsatec.masterplus.model.UserViewModel UserUserHome, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.followed: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.master: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive while binding
        // runs set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userUserHomeMaster = false;
        android.databinding.ObservableField<com.selsatec.masterplus.model.UserViewModel> userUserHome = null;
        android.graphics.drawable.Drawable userUserHomeFollowedBooleanMboundView7AndroidDrawableIcHomeLikedMboundView7AndroidDrawableIcHomeLike = null;
        boolean userUserHomeFollowed = false;
        int userUserHomeMasterBooleanVisibleGone = 0;
        com.selsatec.masterplus.model.UserHomeViewModel userHome = mUserHome;
        android.databinding.ObservableField<java.lang.String> userUserHomeNicknameUserUserHome = null;
        java.lang.String userUserHomeFollowedBooleanMboundView8AndroidStringWatchedMboundView8AndroidStringWatch = null;
        com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter presenter = mPresenter;
        com.selsatec.masterplus.model.UserViewModel userUserHomeGet = null;
        com.selsatec.masterplus.model.UserHeaderListener userListener = mUserListener;
        java.lang.String userUserHomeNicknameUserUserHome1 = null;
        int userUserHomeMasterGoneUserHome = 0;

        // 0x1cf is the union of every bit that affects values derived from the model. For example,
        // setUserListener alone sets 0x20, which skips this whole block and runs only the 0x120
        // step.
        if ((dirtyFlags & 0x1cfL) != 0) {


                if (userHome != null) {
                    // read UserHome.user
                    userUserHome = userHome.user;
                }
                // Registration is repeated on each model pass so the observer follows the current
                // user field. If userHome is null, userUserHome stays null and so does everything
                // derived from it.
                updateRegistration(0, userUserHome);


                if (userUserHome != null) {
                    // read UserHome.user.get()
                    userUserHomeGet = userUserHome.get();
                }
                // Registering the user object under id 3 is what lets BR.master and BR.followed
                // changes reach onChangeUserUserHome1.
                updateRegistration(3, userUserHomeGet);


                // 0x14b is the all bit, master, user object, UserHome and user field. With no
                // user, master stays false.
                if ((dirtyFlags & 0x14bL) != 0) {


                        if (userUserHomeGet != null) {
                            // read UserHome.user.master
                            userUserHomeMaster = userUserHomeGet.isMaster();
                        }
            if ((dirtyFlags & 0x14bL) != 0) {
                if(userUserHomeMaster) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                } else {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
            }
                    // read UserHome.user.master ? View.VISIBLE : View.GONE
                    userUserHomeMasterBooleanVisibleGone = ((userUserHomeMaster)?(View.VISIBLE):(View.GONE));
                    // read UserHome.user.master ? View.GONE : View.VISIBLE
                    userUserHomeMasterGoneUserHome = ((userUserHomeMaster)?(View.GONE):(View.VISIBLE));
                }


                // 0x18b is the all bit, followed, user object, UserHome and user field. A null
                // user leaves followed false, which selects the ic_home_like drawable and the
                // watch string.
                if ((dirtyFlags & 0x18bL) != 0) {


                        if (userUserHomeGet != null) {
                            // read UserHome.user.followed
                            userUserHomeFollowed = userUserHomeGet.isFollowed();
                        }
            if ((dirtyFlags & 0x18bL) != 0) {
                if(userUserHomeFollowed) {
                        dirtyFlags |= 0x400L | 0x4000L;
                } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
            }
                    // read UserHome.user.followed?@drawable/ic_home_liked:@drawable/ic_home_like
                    userUserHomeFollowedBooleanMboundView7AndroidDrawableIcHomeLikedMboundView7AndroidDrawableIcHomeLike = userUserHomeFollowed ? android.databinding.DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_home_liked) : android.databinding.DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_home_like);
                    // read UserHome.user.followed?@string/watched:@string/watch
                    userUserHomeFollowedBooleanMboundView8AndroidStringWatchedMboundView8AndroidStringWatch = userUserHomeFollowed ? mboundView8.getResources().getString(R.string.watched) : mboundView8.getResources().getString(R.string.watch);
                }


                // 0x10f adds the nickname bit 0x4 to the chain. A new nickname value re-reads the
                // title without touching master or followed. A null user or null nickname field
                // yields a null title.
                if ((dirtyFlags & 0x10fL) != 0) {


                        if (userUserHomeGet != null) {
                            // read UserHome.user.nickname
                            userUserHomeNicknameUserUserHome = userUserHomeGet.nickname;
                        }
                        // The nickname field is re-registered under id 2 so that set calls on it
                        // trigger onChangeNicknameUser.
                        updateRegistration(2, userUserHomeNicknameUserUserHome);


                        if (userUserHomeNicknameUserUserHome != null) {
                            // read UserHome.user.nickname.get()
                            userUserHomeNicknameUserUserHome1 = userUserHomeNicknameUserUserHome.get();
                        }
                }
        }
        // A master shows mboundView10, mboundView9 and the master tab and hides the user tab. A
        // non-master gets the reverse. For example, a null user gives false, so the master views
        // become GONE and the user tab becomes VISIBLE.
        if ((dirtyFlags & 0x14bL) != 0) {
            this.mboundView10.setVisibility(userUserHomeMasterBooleanVisibleGone);
            this.mboundView9.setVisibility(userUserHomeMasterBooleanVisibleGone);
            this.userHomeTabMaster.setVisibility(userUserHomeMasterBooleanVisibleGone);
            this.userHomeTabUser.setVisibility(userUserHomeMasterGoneUserHome);
        }
        // The callbacks are final and never replaced, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView3.setListener(userListener);
        }
        // The header's user is reset for mask 0x10b, which excludes the nickname bit 0x4. A
        // nickname change alone updates only the toolbar title here.
        if ((dirtyFlags & 0x10bL) != 0) {
            this.mboundView3.setUser(userUserHomeGet);
        }
        if ((dirtyFlags & 0x18bL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, userUserHomeFollowedBooleanMboundView7AndroidDrawableIcHomeLikedMboundView7AndroidDrawableIcHomeLike);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userUserHomeFollowedBooleanMboundView8AndroidStringWatchedMboundView8AndroidStringWatch);
        }
        if ((dirtyFlags & 0x10fL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, userUserHomeNicknameUserUserHome1);
        }
        // Flushes the header right away, so the header's changes land in the same pass as this
        // binding's.
        mboundView3.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // UserHome
                com.selsatec.masterplus.model.UserHomeViewModel userHome = mUserHome;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMessageClick(userHome);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // UserHome
                com.selsatec.masterplus.model.UserHomeViewModel userHome = mUserHome;
                // presenter
                com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFollowUser(callbackArg_0, userHome);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // UserHome
                com.selsatec.masterplus.model.UserHomeViewModel userHome = mUserHome;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.selsatec.masterplus.view.business.master.UserHomeActivity.UserHomePresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFreeQuestion(userHome);
                }
                break;
            }
        }
    }

    public static ActivityUserhomeBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserhomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_userhome, null, false), bindingComponent);
    }
    public static ActivityUserhomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserhomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding are left to DataBindingUtil, which resolves this class from the
        // layout id.
        return android.databinding.DataBindingUtil.<ActivityUserhomeBinding>inflate(inflater, R.layout.activity_userhome, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserhomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserhomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_userhome carries this tag. Any other view, or one
        // already bound, whose tag was cleared by setRootTag, fails here with a RuntimeException
        // instead of a bad cast later on.
        if (!"layout/activity_userhome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserhomeBinding(bindingComponent, view);
    }
}

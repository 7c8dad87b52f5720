/*
 * Binds a square live-item tile (layout item_square_live) to a LiveViewModel, showing a cover
 * image, a status icon and the formatted creation time. setLive and the field-change handlers set
 * bits in mDirtyFlags. executeBindings snapshots and clears them, re-registers the current model's
 * createTime and cover observables, and updates only the views whose mask matches. The status
 * comes from getStatus() and is not observed, so its icon refreshes only when the live model
 * itself changes or everything is invalidated.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.LiveViewModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.SquareRelativeLayout;
import com.selsatec.uikit.BR;

public class ItemSquareLiveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final SquareRelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private LiveViewModel mLive;
    /**
     * Dirty bits: 1 createTime, 2 live, 4 cover, 8 everything. The starting value -1 has all bits
     * set, until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public void setLive(LiveViewModel Live) {
        // Slot 1 now listens to this model, replacing any earlier one, so its whole-object changes
        // set bit 2. Bit 2 is in every mask, so all three views rebind.
        this.updateRegistration(1, Live);
        this.mLive = Live;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.live);
        super.requestRebind();
    }

    public LiveViewModel getLive() {
        return this.mLive;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 8 is part of every mask (15, 11, 10, 14) and alone
            // forces a full pass.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(BR.live == variableId) {
            this.setLive((LiveViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeCreateTimeLi((ObservableLong)object, fieldId);
                break;
            case 1:
                changed = this.onChangeLive((LiveViewModel)object, fieldId);
                break;
            case 2:
                changed = this.onChangeCoverLive((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeCreateTimeLi(ObservableLong CreateTimeLi, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeLive(LiveViewModel Live, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeCoverLive(ObservableField<String> CoverLive, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the pass set new bits for
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        long CreateTimeLive1 = 0L;
        ObservableLong CreateTimeLive3 = null;
        LiveViewModel mLive2 = this.mLive;
        String CreateTimeLiveToString = null;
        String CoverLive1 = null;
        Drawable LiveStatusZeroIcIveIngDrawab = null;
        ObservableField<String> CoverLive2 = null;
        // 15 is any bit; when none is set, no model value is read.
        if((dirtyFlags & 15L) != 0L) {
            // 11 = 8 | 2 | 1. If the live model or its createTime is null, the formatter receives
            // 0.
            if((dirtyFlags & 11L) != 0L) {
                if(mLive2 != null) {
                    CreateTimeLive3 = mLive2.createTime;
                }

                this.updateRegistration(0, CreateTimeLive3);
                if(CreateTimeLive3 != null) {
                    CreateTimeLive1 = CreateTimeLive3.get();
                }

                CreateTimeLiveToString = TimeUtil.parseTimeMillisToStr(CreateTimeLive1);
            }

            int LiveStatus;
            boolean LiveStatusZero;
            // 10 = 8 | 2: the status is not observable, so only a new or changed live model, or a
            // full rebind, re-reads it.
            if((dirtyFlags & 10L) != 0L) {
                if(mLive2 != null) {
                    LiveStatus = mLive2.getStatus();
                } else {
                    LiveStatus = 0;
                }

                LiveStatusZero = LiveStatus == 0;
                if((dirtyFlags & 10L) != 0L) {
                    if(LiveStatusZero) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // Status 0 selects ic_live_ing, and so does a missing live model, where the status
                // defaults to 0. Any other status selects ic_live_replay; for example, status 1
                // shows the replay icon.
                LiveStatusZeroIcIveIngDrawab = DynamicUtil.getDrawableFromResource(this.mboundView2, LiveStatusZero? R.drawable.ic_live_ing: R.drawable.ic_live_replay);
            }

            // 14 = 8 | 4 | 2; registering even a null cover drops the listener on the previous
            // model's cover.
            if((dirtyFlags & 14L) != 0L) {
                if(mLive2 != null) {
                    CoverLive2 = mLive2.cover;
                }

                this.updateRegistration(2, CoverLive2);
                if(CoverLive2 != null) {
                    CoverLive1 = CoverLive2.get();
                }
            }
        }

        if((dirtyFlags & 14L) != 0L) {
            // ic_default_live is the placeholder. The URL is null when the live model or its cover
            // field is missing.
            MasterBindAdapter.loadImageRect(this.mboundView1, DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.ic_default_live), CoverLive1);
        }

        if((dirtyFlags & 10L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, LiveStatusZeroIcIveIngDrawab);
        }

        if((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, CreateTimeLiveToString);
        }

    }

    public ItemSquareLiveBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots (0–2). 4 is the number of bound views, indexed 0–3
        // in the bindings array.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (SquareRelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemSquareLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSquareLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSquareLiveBinding)DataBindingUtil.<ItemSquareLiveBinding>inflate(inflater, R.layout.item_square_live, root, attachToRoot, bindingComponent);
    }

    public static ItemSquareLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSquareLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_square_live, (ViewGroup)null, false), bindingComponent);
    }

    public static ItemSquareLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSquareLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag is written by the data-binding layout processing, so this check rejects
        // views not inflated from item_square_live.
        if(!"layout/item_square_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemSquareLiveBinding(bindingComponent, view);
        }
    }
}

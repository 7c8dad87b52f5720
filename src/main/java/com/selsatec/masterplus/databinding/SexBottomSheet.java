/*
 * Binds a three-option dialog layout to an EditProfilePresenter. Each option view gets a click
 * callback that, when pressed, calls the presenter's selectSex with the value fixed for that
 * option. setPresneter only stores the presenter, and clicks read it again when they happen, so
 * replacing it needs no view update. executeBindings does work only on a full rebind, where it
 * attaches the three callbacks, and the source id carried by each callback routes clicks through
 * _internalCallbackOnClick. Instances come from inflate or bind, which require the dialog_sex
 * layout tag.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.user.EditProfileActivity;
import com.selsatec.uikit.BR;

public class SexBottomSheet extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView firstOptionView;
    private final LinearLayout rootLayout;
    private final TextView secondOptionView;
    private final TextView thirdOptionView;
    // variables
    private EditProfileActivity.EditProfilePresenter mPresneter;
    /**
     * Bit 0x1 marks the presenter as set and 0x2 marks a full rebind; the -1 start value has both
     * set until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener callback3;
    /**
     * Each callback holds this binding as its listener together with its own source id, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback2;

    public SexBottomSheet(DataBindingComponent bindingComponent, View root) {
         // The 0 passed to super means no observable fields are watched. mapBindings finds 4
         // tagged views, with the root at index 0.
         super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.firstOptionView = (TextView) bindings[1];
        this.firstOptionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOptionView = (TextView) bindings[2];
        this.secondOptionView.setTag(null);
        this.thirdOptionView = (TextView) bindings[3];
        this.thirdOptionView.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new OnClickListener(this, 3);
        // The callbacks are built before invalidateAll so they exist when the first pass attaches
        // them. Source id 1 goes to the first option, 2 to the second and 3 to the third.
        callback1 = new OnClickListener(this, 1);
        callback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2, the only bit executeBindings tests.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // BR.presneter is the id for presneter. Other ids return false.
            case BR.presneter :
                setPresneter((com.selsatec.masterplus.view.business.user.EditProfileActivity.EditProfilePresenter) variable);
                break;
            default :
                variableSet = false;
            }
            return variableSet;
        }

        /**
         * Sets 0x1, which executeBindings does not test, so the requested rebind leaves the views
         * as they are; clicks pick up the new presenter from mPresneter.
         */
        public void setPresneter(EditProfileActivity.EditProfilePresenter Presneter) {
            this.mPresneter = Presneter;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presneter);
            super.requestRebind();
        }
        public EditProfileActivity.EditProfilePresenter getPresneter() {
            return mPresneter;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is registered, so every call returns false and no field change triggers a
            // rebind.
            switch (localFieldId) {
            }
            return false;
        }


        @Override
        protected void executeBindings() {
            // The flags are taken and cleared under the lock, so a change made during the pass
            // marks a new one.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            EditProfileActivity.EditProfilePresenter presneter = mPresneter;


            // Click listeners are set only on a full rebind, and a pass with only 0x1 set does
            // nothing.
            if ((dirtyFlags & 0x2L) != 0) {
                this.firstOptionView.setOnClickListener(callback1);
                this.secondOptionView.setOnClickListener(callback2);
                this.thirdOptionView.setOnClickListener(callback3);
            }
        }

        /**
         * Each case reads mPresneter at click time and skips the call when it is null. Source 1
         * passes 1, source 2 passes 2 and source 3 passes 0 to selectSex, and an unknown source id
         * matches no case and does nothing.
         */
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    EditProfileActivity.EditProfilePresenter presneter = mPresneter;
                    // presneter != null
                    boolean presneterJavaLangObjectNull = false;

                    presneterJavaLangObjectNull = (presneter) != (null);
                    if (presneterJavaLangObjectNull) {


                        presneter.selectSex(((int) (1)));
                    }
                    break;
                }
                case 2: {
                    EditProfileActivity.EditProfilePresenter presneter1 = mPresneter;
                    // presneter != null
                    boolean presneter1JavaLangObjectNull = false;

                    presneter1JavaLangObjectNull = (presneter1) != (null);
                    if (presneter1JavaLangObjectNull) {


                        presneter1.selectSex(((int) (2)));
                    }
                    break;
                }
                case 3: {
                    EditProfileActivity.EditProfilePresenter presneter2 = mPresneter;
                    // presneter != null
                    boolean presneter2JavaLangObjectNull = false;

                    presneter2JavaLangObjectNull = (presneter2) != (null);
                    if (presneter2JavaLangObjectNull) {


                        presneter2.selectSex(((int) (0)));
                    }
                    break;
                }
            }
        }

        /**
         * Uses the default binding component when none is given.
         */
        public static SexBottomSheet inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * With a parent, DataBindingUtil.inflate builds the binding for dialog_sex and can attach
         * it to root.
         */
        public static SexBottomSheet inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (SexBottomSheet)DataBindingUtil.inflate(inflater, R.layout.dialog_sex, root, attachToRoot, bindingComponent);
        }
        public static SexBottomSheet inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and without attaching, then binds the result through the tag
         * check.
         */
        public static SexBottomSheet inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.dialog_sex, null, false), bindingComponent);
        }
        public static SexBottomSheet bind(android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static SexBottomSheet bind(android.view.View view, DataBindingComponent bindingComponent) {
            // A view without the dialog_sex layout tag, or with no tag at all, throws
            // RuntimeException.
            if (!"layout/dialog_sex_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new SexBottomSheet(bindingComponent, view);
        }
    }

/*
 * Binds the music-select dialog layout to a MusicSelectDialog.Listeners; the one dynamic behavior
 * is a Button click that calls onCancelClick on the current listener. The constructor maps five
 * views, keeps references to the toolbar, title and list, and calls invalidateAll so the first
 * executeBindings attaches the click listener. Nothing is observed, so changes arrive only through
 * setListener and invalidateAll.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.live.MusicSelectDialog;
import com.selsatec.uikit.BR;

public class DialogMusicselectBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.music_recycle, 4);
    }

    public final Toolbar mainToolbar;
    public final RecyclerView musicRecycle;
    public final TextView toolbarTitle;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listener
    private MusicSelectDialog.Listeners mListener;
    /**
     * Bit 0x1 is the listener and 0x2 a full invalidate. The initial -1L lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback114;

    public DialogMusicselectBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The id-mapped views keep their tags; only the root and the Button have theirs cleared.
        this.mainToolbar = (Toolbar) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.musicRecycle = (RecyclerView) bindings[4];
        this.toolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the one bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id BR.listener is the only variable this layout accepts. Any other id returns false.
        if (BR.listener == variableId) {
            setListener((MusicSelectDialog.Listeners) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable MusicSelectDialog.Listeners Listener) {
        // The listener is read at click time, so the 0x1 bit is not tested in executeBindings. A
        // new listener takes effect on the next click without any view update.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public MusicSelectDialog.Listeners getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.masterplus.view.business.live.MusicSelectDialog.Listeners listener = mListener;

        // Only a full invalidate attaches the click listener; setListener alone does not reattach
        // it, and the callback object stays the same.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback114);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final com.selsatec.masterplus.view.business.live.MusicSelectDialog.Listeners listener = mListener;
        // With no listener set, a click on the Button does nothing.
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onCancelClick();
        }
    }

    @NonNull
    public static DialogMusicselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMusicselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogMusicselectBinding) (DataBindingUtil.inflate(inflater, R.layout.dialog_musicselect, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static DialogMusicselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMusicselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.dialog_musicselect, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMusicselectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMusicselectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_musicselect carries this tag; any other view throws
        // instead of being mapped.
        if (!"layout/dialog_musicselect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMusicselectBinding(bindingComponent, view);
    }
}

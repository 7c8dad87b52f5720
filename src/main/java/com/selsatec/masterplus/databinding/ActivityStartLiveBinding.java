/*
 * Binds the activity_start_live layout. The constructor maps the inflated tree into a slot array,
 * copies the camera preview frame, the GL surface and the stream container into public fields,
 * tags the root with this binding and queues a first pass. The layout has no variables, so the
 * dirty-flag cycle has nothing to bind: invalidateAll sets the single full-refresh bit,
 * hasPendingBindings reports it, and executeBindings clears it. The static inflate and bind
 * overloads are the entry points, and each one ends in the constructor.
 */
package com.selsatec.masterplus.databinding;

import com.selsatec.masterplus.R;

/**
 * Binding for the activity_start_live layout. StartLiveActivity inflates it with a plain
 * setContentView and finds the views by id; this class only serves DataBinderMapper.
 */
public class ActivityStartLiveBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no include tags, so mapBindings gets no include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; mapBindings puts a view whose id appears here into that slot
     * of the returned array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview_afl, 1);
        sViewsWithIds.put(R.id.cameraPreview_surfaceView, 2);
        sViewsWithIds.put(R.id.container_stream, 3);
    }
    // views
    public final com.pili.pldroid.streaming.widget.AspectFrameLayout cameraPreviewAfl;
    public final android.opengl.GLSurfaceView cameraPreviewSurfaceView;
    public final android.widget.FrameLayout containerStream;
    private final android.widget.FrameLayout mboundView0;

    public ActivityStartLiveBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 is the number of observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cameraPreviewAfl = (com.pili.pldroid.streaming.widget.AspectFrameLayout) bindings[1];
        this.cameraPreviewSurfaceView = (android.opengl.GLSurfaceView) bindings[2];
        this.containerStream = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag once the root has been mapped; the static bind below checks
        // for that tag, so it rejects this root afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field's all-ones initializer has already run, because field initializers run right
        // after super returns; this call narrows the flags to 0x1L and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; the views are touched when executeBindings runs, or at once if
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
        switch(variableId) {
        }
        // false tells a caller that the id names no variable of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields were registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads any data; a pass only clears the flags.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates under root, with attachToRoot in its LayoutInflater meaning, and binds the result.
     */
    public static ActivityStartLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStartLiveBinding>inflate(inflater, R.layout.activity_start_live, root, attachToRoot, bindingComponent);
    }
    public static ActivityStartLiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartLiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against one,
        // then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_start_live, null, false), bindingComponent);
    }
    public static ActivityStartLiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartLiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_start_live carries this tag.
        if (!"layout/activity_start_live_0".equals(view.getTag())) {
            // A null tag fails the check as well, because equals on the literal returns false for
            // null, and the message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartLiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

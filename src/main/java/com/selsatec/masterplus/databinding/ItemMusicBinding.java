/*
 * Shows a MusicViewModel in the item_music layout: its name and duration ObservableFields fill two
 * TextViews. A tap anywhere on the root FrameLayout calls the MusicItemClickListener with the
 * tapped view and the current music. Three observation slots are used: 0 for duration, 1 for the
 * music object and 2 for name. Each has its own dirty bit, so executeBindings re-reads and
 * rewrites only the text whose source changed. Setters and field callbacks only set bits in
 * mDirtyFlags, and one bind pass applies them.
 */
package com.selsatec.masterplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selsatec.uikit.BR;

public class ItemMusicBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.TextView textDuration;
    private final android.widget.TextView textName;
    // variables
    private com.selsatec.masterplus.model.MusicItemClickListener mListener;
    private com.selsatec.masterplus.model.MusicViewModel mMusic;
    /**
     * Bit meanings are in the flag mapping at the end; -1 marks everything pending until the
     * constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mItemClickListener;

    public ItemMusicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observation slots, duration 0, music 1 and name 2, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Tag index 0 is the root, 1 the name text and 2 the duration text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textDuration = (android.widget.TextView) bindings[2];
        this.textDuration.setTag(null);
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x17, 0x13, 0x16, 0x10), so a
                // full invalidation redoes both texts and the click listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.listener :
                setListener((com.selsatec.masterplus.model.MusicItemClickListener) variable);
                return true;
            case BR.music :
                setMusic((com.selsatec.masterplus.model.MusicViewModel) variable);
                return true;
        }
        return false;
    }

    public void setListener(com.selsatec.masterplus.model.MusicItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 is in no mask, so a new listener triggers a pass with no view work; the click
            // callback reads mListener when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.MusicItemClickListener getListener() {
        return mListener;
    }
    public void setMusic(com.selsatec.masterplus.model.MusicViewModel Music) {
        // Moves slot 1 to the new music object so its whole-object changes reach onChangeMusic.
        updateRegistration(1, Music);
        this.mMusic = Music;
        synchronized(this) {
            // 0x2 is in both the duration and name masks, so a new music object re-reads and
            // re-observes both fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.music);
        super.requestRebind();
    }
    public com.selsatec.masterplus.model.MusicViewModel getMusic() {
        return mMusic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDurationMusi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMusic((com.selsatec.masterplus.model.MusicViewModel) object, fieldId);
            case 2 :
                return onChangeNameMusic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDurationMusi(android.databinding.ObservableField<java.lang.String> DurationMusic, int fieldId) {
        switch (fieldId) {
            // Any other field id returns false, so no rebind is scheduled for it.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusic(com.selsatec.masterplus.model.MusicViewModel Music, int fieldId) {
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
    private boolean onChangeNameMusic(android.databinding.ObservableField<java.lang.String> NameMusic, int fieldId) {
        switch (fieldId) {
            // Field id BR._all is the whole-object change that ObservableField.set reports.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit
            // and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicDurationMusicGet = null;
        com.selsatec.masterplus.model.MusicItemClickListener listener = mListener;
        java.lang.String musicNameMusicGet = null;
        com.selsatec.masterplus.model.MusicViewModel music = mMusic;
        android.databinding.ObservableField<java.lang.String> musicDurationMusic = null;
        android.databinding.ObservableField<java.lang.String> musicNameMusic = null;

        // 0x17 is the union of the two text masks below; with only 0x8 set, nothing here runs.
        if ((dirtyFlags & 0x17L) != 0) {


            // Duration path: 0x13 = duration 0x1 | music 0x2 | full 0x10. For example, a name
            // change sets only 0x4, and 0x4 & 0x13 = 0, so the duration is neither re-read nor
            // re-registered and textDuration is left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (music != null) {
                        // read music.duration
                        musicDurationMusic = music.duration;
                    }
                    // Slot 0 is pointed at the current music's duration field, or cleared when
                    // that is null, so the field of a replaced music object stops triggering this
                    // binding.
                    updateRegistration(0, musicDurationMusic);


                    if (musicDurationMusic != null) {
                        // read music.duration.get()
                        musicDurationMusicGet = musicDurationMusic.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (music != null) {
                        // read music.name
                        musicNameMusic = music.name;
                    }
                    // Slot 2 follows the current music's name field the same way.
                    updateRegistration(2, musicNameMusic);


                    if (musicNameMusic != null) {
                        // read music.name.get()
                        musicNameMusicGet = musicNameMusic.get();
                    }
            }
        }
        // Attached only on full invalidation, because the listener object is fixed after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mItemClickListener);
        }
        // Written only when the name was re-read above; otherwise musicNameMusicGet is still null,
        // and writing it would blank the text.
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, musicNameMusicGet);
        }
        // Same guard as the duration read, for the same reason.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, musicDurationMusicGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsatec.masterplus.model.MusicItemClickListener listener = mListener;
        com.selsatec.masterplus.model.MusicViewModel music = mMusic;
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);



        // With no listener, a tap does nothing; the music may be null and is passed as is,
        // together with the tapped root view.
        if (listenerJavaLangObjectNull) {


            listener.itemClick(callbackArg_0, music);
        }
    }
    public static ItemMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMusicBinding)android.databinding.DataBindingUtil.<ItemMusicBinding>inflate(inflater, com.selsatec.masterplus.R.layout.item_music, root, attachToRoot, bindingComponent);
    }
    public static ItemMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.selsatec.masterplus.R.layout.item_music, null, false), bindingComponent);
    }
    public static ItemMusicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other view throws
        // RuntimeException.
        if (!"layout/item_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): music.duration
        flag 1 (0x2L): music
        flag 2 (0x4L): music.name
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}

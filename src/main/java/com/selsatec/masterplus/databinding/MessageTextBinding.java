/*
 * Binds a MessageModel to a chat message layout whose left and right rows mirror each other. Both
 * rows receive the same text and avatar, and the model's fromSelf flag decides which row is
 * visible. The model is the only observed object: its property callbacks and setModel set bits in
 * mDirtyFlags, and executeBindings reads only the properties those bits need. Each row also holds
 * an include_status binding, which is given the model, invalidated together with this binding and
 * bound at the end of every pass.
 */
package com.selsatec.masterplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.emojis.EmojiTextView;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.uikit.MasterBindAdapter;
import com.selsatec.uikit.BR;

/**
 * Binds one chat text message as two mirrored rows, each with its own status include. Bits: 0x1
 * model replaced or all its properties, 0x2 property BR.fromSelf, 0x4 property BR.user, 0x8 property BR.message, 0x10
 * full rebind.
 */
public class MessageTextBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are ten binding slots: views 0 to 6 found by binding tag, 7 and 8 for the two
		// includes, and 9 for the view found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// The same status layout is included into view 1 (slot 7) and into view 4 (slot 8).
		sIncludes.setIncludes(1, new String[] { "include_status" },
				new int[] { 7 },
				new int[] { R.layout.include_status });
		sIncludes.setIncludes(4, new String[] { "include_status" },
				new int[] { 8 },
				new int[] { R.layout.include_status });
		sViewsWithIds = new SparseIntArray();
		// mTime_chat has no binding expression: it is located by id into slot 9, and
		// executeBindings never writes to it.
		sViewsWithIds.put(R.id.mTime_chat, 9);
	}

	public final ImageView mAvatarChat;

	public final ImageView mAvatarChatRight;
	public final EmojiTextView mTextChat;
	// variables
	private MessageModel mModel;
	public final EmojiTextView mTextChatRight;
	public final TextView mTimeChat;
	private final LinearLayout mboundView0;
	private final LinearLayout mboundView1;
	// includes
	private final IncludeStatusBinding mboundView11;
	private final IncludeStatusBinding mboundView41;
	private final LinearLayout mboundView4;

	private long mDirtyFlags = -1L;

	public MessageTextBinding(
			DataBindingComponent bindingComponent,
			View root) {
		// One observable slot, 0, is used for the model, while mapBindings still fills all 10 view
		// slots.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds);
		this.mAvatarChat = (ImageView) bindings[2];
		this.mAvatarChat.setTag(null);
		this.mAvatarChatRight = (ImageView) bindings[6];
		this.mAvatarChatRight.setTag(null);
		this.mTextChat = (EmojiTextView) bindings[3];
		this.mTextChat.setTag(null);
		this.mTextChatRight = (EmojiTextView) bindings[5];
		this.mTextChatRight.setTag(null);
		// Its tag is not cleared, since it was found by id rather than by binding tag.
		this.mTimeChat = (TextView) bindings[9];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (IncludeStatusBinding) bindings[7];
		this.mboundView4 = (LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView41 = (IncludeStatusBinding) bindings[8];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is in every mask of executeBindings, so a full rebind recomputes everything.
			mDirtyFlags = 0x10L;
		}
		// Both includes are invalidated too, and they redo their bindings when this binding's pass
		// calls executePendingBindings on them.
		mboundView11.invalidateAll();
		mboundView41.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either include counts as pending for this binding.
		if (mboundView11.hasPendingBindings()) {
			return true;
		}
		if (mboundView41.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only BR.model is accepted and any other id returns false. A value that is not a
		// MessageModel makes the cast throw.
		boolean variableSet = true;
		switch (variableId) {
		case BR.model:
			setModel((MessageModel) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	private boolean onChangeModel(MessageModel Model, int fieldId) {
		switch (fieldId) {
		case BR._all: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// Property BR.fromSelf updates only the side visibility, BR.user only the avatars, and BR.message only the
		// text.
		case BR.fromSelf: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		case BR.user: {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		case BR.message: {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeModel((MessageModel) object, fieldId);
		}
		return false;
	}

	public void setModel(MessageModel Model) {
		// The slot 0 listener moves to the new model, so its property changes arrive at
		// onChangeModel through onFieldChange case 0.
		updateRegistration(0, Model);
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	public MessageModel getModel() {
		return mModel;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the flags under the lock, so changes made during the pass schedule
			// another one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String messageText = null;
		String userAvatar = null;
		int modelFromSelfViewGoneViewVisible = 0;
		int modelFromSelfViewVisibleViewGone = 0;
		MessageModel Model = mModel;
		AVIMMessage Message = null;
		boolean ModelFromSelf = false;
		AVIMTextMessage MessageText = null;
		IMUser User = null;
		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 means model, message property or full rebind.
			if ((dirtyFlags & 0x19L) != 0) {
				if (Model != null) {
					// read model.message
					Message = Model.getMessage();
				}
				if (Message != null) {
					// The cast requires the model's message to be an AVIMTextMessage; any other
					// message type throws ClassCastException here.
					MessageText = (AVIMTextMessage) Message;
				}
				if (MessageText != null) {
					// read model.message.text
					messageText = MessageText.getText();
				}
			}
			// 0x15 means model, user property or full rebind. A null model or user leaves the
			// avatar null for both image views.
			if ((dirtyFlags & 0x15L) != 0) {
				if (Model != null) {
					// read model.user
					User = Model.getUser();
				}
				if (User != null) {
					// read model.user.avatar
					userAvatar = User.getAvatar();
				}
			}
			// Example: fromSelf true gives GONE for mboundView1 and VISIBLE for mboundView4.
			// False, or a null model, gives the reverse.
			if ((dirtyFlags & 0x13L) != 0) {
				if (Model != null) {
					// read model.fromSelf
					ModelFromSelf = Model.isFromSelf();
				}
				if ((dirtyFlags & 0x13L) != 0) {
					if (ModelFromSelf) {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
					}
				}
				// read (model.fromSelf) ? (View.GONE) : (View.VISIBLE)
				modelFromSelfViewGoneViewVisible = (ModelFromSelf) ? (View.GONE)
						: (View.VISIBLE);
				// read (model.fromSelf) ? (View.VISIBLE) : (View.GONE)
				modelFromSelfViewVisibleViewGone = (ModelFromSelf) ? (View.VISIBLE)
						: (View.GONE);
			}
		}
		if ((dirtyFlags & 0x15L) != 0) {
			MasterBindAdapter.loadImage(this.mAvatarChat,
					DynamicUtil.getDrawableFromResource(this.mAvatarChat,
							R.drawable.ic_avatar_default), userAvatar);
			MasterBindAdapter.loadImage(this.mAvatarChatRight,
					DynamicUtil
							.getDrawableFromResource(this.mAvatarChatRight,
									R.drawable.ic_avatar_default), userAvatar);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(
					this.mTextChat, messageText);
			TextViewBindingAdapter.setText(
					this.mTextChatRight, messageText);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			this.mboundView1.setVisibility(modelFromSelfViewGoneViewVisible);
			this.mboundView4.setVisibility(modelFromSelfViewVisibleViewGone);
		}
		// The includes get the model only when the model was replaced, all its properties changed,
		// or on a full rebind. Single property changes do not pass it again.
		if ((dirtyFlags & 0x11L) != 0) {
			this.mboundView11.setModel(Model);
			this.mboundView41.setModel(Model);
		}
		// The includes are bound at the end of every pass, whatever bits were set, so their
		// pending changes land in the same pass as this binding's.
		mboundView11.executePendingBindings();
		mboundView41.executePendingBindings();
	}

	public static MessageTextBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil
				.getDefaultComponent());
	}

	public static MessageTextBinding inflate(
			LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates with no parent and then binds, so the root must carry the tag checked in bind.
		return bind(inflater.inflate(R.layout.message_text, null, false),
				bindingComponent);
	}

	public static MessageTextBinding inflate(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil
				.getDefaultComponent());
	}

	public static MessageTextBinding inflate(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (MessageTextBinding) DataBindingUtil
				.<MessageTextBinding> inflate(inflater, R.layout.message_text,
						root, attachToRoot, bindingComponent);
	}

	public static MessageTextBinding bind(View view) {
		return bind(view, DataBindingUtil
				.getDefaultComponent());
	}

	public static MessageTextBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Any view without this layout's root tag is rejected with a RuntimeException before a
		// binding is created.
		if (!"layout/message_text_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new MessageTextBinding(bindingComponent, view);
	}
}

/*
 * Handles clicks on master list rows, choosing the action by the runtime type of the data object
 * given at construction. A ContactFragment opens a private chat, an AppointFragment.AppointType
 * forwards the clicked master to the registered OnMasterListener, and an
 * AttentionContentFragment.AttentionType opens UserHomeActivity for that profile. Any other data,
 * including null, makes a click do nothing.
 */
package com.selsatec.masterplus.view.business.master;

import android.content.Intent;
import android.view.View;

import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.user.AttentionContentFragment;
import com.selsatec.masterplus.view.business.user.ContactFragment;

public class MasterItemPresenter {
	Object data;
	private OnMasterListener onMasterListener;
	public MasterItemPresenter(Object data) {
		this.data = data;
	}

	public void MasterItemClick(View view, MasterViewModel masterViewModel) {
		if (data instanceof ContactFragment) {
			// The chat is keyed by the profile's account id, turned into a string.
			String friendId = String.valueOf(masterViewModel.getProfile().getAccountId());
			ChatActivity.startPrivateChat(view.getContext(), friendId);
		} else if (data instanceof AppointFragment.AppointType) {
			// Without a listener, an appoint click is ignored.
			if (onMasterListener != null) {
				onMasterListener.onItemClickListener(masterViewModel);
			}
		} else if (data instanceof AttentionContentFragment.AttentionType) {	// 我关注的
			Intent intent = new Intent(view.getContext(), UserHomeActivity.class);
			// The profile is wrapped again as a UserViewModel under UserHomeActivity's extra key.
			intent.putExtra(UserHomeActivity.UserViewModel, new UserViewModel(masterViewModel.getProfile()));
			view.getContext().startActivity(intent);
		}
	}

	public void setOnMasterListener(OnMasterListener onMasterListener) {
		this.onMasterListener = onMasterListener;
	}

	public interface OnMasterListener {
		void onItemClickListener(MasterViewModel masterViewModel);
	}
}

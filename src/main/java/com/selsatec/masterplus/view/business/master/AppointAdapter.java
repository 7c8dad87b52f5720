/*
 * Shows a list of ProfileModel entries as master rows in a RecyclerView and, when a row is
 * clicked, returns that master to the calling screen and closes the hosting Activity.
 * setAppointList appends rows and records the object every row presenter receives, while
 * clearDataList empties the rows. onBindViewHolder wraps each profile in a MasterViewModel and
 * gives the row a new MasterItemPresenter whose listener is this adapter, so a click comes back to
 * onItemClickListener.
 */
package com.selsatec.masterplus.view.business.master;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.MasterItem;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.AppointViewHolder>
		implements MasterItemPresenter.OnMasterListener {

	/**
	 * Rows shown. setAppointList appends to this list, so callers clear it before loading a fresh
	 * first page.
	 */
	List<ProfileModel> appointList = new ArrayList<>();
	public String searchStr = "";
	/**
	 * Passed to every MasterItemPresenter, which picks its click action by the runtime type of
	 * this object.
	 */
	Object data;
	Activity activity;

	MasterItemPresenter masterItemPresenter;
	private MasterViewModel preSelect;

	public AppointAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public AppointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		MasterItem binding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()),
				R.layout.item_master, parent, false);
		AppointViewHolder appointViewHolder = new AppointViewHolder(binding);
		return appointViewHolder;
	}

	@Override
	public void onBindViewHolder(AppointViewHolder holder, int position) {
		ProfileModel appointViewModel = appointList.get(position);
		holder.getBinding().setVariable(BR.remaster, new MasterViewModel(appointViewModel));

		// A new presenter is made on each bind, so this field only holds the last one created.
		masterItemPresenter = new MasterItemPresenter(data);
		masterItemPresenter.setOnMasterListener(this);
		holder.getBinding().setAppointP(masterItemPresenter);
		holder.getBinding().executePendingBindings();
	}

	public void setAppointList(List<ProfileModel> appointList, Object type) {
		data = type;
		// Appends rather than replaces, which is how later pages pile up after the first.
		this.appointList.addAll(appointList);
		notifyDataSetChanged();
	}

	public void clearDataList() {
		appointList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return appointList.size();
	}

	class AppointViewHolder extends BindingViewHolder<MasterItem> {
		public AppointViewHolder(MasterItem binding) {
			super(binding);
		}
	}

	@Override
	public void onItemClickListener(MasterViewModel masterViewModel) {
		Intent intent = new Intent();
		intent.putExtra("masterData", masterViewModel);
		// The caller receives the chosen master under the "masterData" extra together with the
		// shared result code.
		activity.setResult(AppointFragment.SELECT_MASTER_RESULT_CODE,intent);
		activity.finish();
	}
}

/*
 * Adapter for the users currently in a live room. Each row is bound to its UserViewModel and to
 * the shared LiveBaseListener. Besides setting or clearing the whole list, it applies single joins
 * and leaves. addUser puts a new user at the top unless that account id is already present, and
 * removeUser drops the first user with a matching account id. Both use item-level notifications,
 * so only the affected row changes.
 */
package com.selsatec.masterplus.view.business.live;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ItemLiveCurrentUserBinding;
import com.selsatec.masterplus.model.LiveBaseListener;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;

import java.util.List;

public class LiveCurrentUserAdapter extends RecyclerView.Adapter<LiveCurrentUserAdapter.LiveUserViewHolder> {

    /**
     * Null until setUserViewModels is first called. While it is null, addUser and removeUser do
     * nothing and getItemCount reports zero.
     */
    private List<UserViewModel> userViewModels;

    /**
     * The first call keeps the passed list itself; later calls with a different list clear and
     * refill that same list in place.
     */
    public LiveCurrentUserAdapter setUserViewModels(List<UserViewModel> imViewModels) {
        if (this.userViewModels == null) {
            this.userViewModels = imViewModels;
        } else if (this.userViewModels != imViewModels) {
            this.userViewModels.clear();
            this.userViewModels.addAll(imViewModels);
        }

        // Refreshes fully even when the same list is passed back, so changes made to it elsewhere
        // appear.
        notifyDataSetChanged();
        return this;
    }

    /**
     * 删除用户
     * @param uid
     */
    public void removeUser(final String uid){
        // A uid that is not a decimal number makes Long.valueOf throw NumberFormatException, but
        // only once the list is non-empty.
        if(userViewModels!=null&&userViewModels.size()>0){
            for (UserViewModel userViewModel:userViewModels){
                if(userViewModel.accountId.get() ==  Long.valueOf(uid)){
                    int pos = userViewModels.indexOf(userViewModel);
                    // The break right after removing stops the for-each loop, so its iterator
                    // never advances over the changed list. Only the first matching user is
                    // removed.
                    userViewModels.remove(pos);
                    notifyItemRemoved(pos);
                    break;
                }
            }
        }
    }

    /**
     * 添加用户
     * @param profileModel
     */
    public void addUser(final ProfileModel profileModel){

        if(userViewModels!=null){
            boolean isExist = false;
            // Duplicates are detected by account id. A user already present keeps its place, and
            // nothing is notified.
            for (UserViewModel userViewModel:userViewModels){
                if (userViewModel.accountId.get() == profileModel.getAccountId()){
                    isExist = true;
                    break;
                }
            }
            if(!isExist){
                // New users go to index 0, so the latest to join is shown first. Example: [A, B]
                // plus C becomes [C, A, B], with an insertion notified at 0.
                userViewModels.add(0,new UserViewModel(profileModel));
                notifyItemInserted(0);
            }
        }

    }

    public LiveCurrentUserAdapter clear() {
        if (userViewModels != null) {
            // Empties the held list, which is the list first passed to setUserViewModels, so the
            // caller's list is emptied as well.
            userViewModels.clear();
        }
        notifyDataSetChanged();
        return this;
    }

    private LiveBaseListener liveBaseListener;

    public LiveCurrentUserAdapter(LiveBaseListener liveBaseListener) {
        this.liveBaseListener = liveBaseListener;
    }

    @Override
    public LiveUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLiveCurrentUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_live_current_user, parent, false);
        return new LiveUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LiveUserViewHolder holder, int position) {
        holder.bindTo(liveBaseListener, userViewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return userViewModels == null ? 0 : userViewModels.size();
    }

    static class LiveUserViewHolder extends BindingViewHolder<ItemLiveCurrentUserBinding> {

        public LiveUserViewHolder(ItemLiveCurrentUserBinding binding) {
            super(binding);
        }

        public void bindTo(LiveBaseListener liveListener, UserViewModel userViewModel) {
            getBinding().setListeners(liveListener);
            getBinding().setUser(userViewModel);
            // Applies the bindings at once, so a reused row shows its new user in the current
            // frame.
            getBinding().executePendingBindings();
        }

    }

}

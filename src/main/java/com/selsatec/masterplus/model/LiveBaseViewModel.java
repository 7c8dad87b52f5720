/*
 * Shared state for a live screen: observable fields for the stream, the master's profile, cover,
 * watch count and a brilliant value, plus the stream time and the current watcher list.
 * setResultMessageVMs rebuilds an account-keyed map of watchers and, when a LiveCurrentUserAdapter
 * has been set, pushes them to it newest first; removeUser and addUser go straight to that
 * adapter. setStreamTime stores a duration and makes bound views reread getStreamTimeDes.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.mapper.SortAbleUserViewModel;
import com.selsatec.masterplus.view.business.live.LiveCurrentUserAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.selsatec.uikit.BR;

public class LiveBaseViewModel  extends BaseObservable{

    public ObservableBoolean streamMode=new ObservableBoolean();

    public ObservableField<LiveViewModel> live=new ObservableField<>();
    public ObservableDouble brilliant=new ObservableDouble();//本场成就

    public ObservableField<ProfileModel> master = new ObservableField<>();//主播信息
    public ObservableField<String> cover = new ObservableField<>();//封面
    public ObservableLong watchNumber = new ObservableLong();//观看人数

    /**
     * Keyed by account id, so a repeated id in one list keeps only the last profile;
     * package-private so classes in this package can read it.
     */
    Map<Long,UserViewModel> userViewModelMap;

    /**
     * Optional: when null, setResultMessageVMs only refreshes the map, while removeUser and
     * addUser throw.
     */
    private LiveCurrentUserAdapter liveCurrentUserAdapter;

    private  long streamTime = 0;//直播时长


    public LiveBaseViewModel() {
        userViewModelMap=new HashMap<>();
    }

    public  LiveCurrentUserAdapter getLiveCurrentUserAdapter() {
        return liveCurrentUserAdapter;
    }

    public void setLiveCurrentUserAdapter(LiveCurrentUserAdapter liveCurrentUserAdapter) {
        this.liveCurrentUserAdapter = liveCurrentUserAdapter;
    }
    /**
     * 设置在线人数
     *
     * @param resultMessageVMs 在线人数信息
     */
    public void setResultMessageVMs(List<ProfileModel> resultMessageVMs) {

        // The map is cleared first, so it holds just this list: the live's current watchers. A
        // null list throws.
        userViewModelMap.clear();
        for (ProfileModel profileModel:resultMessageVMs){

            userViewModelMap.put(profileModel.getAccountId(),new UserViewModel(profileModel));
        }


        if (liveCurrentUserAdapter != null) {
           List<SortAbleUserViewModel> sortAbleUserViewModels=new ArrayList<>();
            for (Map.Entry<Long,UserViewModel> entry:userViewModelMap.entrySet()){
                sortAbleUserViewModels.add(SortAbleUserViewModel.transform(entry.getValue()));
            }

           // Sorts by getTimeMills descending, e.g. times 300, 100 and 200 end up 300, 200, 100;
           // the sort is stable, so ties keep the HashMap's iteration order, which has no set
           // order.
           Collections.sort( sortAbleUserViewModels, new Comparator<SortAbleUserViewModel>() {
               @Override
               public int compare(SortAbleUserViewModel lhs, SortAbleUserViewModel rhs) {

                   return lhs.getTimeMills()>rhs.getTimeMills() ?-1:(lhs.getTimeMills()<rhs.getTimeMills()?1:0);
               }
           });

            List<UserViewModel> userViewModels=new ArrayList<UserViewModel>();
            for (SortAbleUserViewModel sortAbleUserViewModel:sortAbleUserViewModels){
                userViewModels.add(sortAbleUserViewModel.getUserViewModel());
            }


            liveCurrentUserAdapter.setUserViewModels(userViewModels);


        }


    }

    /**
     * Both delegate to the adapter, so it must be set first; the user map is not changed by
     * either, and the next setResultMessageVMs shows the server's watcher list again.
     */
    public void removeUser(String id) {
        liveCurrentUserAdapter.removeUser(id);

    }
    public void addUser(ProfileModel profile) {
        liveCurrentUserAdapter.addUser(profile);
    }

    public long getStreamTime() {
        return streamTime;
    }

    public void setStreamTime(long streamTime) {
            this.streamTime = streamTime;
        // Changing the time alone would not refresh bound text, since the formatted string is a
        // computed property.
        notifyPropertyChanged(BR.streamTimeDes);
    }

    @Bindable
    public String getStreamTimeDes() {
        // Treats streamTime as seconds: 3725 gives seconds 5, minutes 2 and hours 1, printed as
        // 01:02:05; %02d only pads, so 360000 shows as 100:00:00.
        int out[] = new int[]{(int) (streamTime % 60), (int) ((streamTime % 3600) / 60), (int) (streamTime / 3600)};
        return String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d", out[2], out[1], out[0]);
    }

}

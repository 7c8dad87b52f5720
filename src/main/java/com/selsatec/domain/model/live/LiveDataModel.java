/*
 * Plain data holder for a live item: a list of watcher profiles, a cover string and two int
 * counters, coin and watchNumber, each behind a getter and setter with no checks.
 */
package com.selsatec.domain.model.live;

import com.selsatec.domain.model.user.ProfileModel;

import java.util.List;

public class LiveDataModel {

    /**
     * The list is stored and returned by reference, not copied, so callers share one list; it is
     * null until set.
     */
    private List<ProfileModel> watchProfile;
    private String cover;
    private int coin;
    private int watchNumber;


    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    public void setWatchNumber(int watchNumber) {
        this.watchNumber = watchNumber;
    }

    public List<ProfileModel> getWatchProfile() {
        return watchProfile;
    }

    public void setWatchProfile(List<ProfileModel> watchProfile) {
        this.watchProfile = watchProfile;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}

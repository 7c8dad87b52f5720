/*
 * Wraps each UserViewModel together with the wall-clock time in milliseconds at which it was
 * wrapped, giving every item a value to order by. The single-item transform stamps and wraps one
 * model, and the list overload applies it to each element in input order.
 */
package com.selsatec.masterplus.mapper;

import com.selsatec.masterplus.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class SortAbleUserViewModel {
    private long timeMills;
    private UserViewModel userViewModel;

    public static SortAbleUserViewModel transform(UserViewModel userViewModel) {
        SortAbleUserViewModel viewModel=new SortAbleUserViewModel();
        viewModel.setTimeMills(System.currentTimeMillis());
        viewModel.setUserViewModel(userViewModel);
        return viewModel;
    }

    /**
     * Output keeps the input's size and order. A null list throws NullPointerException in the
     * loop, and items wrapped within the same millisecond get equal timestamps.
     */
    public static List<SortAbleUserViewModel> transform(List<UserViewModel> userViewModels) {
        final List<SortAbleUserViewModel> sortAbleUserViewModels = new ArrayList<>();
        for (UserViewModel userViewModel : userViewModels) {
            sortAbleUserViewModels.add(transform(userViewModel));
        }
        return sortAbleUserViewModels;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }
}

/*
 * Drives a view shared by recharge and checkout flows. The CheckoutsType given at construction
 * decides the title, the pay button text and whether the view counts as a checkout, while money
 * holds the amount. onMoneyTextChanged takes text-change arguments and trims input that
 * StringUtils.isMoney rejects.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableDouble;
import android.widget.EditText;

import com.selsatec.ext.utils.StringUtils;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.user.CheckoutsType;

public class CheckoutsViewModel extends BaseObservable {

    private CheckoutsType checkoutsType;
    private Context context;

    public CheckoutsViewModel(Context context, CheckoutsType checkoutsType) {
        this.context = context;
        this.checkoutsType = checkoutsType;
        if (isCheckouts()) {
            money.set(0.0);
        }
    }

    /**
     * Every type except RECHANGE counts as a checkout; a null checkoutsType throws
     * NullPointerException at the switch, as in the two text getters.
     */
    @Bindable
    public boolean isCheckouts() {
        boolean b = true;
        switch (checkoutsType) {
            case RECHANGE:
                b = false;
                break;
        }
        return b;
    }

    @Bindable
    public String getTitle() {
        String res = "";
        // Types other than RECHANGE and CHECKOUTS take the default branch and get the checkout
        // title, so res is always replaced by a resource string.
        switch (checkoutsType) {
            case RECHANGE:
                res = context.getResources().getString(R.string.checkouts_title_reChange);
                break;
            case CHECKOUTS:
                res = context.getResources().getString(R.string.checkouts_title_checkouts);
                break;
            default:
                res = context.getResources().getString(R.string.checkouts_title_checkouts);
        }
        return res;
    }

    @Bindable
    public String getPayBtnText() {
        String res = "";
        switch (checkoutsType) {
            case RECHANGE:
                res = context.getResources().getString(R.string.checkouts_payBtn_reChange);
                break;
            case CHECKOUTS:
                res = context.getResources().getString(R.string.checkouts_payBtn_checkouts);
                break;
            default:
                res = context.getResources().getString(R.string.checkouts_payBtn_checkouts);
        }
        return res;
    }

    public ObservableDouble money = new ObservableDouble();

    public void onMoneyTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
        // Non-empty text that is not a valid amount is cut back to the characters before the edit
        // position start, dropping the inserted text and everything after it, and the cursor moves
        // to the end. Example: rejected text of length 5 after an insertion at start 3 leaves its
        // first 3 characters.
        if (!s.toString().equals("") && !StringUtils.isMoney(s.toString())) {
            editText.setText(s.toString().substring(0, start));
            editText.setSelection(editText.getText().length());
        }
    }
}

/*
 * Observable class with no fields or methods beyond those inherited from BaseObservable.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;

public class PayCoinViewModel extends BaseObservable {
}

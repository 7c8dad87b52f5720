/*
 * Profile editing screen. The layout is bound to a UserViewModel built from the stored profile and
 * to an EditProfilePresenter, whose methods open one editor per field: an avatar picker, text
 * dialogs for nickname and introduction, a sex bottom sheet, a birthday date picker and an area
 * selector. Each editor writes the new value into the view model and into integerMap or stringMap,
 * then calls updateProfile, which sends both maps through EditProfileUseCase. For the avatar, the
 * picked image is uploaded first and its URL is sent. The subscriber saves the returned profile
 * and refreshes the view model from it.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.SaveCallback;
import com.selsatec.domain.interactor.user.EditProfileUseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityEditProfileBinding;
import com.selsatec.masterplus.databinding.SexBottomSheet;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.DateUtils;
import com.selsatec.uikit.area.AreaView;
import com.selsatec.uikit.area.IAreaSelect;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.rey.material.app.DatePickerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/*
个人信息修改
 */
public class EditProfileActivity extends MrActivity {
    /**
     * Request code passed to startActivityForResult in editAvatar and checked in onActivityResult
     * to recognise the picker's reply.
     */
    private static int Request_Select_Avatar = 100;
    private ActivityEditProfileBinding binding;
    private UserViewModel userViewModel;
    private Intent intent;

    /**
     * Created lazily by getBottomSheetDialog and then reused for every later editSex call.
     */
    BottomSheetDialog bottomSheetDialog;
    @Inject
    EditProfileUseCase editProfileUseCase;
    /**
     * Pending changes keyed by field name: gender goes into integerMap; nickname, avatar,
     * birthday, city and introduce go into stringMap. Entries are only added or overwritten and
     * never cleared, so each request carries every field changed so far on this screen, with the
     * latest value for each.
     */
    Map<String, Integer> integerMap = new HashMap<String, Integer>();
    Map<String, String> stringMap = new HashMap<String, String>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        // Configures the app-wide image picker with the argument 1 before editAvatar can open it.
        MrApplication.setDefaultImagePicker(1);
        initBind();
        initView();
        initData();
    }

    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        // userViewModel is built from the stored profile only when one exists.
        if (MrApplication.getPreferenceManager().getProfile() != null) {
            userViewModel = new UserViewModel(MrApplication.getPreferenceManager().getProfile());
        }
        binding.setUser(userViewModel);
        binding.setPresenter(new EditProfilePresenter());
    }

    private void initView() {
        binding.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setIntentData(Intent intent) {
        if (intent != null)
            this.intent = intent;
    }

    private void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading dialog is shown for every result, so each branch below, and the catch,
        // dismisses it unless the upload goes on.
        try {
            loadingDialog.setMessageText("设置头像中...").show();
            // 1004: result code of the image picker when images were selected
            if (resultCode == 1004) {
                //添加图片返回
                if (data != null && requestCode == Request_Select_Avatar) {
                    // The picker returns its selection as a serializable ArrayList under this key.
                    // Only the first image is used, as the avatar.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // A random UUID gives the uploaded file a unique name, so repeated avatar
                    // changes do not collide by name.
                    final AVFile avFile = AVFile.withFile(UUID.randomUUID().toString(), new File(images.get(0).path));
                    avFile.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(AVException e) {
                            // On success, the uploaded file's URL is stored as "avatar" and sent
                            // along with the other changed fields. On failure the dialog closes
                            // with a message.
                            if (e == null) {
                                stringMap.put("avatar", avFile.getUrl());
                                updateProfile();
                            } else {
                                loadingDialog.dismiss();
                                errorDialog.setMessageText("头像上传失败").show();
                            }
                        }
                    });
                } else {
                    loadingDialog.dismiss();
                }
            } else {
                loadingDialog.dismiss();
            }
        } catch (Exception ee) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Sends the whole of both maps, not just the field just edited. The subscriber's onCompleted
     * dismisses the loading dialog opened for the avatar upload.
     */
    public void updateProfile() {
        editProfileUseCase.setParams(integerMap, stringMap);
        editProfileUseCase.execute(new UpdateProfileSubscribe());
    }

    public class EditProfilePresenter {
        public void editAvatar() {
            // The result comes back in onActivityResult with Request_Select_Avatar as its request
            // code.
            Intent intent = new Intent(EditProfileActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, Request_Select_Avatar);
        }

        public void editNickname() {
            final EditText editText = new EditText(EditProfileActivity.this);
            // The same horizontal margin is used for all four padding sides.
            editText.setPadding(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_3));
            editText.setText(userViewModel.nickname.get());
            // The title depends on isMaster(), but only the title changes; the value is stored
            // under "nickname" in both cases.
            new AlertDialog.Builder(EditProfileActivity.this).setTitle("修改" + (userViewModel.isMaster() ? "法号" : "昵称")).setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The view model is updated before the request is sent, so the screen shows
                    // the new name whatever the server returns.
                    userViewModel.nickname.set(editText.getText().toString());
                    stringMap.put("nickname", editText.getText().toString());
                    updateProfile();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }

        public void editSex() {
            getBottomSheetDialog().show();
        }

        /**
         * A gender of 0 skips the update and only hides the sheet. Any other value is saved to the
         * view model and to integerMap under "gender", and then sent.
         */
        public void selectSex(int gender) {
            if (gender != 0) {
                userViewModel.gender.set(gender);
                integerMap.put("gender", gender);
                updateProfile();
            }
            getBottomSheetDialog().hide();
        }

        public void editBirthday() {
            // Today's date bounds the picker: selectable dates run from the same day 100 years ago
            // up to today.
            Calendar cal = Calendar.getInstance();
            int mDay = cal.get(Calendar.DAY_OF_MONTH);// 获取日
            int mMonth = cal.get(Calendar.MONTH);// 获取月份
            int mYear = cal.get(Calendar.YEAR);// 获取年
            final DatePickerDialog.Builder builder;
            if (!TextUtils.isEmpty(userViewModel.getBirthday())) {
                // The stored birthday is converted to a string with year, month and day markers,
                // and each number is cut out between those markers. The parse needs all three
                // markers in that order, or substring or parseInt throws. The month is reduced by
                // one because the picker, like Calendar, counts months from 0; for example, year
                // 1990, month 5, day 3 becomes date(3, 4, 1990).
                String date = DateUtils.usDate2ChinaDate(userViewModel.getBirthday());
                int year = Integer.parseInt(date.substring(0, date.indexOf("年")));
                int month = Integer.parseInt(date.substring(date.indexOf("年") + 1, date.indexOf("月"))) - 1;
                int day = Integer.parseInt(date.substring(date.indexOf("月") + 1, date.indexOf("日")));
                // date takes its arguments in day, month, year order, and so does dateRange for
                // both of its ends.
                builder = new DatePickerDialog.Builder(R.style.MYDatePickTheme).date(day, month, year).dateRange(mDay, mMonth, mYear - 100, mDay, mMonth, mYear);
            } else
                builder = new DatePickerDialog.Builder(R.style.MYDatePickTheme).dateRange(mDay, mMonth, mYear - 100, mDay, mMonth, mYear);
            builder.positiveAction("确定").negativeAction("取消").build(EditProfileActivity.this).negativeActionClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.getDialog().dismiss();
                }
            }).positiveActionClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog dialog = (DatePickerDialog) builder.getDialog();
                    // The chosen date is formatted with the default locale's date format. That
                    // text becomes the birthday from which age and lunar day are recomputed before
                    // it is sent.
                    String time = dialog.getFormattedDate(SimpleDateFormat.getDateInstance());// 获取选取的时间
                    userViewModel.setBirthday(time);
                    userViewModel.setAge(userViewModel.getBirthday());
                    userViewModel.setLunarDay(userViewModel.getBirthday());
                    stringMap.put("birthday", userViewModel.getBirthday());
                    updateProfile();
                    builder.getDialog().dismiss();
                }
            }).show();

        }

        public void editDistance() {
            // The selected area comes back as one string, which is stored under "city".
            AreaView.showAreaSelect(EditProfileActivity.this, 2, new IAreaSelect() {
                @Override
                public void getSelectArea(String areaStr) {
                    userViewModel.city.set(areaStr);
                    stringMap.put("city", areaStr);
                    updateProfile();
                }
            });
        }

        public void editIntroduction() {
            final EditText editText = new EditText(EditProfileActivity.this);
            editText.setPadding(getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin), getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_3));
            editText.setGravity(Gravity.LEFT | Gravity.TOP);
            editText.setMinLines(4);
            // The length filter caps input at 50 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            editText.setBackgroundResource(android.R.color.transparent);
            editText.setText(userViewModel.introduce.get());
            new AlertDialog.Builder(EditProfileActivity.this).setTitle("个性签名").setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    userViewModel.introduce.set(editText.getText().toString());
                    stringMap.put("introduce", editText.getText().toString());
                    updateProfile();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }

    }

    class UpdateProfileSubscribe extends MrSubscriber<ProfileModel> {

        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            // The returned profile replaces the stored one. onCompleted then rebuilds the view
            // model from storage, so the screen shows the server's values rather than the ones set
            // locally.
            MrApplication.getPreferenceManager().saveProfile(profileModel);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            userViewModel.updateViewModel(MrApplication.getPreferenceManager().getProfile());
            loadingDialog.dismiss();
        }
    }

    /**
     * Built once and cached. The sheet's layout gets its own EditProfilePresenter, whose selectSex
     * writes to this activity's maps and view model and then hides this same dialog.
     */
    public BottomSheetDialog getBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
            SexBottomSheet binding = SexBottomSheet.bind(view);
            binding.setPresneter(new EditProfilePresenter());
            bottomSheetDialog.setContentView(binding.getRoot());
        }
        return bottomSheetDialog;
    }

}

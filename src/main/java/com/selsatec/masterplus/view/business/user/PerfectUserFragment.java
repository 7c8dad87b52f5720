/*
 * Collects the simpler profile form: avatar, nickname, location and sex. onCreateView builds a
 * view model from the stored nickname and avatar and binds it with the presenter. The avatar pick
 * returns through onActivityResult. submitInfo validates the form, fills the maps with type 1,
 * uploads the avatar when it is a local path and then runs FirstInputUseCase. PerfectUserSubscribe
 * saves the returned profile and navigates on after the success dialog closes.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.SaveCallback;
import com.selsatec.domain.interactor.user.FirstInputUseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrPerfectUserBinding;
import com.selsatec.masterplus.model.PerfectInfoViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.uikit.LoadDialog;
import com.selsatec.uikit.area.AreaView;
import com.selsatec.uikit.area.IAreaSelect;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class PerfectUserFragment extends MrFragment {
    FrPerfectUserBinding binding;
    /**
     * This request code is also used by PerfectMasterFragment for its avatar pick.
     */
    public static int Perfect_Request_Avatar_Photo = 100;


    @Inject
    FirstInputUseCase firstInputUseCase;

    PerfectInfoViewModel perfectInfoViewModel;

    /**
     * These request parameters are filled in submitInfo. Entries persist across submits and are
     * overwritten by key.
     */
    Map<String,Integer> integerMap = new HashMap<>();
    Map<String,String>  stringMap  = new HashMap<>();

    public static PerfectUserFragment newInstance() {
        PerfectUserFragment perfectUserFragment = new PerfectUserFragment();
        return perfectUserFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_perfect_user,container,false);
        // The view model is rebuilt on every onCreateView, so picks made before the view was
        // recreated are replaced by the stored nickname and avatar.
        perfectInfoViewModel = new PerfectInfoViewModel();
        perfectInfoViewModel.setNickname(MrApplication.getPreferenceManager().getProfile().getNickname());
        perfectInfoViewModel.setAvatar(MrApplication.getPreferenceManager().getProfile().getAvatar());
        binding.setPresenter(new PerfectUserPresenter());
        binding.setPerfect(perfectInfoViewModel);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Injection casts the host to PerfectInfoActivity, so this fragment depends on that
        // activity's component.
        super.onAttach(context);
        ((PerfectInfoActivity)getActivity()).getComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with a non-null intent is handled, and the first picked image's
        // path becomes the avatar. Any other result is ignored silently.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (requestCode == Perfect_Request_Avatar_Photo) {
                    perfectInfoViewModel.setAvatar(images.get(0).path);
                }
            }
        }
    }

    public class PerfectUserPresenter {

        public void selectArea() {

            AreaView.showAreaSelect(getActivity(), 2, new IAreaSelect() {
                @Override
                public void getSelectArea(String area) {
                    perfectInfoViewModel.setLocation(area);

                }
            });

        }

        public void selectAvatar() {
            // The picker is configured with the single argument 1, the same setting
            // PerfectMasterFragment uses for avatars.
            MrApplication.setDefaultImagePicker(1);
            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
            startActivityForResult(intent, Perfect_Request_Avatar_Photo);
        }

        public void selectSex(int sex) {
            perfectInfoViewModel.setSex(sex);
        }

        /**
         * A remote avatar sends the request at once. Otherwise the request goes out only after a
         * successful upload, so an upload error sends nothing. Exceptions are logged and shown.
         */
        public void submitInfo(final PerfectInfoViewModel perfectViewModel) {
            try {
                if (checkParams()) {
                    // Unlike PerfectMasterFragment, no loading dialog is shown and no counter is
                    // used, because only the avatar may need an upload.
                    integerMap.put("type",1);
                    integerMap.put("gender", perfectViewModel.getSex());
                    stringMap.put("city",perfectViewModel.getLocation());
                    stringMap.put("nickname",binding.editPerfectUserNickname.getText().toString().trim());

                    if (perfectViewModel.getAvatar().startsWith("http://")||perfectViewModel.getAvatar().startsWith("https://")) {
                        stringMap.put("avatar", perfectViewModel.getAvatar());
                        firstInputUseCase.setParams(integerMap,stringMap);
                        firstInputUseCase.execute(new PerfectUserSubscribe());
                    } else {
                        final AVFile avFile = AVFile.withFile(UUID.randomUUID().toString(), new File(perfectViewModel.getAvatar()));
                        avFile.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(AVException e) {
                                if (e == null) {
                                    stringMap.put("avatar",avFile.getUrl());
                                    firstInputUseCase.setParams(integerMap,stringMap);
                                    firstInputUseCase.execute(new PerfectUserSubscribe());
                                } else {
                                    // On upload failure the error is logged and shown, and no
                                    // request is sent.
                                    Logger.d(e.getMessage());
                                    errorDialog.setMessageText("头像上传失败").show();
                                }
                            }
                        });

                    }
                }

            } catch (Exception e) {
                Logger.d(e.getMessage());
                errorDialog.setMessageText("信息提交失败").show();
            }
        }
    }

    /**
     * Avatar, location and nickname are checked in that order, and only the first missing one
     * shows a message. The nickname is trimmed first, so text made only of spaces counts as empty.
     */
    boolean checkParams() {
        boolean flag = false;
        if(TextUtils.isEmpty(perfectInfoViewModel.getAvatar())) {
            errorDialog.setMessageText("请选择头像").show();
        }else if(TextUtils.isEmpty(perfectInfoViewModel.getLocation())){
            errorDialog.setMessageText("请选择地址").show();
        }else if (TextUtils.isEmpty(binding.editPerfectUserNickname.getText().toString().trim())){
            errorDialog.setMessageText("请输入昵称").show();
        }else {
            flag = true;
        }
        return flag;
    }

    /**
     * onCompleted only defers to the superclass. onNext saves the profile to preferences, and
     * closing the success dialog navigates through the PerfectInfoActivity navigator.
     */
    class PerfectUserSubscribe extends MrSubscriber<ProfileModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            MrApplication.getPreferenceManager().saveProfile(profileModel);
            successDialog.setMessageText("完善成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    ((PerfectInfoActivity) getActivity()).getNavigator().navigateToRecommendMasterPage(PerfectUserFragment.this.getContext());
                }
            }).show();
        }
    }
}

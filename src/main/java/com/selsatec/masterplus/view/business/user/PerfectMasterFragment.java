/*
 * Collects a profile form in one of two modes, passed through the "pageType" argument, and submits
 * it through one of two injected use cases. onActivityCreated picks the mode and builds the view
 * model bound to the layout, and the presenter bound in onCreateView handles the pickers and
 * submission. submitInfo fills integerMap and stringMap. Each image field then either gets its URL
 * at once or gets it after a background AVFile upload, and it decrements the shared count either
 * way. Whichever step brings count to zero calls sendDataToServer. The reply reaches one of two
 * subscribers, which show a success dialog and then finish the activity or navigate.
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
import com.selsatec.domain.interactor.user.ProfileApplyUseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrPerfectMasterBinding;
import com.selsatec.masterplus.model.PerfectInfoViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.uikit.LoadDialog;
import com.selsatec.uikit.area.AreaView;
import com.selsatec.uikit.area.IAreaSelect;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class PerfectMasterFragment extends MrFragment {
    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult.
     * The avatar code 100 is taken from PerfectUserFragment, so all three codes differ.
     */
    public static int Perfect_Request_IDCard_Photo = 101;
    public static int    Perfect_Request_Rang_Photo = 102;
    /**
     * 完善信息--完善高僧 or 申请高僧
     */
    public enum MasterType {
        /**
         * Master_Perfect requires an avatar and submits through FirstInputUseCase. Master_Verify
         * starts from the stored profile, hides the avatar view and submits through
         * ProfileApplyUseCase.
         */
        Master_Perfect, Master_Verify
    }

    private MasterType masterType;

    FrPerfectMasterBinding binding;

    PerfectInfoViewModel perfectInfoViewModel;

    @Inject
    FirstInputUseCase firstInputUseCase;
    @Inject
    ProfileApplyUseCase profileApplyUseCase;

    /**
     * These maps hold the request parameters that submitInfo and the upload callbacks fill and
     * that are handed together to the use case. Entries persist across submits and are overwritten
     * by key.
     */
    Map<String,Integer> integerMap = new HashMap<String, Integer>();
    Map<String,String>  stringMap = new HashMap<String, String>();

    // Number of pending image fields; data is sent once it reaches zero
    int count = 3;

    /**
     * The mode is stored as a Serializable under "pageType" and read back in onActivityCreated, so
     * it lives in the fragment arguments rather than in a field.
     */
    public static PerfectMasterFragment newInstance(MasterType masterType) {
        PerfectMasterFragment perfectMasterFragment = new PerfectMasterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pageType",masterType);
        perfectMasterFragment.setArguments(bundle);
        return perfectMasterFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onActivityCreated, which changes view visibility and the
        // submit button through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_perfect_master,container,false);

        binding.setPresenter(new PerfectMasterPresenter());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        masterType = (MasterType) getArguments().getSerializable("pageType");
        if (masterType == MasterType.Master_Verify) {
            // Verify mode copies the whole stored profile into the view model, so fields already
            // on record show up prefilled.
            perfectInfoViewModel = new PerfectInfoViewModel(MrApplication.getPreferenceManager().getProfile());
            binding.ivPerfectMaster.setVisibility(View.GONE);
            binding.tvPerfectMasterSubmit.setText("立即申请");
            // The submit button is enabled only when the stored profile status is 0 or 3. Any
            // other status leaves it disabled.
            if (MrApplication.getPreferenceManager().getProfile().getStatus() == 0||MrApplication.getPreferenceManager().getProfile().getStatus() == 3) {
                binding.tvPerfectMasterSubmit.setEnabled(true);
            } else {
                binding.tvPerfectMasterSubmit.setEnabled(false);
            }
        } else {
            // Perfect mode starts empty apart from the stored nickname and avatar. A stored avatar
            // URL is therefore reused later without an upload.
            perfectInfoViewModel = new PerfectInfoViewModel();
            perfectInfoViewModel.setNickname(MrApplication.getPreferenceManager().getProfile().getNickname());
            perfectInfoViewModel.setAvatar(MrApplication.getPreferenceManager().getProfile().getAvatar());
        }

        binding.setPerfect(perfectInfoViewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView, so both use cases are set before any
        // submit. A host that is not VerifyActivity is cast to PerfectInfoActivity.
        if (getActivity() instanceof  VerifyActivity) {
            ((VerifyActivity)getActivity()).getComponent().inject(this);
        } else {
            ((PerfectInfoActivity)getActivity()).getComponent().inject(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled. The first picked image's path goes into the field
        // chosen by the request code, and unmatched request codes are ignored.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (requestCode == PerfectUserFragment.Perfect_Request_Avatar_Photo) {
                    perfectInfoViewModel.setAvatar(images.get(0).path);
                } else if(requestCode == Perfect_Request_IDCard_Photo ){
                    perfectInfoViewModel.setIdCard(images.get(0).path);
                } else if (requestCode == Perfect_Request_Rang_Photo ) {
                    perfectInfoViewModel.setRingDispatch(images.get(0).path);
                }
            } else {
                // A 1004 result that carries no intent shows an error instead of changing any
                // field.
                errorDialog.setMessageText("没有数据").show();
            }

        }
    }

    public class PerfectMasterPresenter {

        /**
         * The layout calls these presenter methods, and each one only writes into the shared view
         * model.
         */
        public void selectSex(int sex) {
            perfectInfoViewModel.setSex(sex);
        }

        public void selectArea() {
            // The area string chosen in the dialog becomes the location, which submitInfo later
            // sends as "city".
            AreaView.showAreaSelect(getActivity(), 2, new IAreaSelect() {
                @Override
                public void getSelectArea(String area) {
                    perfectInfoViewModel.setLocation(area);
                }
            });

        }

        /**
         * Avatar picks configure the picker with the single argument 1. Other types pass 0 plus
         * the clicked view's width and height. The type doubles as the request code that
         * onActivityResult matches.
         */
        public void selectAvatar(View view, int type) {
            if (type == PerfectUserFragment.Perfect_Request_Avatar_Photo) {
                MrApplication.setDefaultImagePicker(1);
            } else {
                MrApplication.setDefaultImagePicker(0, view.getWidth(), view.getHeight());
            }
            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
            startActivityForResult(intent, type);
        }

        public void submitInfo(final PerfectInfoViewModel perfectViewModel) {
            try {
                // The loading dialog opens before validation. A failed check dismisses it in the
                // else branch at the end.
                loadingDialog.setMessageText("正在提交信息").show();
                if (checkParams()) {
                    // count is set to the number of image fields this mode uploads: 3 with the
                    // avatar, 2 without it. For example, in Verify mode with a remote ID card and
                    // a local certificate, count goes from 2 to 1 right away and from 1 to 0 in
                    // the upload callback, which then sends the request.
                    if (masterType == MasterType.Master_Perfect) {
                        count = 3;
                    } else {
                        count = 2;
                    }

                    integerMap.put("type",2);
                    integerMap.put("gender", perfectViewModel.getSex());

                    stringMap.put("city",perfectViewModel.getLocation());
                    // Nickname and temple come from the edit texts, trimmed, not from the view
                    // model.
                    stringMap.put("nickname",binding.editPerfectMasterNickname.getText().toString().trim());
                    stringMap.put("temple",binding.editPerfectMasterTemple.getText().toString().trim());
                    if (masterType == MasterType.Master_Perfect) {
                        if (perfectViewModel.getAvatar().startsWith("http://")||perfectViewModel.getAvatar().startsWith("https://")) {
                            stringMap.put("avatar",perfectViewModel.getAvatar());
                            count--;
                            if (count == 0) {
                                sendDataToServer();
                            }
                        } else {
                            final AVFile avFileAvatar = AVFile.withFile(UUID.randomUUID().toString(), new File(perfectViewModel.getAvatar()));
                            // On upload failure the loading dialog closes and count is not
                            // decremented, so sendDataToServer is never reached for this submit.
                            avFileAvatar.saveInBackground(new SaveCallback() {
                                @Override
                                public void done(AVException e) {
                                    if (e == null) {
                                        stringMap.put("avatar",avFileAvatar.getUrl());
                                        count--;
                                        if (count == 0) {
                                            sendDataToServer();
                                        }
                                    } else {
                                        loadingDialog.dismiss();
                                        errorDialog.setMessageText("图片上传失败").show();
                                    }
                                }
                            });
                        }

                    }
                    // The ID card and the certificate are tested with contains("http") rather than
                    // a prefix, so any value holding that text is sent as a URL without an upload.
                    if (perfectViewModel.getIdCard().contains("http")){
                        stringMap.put("idCard",perfectViewModel.getIdCard());
                        count--;
                        if (count == 0) {
                            sendDataToServer();
                        }
                    } else {
                        final AVFile avFileIDcard = AVFile.withFile(UUID.randomUUID().toString(), new File(perfectViewModel.getIdCard()));
                        avFileIDcard.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(AVException e) {
                                if (e == null) {
                                    stringMap.put("idCard",avFileIDcard.getUrl());
                                    count--;
                                    if (count == 0) {
                                        sendDataToServer();
                                    }
                                } else {
                                    loadingDialog.dismiss();
                                    errorDialog.setMessageText("图片上传失败").show();
                                }
                            }
                        });
                    }
                    if (perfectViewModel.getRingDispatch().contains("http")) {
                        // The certificate image is sent under the key "buddhistCert".
                        stringMap.put("buddhistCert",perfectViewModel.getRingDispatch());
                        count--;
                        if (count == 0) {
                            sendDataToServer();
                        }
                    } else {
                        final AVFile avFileRang = AVFile.withFile(UUID.randomUUID().toString(), new File(perfectViewModel.getRingDispatch()));
                        avFileRang.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(AVException e) {
                                if (e == null) {
                                    stringMap.put("buddhistCert",avFileRang.getUrl());
                                    count--;
                                    if (count == 0) {
                                        sendDataToServer();
                                    }
                                } else {
                                    loadingDialog.dismiss();
                                    errorDialog.setMessageText("图片上传失败").show();
                                }
                            }
                        });
                    }


                } else {
                    loadingDialog.dismiss();
                }

            } catch (Exception e) {
                // Any exception while building the request dismisses the loading dialog and
                // shows an error message.
                loadingDialog.dismiss();
                errorDialog.setMessageText("信息提交失败").show();
            }
        }
    }

    /**
     * Only called once count reaches zero. Both use cases receive the same two maps, and the mode
     * decides which use case runs and which subscriber gets the reply.
     */
    void sendDataToServer() {
        if (masterType == MasterType.Master_Perfect) {
            firstInputUseCase.setParams(integerMap,stringMap);
            firstInputUseCase.execute(new PerfectMasterSubscribe());
        } else {
            profileApplyUseCase.setParams(integerMap,stringMap);
            profileApplyUseCase.execute(new ApplyMasterSubscriber());
        }
    }

    /**
     * The fields are checked in order, and only the first missing one shows a message before false
     * is returned. The avatar is required only in Perfect mode. Nickname and temple are trimmed
     * first, so text made only of spaces counts as empty.
     */
    boolean checkParams() {
        boolean flag = false;
        if(masterType == MasterType.Master_Perfect && TextUtils.isEmpty(perfectInfoViewModel.getAvatar())) {
            errorDialog.setMessageText("请选择头像").show();
        }
        else if(TextUtils.isEmpty(binding.editPerfectMasterNickname.getText().toString().trim())){
            errorDialog.setMessageText("请输入法号").show();
        }
        else if(TextUtils.isEmpty(perfectInfoViewModel.getLocation())){
            errorDialog.setMessageText("请选择地址").show();
        }
        else if(TextUtils.isEmpty(binding.editPerfectMasterTemple.getText().toString().trim())){
            errorDialog.setMessageText("请输入修行寺庙").show();
        }
        else if(TextUtils.isEmpty(perfectInfoViewModel.getIdCard())){
            errorDialog.setMessageText("请选择身份证").show();
        }
        else if(TextUtils.isEmpty(perfectInfoViewModel.getRingDispatch())){
            errorDialog.setMessageText("请选择戒牒").show();
        }
        else {
            flag = true;
        }
        return flag;
    }

    /**
     * The profile returned by FirstInputUseCase is saved to preferences before the success dialog
     * opens. The loading dialog is dismissed in onCompleted.
     */
    class PerfectMasterSubscribe extends MrSubscriber<ProfileModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            MrApplication.getPreferenceManager().saveProfile(profileModel);
            successDialog.setMessageText("信息提交成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    if (masterType == MasterType.Master_Verify) {
                        getActivity().finish();
                    } else {
                        ((PerfectInfoActivity) getActivity()).getNavigator().navigateToRecommendMasterPage(PerfectMasterFragment.this.getContext());
                    }
                }
            }).show();

        }
    }

    /**
     * The reply is not saved, and only onNext is overridden. Closing the success dialog finishes
     * the host activity.
     */
    class ApplyMasterSubscriber extends MrSubscriber<Object> {
        @Override
        public void onNext(Object o) {
            super.onNext(o);
            successDialog.setMessageText("信息提交成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    getActivity().finish();
                }
            }).show();
        }
    }

}

/*
 * Screen for composing a question from a rich-text editor of text blocks and images, plus a tag,
 * an optional reward, an optional assigned person and an anonymity flag. onCreate binds the
 * layout, injects the use cases and starts fetching the tag list and wallet balance into fields.
 * The presenter methods handle clicks: submitQuestion checks the reward against the balance, then
 * uploadInfo validates and uploads the images one by one to AVFile storage. After that it merges
 * text and image URLs into one list and runs insertQuestionUseCase. A global-layout listener
 * tracks whether the soft keyboard is open and hides the bottom bar while it is.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.SaveCallback;
import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.zen.InsertQuestionUseCase;
import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.FreeQuestionRequestBody;
import com.selsatec.masterplus.KeyboardUtils;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.databinding.ActivityFreeQuestionBinding;
import com.selsatec.masterplus.event.UpdateNewQuestionEvent;
import com.selsatec.masterplus.internal.di.components.DaggerTagComponent;
import com.selsatec.masterplus.model.FreeQuestionModel;
import com.selsatec.masterplus.model.MasterViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.master.AppointFragment;
import com.selsatec.masterplus.view.business.tag.TagListActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsType;
import com.selsatec.uikit.LoadDialog;
import com.selsatec.uikit.richtext.RichTextEditor;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 禅语自由问题界面
 */
public class FreeQuestionActivity extends MrActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the results apart by
     * pairing each code with the result code the child screen returns.
     */
    public static int FREE_QUESTION_ADD_IMAGE_REQUEST_CODE = 198;
    public static int TAG_LIST_SELECT_REQUEST_CODE = 199;
    public static int FREE_QUESTION_ADD_QUESTION_MASTER = 200;

    /**
     * The model is shared with the layout through data binding and is also read directly by
     * checkParams and the upload path, so both see the same tag, reward flag and master.
     */
    ActivityFreeQuestionBinding binding;
    FreeQuestionModel freeQuestionModel;

    /**
     * Snapshot of the editor blocks taken when an upload starts; onCompleted walks it again to
     * rebuild the block order, so it must stay the list the image paths came from.
     */
    List<RichTextEditor.EditData> editList;
    @Inject
    GetAllTagList getAllTagList;
    @Inject
    GetBalance getBalance;

    @Inject
    InsertQuestionUseCase insertQuestionUseCase;

    /**
     * Filled by AllTagSubscribe and handed to TagListActivity; it stays empty if the tag request
     * has not delivered yet.
     */
    List<Tag> tagStringList = new ArrayList<>();
    /**
     * Per-upload working lists, cleared at the start of each uploadInfo: local image paths in
     * editor order, their uploaded URLs in the same order, and the final interleaved text/URL
     * list.
     */
    List<String> imgList = new ArrayList<>();
    List<String> imgUrlList = new ArrayList<>();
    List<String> uploadStringList = new ArrayList<>();

    /*软键盘*/
    private int keyboardHeight;//键盘高度
    private int statusBarHeight;//状态栏高度
    private boolean isShowKeyboard = false;//是否显示软键盘

    /**
     * Wallet balance from BalanceSubscriber; it stays 0 until that result arrives, so an earlier
     * submit with any positive reward takes the recharge branch.
     */
    private double mRmbValue;

    /**
     * Kept so onDestroy can cancel an upload still in flight.
     */
    private Subscription uploadSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, com.selsatec.masterplus.R.layout.activity_free_question);

        binding.toolbarFreeQuestion.setNavigationIcon(com.selsatec.masterplus.R.drawable.ic_back_write);
        binding.toolbarFreeQuestion.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        freeQuestionModel = new FreeQuestionModel();
        binding.setFreeQuestion(freeQuestionModel);

        binding.setPresenter(new FreeQuestionPresenter());

        /*软键盘*/
        binding.layoutFreeQuestion.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Used as the baseline in onGlobalLayout; it is 0 when the reflective lookup fails.
        statusBarHeight = getStatusBarHeight(getApplicationContext());

        // Any extras bundle preselects a master; Bundle.getLong yields 0 and getString yields null
        // when those keys are absent.
        if (getIntent().getExtras() != null) {
            ProfileModel profileModel = new ProfileModel();
            profileModel.setAccountId(getIntent().getExtras().getLong("masterInfo_id"));
            profileModel.setNickname(getIntent().getExtras().getString("masterInfo_name"));
            freeQuestionModel.setMaster(profileModel);
        }

        // Runs after the binding exists because it attaches a listener to a bound view.
        initComponent();
    }

    private void initComponent() {
        // Injection must come first: the use-case fields below are null until inject(this)
        // returns.
        DaggerTagComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);

        // Both requests run asynchronously; their results only land in tagStringList and
        // mRmbValue, so nothing here waits for them.
        getAllTagList.execute(new AllTagSubscribe());
        getBalance.execute(new BalanceSubscriber());

        binding.editFreeQuestion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focusing the reward field switches the question to the reward mode and checks
                // the matching radio button.
                if (b) {
                    freeQuestionModel.isFree.set(b);
                    binding.setFreeQuestion(freeQuestionModel);
                    binding.radioFreeQuestionLove.setChecked(true);

                } else {
                    // Losing focus while the free option is checked sets the flag false (b is
                    // false here) and clears any typed amount, so a stale reward is not sent.
                    if (binding.radioFreeQuestionFree.isChecked()) {
                        freeQuestionModel.isFree.set(b);
                        binding.editFreeQuestion.setText("");
                        binding.radioFreeQuestionFree.setChecked(true);
                    }
                }
            }


        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops the image pipeline so its main-thread callbacks do not touch dialogs of a finished
        // activity.
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void uploadInfo() {
        // Validation runs on a fresh editor snapshot; nothing is uploaded or shown when it fails,
        // because checkParams has already shown the error.
        if (checkParams(binding.richETFreeQuestion.buildEditData())) {
            loadingDialog.setMessageText("正在上传图片...").show();
            loadingDialog.setCancelable(true);
            editList = binding.richETFreeQuestion.buildEditData();
            imgList.clear();
            imgUrlList.clear();
            uploadStringList.clear();
            // Collects only blocks with an image path, in editor order; k in onCompleted relies on
            // this order to pair URLs back to image blocks.
            for (int i = 0; i < editList.size(); i++) {
                RichTextEditor.EditData itemData = editList.get(i);
                if (itemData.imagePath != null) {
                    imgList.add(itemData.imagePath);
                    Log.d("RichEditor", "commit imgePath=" + itemData.imagePath);
                }

            }
            // concatMap uploads one image at a time, so URLs arrive in imgList order. With no
            // images, Observable.from on the empty list completes at once and goes straight to
            // onCompleted.
            uploadSubscription = Observable.from(imgList)
                    .subscribeOn(Schedulers.io())
                    .concatMap(new Func1<String, Observable<String>>() {
                        @Override
                        public Observable<String> call(final String imagePath) {
                            return Observable.create(new Observable.OnSubscribe<String>() {
                                @Override
                                public void call(final Subscriber<? super String> subscriber) {
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    /*只解析图片尺寸*/
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(imagePath, options);
                                    if (options.outWidth > 1080) {
                                        options.inSampleSize = Math.round(options.outWidth / (1080));
                                    }
                                    options.inJustDecodeBounds = false;
                                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    // Re-encodes as JPEG at quality 30 in memory before upload,
                                    // whatever the source format.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                                    byte[] bytes = baos.toByteArray();
                                    // A random UUID names each file, so repeated uploads of the
                                    // same path do not share a name.
                                    final AVFile avFile = new AVFile(UUID.randomUUID().toString(), bytes);
                                    avFile.saveInBackground(new SaveCallback() {
                                        @Override
                                        public void done(AVException e) {
                                            // The save callback ends this inner Observable: it
                                            // emits the URL and completes on success, or errors,
                                            // which reaches onError and stops the remaining
                                            // uploads.
                                            if (e == null) {
                                                subscriber.onNext(avFile.getUrl());
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(e);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            // Proceeds only when every image produced a URL; otherwise nothing is
                            // submitted.
                            if (imgUrlList.size() == imgList.size()) {
                                int k = 0;
                                // Builds a list where text sits at even indexes and image URLs at
                                // odd ones, padding with "". For example, text a, image, text b
                                // gives [a, url1, b]; image, text a gives ["", url1, a]; text a,
                                // text b gives [a, "", b]; text a, image, image gives [a, url1,
                                // "", url2].
                                for (int i = 0; i < editList.size(); i++) {
                                    RichTextEditor.EditData itemData = editList.get(i);
                                    if (itemData.inputStr != null) {

                                        // An odd size means the last slot filled was a text slot,
                                        // so an empty image slot is inserted before this text.
                                        if (uploadStringList.size() % 2 == 1) {
                                            uploadStringList.add("");
                                        }
                                        uploadStringList.add(itemData.inputStr);
                                    } else if (itemData.imagePath != null) {
                                        if (i == 0) {
                                            uploadStringList.add("");/*第一位为图片的统一在1位置*/
                                        }

                                        // An even size means the next slot is a text slot, so an
                                        // empty text slot is inserted before this URL.
                                        if (uploadStringList.size() % 2 == 0) {
                                            uploadStringList.add("");
                                        }
                                        uploadStringList.add(imgUrlList.get(k));
                                        k++;

                                    }
                                }
                                loadingDialog.setMessageText("内容上传中...").show();
                                FreeQuestionRequestBody freeQuestionRequestBody = new FreeQuestionRequestBody();
                                freeQuestionRequestBody.setParam(uploadStringList);
                                // Tag is always non-null here because checkParams required it.
                                freeQuestionRequestBody.setTagId(freeQuestionModel.tag.get() == null ? null : freeQuestionModel.tag.get().getId());
                                // The reward is parsed from the field only when isFree is true;
                                // checkParams has already rejected an empty value or "0".
                                freeQuestionRequestBody.setReward(freeQuestionModel.isFree.get() ? Double.parseDouble(binding.editFreeQuestion.getText().toString().trim()) : 0);
                                freeQuestionRequestBody.setAssignId(freeQuestionModel.master.get() != null ? freeQuestionModel.master.get().getAccountId() : null);
                                // The anonymity flag is 1 when haveName is true, and the free flag
                                // sent is 0 when isFree is true.
                                freeQuestionRequestBody.setIsAnonymous(freeQuestionModel.haveName.get() ? 1 : 0);
                                freeQuestionRequestBody.setIsFree(freeQuestionModel.isFree.get() ? 0 : 1);
                                insertQuestionUseCase.setParams(freeQuestionRequestBody);
                                insertQuestionUseCase.execute(new InsertQuestionSubscribe());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error from any image ends the whole upload; the user must submit
                            // again, which clears and refills the lists.
                            errorDialog.setMessageText("图片上传失败").show();
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onNext(String url) {
                            // Runs once per image on the main thread; the count is compared with
                            // imgList in onCompleted.
                            imgUrlList.add(url);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked Tag comes back as a serializable extra under "tag".
        if (requestCode == TAG_LIST_SELECT_REQUEST_CODE && resultCode == TagListActivity.TAG_LIST_SELECT_RESULT_CODE) {
            freeQuestionModel.tag.set((Tag) data.getExtras().get("tag"));

        } else if (resultCode == 1004) {
            // Only the 1004 result code is checked for the image picker. Each returned ImageItem
            // path is inserted into the editor, so the images become blocks that uploadInfo later
            // collects.
            if (data != null && requestCode == FREE_QUESTION_ADD_IMAGE_REQUEST_CODE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                for (ImageItem imageItem : images) {
                    binding.richETFreeQuestion.insertImage(imageItem.path);
                }
            }

        } else if (requestCode == FREE_QUESTION_ADD_QUESTION_MASTER && resultCode == AppointFragment.SELECT_MASTER_RESULT_CODE) {
            // A returned model without a profile clears any previously chosen master.
            MasterViewModel masterViewModel = (MasterViewModel) data.getExtras().getSerializable("masterData");
            if (masterViewModel.getProfile() != null) {
                freeQuestionModel.setMaster(masterViewModel.getProfile());
            } else {
                freeQuestionModel.setMaster(null);
            }
        }
    }

    public boolean checkParams(List<RichTextEditor.EditData> editList) {
        // Checks run in a fixed order and only the first failure is shown: empty editor, missing
        // tag, no non-empty text block, then a missing reward in reward mode.
        if (editList == null || editList.size() == 0) {
            errorDialog.setMessageText("请输入问题描述").show();
        } else if (freeQuestionModel.tag.get() == null) {
            errorDialog.setMessageText("请选择问题标签").show();
        } else {
            boolean isEmptyStr = true;
            for (RichTextEditor.EditData editData : editList) {
                if (!TextUtils.isEmpty(editData.inputStr)) {
                    isEmptyStr = false;
                }
            }
            // A question made only of images fails here. The reward check compares the trimmed
            // text, so only the exact string "0" counts as zero.
            if (isEmptyStr) {
                errorDialog.setMessageText("请输入文字内容描述").show();
            } else if (freeQuestionModel.isFree.get() && (TextUtils.isEmpty(binding.editFreeQuestion.getText().toString().trim()) || binding.editFreeQuestion.getText().toString().trim().equals("0"))) {
                errorDialog.setMessageText("请输入随喜金额").show();
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onGlobalLayout() {
        // heightDifference is the root view height minus the visible window frame. For example,
        // root 1920 px and visible 72..1120 give 1920 - 1048 = 872.
        Rect r = new Rect();
        binding.layoutFreeQuestion.getWindowVisibleDisplayFrame(r);
        int screenHeight = binding.layoutFreeQuestion.getRootView().getHeight();
        int heightDifference = screenHeight - (r.bottom - r.top);

        // Records keyboardHeight once, from the first layout where the gap exceeds the status bar;
        // in the example, 872 - 72 = 800.
        if (keyboardHeight == 0 && heightDifference > statusBarHeight) {
            keyboardHeight = heightDifference - statusBarHeight;
        }

        // On API 21 and later a fixed 96 px is taken off before the comparison.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            heightDifference = heightDifference - 96;
        }
        // Hysteresis: the state flips only on crossing the threshold of status bar height plus
        // KeyboardUtils.getBottomStatusHeight. The bottom bar is therefore hidden while the
        // keyboard is judged open and shown again once it closes.
        if (isShowKeyboard) {
            if (heightDifference <= statusBarHeight + KeyboardUtils.getBottomStatusHeight(this)) {
                isShowKeyboard = false;
                binding.layoutFreeQuestionBottom.setVisibility(View.VISIBLE);
            }
        } else if (heightDifference > (statusBarHeight + KeyboardUtils.getBottomStatusHeight(this))) {
            isShowKeyboard = true;
            binding.layoutFreeQuestionBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the status bar dimension id reflectively from the platform's internal R$dimen class
     * and resolves it to pixels; any failure prints the trace and returns 0.
     */
    public static int getStatusBarHeight(Context ctx) {
        int statusBarHeight = 0;

        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    /**
     * Stores the balance for submitQuestion's comparison and the confirmation message.
     */
    class BalanceSubscriber extends MrSubscriber<BalanceModel> {
        @Override
        public void onNext(BalanceModel balanceModel) {
            super.onNext(balanceModel);
            mRmbValue = balanceModel.getBalanceRmb();
        }
    }

    /**
     * Only onNext reacts to success: the dialog's closing listener posts UpdateNewQuestionEvent
     * and then finishes the screen.
     */
    class InsertQuestionSubscribe extends MrSubscriber<Object> {
        @Override
        public void onNext(Object o) {
            super.onNext(o);
            successDialog.setMessageText("发布成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    EventBus.getDefault().post(new UpdateNewQuestionEvent());
                    finish();
                }
            }).show();

        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Dismisses the loading dialog that has stayed up since the image upload began.
            loadingDialog.dismiss();
        }
    }

    /**
     * Replaces the cached tags with the latest list, so a second result does not duplicate
     * entries.
     */
    class AllTagSubscribe extends MrSubscriber<TagList> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TagList tagList) {
            super.onNext(tagList);
            tagStringList.clear();
            for (Tag tag : tagList.getTagList()) {
                tagStringList.add(tag);
            }
        }
    }

    /**
     * Handed to the binding in onCreate; its methods work on the activity's binding, model and
     * fields.
     */
    public class FreeQuestionPresenter {
        private List<String> paths;

        public void addImageClick() {
            // The chosen images come back through onActivityResult under
            // FREE_QUESTION_ADD_IMAGE_REQUEST_CODE.
            MrApplication.setDefaultImagePicker(2);
            Intent intent = new Intent(FreeQuestionActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, FREE_QUESTION_ADD_IMAGE_REQUEST_CODE);
        }

        public void showKeyBoard() {
            InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Targets the last child of the editor's first child, which must be a LinearLayout;
            // the cast fails otherwise.
            imm.showSoftInput(((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildAt(((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildCount() - 1), 0);
        }

        public void hideKeyBoard() {
            InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.layoutFreeQuestion.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        /**
         * Turning reward mode off clears the amount, selects the free option and closes the
         * keyboard, matching what the focus listener does on blur.
         */
        public void changeQuestionType(boolean isCheck) {
            freeQuestionModel.isFree.set(isCheck);
            if (isCheck) {
                binding.radioFreeQuestionLove.setChecked(true);
            } else {
                binding.editFreeQuestion.setText("");
                binding.radioFreeQuestionFree.setChecked(true);
                hideKeyBoard();
            }
        }

        public void selectMaster() {
            getNavigator().navigateToAppoint(FreeQuestionActivity.this);
        }

        /**
         * Makes the editor's last block focusable, focuses it, then opens the keyboard on it.
         */
        public void addLayoutFocusClick() {
            ((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildAt(((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildCount() - 1)
                    .setFocusable(true);
            ((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildAt(((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildCount() - 1)
                    .setFocusableInTouchMode(true);
            ((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildAt(((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildCount() - 1)
                    .requestFocus();
            ((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildAt(((LinearLayout) binding.richETFreeQuestion.getChildAt(0)).getChildCount() - 1)
                    .requestFocusFromTouch();

            // The keyboard opens on the same last block that was just focused, and the layout
            // listener then hides the bottom bar.
            showKeyBoard();
        }

        public void selectTag() {
            Intent intent = new Intent(FreeQuestionActivity.this, TagListActivity.class);
            // The tag list is sent as a Serializable extra, which works because the field holds an
            // ArrayList.
            intent.putExtra("tagListData", (Serializable) tagStringList);
            startActivityForResult(intent, TAG_LIST_SELECT_REQUEST_CODE);
        }

        public void freeOnClick() {
            // Unlike changeQuestionType, this only ever turns reward mode on and rebinds the
            // model.
            freeQuestionModel.setIsFree(true);
            binding.radioFreeQuestionLove.setChecked(true);
            binding.setFreeQuestion(freeQuestionModel);
        }


        public void submitQuestion() {
            // The balance check runs before checkParams, so a reward above the balance shows the
            // recharge prompt even for an incomplete question. Non-numeric text makes
            // Double.parseDouble throw NumberFormatException here.
            if (!TextUtils.isEmpty(binding.editFreeQuestion.getText().toString()) && Double.parseDouble(binding.editFreeQuestion.getText().toString().trim()) > mRmbValue) {
                new AlertDialog.Builder(FreeQuestionActivity.this)
                        .setTitle("提示")
                        .setMessage("钱包余额不足，是否前往充值?")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent();
                                intent.setClass(FreeQuestionActivity.this, CheckoutsActivity.class);
                                intent.putExtra(CheckoutsActivity.TYPE, CheckoutsType.RECHANGE);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            } else {
                // Reward mode asks for confirmation and shows the current balance; free questions
                // upload straight away.
                if (freeQuestionModel.isFree.get()) {
                    new AlertDialog.Builder(FreeQuestionActivity.this)
                            .setTitle("提示")
                            .setMessage("钱包余额" + mRmbValue + "\n是否确认支付提问?")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    uploadInfo();
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                } else {
                    uploadInfo();
                }
            }

        }
    }
}

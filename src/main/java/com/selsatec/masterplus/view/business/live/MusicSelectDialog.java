/*
 * Bottom-sheet dialog that lists music tracks and reports the one the user taps. The constructor
 * turns the given MusicModel list into MusicViewModels, or the embedded json list when none is
 * given. onCreate then inflates the layout and hands those view models to a MusicSelectAdapter,
 * with the dialog itself as the row listener. A tap goes through itemClick to the caller's
 * OnClickListener, and then the dialog closes.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.selsatec.domain.model.live.MusicModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.DialogMusicselectBinding;
import com.selsatec.masterplus.model.MusicItemClickListener;
import com.selsatec.masterplus.model.MusicViewModel;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;

/**
 * 音乐选择弹出框
 * 选择后提供事件回调
 */
public class MusicSelectDialog extends BottomSheetDialog implements MusicItemClickListener{

    private DialogMusicselectBinding binding;
    private Context context;

    private OnClickListener onClickListener;
    /**
     * Defaults to false. Unless setOutSideCancel(true) is called, the dialog ignores outside
     * touches and the back key.
     */
    private boolean isCancel = false;
    private Gson gson = new GsonBuilder().create();
    /**
     * Built once in the constructor and handed to the adapter in onCreate.
     */
    private ArrayList<MusicViewModel> musicViewModels;

    public MusicSelectDialog(Context context, ArrayList<MusicModel> musicModels) {
        super(context);
        this.context = context;
        ArrayList models = musicModels;
        // Field initializers run before the constructor body, so json and gson are already set
        // here. A null argument falls back to the embedded list. An empty list is used as is and
        // shows no rows.
        if (models == null){
            models = gson.fromJson(json, new TypeToken<ArrayList<MusicModel>>(){}.getType());
        }

        musicViewModels = new ArrayList<>();
        for (MusicModel musicModel : (ArrayList<MusicModel>)models){
            musicViewModels.add(MusicViewModel.createByMusicModel(musicModel));
        }
    }

    public MusicSelectDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    /**
     * Clears the window background and turns off dimming for content set through this View
     * overload, which is the one onCreate uses.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_musicselect, null, false);
        setContentView(binding.getRoot());
        // Listeners gives the layout an onCancelClick handler that dismisses the dialog.
        binding.setListener(new Listeners());

        initViewAndListener();
    }

    private void initViewAndListener(){
        // Reapplies the stored flag while the dialog is created, so the shown dialog uses either
        // the default of false or the value from an earlier setOutSideCancel.
        setOutSideCancel(isCancel);
        binding.musicRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.musicRecycle.addItemDecoration(new SimpleDividerItemDecoration(context, R.drawable.divider_search_person));
        // The adapter is built here from the list prepared at construction, and the dialog is its
        // row listener.
        binding.musicRecycle.setAdapter(new MusicSelectAdapter().setViewModels(musicViewModels).setMusicItemClickListener(this));
    }

    /**
     * Sets outside-touch cancelling and back-key cancelling to the same value, and remembers it
     * for initViewAndListener.
     */
    public MusicSelectDialog setOutSideCancel(boolean isCancel) {
        canceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        this.isCancel = isCancel;
        return this;
    }

    /**
     * Stopping the dialog dismisses it through the superclass dismiss.
     */
    @Override
    protected void onStop() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The caller's listener runs before dismiss, so it still gets an open dialog. With no listener
     * set, a tap only closes the dialog.
     */
    @Override
    public void itemClick(View v, MusicViewModel model) {
        if (onClickListener != null) {
            onClickListener.onClick(this, model);
        }
        dismiss();
    }

    public class Listeners {
        public void onCancelClick() {
            MusicSelectDialog.this.dismiss();
        }
    }

    public interface OnClickListener{
        /** 点击音乐的回调接口*/
        void onClick(MusicSelectDialog musicSelectDialog, MusicViewModel model);
    }

    /**
     * Fallback track list used when the constructor gets null. Each entry has name, duration and
     * url fields, which Gson maps onto MusicModel.
     */
    private String json = "[\n" +
            "    {\n" +
            "        \"name\": \"大悲咒\",\n" +
            "        \"duration\": \"07:05\",\n" +
            "        \"url\": \"http://media.example/%E5%A4%A7%E6%82%B2%E5%92%92.mp3\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"心经\",\n" +
            "        \"duration\": \"06:03\",\n" +
            "        \"url\": \"http://media.example/%E8%88%AC%E8%8B%A5%E6%B3%A2%E7%BD%97%E8%9C%9C%E5%A4%9A%E5%BF%83%E7%BB%8F.mp3\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"一声佛号一声心\",\n" +
            "        \"duration\": \"08:43\",\n" +
            "        \"url\": \"http://media.example/%E4%B8%80%E5%A3%B0%E4%BD%9B%E5%8F%B7%E4%B8%80%E5%A3%B0.mp3\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"阿弥陀佛心咒\",\n" +
            "        \"duration\": \"01:14\",\n" +
            "        \"url\": \"http://media.example/%E9%98%BF%E5%BC%A5%E9%99%80%E4%BD%9B%E5%BF%83%E5%92%92%20-%20%E5%9C%B0%E8%97%8F%E7%BB%8F%E5%94%B1%E8%AF%B5%E7%89%88.mp3\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"观世音菩萨\",\n" +
            "        \"duration\": \"14:47\",\n" +
            "        \"url\": \"http://media.example/%E8%A7%82%E4%B8%96%E9%9F%B3%E8%8F%A9%E8%90%A8.mp3\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"楞严咒\",\n" +
            "        \"duration\": \"29:51\",\n" +
            "        \"url\": \"http://media.example/%E6%A5%9E%E4%B8%A5%E5%92%92.mp3\"\n" +
            "    }\n" +
            "]";
}

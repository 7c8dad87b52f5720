/*
 * Runs one chat screen: a message list with pull-to-refresh, a text box with an emoji panel, and a
 * tools panel that picks or takes one photo. On the first onStart it calls the presenter's start,
 * so setPresenter must already have run. The presenter answers through onConversationGet,
 * setMessageList and appendMessageList. Sent and received messages go straight into the adapter,
 * and each sender is looked up through profileCache. The touch, keyboard and button handlers share
 * the inputStatus field, which records whether the keyboard, the emoji panel, the tools panel or
 * nothing is up.
 */
package com.selsatec.masterplus.im.chat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrChatBinding;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.LCChatProfilesCallBack;
import com.selsatec.masterplus.im.emojis.EmojiClickListener;
import com.selsatec.masterplus.im.emojis.EmojiEditText;
import com.selsatec.masterplus.im.emojis.EmojiconHandler;
import com.selsatec.masterplus.im.emojis.EmotionBean;
import com.selsatec.masterplus.im.emojis.EmotionViewPager;
import com.selsatec.masterplus.im.event.LCIMIMTypeMessageEvent;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.utils.LCChatMessageCache;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.im.utils.LCIMNotificationUtils;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.masterplus.internal.di.HasMessageComponent;
import com.selsatec.masterplus.model.ChatViewModel;
import com.selsatec.uiframework.AbstractFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatFragment extends AbstractFragment implements ChatContract.View {
    /**
     * Request code for the image picker; onActivityResult reads picked images only for this code.
     */
    private static final int IMAGE_PICKER_INTENT = 17;
    /**
     * Set through setPresenter by the presenter's constructor; onStart and the refresh, send and
     * load calls use it without a null check.
     */
    ChatContract.Presenter mPresenter;
    protected FrChatBinding mBinding;
    private View btnChatMore;
    private KPSwitchPanelFrameLayout panelRoot;
    /**
     * Current input mode: INPUT_TEXT means keyboard, INPUT_EMOJI the emoji panel, INPUT_PICTURE
     * the tools panel and INPUT_NONE none of them. The ChatDelegate switches read it to choose
     * each transition.
     */
    InputStatus inputStatus;
    private EmojiEditText etChat;
    private View btnEmoji;
    private MessageAdapter messageAdapter;
    private RecyclerView listMConversation;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the showSend, showEmojis and showChatTools flags that the handlers here set for the
     * bound layout.
     */
    private ChatViewModel mChatModel;
    private SwipeRefreshLayout splMConversation;
    /**
     * Set only in onActivityCreated when the host activity supplies a message component;
     * updateAvatar calls it without a null check.
     */
    private LCChatProfileCache profileCache;

    @Inject
    UserRepository userRepository;

    @Override
    public void setPresenter(ChatContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Null until onConversationGet, so onPause and onResume skip notification tagging before then,
     * and onEvent matches no conversation.
     */
    private String convId;
    /**
     * Makes onStart start the presenter once per fragment instance rather than on each return to
     * the foreground.
     */
    private boolean init = false;

    public ChatFragment() {
    }

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens only for hosts implementing HasMessageComponent; otherwise
        // userRepository and profileCache stay null.
        if (getActivity() instanceof HasMessageComponent) {
            ((HasMessageComponent) getActivity()).getMessageComponent().inject(this);
            profileCache = LCChatProfileCache.getInstance(userRepository);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fr_chat, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each new view starts with neither the keyboard nor a panel showing.
        inputStatus = InputStatus.INPUT_NONE;
        mChatModel = new ChatViewModel();
        mBinding.setChat(mChatModel);
        mBinding.setEmojiListener(new EmojiListener());
        // Kept in a field because onActivityResult also uses it to send a picked image.
        chatDelegate = new ChatDelegate();
        mBinding.setPresenter(chatDelegate);//处理控件点击消息
        btnChatMore = mBinding.btnChatMore;
        panelRoot = mBinding.panelRoot;
        etChat = mBinding.etMChat;
        btnEmoji = mBinding.btnEmoji;
        listMConversation = mBinding.listMConversation;
        splMConversation = mBinding.splMConversation;

        EmotionViewPager vpEmojis = mBinding.vpEmojis;
        //初始化emojis
        vpEmojis.setEmotionSetBean(EmojiconHandler.generateEmotionBeanSet());
        messageAdapter = new MessageAdapter();

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listMConversation.setLayoutManager(layoutManager);
        listMConversation.setAdapter(messageAdapter);
        // Lifting a finger on the list hides both the keyboard and the panel. Returning false
        // leaves the touch to the list so it still scrolls.
        listMConversation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {//当手指抬起的时候
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    inputStatus = InputStatus.INPUT_NONE;
                }
                return false;
            }
        });
        // When the keyboard shows, the mode becomes text and the list scrolls to its last message.
        // A hiding keyboard leaves inputStatus alone, so a switch to a panel keeps the mode the
        // button handler just set.
        KeyboardUtil.attach(getActivity(), panelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                Logger.d(String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
                if (isShowing) {
                    inputStatus = InputStatus.INPUT_TEXT;
                    scrollToBottom();
                }
            }
        });

        etChat.setOnTextChangedInterface(new EmojiEditText.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence text) {
                // The send button is shown only while the box holds text, so onSendTextMsg never
                // sees an empty box from a click.
                if (TextUtils.isEmpty(text)) {
                    mChatModel.setShowSend(false);
                } else {
                    mChatModel.setShowSend(true);
                }
            }
        });
        splMConversation.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks the presenter for older messages, passing the id and timestamp of
                // getLstMsg(). The reply lands in appendMessageList, which stops the spinner. With
                // nothing to page from, the spinner is stopped here instead.
                if (messageAdapter != null && messageAdapter.getLstMsg() != null) {
                    mPresenter.loadMoreMessages(messageAdapter.getLstMsg().getMessageId(), messageAdapter.getLstMsg().getTimestamp());
                } else {
                    splMConversation.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the tag added in onConversationGet or onResume while the screen is paused;
        // onResume adds it back.
        if (convId != null) {
            LCIMNotificationUtils.removeTag(convId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (convId != null) {
            LCIMNotificationUtils.addTag(convId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The spinner shown here keeps turning until the presenter delivers a list or fails.
        if (!init) {
            mPresenter.start();
            splMConversation.setRefreshing(true);
            init = true;
        }

    }

    @Override
    public void onConversationGet(String convId) {
        // Called by the presenter once the conversation is known. Registering for events only
        // after convId is stored means onEvent always has an id to compare with; onDestroy
        // unregisters.
        this.convId = convId;
        LCIMNotificationUtils.addTag(convId);
        mPresenter.fetchMessages();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新adapter为最新,滚到底部
    @Override
    public void setMessageList(List<MessageModel> list) {
        splMConversation.setRefreshing(false);
        messageAdapter.setMessages(list);
        // Lookups run after the list is handed to the adapter; each callback sets the user on a
        // model the adapter already holds.
        updateAvatar(list);
        scrollToBottom();
    }

    //通过消息发送者的userId查询IMuser
    private void updateAvatar(List<MessageModel> list) {
        for (final MessageModel model : list) {
            // A message with no sender is treated as the current user's own and gets that id
            // before the lookup.
            if (TextUtils.isEmpty(model.getMessage().getFrom())) {
                model.getMessage().setFrom(LCChatKit.getInstance().getCurrentUserId());
            }

            // One lookup per message, even when many share a sender. The user is set only on
            // success with a non-null result; otherwise the model is left without one.
            profileCache.getUser(model.getMessage().getFrom(), new LCChatProfilesCallBack() {
                @Override
                public void done(IMUser imUser, Exception e) {
                    if (e == null && imUser != null) {
                        model.setUser(imUser);
                    }
                }
            });
        }
    }

    @Override
    public void appendMessageList(List<MessageModel> list) {
        splMConversation.setRefreshing(false);
        updateAvatar(list);
        // Unlike setMessageList, this does not scroll to the bottom.
        messageAdapter.addMessages(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled, so a cancelled picker, whose result code differs, does
        // nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == IMAGE_PICKER_INTENT) {//相册回调
                // Only the first item is sent, matching the single-image mode both pickers set.
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.get(0) != null)
                    chatDelegate.sendImageMsg(images.get(0).path);
            } else {
                Logger.d("no images picked");
            }
        }
    }

    /**
     * Created in onViewCreated and bound as the layout's presenter.
     */
    private ChatDelegate chatDelegate;

    /**
     * Scrolls to the last index, count minus one; with 12 messages that is position 11, at offset
     * 0.
     */
    private void scrollToBottom() {
        if (layoutManager != null && messageAdapter != null
                )
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, 0);
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(LCIMIMTypeMessageEvent event) {
        // Events with no message, or of another conversation, are dropped. Each received message
        // gets its sender looked up like the loaded history does.
        if (messageAdapter != null && event.message != null
                && event.conversation.getConversationId().equals(convId)) {
            MessageModel model = MessageModel.transform(event.message);
            updateAvatar(Arrays.asList(model));
            messageAdapter.addMessage(model);
            scrollToBottom();
        }
    }

    /**
     * Click handlers bound to the layout. Each one drives the keyboard and panel, the
     * ChatViewModel flags and inputStatus together so that they stay in step.
     */
    public class ChatDelegate {
        /**
         * From emoji it goes back to the keyboard. From none or text it opens the emoji panel.
         * From the tools panel the panel is already up, so only the flags change and focus returns
         * to the text box.
         */
        public void onEmojiBtnClick(View view) {

            switch (inputStatus) {
                case INPUT_EMOJI:
                    KPSwitchConflictUtil.showKeyboard(panelRoot, etChat);
                    mChatModel.setShowEmojis(false);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_TEXT;
                    break;
                case INPUT_NONE:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, etChat);
                    mChatModel.setShowEmojis(true);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_EMOJI;
                    scrollToBottom();
                    break;
                case INPUT_PICTURE:
                    etChat.requestFocus();
                    mChatModel.setShowEmojis(true);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_EMOJI;
                    break;
                case INPUT_TEXT:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, etChat);
                    mChatModel.setShowEmojis(true);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_EMOJI;
                    break;
            }
        }

        /**
         * Mirrors the emoji button: a second press from the tools panel goes back to the keyboard.
         * From emoji only the flags change, since the panel is already up. From none or text the
         * panel opens with focus on this button.
         */
        public void onMoreClick(View view) {
            Logger.d(inputStatus);
            switch (inputStatus) {
                case INPUT_EMOJI:
                    btnChatMore.requestFocus();
                    mChatModel.setShowChatTools(true);
                    mChatModel.setShowEmojis(false);
                    inputStatus = InputStatus.INPUT_PICTURE;
                    break;
                case INPUT_NONE:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, btnChatMore);
                    mChatModel.setShowChatTools(true);
                    mChatModel.setShowEmojis(false);
                    inputStatus = InputStatus.INPUT_PICTURE;
                    scrollToBottom();
                    break;
                case INPUT_PICTURE:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, etChat);
                    mChatModel.setShowEmojis(false);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_TEXT;
                    break;
                case INPUT_TEXT:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, btnChatMore);
                    mChatModel.setShowChatTools(true);
                    mChatModel.setShowEmojis(false);
                    inputStatus = InputStatus.INPUT_PICTURE;
                    break;
            }
        }

        /**
         * The message is cached and shown at once with status 2. The presenter later sets 3 on
         * success or 4 on failure, or 4 at once if there is no conversation.
         */
        public void onSendTextMsg(View view) {
            AVIMTextMessage textMessage = new AVIMTextMessage();
            textMessage.setText(etChat.getText().toString());
            saveMsg(textMessage);
            final MessageModel model = MessageModel.transform(textMessage);
            model.setStatus(2);
            updateAvatar(Arrays.asList(model));
            messageAdapter.addMessage(model);
            scrollToBottom();
            mPresenter.sendMessage(model);
            // Cleared only after the presenter has the message, since the text was read above.
            etChat.setText("");
        }

        private void saveMsg(AVIMTextMessage textMessage) {
            // The sender is set before caching so that the cached copy names its author; image
            // messages are not cached.
            textMessage.setFrom(LCChatKit.getInstance().getCurrentUserId());
            LCChatMessageCache.getInstance().cacheTextMessage(textMessage);
        }

        /**
         * The message is built from the local file path. If that throws IOException, the error is
         * logged and nothing is shown or sent.
         */
        public void sendImageMsg(String path) {
            Logger.d("send image msg");
            AVIMImageMessage imageMessage;
            try {
                imageMessage = new AVIMImageMessage(path);
                MessageModel model = MessageModel.transform(imageMessage);
                model.setStatus(2);
                updateAvatar(Arrays.asList(model));
                messageAdapter.addMessage(model);
                scrollToBottom();
                mPresenter.sendMessage(model);
            } catch (IOException e1) {
                e1.printStackTrace();
                Logger.d("未获取到图片");
            }
        }

        public void pickImage() {
            ImagePicker imagePicker = ImagePicker.getInstance();
            // Gallery only, one image, no crop settings changed here.
            imagePicker.setShowCamera(false);
            imagePicker.setMultiMode(false);
            Intent intent = new Intent(getContext(), ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER_INTENT);
        }

        /**
         * Camera enabled, one image, cropped with a 400 by 400 focus area and a 400 by 400 output.
         */
        public void takePhoto() {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setShowCamera(true);
            imagePicker.setMultiMode(false);
            imagePicker.setCrop(true);
            imagePicker.setFocusWidth(400);
            imagePicker.setFocusHeight(400);
            imagePicker.setOutPutX(400);
            imagePicker.setOutPutY(400);
            Intent intent = new Intent(getContext(), ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER_INTENT);
        }
    }

    /**
     * Edits the text box from emoji panel clicks.
     */
    public class EmojiListener implements EmojiClickListener {

        @Override
        public void onEmojiClick(EmotionBean emotionBean) {

            if (emotionBean.getType() == EmotionBean.BeanType.TYPE_DEL) {//删除键
                // Deletion is fed to the box as a delete-key press, so the box removes text before
                // the cursor just as the backspace key would.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                mBinding.etMChat.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            } else if (emotionBean.getType() == EmotionBean.BeanType.TYPE_NORMAL) {
                int index = mBinding.etMChat.getSelectionStart();//光标所在位置
                Editable editable = mBinding.etMChat.getEditableText();
                // A negative selection start means the box has no cursor, so the emoji is added at
                // the end.
                if (index < 0) {
                    editable.append(emotionBean.getContent());
                } else {
                    editable.insert(index, emotionBean.getContent());
                }
            }
        }
    }

}

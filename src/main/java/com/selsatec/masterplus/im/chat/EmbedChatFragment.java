/*
 * Embedded chat screen that shows one conversation's messages in a RecyclerView and lets the user
 * type text, insert emojis or pick an image to send. The presenter given through setPresenter is
 * started on the first onStart and reports the conversation through onConversationGet. That call
 * fetches messages, subscribes the fragment to the EventBus for incoming ones, and the results
 * come back through setMessageList and appendMessageList. The inputStatus field is shared by the
 * list touch listener, the keyboard listener and ChatDelegate, and records whether the keyboard,
 * the emoji panel, the tools panel or nothing is open, so each button click knows which switch to
 * make. Every message put into the list goes through updateAvatar, which resolves its sender
 * profile asynchronously.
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
import com.selsatec.masterplus.databinding.FrChatEmbedBinding;
import com.selsatec.masterplus.event.CloseStreamChat;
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

/**
 * @desc the main chat window
 */
public class EmbedChatFragment extends AbstractFragment implements ChatContract.View {

    /**
     * Created in onCreateView; its generated fields supply every view reference gathered in
     * onViewCreated, so those references only exist after the view is created.
     */
    protected FrChatEmbedBinding mBinding;
    //Delegations
    InputStatus inputStatus;
    /**
     * Must be set through setPresenter before onStart, which calls start on it without a null
     * check the first time the fragment starts.
     */
    ChatContract.Presenter mPresenter;

    /**
     * Panel container holding the emoji pager and chat tools; it is passed to the KPSwitch
     * utilities so they can swap it with the soft keyboard.
     */
    private KPSwitchPanelFrameLayout panelRoot;
    private View btnChatMore;
    private View btnEmoji;
    private EmojiEditText etChat;

    private RecyclerView listMConversation;
    private SwipeRefreshLayout splMConversation;
    private LinearLayoutManager layoutManager;
    private MessageAdapter messageAdapter;
    /**
     * Guards onStart so the presenter is started and the refresh spinner shown only once, not on
     * every later start such as a return from the image picker.
     */
    private boolean init = false;
    /**
     * Request code sent with the picker intent and matched again in onActivityResult.
     */
    private static final int IMAGE_PICKER = 17;
    private ChatDelegate chatDelegate;
    private ChatViewModel mChatModel;
    private String convId;//current chat's ID
    private LCChatProfileCache profileCache; //user profile mgt

    /**
     * Set by injection in onActivityCreated and needed there to obtain profileCache.
     */
    @Inject
    UserRepository userRepository;

    /**
     * No arguments bundle is attached, so the conversation to show comes entirely from the
     * presenter.
     */
    public static EmbedChatFragment newInstance() {
        EmbedChatFragment chatFragment = new EmbedChatFragment();
        return chatFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // profileCache is only created here, so updateAvatar depends on the host activity
        // implementing HasMessageComponent.
        if (getActivity() instanceof HasMessageComponent) {
            ((HasMessageComponent) getActivity()).getMessageComponent().inject(this);
              this.profileCache = LCChatProfileCache.getInstance(userRepository);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fr_chat_embed, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each newly created view starts with the keyboard and both panels treated as closed.
        inputStatus = InputStatus.INPUT_NONE;
        //set up delegations/binding
        mChatModel = new ChatViewModel();
        mBinding.setChat(mChatModel);
        mBinding.setEmojiListener(new EmojiListener());
        chatDelegate = new ChatDelegate();
        mBinding.setPresenter(chatDelegate);

        //other view init
        btnChatMore = mBinding.btnChatMore;
        panelRoot = mBinding.panelRoot;
        etChat = mBinding.etMChat;
        btnEmoji = mBinding.btnEmoji;
        listMConversation = mBinding.listMConversation;
        splMConversation = mBinding.splMConversation;
        //emoji
        EmotionViewPager emotionViewPager = mBinding.vpEmojis;
        // The pager gets the full emotion set; clicks on its items reach the EmojiListener set on
        // the binding above.
        emotionViewPager.setEmotionSetBean(EmojiconHandler.generateEmotionBeanSet());

        //init Recycler view
        messageAdapter = new MessageAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listMConversation.setLayoutManager(layoutManager);
        listMConversation.setAdapter(messageAdapter);
        // Lifting a finger on the message list closes the keyboard and any panel; returning false
        // leaves the touch to the RecyclerView, so scrolling still works.
        listMConversation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    inputStatus = InputStatus.INPUT_NONE;
                }
                return false;
            }
        });

        //keyboard init
        KeyboardUtil.attach(getActivity(), panelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            // Only the showing edge is acted on: status becomes INPUT_TEXT and the list jumps to
            // the newest message. A hide leaves inputStatus alone, since the click handlers that
            // open a panel set the status themselves.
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
            public void onTextChanged(CharSequence s) {
                // The send button is shown only while the input is non-empty; clearing the field
                // after a send hides it again.
                if (TextUtils.isEmpty(s)) {
                    mChatModel.setShowSend(false);
                } else {
                    mChatModel.setShowSend(true);
                }
            }
        });

        //swipe refresh to load more
        splMConversation.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The message at adapter index 0 is the oldest loaded, so its id and timestamp act
                // as the paging cursor; with an empty list getLstMsg is null and the spinner is
                // simply stopped.
                if (messageAdapter != null && messageAdapter.getLstMsg() != null) {
                    mPresenter.loadMoreMessages(messageAdapter.getLstMsg().getMessageId(), messageAdapter.getLstMsg().getTimestamp());
                } else {
                    splMConversation.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setPresenter(ChatContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The conversation tag is registered with LCIMNotificationUtils only while the fragment is
        // resumed; convId stays null until onConversationGet runs.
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


    //init when onstart
    @Override
    public void onStart() {
        super.onStart();
        // The spinner stays on until setMessageList or appendMessageList stops it.
        if (!init) {
            mPresenter.start();
            splMConversation.setRefreshing(true);
            init = true;
        }
    }

    @Override
    public void onConversationGet(String convId) {
        this.convId = convId;
        // The tag is added here as well because the conversation can arrive after onResume has
        // already run with a null convId.
        LCIMNotificationUtils.addTag(convId);
        mPresenter.fetchMessages();
        // Registration waits until convId is known, since onEvent compares each event's
        // conversation against it.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setMessageList(List<MessageModel> modelList) {
        // Stops the spinner shown in onStart or by a pull-to-refresh.
        splMConversation.setRefreshing(false);
        // Replaces the whole list; the scroll that follows brings the newest message into view.
        this.messageAdapter.setMessages(modelList);

        //make sure nick and avatar is shown
        updateAvatar(modelList);
        scrollToBottom();

    }


    @Override
    public void appendMessageList(List<MessageModel> modelList) {
        splMConversation.setRefreshing(false);
        // An older page is prepended at index 0, and no scroll to bottom is made, so the view is
        // not pulled back to the newest message.
        this.messageAdapter.addMessages(modelList);

        //make sure nick and avatar is shown
        updateAvatar(modelList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result carrying picked items is handled; any other result code is ignored, and a
        // null intent or a different request code is just logged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The picker runs in single-select mode (see pickImage), so only the first item is
                // sent.
                if (images.get(0) != null) {
                    chatDelegate.sendImageMsg(images.get(0).path);
                }
            } else {
                Logger.d("no images picked");
            }
        }
    }

    //scroll to bottom of recyclerview
    private void scrollToBottom() {
        if (layoutManager != null && messageAdapter != null) {
            // Targets the last index, getItemCount() - 1, with zero offset; e.g. with 10 messages
            // it scrolls to position 9.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, 0);
        }
    }


    //bus event
    @Subscribe
    public void onEvent(LCIMIMTypeMessageEvent event) {
        // Skips events with no message and those for another conversation, so messages from other
        // chats never enter this list.
        if (null != messageAdapter && null != event.message
                && event.conversation.getConversationId().equals(convId)) {

            // The incoming message gets its sender profile lookup before it is appended at the end
            // of the list.
            MessageModel modelRecv = MessageModel.transform(event.message);
            updateAvatar(Arrays.asList(modelRecv));
            messageAdapter.addMessage(modelRecv);
        }
    }


    /**
     * Handles emoji pager clicks: the delete bean acts like a backspace key press in the input,
     * and a normal bean's content is inserted at the cursor.
     */
    public class EmojiListener implements EmojiClickListener {

        @Override
        public void onEmojiClick(EmotionBean emotionBean) {

            if (emotionBean.getType() == EmotionBean.BeanType.TYPE_DEL) {
                mBinding.etMChat.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else if (emotionBean.getType() == EmotionBean.BeanType.TYPE_NORMAL) {
                int index = mBinding.etMChat.getSelectionStart();
                Editable editable = mBinding.etMChat.getEditableText();
                // A negative selection start means no cursor position, so the emoji is appended at
                // the end instead.
                if (index < 0) {
                    editable.append(emotionBean.getContent());
                } else {
                    editable.insert(index, emotionBean.getContent());
                }
            }
        }

    }

    /**
     * Bound to the layout as its presenter; its public methods are the click handlers for the
     * input bar and the header.
     */
    public class ChatDelegate {

        /**
         * Transitions: TEXT and NONE open the emoji panel in place of the keyboard (NONE also
         * scrolls to the bottom), EMOJI brings the keyboard back and hides both panels, and
         * PICTURE only swaps the panel content to emojis.
         */
        public void onEmojiBtnClick(View v) {

            switch (inputStatus) {
                case INPUT_TEXT:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, etChat);
                    mChatModel.setShowEmojis(true);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_EMOJI;

                    break;
                case INPUT_EMOJI://emoji view, should show keyboard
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
                    // The panel is already open in PICTURE state, so only focus and the visibility
                    // flags change.
                    etChat.requestFocus();
                    mChatModel.setShowEmojis(true);
                    mChatModel.setShowChatTools(false);
                    inputStatus = InputStatus.INPUT_EMOJI;
                    break;
            }
        }

        /**
         * Mirror of onEmojiBtnClick: NONE, TEXT and EMOJI all open the tools panel, and a second
         * click in PICTURE state swaps it back for the keyboard.
         */
        public void onMoreClick(View v) {
            Logger.d(inputStatus);
            switch (inputStatus) {
                case INPUT_NONE:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, btnChatMore);
                    mChatModel.setShowChatTools(true);
                    mChatModel.setShowEmojis(false);

                    inputStatus = InputStatus.INPUT_PICTURE;
                    scrollToBottom();
                    break;
                case INPUT_EMOJI:
                    // The panel is already open for emojis, so only focus and the content flags
                    // change.
                    btnChatMore.requestFocus();
                    mChatModel.setShowChatTools(true);
                    mChatModel.setShowEmojis(false);
                    inputStatus = InputStatus.INPUT_PICTURE;
                    break;
                case INPUT_TEXT:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, btnChatMore);
                    mChatModel.setShowChatTools(true);
                    mChatModel.setShowEmojis(false);
                    inputStatus = InputStatus.INPUT_PICTURE;
                    break;
                case INPUT_PICTURE:
                    KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, etChat);
                    mChatModel.setShowEmojis(false);
                    mChatModel.setShowChatTools(false);

                    inputStatus = InputStatus.INPUT_TEXT;
                    break;
            }
        }

        /**
         * The message is shown at once: its model is added with status 2, given a profile lookup
         * and scrolled to before the presenter is asked to send it, then the input is cleared.
         */
        public void onSendTextMsg(View v) {
            AVIMTextMessage msgText = new AVIMTextMessage();
            msgText.setText(etChat.getText().toString());
            // Stamps and caches the message before transform, so the model already carries the
            // sender id.
            saveMsg(msgText);
            MessageModel model = MessageModel.transform(msgText);

            model.setStatus(2);
            messageAdapter.addMessage(model);
            updateAvatar(Arrays.asList(model));
            scrollToBottom();
            mPresenter.sendMessage(model);
            // Clearing the text fires onTextChanged with empty input, which hides the send button.
            etChat.setText("");
        }

        /**
         * Sets the current user as sender, so updateAvatar can look up the right profile, and
         * stores the message in the text cache.
         */
        private void saveMsg(AVIMTextMessage msg) {
            msg.setFrom(LCChatKit.getInstance().getCurrentUserId());
            LCChatMessageCache.getInstance().cacheTextMessage(msg);
        }

        /**
         * Builds an image message from a local file path; if the constructor throws IOException,
         * only a log is written and no row is added.
         */
        public void sendImageMsg(String filePath) {

            Logger.d("send image msg");
            try {
                AVIMImageMessage msgImage = new AVIMImageMessage(filePath);
                MessageModel model = MessageModel.transform(msgImage);

                model.setStatus(2);
                messageAdapter.addMessage(model);
                updateAvatar(Arrays.asList(model));
                scrollToBottom();
                mPresenter.sendMessage(model);

            } catch (IOException e) {
                e.printStackTrace();
                Logger.d("未获取到图片");
            }
        }

        /**
         * Opens the picker for one image with cropping off; the result comes back in
         * onActivityResult under IMAGE_PICKER.
         */
        public void pickImage() {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setCrop(false);
            imagePicker.setMultiMode(false);
            Intent intent = new Intent(getContext(), ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);

        }

        /**
         * Closing is left to whatever subscribes to CloseStreamChat; the fragment does not remove
         * itself.
         */
        public void closeChat() {

            EventBus.getDefault().post(new CloseStreamChat());
        }

    }

    /**
     * Messages without a sender are assigned the current user, then each sender's profile is
     * fetched from profileCache. A successful callback sets the user on the model and writes the
     * nickname into the toolbar, so after several lookups the toolbar shows whichever callback ran
     * last.
     */
    private void updateAvatar(List<MessageModel> modelList) {

        for(final MessageModel messageModel:modelList){
            if (TextUtils.isEmpty(messageModel.getMessage().getFrom())) {
                messageModel.getMessage().setFrom(LCChatKit.getInstance().getCurrentUserId());
            }

            profileCache.getUser(messageModel.getMessage().getFrom(), new LCChatProfilesCallBack() {
                @Override
                public void done(IMUser user, Exception e) {
                    if (e == null && null != user) {
                        messageModel.setUser(user);
                        mBinding.toolbarCharEmbedName.setText(user.getNickname());
                    }
                }
            });

        }

    }



}

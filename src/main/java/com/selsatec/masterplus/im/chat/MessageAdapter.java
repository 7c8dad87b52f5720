/*
 * Holds the conversation's messages in order, with the oldest at index 0 and the newest at the
 * end. getItemViewType chooses a text, image or empty row for each message, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sets that message as the layout's model.
 * addMessage appends new messages at the end, addMessages prepends older pages, and setMessages
 * replaces the whole list. getLstMsg exposes the index-0 message as the cursor for loading older
 * messages.
 */
package com.selsatec.masterplus.im.chat;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.MessageImageBinding;
import com.selsatec.masterplus.databinding.MessageNoneBinding;
import com.selsatec.masterplus.databinding.MessageTextBinding;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.masterplus.view.base.BindingViewHolder;
import com.selsatec.masterplus.view.business.user.ViewPhotoActivity;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

/**
 * @desc Adapter for conversation recycler view
 */
public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * View type ids; each gets its own holder and layout, so rows are only recycled within the
     * same type.
     */
    private static final int TYPE_TEXT = 17;
    private static final int TYPE_IMAGE = 18;
    private static final int TYPE_NONE = 19;


    private List<MessageModel> models = new ArrayList<>();

    public void addMessage(MessageModel msg) {
        // The insert position is the size before adding; e.g. with 5 messages the new one lands at
        // index 5.
        int pos = models.size();
        models.add(msg);
        this.notifyItemInserted(pos);
    }

    public void setMessages(List<MessageModel> messages) {
        this.models.clear();
        this.models.addAll(messages);
        this.notifyDataSetChanged();
    }

    public void addMessages(List<MessageModel> messages) {

        // Older messages go in front; e.g. adding 3 to a list of 10 places them at 0 to 2 and
        // shifts the old ones to 3 to 12.
        this.models.addAll(0, messages);
        this.notifyItemRangeInserted(0, messages.size());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        switch (viewType) {
            case TYPE_TEXT:
                MessageTextBinding binding;
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_text, parent, false);
                holder = new TextMessageHolder(binding);
                break;
            case TYPE_IMAGE:
                MessageImageBinding bindingImage;
                bindingImage = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_image, parent, false);
                // Only image rows get a presenter, because only they react to clicks.
                bindingImage.setPresenter(new MessageItemPresenter());
                holder = new ImageMessageHolder(bindingImage);
                break;
            case TYPE_NONE:
                MessageNoneBinding bindingNone;
                bindingNone = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_none, parent, false);
                holder = new NoMessageHolder(bindingNone);
                break;
            // getItemViewType only returns the three constants above, so this branch is a fallback
            // that builds a text row.
            default:
                MessageTextBinding bindingdefault;
                bindingdefault = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_text, parent, false);
                holder = new TextMessageHolder(bindingdefault);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Every layout uses the same model variable, so one bind path serves all three holder
        // types.
        holder.getBinding().setVariable(BR.model, models.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageModel model = models.get(position);
        //watch messages sent by oneself are not shown

        int typ = TYPE_TEXT;
        // Text and image messages are drawn; any other type gets the empty row.
        if (model.getMessage() instanceof AVIMTextMessage) {//type text
            // Boolean.TRUE.equals treats a missing or non-boolean isWatchMsg value as false, so
            // such a message still shows as text.
            if (((AVIMTextMessage) model.getMessage()).getAttrs() != null && model.isFromSelf()) {

                boolean attr = Boolean.TRUE.equals(((AVIMTextMessage) model.getMessage()).getAttrs().get("isWatchMsg"));
                typ = attr ? TYPE_NONE : TYPE_TEXT;
            } else {
                typ = TYPE_TEXT;
            }
        } else if (model.getMessage() instanceof AVIMImageMessage) {
            typ = TYPE_IMAGE;
        } else {
            // Message types other than text and image get the empty row.
            typ = TYPE_NONE;
        }

        return typ;
    }

    /**
     * Id of the oldest loaded message, or null when the list is empty.
     */
    public String getLstMsgId() {

        return (models == null || models.size() == 0) ? null : models.get(0).getMessage().getMessageId();
    }
    public AVIMMessage getLstMsg() {

        return (models == null || models.size() == 0) ? null : models.get(0).getMessage();
    }


    public class MessageItemPresenter {
        public void onMessageImageClick(MessageModel model, View v) {

            // Without a file URL the image is shown from its local file path instead.
            if (TextUtils.isEmpty(((AVIMImageMessage) model.getMessage()).getFileUrl())) {//sender side
                ViewPhotoActivity.viewImage(((AVIMImageMessage) model.getMessage()).getLocalFilePath(), v.getContext());
            } else {
                ViewPhotoActivity.viewImage(((AVIMImageMessage) model.getMessage()).getFileUrl(), v.getContext());
            }
        }
    }

    /**
     * Holder for rows whose layout has no model-specific views beyond the model variable.
     */
    static class NoMessageHolder extends BindingViewHolder<MessageNoneBinding> {

        public NoMessageHolder(MessageNoneBinding binding) {
            super(binding);
        }
    }

    static class TextMessageHolder extends BindingViewHolder<MessageTextBinding> {

        public TextMessageHolder(MessageTextBinding binding) {
            super(binding);
        }


    }

    static class ImageMessageHolder extends BindingViewHolder<MessageImageBinding> {

        public ImageMessageHolder(MessageImageBinding binding) {
            super(binding);
        }
    }


}

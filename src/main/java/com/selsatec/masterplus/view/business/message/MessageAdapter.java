/*
 * Feeds a RecyclerView with MessageViewModel rows bound by MessageViewHolder. The list starts with
 * fixed rows that addSummaryModel updates in place at indices 1, 2 and, for profile type 2, also
 * 3, so setMessageList must fill those rows before any summary arrives. setMessageList either
 * replaces the whole list or keeps the fixed rows and replaces what follows them. The ConvClick
 * given to setConvClick is attached to each model when it is bound.
 */
package com.selsatec.masterplus.view.business.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.message.MessageSummaryModel;
import com.selsatec.ext.utils.TimeUtil;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.model.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

  List<MessageViewModel> messageViewModelList = new ArrayList<>();
  private ConvClick convClick;

  /**
   * A data value of 1 empties the list before appending; any other value keeps the leading fixed
   * rows through clearList. Example: profile type 1 with six rows and data 0 keeps indices 0 to 2
   * and appends the new items from index 3.
   */
  public void setMessageList(List<MessageViewModel> messageViewModelList, int data) {
    if (data == 1) {
      this.messageViewModelList.clear();
    } else {
      clearList();
    }
    this.messageViewModelList.addAll(messageViewModelList);
    notifyDataSetChanged();
  }

  @Override
  public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return MessageViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  public void onBindViewHolder(MessageViewHolder holder, int position) {
    MessageViewModel model = messageViewModelList.get(position);
    // The listener is attached on every bind, so one set after rows are already shown reaches them
    // the next time they are bound.
    if (convClick != null) {
      model.setConvClick(convClick);
    }
    holder.bindTo(model);
  }

  /**
   * Removes rows from the end down to index flag + 1, which keeps three leading rows, or four for
   * profile type 2. Walking backwards keeps the indices still to visit valid, and a list no longer
   * than the kept count is left as it is. It does not notify, so the caller must.
   */
  public void clearList() {
    int flag = 2;
    if (MrApplication.getPreferenceManager().getProfile().getType() == 2) {
      flag = 3;
    }

    for (int i = messageViewModelList.size() - 1; i > flag; i--) {
      messageViewModelList.remove(i);
    }
  }

  @Override
  public int getItemCount() {
    return messageViewModelList.size();
  }

  /**
   * Rows 1, 2 and 3 follow the living, reply and ask fields. A row gets its point set, isClick
   * reset, and its user id, content and time replaced only when its count is nonzero and its last
   * id differs from the one stored in preferences; otherwise only its point is cleared. Example:
   * living number 3, last living id 42 and stored watch id 40 mark row 1 with user id "42". The
   * list must hold at least three rows, or four for profile type 2.
   */
  public void addSummaryModel(MessageSummaryModel messageSummaryModel) {
    PreferenceManager prefs = MrApplication.getPreferenceManager();
    if (messageSummaryModel.getLivingNumber() != 0
        && prefs.getLastWatchId() != messageSummaryModel.getLastLivingId()) {
      messageViewModelList.get(1).havePoint.set(true);
        messageViewModelList.get(1).isClick.set(false);
      messageViewModelList.get(1).getImUser().setUserId(String.valueOf(messageSummaryModel.getLastLivingId()));
      messageViewModelList.get(1).setContent(messageSummaryModel.getLastLiving());
      messageViewModelList.get(1).setTime(
          TimeUtil.parseTimeMillisToStr(messageSummaryModel.getLastLivingTime()));
    } else {
      messageViewModelList.get(1).havePoint.set(false);
    }
    if (messageSummaryModel.getReplyNumber() != 0
        && prefs.getLastReplyId() != messageSummaryModel.getLastReplyId()) {
      messageViewModelList.get(2).havePoint.set(true);
        messageViewModelList.get(2).isClick.set(false);
      messageViewModelList.get(2).getImUser().setUserId(String.valueOf(messageSummaryModel.getLastReplyId()));
      messageViewModelList.get(2).setContent(messageSummaryModel.getLastReply());
      messageViewModelList.get(2).setTime(
          TimeUtil.parseTimeMillisToStr(messageSummaryModel.getLastReplyTime()));
    } else {
      messageViewModelList.get(2).havePoint.set(false);
    }

    if (MrApplication.getPreferenceManager().getProfile().getType() == 2) {
      // With an ask number of zero or less, row 3 is left untouched, point included, unlike rows 1
      // and 2.
      if (messageSummaryModel.getAskNumber() > 0) {
        if (messageSummaryModel.getAskNumber() != 0
            && prefs.getLastAskId() != messageSummaryModel.getLastAskId()) {
          messageViewModelList.get(3).havePoint.set(true);
          messageViewModelList.get(3).isClick.set(false);
          messageViewModelList.get(3).getImUser().setUserId(String.valueOf(messageSummaryModel.getLastAskId()));
          messageViewModelList.get(3).setContent(messageSummaryModel.getLastAsk());
          messageViewModelList.get(3).setTime(
              TimeUtil.parseTimeMillisToStr(messageSummaryModel.getLastAskTime()));
        } else {
          messageViewModelList.get(3).havePoint.set(false);
        }
      }
    }

    notifyDataSetChanged();
  }

  public void setConvClick(ConvClick convClick) {
    this.convClick = convClick;
  }

  /**
   * Callback handed to each row model, receiving a context and an id string.
   */
  public interface ConvClick {
    void onPrivateClick(Context context, String id);
  }
}

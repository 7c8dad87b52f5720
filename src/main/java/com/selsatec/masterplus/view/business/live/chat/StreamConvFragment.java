package com.selsatec.masterplus.view.business.live.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.event.ShowChatEvent;
import com.selsatec.masterplus.im.LCChatProfilesCallBack;
import com.selsatec.masterplus.im.event.LCIMIMTypeMessageEvent;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.utils.LCChatProfileCache;
import com.selsatec.masterplus.internal.di.HasMessageComponent;
import com.selsatec.masterplus.model.MessageViewModel;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.message.MessageAdapter;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one list of conversations as message rows. Clicking a row clears that conversation's
 * unread count and asks for its chat to open.
 */
public class StreamConvFragment extends MrFragment implements MessageAdapter.ConvClick{
    private View tv_empty_view;
    private MessageAdapter messageAdapter;
    private List<IMConversation> imConversations;
    private LCChatProfileCache profileCache;
    @Inject
    UserRepository userRepository;
    /**
     * The list is set on the instance directly rather than through fragment arguments, so it lives
     * only on this instance.
     */
    public static Fragment newInstance(List<IMConversation> imConversations) {
        StreamConvFragment fragment = new StreamConvFragment();
        fragment.setImConversations(imConversations);
        return fragment;
    }

    public void setImConversations(List<IMConversation> imConversations) {
        this.imConversations = imConversations;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate so it already exists when onViewCreated attaches it to
        // the RecyclerView.
        messageAdapter = new MessageAdapter();
        messageAdapter.setConvClick(this);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fr_stream_conv = inflater.inflate(R.layout.fr_stream_conv, container, false);
        return fr_stream_conv;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recycler_message = (RecyclerView) view.findViewById(R.id.recycler_message);
        recycler_message.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler_message.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.divider_default));
        recycler_message.setAdapter(messageAdapter);
        tv_empty_view = view.findViewById(R.id.tv_empty_view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((HasMessageComponent) getActivity()).getMessageComponent().inject(this);
        profileCache = LCChatProfileCache.getInstance(userRepository);
        setConv();

    }

    private void setConv(){
        final List<MessageViewModel> viewModels = new ArrayList<>();
        // A null list is treated the same as an empty one.
        if (imConversations == null || imConversations.size() == 0) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
            for (IMConversation imConversation : imConversations) {
                final MessageViewModel model = MessageViewModel.transform(imConversation);
                // The model is added to the list whatever the lookup result. It gets its user only
                // when the callback fires without an error; on an error the user stays unset and
                // the error is only logged.
                profileCache.getUser(String.valueOf(model.getUserId()), new LCChatProfilesCallBack() {
                    @Override
                    public void done(IMUser imUser, Exception e) {
                        if(e == null){
                            model.setImUser(imUser);
                            return;
                        }
                        Logger.d(e);
                    }
                });
                viewModels.add(model);
            }
            messageAdapter.setMessageList(viewModels,1);
        }
    }

    private void showEmptyView(boolean show) {
        if (show) {
            tv_empty_view.setVisibility(View.VISIBLE);
        } else {
            tv_empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrivateClick(Context context, String userId) {
        // The conversation is found by friendId. Only the first match is reset, inside the write
        // transaction Realm requires for changes.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<IMConversation> imConversations = realm.where(IMConversation.class).equalTo("friendId", userId).findAll();
        if (imConversations.size() > 0) {
            realm.beginTransaction();
            imConversations.get(0).setUnreadCount(0);
            realm.commitTransaction();
        }
        realm.close();
        // The chat event is posted whether or not a stored conversation was found.
        EventBus.getDefault().post(new ShowChatEvent(userId));
        LCIMIMTypeMessageEvent event = new LCIMIMTypeMessageEvent();
        EventBus.getDefault().post(event);
    }
}

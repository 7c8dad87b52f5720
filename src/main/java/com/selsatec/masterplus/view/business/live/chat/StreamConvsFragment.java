/*
 * Shows cached chat conversations split into unwatched and watched tabs. After the activity
 * exists, onActivityCreated injects the fragment and reads every stored IMConversation from Realm
 * through queryIds. If there are any, it asks QueryAllProfiles for those friends' profiles, and
 * QueryAllProfileSubscriber sorts the matching conversations by follow state and builds the pager
 * adapter on completion. With nothing cached, the adapter is built at once over empty lists.
 * refMap, the two lists and the Realm instance are shared across these steps, and onDestroy
 * unsubscribes the query and closes Realm.
 */
package com.selsatec.masterplus.view.business.live.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.interactor.user.QueryAllProfiles;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.UsersWrapper;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.event.CloseConvEvent;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.internal.di.HasMessageComponent;
import com.selsatec.masterplus.internal.di.components.MessageComponent;
import com.selsatec.masterplus.view.base.MrFragment;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StreamConvsFragment extends MrFragment {
    private TabLayout tablayout_stream_convs;
    private ViewPager vp_stream_convs;
    private List<IMConversation> watchedList;
    private List<IMConversation> unwatchedList;
    private StreamConvAdapter adapter;
    private MessageComponent messageComponent;
    /**
     * Maps a friend id to its cached conversation, so profile results keyed by account id can be
     * turned back into conversations.
     */
    private HashMap<String, IMConversation> refMap;
    /**
     * Opened lazily by queryIds and closed in onDestroy; it is nulled there so a later queryIds
     * would open a new instance.
     */
    private Realm realm;
    @Inject
    QueryAllProfiles queryAllProfiles;

    public static Fragment newInstance() {
        return new StreamConvsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once and reused: the subscriber clears and refills these same list objects,
        // which the adapter receives.
        watchedList = new ArrayList<>();
        unwatchedList = new ArrayList<>();
        refMap = new HashMap<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        queryAllProfiles.unsubscribe();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fr_stream_convs = inflater.inflate(R.layout.fr_stream_convs, container, false);
        return fr_stream_convs;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tablayout_stream_convs = (TabLayout) view.findViewById(R.id.tablayout_stream_convs);
        vp_stream_convs = (ViewPager) view.findViewById(R.id.vp_stream_convs);

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CloseConvEvent());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement HasMessageComponent or this cast throws
        // ClassCastException; injection sets queryAllProfiles, which the next steps use.
        messageComponent = ((HasMessageComponent) getActivity()).getMessageComponent();
        messageComponent.inject(this);
        String ids = queryIds();
        // isEmpty also covers the null that queryIds returns when Realm holds no conversations.
        if (TextUtils.isEmpty(ids)) {
            Logger.d("no cached convs");
            adapter = new StreamConvAdapter(getChildFragmentManager(), watchedList, unwatchedList);
            vp_stream_convs.setAdapter(adapter);
            tablayout_stream_convs.setupWithViewPager(vp_stream_convs);
        } else {
            // The ids go as one string; for example, friend ids 12 and 34 give "12;34;".
            queryAllProfiles.setIds(ids);
            queryAllProfiles.execute(new QueryAllProfileSubscriber());
        }
    }


    /**
     * Returns the friend ids of all cached conversations, each followed by a semicolon, or null
     * when none are stored, and rebuilds refMap as a side effect. A friend id seen twice is listed
     * twice, but refMap keeps the last conversation read for it.
     */
    private String queryIds() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        RealmResults<IMConversation> conversations = realm.where(IMConversation.class).findAll();
        if (conversations.size() == 0) {
            return null;
        } else {
            List<String> ids = new ArrayList<>();
            // Cleared so entries from an earlier call do not survive.
            refMap.clear();
            for (IMConversation conversation : conversations) {
                refMap.put(conversation.getFriendId(), conversation);
                ids.add(conversation.getFriendId());
            }
            StringBuilder builder = new StringBuilder();
            for (String id : ids) {
                builder.append(id).append(";");
            }
            Logger.d(builder.toString());
            return builder.toString();
        }
    }

    class QueryAllProfileSubscriber extends MrSubscriber<UsersWrapper> {
        @Override
        public void onNext(UsersWrapper usersWrapper) {
            if (usersWrapper.getDataList() != null) {
                // Both lists are emptied first so that a repeated emission replaces them rather
                // than appending; a null data list leaves them unchanged.
                unwatchedList.clear();
                watchedList.clear();
                for (ProfileModel profileModel : usersWrapper.getDataList()) {
                    Logger.d("in loop");
                    // A followId of 0 puts the profile in the unwatched list; any other value
                    // counts as watched.
                    if (profileModel.getFollowId() == 0) {
                        // The account id is turned into a string to match refMap's keys; a profile
                        // with no cached conversation adds null to the list.
                        unwatchedList.add(refMap.get(String.valueOf(profileModel.getAccountId())));
                    } else {
                        watchedList.add(refMap.get(String.valueOf(profileModel.getAccountId())));
                    }
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.d(e);
        }

        @Override
        public void onCompleted() {
            Logger.d("on completed");
            // Built after the onNext calls, so the adapter gets the final contents of both lists.
            adapter = new StreamConvAdapter(getChildFragmentManager(), watchedList, unwatchedList);
            vp_stream_convs.setAdapter(adapter);
            tablayout_stream_convs.setupWithViewPager(vp_stream_convs);

        }
    }
}

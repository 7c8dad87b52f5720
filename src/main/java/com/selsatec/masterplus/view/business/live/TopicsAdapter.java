/*
 * Shows Topic names in a RecyclerView list. setTopicList fills the backing list, and each bound
 * row shows the topic name and, on click, passes that Topic to the listener set by setListener.
 */
package com.selsatec.masterplus.view.business.live;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsatec.domain.model.tag.Topic;
import com.selsatec.masterplus.R;

import java.util.ArrayList;
import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.TopicHolder> {

    private List<Topic> topicList = new ArrayList<>();

    public void setTopicList(List<Topic> topicList) {
        // Appends to the items already held rather than replacing them; for example, two calls
        // with 3 and 2 topics leave 5 rows.
        this.topicList.addAll(topicList);
        notifyDataSetChanged();
    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_topic = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false);
        return new TopicHolder(item_topic);
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        final Topic topic = topicList.get(position);
        // mListener is read when the click happens, so a listener set after binding still gets
        // clicks; with none set, a click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTopicClick(topic);
                }
            }
        });

        holder.tv_item_topic.setText(topic.getName());
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    static class TopicHolder extends RecyclerView.ViewHolder {

        private final TextView tv_item_topic;

        public TopicHolder(View itemView) {
            super(itemView);
            tv_item_topic = (TextView) itemView.findViewById(R.id.tv_item_topic);
        }
    }

    interface TopicClickListener {
        void onTopicClick(Topic topic);
    }

    private TopicClickListener mListener;

    public void setListener(TopicClickListener mListener) {
        this.mListener = mListener;
    }
}

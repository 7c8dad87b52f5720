/*
 * Builds the display row for one system message; transform is the only place that fills a row from
 * the domain model.
 */
package com.selsatec.masterplus.mapper;

import com.selsatec.domain.model.message.SystemMessageModel;
import com.selsatec.ext.utils.TimeUtil;

/**
 * Row model of the system-message list (item_sys_msg): title, text and the send time as a
 * relative string ("刚刚", "5分钟前", "03月07日" ...).
 */
public class SysMsgViewModel {
    private String title;
    private String content;
    private String time;

    /**
     * Copies the title and content unchanged; a null model throws a NullPointerException.
     */
    public static SysMsgViewModel transform(SystemMessageModel model) {
        SysMsgViewModel viewModel = new SysMsgViewModel();
        viewModel.setTitle(model.getTitle());
        viewModel.setContent(model.getContent());
        // Computed once here and stored as text, so the shown time does not advance while the row
        // stays on screen.
        viewModel.setTime(TimeUtil.parseTimeMillisToStr(model.getCreateTime()));
        return viewModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

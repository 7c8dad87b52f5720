package com.selsatec.domain.model.live;

import com.selsatec.domain.model.PageBean;

/**
 * Desc 直播列表
 *
 */

public class LivePageBean extends PageBean<LiveModel> {
}

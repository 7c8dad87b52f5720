package com.selsatec.domain.model.master;

import com.selsatec.domain.model.user.ProfilePageBean;

/**
 * 粉丝别名
 *
 */

public class FansPageBean extends ProfilePageBean {
}

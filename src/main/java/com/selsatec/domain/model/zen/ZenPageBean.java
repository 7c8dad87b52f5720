package com.selsatec.domain.model.zen;

import com.selsatec.domain.model.PageBean;

/**
 * Named subclass fixing PageBean's element type to ZenQAModel for reflective readers.
 */
public class ZenPageBean extends PageBean<ZenQAModel>
{
}

/*
 * Declares one callback for each share target and one for closing the share dialog.
 */
package com.selsatec.masterplus.view.business.live;

public interface IShareDialogPresenter {

    public void onShareQQ();

    public void onShareWeiXin();

    public void onShareCircle();

    public void onShareWeibo();

    public void onClose();

}

/*
 * Base fragment that takes its host MrActivity's dialogs and event bus, so a fragment and its
 * activity show the very same LoadDialog objects. Its MrSubscriber follows the activity's error
 * handling by calling the host's handleCommonResponseError.
 */
package com.selsatec.masterplus.view.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.selsatec.domain.interactor.DefaultSubscriber;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.uikit.LoadDialog;

import java.net.SocketException;

import org.greenrobot.eventbus.EventBus;

public class MrFragment extends Fragment {
    protected LoadDialog loadingDialog;
    protected LoadDialog successDialog;
    protected LoadDialog errorDialog;
    protected EventBus eventBus;

    /**
     * Casts the host to MrActivity, so a fragment placed in any other activity fails here with
     * ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MrActivity activity = (MrActivity) getActivity();
        loadingDialog = activity.loadingDialog;
        successDialog = activity.successDialog;
        errorDialog = activity.errorDialog;
        eventBus = activity.eventBus;
    }

    /**
     * The host must implement HasComponent, or this throws ClassCastException. The component is
     * then cast to componentType, which throws the same exception if the types differ.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    public class MrSubscriber<T> extends DefaultSubscriber<T> {
        protected MrSubscriber() {
        }

        @Override
        public void onServiceError(String message) {
            super.onServiceError(message);
            if (errorDialog != null) {
                errorDialog.setMessageText(message).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            MrActivity activity = (MrActivity) getActivity();
            // Skipped when the fragment is detached and getActivity returns null, so an error that
            // arrives after leaving the screen sends no logout broadcast.
            if (activity != null && e instanceof Exception) {
                activity.handleCommonResponseError((Exception) e);
            }

            // Only SocketException counts as a network failure here. An UnknownHostException, for
            // example, goes to onServiceError and shows its own message.
            if (e instanceof SocketException) {
                this.onNetworkConnectionError();
            } else {
                this.onServiceError(e.getMessage());
            }
            onCompleted();
        }

        @Override
        public void onNetworkConnectionError() {
            super.onNetworkConnectionError();
            if (errorDialog != null) {
                errorDialog.setMessageText("请检查网络设置").show();
            }
        }
    }

}

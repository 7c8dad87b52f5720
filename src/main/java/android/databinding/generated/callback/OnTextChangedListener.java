/*
 * Adapts the uikit text-change callback to a shared Listener, prefixing each forwarded call with a
 * fixed source id.
 */
package android.databinding.generated.callback;

import android.widget.EditText;

public final 
        class OnTextChangedListener implements com.selsatec.uikit.OnTextChangedListener {
            final Listener mListener;
            /**
             * Passed back unchanged on every callback, letting one Listener tell apart the sources
             * it serves.
             */
            final int mSourceId;
            
            public OnTextChangedListener(Listener listener, int sourceId) {
                mListener = listener;
                mSourceId = sourceId;
            }

            @Override
            public void onTextChanged(EditText text, CharSequence start, int before, int after, int count) {
                // Arguments go on in the order received; mListener is not checked for null.
                mListener._internalCallbackOnTextChanged(mSourceId , text, start, before, after, count);
            }
        

            public interface Listener {
                public void _internalCallbackOnTextChanged(int sourceId , EditText param, CharSequence param1, int param2, int param3, int param4);
            }
        }

// Replacement of the ImagePicker library (com.lzy.imagepicker): only the crop frame style the app
// sets; the picker crops to a rectangle either way.
package com.lzy.imagepicker.view;

public final class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}

// Replacement of the ImagePicker library (com.lzy.imagepicker): one picked image, returned in the
// picker's result.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** File name. */
    public String name;
    /** Absolute path of a real file. */
    public String path;
    /** Size in bytes. */
    public long size;
}

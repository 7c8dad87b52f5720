// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: marks a
// field of a typed message that is carried to the receivers (under the given name).
package com.avos.avoscloud.im.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AVIMMessageField {
    String name();
}

// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: the type
// number of a typed message class; registered through AVIMMessageManager.registerAVIMMessageType.
package com.avos.avoscloud.im.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AVIMMessageType {
    int type();
}

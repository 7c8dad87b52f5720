/*
 * Callback that receives the area string chosen in AreaView's picker.
 */
package com.selsatec.uikit.area;

public interface IAreaSelect {

    void getSelectArea(String area);
}

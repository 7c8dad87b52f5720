package com.selsatec.masterplus.im.emojis;

import java.util.List;

/**
 * A set of emoji laid out in pages of lines x rows cells (rows is the column count); with isDel the
 * last cell of each page is the delete key.
 */
public class EmotionSetBean {

    private int lines;
    private int rows;
    private boolean isDel;
    private List<EmotionBean> emotionBeans;
    private int horizontalSpacing;
    private int verticalSpacing;

    public EmotionSetBean(int lines, int rows, boolean isDel, List<EmotionBean> emotionBeans) {
        this.lines = lines;
        this.rows = rows;
        this.isDel = isDel;
        this.emotionBeans = emotionBeans;
    }

    public int getLines() {
        return lines;
    }

    public int getRows() {
        return rows;
    }

    public boolean isDel() {
        return isDel;
    }

    public List<EmotionBean> getEmotionBeans() {
        return emotionBeans;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}

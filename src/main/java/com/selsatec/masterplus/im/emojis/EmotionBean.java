package com.selsatec.masterplus.im.emojis;

/**
 * One cell of the emoji panel: a normal emoji (its drawable as "drawable://name" and the text it
 * stands for) or the delete key (no text).
 */
public class EmotionBean {

    public enum BeanType {
        TYPE_NORMAL, TYPE_DEL
    }

    private BeanType type;
    private String iconUrl;
    private String content;

    public EmotionBean(BeanType type, String iconUrl, String content) {
        this.type = type;
        this.iconUrl = iconUrl;
        this.content = content;
    }

    public BeanType getType() {
        return type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The emoji text; null for the delete key.
     */
    public String getContent() {
        return content;
    }

    /**
     * The text of one code point; one above 0xFFFF gives a surrogate pair.
     */
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static String fromChar(char ch) {
        return Character.toString(ch);
    }
}

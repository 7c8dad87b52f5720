package com.selsatec.masterplus.im.emojis;

/**
 *  默认表情列表，每项为 "图片文件名,表情字符"
 */
public class DefEmoticons {
    /**
     * Each entry is "file name,emoji", split on the one comma; an entry with any other number of
     * commas is skipped when parsed. The name, minus its extension, must match a drawable
     * resource, e.g. "emoji_0x1f604.png" resolves to drawable "emoji_0x1f604". If no resource
     * matches, the emoji stays plain text in messages and shows an empty cell in the panel. Values
     * that fit in one Java char use fromChar with a char cast. Values above 0xFFFF use
     * fromCodePoint, since a char cannot hold them. The array order is the order shown in the
     * panel and the order paged. With 20 emoji per page, these 80 entries fill exactly 4 pages,
     * and one more entry would start a fifth. Only single code point emoji above 0xFF can be
     * matched in text.
     */
    public static final String[] emojiArray ={
            "emoji_0x1f604.png," + EmotionBean.fromCodePoint(0x1F604),

            "emoji_0x1f603.png," + EmotionBean.fromCodePoint(0x1F603),

            "emoji_0x1f60a.png," + EmotionBean.fromCodePoint(0x1F60A),

            "emoji_0x1f609.png," + EmotionBean.fromCodePoint(0x1F609),

            "emoji_0x1f60d.png," + EmotionBean.fromCodePoint(0x1F60D),

            "emoji_0x1f618.png," + EmotionBean.fromCodePoint(0x1F618),

            "emoji_0x1f61a.png," + EmotionBean.fromCodePoint(0x1F61A),

            "emoji_0x1f61c.png," + EmotionBean.fromCodePoint(0x1F61C),

            "emoji_0x1f61d.png," + EmotionBean.fromCodePoint(0x1F61D),

            "emoji_0x1f633.png," + EmotionBean.fromCodePoint(0x1F633),

            "emoji_0x1f601.png," + EmotionBean.fromCodePoint(0x1F601),

            "emoji_0x1f614.png," + EmotionBean.fromCodePoint(0x1F614),

            "emoji_0x1f60c.png," + EmotionBean.fromCodePoint(0x1F60C),

            "emoji_0x1f612.png," + EmotionBean.fromCodePoint(0x1F612),

            "emoji_0x1f61e.png," + EmotionBean.fromCodePoint(0x1F61E),

            "emoji_0x1f623.png," + EmotionBean.fromCodePoint(0x1F623),

            "emoji_0x1f622.png," + EmotionBean.fromCodePoint(0x1F622),

            "emoji_0x1f602.png," + EmotionBean.fromCodePoint(0x1F602),

            "emoji_0x1f62d.png," + EmotionBean.fromCodePoint(0x1F62D),

            "emoji_0x1f62a.png," + EmotionBean.fromCodePoint(0x1F62A),

            "emoji_0x1f625.png," + EmotionBean.fromCodePoint(0x1F625),

            "emoji_0x1f630.png," + EmotionBean.fromCodePoint(0x1F630),

            "emoji_0x1f613.png," + EmotionBean.fromCodePoint(0x1F613),

            "emoji_0x1f628.png," + EmotionBean.fromCodePoint(0x1F628),

            "emoji_0x1f631.png," + EmotionBean.fromCodePoint(0x1F631),

            "emoji_0x1f620.png," + EmotionBean.fromCodePoint(0x1F620),

            "emoji_0x1f621.png," + EmotionBean.fromCodePoint(0x1F621),

            "emoji_0x1f616.png," + EmotionBean.fromCodePoint(0x1F616),

            "emoji_0x1f637.png," + EmotionBean.fromCodePoint(0x1F637),

            "emoji_0x1f632.png," + EmotionBean.fromCodePoint(0x1F632),

            "emoji_0x1f47f.png," + EmotionBean.fromCodePoint(0x1F47F),

            "emoji_0x1f60f.png," + EmotionBean.fromCodePoint(0x1F60F),

            "emoji_0x1f466.png," + EmotionBean.fromCodePoint(0x1F466),

            "emoji_0x1f467.png," + EmotionBean.fromCodePoint(0x1F467),

            "emoji_0x1f468.png," + EmotionBean.fromCodePoint(0x1F468),

            "emoji_0x1f469.png," + EmotionBean.fromCodePoint(0x1F469),

            "emoji_0x1f31f.png," + EmotionBean.fromCodePoint(0x1F31F),

            "emoji_0x1f444.png," + EmotionBean.fromCodePoint(0x1F444),

            "emoji_0x1f44d.png," + EmotionBean.fromCodePoint(0x1F44D),

            "emoji_0x1f44e.png," + EmotionBean.fromCodePoint(0x1F44E),

            "emoji_0x1f44c.png," + EmotionBean.fromCodePoint(0x1F44C),

            "emoji_0x1f44a.png," + EmotionBean.fromCodePoint(0x1F44A),

            "emoji_0x270a.png," + EmotionBean.fromChar((char) 0x270A),

            "emoji_0x270c.png," + EmotionBean.fromChar((char) 0x270C),

            "emoji_0x1f446.png," + EmotionBean.fromCodePoint(0x1F446),

            "emoji_0x1f447.png," + EmotionBean.fromCodePoint(0x1F447),

            "emoji_0x1f449.png," + EmotionBean.fromCodePoint(0x1F449),

            "emoji_0x1f448.png," + EmotionBean.fromCodePoint(0x1F448),

            "emoji_0x1f64f.png," + EmotionBean.fromCodePoint(0x1F64F),

            "emoji_0x1f44f.png," + EmotionBean.fromCodePoint(0x1F44F),

            "emoji_0x1f4aa.png," + EmotionBean.fromCodePoint(0x1F4AA),

            "emoji_0x1f457.png," + EmotionBean.fromCodePoint(0x1F457),

            "emoji_0x1f380.png," + EmotionBean.fromCodePoint(0x1F380),

            "emoji_0x2764.png," + EmotionBean.fromChar((char) 0x2764),

            "emoji_0x1f494.png," + EmotionBean.fromCodePoint(0x1F494),

            "emoji_0x1f48e.png," + EmotionBean.fromCodePoint(0x1F48E),

            "emoji_0x1f436.png," + EmotionBean.fromCodePoint(0x1F436),

            "emoji_0x1f431.png," + EmotionBean.fromCodePoint(0x1F431),

            "emoji_0x1f339.png," + EmotionBean.fromCodePoint(0x1F339),

            "emoji_0x1f33b.png," + EmotionBean.fromCodePoint(0x1F33B),

            "emoji_0x1f341.png," + EmotionBean.fromCodePoint(0x1F341),

            "emoji_0x1f343.png," + EmotionBean.fromCodePoint(0x1F343),

            "emoji_0x1f319.png," + EmotionBean.fromCodePoint(0x1F319),

            "emoji_0x2600.png," + EmotionBean.fromChar((char) 0x2600),

            "emoji_0x2601.png," + EmotionBean.fromChar((char) 0x2601),

            "emoji_0x26a1.png," + EmotionBean.fromChar((char) 0x26A1),

            "emoji_0x2614.png," + EmotionBean.fromChar((char) 0x2614),

            "emoji_0x1f47b.png," + EmotionBean.fromCodePoint(0x1F47B),

            "emoji_0x1f385.png," + EmotionBean.fromCodePoint(0x1F385),

            "emoji_0x1f381.png," + EmotionBean.fromCodePoint(0x1F381),

            "emoji_0x1f4f1.png," + EmotionBean.fromCodePoint(0x1F4F1),

            "emoji_0x1f50d.png," + EmotionBean.fromCodePoint(0x1F50D),

            "emoji_0x1f4a3.png," + EmotionBean.fromCodePoint(0x1F4A3),

            "emoji_0x26bd.png," + EmotionBean.fromChar((char) 0x26BD),

            "emoji_0x2615.png," + EmotionBean.fromChar((char) 0x2615),

            "emoji_0x1f37a.png," + EmotionBean.fromCodePoint(0x1F37A),

            "emoji_0x1f382.png," + EmotionBean.fromCodePoint(0x1F382),

            "emoji_0x1f3e0.png," + EmotionBean.fromCodePoint(0x1F3E0),

            "emoji_0x1f697.png," + EmotionBean.fromCodePoint(0x1F697),

            "emoji_0x1f559.png," + EmotionBean.fromCodePoint(0x1F559)
    };
}

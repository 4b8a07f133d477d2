/*
 * Supplies the Introductions level as five parallel static arrays of 25 entries each. Index i of
 * every array describes the same phrase: its pinyin, its Chinese characters, an English
 * definition, a longer description and a raw sound resource. The whole-array getters return the
 * static arrays themselves, while the per-position getters index into them. Only getSound catches
 * an out-of-range position.
 */
package com.alrarix.readpinyin.levels;

import com.alrarix.readpinyin.R;

public class Level1 implements Level {
    private static String TAG = "Level1";

    /**
     * CardViewHolder splits each phrase on single spaces, so every syllable and punctuation mark
     * becomes its own token. "tā / tā" gives three tokens with the slash in the middle, and "~" is
     * a token too.
     */
    public static String[] words = {
                                      "nǐ hǎo", "huān yíng", "xiè xie", "zài jiàn",
                                      "zhè ge", "nà ge", "shì", "shén me", "wǒ", "nǐ",
                                      "~ ma", "shuǐ", "tā / tā", "duì bu qǐ", "~ de",
                                      "wǒ de", "nǐ de", "míng zi", "wǒ de míng zi",
                                      "nǐ de míng zi", "nǐ de míng zi shì shén me ?",
                                      "wǒ de míng zi shì Bào bó .", "nà ge shì shén me ?",
                                      "zhè ge shì shuǐ ma ?", "shì , zhè ge shì shuǐ ."
                                    };
    /**
     * Token counts must match words at the same index, because CardViewHolder pairs Chinese token
     * i with pinyin token i. For example, index 21 has eight tokens in both, and 鲍 is paired with
     * "Bào".
     */
    public static String[] chineseWords = {
                                      "你 好", "欢 迎", "谢 谢", "再 见", "这 个",
                                      "那 个", "是", "什 么", "我", "你", "~ 吗", "水", "他 / 她",
                                      "对 不 起", "~ 的", "我 的", "你 的", "名 字", "我 的 名 字",
                                      "你 的 名 字", "你 的 名 字 是 什 么 ?", "我 的 名 字 是 鲍 勃 .",
                                      "那 个 是 什 么 ?", "这 个 是 水 吗 ?", "是 , 这 个 是 水 ."
    };
    /**
     * English glosses for the card's definition view, indexed like words.
     */
    public static String[] definitions = {
                                        "Hello", "Welcome", "Thanks", "Goodbye", "This",
                                        "That", "Is / Yes, it is", "What", "Me, I", "You",
                                        "~(Question particle)", "Water", "Him / Her",
                                        "Sorry", "~(Possesive particle)", "My", "Your",
                                        "Name", "My name", "Your name", "What is your name?",
                                        "My name is Bob.", "What is that?", "Is this water?",
                                        "Yes, this is water."
    };
    /**
     * Longer notes for the description view. Entries 3, 9 and 11 are empty strings, so those cards
     * show no description text.
     */
    public static String[] descriptions = {
                                            "(v) A casual way of saying hello amongst friends.",
                                            "(adj) Used similarly to the English \"Welcome\" when introducing someone to a location.",
                                            "Meaning \"Thanks,\", the word \"你\" can be added to the end to mean \"Thank you.\"",
                                            "",
                                            "(n) Literally means \"This thing.\"",
                                            "(n) Literally means \"That thing.\"",
                                            "(v) The copula, or word used to describe equality as in \"This is water.\", not to mean existence as in \"There is something here.\"",
                                            "Typically used after words as a question. e.x. to say \"What is this?\" you would say \"This is what?\"",
                                            "(n) The same word, \"我,\" is used as the subject (\"I\") and the object (\"me\").",
                                            "",
                                            "Used as a particle (at the end of a phrase) to indicate a question, sort of like a literal question mark. Sometimes used with a different intonation depending on the word.",
                                            "",
                                            "He, him, she, and her are all pronounced the same, but written differently to indicate gender.",
                                            "Can also be used to start a conversation with \"Excuse me.\"",
                                            "Used as a particle to indicate posession, sort of like the English \"'s\". So, \"my water\" would be written as \"me (possessive) water\", similar to Korean or Japanese.",
                                            "Literally means \"Me (possessive).\"",
                                            "Literally means \"You (possessive).\"",
                                            "A simple way of saying \"Name.\" Different ways of saying \"Name\" are used depending on the circumstances.",
                                            "Literally means \"Me (possessive) name.\"",
                                            "Literally means \"You (possessive) name.\"",
                                            "Can be read as: \"You (possessive) name is what?\"",
                                            "Can be read as: \"Me (possessive) name is Bob?\" \"Bob,\" being a foreign name, uses the sounds of the Chinese characters without the meanings.",
                                            "Can be read as: \"That is what?\"",
                                            "Can be read as: \"This is water?\"",
                                            "Can be read as: \"Is, this is water.\""
    };
    /**
     * Raw audio resource IDs, one per phrase in the same order; the listen button hands the ID for
     * its position to CardClickListener.
     */
    public static int[] sounds = {
                                 R.raw.nihao, R.raw.huanying, R.raw.xiexie, R.raw.zaijian, R.raw.zhege,
                                 R.raw.nagu, R.raw.shi, R.raw.shenme, R.raw.wo, R.raw.ni,
                                 R.raw.ma, R.raw.shui, R.raw.ta, R.raw.duibuqi, R.raw.de,
                                 R.raw.wode, R.raw.nide, R.raw.mingzi, R.raw.wodemingzi,
                                 R.raw.nidemingzi, R.raw.nidemingzishishenme,
                                 R.raw.wodemingzishibaobo, R.raw.nageshishenme,
                                 R.raw.zhegeshishuime, R.raw.shizhegeshishui
    };

    public String name = "Introductions";

    /**
     * Returns the shared static array itself, so a caller's change to an element is seen by every
     * Level1 instance and by the adapter.
     */
    public String[] getWords() {
        return words;
    }

    public String[] getDefinitions() {
        return definitions;
    }

    /**
     * Not part of Level, so it can only be reached through a Level1 reference.
     */
    public String[] getDescriptions() {
        return descriptions;
    }

    public String getName() {
        return this.name;
    }

    public String[] getChineseWords() {
        return chineseWords;
    }

    public int getSound(int pos) {
        int sound;
        // Positions without a recording fall back to the first sound
        try {
            // Any exception from the lookup, including one from a negative pos, lands in the
            // catch; e.g. pos 30 returns sounds[0], which is R.raw.nihao.
            sound = sounds[pos];
        } catch (Exception e) {
            sound = sounds[0];
        }
        return sound;
    }


    /**
     * Unlike getSound, an out-of-range pos here throws ArrayIndexOutOfBoundsException to the
     * caller.
     */
    public String getDefinition(int pos) {
        return definitions[pos];
    }

    /**
     * Entries with no note come back as empty strings.
     */
    public String getDescription(int pos) {
        return descriptions[pos];
    }
}
